/*
 * Computes pixel insets for a Material alert dialog background from theme attributes, and wraps a
 * drawable with those insets. resolveInsets reads start, top, end and bottom insets from the
 * MaterialAlertDialog styleable, using the library's default dimensions for any attribute that is
 * not set. It then maps start and end onto the left and right sides according to layout direction.
 * createInsetDrawable takes the resulting Rect and applies it to an InsetDrawable. The two methods
 * are meant to be called in that order.
 */
package app.ui.inset;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.internal.ThemeEnforcement;

@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public class InsetHelper {
    /**
     * A private constructor; the class offers only static methods.
     */
    private InsetHelper() {
    }

    @NonNull
    public static Rect resolveInsets(@NonNull Context context, @AttrRes int defStyle, int defStyleRes) {
        // No AttributeSet is passed, so the values come only from defStyle and defStyleRes
        // resolved against the context's theme.
        TypedArray styleArray = ThemeEnforcement.obtainStyledAttributes(context, null, com.google.android.material.R.styleable.MaterialAlertDialog, defStyle,
                defStyleRes);

        Resources resources = context.getResources();
        int left = styleArray.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetStart, resources.getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_start));
        int top = styleArray.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetTop, resources.getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_top));
        int right = styleArray.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetEnd, resources.getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_end));
        int bottom = styleArray.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetBottom, resources.getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray must be recycled once the four values have been read, and before it is
        // dropped.
        styleArray.recycle();

        // In right-to-left layouts, swap the left and right insets.
        Configuration config = context.getResources().getConfiguration();
        // The attributes describe start and end sides, while Rect uses left and right. Example:
        // start 24px and end 0 become left 0 and right 24 in right-to-left layouts.
        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int temp = right;
            right = left;
            left = temp;
        }

        return new Rect(left, top, right, bottom);
    }

    @NonNull
    public static InsetDrawable createInsetDrawable(@Nullable Drawable drawable, @NonNull Rect insets) {
        // Each side of the Rect becomes the inset on that side. A null drawable is passed straight
        // through to InsetDrawable.
        return new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom);
    }
}
