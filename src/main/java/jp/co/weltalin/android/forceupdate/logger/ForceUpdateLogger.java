/*
 * A Logger that forwards debug and error messages, with or without an exception, to
 * android.util.Log under the tag "ForceUpdate". Calls reach Log only after an instance is passed
 * to LoggerProvider.setLogger.
 */
package jp.co.weltalin.android.forceupdate.logger;

import android.util.Log;

public class ForceUpdateLogger implements Logger {
    private static String TAG = "ForceUpdate";

    @Override
    public void d(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void d(String message, Exception exception) {
        Log.d(TAG, message, exception);
    }

    @Override
    public void e(String message) {
        Log.e(TAG, message);
    }

    @Override
    public void e(String message, Exception exception) {
        Log.e(TAG, message, exception);
    }
}
