/*
 * Static accessors for a fixed SDK name, an app key and a channel; the last two return an empty
 * string if reading the field throws any Throwable.
 */
package app.push.sdk;

public class PushSdkInfo {

    public static String getSdkName() {
        return "JPUSH";
    }

    public static String getAppKey() {
        try {
            return config.SdkBuildInfo.appKey;
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getChannel() {
        try {
            return cn.jpush.android.local.d_2.c;
        } catch (Throwable th) {
            return "";
        }
    }
}
