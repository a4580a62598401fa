package app.ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c.j0_2;
import c.k0_2;
import c.l_2;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Routes drawing and opacity through the CircularRevealHelper once it is assigned.
 */
public class RevealCoordinatorLayout extends CoordinatorLayout implements CircularRevealWidget {

    @j0_2
    private final CircularRevealHelper revealHelper;

    public RevealCoordinatorLayout(@j0_2 Context context) {
        this(context, null);
    }

    public RevealCoordinatorLayout(@j0_2 Context context, AttributeSet attrs) {
        super(context, attrs);
        revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void a() {
        revealHelper.a();
    }

    @Override
    public void b() {
        revealHelper.b();
    }

    /**
     * c and d reach the superclass directly, skipping the draw and isOpaque overrides below.
     */
    @Override
    public void c(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean d() {
        return super.isOpaque();
    }

    @Override
    @k0_2
    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.g();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.h();
    }

    @Override
    @k0_2
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealHelper.j();
    }

    // The helper may still be null while the super constructor draws
    @Override
    public boolean isOpaque() {
        if (revealHelper != null) {
            return revealHelper.l();
        }
        return super.isOpaque();
    }

    @Override
    public void draw(Canvas canvas) {
        // Same null guard as isOpaque: draws can arrive from the CoordinatorLayout constructor
        // before revealHelper exists.
        if (revealHelper != null) {
            revealHelper.c(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Unlike draw and isOpaque, these setters assume construction has finished and revealHelper is
     * set.
     */
    @Override
    public void setCircularRevealOverlayDrawable(@k0_2 Drawable drawable) {
        revealHelper.m(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@l_2 int color) {
        revealHelper.n(color);
    }

    @Override
    public void setRevealInfo(@k0_2 CircularRevealWidget.RevealInfo revealInfo) {
        revealHelper.o(revealInfo);
    }
}
