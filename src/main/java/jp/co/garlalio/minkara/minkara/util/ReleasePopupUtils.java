/*
 * Detects the first launch after an update that crosses a target version, using the last launched
 * version name saved in the "Minkara" preferences. Call isUpdatedToTargetVer before
 * setLastLaunchAppVer: once the version is saved, the last version equals the current one and the
 * check returns false.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ReleasePopupUtils {

    /**
     * 指定したバージョンをまたぐバージョンアップで起動されたか
     * 最終起動バージョンが指定したバージョン未満
     * 現在のバージョンが指定したバージョン以上
     * @param targetVer バージョン名
     * @param context コンテキスト
     * @return 指定したバージョンをまたぐバージョンアップで起動されたか
     */
    public static boolean isUpdatedToTargetVer(String targetVer,Context context){
        // With no stored version, as on a first install, the result is true when the current
        // version equals or is newer than the target.
        if(getLastLaunchAppVer(context).isEmpty()){
            return StringUtils.compareVersionString(getVersionName(context),targetVer) <= 0;
        }else{
            // compareVersionString is negative when its first argument is newer. For example, last
            // 1.2.0, current 1.3.1 and target 1.3.0 give true, while a last version of 1.3.0 gives
            // false.
            return (StringUtils.compareVersionString(getLastLaunchAppVer(context), getVersionName(context)) > 0 &&//現在の起動バージョンが最終起動バージョンより大きい
                    StringUtils.compareVersionString(targetVer, getVersionName(context)) >= 0 &&//現在の起動バージョンが指定したバージョン以上
                    StringUtils.compareVersionString(getLastLaunchAppVer(context), targetVer) > 0);//最終起動バージョンが指定したバージョンより小さい
        }
    }

    /**
     * 最終起動バージョンを現在のバージョンに変更
     */
    public static void setLastLaunchAppVer(Context context){
        SharedPreferences data = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = data.edit();
        edit.putString("LAST_LAUNCH_APP_VER",getVersionName(context));
        // commit() writes synchronously, so the value is saved before this returns.
        edit.commit();
    }

    /**
     * 最終起動バージョンを取得
     */
    public static String getLastLaunchAppVer(Context context){
        SharedPreferences data = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
        return data.getString("LAST_LAUNCH_APP_VER","");
    }
    /**
     * バージョン情報を取得
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty name has fewer than three parts, so compareVersionString returns 1 for any
            // comparison with it.
            return "";
        }
    }
}
