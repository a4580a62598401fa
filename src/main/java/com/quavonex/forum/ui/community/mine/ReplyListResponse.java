/*
 * Maps a paged response whose "records" hold reply items. Each item carries its master post under
 * "masterPostVo" and the reply itself under "vo", and MyReplyListFragment and MyReplyAdapter read
 * these items directly.
 */
package com.quavonex.forum.ui.community.mine;

import com.quavonex.forum.ui.community.PostItem;

import java.util.ArrayList;
import java.util.List;

import model.ReplyVo;

import com.google.gson.annotations.SerializedName;

public class ReplyListResponse {

    @SerializedName("records")
    private List<ReplyItem> records;

    /**
     * Returns null for null records; otherwise returns each record's master post in order.
     */
    public List<PostItem> getPosts() {
        if (records == null) {
            return null;
        }

        List<PostItem> postItems = new ArrayList<>();

        for (ReplyItem record : records) {
            postItems.add(record.getMasterPost());
        }

        return postItems;
    }


    public List<ReplyItem> getRecords() {
        return records;
    }

    public void setRecords(List<ReplyItem> records) {
        this.records = records;
    }

    /**
     * Only the master post has a setter. Gson fills vo from the JSON field.
     */
    public static class ReplyItem {
        @SerializedName("masterPostVo")
        private PostItem masterPost;

        @SerializedName("vo")
        private ReplyVo vo;

        public PostItem getMasterPost() {
            return masterPost;
        }

        public ReplyVo getVo() {
            return vo;
        }

        public void setMasterPost(PostItem masterPost) {
            this.masterPost = masterPost;
        }
    }
}
