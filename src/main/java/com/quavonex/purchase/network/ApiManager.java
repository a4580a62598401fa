/*
 * Keeps one lazily created ApiManager and a PurchaseApi built from the inherited retrofit instance
 * when initRetrofit runs.
 */
package com.quavonex.purchase.network;

import com.quavonex.common.network.NetworkManager;

public class ApiManager extends NetworkManager {

    private static ApiManager instance;

    public static ApiManager getInstance9() {
        if (instance == null){
            instance = new ApiManager();
        }
        return instance;
    }

    private PurchaseApi api;

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        api = retrofit.create(PurchaseApi.class);
    }

    /**
     * Returns null until initRetrofit has run, because that override is the only place api is
     * assigned.
     */
    public PurchaseApi getApi() {
        return api;
    }
}
