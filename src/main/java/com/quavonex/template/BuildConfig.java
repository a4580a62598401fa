package com.quavonex.template;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.quavonex.template";
  public static final String buildType = "release";
}
