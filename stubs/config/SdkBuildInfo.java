/*
 * Stand-in for the JPush build information under the short name config.SdkBuildInfo (JPush push service, not served by any registry).
 * The app has no push app key here.
 */
package config;

public final class SdkBuildInfo {

    public static String appKey = "";

    private SdkBuildInfo() {
    }
}
