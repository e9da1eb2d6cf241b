package com.zenlemex.tracker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.android.dsetracker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 302;
  public static final String VERSION_NAME = "3.0.2";
  public static final String AD_MOB_APP_ID = "{ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX}";
  public static final String API_BASE = "https://www.quotes-host.example/dsetracker/";
  public static final String DB_NAME = "dsetracker.db";
  public static final String METHOD_GET_STOCKS = "getdsequotes_current.php?opt=1";
}
