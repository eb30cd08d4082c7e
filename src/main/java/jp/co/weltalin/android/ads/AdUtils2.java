/*
 * Static helpers for the ads library: a map of display size and density, and three login values
 * kept both in static fields and in private preferences. saveCookies and isLoginInfo are
 * synchronized on the class, so a check never sees only part of a three-value write.
 */
package jp.co.weltalin.android.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.util.HashMap;

/**
 * 広告ライブラリの共通処理: 画面情報と、Shared Cookie で得たログイン情報の保存。
 */
public class AdUtils2 {
    private static final String PREF_NAME = "jp.co.weltalin.android.ads";

    private static String loginAppId;
    private static String wssid;
    private static String ecookie;

    private AdUtils2() {}

    /**
     * 画面の情報: "widthPixels", "heightPixels", "density"。
     */
    public static HashMap<String, Float> getScreenInfo(Context context) {
        // Pixel counts are widened to float so they can share one map type with density.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        HashMap<String, Float> info = new HashMap<>();
        info.put("widthPixels", (float) metrics.widthPixels);
        info.put("heightPixels", (float) metrics.heightPixels);
        info.put("density", metrics.density);
        return info;
    }

    /**
     * ログイン情報を保持し、アプリの設定にも保存する。
     */
    public static synchronized void saveCookies(String loginAppId, String wssid, String ecookie, Context context) {
        // The static fields change at once. apply only schedules the disk write, and isLoginInfo
        // reads the fields, never the preferences.
        AdUtils2.loginAppId = loginAppId;
        AdUtils2.wssid = wssid;
        AdUtils2.ecookie = ecookie;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("loginAppid", loginAppId).putString("wssid", wssid).putString("ecookie", ecookie).apply();
    }

    /**
     * ログイン情報（3つの値すべて）を保持しているか。
     */
    public static synchronized boolean isLoginInfo() {
        // Any one value that is null or "" makes this false, for example a saved wssid of "".
        return !AdLog.isNullOrEmpty(loginAppId) && !AdLog.isNullOrEmpty(wssid) && !AdLog.isNullOrEmpty(ecookie);
    }
}
