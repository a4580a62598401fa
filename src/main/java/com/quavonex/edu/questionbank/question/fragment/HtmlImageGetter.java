/*
 * Supplies images to the HtmlImageLoader HTML renderer. Each image URL is fetched as a Bitmap with
 * Glide and passed back through the library's callback, while the placeholder and error drawables
 * come from shared resources. The widest an image may be is the TextView's current width, read
 * again on every getMaxWidth call, and fitWidth always reports true.
 */
package com.quavonex.edu.questionbank.question.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavonex.common.R;

import me.wcy.htmltext.HtmlImageLoader;

public class HtmlImageGetter implements HtmlImageLoader {
    private Context context;
    TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Returns the TextView's measured width in pixels; before the view has been laid out this is
     * 0, so getMaxWidth also returns 0 then.
     */
    private int getViewWidth() {
        int sc = context.getResources().getDisplayMetrics().widthPixels;
        SizeUtils.dp2px(16.0F);
        SizeUtils.dp2px(16.0F);
        SizeUtils.dp2px(16.0F);
        SizeUtils.sp2px(14.0F);
        return textView.getWidth();
    }

    @Override
    public void loadImage(String url, HtmlImageLoader.Callback callback) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load is dropped
        // when that lifecycle ends.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The decoded bitmap is handed to the renderer through callback.a.
                        callback.a(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // callback.b runs when Glide clears this target and releases the bitmap.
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
        return getViewWidth();
    }
}
