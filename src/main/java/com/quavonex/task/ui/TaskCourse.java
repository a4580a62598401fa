package com.quavonex.task.ui;

import c.s_2;

import res.R;

public class TaskCourse {
    @x5.c_2("sectionId")
    private int sectionId;
    @x5.c_2("courseId")
    private int courseId;
    @x5.c_2("sectionName")
    private String sectionName;
    @x5.c_2("status")
    private int status;

    @x5.c_2("courseName")
    private String courseName;

    @x5.c_2("img")
    private String img;

    /**
     * Only status 1 counts as done. Any other value, including a missing field read as 0, shows
     * the undone icon.
     */
    @s_2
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
     * Uses the same status 1 test as getStatusLabelRes, so keep the two in step.
     */
    boolean isCompleted() {
        return status == 1;
    }
}
