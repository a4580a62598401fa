/*
 * Describes one course card parsed from list endpoints and turns its raw codes into display
 * values. The type code marks a course package, and playType then separates on-demand, live and
 * promotional courses only for courses that are not packages. liveStatus picks a matching
 * background drawable, icon and label for live courses. Price text uses the discount price when
 * one is present.
 */
package com.quavonex.course.network.model;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.R;

public class Course {
    @SerializedName("type")
    private int courseType;

    @SerializedName("coverPath")
    private String cover;

    @SerializedName("hasMarketingCampaign")
    private int discountTag;

    @SerializedName("subhead")
    private String description;

    private int id;

    /**
     * 1直播中
     * 2直播已结束回看
     * 其他为未开始
     */
    private int liveStatus;

    @SerializedName("overTime")
    private String overDate;

    private double price;

    private Double discountPrice;

    private String startTime;

    @SerializedName("name")
    private String title;

    @SerializedName("playType")
    private int videoType;

    private Double vipPrice;

    public String url;

    /**
     * A present discountPrice wins even when it is higher than price, and a null one falls back to
     * price.
     */
    private double getCurrentPrice() {
        return discountPrice != null ? discountPrice : price;
    }

    /**
     * liveStatus 1 and 2 get their own drawables, and every other value shares the not-started
     * one, matching getLiveStateStr and getLiveStateIcon.
     */
    @DrawableRes
    public int getLiveStateBg() {
        if (liveStatus == 1) {
            return R.drawable.bg_live_state_living;
        } else if (liveStatus == 2) {
            return R.drawable.bg_live_state_review;
        } else {
            return R.drawable.bg_live_state_not_started;
        }
    }

    @DrawableRes
    public int getLiveStateIcon() {
        if (liveStatus == 1) {
            return R.drawable.ic_live_state_living;
        } else if (liveStatus == 2) {
            return R.drawable.ic_live_state_review;
        } else {
            return R.drawable.ic_live_state_not_started;
        }
    }

    public String getLiveTime() {
        if (startTime == null) return "";
        return StringFormatUtil.formatStringArg("直播时间：%s", startTime);
    }

    /**
     * Any current price of zero or less is shown as 免费 instead of an amount, so a discount price
     * of 0 on a 99 course reads as free.
     */
    public String getPriceString() {
        if (getCurrentPrice() <= 0) return "免费";
        return StringFormatUtil.formatDoubleWithPattern("￥%s", getCurrentPrice());
    }


    public String getDescription() {
        return description == null ? "" : description;
    }

    public int getId() {
        return id;
    }

    public String getLiveStateStr() {
        if (liveStatus == 1) {
            return "直播中";
        } else if (liveStatus == 2) {
            return "回看";
        } else {
            return "未开始";
        }
    }

    public String getOverDate() {
        return overDate;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public boolean hasDiscount() {
        return discountTag == 1;
    }

    /**
     * A type of 2 makes isLive, isPropaganda and isVod all false whatever playType says.
     */
    public boolean isCoursePackage() {
        return courseType == 2;
    }

    /**
     * playType 2 is live, 1 is on-demand and 3 is promotional; other values match none of the
     * three.
     */
    public boolean isLive() {
        return !isCoursePackage() && videoType == 2;
    }

    public boolean isPropaganda() {
        return !isCoursePackage() && videoType == 3;
    }

    /**
     * 回看
     */
    public boolean isReview() {
        return liveStatus == 2;
    }

    public boolean isVod() {
        return !isCoursePackage() && videoType == 1;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean showVipPrice() {
        return vipPrice != null;
    }

    /**
     * Falls back to the public url field when coverPath is absent, and to an empty string when
     * both are null.
     */
    public String getCover() {
        if (cover != null) {
            return cover;
        }
        return url == null ? "" : url;
    }
}
