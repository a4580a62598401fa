package com.quavonex.course.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of courseInfo/getCoursePage; the courses come under "records". getList() returns null
 * when the page carries no list.
 */
public class CourseListResult {
    @SerializedName("records")
    private List<Course> list;

    public List<Course> getList() {
        return list;
    }

    public void setList(List<Course> list) {
        this.list = list;
    }
}
