/*
 * Holds one practice chapter as a Gson model, with question counts from which it derives an
 * integer accuracy percentage and a finished flag.
 */
package com.quavonex.task.ui;

public class PracticeChapter {
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("chapterName")
    private String chapterName;
    @com.google.gson.annotations.SerializedName("status")
    private int status;
    @com.google.gson.annotations.SerializedName("recordId")
    private int recordId;
    @com.google.gson.annotations.SerializedName("allNum")
    private int allNum;
    @com.google.gson.annotations.SerializedName("rightNum")
    private int rightNum;
    @com.google.gson.annotations.SerializedName("hasDone")
    private int hasDone;

    public int getAccuracyPercent() {

        // With no questions the accuracy is 0, which avoids dividing by zero.
        if (allNum == 0) {
            return 0;
        }

        // Integer division truncates: rightNum 7 and allNum 9 give 700 / 9 = 77.
        return (int) ((rightNum * 100) / allNum);
    }

    public int getHasDone() {
        return hasDone;
    }

    public int getId() {
        return id;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getAllNum() {
        return allNum;
    }

    /**
     * Only status 1 counts as finished; every other value is unfinished.
     */
    public boolean isFinished() {
        return status == 1;
    }
}
