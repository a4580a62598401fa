/*
 * Stand-in for the JCore internal log entry under the short name f_2 (JCore of the JPush push
 * service, not served by any registry): writes the line to android.util.Log at the given level
 * (2..7 as in android.util.Log).
 */
package cn.jiguang.api;

import android.content.Context;
import android.util.Log;

public final class f_2 {

    private f_2() {
    }

    public static void j(Context context, String mainTag, int sdkType, String tag, String subTag,
            int level, boolean isAlways, String message, Throwable error) {
        int priority = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level));
        String text = "[" + tag + "] " + message;
        if (error != null) {
            text = text + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, "JIGUANG-" + mainTag, text);
    }
}
