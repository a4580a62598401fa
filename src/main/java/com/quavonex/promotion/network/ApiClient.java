package com.quavonex.promotion.network;

/**
 * The promotion client under the name the withdrawal description screens use.
 */
public class ApiClient {

    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public PromotionService getApi() {
        return PromotionApi.getInstance().getService();
    }
}
