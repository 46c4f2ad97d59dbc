package com.rw.xingkong;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.rw.ky";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.0.8";
  public static final String SERVICE_API_URL = "https://app.service.example";
}
