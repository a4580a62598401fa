package com.quavonex.forum.ui.news;

import com.quavonex.forum.ui.news.detail.NewsDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of news of a major, read from "records"; an item is an article without its text.
 */
public class NewsListResponse {
    @SerializedName("records")
    private List<NewsDetail> records;

    public List<NewsDetail> getRecords() {
        return records;
    }
}
