/*
 * Soft-keyboard helpers. Some methods show or hide the keyboard directly through
 * InputMethodManager, one checks whether input is active for an activity, and the rest form a
 * layout-driven height listener. addKeyboardListener registers a global-layout listener on the
 * window's content view. That listener measures the keyboard height again on every layout pass and
 * calls the caller only when the value changes. Each listener is kept in a static list until
 * removeKeyboardListeners detaches them. Height measurement relies on the static
 * lastKeyboardHeight baseline, which every window shares.
 */
package com.quavonex.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 关于键盘的操作类
 */

public class KeyboardUtil {
    /**
     * 隐藏软键盘(可用于EditText失去焦点事件)
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    public static void hideKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                mContext.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 显示软键盘（可用于EditText点击事件）
     *
     * @param mTargetEdit 点击的EditText
     * @param mContext    上下文
     */
    public static void showKeyboard(EditText mTargetEdit, Context mContext) {
        // showSoftInput targets mTargetEdit, and toggleSoftInput then flips the keyboard state
        // whichever view has focus.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                mContext.INPUT_METHOD_SERVICE);
        //显示软键盘
        imm.showSoftInput(mTargetEdit, InputMethodManager.RESULT_SHOWN);
        //切换状态，强制隐藏/显示键盘
        imm.toggleSoftInput(InputMethodManager.RESULT_SHOWN,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Holds every layout listener added by addKeyboardListener, for any window, until
     * removeKeyboardListeners empties it.
     */
    private static List<ViewTreeObserver.OnGlobalLayoutListener> pendingListeners = new ArrayList<>();
    /**
     * The last gap getKeyboardHeight saw with no keyboard shown, which is subtracted from larger
     * gaps. The parameters of the same name in notifyKeyboardHeight and addKeyboardListener hide
     * this field and hold a different, per-listener value.
     */
    private static int lastKeyboardHeight = 0;

    /**
     * Measures the gap between the decor view bottom and the visible frame bottom. A gap at or
     * below the threshold (the sum of BarUtils' navigation-bar and status-bar heights) counts as no
     * keyboard: it returns 0 and the gap becomes the baseline. Example: baseline 100 and gap 900
     * gives 800.
     */
    private static int getKeyboardHeight(@NonNull final Window window) {
        final View decorView = window.getDecorView();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // abs keeps the gap non-negative whichever bottom edge is lower.
        final int difference = Math.abs(decorView.getBottom() - rect.bottom);
        if (difference <= com.blankj.utilcode.util.BarUtils.getNavBarHeight() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) {
            lastKeyboardHeight = difference;
            return 0;
        } else {
            return difference - lastKeyboardHeight;
        }
    }

    public static void hideKeyboardSafe(Context context, EditText et) {
        if (context == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    /**
     * Returns true only when the decor view exists, the input method manager reports itself active
     * and the window has a focused view. It does not measure whether a keyboard is on screen.
     */
    public static boolean isKeyboardActive(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive() && activity.getWindow().getCurrentFocus() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The one-element array holds this listener's last reported height so the lambda can update
     * it, and the listener fires only on a change. Example: heights 0, 0 and 800 across three
     * layout passes give one call, with 800.
     */
    private static void notifyKeyboardHeight(final Window window,
                                             final int[] lastKeyboardHeight,
                                             final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener listener) {
        final int keyboardHeight = getKeyboardHeight(window);
        if (lastKeyboardHeight[0] != keyboardHeight) {
            listener.onSoftInputChanged(keyboardHeight);
            lastKeyboardHeight[0] = keyboardHeight;
        }
    }

    public static void addKeyboardListener(@NonNull final Window window,
                                           @NonNull final com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener listener) {
        // The flag is cleared first so the window is laid out within the screen limits that
        // getWindowVisibleDisplayFrame measures against.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentView = window.findViewById(android.R.id.content);
        // The first measurement seeds the per-listener state, so the first layout pass notifies
        // only if the height differs from the height at registration. This call may also reset the
        // shared baseline.
        final int[] lastKeyboardHeight = new int[]{getKeyboardHeight(window)};
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> notifyKeyboardHeight(
                window, lastKeyboardHeight, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        pendingListeners.add(onGlobalLayoutListener);
    }

    public static void removeKeyboardListeners(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        // With no content view nothing is removed, and the stored listeners stay in the list.
        if (contentView == null) {
            return;
        }
        // Each stored listener is removed from this window's view tree observer, and the list is
        // then emptied, so a later call finds nothing to remove.
        for (ViewTreeObserver.OnGlobalLayoutListener pendingListener : pendingListeners) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(pendingListener);
        }
        pendingListeners.clear();
    }
}
