package com.quavonex.pay.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply to myOrder/creatOrder for a coin recharge. Its tradeNo is the order the payment
 * services are asked to pay.
 */
public class CreatOrder {
    @SerializedName("tradeNo")
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
