package com.quavonex.main.ui.home.document.model;

import java.util.List;

import x5.c_2;

public class DocumentListResult {

    @c_2("myList")
    private List<DocumentItem> list;

    /**
     * Can return null; callers check before copying.
     */
    public List<DocumentItem> getList() {
        return list;
    }


}
