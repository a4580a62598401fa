/*
 * Stand-in for the JPush internal preferences under the short name prefs.PrefsHelper (JPush push service, not served by any registry):
 * keeps the flag in the app's shared preferences.
 */
package prefs;

import android.content.Context;

public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static void setFlag(Context context, boolean flag) {
        context.getSharedPreferences("jpush_inapp", Context.MODE_PRIVATE).edit().putBoolean("flag", flag).apply();
    }
}
