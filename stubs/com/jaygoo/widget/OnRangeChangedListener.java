/*
 * Stand-in for com.jaygoo.widget.OnRangeChangedListener (not served by any registry), with the
 * methods the app overrides (short names b/c are the start/stop tracking callbacks).
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void b(RangeSeekBar view, boolean isLeft);

    void c(RangeSeekBar view, boolean isLeft);
}
