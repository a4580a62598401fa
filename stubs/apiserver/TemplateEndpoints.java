/*
 * The paths of the API server replacement (see ApiServer) for bid document templates, answered from the store
 * (its part in store-template.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class TemplateEndpoints {
    private TemplateEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
