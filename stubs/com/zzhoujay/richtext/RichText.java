/*
 * Stand-in for com.zzhoujay.richtext.RichText (not served by any registry), written from the
 * app's call sites with the short names they use. Both entry points treat the text as HTML (no
 * Markdown engine here); rendering is done by android.text.Html, images are not loaded.
 */
package com.zzhoujay.richtext;

public final class RichText {

    private RichText() {
    }

    /** Starts rendering source as HTML. */
    public static RichTextConfig j(String source) {
        return new RichTextConfig(source);
    }

    /** Starts rendering source; the text is treated as HTML as well. */
    public static RichTextConfig h(String source) {
        return new RichTextConfig(source);
    }

    /** Releases cached resources. This stand-in keeps none, so there is nothing to release. */
    public static void v() {
    }
}
