package jp.co.weltalin.android.customlog;

/**
 * EI クッキー生成の失敗内容。
 */
public class CustomLogEICookieManagerErrorInfo {
    private final String message;
    private final Exception cause;

    CustomLogEICookieManagerErrorInfo(String message, Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public Exception getCause() {
        return cause;
    }
}
