/*
 * Gson-mapped course entry of a shopping cart. It also carries a selected flag that no
 * SerializedName maps and that the cart screens set. It does not override equals, so list lookups
 * such as indexOf and remove match only the same instance.
 */
package com.quavonex.purchase.ui.cart;

import java.io.Serializable;

public class CartCourse implements Serializable {

    @com.google.gson.annotations.SerializedName(value = "id")
    private int courseId;
    @com.google.gson.annotations.SerializedName(value = "coverPath")
    private String coverPath;
    @com.google.gson.annotations.SerializedName(value = "goodsId")
    private int goodsId;
    @com.google.gson.annotations.SerializedName(value = "goodsType")
    private int goodsType;
    @com.google.gson.annotations.SerializedName(value = "name")
    private String courseName;
    @com.google.gson.annotations.SerializedName(value = "price")
    private double price;

    /**
     * The back end sends these flags as ints. hasPurchaseReduction and hasTimedDiscount treat only
     * 1 as true, so 0, 2 or an absent field read false.
     */
    @com.google.gson.annotations.SerializedName(value = "havaPurchaseReduction")
    private int hasPurchaseReduction;
    @com.google.gson.annotations.SerializedName(value = "havaTimedDiscount")
    private int hasTimedDiscount;

    /**
     * Starts false on each deserialized object. CartAdapter's select button and the select-all
     * handler change it.
     */
    private boolean selected;

    /**
     * getCoverPath and getCourseName return "" for a null field, so views can show the value
     * without a null check.
     */
    public String getCoverPath() {
        return coverPath == null ? "" : coverPath;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public double getPrice() {
        return price;
    }

    public boolean hasTimedDiscount() {
        return hasTimedDiscount == 1;
    }

    public boolean hasPurchaseReduction() {
        return hasPurchaseReduction == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
