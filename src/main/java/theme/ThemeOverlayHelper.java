/*
 * Builds a themed Context for a view from its XML attributes. wrapContext reads a themeOverlay
 * style from the attributes or defaults and wraps the context with it. It then reapplies the
 * view's own theme attribute on top. Both private helpers read one TypedArray and recycle it
 * before returning.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import res.R;

public class ThemeOverlayHelper {
    /**
     * Index 0 is the framework theme attribute and index 1 the app's theme attribute;
     * resolveThemeResId reads them by these positions.
     */
    private static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    private static final int[] styleAttrs = {R.attr.themeOverlay};

    private ThemeOverlayHelper() {
    }

    @StyleRes
    private static int resolveThemeResId(@NonNull Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int themeAttr = ta.getResourceId(0, 0);
        int androidThemeAttr = ta.getResourceId(1, 0);
        ta.recycle();
        // Index 0 wins when both are set; a result of 0 means neither attribute was given.
        return themeAttr != 0 ? themeAttr : androidThemeAttr;
    }

    @StyleRes
    private static int resolveStyleResId(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int styleResId = ta.getResourceId(0, 0);
        ta.recycle();
        return styleResId;
    }

    @NonNull
    public static Context wrapContext(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int styleResId = resolveStyleResId(context, attrs, defStyleAttr, defStyleRes);
        // Returning the context unchanged when it already carries this exact overlay avoids
        // wrapping it a second time with the same style.
        boolean wrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == styleResId;
        if (styleResId == 0 || wrapped) {
            return context;
        }
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, styleResId);
        int themeResId = resolveThemeResId(context, attrs);
        if (themeResId != 0) {
            // force true lets the view's own theme override values the overlay set. The theme is
            // read from the original context and attrs, not from the wrapper.
            wrappedContext.getTheme().applyStyle(themeResId, true);
        }
        return wrappedContext;
    }
}
