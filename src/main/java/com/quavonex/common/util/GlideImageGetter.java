/*
 * Supplies images and sizing rules to the HtmlImageLoader interface. loadImage fetches a URL as a
 * Bitmap through Glide and hands it to the callback, while the other overrides ask the loader to
 * fit images to the width, give its placeholder and error drawables, and cap image width. The
 * stored context and TextView are used on every call, so both stay referenced as long as this
 * object lives.
 */
package com.quavonex.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavonex.common.R;

import me.wcy.htmltext.HtmlImageLoader;

public class GlideImageGetter implements HtmlImageLoader {
    private Context context;


    TextView textView;

    public GlideImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public void loadImage(final String url, final HtmlImageLoader.Callback callback) {
        // A new CustomTarget is made for each call, so each image request reports to its own
        // callback.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.a(resource);
            }

            // Glide calls this when the target is cleared and the bitmap may no longer be used,
            // and the callback is then told through b.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                callback.b();
            }
        });
    }

    @Override
    public boolean fitWidth() {
        return true;
    }

    @Override
    public Drawable getDefaultDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.image_placeholder);
    }

    @Override
    public Drawable getErrorDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.image_error);
    }

    @Override
    public int getMaxWidth() {
        return getMaxWidth(textView);
    }



    /**
     * Uses the display width, not the TextView's measured width, so a value is available before
     * layout. Example: a 1080-pixel display and 16 px padding on each side gives 1080 - 16 - 16 =
     * 1048.
     */
    private int getMaxWidth(TextView tv) {
        return context.getResources().getDisplayMetrics().widthPixels - tv.getPaddingLeft() - tv.getPaddingRight();
    }
}
