/*
 * Gson model of the pay record response: the myPoint balance and a record list that may be null.
 */
package com.quavonex.account.ui.coin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayRecordResult {
    @SerializedName("myPoint")
    private double myPoint;
    @SerializedName("recordList")
    private List<CoinRecord> recordList;

    public double getMyPoint() {
        return myPoint;
    }

    public List<CoinRecord> getRecordList() {
        return recordList;
    }
}
