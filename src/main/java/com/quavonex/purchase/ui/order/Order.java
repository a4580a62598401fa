/*
 * Gson-mapped order row for a multi-type list adapter. isPay carries the payment state: the checks
 * and the status text read 4 as paid and 1 as unpaid. The goods list decides which item layout the
 * row uses.
 */
package com.quavonex.purchase.ui.order;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Order implements MultiItemEntity {

    @SerializedName("id")
    private int id;
    @SerializedName("tradeNo")
    private String tradeNo;
    @SerializedName("price")
    private double price;
    @SerializedName("commodityPrices")
    private double commodityPrices;
    @SerializedName("url")
    private String url;
    @SerializedName("name")
    private String name;
    @SerializedName("list")
    private List<OrderGoods> goods;
    @SerializedName("isPay")
    private int isPay;
    @SerializedName("type")
    private int type;

    /**
     * A paid order gets the orange-red color, and unpaid and every other state share the grey
     * value.
     */
    @ColorInt
    public int getStatusColor() {
        if (isPaid()) {
            return Color.parseColor("#FFFF4620");
        } else if (isUnpaid()) {
            return Color.parseColor("#FF5C6371");
        } else {
            return Color.parseColor("#FF5C6371");
        }
    }

    /**
     * Gives type 2 when the order carries at least one goods entry, and type 1 when the list is
     * null or empty.
     */
    @Override
    public int getItemType() {
        return (goods != null && !goods.isEmpty()) ? 2 : 1;
    }

    public boolean isPaid() {
        return isPay == 4;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public double getCommodityPrices() {
        return commodityPrices;
    }

    public int getId() {
        return id;
    }

    public List<OrderGoods> getGoods() {
        return goods;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Only isPay 4 gives the success text; every other value, not just 1, gives the unpaid text.
     */
    public String getStatusText() {
        if (isPay == 4) {
            return "交易成功";
        } else {
            return "订单未支付";
        }
    }

    /**
     * Returns the same price field as getPrice.
     */
    public double getPayAmount() {
        return price;
    }

    public boolean isTradeSuccess() {
        return isPay == 4;
    }

    public boolean isUnpaid() {
        return isPay == 1;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
