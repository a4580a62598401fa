/*
 * Holds what getEncyclopediaList returns: a list that Gson reads from the JSON key myList.
 */
package com.quavonex.main.ui.home.encyclopedia.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EncyclopediaListResult {

    @SerializedName("myList")
    private List<EncyclopediaItem> list;

    /**
     * Null when the reply lacks myList, unlike HomeTabResult, which returns an empty list.
     */
    public List<EncyclopediaItem> getList() {
        return list;
    }
}
