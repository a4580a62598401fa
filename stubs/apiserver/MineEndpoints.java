/*
 * The paths of the API server replacement (see ApiServer) for the mine tab: messages, redeem codes, collections, about (main module), answered from the store
 * (its part in store-mine.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
