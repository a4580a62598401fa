/*
 * Lazy singleton over NetworkManager that creates the AccountApi proxy from the inherited retrofit
 * field in initRetrofit.
 */
package com.quavonex.account.network;

import com.quavonex.common.network.NetworkManager;

public class AccountApiManager extends NetworkManager {
    private static AccountApiManager instance;

    private AccountApi api;

    public static AccountApiManager getInstance2() {
        if (instance == null) {
            instance = new AccountApiManager();
        }
        return instance;
    }

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        // The super call must run first so that retrofit is set, and getApi returns null until
        // this line has run.
        api = retrofit.create(AccountApi.class);
    }

    public AccountApi getApi() {
        return api;
    }
}
