/*
 * Read-only Gson holder for the liveId, vid and playauth keys of one live session. It has no
 * setters, so only deserialization fills it.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class LiveVideoDownloadParams {
    /**
     * The JSON key "liveId" fills this field, which is read through getId.
     */
    @SerializedName("liveId")
    private int id;
    @SerializedName("vid")
    private String vid;
    @SerializedName("playauth")
    private String playAuth;

    public int getId() {
        return id;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVid() {
        return vid;
    }
}
