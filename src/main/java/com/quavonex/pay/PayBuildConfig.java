/*
 * Fixed build constants for the pay module: release build, debugging off.
 */
package com.quavonex.pay;

public final class PayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavonex.pay";
  public static final String BUILD_TYPE = "release";
}
