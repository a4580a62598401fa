package com.quavonex.main.ui.home.encyclopedia.model;

/**
 * An encyclopedia article. title and summary are HTML; label holds comma-separated tags.
 */
public class ArticleItem {

    private String title;

    private String summary;

    private String label;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getLabel() {
        return label;
    }
}
