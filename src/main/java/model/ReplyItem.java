package model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One reply in a post's or a reply's list. type 1 answers the post, 2 answers a reply, 3 answers
 * a reply in a reply's thread and quotes the target's name and text.
 */
public class ReplyItem implements Serializable {
    @SerializedName("id")
    private int id;
    /** The post the reply belongs to. */
    @SerializedName("commentId")
    private int commentId;
    /** The reply whose thread this reply is in; a reply to the post is its own thread. */
    @SerializedName("postId")
    private int postId;
    @SerializedName("userId")
    private int userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("time")
    private String time;
    @SerializedName("content")
    private String content;
    @SerializedName("type")
    private int type;
    @SerializedName("replyCount")
    private int replyCount;
    /** True for the logged-in user's own replies. */
    @SerializedName("deletable")
    private boolean deletable;
    @SerializedName("targetNickname")
    private String targetNickname;
    @SerializedName("targetContent")
    private String targetContent;

    public int getId() {
        return id;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getPostId() {
        return postId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getTargetContent() {
        return targetContent;
    }
}
