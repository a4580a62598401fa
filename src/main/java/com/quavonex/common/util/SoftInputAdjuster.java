/*
 * Resizes an activity's content view when the soft keyboard appears. assistActivity builds an
 * instance that registers the first child of android.R.id.content for global layout callbacks.
 * Each layout pass compares the window's visible height with the root height and sets that child's
 * layout height. assistActivity must be called after setContentView, while that child exists.
 */
package com.quavonex.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class SoftInputAdjuster {

    private View contentView;

    /**
     * Holds the visible height at the last adjustment. It starts at 0, so the first pass with a
     * non-zero visible height always adjusts.
     */
    private int usableHeight;

    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftInputAdjuster(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
        this.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    /**
     * 根据软键盘是否显示来调整视图的大小
     */
    private void onGlobalLayout() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight == usableHeight) {
            return;
        }
        int rootViewHeight = contentView.getRootView().getHeight();
        int heightDiff = rootViewHeight - visibleHeight;
        // A gap of more than a quarter of the root height counts as an open keyboard. With a root
        // of 2000 and a visible height of 1200, the gap is 800, which is above 500, so the height
        // becomes 1200. A visible height of 1950 leaves a gap of 50, so the height returns to
        // 2000.
        if (heightDiff > (rootViewHeight / 4)) {
            // 软键盘显示，视图高度缩小为可见高度
            contentLayoutParams.height = rootViewHeight - heightDiff;
        } else {
            // 软键盘隐藏，重置布局为初始大小
            contentLayoutParams.height = rootViewHeight;
        }
        contentView.requestLayout();
        usableHeight = visibleHeight;
    }

    public static void assistActivity(Activity activity) {
        // The registered layout listener holds the new instance, so the caller needs no reference
        // to it.
        new SoftInputAdjuster(activity);
    }
}
