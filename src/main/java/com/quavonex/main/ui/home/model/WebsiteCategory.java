package com.quavonex.main.ui.home.model;

/**
 * A category of the useful-websites screen.
 */
public class WebsiteCategory {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
