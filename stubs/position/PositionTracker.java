/*
 * Stand-in for the JPush internal position report under the short name position.PositionTracker (JPush push service, not served by any
 * registry). There is no push server to report to, so the report is only logged.
 */
package position;

import android.content.Context;
import android.util.Log;

public final class PositionTracker {

    private static final PositionTracker INSTANCE = new PositionTracker();

    public static PositionTracker getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String posId, int posGap, long delay) {
        Log.d("JPush", "position not reported (no push server): " + posId + ", gap " + posGap);
    }
}
