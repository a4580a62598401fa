package com.quavonex.account.ui.point;

import x5.c_2;

public class PointRecord {

    // 标题
    @c_2(value = "title")
    private String title;

    // 日期
    @c_2(value = "date")
    private String date;

    // 积分
    @c_2(value = "inte")
    private int amount;

    // 类型
    @c_2(value = "type")
    private int type;

    /**
     * Adds "+" for zero and positive amounts: 5 gives "+5", 0 gives "+0", -3 gives "-3".
     */
    public String getAmountText() {
        return (amount < 0 ? "" : "+") + amount;
    }

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
