/*
 * One campaign group of the cart, holding its campaignId, subtitle and courses as mapped by Gson.
 */
package com.quavonex.purchase.ui.cart;

import java.util.ArrayList;
import java.util.List;

public class CartGroup {

    @com.google.gson.annotations.SerializedName(value = "campaignId")
    private int campaignId;
    @com.google.gson.annotations.SerializedName(value = "list")
    private List<CartCourse> courses;
    @com.google.gson.annotations.SerializedName(value = "subtitle")
    private String subtitle;

    /**
     * When the JSON had no list, creates and stores an empty one. Callers can then iterate, search
     * and remove without null checks.
     */
    public List<CartCourse> getCourses() {
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }
    /**
     * A campaignId of 0, which includes a missing field, means no campaign, and CartAdapter hides
     * the campaign layout.
     */
    public boolean hasCampaign() {
        return campaignId != 0;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setCourses(List<CartCourse> courses) {
        this.courses = courses;
    }
}
