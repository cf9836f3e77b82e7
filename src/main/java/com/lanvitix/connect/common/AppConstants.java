/*
 * Holds fixed build settings as compile-time constants, which Java inlines into any class that
 * reads them.
 */
package com.lanvitix.connect.common;

public final class AppConstants {
  public static final String APPLICATION_ID = "com.lanvitix.connect.common";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "examplebrand";
}
