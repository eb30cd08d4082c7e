/*
 * Static-only helper that sends messages to Android Log at debug or warn level under one fixed
 * tag.
 */
package jp.co.weltalin.customlogpv.lib;

import android.util.Log;

/**
 * CustomLogPV SDK のログ出力（タグ "CustomLogPV"）。
 */
public class PvLibLog {
    private static final String TAG = "CustomLogPV";

    private PvLibLog() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
