/*
 * Gson model of one page of promotion records. total is the count shown in the title, and records
 * is null when the reply has no records key, which the activity treats as no rows.
 */
package com.quavonex.promotion.ui.promotion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionRecordsPage {
    @SerializedName("total")
    private int total;
    @SerializedName("records")
    private List<PromotionRecord> records;


    public int getTotal() {
        return total;
    }

    public List<PromotionRecord> getRecords() {
        return records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<PromotionRecord> records) {
        this.records = records;
    }
}
