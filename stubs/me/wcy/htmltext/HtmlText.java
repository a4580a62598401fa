/*
 * Stand-in for me.wcy.htmltext.HtmlText (not served by any registry), written from the app's call
 * sites. into(TextView) sets the text parsed by android.text.Html; each <img> is asked of the
 * image loader and shown as the loader's default drawable until the loader delivers a bitmap (or
 * its error drawable on failure).
 */
package me.wcy.htmltext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public final class HtmlText {

    private final String source;
    private final Context context;
    private HtmlImageLoader imageLoader;

    private HtmlText(String source, Context context) {
        this.source = source == null ? "" : source;
        this.context = context;
    }

    public static HtmlText from(String source, Context context) {
        return new HtmlText(source, context);
    }

    public HtmlText setImageLoader(HtmlImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter getter = imageLoader == null ? null : src -> requestImage(src, textView);
        textView.setText(parse(source, getter));
    }

    @SuppressWarnings("deprecation")
    private static Spanned parse(String html, Html.ImageGetter getter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        }
        return Html.fromHtml(html, getter, null);
    }

    private Drawable requestImage(String url, TextView textView) {
        final HtmlImageLoader loader = imageLoader;
        final SwappableDrawable holder = new SwappableDrawable();
        holder.show(loader.getDefaultDrawable(), loader.getMaxWidth(), false);
        loader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void a(Bitmap bitmap) {
                Context ctx = context != null ? context : textView.getContext();
                Drawable image = new BitmapDrawable(ctx.getResources(), bitmap);
                onMainThread(() -> {
                    holder.show(image, loader.getMaxWidth(), loader.fitWidth());
                    refresh(textView);
                });
            }

            @Override
            public void b() {
                onMainThread(() -> {
                    holder.show(loader.getErrorDrawable(), loader.getMaxWidth(), false);
                    refresh(textView);
                });
            }
        });
        return holder;
    }

    private static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Sets the current text again so the layout picks up the new image size. */
    private static void refresh(TextView textView) {
        textView.setText(textView.getText());
    }

    /** Placeholder for one image; its content is replaced once the loader answers. */
    private static final class SwappableDrawable extends Drawable {
        private Drawable inner;

        void show(Drawable drawable, int maxWidth, boolean fitWidth) {
            inner = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(drawable.getIntrinsicWidth(), 0);
            int height = Math.max(drawable.getIntrinsicHeight(), 0);
            if (maxWidth > 0 && width > 0 && (fitWidth || width > maxWidth)) {
                height = Math.round(height * (maxWidth / (float) width));
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
