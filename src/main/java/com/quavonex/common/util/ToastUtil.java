/*
 * Both methods show the text as a short toast through ToastUtils.showShort and behave the same
 * way.
 */
package com.quavonex.common.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showToast(String toastText) {
        ToastUtils.showShort(toastText);
    }

    public static void showToastText(String toastText) {
        ToastUtils.showShort(toastText);
    }
}
