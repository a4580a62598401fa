package com.quavonex.task.ui;

import java.util.List;

/**
 * Exam summary for the top block of the daily task screen. That screen reads only title, beginTime
 * and dayList.
 */
public class MedicalExam {
    @x5.c_2("enterNum")
    private int enterNum;
    /**
     * The screen reads entries 0, 1 and 2, so a non-null list needs at least three entries.
     */
    @x5.c_2("dayList")
    private List<String> dayList;
    @x5.c_2("id")
    private int id;
    @x5.c_2("point")
    private int point;
    @x5.c_2("price")
    private double price;
    @x5.c_2("beginTime")
    private String beginTime;
    @x5.c_2("title")
    private String title;
    @x5.c_2("buyType")
    private int buyType;
    @x5.c_2("isBuy")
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
