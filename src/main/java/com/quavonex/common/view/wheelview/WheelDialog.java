/*
 * A Dialog that, once created, pins its window to the bottom edge at full screen width and the
 * height of its content.
 */
package com.quavonex.common.view.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 滚轮选择器的对话框：贴在屏幕底部，与屏幕同宽。
 */
public class WheelDialog extends Dialog {

    public WheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is adjusted after super.onCreate; it is skipped if getWindow returns null.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
