/*
 * Amounts for one order, filled by Gson and read-only afterwards; the payment screen shows all
 * four and uses amountPayable to choose between balance-only payment and an external payment
 * method.
 */
package com.quavonex.pay.ui.pay;

import com.google.gson.annotations.SerializedName;

public class PayAmount {
    @SerializedName("price")
    private double price;
    @SerializedName("balance")
    private double balance;
    @SerializedName("currentBalance")
    private double currentBalance;
    @SerializedName("amountPayable")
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
