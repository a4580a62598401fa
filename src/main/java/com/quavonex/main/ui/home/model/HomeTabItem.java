package com.quavonex.main.ui.home.model;

/**
 * One project tab of the home page.
 */
public class HomeTabItem {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
