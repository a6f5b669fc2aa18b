package com.fentazo.yunjianart;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.fentazo.yunjianart";
  public static final String FLAVOR = "Huawei";
  public static final int VERSION_CODE = 101072;
  public static final String VERSION_NAME = "3.0.0";
}
