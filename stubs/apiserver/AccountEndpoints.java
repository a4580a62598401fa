/*
 * The paths of the API server replacement (see ApiServer) for the account module: profile, coins, points, feedback, password, phone, answered from the store
 * (its part in store-account.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
