/*
 * Feeds images to the HtmlImageLoader HTML renderer by loading each URL into a Bitmap with Glide
 * and passing it to the library's callback, with shared default and error drawables. getMaxWidth
 * is derived from the screen width minus the TextView's horizontal padding, so it is available
 * even before the view is laid out.
 */
package com.quavonex.edu.questionbank.question.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavonex.common.R;

import me.wcy.htmltext.HtmlImageLoader;

public class PaddedHtmlImageGetter implements HtmlImageLoader {
    private Context context;
    TextView textView;

    public PaddedHtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Example: on a 1080 px wide display with 24 px left and 24 px right padding the result is
     * 1032. Only the TextView's own padding is subtracted, not any margin or padding of its parent
     * views.
     */
    private int getAvailableWidth(TextView textView) {
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;


        int paddingLeft = textView.getPaddingLeft();
        int paddingRight = textView.getPaddingRight();

        return displayWidth - paddingLeft - paddingRight;
    }

    @Override
    public void loadImage(String url, HtmlImageLoader.Callback callback) {
        // The request follows the context's lifecycle; the bitmap goes to callback.a, and
        // callback.b runs when Glide clears the target and releases the bitmap.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.a(resource);
                    }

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
        return ContextCompat.getDrawable(context, R.drawable.html_image_default);
    }

    @Override
    public Drawable getErrorDrawable() {
        return ContextCompat.getDrawable(context, R.drawable.html_image_error);
    }

    @Override
    public int getMaxWidth() {
        return getAvailableWidth(textView);
    }
}
