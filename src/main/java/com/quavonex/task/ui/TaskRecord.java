package com.quavonex.task.ui;

import c.s_2;

import java.util.List;

import res.R;

/**
 * Task for the selected day, holding courses and practice chapters. courseInte and questionInte
 * appear as "+n" in their section headers.
 */
public class TaskRecord {
    @x5.c_2("taskId")
    private int taskId;
    @x5.c_2("courseList")
    private List<TaskCourse> courseList;
    @x5.c_2("practiceList")
    private List<PracticeChapter> practiceList;
    @x5.c_2("questionInte")
    private int questionInte;
    @x5.c_2("courseInte")
    private int courseInte;

    @x5.c_2("recordStatus")
    private int recordStatus;

    @x5.c_2("time")
    private String time;

    /**
     * Unlike TaskDay.getStatusRes, unknown recordStatus values fall back to the status 3 icon, not
     * the none icon.
     */
    @s_2
    public int getStatusRes() {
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
