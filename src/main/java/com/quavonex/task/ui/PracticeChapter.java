package com.quavonex.task.ui;

public class PracticeChapter {
    @x5.c_2("id")
    private int id;
    @x5.c_2("chapterName")
    private String chapterName;
    @x5.c_2("status")
    private int status;
    @x5.c_2("recordId")
    private int recordId;
    @x5.c_2("allNum")
    private int allNum;
    @x5.c_2("rightNum")
    private int rightNum;
    @x5.c_2("hasDone")
    private int hasDone;

    public int getAccuracyPercent() {

        if (allNum == 0) {
            return 0;
        }

        // Integer division truncates, so 7 right of 9 gives 77. An allNum of 0 returns 0 instead
        // of dividing by zero.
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
     * Only status 1 counts as finished.
     */
    public boolean isFinished() {
        return status == 1;
    }
}
