package com.quavonex.main.ui.home.document.model;

import java.util.List;

import x5.c_2;

public class FileListResult {
    @c_2("myList")
    private List<FileItem> list;

    /**
     * Can return null; callers check before copying.
     */
    public List<FileItem> getList() {
        return list;
    }

}
