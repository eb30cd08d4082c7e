/*
 * Finds installed packages that share this app's package prefix, have signatures matching this app
 * and hold the shared-cookie permission, sorts them by ApplicationPriorityComparator, and starts
 * the SharedCookieClient activity with that list. Two static fields form a process-wide run
 * marker. markRunning sets it before the scan, markIdle clears it when nothing is launched, and
 * isRunningRecently blocks new requests for one hour after the last start.
 */
package jp.co.weltalin.android.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/** Shared Cookie機構を動かすためのクラス */
public class SharedCookieManager {
    /** SharedCookie実行中フラグ */
    private static int runFlag;
    /** SharedCookieが実行された日時 */
    private static Date startDate;

    /** フラグを未実行状態に変更する */
    public static void markIdle() {
        // Only the flag is cleared. startDate keeps its last value, which is ignored while the
        // flag is 0.
        runFlag = 0;
    }

    /** フラグを実行状態に変更する */
    public static void markRunning() {
        runFlag = 1;
        startDate = new Date();
    }

    /**
     * SharedCookieがすでに実行された記録が存在するかを検出する
     *
     * @return 前回の実行記録がある場合true
     */
    public static boolean isRunningRecently(){
        if (runFlag == 0) {
            return false;
        } else {
            // 1時間経っている場合、ふたたび実行可能とする
            Calendar thresholdDate = Calendar.getInstance();
            // startDate is non-null here because the flag only becomes 1 in markRunning, and
            // markRunning sets both fields.
            thresholdDate.setTime(startDate);
            thresholdDate.add(Calendar.HOUR, 1);
            Date now = new Date();

            // Example: after a start at 10:00, a call at 10:30 returns true and a call at 11:01
            // returns false. The flag is not reset here, so the next markRunning starts a new
            // window.
            if (thresholdDate.getTime().getTime() < now.getTime()) {
                AdLog.log(Log.DEBUG, "[SCManager] Re-run: over time from a previous run");
                return false;
            }
            return true;
        }
    }

    /**
     * Shared Cookie情報を取得する
     *
     * @param context アプリ実行時のContext
     */
    public static synchronized void requestSharedCookieInfo(Context context) {
        AdLog.log(Log.DEBUG, "[SCManager] getInfo START");
        // Returns early while a run is inside its hour, so the client is not started again until
        // the hour ends or markIdle is called.
        if (isRunningRecently()) {
            AdLog.log(Log.DEBUG, "[SCManager] getInfo END (Already running)");
            return;
        }
        // checkCallingOrSelfPermission tests the current IPC caller for the shared-cookie
        // permission, or this process when there is no caller.
        int permis = context.checkCallingOrSelfPermission("jp.co.weltalin.android.ads.ADS_SHARED_COOKIE");
        if (permis == PackageManager.PERMISSION_DENIED) {
            AdLog.log(Log.DEBUG, "[SCManager] getInfo END (no permission)");
            return;
        }
        // フラグを実行状態に変更する
        SharedCookieManager.markRunning();

        // The marker is set before the package scan so that later calls see it. Every path that
        // launches nothing resets it to idle.
        long sTime = System.currentTimeMillis();
        ArrayList<ApplicationInfo> targetApps = getTargetAppList(context);
        if (targetApps.size() > 0) {
            try {
                Intent intent = new Intent(context, SharedCookieClient.class);
                intent.setAction(Intent.ACTION_SYNC);
                intent.putExtra("yAppliList", targetApps);
                // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("startTime", sTime);

                // SharedCookie実行ActivityClient起動
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AdLog.log(Log.WARN, "[SCManager] ActivityNotFoundException: " + e.getMessage());
                // After a failed launch the flag is cleared, so the next call can retry at once
                // instead of waiting an hour.
                SharedCookieManager.markIdle();
            } catch (Exception e) {
                AdLog.log(Log.DEBUG, "[SCClient] Exception: " + e.getMessage());
                SharedCookieManager.markIdle();
            }
        } else {
            // With no eligible apps there is nothing to run, so the marker is released.
            SharedCookieManager.markIdle();
        }
        AdLog.log(Log.DEBUG, "[SCManager] getInfo END (time=" + (System.currentTimeMillis()-sTime) + "ms)");
    }

