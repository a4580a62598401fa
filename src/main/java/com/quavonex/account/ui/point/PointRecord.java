package com.quavonex.account.ui.point;

import com.google.gson.annotations.SerializedName;

public class PointRecord {

    // 标题
    @SerializedName(value = "title")
    private String title;

    // 日期
    @SerializedName(value = "date")
    private String date;

    // 积分
    @SerializedName(value = "inte")
    private int amount;

    // 类型
    @SerializedName(value = "type")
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
