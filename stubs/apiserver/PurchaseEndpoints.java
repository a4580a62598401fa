/*
 * The paths of the API server replacement (see ApiServer) for cart, settlement, orders and payment (purchase and pay modules), answered from the store
 * (its part in store-purchase.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class PurchaseEndpoints {
    private PurchaseEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
