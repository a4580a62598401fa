/*
 * Stand-in for com.lzy.imagepicker.loader.ImageLoader, the image picker's image-loader interface
 * (image picker, not served by any registry): the members its implementation GlideImageLoader
 * writes, through which the picker and the app's picked-image grid show files.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void loadImageWithPlaceholder(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
