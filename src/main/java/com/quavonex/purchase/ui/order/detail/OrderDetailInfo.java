package com.quavonex.purchase.ui.order.detail;

import c.s_2;

import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.order.OrderGoods;

import java.util.List;

import x5.c_2;

/**
 * The status methods read isPay: 4 means paid, 1 means pending payment, and any other value is
 * neither.
 */
public class OrderDetailInfo {

    @c_2(value = "url")
    private String imageUrl;
    @c_2(value = "name")
    private String title;
    @c_2(value = "commodityPrices")
    private double commodityPrices;
    @c_2(value = "price")
    private double price;
    @c_2(value = "reductionPrice")
    private double reductionPrice;
    @c_2(value = "tradeNo")
    private String tradeNo;
    @c_2(value = "payTime")
    private String payTime;
    @c_2(value = "type")
    private int type;
    @c_2(value = "isPay")
    private int isPay;
    @c_2(value = "indexType")
    private int indexType;
    @c_2(value = "skipId")
    private int skipId;
    @c_2(value = "overTime")
    private String overTime;
    @c_2(value = "list")
    private List<OrderGoods> products;
    /**
     * This field carries no key annotation, unlike the others.
     */
    private int quantity;


    @s_2
    int getStatusBackground() {
        return isPay == 4 ? R.drawable.bg_order_status_paid : R.drawable.bg_order_status_unpaid;
    }

    @s_2
    int getStatusIcon() {
        return isPay == 4 ? R.drawable.ic_order_status_paid : R.drawable.ic_order_status_unpaid;
    }

    boolean isPaid() {
        return isPay == 4;
    }

    /**
     * This never returns null, so callers can test for empty. getPayTime follows the same rule.
     */
    String getOverTime() {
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
     * This returns the same value as getPrice.
     */
    public double getPaymentPrice() {
        return price;
    }

    public double getReductionPrice() {
        return reductionPrice;
    }

    String getStatusText() {
        return isPay == 4 ? "交易成功" : "订单未支付";
    }

    public int getType() {
        return type;
    }

    boolean isPendingPay() {
        return isPay == 1;
    }


}
