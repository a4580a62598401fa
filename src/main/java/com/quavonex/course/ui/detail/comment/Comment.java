package com.quavonex.course.ui.detail.comment;

import x5.c_2;

public class Comment {

    @c_2("commentContent")
    private String commentContent;
    @c_2("commentId")
    private int commentId;
    @c_2("createTime")
    private String createTime;
    /**
     * The VIP flag arrives as an int. Only 1 counts as VIP, and 0, a missing key or any other
     * value does not.
     */
    @c_2("isVip")
    private int vip;
    @c_2("userName")
    private String userName;
    @c_2("userProfile")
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
