/*
 * The paths of the API server replacement (see ApiServer) for the course module, answered from the store
 * (its part in store-course.json) and the request.
 */
package apiserver;

import java.util.Map;

import apiserver.ApiServer.Endpoint;

final class CourseEndpoints {
    private CourseEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
    }
}
