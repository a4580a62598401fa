/*
 * Stand-in for the JPush internal in-app message manager under the short name a_2 (JPush push service, not served by any registry).
 * No in-app message is ever shown here, so status changes passed to it are only logged.
 */
package cn.jpush.android.au;

import android.content.Context;
import android.util.Log;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }

    /** Hands an in-app message and its handler to the manager; nothing is shown here. */
    public void q(Context context, Object message, Object handler) {
        Log.d("JPush", "in-app message not shown (no push service): " + message);
    }
}
