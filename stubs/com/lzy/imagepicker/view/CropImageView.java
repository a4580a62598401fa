/*
 * Stand-in for com.lzy.imagepicker.view.CropImageView (image picker, not served by any registry).
 * The app only uses its crop-style enum, Style.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum Style {
        RECTANGLE
    }
}
