/*
 * Gson model of the pay configuration: the balance read from the myBalance key, an HTML
 * description and the recharge options from list.
 */
package com.quavonex.account.ui.coin;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayConfig {
    @SerializedName("myBalance")
    private double balance;
    @SerializedName("description")
    private String description;
    @SerializedName("list")
    private List<RechargeOption> rechargeOptions;

    public double getBalance() {
        return balance;
    }

    public String getDescription() {
        // Never returns null, so the result can go straight to RichText.fromHtml.
        return description == null ? "" : description;
    }

    public List<RechargeOption> getRechargeOptions() {
        return rechargeOptions;
    }
}
