/*
 * Gson model of one earnings entry, shown by EarningsRecordsAdapter. The string getters return an
 * empty string for a missing field, except getTitle, which returns the field as parsed and so may
 * be null. rebates is a primitive and reads 0.0 when absent.
 */
package com.quavonex.promotion.ui.earnings;

public class EarningsRecord {
    @com.google.gson.annotations.SerializedName(value = "description")
    private String description;
    @com.google.gson.annotations.SerializedName(value = "subordinatePhone")
    private String subordinatePhone;
    @com.google.gson.annotations.SerializedName(value = "createTime")
    private String createTime;
    @com.google.gson.annotations.SerializedName(value = "rebates")
    private double rebates;
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    double getRebates() {
        return rebates;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getSubordinatePhone() {
        return subordinatePhone == null ? "" : subordinatePhone;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
