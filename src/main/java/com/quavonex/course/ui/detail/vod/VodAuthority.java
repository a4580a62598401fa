/*
 * Gson model of an authority flag; an absent field stays 0, and only 1 counts as authorized.
 */
package com.quavonex.course.ui.detail.vod;

import com.google.gson.annotations.SerializedName;

public class VodAuthority {

    @SerializedName("hasAuthority")
    private int hasAuthority;

    public int getHasAuthority() {
        return hasAuthority;
    }

    public boolean isAuthorized(){
        return hasAuthority==1;
    }
}
