/*
 * Wrapper whose only content is the catalogList array; getList stays null when the response lacks
 * that key.
 */
package com.quavonex.edu.questionbank.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CatalogListResult {

    @SerializedName("catalogList")
    private List<CatalogNode> list;

    public List<CatalogNode> getList() {
        return list;
    }
}
