/*
 * Mutable search criteria shared by the filter popup and the course query. A new instance starts
 * in price mode 0 with a price range from 0 to the session's upper limit, read when the object is
 * created. SearchViewModel sends prices only for modes other than 0.
 */
package com.quavonex.course.ui.search;

import java.util.HashSet;
import java.util.Set;

import app.core.UserSession;

public class SearchFilter {
    private Set<Integer> selectedTagIds = new HashSet<>();
    private int minPrice = 0;
    private int maxPrice = (int) (UserSession.getInstance().getUpperLimit() * 1f);
    /**
     * Holds the id of the chosen price-type tag; SearchViewModel.loadCourses branches on 0, 1, 2
     * and anything else.
     */
    private int priceMode = 0;
    private int categoryId;
    private Set<Integer> selectedCategoryIds = new HashSet<>();
    private int level;

    public Set<Integer> getSelectedTagIds() {
        return selectedTagIds;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getPriceMode() {
        return priceMode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Set<Integer> getSelectedCategoryIds() {
        return selectedCategoryIds;
    }

    public int getLevel() {
        return level;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
