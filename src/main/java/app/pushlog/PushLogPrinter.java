/*
 * Writes one message to the Android log as "[subKey] msg" under the tag "JIGUANG-" + mainTag,
 * picking the Log method from the numeric level.
 */
package app.pushlog;

import android.util.Log;

import cn.jpush.android.f.c_2;

public final class PushLogPrinter {
    public static void printLog(String mainTag, String subKey, int level, String msg) {
        try {
            // Unless c_2.e is true, only levels 5 and 6 (warn, error) get through; if reading the
            // flag throws, the message is dropped.
            if (!c_2.e && level < 5) {
                return;
            }
        } catch (Throwable e) {
            return;
        }
        // Levels below 3 are dropped before the branch chain. Levels above 6 match no branch and
        // print nothing.
        if (level < 3) {
            return;
        }
        try {
            if (level == 2) {
                Log.v("JIGUANG-" + mainTag, "[" + subKey + "] " + msg);
            } else if (level == 3) {
                Log.d("JIGUANG-" + mainTag, "[" + subKey + "] " + msg);
            } else if (level == 4) {
                Log.i("JIGUANG-" + mainTag, "[" + subKey + "] " + msg);
            } else if (level == 5) {
                Log.w("JIGUANG-" + mainTag, "[" + subKey + "] " + msg);
            } else if (level == 6) {
                Log.e("JIGUANG-" + mainTag, "[" + subKey + "] " + msg);
            }
        } catch (Throwable e) {
        }
    }
}
