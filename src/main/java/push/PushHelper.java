package push;

import android.app.Application;

import cn.jpush.android.api.h_2;

/**
 * Push setup run by AppInitializer once the user has accepted the privacy policy.
 */
public class PushHelper {

    /**
     * @param debugMode true prints the push SDK's debug logs
     */
    public static void init(Application application, boolean debugMode) {
        h_2.m0(application, debugMode);
        h_2.w(application);
    }
}
