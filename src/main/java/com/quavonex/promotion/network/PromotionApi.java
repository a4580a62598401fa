/*
 * A lazily created singleton that builds the promotion Retrofit service when the shared network
 * base sets up Retrofit. getService hands out that one service.
 */
package com.quavonex.promotion.network;

import com.quavonex.common.network.NetworkManager;

/**
 * Client of the promotion module: rebates, invitations, promoted users and withdrawals.
 */
public class PromotionApi extends NetworkManager {

    private static PromotionApi instance;

    public static PromotionApi getInstance() {
        if (instance == null) {
            instance = new PromotionApi();
        }
        return instance;
    }

    private PromotionService service;

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        // Set only here, so getService returns null until initRetrofit has run.
        service = retrofit.create(PromotionService.class);
    }

    public PromotionService getService() {
        return service;
    }
}
