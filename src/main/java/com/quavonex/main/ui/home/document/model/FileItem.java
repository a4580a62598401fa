package com.quavonex.main.ui.home.document.model;

/**
 * A file of a document group. size is in kilobytes.
 */
public class FileItem {

    private int id;

    private String name;

    private double size;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getSize() {
        return size;
    }
}
