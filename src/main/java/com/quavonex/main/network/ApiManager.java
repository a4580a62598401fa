package com.quavonex.main.network;

import com.quavonex.common.network.NetworkManager;

/**
 * Client of the main module: home, authentication and app (messages, redeem codes) endpoints.
 */
public class ApiManager extends NetworkManager {

    private static ApiManager instance;

    /**
     * Creates one shared instance on the first call. Later calls return the same object.
     */
    public static ApiManager getInstance7() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Same shared instance as getInstance7.
     */
    public static ApiManager getInstance() {
        return getInstance7();
    }

    private HomeApi homeApi;
    private AuthApi authApi;
    private AppApi appApi;

    /**
     * The three services are built from retrofit, so they are only set after the parent setup
     * runs.
     */
    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        homeApi = retrofit.create(HomeApi.class);
        authApi = retrofit.create(AuthApi.class);
        appApi = retrofit.create(AppApi.class);
    }

    public HomeApi getHomeApi() {
        return homeApi;
    }

    public AuthApi getAuthApi() {
        return authApi;
    }

    public AppApi getAppApi() {
        return appApi;
    }
}
