/*
 * Each generateEICookie call made with a listener set gives onGenerateStart, then exactly one of
 * onGenerateSuccess or onGenerateFail.
 */
package jp.co.weltalin.android.customlog;

/**
 * EI クッキー生成の経過を受け取る。各メソッドはメインスレッドで呼ばれる。
 */
public interface CustomLogEICookieManagerListener {
    void onGenerateStart();

    void onGenerateSuccess();

    void onGenerateFail(CustomLogEICookieManagerErrorInfo info);
}
