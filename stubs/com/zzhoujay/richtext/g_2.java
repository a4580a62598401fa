/*
 * Stand-in for com.zzhoujay.richtext.RichText under the short name g_2 that some callers use
 * (not served by any registry). Same rendering as RichText.
 */
package com.zzhoujay.richtext;

import android.content.Context;

public final class g_2 {

    private g_2() {
    }

    /** Starts rendering source as HTML. */
    public static RichTextConfig j(String source) {
        return RichText.j(source);
    }

    /** Sets up the image cache directory. This stand-in caches nothing, so it does nothing. */
    public static void p(Context context) {
    }
}
