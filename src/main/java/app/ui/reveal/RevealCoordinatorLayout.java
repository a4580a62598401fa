/*
 * CoordinatorLayout that can take part in material circular reveal animations. It hands every
 * CircularRevealWidget method to a CircularRevealHelper built in the constructor. Overridden draw
 * and isOpaque go through the helper, and actualDraw and actualIsOpaque give the helper the plain
 * superclass behavior without recursing into those overrides. Before the helper exists, draw and
 * isOpaque fall back to the superclass.
 */
package app.ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealCoordinatorLayout extends CoordinatorLayout implements CircularRevealWidget {

    /**
     * Assigned only after super(...) returns, so it is still null during the superclass
     * constructor.
     */
    @NonNull
    private final CircularRevealHelper revealHelper;

    public RevealCoordinatorLayout(@NonNull Context context) {
        // Delegates with null attributes so the helper is created in one place.
        this(context, null);
    }

    public RevealCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void buildCircularRevealCache() {
        revealHelper.buildCircularRevealCache();
    }

    @Override
    public void destroyCircularRevealCache() {
        revealHelper.destroyCircularRevealCache();
    }

    @Override
    public void actualDraw(Canvas canvas) {
        // Calls super.draw directly; calling draw here would route back through the helper and
        // loop.
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        // The superclass opacity, for use by the helper instead of the overridden isOpaque.
        return super.isOpaque();
    }

    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.getCircularRevealScrimColor();
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealHelper.getRevealInfo();
    }

    // The helper may still be null while the super constructor draws
    @Override
    public boolean isOpaque() {
        if (revealHelper != null) {
            return revealHelper.isOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public void draw(Canvas canvas) {
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        // The overlay drawable, scrim color and reveal info setters all write straight to the
        // helper, which holds this state.
        revealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        revealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        revealHelper.setRevealInfo(revealInfo);
    }
}
