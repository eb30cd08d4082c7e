/*
 * Captures the OS SDK level and the app's version code for comparison against update conditions.
 * The Context constructor reads the version code from the package manager. If any exception
 * occurs, it stores -1 and a configuration-failed exception instead of throwing, and hasError and
 * getPendingException expose that exception later.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.Nullable;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;

/**
 * 現在のユーザーがアップデートの対象かどうかを計算して判定するバージョン情報。
 */
public class UserVersion {
    /**
     * OSのバージョン
     */
    private final int sdkInt;
    /**
     * アプリのバージョンコード。取得できなかった場合は-1。
     */
    private int appVersionCode;
    /**
     * このバージョンを取得する際にあったエラー等をあとで読み取るためのもの。
     * エラーがある場合のみnull以外になる。
     */
    @Nullable
    private ForceUpdateException pendingException = null;

    public UserVersion(Context context) {
        this.sdkInt = Build.VERSION.SDK_INT;
        try {
            // Flags 0 requests no extra package data, since only versionCode is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = info.versionCode;
        } catch (Exception e){
            appVersionCode = -1;
            pendingException = ForceUpdateException.configurationFailed("Contextからパッケージの情報が取得できません", e);
        }
    }

    /**
     * Lets callers supply every value directly, including a pending exception, and hasError
     * reflects whatever is passed in.
     */
    public UserVersion(int sdkInt, int appVersionCode, @Nullable ForceUpdateException pendingException) {
        this.sdkInt = sdkInt;
        this.appVersionCode = appVersionCode;
        this.pendingException = pendingException;
    }

    int getSdkInt() {
        return sdkInt;
    }

    int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * OSのバージョンやアプリのバージョンが取れなくて強制アプデの判定に失敗したか
     * @return trueだと何か問題があって強制アプデ判定できなかった
     */
    public boolean hasError() {
        return pendingException != null;
    }

    @Nullable
    public ForceUpdateException getPendingException() {
        return pendingException;
    }
}
