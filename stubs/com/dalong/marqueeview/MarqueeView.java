/*
 * Stand-in for com.dalong.marqueeview.MarqueeView (no Maven coordinate known), written from the
 * app's call sites: a single-line TextView whose scrolling is the platform marquee.
 */
package com.dalong.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    public void stop() {
        setSelected(false);
        setEllipsize(null);
    }

    public void startScroll() {
        start();
    }

    public void stopScroll() {
        stop();
    }
}
