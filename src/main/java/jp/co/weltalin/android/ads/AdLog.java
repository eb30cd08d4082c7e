/*
 * Writes the ads library's messages to the Android log under one fixed tag. Also offers the
 * null-or-empty string check that AdUtils2 uses.
 */
package jp.co.weltalin.android.ads;

import android.util.Log;

/**
 * 広告ライブラリのログ出力（タグ "YJAdsSDK"）。
 */
public class AdLog {
    private static final String TAG = "YJAdsSDK";

    private AdLog() {}

    /** priority は android.util.Log のレベル（Log.DEBUG など）。 */
    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String message, Throwable throwable) {
        // The stack trace follows a newline, so a single println call carries both the message and
        // the trace.
        Log.println(priority, TAG, message + '\n' + Log.getStackTraceString(throwable));
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
