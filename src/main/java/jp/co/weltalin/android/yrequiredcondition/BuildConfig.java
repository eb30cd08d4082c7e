package jp.co.weltalin.android.yrequiredcondition;

/**
 * Library用のBuildConfig
 */
public final class BuildConfig {

    public final static String BUILD_TYPE = "debug";

    public final static String LIBRARY_PACKAGE_NAME = "jp.co.weltalin.android.yrequiredcondition";

    public final static boolean DEBUG = Boolean.parseBoolean("true");

}
