/*
 * Gson wrapper for one page of earnings records; records stays null if the key is missing, a case
 * the activity handles.
 */
package com.quavonex.promotion.ui.earnings;

import java.util.List;

public class EarningsRecordsResponse {
    @com.google.gson.annotations.SerializedName(value = "records")
    private List<EarningsRecord> records;

    public List<EarningsRecord> getRecords() {
        return records;
    }

    public void setRecords(List<EarningsRecord> records) {
        this.records = records;
    }
}
