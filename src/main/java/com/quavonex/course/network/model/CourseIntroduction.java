/*
 * Holds the detail page data for one course: its title, prices, teacher, schedule, live state and
 * a list of related courses. Prices come in as nullable boxed values, and the price getters turn
 * them into plain doubles with 0 as the default. A discount takes effect only when rightsType is 1
 * and a discount price is present. Several text getters swap null for an empty string or "0" so
 * views can show them directly.
 */
package com.quavonex.course.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseIntroduction {
    @SerializedName("coverPath")
    private String courseCover;

    @SerializedName("teachingDuration")
    private String courseDuration;

    @SerializedName("introduce")
    private String courseIntroduction;

    private List<Course> courseList;

    @SerializedName("plan")
    private String courseSchedule;

    @SerializedName("price")
    private Double coursePrice;

    @SerializedName("teachingGrade")
    private String courseScore;

    @SerializedName("name")
    private String courseTitle;

    @SerializedName("discountPrice")
    private Double discountPrice;

    private int isApply; /// 1已申请

    private int liveStatus;

    private String recommendCourseIds;

    private int rightsType; /// 1优惠

    @SerializedName("payType")
    private int payType;

    @SerializedName("unlockSize")
    private String purchasedCount;

    private int unlockType;

    @SerializedName("profilePath")
    private String teacherAvatar;

    @SerializedName("teacherIntroduce")
    private String teacherIntroduction;

    @SerializedName("teacherName")
    private String teacherName;

    @SerializedName("gradeAmount")
    private int viewCount;

    @SerializedName("vipPrice")
    private Double vipPrice;

    /**
     * hasDiscount checks discountPrice for null first, so unboxing it here cannot fail. For
     * example, rightsType 1 with discount 19.9 and price 39.9 gives 19.9, and rightsType 0 gives
     * 39.9.
     */
    public double getCurrentPrice() {
        if (hasDiscount()) return discountPrice;
        return coursePrice == null ? 0 : coursePrice;
    }

    /**
     * Returns coursePrice, or 0 when it is null, whether or not a discount applies.
     */
    public double getOriginalPrice() {
        if (hasDiscount()) return coursePrice == null ? 0 : coursePrice;
        return coursePrice == null ? 0 : coursePrice;
    }

    public String getCourseCover() {
        return courseCover;
    }

    /**
     * A missing duration or score shows as "0" instead of null.
     */
    public String getCourseDuration() {
        return courseDuration == null ? "0" : courseDuration;
    }

    public String getCourseIntroduction() {
        return courseIntroduction;
    }

    public String getCourseLecturer() {
        return teacherName;
    }

    public List<Course> getCourseList() {
        return courseList;
    }

    public String getCourseSchedule() {
        return courseSchedule;
    }

    public String getCourseScore() {
        return courseScore == null ? "0" : courseScore;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    /**
     * Unlike Course, an ended live shows 直播已结束 rather than 回看.
     */
    public String getLiveStateStr() {
        if (liveStatus == 1) {
            return "直播中";
        } else if (liveStatus == 2) {
            return "直播已结束";
        } else {
            return "直播未开始";
        }
    }

    public String getPurchasedCount() {
        return purchasedCount;
    }

    public String getRecommendCourseIds() {
        return recommendCourseIds == null ? "" : recommendCourseIds;
    }

    public String getTeacherAvatar() {
        return teacherAvatar == null ? "" : teacherAvatar;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction == null ? "" : teacherIntroduction;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public boolean hasApplied() {
        return isApply == 1;
    }

    /**
     * Both rightsType 1 and a non-null discountPrice are needed; either alone gives no discount.
     */
    public boolean hasDiscount() {
        return rightsType == 1 && discountPrice != null;
    }

    /**
     * Ignores rightsType, so a discount price of exactly 0 counts as free even without the
     * discount right; the null check comes first so a missing price is never unboxed.
     */
    public boolean isFree() {
        return discountPrice != null && discountPrice == 0D;
    }
}
