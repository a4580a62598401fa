package com.quavonex.account.ui.setting.feedback;

import x5.c_2;

/**
 * One row of getFeedbackList. title is always shown, and content only after a tap.
 */
public class FeedbackItem {
    @c_2("title")
    private String title;

    @c_2("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

}
