/*
 * A PopupWindow whose only construction path is a nested builder. The builder collects the content
 * view, size and dismiss listener, and build applies them in one step. It also sets focus, outside
 * touch and a transparent background.
 */
package com.quavonex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a content view and a size. It takes focus, so Back and a tap outside
 * dismiss it.
 */
public class CommonPopup extends PopupWindow {

    /**
     * Private, so popups are created only through CommonPopupBuilder.build.
     */
    private CommonPopup(Context context) {
        super(context);
    }

    public static class CommonPopupBuilder {
        private final Context context;
        private View view;
        private int width;
        private int height;
        private OnDismissListener onDismissListener;

        public CommonPopupBuilder(Context context) {
            this.context = context;
        }

        public CommonPopupBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Width and height in pixels or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
         */
        public CommonPopupBuilder setSize(int width, int height) {
            // If setSize is never called, both fields stay 0 and the popup is built with zero
            // width and height.
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopupBuilder setOnDismissListener(OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public CommonPopup build() {
            CommonPopup popup = new CommonPopup(context);
            popup.setContentView(view);
            popup.setWidth(width);
            popup.setHeight(height);
            // A focusable, outside-touchable popup with a background drawable receives Back
            // presses and outside taps. The transparent background keeps the content view's own
            // appearance.
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A null listener is passed through unchanged when setOnDismissListener was never
            // called.
            popup.setOnDismissListener(onDismissListener);
            return popup;
        }
    }
}
