/*
 * Stand-in for the me.wcy.htmltext image-loader interface (not served by any registry), under the
 * short names the app's implementations override (GlideImageGetter, HtmlImageGetter,
 * PaddedHtmlImageGetter).
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface c_2 {

    /** Loads the image at url and reports the outcome to callback. */
    void d(String url, a_2 callback);

    /** True to scale every loaded image to the maximum width. */
    boolean a();

    /** Drawable shown while an image loads. */
    Drawable b();

    /** Drawable shown when an image fails to load. */
    Drawable c();

    /** Maximum image width in pixels; 0 or less means no limit. */
    int e();

    interface a_2 {
        /** The image loaded. */
        void a(Bitmap bitmap);

        /** The image could not be loaded. */
        void b();
    }
}
