/*
 * Gson-mapped cart item with a name, a price and an integer isBuy flag. isBuy() is true only when
 * the flag is exactly 1, so 0, 2 or a missing field read false.
 */
package com.quavonex.purchase.network;

public class CartGoods {

    @com.google.gson.annotations.SerializedName(value = "name")
    private String name;
    @com.google.gson.annotations.SerializedName(value = "price")
    private double price;
    @com.google.gson.annotations.SerializedName(value = "isBuy")
    private int isBuy;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public boolean isBuy() {
        return isBuy == 1;
    }
}
