/*
 * Runs the update check and shows its result as dialogs. The app calls setup with a Configuration,
 * which builds a ForceUpdateClient and keeps the config; setup must come before fetch, setClock or
 * the dialog methods, since they use the client or config it sets. A fetch sets the shared
 * LiveData to loading, lets the client check on a worker thread, and posts success or failure.
 * fetch(Application) also registers a lifecycle callback, so each FragmentActivity created
 * afterwards observes that LiveData. Through onChangedUpdateInfo, a success opens the update
 * dialog and a GDPR-area failure opens the restricted-area dialog. fetchSync offers the same check
 * as a blocking call that returns null when nothing matches.
 */
package jp.co.weltalin.android.forceupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.logger.DummyLogger;
import jp.co.weltalin.android.forceupdate.logger.Logger;
import jp.co.weltalin.android.forceupdate.logger.LoggerProvider;
import jp.co.weltalin.android.forceupdate.vo.Result;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo.CustomChecker;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;
import jp.co.weltalin.android.yrequiredcondition.areachecker.DefaultDialogPresenter;
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration;

/**
 * ForceUpdate の設定と起動を行います。
 */
public class ForceUpdate {

    /**
     * Null until setup runs; fetch, fetchSync, setClock and the dialog methods call into it.
     */
    private ForceUpdateClient forceUpdateClient;
    /**
     * Holds the latest Result only; each new value replaces the previous one for every observer.
     */
    private final MutableLiveData<Result<UpdateInfo>> _update = new MutableLiveData<>();
    /**
     * Assigned only when the config enables area checking; openRestrictedAreaDialog does nothing
     * while it is null.
     */
    private AvailableAreaCheckConfiguration areaCheckConfiguration;
    /**
     * Set at the end of setup and read by isStrictMode, onChangedUpdateInfo and
     * openRestrictedAreaDialog.
     */
    Configuration config;

    ForceUpdate() {
    }

    /**
     * ForceUpdate のインスタンスを返します。
     */
    public static ForceUpdate getInstance() {
        // The holder class is initialised on first use, and JVM class initialisation creates
        // exactly one instance, even under concurrent calls.
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final ForceUpdate instance = new ForceUpdate();
    }

    /**
     * LiveData としての UpdateInfo を取得します
     *
     * @return LiveData
     */
    public LiveData<Result<UpdateInfo>> getUpdateInfo() {
        return _update;
    }

    /**
     * 指定したアップデート情報を取得結果として通知します。
     *
     * @param dummy アップデート情報
     */
    public void postDummyUpdate(UpdateInfo dummy) {
        // Goes through the same LiveData as a real fetch, so observing activities open the update
        // dialog for the given info.
        _update.postValue(Result.success(dummy));
    }

    /**
     * ForceUpdate の動作設定を行います。
     *
     * <p>JSONファイルを返すエンドポイントの URL とオプションのロガーを設定します。
     *
     * @param context   context
     * @param url       JSONファイルのURL
     * @param logger    ロガー
     * @deprecated {@link #setup(Context, Configuration)}
     */
    @Deprecated
    public void setup(Context context, String url, Logger logger) {
        setup(context, url, logger, false);
    }

    /**
     * ForceUpdate の動作設定を行います。
     *
     * <p>JSONファイルを返すエンドポイントの URL とオプションのロガーを設定します。
     *
     * @param context   context
     * @param url       JSONファイルのURL
     * @param logger    ロガー
     * @param isDebug   {@code true} の場合は厳密モードで動作するデバッグ用設定
     * @deprecated {@link #setup(Context, Configuration)}
     */
    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public void setup(Context context, String url, Logger logger, Boolean isDebug) {
        // isDebug is a boxed Boolean; null counts as false through Boolean.TRUE.equals, and only
        // TRUE selects STRICT.
        setup(context, new Configuration.Builder(url)
                .logger(logger == null ? new DummyLogger() : logger)
                .mode(Boolean.TRUE.equals(isDebug) ? Configuration.Mode.STRICT : Configuration.Mode.NORMAL)
                .build());
    }

    public void setup(Context context, @NonNull Configuration config) {
        // When checking is off, areaCheckConfiguration keeps whatever value it had before.
        if (!config.isCheckAvailableArea()) {
            LoggerProvider.provide().d("Area checking is disabled.");
        } else {
            areaCheckConfiguration = config.getAreaCheckConfiguration() != null
                    ? config.getAreaCheckConfiguration()
                    : new AvailableAreaCheckConfiguration(context);
        }

        // 通信用クライアント
        setupClient(new ForceUpdateClient(context, config), config);
        // Stored after the client is created, so config and forceUpdateClient are both replaced by
        // each setup call.
        this.config = config;
    }

    @VisibleForTesting
    void setupClient(ForceUpdateClient client, @NonNull Configuration config) {
        this.forceUpdateClient = client;
        // This replaces the DummyLogger that the client's constructor installed with the
        // configured logger, or again a DummyLogger if that is null.
        forceUpdateClient.setLogger(config.getLogger());
    }

    /**
     * Static and stateless, so registering it again for the same application refers to the same
     * object.
     */
    private static final Application.ActivityLifecycleCallbacks updateActivityCallback = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // Activities that are not FragmentActivity get no observer and never show these
            // dialogs.
            if (activity instanceof FragmentActivity) {
                final FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // The activity is the lifecycle owner, so the observer is removed when the
                // activity is destroyed. LiveData also hands a newly active observer the latest
                // value, so an activity created after a fetch finishes still receives the result.
                getInstance().getUpdateInfo().observe(fragmentActivity, (update)-> {
                    // Guards against a null value reaching onChangedUpdateInfo, which reads
                    // result.getState().
                    if (update != null) {
                        getInstance().onChangedUpdateInfo(fragmentActivity, update);
                    }
                });
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    };

