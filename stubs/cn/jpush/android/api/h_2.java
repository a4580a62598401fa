/*
 * Stand-in for the JPush interface under the short name h_2 the app uses (JPush push service, not served by any registry).
 * No push service exists here, so initialising and the on/off switches do nothing, and the
 * registration id is always empty: this stand-in never hands out a push token.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class h_2 {

    private h_2() {
    }

    /** An on/off switch of the push service; nothing to switch here. */
    public static void m0(Context context, boolean enabled) {
    }

    /** An on/off switch of the push service; nothing to switch here. */
    public static void e0(Context context, boolean enabled) {
    }

    /** Initialises push; there is no push service to start. */
    public static void w(Context context) {
    }

    /** The push registration id; always empty, since nothing registers. */
    public static String s(Context context) {
        return "";
    }
}
