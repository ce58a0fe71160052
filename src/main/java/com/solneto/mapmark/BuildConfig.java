package com.solneto.mapmark;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorvarix.dtbz";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "rui_xiaomi";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
