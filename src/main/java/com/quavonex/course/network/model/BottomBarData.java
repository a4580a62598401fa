/*
 * Carries the purchase, collect and unlock flags returned by buy-and-collect, turning the raw
 * integer tags into yes or no answers.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

public class BottomBarData {
    @SerializedName("isInte")
    private int integralTag;

    @SerializedName("isBuy")
    private int purchasedTag;

    @SerializedName("isCollect")
    private int collectTag;

    public int getCollectTag() {
        return collectTag;
    }

    public int getIntegralTag() {
        return integralTag;
    }

    public int getPurchasedTag() {
        return purchasedTag;
    }

    /**
     * Returns integralTag as well, like getIntegralTag.
     */
    public int getUseType() {
        return integralTag;
    }

    public boolean hasCollected() {
        return collectTag == 1;
    }

    public boolean hasPurchased() {
        return purchasedTag == 1;
    }

    /**
     * Tags 0 and 2 mean cash and 1 means points, so any other value makes both this and
     * purchaseByIntegral false.
     */
    public boolean purchaseByCash() {
        return integralTag == 0 || integralTag == 2;
    }

    public boolean purchaseByIntegral() {
        return integralTag == 1;
    }

    public void setCollectTag(int collectTag) {
        this.collectTag = collectTag;
    }

    public void setIntegralTag(int integralTag) {
        this.integralTag = integralTag;
    }

    public void setPurchasedTag(int purchasedTag) {
        this.purchasedTag = purchasedTag;
    }
}
