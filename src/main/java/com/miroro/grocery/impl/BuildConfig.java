package com.miroro.grocery.impl;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";

  public static final String DEVICE_MESSAGING_API_KEY = "YOUR_DEVICE_MESSAGING_API_KEY";

  public static final String MPARTICLE_KEY = "YOUR_MPARTICLE_KEY";

  public static final String MPARTICLE_SECRET = "YOUR_MPARTICLE_SECRET";

  public static final String CHECKIN_CONSUMER_ID_NONPROD = "YOUR_CHECKIN_CONSUMER_ID_NONPROD";

  public static final String CHECKIN_CONSUMER_ID_PROD = "YOUR_CHECKIN_CONSUMER_ID_PROD";

  public static final String ERN_CONTAINER_VERSION = "7270.0.0";

  public static final String CODEPUSH_KEY = "YOUR_CODEPUSH_KEY";

  @Deprecated
  public static final String APPLICATION_ID = "com.miroro.grocery.impl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 7270100;
  public static final String VERSION_NAME = "7.27.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.miroro.grocery.impl";
  public static final boolean DEBUG_LOG = false;
}
