/*
 * Carries the outcome of a force-update check in one of three states. Data is set only on success,
 * and a ForceUpdateException is set only on failure. The private constructor keeps that pairing,
 * because instances come only from loading, success or failed.
 */
package jp.co.weltalin.android.forceupdate.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;

/**
 * ForceUpdate判定の状態
 * @param <T> dataの型
 */
public class Result<T> {

    public enum State {
        LOADING,
        SUCCESS,
        FAILED
    }

    @NonNull
    private final State state;

    @Nullable
    private final T data;

    @Nullable
    private final ForceUpdateException cause;

    private Result(@NonNull State state, @Nullable T data, @Nullable ForceUpdateException cause) {
        this.state = state;
        this.data = data;
        this.cause = cause;
    }

    @NonNull
    public static <T> Result<T> loading() {
        return new Result<T>(State.LOADING, null, null);
    }

    @NonNull
    public static <T> Result<T> success(@NonNull T data) {
        return new Result<>(State.SUCCESS, data, null);
    }

    @NonNull
    public static <T> Result<T> failed(@NonNull ForceUpdateException cause) {
        return new Result<>(State.FAILED, null, cause);
    }

    @NonNull
    public State getState() {
        return state;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public ForceUpdateException getCause() {
        return cause;
    }

    /**
     * Only SUCCESS counts here. LOADING and FAILED both return false, so use getState to tell them
     * apart.
     */
    public boolean isSuccessful() {
        return state == State.SUCCESS;
    }
}
