/*
 * Compile-time constants giving the about component's debug flag, application id and build type.
 */
package com.app.component.about;

public final class AboutConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvonix.component.about";
  public static final String BUILD_TYPE = "release";
}
