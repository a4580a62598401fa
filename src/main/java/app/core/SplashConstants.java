/*
 * Constants for a start-from-splash key and its default source value.
 */
package app.core;

public class SplashConstants {
    public static final String START_FROM_SPLASH_KEY = "start_from_splash";

    public static final int SOURCE_DEFAULT = 0;
}
