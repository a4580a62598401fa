/*
 * Stand-in for com.zzhoujay.richtext.LinkHolder (not served by any registry), with the short
 * method names the app uses. One is handed to the link-fix callback for each link found in the
 * text.
 */
package com.zzhoujay.richtext;

public class LinkHolder {

    private final String url;
    private Integer color;

    LinkHolder(String url) {
        this.url = url;
    }

    /** The link's URL. */
    public String b() {
        return url;
    }

    /** Sets the color the link text is drawn in. */
    public void d(int color) {
        this.color = color;
    }

    /** The color set through d(int), or null to keep the TextView's link color. */
    Integer color() {
        return color;
    }
}
