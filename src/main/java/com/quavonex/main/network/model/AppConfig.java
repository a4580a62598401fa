package com.quavonex.main.network.model;

import x5.c_2;

public class AppConfig {

    @c_2(value = "defaultProfile")
    private String defaultAvatar;

    private double upperLimit;

    /**
     * Never returns null; a missing value comes back as an empty string.
     */
    public String getDefaultAvatar() {
        return defaultAvatar == null ? "" : defaultAvatar;
    }

    public double getUpperLimit() {
        return upperLimit;
    }
}
