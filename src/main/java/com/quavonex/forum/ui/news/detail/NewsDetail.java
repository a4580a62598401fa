package com.quavonex.forum.ui.news.detail;

import com.google.gson.annotations.SerializedName;

/**
 * One news article: its id, title, source, date and HTML text (not in the news list).
 */
public class NewsDetail {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("source")
    private String source;
    @SerializedName("date")
    private String date;
    @SerializedName("content")
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
