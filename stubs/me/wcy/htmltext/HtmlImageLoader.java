/*
 * Stand-in for me.wcy.htmltext.HtmlImageLoader, the image-loader interface (not served by any
 * registry), as the app's implementations override it (GlideImageGetter, HtmlImageGetter,
 * PaddedHtmlImageGetter); the callback's a and b keep the short names they use.
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {

    /** Loads the image at url and reports the outcome to callback. */
    void loadImage(String url, Callback callback);

    /** True to scale every loaded image to the maximum width. */
    boolean fitWidth();

    /** Drawable shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Drawable shown when an image fails to load. */
    Drawable getErrorDrawable();

    /** Maximum image width in pixels; 0 or less means no limit. */
    int getMaxWidth();

    interface Callback {
        /** The image loaded. */
        void a(Bitmap bitmap);

        /** The image could not be loaded. */
        void b();
    }
}
