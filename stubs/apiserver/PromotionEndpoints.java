/*
 * The paths of the API server replacement (see ApiServer) for promotion and daily study tasks, answered from the store
 * (its part in store-promotion.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class PromotionEndpoints {
    private PromotionEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
