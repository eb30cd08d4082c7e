package jp.co.weltalin.android.customlog;

/**
 * EI クッキー生成の失敗の通知（原因は CustomLogEICookieManager がログに出す）。
 */
public class CustomLogEICookieManagerErrorInfo {
    CustomLogEICookieManagerErrorInfo() {
    }
}
