package com.quavonex.forum.ui.news;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of news of a major, read from "records".
 */
public class NewsListResponse {
    @SerializedName("records")
    private List<NewsItem> records;

    public List<NewsItem> getRecords() {
        return records;
    }

    public static class NewsItem {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("source")
        private String source;
        @SerializedName("date")
        private String date;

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
    }
}
