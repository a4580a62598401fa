/*
 * Gson-bound wrapper for a response whose JSON key "myList" holds the list of WorkflowGuide items,
 * read and written through getList and setList.
 */
package com.quavonex.main.ui.home.workflowguide.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WorkflowGuideResult {
    @SerializedName("myList")
    private List<WorkflowGuide> list;

    public List<WorkflowGuide> getList() {
        return list;
    }

    public void setList(List<WorkflowGuide> list) {
        this.list = list;
    }
}
