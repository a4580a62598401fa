/*
 * Holds the payment parameters the server returns for an order, read only through getters: the
 * WeChat Pay fields, copied one by one into a PayReq, and orderInfo, passed unchanged to Alipay's
 * payV2.
 */
package com.quavonex.pay.network.model;

import com.google.gson.annotations.SerializedName;

public class PayOrder {
    private String appid;
    private String noncestr;
    private String prepayid;
    /**
     * The JSON key is "package", a Java keyword, so the field is mapped through the annotation.
     */
    @SerializedName("package")
    private String packageValue;
    private String partnerid;
    private String sign;
    private long timestamp;
    private String orderInfo;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
