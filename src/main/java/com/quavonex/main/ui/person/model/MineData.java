/*
 * Gson model for the personal page response that maps the user object and the functional zone
 * config from their JSON keys and exposes getters that tolerate missing parts.
 */
package com.quavonex.main.ui.person.model;

import com.google.gson.annotations.SerializedName;

public class MineData {

    @SerializedName("userVo")
    private Info info;
    @SerializedName("getFunctionalZoneConfig")
    private Config config;

    /**
     * Returns an empty string, not null, when the user object or its picture is missing.
     */
    public String getAvatar() {
        if (info == null) {
            return "";
        }
        if (info.avatar == null) {
            return "";
        }
        return info.avatar;
    }

    /**
     * Unlike getAvatar, this returns null when the user object is absent.
     */
    public String getName() {
        if (info == null) {
            return null;
        }
        return info.name;
    }

    public int getUnreadCount() {
        if (info == null) {
            return 0;
        }
        // Caps the badge count, so 150 unread becomes 99; negative values pass through unchanged.
        return Math.min(info.unreadCount,99);
    }

    public boolean showPromotion() {
        if (config != null) {
            // Only the value 1 turns promotion on; a missing config or any other value means off.
            return config.openDistribution == 1;
        }
        return false;
    }

    public static class Info {
        @SerializedName("pic")
        private String avatar;
        @SerializedName("name")
        private String name;
        @SerializedName("unreadCount")
        private int unreadCount;
    }

    public static class Config {
        @SerializedName("openDistribution")
        private int openDistribution;
    }
}
