package com.quavonex.purchase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavonex.purchase";
  public static final String BUILD_TYPE = "release";
}
