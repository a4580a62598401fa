/*
 * Stand-in for the JPush internal logger under the short name b_2 (JPush push service, not served by any registry): writes to
 * android.util.Log.
 */
package cn.jpush.android.r;

import android.util.Log;

public final class b_2 {

    private b_2() {
    }

    /** Debug line. */
    public static void d(String tag, String message) {
        Log.d(tagOf(tag), message);
    }

    /** Warning line. */
    public static void j(String tag, String message) {
        Log.w(tagOf(tag), message);
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? "JPush" : tag;
    }
}
