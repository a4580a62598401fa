/*
 * Gson model of one recharge option: its coin amount inte, the id sent to payment and its price,
 * plus a selected flag kept by the client.
 */
package com.quavonex.account.ui.coin;

import com.google.gson.annotations.SerializedName;

public class RechargeOption {
    /**
     * JSON keys that are missing leave these numbers at 0.
     */
    @SerializedName("inte")
    private double inte;
    @SerializedName("id")
    private int id;
    @SerializedName("price")
    private double price;

    // selection state of the list item, not part of the server data
    private boolean selected;

    public double getInte() {
        return inte;
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
