/*
 * Holds one promoted user as Gson parses it from the userId, name, avatar, userPhone and bindTime
 * JSON keys. The string getters turn a null field into an empty string. The adapter shows the
 * values it gets from them, and the activity passes the phone on as the next level's mobile, so
 * neither ever receives null.
 */
package com.quavonex.promotion.ui.promotion;

import com.google.gson.annotations.SerializedName;

public class PromotionRecord {
    @SerializedName("userId")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("userPhone")
    private String userPhone;
    @SerializedName("bindTime")
    private String bindTime;

    /**
     * Returns the date part of the bind time, i.e. everything before the first space.
     */
    public String getBindDate() {
        // A missing bindTime gives an empty date rather than null, the same as the other string
        // getters.
        if (bindTime == null) {
            return "";
        }
        if (bindTime.contains(" ")) {
            return bindTime.substring(0, bindTime.indexOf(" "));
        } else {
            return bindTime;
        }
    }

    public String getAvatar() {
        if (avatar == null) {
            return "";
        }
        return avatar;
    }

    public String getUserPhone() {
        if (userPhone == null) {
            return "";
        }
        return userPhone;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
