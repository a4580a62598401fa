/*
 * Read-only carrier for a push payload: a message id, a type whose two named values are the
 * constants below, play and counsel kinds, a course id and a URL, exposed only through getters.
 */
package com.quavonex.common.bean;

public class PushData {

    public static final int MESSAGE_TYPE_CONSULT = 1; //咨询
    public static final int MESSAGE_TYPE_SYSTEM = 2; //系统

    private int msgId;

    private int type;

    private int playType;
    private int counselType;
    private int courseId;
    private String url;

    public int getCounselType() {
        return counselType;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getMessageId() {
        return msgId;
    }

    public int getPlayType() {
        return playType;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
