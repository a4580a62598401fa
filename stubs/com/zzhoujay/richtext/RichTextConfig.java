/*
 * Stand-in for the RichText render builder (not served by any registry); r, b and i keep the
 * short names the app calls. into(TextView) parses the HTML with android.text.Html, passes every
 * link to the link-fix callback and replaces it with a clickable span that asks the url-click
 * listener first and otherwise opens the URL like a plain URLSpan. b(boolean), i(boolean) and
 * scaleType(ScaleType) are accepted for the chain but change nothing, since no images are loaded
 * here.
 */
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public final class RichTextConfig {

    private final String source;
    private LinkFixCallback linkFixCallback;
    private OnUrlClickListener urlClickListener;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    /** Sets the callback that sees each link before it is shown. */
    public RichTextConfig r(LinkFixCallback callback) {
        this.linkFixCallback = callback;
        return this;
    }

    /** Sets the listener asked first when a link is tapped. */
    public RichTextConfig urlClick(OnUrlClickListener listener) {
        this.urlClickListener = listener;
        return this;
    }

    /** Image option; no effect here (no images are loaded). */
    public RichTextConfig b(boolean value) {
        return this;
    }

    /** Image option; no effect here (no images are loaded). */
    public RichTextConfig i(boolean value) {
        return this;
    }

    /** Image scale type; no effect here (no images are loaded). */
    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) {
        return this;
    }

    /** Renders the text into textView. */
    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(parse(source));
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan link : links) {
            LinkHolder holder = new LinkHolder(link.getURL());
            if (linkFixCallback != null) {
                linkFixCallback.fix(holder);
            }
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int flags = text.getSpanFlags(link);
            text.removeSpan(link);
            text.setSpan(new LinkSpan(holder, urlClickListener), start, end, flags);
        }
        if (links.length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    @SuppressWarnings("deprecation")
    private static Spanned parse(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
        }
        return android.text.Html.fromHtml(html);
    }

    private static final class LinkSpan extends ClickableSpan {
        private final LinkHolder holder;
        private final OnUrlClickListener listener;

        LinkSpan(LinkHolder holder, OnUrlClickListener listener) {
            this.holder = holder;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            String url = holder.b();
            if (listener != null && listener.urlClicked(url)) {
                return;
            }
            new URLSpan(url).onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            Integer color = holder.color();
            if (color != null) {
                paint.setColor(color);
            }
        }
    }
}
