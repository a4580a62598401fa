/*
 * Read-only holder of one system message's id, title, content, time and unread flag. It has no
 * setters here, and it is Serializable so it can travel in an Intent extra.
 */
package com.quavonex.main.ui.study.messagecenter.model;

import java.io.Serializable;

/**
 * A system message. Passed to MessageDetailActivity as a Serializable extra.
 */
public class SystemMessage implements Serializable {

    private int id;

    private String title;

    private String content;

    private String time;

    private boolean isUnread;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isUnread() {
        return isUnread;
    }
}
