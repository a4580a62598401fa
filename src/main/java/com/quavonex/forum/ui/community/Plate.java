package com.quavonex.forum.ui.community;

import c.j0_2;

import x5.c_2;

/**
 * Forum plate (section). Each one becomes its own tab and list.
 */
public class Plate {
    @c_2("id")
    private int id = 1;
    @c_2("name")
    private String name = "";

    public int getId() {
        return id;
    }

    /**
     * Returns the name, so anything that shows a Plate as a string shows its name.
     */
    @Override
    @j0_2
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }
}
