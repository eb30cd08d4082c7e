/*
 * Manages this device's push token through Firebase Messaging and keeps the app server informed.
 * register checks Play Services, reuses the token stored in preferences, and asks Firebase for a
 * new one when none is stored or the app version code has risen; the asynchronous callback saves
 * the token and hands it to RegisterPushTokenManager. unregister deletes the token in Firebase
 * and, only once that call completes, sends the old user and token to update.aspx and clears the
 * stored token. The registratioinId field and the preference token are the shared state, and
 * getFCMInstance picks which FirebaseApp every call uses.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.PushNotificationTask;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkarakt.util.RegisterPushTokenManager;

import org.apache.commons.httpclient.NameValuePair;

/**
 * GCM登録を一元管理するクラス
 */
public class GCMRegisterManager {
    /**
     * Last known token; an empty string means none, which is what lets registerRegistrationIdToGCM
     * request a new one.
     */
    public String registratioinId = "";
    Context context;
    /**
     * Notified only for Play Services errors the user can resolve; may be null.
     */
    private GooglePlayServicesListener googlePlayServicesListener;

    public GCMRegisterManager(Context context) {
        this.context = context;
    }

    /**
     * GCM登録処理の入り口
     */
    public void register() {
        // Nothing is attempted without usable Play Services.
        if (checkPlayServices()) {
            registratioinId = PrefUtils.getRegistrationId(context);
            // An app update forces a new token even when one is stored.
            if (registratioinId.equals("") || PrefUtils.getAppVerForGcm(context) < getAppVersion(context)) {
                // Cleared so registerRegistrationIdToGCM does not return early on the stale value.
                registratioinId = "";
                registerRegistrationIdToGCM();
            }
            // Written right away, before the asynchronous token request finishes, so a failed
            // fetch after an update is not repeated by the version check on the next call.
            PrefUtils.setAppVerForGcm(context, getAppVersion(context));
        } else {
            Log.i("", "Google Play Services が無効です");
        }
    }

    /**
     * GCM登録をはずす処理
     */
    public void unregister(String oldUserId, String oldRegistrationId) {
        if (checkPlayServices()) {
            removeRegistrationIdFromGCM(oldUserId, oldRegistrationId);
        } else {
            Log.i("", "Google Play Services が無効です");
        }
    }

    /**
     * Google Play Serviceのチェック
     *
     * @return true 有効、false 無効
     */
    private boolean checkPlayServices() {
        // Any result other than SUCCESS makes register and unregister skip their work.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Resolvable errors go to the listener, others are only logged; both return false.
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                if (googlePlayServicesListener != null) {
                    googlePlayServicesListener.onError(resultCode);
                }
            } else {
                Log.i("", "Play Service not support");
            }
            return false;
        }
        return true;
    }

    /**
     * アプリバージョン取得
     *
     * @param context
     * @return アプリバージョン
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is turned into an unchecked exception instead of a fallback
            // version.
            throw new RuntimeException("package not found : " + e);
        }
    }

    /**
     * トークンを取得されていなかったらトークン登録処理を発行
     */
    private void registerRegistrationIdToGCM() {
        // 既にトークンがあれば何もしない
        if (!registratioinId.isEmpty()) {
            return;
        }

        // Asynchronous: the method returns before the token arrives, and the field and preferences
        // change only in the callback.
        getFCMInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed request leaves the stored token and field unchanged.
                        if(!task.isSuccessful()) return;
                        registratioinId = task.getResult();
                        PrefUtils.setRegistrationId(context, registratioinId);
                        RegisterPushTokenManager manager = new RegisterPushTokenManager(context);
                        // The new token is sent to the app server only after it has been saved
                        // locally.
                        manager.startRegister(registratioinId);
                    }
                });
    }

    /**
     * 登録IDをGCM/FCMから削除
     * FirebaseMessaging.deleteToken()を実行すると自動的にFCMからトークンが削除されるが、
     * その後サーバーからもトークンを削除するために下記の処理を実装。
     * update.aspxへのAsyncTaskの実行は、FCM側のトークン削除完了後にする必要があるため、
     * deleteToken()のonCompleteListener内でupdate.aspxへアクセスしている。
     */
    private void removeRegistrationIdFromGCM(final String oldUserId, final String oldRegistrationId) {
        // Runs the server update only after deleteToken completes, whether or not it succeeded.
        getFCMInstance().deleteToken()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // Uses the old user id and token given by the caller, since the stored
                        // token is cleared afterwards.
                        List<NameValuePair> parameters = WebAPIUtils.getPushNotificationPara(context, oldUserId, oldRegistrationId, "0");

                        Log.i("minkaratest", "oldui=" + oldUserId + " / oldri=" + oldRegistrationId);
                        PushNotificationTask pushNotificationTask = new PushNotificationTask( context, parameters);
                        pushNotificationTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));

                        // The stored token is cleared last; the in-memory field is not reset here.
                        PrefUtils.setRegistrationId(context, "");
                    }
                });
    }

    /**
     * プリファレンス内にある登録IDを取得
     *
     * @return
     */
    public String getRegistrationId() {
        // Reads preferences rather than the field, so it reflects tokens saved by the asynchronous
        // callback.
        return PrefUtils.getRegistrationId(context);
    }

    /**
     * GCM/FCM登録の再トライ処理
     */
    public void retryFailedRegistration() {


        // Runs only for a logged-in user whose earlier server registration failed, as recorded in
        // preferences.
        if(PrefUtils.isLogin(context) && PrefUtils.getPushTokenRegisterRetryFailed(context)) {
            // GCM登録処理のチェック。登録されていなければここで再登録
            Log.i("GCMRegisterManager", "GCM登録リトライを開始します");

            // A stored token is only resent to the server; without one, a new token is fetched
            // first.
            String token = PrefUtils.getRegistrationId(context);
            if (!token.isEmpty()) {
                Log.i("GCMRegisterManager", "既存トークンで再登録を実行します");
                RegisterPushTokenManager registerManager = new RegisterPushTokenManager(context);
                registerManager.startRegister(token);
            }
            else {
                Log.i("GCMRegisterManager", "新規トークン取得から再登録を実行します");
                // Fetches only while the field is empty, as registerRegistrationIdToGCM returns
                // early otherwise.
                registerRegistrationIdToGCM();
            }
        }
    }

    /**
     * google play serviceの接続成否
     */
    public interface GooglePlayServicesListener {
        /**
         * Receives the Play Services result code that checkPlayServices found to be
         * user-recoverable.
         */
        void onError(int resultCode);
    }

    /**
     * Must be set before register or unregister to receive resolvable errors.
     */
    public void setGooglePlayServicesListener(GooglePlayServicesListener listener) {
        this.googlePlayServicesListener = listener;
    }

    /**
     * Chooses the Firebase project: the default app when the debug domain contains
     * "staging.example", otherwise the app registered under the name "FCM".
     */
    private FirebaseMessaging getFCMInstance() {

        // デバッグ環境のときはdefaultのFirebaseAppを使う
        if(SystemState.debugDomain != null && SystemState.debugDomain.contains("staging.example")) {
            return FirebaseMessaging.getInstance();
        }

        // FirebaseApp.getInstance throws IllegalStateException if no app named "FCM" has been
        // initialised.
        return (FirebaseApp.getInstance("FCM")).get(FirebaseMessaging.class);
    }
}
