/*
 * Carries app-wide settings read through Gson, mapping the JSON key defaultProfile onto
 * defaultAvatar, whose getter turns null into an empty string.
 */
package com.quavonex.main.network.model;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName(value = "defaultProfile")
    private String defaultAvatar;

    private double upperLimit;

    public String getDefaultAvatar() {
        return defaultAvatar == null ? "" : defaultAvatar;
    }

    public double getUpperLimit() {
        return upperLimit;
    }
}
