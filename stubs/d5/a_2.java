/*
 * Stand-in for the Shanyan one-click login manager under the short name d5.a_2 the app uses
 * (carrier sign-in service, not served by any registry). No carrier authentication exists here,
 * so it never hands out a login token: the phone-info and open-auth callbacks are answered, on
 * the main thread, with CODE_NOT_AVAILABLE (not a success code the app checks for), and the
 * one-key login callback is never called because the auth screen never opens.
 */
package d5;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.d_2;

public final class a_2 {

    /** Code of every answer from this stand-in. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 f() {
        return INSTANCE;
    }

    /** Pre-fetches the phone number info; always reports that one-key login is unavailable. */
    public void l(GetPhoneInfoListener listener) {
        if (listener != null) {
            post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE,
                    "one-key login is not available in this build"));
        }
    }

    /** Sets the auth screen's look (portrait, landscape); unused, the screen never opens. */
    public void y(d_2 portrait, d_2 landscape) {
    }

    /** Opens the auth screen; always reports to openListener that it could not be opened. */
    public void r(boolean finishOnSuccess, OpenLoginAuthListener openListener,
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
