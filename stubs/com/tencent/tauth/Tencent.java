/*
 * Stand-in for com.tencent.tauth.Tencent (QQ sign-in/share service, not served by any registry),
 * written from the app's call sites. There is no QQ app here, so this stand-in never succeeds:
 * every share call reports onError with errorMessage "QQ not available", and no result from QQ
 * ever arrives.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** errorCode reported by every share call of this stand-in. */
    public static final int ERROR_QQ_NOT_AVAILABLE = -1;

    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, DefaultUiListener listener) {
        fail("shareToQQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        fail("shareToQzone", params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        fail("publishToQzone", params, listener);
    }

    /**
     * Handles a result coming back from QQ. This stand-in never starts QQ, so no result is its
     * own: the listener is not called and false is returned.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            DefaultUiListener listener) {
        return false;
    }

    private void fail(String call, Bundle params, DefaultUiListener listener) {
        if (listener == null) {
            return;
        }
        int reqType = params == null ? 0 : params.getInt("req_type", 0);
        String detail = call + " (appId " + appId + ", req_type " + reqType
                + ", permission granted " + permissionGranted + "): no QQ app in this build";
        listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ not available", detail));
    }
}
