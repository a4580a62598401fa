/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush push service, not served by any registry).
 * No push service exists here, so initialising and the on/off switches do nothing, and the
 * registration id is always empty: this stand-in never hands out a push token. Stopping push is
 * kept, as the SDK keeps it across starts, and the receiver stand-in hands no message on until
 * push is resumed.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public final class JPushInterface {

    private JPushInterface() {
    }

    /** An on/off switch of the push service; nothing to switch here. */
    public static void m0(Context context, boolean enabled) {
    }

    /** An on/off switch of the push service; nothing to switch here. */
    public static void e0(Context context, boolean enabled) {
    }

    /** Initialises push; there is no push service to start. */
    public static void init(Context context) {
    }

    /** Stops push: no message reaches the app until resumePush. */
    public static void stopPush(Context context) {
        state(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        state(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return state(context).getBoolean("stopped", false);
    }

    private static SharedPreferences state(Context context) {
        return context.getSharedPreferences("jpush_state", Context.MODE_PRIVATE);
    }

    /** The push registration id; always empty, since nothing registers. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
