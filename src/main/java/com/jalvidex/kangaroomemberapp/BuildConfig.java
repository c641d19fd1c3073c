package com.jalvidex.kangaroomemberapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mobicept.kangaroo.rewards.smartphone";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kangaroomembersappProduction";
  public static final int VERSION_CODE = 74;
  public static final String VERSION_NAME = "1.0.2";
  public static final String KANGAROO_API_ENDPOINT = "https://api.loyalty-app.example/";
  public static final String KANGAROO_MEMBER_URI = "https://members.loyalty-app.example";
  public static final String KANGAROO_SERVER = "production";
  public static final boolean ENABLE_ANALYTICS = true;
  public static final String FLAVOR_product = "kangaroomembersapp";
  public static final String FLAVOR_server = "production";
}
