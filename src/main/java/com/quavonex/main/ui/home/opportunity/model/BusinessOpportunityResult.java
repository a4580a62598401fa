/*
 * Wraps the opportunity list. getList returns the field as it is, so the result is null if the
 * field was never set.
 */
package com.quavonex.main.ui.home.opportunity.model;

import java.util.List;

public class BusinessOpportunityResult {

    private List<BusinessOpportunityItem> list;

    public List<BusinessOpportunityItem> getList() {
        return list;
    }
}
