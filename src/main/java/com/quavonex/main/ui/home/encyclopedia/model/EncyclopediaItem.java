/*
 * Holds a category's numeric id and its display name; there are no setters, so the values are only
 * read.
 */
package com.quavonex.main.ui.home.encyclopedia.model;

/**
 * An encyclopedia category.
 */
public class EncyclopediaItem {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
