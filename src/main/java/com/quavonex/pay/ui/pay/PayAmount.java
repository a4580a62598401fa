package com.quavonex.pay.ui.pay;

import json.JsonKey;

/**
 * Amounts for one order. PaymentActivity treats amountPayable at or below zero as fully covered by
 * the balance.
 */
public class PayAmount {
    @JsonKey("price")
    private double price;
    @JsonKey("balance")
    private double balance;
    @JsonKey("currentBalance")
    private double currentBalance;
    @JsonKey("amountPayable")
    private double amountPayable;

    public double getCurrentBalance() {
        return currentBalance;
    }

    public double getBalance() {
        return balance;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public double getPrice() {
        return price;
    }
}
