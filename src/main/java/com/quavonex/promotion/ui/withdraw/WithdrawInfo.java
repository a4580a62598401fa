/*
 * Gson model of the withdrawal bounds, read from the balance and limit JSON keys. A missing key
 * leaves 0.
 */
package com.quavonex.promotion.ui.withdraw;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    @SerializedName("balance")
    private double balance;
    @SerializedName("limit")
    private double limit;


    public double getBalance() {
        return balance;
    }

    public double getLimit() {
        return limit;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }
}
