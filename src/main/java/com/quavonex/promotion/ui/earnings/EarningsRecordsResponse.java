package com.quavonex.promotion.ui.earnings;

import java.util.List;

/**
 * One page of earnings records. getRecords can return null, which onRecordsLoaded treats as an
 * empty page.
 */
public class EarningsRecordsResponse {
    @x5.c_2(value = "records")
    private List<EarningsRecord> records;

    public List<EarningsRecord> getRecords() {
        return records;
    }

    public void setRecords(List<EarningsRecord> records) {
        this.records = records;
    }
}
