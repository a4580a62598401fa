/*
 * Gson model in which JSON "profilePath" fills avatar and "name" fills nickname. imLoginPassword
 * and username use their own field names as keys.
 */
package com.quavonex.main.ui.login.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("profilePath")
    private String avatar;
    @SerializedName("name")
    private String nickname;
    private String imLoginPassword;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getImLoginPassword() {
        return imLoginPassword;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }
}
