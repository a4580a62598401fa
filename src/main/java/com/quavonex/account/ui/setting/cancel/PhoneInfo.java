package com.quavonex.account.ui.setting.cancel;

import x5.c_2;

/**
 * Body of getAccountPhone. Only phone is read, and it is masked before display.
 */
public class PhoneInfo {
    @c_2("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
