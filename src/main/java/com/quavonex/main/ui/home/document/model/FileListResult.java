/*
 * Gson target for a file list response. "myList" is read into list, which is null if absent.
 */
package com.quavonex.main.ui.home.document.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FileListResult {
    @SerializedName("myList")
    private List<FileItem> list;

    public List<FileItem> getList() {
        return list;
    }

}
