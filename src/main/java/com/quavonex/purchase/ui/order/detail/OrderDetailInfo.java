/*
 * Gson model of one order's detail, read by OrderDetailActivity. The isPay code drives every
 * status helper: 4 counts as paid and 1 as pending payment. Any other value is treated as unpaid
 * but not pending. The overTime and payTime getters return "" instead of null, so the activity's
 * TextUtils.isEmpty checks and formatting never receive null.
 */
package com.quavonex.purchase.ui.order.detail;

import androidx.annotation.DrawableRes;

import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.order.OrderGoods;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderDetailInfo {

    @SerializedName(value = "url")
    private String imageUrl;
    @SerializedName(value = "name")
    private String title;
    @SerializedName(value = "commodityPrices")
    private double commodityPrices;
    @SerializedName(value = "price")
    private double price;
    @SerializedName(value = "reductionPrice")
    private double reductionPrice;
    @SerializedName(value = "tradeNo")
    private String tradeNo;
    @SerializedName(value = "payTime")
    private String payTime;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "isPay")
    private int isPay;
    @SerializedName(value = "indexType")
    private int indexType;
    @SerializedName(value = "skipId")
    private int skipId;
    @SerializedName(value = "overTime")
    private String overTime;
    /**
     * Stays null when the JSON has no "list"; the activity treats null, not emptiness, as the
     * signal to use the single-product layout.
     */
    @SerializedName(value = "list")
    private List<OrderGoods> products;
    private int quantity;


    @DrawableRes
    int getStatusBackground() {
        // The paid background is used only for isPay 4; every other code, including pending (1),
        // gets the unpaid background.
        return isPay == 4 ? R.drawable.bg_order_status_paid : R.drawable.bg_order_status_unpaid;
    }

    @DrawableRes
    int getStatusIcon() {
        return isPay == 4 ? R.drawable.ic_order_status_paid : R.drawable.ic_order_status_unpaid;
    }

    boolean isPaid() {
        return isPay == 4;
    }

    String getOverTime() {
        // Returns "" for a missing value so callers can test emptiness without a null check.
        return overTime == null ? "" : overTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public double getCommodityPrices() {
        return commodityPrices;
    }


    public int getQuantity() {
        return quantity;
    }

    public int getSkipId() {
        return skipId;
    }

    public int getIndexType() {
        return indexType;
    }

    public List<OrderGoods> getProducts() {
        return products;
    }
    public String getTradeNo() {
        return tradeNo;
    }

    public double getPrice() {
        return price;
    }


    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    /**
     * Returns the same field as getPrice.
     */
    public double getPaymentPrice() {
        return price;
    }

    public double getReductionPrice() {
        return reductionPrice;
    }

    String getStatusText() {
        // Only two texts exist, so pending and other unpaid codes share the unpaid label.
        return isPay == 4 ? "交易成功" : "订单未支付";
    }

    public int getType() {
        return type;
    }

    boolean isPendingPay() {
        return isPay == 1;
    }


}
