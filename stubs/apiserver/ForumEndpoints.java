/*
 * The paths of the API server replacement (see ApiServer) for community and news, answered from the store
 * (its part in store-forum.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class ForumEndpoints {
    private ForumEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
