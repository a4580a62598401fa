/*
 * Gson model for one forum post as the list screens receive it. It implements Serializable, so a
 * whole post can be put into an Intent or Bundle, and its getters supply every field that
 * PostAdapter shows.
 */
package com.quavonex.forum.ui.community;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("userPic")
    private String userPic;
    @SerializedName("name")
    private String name;
    /**
     * Kept as the string the server sends; it is displayed as-is, with no parsing.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("plateName")
    private String plateName;
    /**
     * Kept as the raw int from the JSON. isNotHot turns it into a boolean, and setIsHot takes an
     * int again.
     */
    @SerializedName("isHot")
    private int isHot;
    /**
     * Reply and favorite counts default to 0 when absent, and PostAdapter shows them together on
     * one line.
     */
    @SerializedName("replies")
    private int replies;
    @SerializedName("favoritesNum")
    private int favoritesNum;
    /**
     * Stays null when the JSON has no picList key, which is why PostAdapter checks for null as
     * well as for empty before it shows thumbnails.
     */
    @SerializedName("picList")
    private List<String> picList;

    public int getFavoritesNum() {
        return favoritesNum;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getId() {
        return id;
    }

    public List<String> getPicList() {
        return picList;
    }

    public int getReplies() {
        return replies;
    }

    public String getPlateName() {
        return plateName;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getName() {
        return name;
    }

    /**
     * True only for 0. Any other value, such as 1 or 2, counts as hot and shows the hot tag.
     */
    public boolean isNotHot() {
        return isHot == 0;
    }

    public void setFavoritesNum(int favoritesNum) {
        this.favoritesNum = favoritesNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setName(String name) {
        this.name = name;
    }
}
