package com.quavonex.task.ui;

import java.util.List;

/**
 * Any of the three parts may be null. The screen checks each one before binding it.
 */
public class TaskIndexData {
    @x5.c_2("taskDayVoList")
    private List<TaskDay> taskDayList;
    @x5.c_2("medicalExamVo")
    private MedicalExam medicalExam;
    @x5.c_2("taskRecordVo")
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
