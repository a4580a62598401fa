/*
 * Stand-in for com.chuanglan.shanyan_sdk.OneKeyLoginManager, the Shanyan one-click login manager
 * (carrier sign-in service, not served by any registry). No carrier authentication exists here,
 * so it never hands out a login token: the phone-info and open-auth callbacks are answered, on
 * the main thread, with CODE_NOT_AVAILABLE (not a success code the app checks for), and the
 * one-key login callback is never called because the auth screen never opens.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {

    /** Code of every answer from this stand-in. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager f() {
        return INSTANCE;
    }

    /** Pre-fetches the phone number info; always reports that one-key login is unavailable. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE,
                    "one-key login is not available in this build"));
        }
    }

    /** Sets the auth screen's look (portrait, landscape); unused, the screen never opens. */
    public void y(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    /** Opens the auth screen; always reports to openListener that it could not be opened. */
    public void openLoginAuth(boolean finishOnSuccess, OpenLoginAuthListener openListener,
            OneKeyLoginListener loginListener) {
        if (openListener != null) {
            post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE,
                    "one-key login is not available in this build"));
        }
    }

    /** Closes the auth screen; there is none open. */
    public void c() {
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
