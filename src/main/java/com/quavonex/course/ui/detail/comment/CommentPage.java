/*
 * Gson wrapper for one page of comments; only the "records" list is mapped, and it is passed on as
 * the page's comment list.
 */
package com.quavonex.course.ui.detail.comment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommentPage {

    @SerializedName("records")
    private List<Comment> records;

    public List<Comment> getRecords() {
        return records;
    }

    public void setRecords(List<Comment> records) {
        this.records = records;
    }
}
