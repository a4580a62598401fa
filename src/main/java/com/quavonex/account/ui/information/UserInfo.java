/*
 * Holds a user's name, birthday, profile path and gender as strings that Gson fills by their
 * serialized names. The class is Serializable and only exposes getters, with no setters or
 * constructor logic.
 */
package com.quavonex.account.ui.information;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserInfo implements Serializable {
    // 姓名
    @SerializedName(value = "name")
    private String name;

    // 生日
    @SerializedName(value = "birthday")
    private String birthday;

    // 头像路径
    @SerializedName(value = "profilePath")
    private String profilePath;

    // 性别
    @SerializedName(value = "gender")
    private String gender;

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
