package com.quavonex.course;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavonex.course";
  public static final String BUILD_TYPE = "release";
}
