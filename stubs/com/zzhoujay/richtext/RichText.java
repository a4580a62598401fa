/*
 * Stand-in for com.zzhoujay.richtext.RichText (not served by any registry), written from the
 * app's call sites; v() keeps the short name the app calls it by. Both entry points treat the
 * text as HTML (no Markdown engine here); rendering is done by android.text.Html, images are not
 * loaded.
 */
package com.zzhoujay.richtext;

import android.content.Context;

public final class RichText {

    private RichText() {
    }

    /** Starts rendering source as HTML. */
    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source);
    }

    /** Starts rendering source; the text is treated as HTML as well. */
    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    /** Sets up the image cache directory. This stand-in caches nothing, so it does nothing. */
    public static void initCacheDir(Context context) {
    }

    /** Releases cached resources. This stand-in keeps none, so there is nothing to release. */
    public static void v() {
    }
}
