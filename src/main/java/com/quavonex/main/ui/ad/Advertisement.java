/*
 * Holds one ad as parsed by Gson from the server's JSON field names, and is Serializable so it can
 * travel in a fragment's argument Bundle. canJump() and isShow() turn the raw fields into the two
 * decisions the ad flow needs.
 */
package com.quavonex.main.ui.ad;

import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Advertisement implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("picPathMobile")
    private String picPath;
    @SerializedName("linkAddress")
    private String linkAddress;
    /**
     * Boxed so an absent JSON value stays null, which canJump() treats as not jumpable.
     */
    @SerializedName("relateBizType")
    private Integer relateBizType;
    @SerializedName("relateBizId")
    private Integer relateBizId;
    @SerializedName("waitSeconds")
    private int waitSeconds;
    @SerializedName("showSeconds")
    private int showSeconds;
    @SerializedName("isShow")
    private int showTag;

    /**
     * Type 0 needs a non-empty linkAddress; any other non-null type needs relateBizId above 0. For
     * example, type 2 with id 0 gives false, and type 3 with id 12 gives true.
     */
    public boolean canJump() {
        if (relateBizType == null) return false;
        if (relateBizType == 0) return !TextUtils.isEmpty(linkAddress);
        return relateBizId != null && relateBizId > 0;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getWaitSeconds() {
        return waitSeconds;
    }

    public int getId() {
        return id;
    }

    public Integer getRelateBizType() {
        return relateBizType;
    }

    public Integer getRelateBizId() {
        return relateBizId;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public int getShowTag() {
        return showTag;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    /**
     * Only the value 1 counts as shown; 0 or any other value hides the ad.
     */
    public boolean isShow() {
        return showTag == 1;
    }

    public void setPicPath(String adImage) {
        this.picPath = adImage;
    }

    public void setWaitSeconds(int delay) {
        this.waitSeconds = delay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRelateBizType(Integer jumpTag) {
        this.relateBizType = jumpTag;
    }

    public void setRelateBizId(Integer jumpTargetId) {
        this.relateBizId = jumpTargetId;
    }

    public void setShowSeconds(int showDuration) {
        this.showSeconds = showDuration;
    }

    public void setShowTag(int showTag) {
        this.showTag = showTag;
    }

    public void setLinkAddress(String webUrl) {
        this.linkAddress = webUrl;
    }
}
