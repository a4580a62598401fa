package com.quavonex.account.ui.setting.cancel;

import x5.c_2;

/**
 * Body of getCancellationHint. A null or empty hint leaves the screen unchanged.
 */
public class CancelHitInfo {
    @c_2("accountCancellationHit")
    private String accountCancellationHit;

    public String getAccountCancellationHit() {
        return accountCancellationHit;
    }

    public void setAccountCancellationHit(String accountCancellationHit) {
        this.accountCancellationHit = accountCancellationHit;
    }
}
