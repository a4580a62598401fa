/*
 * Stand-in for the JPush internal statistics report under the short name report.StatReporter (JPush push service, not served by any
 * registry). There is no push server to report to, so the report is only logged.
 */
package report;

import android.content.Context;
import android.util.Log;

public final class StatReporter {

    private StatReporter() {
    }

    public static void report(Context context, String msgId, int code, int extra) {
        Log.d("JPush", "statistic not reported (no push server): message " + msgId + ", code " + code);
    }
}
