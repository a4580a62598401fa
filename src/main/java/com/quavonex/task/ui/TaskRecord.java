/*
 * Holds the task for the requested day as a Gson model: its id, the course and practice lists, the
 * points shown for each section, a record status and a time string. DailyTaskActivity shows
 * courseInte and questionInte as "+N" and puts the time string in noteText.
 */
package com.quavonex.task.ui;

import androidx.annotation.DrawableRes;

import java.util.List;

import res.R;

public class TaskRecord {
    @com.google.gson.annotations.SerializedName("taskId")
    private int taskId;
    /**
     * May be null. DailyTaskActivity then hides the course section, and likewise hides the
     * practice section when practiceList is null.
     */
    @com.google.gson.annotations.SerializedName("courseList")
    private List<TaskCourse> courseList;
    @com.google.gson.annotations.SerializedName("practiceList")
    private List<PracticeChapter> practiceList;
    @com.google.gson.annotations.SerializedName("questionInte")
    private int questionInte;
    @com.google.gson.annotations.SerializedName("courseInte")
    private int courseInte;

    @com.google.gson.annotations.SerializedName("recordStatus")
    private int recordStatus;

    @com.google.gson.annotations.SerializedName("time")
    private String time;

    @DrawableRes
    public int getStatusRes() {
        // Statuses 1 to 3 map to the same drawables that TaskDay uses. Any other value also gets
        // the status 3 drawable, whereas TaskDay gives other values the none drawable.
        switch (recordStatus) {
            case 1:
                return R.drawable.ic_task_status_1;
            case 2:
                return R.drawable.ic_task_status_2;
            case 3:
                return R.drawable.ic_task_status_3;
            default:
                return R.drawable.ic_task_status_3;
        }
    }

    public int getCourseInte() {
        return courseInte;
    }

    public List<TaskCourse> getCourseList() {
        return courseList;
    }

    public int getQuestionInte() {
        return questionInte;
    }

    public List<PracticeChapter> getPracticeList() {
        return practiceList;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTime() {
        return time;
    }
}
