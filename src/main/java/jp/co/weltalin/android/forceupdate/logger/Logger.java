/*
 * Callers pass a message, optionally with its exception, at debug or error level.
 */
package jp.co.weltalin.android.forceupdate.logger;

/**
 * ライブラリのログ出力先。d はデバッグ、e はエラー。
 */
public interface Logger {
    void d(String message);

    void d(String message, Exception exception);

    void e(String message);

    void e(String message, Exception exception);
}
