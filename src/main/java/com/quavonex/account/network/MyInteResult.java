/*
 * Gson model for the getMyInte response: a url, the current nowInte count and a page of
 * PointRecord entries.
 */
package com.quavonex.account.network;

import com.google.gson.annotations.SerializedName;
import com.quavonex.account.ui.point.PointRecord;

import java.util.List;

public class MyInteResult {

    @SerializedName("url")
    private String url;

    @SerializedName("nowInte")
    private int nowInte;

    @SerializedName("list")
    private List<PointRecord> list;

    public String getUrl() {
        return url;
    }

    public int getNowInte() {
        return nowInte;
    }

    public List<PointRecord> getList() {
        return list;
    }

    /**
     * This is the only setter, and the list can be null when the response has no list key.
     */
    public void setList(List<PointRecord> list) {
        this.list = list;
    }
}
