package com.dalvebex.places;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvebex.restaurants";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "placestoeat";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.05";
  public static final String FS_S = "YOUR_FOURSQUARE_CLIENT_SECRET";
  public static final String UA = "UA-XXXXXXXX-X";
  public static final String FS_CI = "YOUR_FOURSQUARE_CLIENT_ID";
}