    /**
     * 対象アプリのPackage名を優先度つきで取得する.
     *
     * @param context アプリ実行時のContext
     * @return 優先度順に並べられたApplicationInfoのList
     */
    private static ArrayList<ApplicationInfo> getTargetAppList(Context context) {
        // データ取得を始めたTime取得
        AdLog.log(Log.DEBUG, "[SCManager] getTargetAppList START");
        long surveyStartTime = System.currentTimeMillis();

        PackageManager pm = context.getPackageManager();
        // Passing flags 0 returns basic info for every installed app. Entries outside the package
        // prefix are skipped without any further checks.
        List<ApplicationInfo> installerAllApp = pm.getInstalledApplications(0);
        ArrayList<ApplicationInfo> targetAppList = new ArrayList();
        int installYAppCount = 0;

        Iterator<ApplicationInfo> iApp = installerAllApp.iterator();
        while (iApp.hasNext()) {
            ApplicationInfo info = iApp.next();
            if (info.packageName.startsWith("jp.co.weltalin.android")) {
                // This counts prefix matches for the log line only. The list keeps just the apps
                // that pass isTargetApp.
                ++installYAppCount;
                if (isTargetApp(pm, info, context)) {
                    targetAppList.add(info);
                }
            }
        }
        // Collections.sort is stable, so apps with equal priority, including all unlisted ones,
        // keep their order from getInstalledApplications.
        Collections.sort(targetAppList, new ApplicationPriorityComparator());

        AdLog.log(Log.DEBUG, "[SCManager] App=" + (installerAllApp != null ? installerAllApp.size() : 0) + ", YApp=" + installYAppCount + ", Target YApp=" + targetAppList.size());

        long end = System.currentTimeMillis();
        long span = end-surveyStartTime;
        for (Iterator<ApplicationInfo> iterator = targetAppList.iterator(); iterator.hasNext();) {
            AdLog.log(Log.DEBUG, "[SCManager]     ## sorted pkgName :" + iterator.next().packageName);
        }
        AdLog.log(Log.DEBUG, "[SCManager] getTargetAppList END (time=" + span + "ms)");

        return targetAppList;
    }

    /**
     * Activityを呼び出す権限があるPackage名かチェックする.<br>
     * 署名が一致し、Shared Cookieの権限を持つアプリを対象とする.
     *
     * @param pm パッケージマネージャ
     * @param appInfo アプリの情報
     * @param context アプリ実行時のContext
     * @return 呼出しが認められたアプリの場合true
     */
    private static boolean isTargetApp(PackageManager pm, ApplicationInfo appInfo, Context context) {
        try {
            // 異なるアプリのContextを取得
            Context anotherContext = context.createPackageContext(appInfo.packageName, Context.CONTEXT_RESTRICTED);
            // 自分自身は対象外とする
            if (anotherContext.getPackageName().equals(context.getPackageName())) {
                return false;
            }

            // package signature check
            if (pm.checkSignatures(anotherContext.getPackageName(), context.getPackageName()) != PackageManager.PERMISSION_GRANTED
                || context.getPackageName().equals(anotherContext.getPackageName())
            ) {
                if (Log.isLoggable("YJAdsSDK", Log.DEBUG)) {
                    AdLog.log(Log.DEBUG, "[SCManager] Signature UNMATCH : " + appInfo.packageName);
                }
                return false;
            }
            // As a final gate, the other package itself must hold the shared-cookie permission.
            return hasSharedCookiePermission(appInfo.packageName, pm);
        } catch (PackageManager.NameNotFoundException e) {
            // パッケージ情報が取得できない場合は許可しない
            AdLog.log(Log.DEBUG, "[SCManager] Failed to check Example App Package Info. " + e);
        }
        return false;
    }

    private static boolean hasSharedCookiePermission(String packageName, PackageManager pm) {
        // The permission is checked against the named package, not the caller. Debug logging of a
        // refusal depends on the SDK log tag being loggable.
        if (pm.checkPermission("jp.co.weltalin.android.ads.ADS_SHARED_COOKIE", packageName) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (Log.isLoggable("YJAdsSDK", Log.DEBUG)) {
                AdLog.log(Log.DEBUG, "[SCManager] Permission UNMATCH : " + packageName);
            }
            return false;
        }
    }
}
