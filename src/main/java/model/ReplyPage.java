package model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of replies, with the totals of the post or reply they hang under and whether the user
 * has collected the post.
 */
public class ReplyPage {
    @SerializedName("records")
    private List<ReplyItem> records;
    @SerializedName("total")
    private int total;
    @SerializedName("replyCount")
    private int replyCount;
    @SerializedName("collectCount")
    private int collectCount;
    /** 1 when the logged-in user has collected the post. */
    @SerializedName("isCollect")
    private int isCollect;

    public List<ReplyItem> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public boolean isCollected() {
        return isCollect == 1;
    }
}
