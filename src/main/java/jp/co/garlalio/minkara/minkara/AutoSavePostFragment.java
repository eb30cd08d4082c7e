/*
 * Runs a subclass's autoSave every ten seconds while the fragment is resumed and saving is
 * enabled. A Timer thread fires each tick and posts it through a Handler so autoSave runs on the
 * Handler's thread. onPause stops the timer and saves once more. Every save path goes through
 * autoSaveInner, so a disabled flag blocks all saves.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自動保存するFragment
 * 自動保存を行う処理を提供する
 */
public abstract class AutoSavePostFragment extends BaseFragment {
    /**
     * Null whenever no timer runs; startAutoSave checks this so at most one timer exists.
     */
    private Timer autoSaveTimer;

    //自動保存の周期(ms)
    public static final int AUTO_SAVE_INTERVAL = 10000;

    //自動保存の有効/無効(有効になると自動保存）
    private boolean autoSaveEnable = false;

    //メインスレッドに処理を戻すためのHandler
    private Handler handler = new Handler();

    @Override
    public String getTitle() {
        return getMyString(R.string.title_AutoSavePostFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        //自動保存が有効ならタイマー開始
        if(isAutoSaveEnable()){
            startAutoSave();
        }
    }

    private void startAutoSave(){
        if(autoSaveTimer != null){
            return;
        }
        //指定周期で自動保存を起動
        autoSaveTimer = new Timer();
        // The first run is after one interval and then one each interval: resume at 0 s, saves at
        // 10 s, 20 s, and so on.
        autoSaveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //自動保存の実行は別スレッドから行われるのでUIスレッドで扱うためにHandlerを利用する
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        autoSaveInner();
                    }
                });
            }
        }, AUTO_SAVE_INTERVAL, AUTO_SAVE_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        //自動保存を停止処理
        if(autoSaveTimer != null){
            // A cancelled Timer can't be scheduled again, so the field is cleared and the next
            // onResume creates a new one.
            autoSaveTimer.cancel();
            autoSaveTimer = null;
        }
        // A last save on pause, still skipped when saving is disabled.
        autoSaveInner();
    }

    /**
     * 自動保存を有効にするか
     */
    public void setAutoSaveEnable(boolean enable){
        // Starts only on a false to true change. Turning it off leaves the timer running, but each
        // tick then stops at the check in autoSaveInner.
        if(!isAutoSaveEnable() && enable){
            startAutoSave();
        }
        this.autoSaveEnable = enable;
    }

    /**
     * 自動保存が有効か判定
     */
    public boolean isAutoSaveEnable(){
        return this.autoSaveEnable;
    }

    private void autoSaveInner(){
        //設定上OFFなら何もしない
        if (!isAutoSaveEnable()) {
            return;
        }

        autoSave();
    }

    //自動保存処理詳細
    protected abstract void autoSave();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
