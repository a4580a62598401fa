/*
 * Stand-in for com.jaygoo.widget.RangeSeekBar (not served by any registry), written from the
 * app's call sites: a View that keeps a range and a left/right progress inside it and tells the
 * listener whenever the progress changes. It draws nothing and takes no touch input.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    private float min = 0f;
    private float max = 100f;
    private float left = 0f;
    private float right = 100f;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the range; the current progress is clamped into it. */
    public void u(float min, float max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        update(left, right);
    }

    /** Sets the left and right progress, clamped into the range. */
    public void s(float leftValue, float rightValue) {
        update(leftValue, rightValue);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        this.indicatorFormat = new DecimalFormat(pattern);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void update(float leftValue, float rightValue) {
        float newLeft = clamp(Math.min(leftValue, rightValue));
        float newRight = clamp(Math.max(leftValue, rightValue));
        if (newLeft == left && newRight == right) {
            return;
        }
        left = newLeft;
        right = newRight;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, false);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }
}
