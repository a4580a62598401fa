/*
 * Gson model for the cancellation hint response. accountCancellationHit is handed to
 * RichText.fromHtml and rendered as HTML on the cancellation screen.
 */
package com.quavonex.account.ui.setting.cancel;

import com.google.gson.annotations.SerializedName;

public class CancelHitInfo {
    @SerializedName("accountCancellationHit")
    private String accountCancellationHit;

    public String getAccountCancellationHit() {
        return accountCancellationHit;
    }

    public void setAccountCancellationHit(String accountCancellationHit) {
        this.accountCancellationHit = accountCancellationHit;
    }
}
