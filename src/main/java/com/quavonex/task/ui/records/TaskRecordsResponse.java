/*
 * Gson maps the JSON field "list" to one page of task records; getList returns null when that
 * field is absent.
 */
package com.quavonex.task.ui.records;

import com.quavonex.task.ui.TaskRecord;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaskRecordsResponse {
    @SerializedName("list")
    private List<TaskRecord> list;

    public List<TaskRecord> getList() {
        return list;
    }
}
