/*
 * Stand-in for com.zzhoujay.html.Html (not served by any registry), written from the app's call
 * sites. Parsing is done by android.text.Html.
 */
package com.zzhoujay.html;

import android.os.Build;
import android.text.Spanned;

public final class Html {

    private Html() {
    }

    /** Parses source (null counts as empty) with the given android.text.Html flags. */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source, int flags) {
        String html = source == null ? "" : source;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(html, flags);
        }
        return android.text.Html.fromHtml(html);
    }
}
