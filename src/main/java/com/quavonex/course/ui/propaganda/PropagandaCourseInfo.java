package com.quavonex.course.ui.propaganda;

import com.google.gson.annotations.SerializedName;

/**
 * The promotional page of a course (coursePack/getCourseInfoByPlayType with playType 3). The
 * description is HTML; "isShow" 1 shows the details area.
 */
public class PropagandaCourseInfo {
    @SerializedName("introduce")
    private String description;

    @SerializedName("isShow")
    private int showTag;

    public String getDescription() {
        return description;
    }

    public boolean getShowDetails() {
        return showTag == 1;
    }
}
