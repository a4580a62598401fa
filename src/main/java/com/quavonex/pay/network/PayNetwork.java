package com.quavonex.pay.network;

import com.quavonex.common.network.NetworkManager;

public class PayNetwork extends NetworkManager{

    private static PayNetwork instance;
    private PayApi apiService;

    /**
     * Created lazily on first use and shared by every caller.
     */
    public static PayNetwork getInstance() {
        if (instance == null){
            instance = new PayNetwork();
        }
        return instance;
    }

    /**
     * apiService is assigned only here, so getPayApi returns null until initRetrofit has run.
     */
    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        apiService =retrofit.create(PayApi.class);
    }

    public PayApi getPayApi() {
        return apiService;
    }
}
