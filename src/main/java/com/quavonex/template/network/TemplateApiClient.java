/*
 * Lazily created shared client that builds its service interface from the parent's Retrofit
 * instance.
 */
package com.quavonex.template.network;

import com.quavonex.common.network.NetworkManager;

public class TemplateApiClient extends NetworkManager {
    private static TemplateApiClient instance;

    private TemplateApiService api;

    public static TemplateApiClient getInstance() {
        if (instance == null) {
            instance = new TemplateApiClient();
        }
        return instance;
    }

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        // getApi returns null until this override has run and set api.
        api = retrofit.create(TemplateApiService.class);
    }

    public TemplateApiService getApi() {
        return api;
    }
}
