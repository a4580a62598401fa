/*
 * Holds the invite fields that Gson parses from the response, each mapped by @SerializedName to
 * the JSON key of the same name.
 */
package com.quavonex.promotion.ui;

import com.google.gson.annotations.SerializedName;

public class InviteInfo {

    @SerializedName(value = "profilePath")
    private String profilePath;

    @SerializedName(value = "identificationCode")
    private String identificationCode;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "promotionPoster")
    private String promotionPoster;

    /**
     * Each getter returns an empty string for a missing field, so InviteActivity's views and QR
     * encoder never receive null. The getters are package-private while the setters are public.
     */
    String getProfilePath() {
        return profilePath == null ? "" : profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    String getIdentificationCode() {
        return identificationCode == null ? "" : identificationCode;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String getPromotionPoster() {
        return promotionPoster == null ? "" : promotionPoster;
    }

    public void setPromotionPoster(String promotionPoster) {
        this.promotionPoster = promotionPoster;
    }
}
