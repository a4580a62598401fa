/*
 * Holds one banner entry read by Gson, where the JSON keys picUrl and url fill imageUrl and
 * webUrl. Its numeric fields decide what kind of content the banner shows and where a tap should
 * go. Each play-kind check first asks the course-package check, so a type of 2 makes all three
 * false whatever playType holds.
 */
package com.quavonex.main.ui.home.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BannerBean {
    @SerializedName("picUrl")
    private String imageUrl;
    @SerializedName("url")
    private String webUrl;
    private int businessId;
    private int type;
    private int playType;
    private String name;

    public int getBusinessId() {
        return businessId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * 1：点播；2：直播；3：宣传片
     */
    public int getPlayType() {
        return playType;
    }

    public int getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isCoursePackage() {
        return type == 2;
    }

    public boolean isLive() {
        return !isCoursePackage() && playType == 2;
    }

    public boolean isPropaganda() {
        return !isCoursePackage() && playType == 3;
    }

    public boolean isVod() {
        return !isCoursePackage() && playType == 1;
    }

    /**
     * This and jumpWeb are never both true, since this needs type above 0 and jumpWeb needs type
     * 0. With type 3 and businessId 0, both are false.
     */
    public boolean jumpCourse() {
        return type > 0 && businessId > 0;
    }

    public boolean jumpWeb() {
        // A null or empty webUrl makes this false even when type is 0.
        return type == 0 && !TextUtils.isEmpty(webUrl);
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
