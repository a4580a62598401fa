/*
 * Gson-mapped response of order creation; SettlementViewModel.pay reads its price and tradeNo to
 * open the payment screen.
 */
package com.quavonex.purchase.ui.cart.settlement;

import com.google.gson.annotations.SerializedName;

public class PaymentResult {
    public int getId() {
        return id;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("tradeNo")
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public double getPrice() {
        return price;
    }

    @SerializedName("price")
    private double price;
}
