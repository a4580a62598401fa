/*
 * Practice statistics for one question bank, read by Gson, with the answered share derived as a
 * percentage.
 */
package com.quavonex.edu.questionbank.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON incorrectCount fills incompleteCorrectCount, errorCount fills incorrectCount, and
 * questionCount fills totalCount.
 */
public class PracticeOverview {

    //已做数量
    @SerializedName("answeredCount")
    private int answeredCount;

    //正确数量
    @SerializedName("rightCount")
    private int correctCount;

    //不完整正确数量
    @SerializedName("incorrectCount")
    private int incompleteCorrectCount;

    //错误数量
    @SerializedName("errorCount")
    private int incorrectCount;

    //题目总量
    @SerializedName("questionCount")
    private int totalCount;

    //username
    private String username;

    public int getCorrectCount() {
        return correctCount;
    }

    public int getIncompleteCorrectCount() {
        return incompleteCorrectCount;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Answered share in percent, e.g. 30 answered of 120 gives 25.0; a total of zero or less
     * returns 0 instead of dividing by it.
     */
    public float getPracticeProgress() {
        if (totalCount <= 0) {
            return 0;
        }
        return answeredCount * 100f / totalCount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
