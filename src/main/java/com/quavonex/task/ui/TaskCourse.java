/*
 * Holds one course section as a Gson model. Its status decides both the status drawable and the
 * completed flag that TaskCourseAdapter binds, and DailyTaskActivity uses courseId and sectionId
 * to open playback.
 */
package com.quavonex.task.ui;

import androidx.annotation.DrawableRes;

import res.R;

public class TaskCourse {
    @com.google.gson.annotations.SerializedName("sectionId")
    private int sectionId;
    @com.google.gson.annotations.SerializedName("courseId")
    private int courseId;
    @com.google.gson.annotations.SerializedName("sectionName")
    private String sectionName;
    @com.google.gson.annotations.SerializedName("status")
    private int status;

    @com.google.gson.annotations.SerializedName("courseName")
    private String courseName;

    @com.google.gson.annotations.SerializedName("img")
    private String img;

    /**
     * Status 1 gives the done drawable; every other value gives the undone one.
     */
    @DrawableRes
    int getStatusLabelRes() {
        if (status == 1) {
            return R.drawable.ic_course_done;
        }
        return R.drawable.ic_course_undone;
    }

    public String getImg() {
        return img;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getStatus() {
        return status;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Uses the same status 1 check as getStatusLabelRes, so the drawable and the finished marker
     * always agree.
     */
    boolean isCompleted() {
        return status == 1;
    }
}
