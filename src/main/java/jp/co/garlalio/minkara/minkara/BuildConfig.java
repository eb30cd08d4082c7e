package jp.co.garlalio.minkara.minkara;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean RELEASE = true;
  public static final String APPLICATION_ID = "jp.co.garlalio.minkara.minkara";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 354;
  public static final String VERSION_NAME = "3.26.1";
  public static final int DEV_NUMBER = 0;
  public static final String CUSTOM_DOMAIN = "Don't use here.";
}
