/*
 * The paths of the API server replacement (see ApiServer) for the question bank, answered from the store
 * (its part in store-questionbank.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class QuestionBankEndpoints {
    private QuestionBankEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
