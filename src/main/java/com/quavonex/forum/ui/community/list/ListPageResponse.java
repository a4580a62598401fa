/*
 * Gson target for a body shaped like {"page": {"records": [...]}}. getRecords flattens the nesting
 * and returns null when page is absent, which CommunityListFragment treats as having no records.
 */
package com.quavonex.forum.ui.community.list;

import com.quavonex.forum.ui.community.PostItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ListPageResponse {

    @SerializedName("page")
    private Page page;

    public List<PostItem> getRecords() {
        if (page == null) return null;
        return page.getRecords();
    }

    static class Page {
        @SerializedName("records")
        private List<PostItem> records;

        public List<PostItem> getRecords() {
            return records;
        }

        public void setRecords(List<PostItem> records) {
            this.records = records;
        }
    }

}
