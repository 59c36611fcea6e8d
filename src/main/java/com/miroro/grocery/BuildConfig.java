package com.miroro.grocery;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.miroro.grocery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 7270100;
  public static final String VERSION_NAME = "7.27.0";
  public static final String CODEPUSH_KEY = "YOUR_CODEPUSH_KEY";
}
