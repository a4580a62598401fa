/*
 * The paths of the API server replacement (see ApiServer) for live courses and the live room (course and chat modules), answered from the store
 * (its part in store-live.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class LiveEndpoints {
    private LiveEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
