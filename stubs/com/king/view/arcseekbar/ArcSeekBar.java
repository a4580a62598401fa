/*
 * Stand-in for com.king.view.arcseekbar.ArcSeekBar (not served by any registry). The app only
 * holds it as a layout field, so a plain View is enough.
 */
package com.king.view.arcseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {

    public ArcSeekBar(Context context) {
        super(context);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
