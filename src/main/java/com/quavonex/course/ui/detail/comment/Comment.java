/*
 * Gson model for one course comment, mapping the JSON keys in the annotations onto plain fields
 * with getters and setters. The VIP flag arrives as an int.
 */
package com.quavonex.course.ui.detail.comment;

import com.google.gson.annotations.SerializedName;

public class Comment {

    @SerializedName("commentContent")
    private String commentContent;
    @SerializedName("commentId")
    private int commentId;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Kept as the raw int from the "isVip" key; getVip() returns it unchanged, while isVip()
     * counts only 1 as VIP and any other value, including the default 0, as not.
     */
    @SerializedName("isVip")
    private int vip;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userProfile")
    private String userProfile;

    public String getUserProfile() {
        return userProfile;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVip() {
        return vip;
    }

    public boolean isVip() {
        return vip == 1;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
