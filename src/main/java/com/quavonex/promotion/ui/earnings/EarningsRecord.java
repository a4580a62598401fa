package com.quavonex.promotion.ui.earnings;

/**
 * One rebate entry. The String getters map null to "", except getTitle, which can return null. The
 * rebate amount is a primitive.
 */
public class EarningsRecord {
    @x5.c_2(value = "description")
    private String description;
    @x5.c_2(value = "subordinatePhone")
    private String subordinatePhone;
    @x5.c_2(value = "createTime")
    private String createTime;
    @x5.c_2(value = "rebates")
    private double rebates;
    @x5.c_2(value = "title")
    private String title;

    double getRebates() {
        return rebates;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getSubordinatePhone() {
        return subordinatePhone == null ? "" : subordinatePhone;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
