package com.quavonex.main.ui.person.model;

/**
 * "About us" page: a name and HTML content.
 */
public class About {

    private String name;

    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
