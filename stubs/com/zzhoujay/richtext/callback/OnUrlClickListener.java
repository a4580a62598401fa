/*
 * Stand-in for the RichText url-click callback (not served by any registry): called when a link
 * is tapped; returning true means the click was handled.
 */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
