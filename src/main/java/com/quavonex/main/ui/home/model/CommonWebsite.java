package com.quavonex.main.ui.home.model;

/**
 * A useful website: cover, title and subtitle for the list, content (HTML) for the detail page.
 */
public class CommonWebsite {

    private String coverPath;

    private String title;

    private String subhead;

    private String content;

    public String getCoverPath() {
        return coverPath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getContent() {
        return content;
    }
}
