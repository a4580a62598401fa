package com.quavonex.promotion.ui;

import x5.c_2;

/**
 * Rebate totals for the promotion hub. The fields are primitive doubles, so unlike the String
 * models there is no null case to map.
 */
public class RebateSummary {

    @c_2(value = "rebatesRemaining")
    private double rebatesRemaining;

    @c_2(value = "rebatesSummation")
    private double rebatesSummation;

    double getRebatesRemaining() {
        return rebatesRemaining;
    }

    public double getRebatesSummation() {
        return rebatesSummation;
    }
}
