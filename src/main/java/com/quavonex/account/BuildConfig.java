package com.quavonex.account;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavonex.account";
  public static final String BUILD_TYPE = "release";
}