    /**
     * ForceUpdate の処理を開始します。
     * @param application the Application
     */
    public void fetch(@NonNull Application application) {
        // Unregistering first keeps a single registration of the callback, so repeated fetch calls
        // don't add duplicate observers per activity.
        application.unregisterActivityLifecycleCallbacks(updateActivityCallback);
        application.registerActivityLifecycleCallbacks(updateActivityCallback);
        // The cast selects the CustomChecker overload; a bare null would be ambiguous between the
        // two one-argument fetch methods.
        fetch((CustomChecker)null);
    }

    /**
     * ForceUpdate の処理を開始します。
     * @param application the Application
     * @param checker カスタムチェッカー
     */
    public void fetch(@NonNull Application application, @Nullable CustomChecker checker) {
        application.unregisterActivityLifecycleCallbacks(updateActivityCallback);
        application.registerActivityLifecycleCallbacks(updateActivityCallback);
        fetch(checker);
    }

    @VisibleForTesting
    public void setClock(Clock clock) {
        // Goes straight to the client, so setup must have run first.
        forceUpdateClient.setClock(clock);
    }

    /**
     * ForceUpdate の処理を開始します。
     * @param checker カスタムチェッカー
     */
    public void fetch(@Nullable CustomChecker checker){
        // setValue is used, so this method has to be called on the main thread; the worker's
        // results arrive later through postValue.
        _update.setValue(Result.loading());
        // Returns at once: the client checks on a new thread and calls the listener through its
        // main-thread executor.
        forceUpdateClient.shouldUpdate(
                new ForceUpdateListener() {
                    @Override
                    public void onSuccess(@NonNull UpdateInfo info) {
                        _update.postValue(Result.success(info));
                    }

                    @Override
                    public void onFailure(@NonNull ForceUpdateException cause) {
                        _update.postValue(Result.failed(cause));
                    }}, checker);
    }

    /**
     * ForceUpdateを同期的に実行します。
     * @param checker カスタムチェッカー
     * @return UpdateInfo
     * @throws ForceUpdateException エラーの原因
     */
    @Nullable
    public UpdateInfo fetchSync(@Nullable CustomChecker checker)throws ForceUpdateException {
        try{
            // Same checks as the asynchronous path, but runs on the calling thread, including the
            // network fetch.
            return forceUpdateClient.shouldUpdateSync(checker);
        } catch (Exception t){
            // Any other exception is wrapped as an UNKNOWN-code cause with area type UNKNOWN.
            if(!(t instanceof ForceUpdateException)){
                throw ForceUpdateException.areaType(AreaType.UNKNOWN, ForceUpdateException.unknown(t));
            }
            final ForceUpdateException cause = (ForceUpdateException) t;
            // Only a no-match in an AVAILABLE or UNKNOWN area means "no update" and returns null.
            // For example, NO_MATCH with area type GDPR is rethrown, so the caller can still tell
            // that the area is restricted.
            if(cause.getCode() == ForceUpdateException.Code.NO_MATCH
                    && (cause.getAreaType() == AreaType.AVAILABLE
                    || cause.getAreaType() == AreaType.UNKNOWN)){
                return null;
            }
            throw cause;
        }
    }

    void dismissPrevDialog(@NonNull FragmentManager fm) {
        forceUpdateClient.dismissPrevDialog(fm);
    }

    /**
     * アップデートダイアログを表示します。
     *
     * <p>既に表示しているダイアログは非表示にしてから新しいダイアログを表示します。</p>
     *
     * @param fm     FragmentManager
     * @param update アップデート情報
     */
    public void openDialog(@NonNull FragmentManager fm, @NonNull UpdateInfo update) {
        // The previous dialog is dismissed first, so only one dialog with the shared tag is shown
        // at a time.
        dismissPrevDialog(fm);
        forceUpdateClient.openDialog(fm, update);
    }

    /**
     * 厳密モードとして初期化されているかを返却します。
     *
     * @return 厳密モードとして初期化されている場合は {@code true}
     */
    public boolean isStrictMode() {
        // Reads the mode stored by setup, so this needs setup to have run.
        return this.config.mode == Configuration.Mode.STRICT;
    }

    @VisibleForTesting
    void onChangedUpdateInfo(@NonNull FragmentActivity activity, Result<UpdateInfo> result) {
        switch (result.getState()) {
            case SUCCESS:
                // A success without data shows no dialog.
                if (result.getData() != null) {
                    getInstance().openDialog(activity.getSupportFragmentManager(), result.getData());
                }
                break;
            case FAILED:
                // Only a failure whose cause has area type GDPR opens the restricted dialog, and
                // only while area checking is enabled; other failures show nothing.
                if (config.isCheckAvailableArea()
                        && result.getCause() != null
                        && result.getCause().getAreaType() == AreaType.GDPR) {
                    openRestrictedAreaDialog(activity.getSupportFragmentManager());
                }
                break;
            // A LOADING result, or any other state, leaves the UI unchanged.
            default:
                break;
        }
    }

    /**
     * 利用できないエリアからのアクセスであることを伝えるダイアログを表示します。
     *
     * @param fm FragmentManager
     */
    public void openRestrictedAreaDialog(@NonNull FragmentManager fm) {
        // Both conditions have to hold: checking on in the current config and an area
        // configuration stored by setup.
        if (config.isCheckAvailableArea() && areaCheckConfiguration != null) {
            new DefaultDialogPresenter().openDialog(fm, areaCheckConfiguration.getAlertConfig());
        }
    }

}
