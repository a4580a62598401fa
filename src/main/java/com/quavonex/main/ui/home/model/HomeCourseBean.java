/*
 * Holds one course card read by Gson, whose SerializedName keys map JSON fields such as
 * unlockCount, subhead and name onto local ones, plus an optional nested teacher object. Several
 * getters swap a missing value for a default, so callers can show text without null checks.
 * Teacher fields and course time become empty strings, and a missing tag becomes "HOT". The
 * play-kind checks work as in the banner model: a type of 2 marks a course package and makes
 * isVod, isLive and isPropaganda false.
 */
package com.quavonex.main.ui.home.model;

import com.google.gson.annotations.SerializedName;

public class HomeCourseBean {
    private int id;
    private int playType;
    private int size;
    @SerializedName("unlockCount")
    private int studyCount;
    private int type;

    @SerializedName("url")
    private String cover;
    @SerializedName("subhead")
    private String description;
    @SerializedName("startAndOverTime")
    private String courseTime;
    private String tag;
    @SerializedName("teachingTime")
    private String period;
    @SerializedName("name")
    private String title;
    @SerializedName("weburl")
    private String webUrl;

    private TeacherInfo teacher;

    public int getSize() {
        return size;
    }

    public int getStudyCount() {
        return size;
    }

    /**
     * Filled only by Gson from the nested teacher object. Its fields are read solely through the
     * outer getters, which return an empty string when the object is absent.
     */
    private static class TeacherInfo {
        private String name;

        @SerializedName("profilePath")
        private String avatar;
        @SerializedName("teacherIntroduce")
        private String introduction;
    }

    public double getPrice() {
        return price;
    }

    private double price;

    /**
     * A price missing from the JSON stays 0.0, so such a course counts as free, as does any zero
     * or negative price.
     */
    public boolean isFree() {
        return price <= 0;
    }

    public String getCourseTeacher() {
        if (teacher == null) {
            return "";
        }
        return teacher.name;
    }

    public String getTeacherAvatar() {
        if (teacher == null) {
            return "";
        }
        return teacher.avatar;
    }

    public String getTeacherIntroduction() {
        if (teacher == null) {
            return "";
        }
        return teacher.introduction;
    }

    /**
     * Returns the same id as getId.
     */
    public int getCourseId() {
        return id;
    }

    public String getCourseTime() {
        if (courseTime == null) {
            return "";
        }
        return courseTime;
    }

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 1：点播；2：直播；3：宣传片
     */
    public boolean isVod() {
        return !isCoursePackage() && playType == 1;
    }

    public boolean isLive() {
        return !isCoursePackage() && playType == 2;
    }

    public boolean isPropaganda() {
        return !isCoursePackage() && playType == 3;
    }

    public boolean isCoursePackage() {
        return type == 2;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Only null falls back to the default; a JSON tag of "" is returned as is.
     */
    public String getTag() {
        if (tag == null) {
            return "HOT";
        }
        return tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
