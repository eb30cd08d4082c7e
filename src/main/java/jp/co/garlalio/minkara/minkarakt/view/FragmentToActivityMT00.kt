package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkarakt.model.BackgroundEvent
import jp.co.garlalio.minkara.minkarakt.model.ForegroundEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus

/**
 * Keeps an analytics session in step with the app: it starts one on creation, then listens on
 * RxBus for foreground and background events to start or stop it again. Both subscriptions are set
 * up on the io scheduler and deliver on the main thread, so the session calls run on the UI
 * thread. They are disposed in onDestroy, which ends the bus's reference to this activity.
 */
class FragmentToActivityMT00 : FragmentToActivityMT() {

    private val TAG = "FragmentToActivityMT00"
    private var foregroundEvent: Disposable? = null
    private var backgroundEvent: Disposable? = null
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // セッション開始
        AnalyticsUtils.startSession(this)

        // Each ForegroundEvent starts a session again, for example after a BackgroundEvent stopped
        // it.
        foregroundEvent = RxBus.filter(ForegroundEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.d(TAG, "startSession")
                    AnalyticsUtils.startSession(this)
                }

        backgroundEvent = RxBus.filter(BackgroundEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.d(TAG, "stopSession")
                    AnalyticsUtils.stopSession(this)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without these disposals, later bus events would still reach this destroyed activity.
        backgroundEvent?.dispose()
        foregroundEvent?.dispose()
    }
}
