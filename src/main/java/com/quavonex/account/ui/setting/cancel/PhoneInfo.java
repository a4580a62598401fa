/*
 * Gson model for the cancellation info response. Only phone is read, to show a masked account
 * name.
 */
package com.quavonex.account.ui.setting.cancel;

import com.google.gson.annotations.SerializedName;

public class PhoneInfo {
    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
