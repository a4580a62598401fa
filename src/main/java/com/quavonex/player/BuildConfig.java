package com.quavonex.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quavonex.player";
  public static final String BUILD_TYPE = "release";
}
