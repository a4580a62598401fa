/*
 * Describes one entry in the home grid, read by Gson from keys such as iconPath, relateBizParam
 * and relateBizType, and decides where a tap on it leads. The text getters turn null into an empty
 * string. Each jumpTo check tests the type field and, for in-app targets, one relateBizType code.
 * Because jumpActivityType is 0, those in-app checks need type 0, while the type 1 and type 4
 * checks look at type alone.
 */
package com.quavonex.main.ui.home.model;

import com.google.gson.annotations.SerializedName;

public class HomeModuleData {
    @SerializedName("iconPath")
    private String icon;
    private int id;
    @SerializedName("relateBizParam")
    private String ids;
    @SerializedName("linkAddress")
    private String link;
    @SerializedName("relateBizType")
    private int moduleType;
    @SerializedName("title")
    private String text;
    @SerializedName("type")
    private int type;
    /**
     * This is the value that every in-app target check compares type against. It stays 0 unless
     * the JSON carries a jumpActivityType key, because Gson maps fields by name even without a
     * SerializedName annotation.
     */
    private int jumpActivityType = 0;

    public String getIcon() {
        if (icon == null) {
            return "";
        }
        return icon;
    }

    public String getIds() {
        if (ids == null) {
            return "";
        }
        return ids;
    }

    public String getLink() {
        if (link == null) {
            return "";
        }
        return link;
    }

    public String getText() {
        if (text == null) {
            return "";
        }
        return text;
    }

    public boolean jumpToBusinessOpportunity() {
        return type == jumpActivityType && moduleType == 24;
    }

    public boolean jumpToCommunity() {
        return type == jumpActivityType && moduleType == 18;
    }

    /**
     * Tests the same pair as jumpToLive (type 2 with relateBizType 1), so any entry that matches
     * one also matches the other.
     */
    public boolean jumpToCourseList() {
        return type == 2 && moduleType == 1;
    }

    public boolean jumpToDailyTask() {
        return type == jumpActivityType && moduleType == 12;
    }

    public boolean jumpToDocument() {
        return type == jumpActivityType && moduleType == 22;
    }

    public boolean jumpToEncyclopedia() {
        return type == jumpActivityType && moduleType == 21;
    }

    public boolean jumpToLive() {
        return type == 2 && moduleType == 1;
    }

    public boolean jumpToMyCourse() {
        return type == jumpActivityType && moduleType == 11;
    }

    public boolean jumpToNews() {
        return type == jumpActivityType && moduleType == 15;
    }

    public boolean jumpToPromotion() {
        return type == jumpActivityType && moduleType == 16;
    }

    /**
     * Matches type 4 whatever relateBizType holds.
     */
    public boolean jumpToPropaganda() {
        return type == 4;
    }

    public boolean jumpToQuestionBank() {
        return type == jumpActivityType && moduleType == 13;
    }

    public boolean jumpToStore() {
        return type == jumpActivityType && moduleType == 14;
    }

    public boolean jumpToTemplate() {
        return type == jumpActivityType && moduleType == 17;
    }

    /**
     * Matches type 1 alone; relateBizType is not consulted.
     */
    public boolean jumpToWeb() {
        return type == 1;
    }

    public boolean jumpToWebsite() {
        return type == jumpActivityType && moduleType == 25;
    }

    public boolean jumpToWorkFlow() {
        return type == jumpActivityType && moduleType == 23;
    }

    public void setType(int type) {
        this.type = type;
    }

}
