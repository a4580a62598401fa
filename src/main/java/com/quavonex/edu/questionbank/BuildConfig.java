package com.quavonex.edu.questionbank;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavonex.edu.questionbank";
  public static final String BUILD_TYPE = "release";
}
