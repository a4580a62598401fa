/*
 * Gson model for one banner entry, holding its image URL plus the fields that decide what tapping
 * it opens; the boolean helpers turn the raw int codes into checks that callers can branch on.
 */
package com.quavonex.forum.ui.community;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BannerItem {
    @SerializedName("businessId")
    private int businessId;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("playType")
    private int playType;
    @SerializedName("type")
    private int type;
    @SerializedName("url")
    private String url;

    /**
     * Compares against the literal 2 only; any other playType, including the default 0 when the
     * key is missing, gives false.
     */
    public boolean isPlayTypeTwo(){
        return playType==2;
    }
    //type=1规定跳内部id businessId  type=0 链接
    public boolean isBusinessLink(){
        // Both parts must hold: type 1 with businessId 0 is not a business link, and since its
        // type is not 0 it is not a URL link either.
        return type==1 && businessId>0;
    }
    public boolean isUrlLink(){
        return type==0 && !TextUtils.isEmpty(url);
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public int getPlayType() {
        return playType;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
