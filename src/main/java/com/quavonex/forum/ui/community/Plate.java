/*
 * Gson model for a forum board; id defaults to 1 and name to empty when the JSON omits them, and
 * toString yields the name.
 */
package com.quavonex.forum.ui.community;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Plate {
    @SerializedName("id")
    private int id = 1;
    @SerializedName("name")
    private String name = "";

    public int getId() {
        return id;
    }

    @Override
    @NonNull
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }
}
