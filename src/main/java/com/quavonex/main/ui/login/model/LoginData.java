/*
 * Gson model that maps the JSON "user" object to UserInfo.
 */
package com.quavonex.main.ui.login.model;

import com.google.gson.annotations.SerializedName;

public class LoginData {

    @SerializedName("user")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }


}
