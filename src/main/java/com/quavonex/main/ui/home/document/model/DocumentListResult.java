/*
 * Gson target for a document list response. The JSON field "myList" fills list, which stays null
 * if the field is absent.
 */
package com.quavonex.main.ui.home.document.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DocumentListResult {

    @SerializedName("myList")
    private List<DocumentItem> list;

    public List<DocumentItem> getList() {
        return list;
    }


}
