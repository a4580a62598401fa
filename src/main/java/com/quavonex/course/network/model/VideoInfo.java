/*
 * Read-only video metadata mapped by Gson: cover from "coverURL", plus duration and videoId taken
 * under their own key names.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class VideoInfo {
    @SerializedName("coverURL")
    private String cover;
    /**
     * Kept as a double exactly as parsed; the code fixes no unit for it.
     */
    private double duration;//时长
    private String videoId;

    public String getCover() {
        return cover;
    }

    public double getDuration() {
        return duration;
    }

    public String getDurationString() {
        return "";
    }

    public String getVideoId() {
        return videoId;
    }
}
