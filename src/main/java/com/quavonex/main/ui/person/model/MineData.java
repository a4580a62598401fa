package com.quavonex.main.ui.person.model;

import json.JsonKey;

public class MineData {

    @JsonKey("userVo")
    private Info info;
    @JsonKey("getFunctionalZoneConfig")
    private Config config;

    public String getAvatar() {
        if (info == null) {
            return "";
        }
        if (info.avatar == null) {
            return "";
        }
        return info.avatar;
    }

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
        return Math.min(info.unreadCount,99);
    }

    public boolean showPromotion() {
        if (config != null) {
            return config.openDistribution == 1;
        }
        return false;
    }

    public static class Info {
        @JsonKey("pic")
        private String avatar;
        @JsonKey("name")
        private String name;
        @JsonKey("unreadCount")
        private int unreadCount;
    }

    public static class Config {
        @JsonKey("openDistribution")
        private int openDistribution;
    }
}
