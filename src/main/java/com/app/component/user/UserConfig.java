/*
 * Compile-time constants giving the user component's debug flag, application id and build type.
 */
package com.app.component.user;

public final class UserConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvonix.component.user";
  public static final String BUILD_TYPE = "release";
}
