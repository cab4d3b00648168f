package com.zallalor.dsjsapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallalor.dsjsapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "3.1.0";
  public static final String UMENG_KEY = "YOUR_UMENG_APP_KEY";
}
