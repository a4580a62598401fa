/*
 * The paths of the API server replacement (see ApiServer) for the home function screens: documents, encyclopedia, workflows, opportunities, websites, answered from the store
 * (its part in store-homefunctions.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class HomeFunctionEndpoints {
    private HomeFunctionEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
