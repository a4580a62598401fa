/*
 * Gson model of one withdrawal page. records stays null when the reply has no records key.
 */
package com.quavonex.promotion.ui.withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawRecordsPage {
    @SerializedName("records")
    private List<WithdrawRecord> records;

    public List<WithdrawRecord> getRecords() {
        return records;
    }

    public void setRecords(List<WithdrawRecord> records) {
        this.records = records;
    }
}
