/*
 * Compile-time constants describing a release build with debugging switched off.
 */
package app.buildinfo;

public final class IconicsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.mikepenz.iconics.core";
  public static final String BUILD_TYPE = "release";
}
