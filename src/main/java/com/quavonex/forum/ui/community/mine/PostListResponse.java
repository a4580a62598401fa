/*
 * Maps a paged response whose "records" array holds items that each wrap a post under
 * "masterPostVo". getPosts flattens them into a list of posts for MyPostListFragment.
 */
package com.quavonex.forum.ui.community.mine;

import com.quavonex.forum.ui.community.PostItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostListResponse {

    @SerializedName("records")
    private List<PostRecord> records;

    /**
     * Returns null when records is null. Otherwise returns a new list with one post per record in
     * the same order, including any null master post.
     */
    public List<PostItem> getPosts() {
        if (records == null) {
            return null;
        }

        List<PostItem> postItems = new ArrayList<>();

        for (PostRecord record : records) {
            postItems.add(record.getMasterPost());
        }

        return postItems;
    }


    public List<PostRecord> getRecords() {
        return records;
    }

    public void setRecords(List<PostRecord> records) {
        this.records = records;
    }

    static class PostRecord {
        @SerializedName("masterPostVo")
        private PostItem masterPost;

        public PostItem getMasterPost() {
            return masterPost;
        }

        public void setMasterPost(PostItem masterPost) {
            this.masterPost = masterPost;
        }
    }
}
