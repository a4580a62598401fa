/*
 * A named group of package courses: Gson fills title from the "name" key and list from "list".
 * list is null when the key is missing.
 */
package com.quavonex.course.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PackageCourseResult {
    @SerializedName("name")
    private String title;
    private List<PackageCourseBean> list;

    public List<PackageCourseBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<PackageCourseBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
