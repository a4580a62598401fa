/*
 * Gson model for one common problem. FeedbackAdapter shows title as the row heading and content as
 * the text that expands. Gson fills the fields without setters.
 */
package com.quavonex.account.ui.setting.feedback;

import com.google.gson.annotations.SerializedName;

public class FeedbackItem {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

}
