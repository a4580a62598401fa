package com.quavonex.task.ui.records;

import com.quavonex.task.ui.TaskRecord;

import java.util.List;

import x5.c_2;

/**
 * One page of task records. getList can return null, so callers check it before use.
 */
public class TaskRecordsResponse {
    @c_2("list")
    private List<TaskRecord> list;

    public List<TaskRecord> getList() {
        return list;
    }
}
