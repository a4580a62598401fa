/*
 * Holds one settlement quote parsed by Gson from the server JSON, with each field mapped by its
 * @SerializedName key. Both settlement screens read it to fill their views and pass it back to the
 * view models, which copy price, campaign ids and reduction price into the order request.
 */
package com.quavonex.purchase.ui.settlement;

import com.google.gson.annotations.SerializedName;

/**
 * Keys missing from the JSON leave Java defaults: 0 for numbers and null for strings.
 */
public class SettlementInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("campaignIds")
    private String campaignIds;
    @SerializedName("url")
    private String imageUrl;
    @SerializedName("bondedIntegral")
    private double bondedIntegral;
    @SerializedName("price")
    private double price;
    @SerializedName("amountPayable")
    private double amountPayable;
    @SerializedName("originalPrice")
    private double originalPrice;
    @SerializedName("deductionPrice")
    private double deductionPrice;
    /**
     * Points offered for deduction; sent with the order only when the points switch is checked.
     */
    @SerializedName("integral")
    private int integral;
    @SerializedName("balance")
    private double balance;
    @SerializedName("size")
    private int size;
    @SerializedName("sectionName")
    private String sectionName;
    @SerializedName("buyPrice")
    private double buyPrice;
    /**
     * A value above 0 makes both screens show their reduction row.
     */
    @SerializedName("reductionPrice")
    private double reductionPrice ;

    public double getBalance() {
        return balance;
    }

    public String getCampaignIds() {
        return campaignIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
    public double getBuyPrice() {
        return buyPrice;
    }
    /**
     * Shown twice on each screen and sent as the payment price when an order is placed.
     */
    public double getAmountPayable() {
        return amountPayable;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public double getDeductionPrice() {
        return deductionPrice;
    }

    public int getSize() {
        return size;
    }

    public String getSectionName() {
        return sectionName;
    }

    public double getReductionPrice() {
        return reductionPrice;
    }
}
