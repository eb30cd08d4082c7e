/*
 * Maps the library's four levels onto three Android log calls under one tag, prefixing the
 * category for log calls. error, warning and exception write without a category.
 */
package jp.co.weltalin.android.customlog;

import android.util.Log;

/**
 * customlog ライブラリ内のログ出力。Android のログに "CustomLog" のタグで書く。
 */
final class Logger2 {
    private static final String TAG = "CustomLog";

    /** 出力レベル。USAGE は利用方法の誤り（設定できないキーや値）。 */
    enum LogLevel {
        DEBUG, USAGE, WARNING, ERROR
    }

    /** 出力の分類。PRMCONTEXT はパラメータ、SEND はログ送信。 */
    enum LogCategory {
        PRMCONTEXT, SEND
    }

    private Logger2() {}

    static void log(LogLevel level, LogCategory category, String message) {
        String text = "[" + category + "] " + message;
        // USAGE and WARNING both reach default and log as warnings. For example, USAGE with
        // PRMCONTEXT writes "[PRMCONTEXT] message" through Log.w.
        switch (level) {
            case DEBUG:
                Log.d(TAG, text);
                break;
            case ERROR:
                Log.e(TAG, text);
                break;
            default:
                Log.w(TAG, text);
                break;
        }
    }

    static void error(String message) {
        Log.e(TAG, message);
    }

    static void warning(String message) {
        Log.w(TAG, message);
    }

    static void exception(String where, Exception e) {
        // The three-argument Log.e appends the exception's stack trace, with where as the message.
        Log.e(TAG, where, e);
    }
}
