/*
 * A course the user has bought, mapped by Gson. The "type" key marks packages, and this marking
 * takes precedence over "playType", so the three media checks are false for any package. Its
 * string getters return "" in place of null.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class PurchasedCourse {
    @SerializedName("url")
    private String cover;
    private int id;
    @SerializedName("overTime")
    private String overDate;//过期日期
    @SerializedName("price")
    private double price;
    /**
     * Filled from the JSON key "videoNodeCount".
     */
    @SerializedName("videoNodeCount")
    private int sectionCount;//课节数
    @SerializedName("name")
    private String title;
    @SerializedName("playType")
    private int videoType;//课程类型:1点播,2直播,3宣传
    /**
     * A value of 2 makes isCoursePackage true. For example, type 2 with playType 2 gives isLive
     * false, because the package check runs first.
     */
    @SerializedName("type")
    private int courseType;//课件类型:2套餐

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public int getId() {
        return id;
    }

    /**
     * A missing overTime comes back as "", just as a missing cover or title does.
     */
    public String getOverDate() {
        return overDate == null ? "" : overDate;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isCoursePackage() {
        return courseType == 2;
    }

    public boolean isLive() {
        return !isCoursePackage() && videoType == 2;
    }

    public boolean isPropaganda() {
        return !isCoursePackage() && videoType == 3;
    }

    public boolean isVod() {
        return !isCoursePackage() && videoType == 1;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
