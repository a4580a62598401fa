/*
 * Result of saving answers, read by Gson; because it is Serializable, it can be put in an Intent
 * or Bundle.
 */
package com.quavonex.edu.questionbank.network.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * JSON keys and field names differ: rightCount fills correctCount, incorrectCount fills
 * halfRightCount, and errorCount fills incorrectCount, so the JSON incorrectCount is not this
 * class's incorrectCount.
 */
public class AnswerResultBean implements Serializable {

    //正确题目数量
    @SerializedName("rightCount")
    private int correctCount;

    //不完整正确题目个数
    @SerializedName("incorrectCount")
    private int halfRightCount;

    //错误题目个数
    @SerializedName("errorCount")
    private int incorrectCount;

    //记录id
    private int recordId;

    //1:可以分享
    @SerializedName("isShare")
    private int shareTag;

    /**
     * Only a shareTag of exactly 1 allows sharing; 0, a missing isShare key (left at 0) or any
     * other value gives false.
     */
    public boolean canShare() {
        return shareTag == 1;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getHalfRightCount() {
        return halfRightCount;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getShareTag() {
        return shareTag;
    }

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setHalfRightCount(int halfRightCount) {
        this.halfRightCount = halfRightCount;
    }

    public void setIncorrectCount(int incorrectCount) {
        this.incorrectCount = incorrectCount;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setShareTag(int shareTag) {
        this.shareTag = shareTag;
    }
}
