/*
 * A Gson model of a cart settlement, read from JSON through its SerializedName keys. Some Java
 * names differ from their keys: settlementId comes from id, and items comes from list. Only items
 * and price have setters, so those two can be changed after parsing.
 */
package com.quavonex.purchase.ui.cart.settlement;

import com.quavonex.purchase.ui.cart.CartCourse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartSettlementInfo {
    @SerializedName("id")
    private int settlementId;
    @SerializedName("balance")
    private double balance;
    @SerializedName("buyPrice")
    private double buyPrice;
    /**
     * Held as the single string the server sends; it is not split here.
     */
    @SerializedName("campaignIds")
    private String campaignIds;
    /**
     * Held as the single string the server sends; it is not split here.
     */
    @SerializedName("commodityIds")
    private String commodityIds;
    @SerializedName("amountPayable")
    private double amountPayable;
    @SerializedName("reductionPrice")
    private double reductionPrice;
    @SerializedName("integral")
    private int integral;
    /**
     * Gson leaves this null when the JSON has no list key.
     */
    @SerializedName("list")
    private List<CartCourse> items;
    @SerializedName("price")
    private double price;

    public String getCampaignIds() {
        return campaignIds;
    }

    public double getBalance() {
        return balance;
    }

    public String getCommodityIds() {
        return commodityIds;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public int getSettlementId() {
        return settlementId;
    }

    public List<CartCourse> getItems() {
        return items;
    }

    public int getIntegral() {
        return integral;
    }

    public double getPrice() {
        return price;
    }

    public double getReductionPrice() {
        return reductionPrice;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setItems(List<CartCourse> items) {
        this.items = items;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
