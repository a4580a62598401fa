package com.quavonex.account.ui.information;

import java.io.Serializable;

import x5.c_2;

/**
 * Implements Serializable so an instance can be put in an Intent or Bundle. It only exposes
 * getters.
 */
public class UserInfo implements Serializable {
    // 姓名
    @c_2(value = "name")
    private String name;

    // 生日
    @c_2(value = "birthday")
    private String birthday;

    // 头像路径
    @c_2(value = "profilePath")
    private String profilePath;

    // 性别
    @c_2(value = "gender")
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
