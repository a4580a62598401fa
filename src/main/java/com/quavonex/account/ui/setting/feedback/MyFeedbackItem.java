/*
 * Gson model for one submitted feedback entry. MyFeedbackAdapter reads all four fields, and
 * picPathList feeds the nested picture list.
 */
package com.quavonex.account.ui.setting.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyFeedbackItem {
    @SerializedName("feedbackContent")
    private String feedbackContent;

    /**
     * The JSON key is spelled creatTime and must stay exactly that way for the time to be filled;
     * the Java field name can change freely.
     */
    @SerializedName("creatTime")
    private String createTime;

    /**
     * A null value is shown as the no-reply text by MyFeedbackAdapter.
     */
    @SerializedName("replyContent")
    private String replyContent;

    @SerializedName("picPathList")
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
