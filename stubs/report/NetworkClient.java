/*
 * Stand-in for the JPush internal request sender under the short name report.NetworkClient (JPush push service, not served by any
 * registry). There is no push server here, so nothing is sent and no answer comes back.
 */
package report;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.au.f_2;

public final class NetworkClient {

    private NetworkClient() {
    }

    public static void send(Context context, String url, f_2 request) {
        Log.d("JPush", "in-app request not sent (no push server)");
    }
}
