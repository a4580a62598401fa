package com.quavonex.main.ui.home.document.model;

/**
 * A document group: its name and how many files it holds.
 */
public class DocumentItem {

    private int id;

    private String name;

    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
