/*
 * A single process-wide holder for the Context the library uses. setContext ignores null, so an
 * earlier value stays. The field has no synchronization, and each constructor that sets it reads
 * it straight back.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * customlog ライブラリが使う Context を保持する（プロセスで一つ）。
 * CustomLogSender と CustomLogEICookieManager が生成時に設定する。
 */
final class LogContext {
    private static final LogContext instance = new LogContext();

    /** アプリケーションの Context。設定されるまで null。 */
    Context context;

    private LogContext() {}

    static LogContext getInstance() {
        return instance;
    }

    void setContext(Context context) {
        if (context == null) return;
        Context app = context.getApplicationContext();
        // Prefers the application Context; falls back to the given one only when
        // getApplicationContext returns null.
        this.context = app != null ? app : context;
    }

    /**
     * 画面の回転（"0", "1", "2", "3"）。取得できない場合は "0"。
     */
    String getOrientation() {
        WindowManager manager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager == null ? null : manager.getDefaultDisplay();
        // Gives the Display rotation constant as text, e.g. "1" for a quarter turn. The same "0"
        // covers both no rotation and no Context or display.
        return display == null ? "0" : Integer.toString(display.getRotation());
    }
}
