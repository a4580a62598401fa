/*
 * Holds the exam information from the index response as a Gson model. DailyTaskActivity reads the
 * title for the countdown label, the first three dayList entries for the three countdown text
 * views, and beginTime for a separate text view; the remaining fields are only exposed through
 * getters.
 */
package com.quavonex.task.ui;

import java.util.List;

public class MedicalExam {
    @com.google.gson.annotations.SerializedName("enterNum")
    private int enterNum;
    @com.google.gson.annotations.SerializedName("dayList")
    private List<String> dayList;
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("point")
    private int point;
    @com.google.gson.annotations.SerializedName("price")
    private double price;
    @com.google.gson.annotations.SerializedName("beginTime")
    private String beginTime;
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("buyType")
    private int buyType;
    @com.google.gson.annotations.SerializedName("isBuy")
    private boolean isBuy;


    public int getEnterNum() {
        return enterNum;
    }

    public List<String> getDayList() {
        return dayList;
    }

    public int getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getTitle() {
        return title;
    }

    public int getBuyType() {
        return buyType;
    }

    public boolean isBuy() {
        return isBuy;
    }
}
