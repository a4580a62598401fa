/*
 * Stand-in for com.tencent.smtt.sdk.QbSdk (X5 browser engine, not served by any registry),
 * written from the app's call sites. The X5 engine is a native download that does not exist
 * here, so it is never initialised and the file reader never opens: openFileReader answers its
 * callback with a failure message naming the file.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public final class QbSdk {

    private QbSdk() {
    }

    /** Whether the X5 engine is ready; always false here. */
    public static boolean getIsInitX5Environment() {
        return false;
    }

    public static void openFileReader(Context context, String filePath, Map<String, String> extra,
            ValueCallback<String> callback) {
        if (callback != null) {
            callback.onReceiveValue("failed: no X5 file reader available to open " + filePath);
        }
    }
}
