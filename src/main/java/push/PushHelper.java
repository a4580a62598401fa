package push;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * Push setup run by AppInitializer once the user has accepted the privacy policy.
 */
public class PushHelper {

    /**
     * @param debugMode true prints the push SDK's debug logs
     */
    public static void init(Application application, boolean debugMode) {
        JPushInterface.m0(application, debugMode);
        JPushInterface.init(application);
    }
}
