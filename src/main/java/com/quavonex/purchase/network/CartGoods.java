package com.quavonex.purchase.network;

public class CartGoods {

    @x5.c_2(value = "name")
    private String name;
    @x5.c_2(value = "price")
    private double price;
    /**
     * The server sends isBuy as an int. Only 1 reads as true.
     */
    @x5.c_2(value = "isBuy")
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
