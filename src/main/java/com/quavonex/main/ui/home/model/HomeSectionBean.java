/*
 * Holds one course section read by Gson, with its course list, included course ids, title and
 * optional link. getSort ranks a section by comparing its type field against a short priority
 * list. getType and getStyle both report the style field. getWebUrl turns null into an empty
 * string.
 */
package com.quavonex.main.ui.home.model;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeSectionBean {
    public static final int TYPE_RECOMMEND_COURSE = 1;
    public static final int TYPE_SPECIAL_COURSE = 2;
    public static final int TYPE_BOOK = 5;
    public static final int TYPE_FREE_COURSE = 6;
    public static final int TYPE_POINTS_COURSE = 7;


    /**
     * A type's position in this list is its sort key: type 9 ranks 0 and type 1 ranks 1.
     */
    private List<Integer> sortIndex = Arrays.asList(9, TYPE_RECOMMEND_COURSE);

    /**
     * Any type not in sortIndex, such as 6 or 0 from a missing field, gets 99 and so ranks after
     * both listed types.
     */
    public int getSort() {
        if (!sortIndex.contains(type)) {
            return 99;
        }
        return sortIndex.indexOf(type);
    }

    @SerializedName("list")
    private List<HomeCourseBean> courseList;
    @SerializedName("includeCourseIds")
    private List<Integer> ids;
    @SerializedName("name")
    private String title;
    private int type;
    private int style;

    public int getType() {
        return style;
    }

    @SerializedName("weburl")
    private String webUrl;

    public List<HomeCourseBean> getCourseList() {
        return courseList;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        if (webUrl == null) {
            return "";
        }
        return webUrl;
    }

    public void setCourseList(List<HomeCourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
