/*
 * Image-picker loader backed by Glide. Both display methods turn path into a file Uri and load it
 * into the ImageView with full disk caching. The placeholder variant also shows default_image
 * while loading and center-crops the result.
 */
package com.quavonex.common.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quavonex.common.AppResources;

import java.io.File;

import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // path must be a local file path, because new File throws a NullPointerException for a
        // null path.
        Glide.with(activity).load(Uri.fromFile(new File(path))).apply(options).into(imageView);
    }

    @Override
    public void loadImageWithPlaceholder(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions().placeholder(AppResources.DrawableRes.default_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).load(Uri.fromFile(new File(path))).apply(options).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
