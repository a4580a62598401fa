/*
 * Fixed build constants: package name, debug flag switched off, and the release build type.
 */
package com.quavonex.chat;

public final class AppConfig2 {
    public static final String PACKAGE_NAME = "com.quavonex.chat";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
