/*
 * Builds the single checked exception type for the force-update check, always created through
 * static factories that pair a Code with a Japanese message and an optional cause. Message and
 * cause are kept in the class's own fields rather than passed to the Exception constructor, so
 * getMessage and getCause are overridden to return them. areaType re-wraps an existing exception
 * to attach an AreaType, and every other factory leaves it at AreaType.UNKNOWN.
 */
package jp.co.weltalin.android.forceupdate.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

/**
 * 強制アップデートチェック機能が扱う例外
 */
public class ForceUpdateException extends Exception {

    private final Code code;
    private final String message;
    private final AreaType areaType;
    private final Throwable cause;

    /**
     * Used by every factory except areaType, and sets the area to AreaType.UNKNOWN.
     */
    private ForceUpdateException(@NonNull Code code, @NonNull String message, @Nullable Throwable cause) {
        this(code, message, AreaType.UNKNOWN, cause);
    }

    private ForceUpdateException(@NonNull Code code, @NonNull String message, @NonNull AreaType areaType, @Nullable Throwable cause) {
        this.code = code;
        this.message = message;
        this.areaType = areaType;
        this.cause = cause;
    };

    @NonNull
    public Code getCode() {
        return code;
    }

    @Nullable
    @Override
    public Throwable getCause() {
        return cause;
    }

    @NonNull
    public AreaType getAreaType() {
        return areaType;
    }

    @NonNull
    @Override
    public String getMessage() {
        return message;
    }


    /**
     * アプリ設定の読み取りに失敗
     * @param message エラーメッセージ
     * @param cause 引き起こしたエラー
     * @return 例外
     */
    @NonNull
    public static ForceUpdateException configurationFailed(@NonNull String message, @Nullable Throwable cause) {
        return new ForceUpdateException(Code.APP_CONFIG, message, cause);
    }

    /**
     * 通信に失敗
     * @param statusCode HTTPステータスコード
     * @param cause 引き起こしたエラー
     * @return 例外
     */
    @NonNull
    public static ForceUpdateException networkFailed(int statusCode, @Nullable Throwable cause) {
        // For example, networkFailed(404, null) gives the message "通信に失敗しました HTTP status: 404";
        // NetworkDataSource passes 0 when there is no HTTP response at all.
        return new ForceUpdateException(Code.NETWORK, "通信に失敗しました HTTP status: " + statusCode, cause);
    }


    /**
     * 入力データのフォーマットが不正
     * @param description エラーが発生したデータの説明
     * @param input 入力データ
     * @param cause 引き起こしたエラー
     * @return 例外
     */
    @NonNull
    public static ForceUpdateException invalidFormat(@NonNull String description, @NonNull String input, @Nullable Throwable cause) {
        return new ForceUpdateException(Code.FORMAT, description + "の値が不正です:" + input, cause);
    }

    /**
     * 例外にAreaType 情報を付与したインスタンスを生成
     * @param exception 例外
     * @return AreaType 情報をもつ例外
     */
    @NonNull
    public static ForceUpdateException areaType(@NonNull AreaType areaType, @NonNull ForceUpdateException exception) {
        // Copies the code and message from the given exception and keeps it as the cause, so
        // callers that switch on getCode see the same value while the original stack trace stays
        // reachable.
        return new ForceUpdateException(exception.getCode(), exception.getMessage(), areaType, exception);
    }

    /**
     * 一致するエントリがみつからない
     * @return 例外
     */
    @NonNull
    public static ForceUpdateException nomatch() {
        return new ForceUpdateException(Code.NO_MATCH, "該当するアップデートはありません", null);
    }

    /**
     * Catch-all for failures that are not already a ForceUpdateException; Fetcher uses it to wrap
     * anything else that the data source or parser throws.
     */
    @NonNull
    public static ForceUpdateException unknown(@NonNull Throwable cause) {
        return new ForceUpdateException(Code.UNKNOWN, "原因不明のエラーが発生しました", cause);
    }

    public enum Code {
        NO_MATCH,
        APP_CONFIG,
        NETWORK,
        FORMAT,
        UNKNOWN,
    }
}
