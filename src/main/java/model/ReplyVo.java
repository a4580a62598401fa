package model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply as the "my community" lists give it ("vo"): its author, time, text, and for a reply to
 * a reply (type other than 1) the name and text it answers.
 */
public class ReplyVo {
    @SerializedName("avatar")
    private String userPic;
    @SerializedName("nickname")
    private String name;
    @SerializedName("time")
    private String date;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("targetNickname")
    private String replyToName;
    @SerializedName("targetContent")
    private String replyToContent;

    public String getUserPic() {
        return userPic;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getReplyToName() {
        return replyToName;
    }

    public String getReplyToContent() {
        return replyToContent;
    }
}
