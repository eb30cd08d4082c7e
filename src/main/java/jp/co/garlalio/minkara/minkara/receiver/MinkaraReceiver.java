/*
 * Reacts to the system broadcast sent when an app package is replaced and, for this app's own
 * package only, runs a one-time GCM registration. Registration happens only when the "isgcm" flag
 * in the "Minkara" preferences is still false, push is enabled and a user id is stored. After
 * calling register, the flag is set to true, so later updates skip this step.
 */
package jp.co.garlalio.minkara.minkara.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * プッシュ用のレシーバ（アプリがアップデートされた時に動く）
 */
public class MinkaraReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action cannot be matched, so it is dropped.
        if (action == null) {
            return;
        }

        // アプリからのBroadCastかチェック（アプリがアップデートされたときに来る）
        if(action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            String pkgName = intent.getDataString();
            // The data string has the form "package:" plus the package name, so comparing it with
            // this app's own name ignores updates of other apps.
            if(pkgName.equals("package:" + context.getPackageName())) {
                SharedPreferences pref = context.getSharedPreferences("Minkara",
                        Context.MODE_PRIVATE);

                // Defaults to false, so a first update after install attempts registration.
                boolean isGcm = pref.getBoolean("isgcm", false);
                if (!isGcm) {
                    // プッシュ対象かつアプリ内IDが設定されているときだけ登録する
                    if (PrefUtils.isPush(context) && StringUtils.isNotEmpty(PrefUtils.getUserId(context))){
                        // SystemステートのURLを設定しておく
                        SystemState.setUrl();

                        // gcmの登録
                        GCMRegisterManager gcmRegisterManager =
                                new GCMRegisterManager(context);
                        // The error callback does nothing, so a failed registration is not
                        // reported here.
                        gcmRegisterManager
                                .setGooglePlayServicesListener(new GCMRegisterManager.GooglePlayServicesListener() {
                                    @Override
                                    public void onError(int nErrorCode) {
                                        // GCM登録に失敗した場合
                                        // NOP
                                    }
                                });
                        gcmRegisterManager.register();

                        // 設定の変更
                        SharedPreferences.Editor edit = pref.edit();
                        // The flag is set right after register is called, without waiting for its
                        // result, so a failed registration is not retried on a later update.
                        // commit writes synchronously before onReceive returns.
                        edit.putBoolean("isgcm", true);
                        edit.commit();
                    }
                }
            }
        }
    }
}
