package com.quavonex.main.ui.home.opportunity.model;

import com.quavonex.main.R;

/**
 * A bid notice. The province and city are codes, named through the city list.
 */
public class BusinessOpportunityItem {

    private String title;

    private String provinceCode;

    private String cityCode;

    private String date;

    private String typeName;

    public String getTitle() {
        return title;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDate() {
        return date;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Background of the type label.
     */
    public int getTypeBg() {
        return R.drawable.bg_opportunity_type;
    }
}
