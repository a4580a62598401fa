package com.quavonex.main.ui.home.workflowguide.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WorkFlowListResult {

    @SerializedName("myList")
    private List<WorkFlow> list;

    /**
     * Can be null when the key is absent.
     */
    public List<WorkFlow> getList() {
        return list;
    }
}
