/*
 * Detects the soft keyboard opening and closing by listening to global layouts of a view. On each
 * layout it compares the view's size with the window's visible display frame on one side. The
 * static attach helpers register the listener. Callbacks fire only when the state changes between
 * shown and hidden, which is tracked in keyboardShown.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardStateListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int SIDE_BOTTOM = 1;
    public static final int SIDE_RIGHT = 2;
    private View targetView;
    private Rect visibleFrame;
    /**
     * Starts false, so a first layout with the keyboard already open reports onKeyboardShown.
     */
    private boolean keyboardShown = false;
    private int side;
    private KeyboardCallback callback;

    public KeyboardStateListener(View targetView, int side) {
        this.targetView = targetView;
        this.side = side;
        visibleFrame = new Rect();
    }

    public static KeyboardStateListener attachWithSide(View targetView, int side) {
        KeyboardStateListener keyboardStateListener = new KeyboardStateListener(targetView, side);
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardStateListener);
        return keyboardStateListener;
    }

    public static KeyboardStateListener attachBottom(Activity activity) {
        return attachToActivity(activity, SIDE_BOTTOM);
    }

    public static KeyboardStateListener attachToActivity(Activity activity, int side) {
        return attachWithSide(activity.findViewById(android.R.id.content), side);
    }

    public static KeyboardStateListener attach(View targetView) {
        return attachWithSide(targetView, SIDE_BOTTOM);
    }

    @Override
    public void onGlobalLayout() {
        visibleFrame.setEmpty();
        targetView.getWindowVisibleDisplayFrame(visibleFrame);
        // Size of the view not covered by the visible frame on the watched side
        int diff;
        switch (side) {
            case SIDE_BOTTOM:
                diff = targetView.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                break;
            case SIDE_RIGHT:
                diff = targetView.getWidth() - (visibleFrame.right - visibleFrame.left);
                break;
            default:
                // An unknown side gives zero, so the keyboard is always treated as hidden.
                diff = 0;
        }
        int statusBarHeight = 0;
        if (ScreenUtils.isStatusBarVisible(targetView.getContext())) {
            statusBarHeight = ScreenUtils.getStatusBarHeight(targetView.getContext());
        }
        // The threshold is twice the status bar height. For example, with a 60 px status bar, a
        // 2000 px tall view and a 1200 px visible frame, diff is 800, which is above 120, so the
        // keyboard counts as shown. With the status bar hidden the threshold is 0, so any positive
        // diff counts.
        if (diff > statusBarHeight * 2) {
            if (!keyboardShown && callback != null) {
                callback.onKeyboardShown(side, diff);
            }
            keyboardShown = true;
        } else {
            if (keyboardShown && callback != null) {
                callback.onKeyboardHidden(side);
            }
            keyboardShown = false;
        }
    }

    /**
     * Without a callback the shown state is still updated, so setting one later does not replay
     * the current state.
     */
    public void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    public interface KeyboardCallback {
        void onKeyboardShown(int side, int keyboardSize);
        void onKeyboardHidden(int side);
    }
}
