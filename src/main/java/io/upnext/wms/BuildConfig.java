package io.upnext.wms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.spaceos.demo1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "demo1";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "4.1";
  public static final String BACKEND_URL = "https://demo1.backend.example";
}
