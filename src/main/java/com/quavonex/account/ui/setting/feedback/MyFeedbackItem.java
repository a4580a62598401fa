package com.quavonex.account.ui.setting.feedback;

import x5.c_2;

import java.util.List;

/**
 * Row of getMyFeedbackList. replyContent may be null, and picPathList goes straight to
 * PicturesAdapter.
 */
public class MyFeedbackItem {
    @c_2("feedbackContent")
    private String feedbackContent;

    /**
     * The tag reads "creatTime" while the field is createTime. The tag string must match the
     * payload key exactly.
     */
    @c_2("creatTime")
    private String createTime;

    @c_2("replyContent")
    private String replyContent;

    @c_2("picPathList")
    private List<String> picPathList;

    public String getCreateTime() {
        return createTime;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public List<String> getPicPathList() {
        return picPathList;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
