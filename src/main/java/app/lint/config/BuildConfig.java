package app.lint.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PUBLISH_PACKAGE = "com.galvenor.lintrules.gradle.publish";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR = "";
}
