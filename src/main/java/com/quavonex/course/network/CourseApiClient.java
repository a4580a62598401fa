/*
 * Provides one lazily created CourseClient whose initRetrofit override builds the CourseApi proxy
 * from the inherited retrofit field after the parent setup runs.
 */
package com.quavonex.course.network;

import com.quavonex.common.network.NetworkManager;

public class CourseApiClient extends NetworkManager {
    private static CourseApiClient instance;

    /**
     * Builds the instance on first call and returns that same object on later calls.
     */
    public static CourseApiClient getInstance4() {
        if (instance == null) {
            instance = new CourseApiClient();
        }
        return instance;
    }

    private CourseApi courseApi;

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        courseApi = retrofit.create(CourseApi.class);
    }

    /**
     * Returns the proxy stored by initRetrofit, or null if initRetrofit has not run.
     */
    public CourseApi getCourseApi() {
        return courseApi;
    }
}
