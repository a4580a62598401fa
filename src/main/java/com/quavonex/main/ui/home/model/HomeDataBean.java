/*
 * Holds the home page payload read by Gson: the grid of entry modules, the banners, the course
 * sections and an optional forecast entry. The forecast getters return 0 or an empty string when
 * the liveForeshow object is absent. The forecast course id comes from parsing a bracketed id list
 * stored as text. getSpanCount supplies the grid column count, with a default when none is given.
 */
package com.quavonex.main.ui.home.model;

import android.util.Log;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeDataBean {
    private int id;
    private String shortName;
    @SerializedName("kingKongDistrict")
    private List<HomeModuleData> moduleList;
    private int kingKongDistrictNum;
    @SerializedName("banners")
    private List<BannerBean> bannerList;
    @SerializedName("classList")
    private List<HomeSectionBean> sectionList;

    /**
     * Delegates to CourseForecast.getCourseId, which keeps only the first id in the list.
     */
    public int getForecastCourseId() {
        if (courseForecast == null) {
            return 0;
        } else {
            return courseForecast.getCourseId();
        }
    }

    @SerializedName("liveForeshow")
    private CourseForecast courseForecast;

    public String getForecastCourseName() {
        Log.d("ccc", "HomeDataBean.getForecastCourseName: courseForecast =  " + courseForecast);
        if (courseForecast == null) {
            return "";
        }
        Log.d("ccc", "HomeDataBean.getForecastCourseName: " + courseForecast.title);
        return courseForecast.title;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public int getId() {
        return id;
    }

    public List<HomeModuleData> getModuleList() {
        return moduleList;
    }

    public List<HomeSectionBean> getSectionList() {
        return sectionList;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * A kingKongDistrictNum of 0, which is also what a missing JSON field leaves, or a negative
     * value yields 5 columns. A value of 4 yields 4.
     */
    public int getSpanCount() {
        return kingKongDistrictNum <= 0 ? 5 : kingKongDistrictNum;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setSectionList(List<HomeSectionBean> sectionList) {
        this.sectionList = sectionList;
    }

    public static class CourseForecast {
        private int id;
        private String title;
        private String courseIds;

        /**
         * For "[12,34]" the brackets are stripped to "12,34", which splits into "12" and "34", and
         * 12 is returned. For "[]" the split leaves one empty string, parseInt throws, the catch
         * logs it and 0 is returned.
         */
        public int getCourseId() {
            String cleanedJson = courseIds.replace("[", "").replace("]", "");
            String[] intStrings = cleanedJson.split(",");
            int length = intStrings.length;
            try {
                if (length > 0) {
                    return Integer.parseInt(intStrings[0]);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        }

    }

}
