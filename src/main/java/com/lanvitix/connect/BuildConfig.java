package com.lanvitix.connect;

public final class BuildConfig {
  public static final String flavor = "partner";
  public static final String gitHash = "569b6e1";
  public static final String versionName = "2.3.1";
  public static final String applicationId = "com.example.partnerapp";
  public static final String buildType = "release";
  public static final boolean debug = false;
  public static final boolean enableLogging = false;
  public static final int versionCode = 39;
}
