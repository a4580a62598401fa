/*
 * Gson model of a paged post list; records stays null when the JSON has no "records" field, which
 * is why callers null-check it.
 */
package com.quavonex.forum.ui.community.collection;

import com.quavonex.forum.ui.community.PostItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 帖子列表响应
 */
public class PostListResponse {

    @SerializedName("records")
    private List<PostItem> records;

    public List<PostItem> getRecords() {
        return records;
    }

    public void setRecords(List<PostItem> records) {
        this.records = records;
    }
}
