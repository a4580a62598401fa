/*
 * Wraps the dailyTaskIndex payload: the day list, the exam and the task record. Any of the three
 * may be null, and DailyTaskActivity checks each one before use.
 */
package com.quavonex.task.ui;

import java.util.List;

public class TaskIndexData {
    @com.google.gson.annotations.SerializedName("taskDayVoList")
    private List<TaskDay> taskDayList;
    @com.google.gson.annotations.SerializedName("medicalExamVo")
    private MedicalExam medicalExam;
    @com.google.gson.annotations.SerializedName("taskRecordVo")
    private TaskRecord taskRecord;

    public List<TaskDay> getTaskDayList() {
        return taskDayList;
    }

    public MedicalExam getMedicalExam() {
        return medicalExam;
    }

    public TaskRecord getTaskRecord() {
        return taskRecord;
    }
}
