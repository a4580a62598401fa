/*
 * Gson model of the rebate summary; both amounts are primitives, so a key missing from the JSON
 * leaves them at 0.0.
 */
package com.quavonex.promotion.ui;

import com.google.gson.annotations.SerializedName;

public class RebateSummary {

    @SerializedName(value = "rebatesRemaining")
    private double rebatesRemaining;

    @SerializedName(value = "rebatesSummation")
    private double rebatesSummation;

    double getRebatesRemaining() {
        return rebatesRemaining;
    }

    public double getRebatesSummation() {
        return rebatesSummation;
    }
}
