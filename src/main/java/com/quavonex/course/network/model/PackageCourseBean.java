/*
 * One course inside a package, mapped by Gson from the keys url, id, teacherName, name and
 * playType. The is* checks compare the playType number against 1, 2 and 3.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class PackageCourseBean {
    @SerializedName("url")
    private String cover;
    private int id;
    @SerializedName("teacherName")
    private String lecturer;
    @SerializedName("name")
    private String title;
    /**
     * With 1 vod, 2 live and 3 promo, a value outside 1 to 3 makes isVod, isLive and isPropaganda
     * all false.
     */
    @SerializedName("playType")
    private int type;//课程类型:1点播,2直播,3宣传

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    /**
     * Null becomes "", so a course without a teacher name shows an empty lecturer rather than
     * null.
     */
    public String getLecturer() {
        return lecturer == null ? "" : lecturer;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isLive() {
        return type == 2;
    }

    public boolean isPropaganda() {
        return type == 3;
    }

    public boolean isVod() {
        return type == 1;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
