/*
 * Gson-mapped goods entry of an order. The play-type checks ending in NotLevelTwo are false for
 * any level 2 item, while isPlayTypeTwo ignores the level.
 */
package com.quavonex.purchase.ui.order;

import com.google.gson.annotations.SerializedName;

public class OrderGoods {

    @SerializedName("goodsId")
    private int goodsId;
    @SerializedName("goodsType")
    private int goodsType;
    @SerializedName("coverPath")
    private String coverPath;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private double price;
    @SerializedName("level")
    private int level;
    @SerializedName("playType")
    private int playType;

    public String getCoverPath() {
        return coverPath;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public boolean isLevelTwo() {
        return level == 2;
    }

    /**
     * For example, level 2 with playType 2 gives false here but true from isPlayTypeTwo, while
     * level 1 with playType 2 gives true from both.
     */
    public boolean isPlayTypeTwoNotLevelTwo() {
        return !isLevelTwo() && playType == 2;
    }

    public boolean isPlayTypeTwo() {
        return  playType == 2;
    }

    public boolean isPlayTypeThreeNotLevelTwo() {
        return !isLevelTwo() && playType == 3;
    }

    public boolean isPlayTypeOneNotLevelTwo() {
        return !isLevelTwo() && playType == 1;
    }
}
