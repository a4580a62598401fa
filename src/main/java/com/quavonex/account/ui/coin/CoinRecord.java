/*
 * Gson model of one coin record: a balance amount that can be negative, a description and a
 * creation time string.
 */
package com.quavonex.account.ui.coin;

import com.google.gson.annotations.SerializedName;

public class CoinRecord {
    @SerializedName("balance")
    private double balance;
    @SerializedName("description")
    private String description;
    /**
     * The field and its key are spelled creatTime, and the key must match the JSON name for Gson
     * to fill it.
     */
    @SerializedName("creatTime")
    private String creatTime;

    public double getBalance() {
        return balance;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}
