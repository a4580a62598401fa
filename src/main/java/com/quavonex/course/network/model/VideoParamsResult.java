/*
 * Wraps the object found under the JSON key "result". getParams returns null when that key is
 * absent.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class VideoParamsResult {
    @SerializedName("result")
    private CourseVideoParams params;

    public CourseVideoParams getParams() {
        return params;
    }

    public void setParams(CourseVideoParams params) {
        this.params = params;
    }
}
