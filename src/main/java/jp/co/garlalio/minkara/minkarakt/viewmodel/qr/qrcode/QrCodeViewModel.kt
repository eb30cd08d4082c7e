/*
 * Backs a QR code screen: on ON_CREATE it reads the stored user id, loads the profile icon and the
 * first beloved car image on the io scheduler, and writes results into observable fields on the
 * main thread. A rotation value keeps climbing until the profile call settles or the screen
 * pauses. Clicks become subject emissions for the view, and saveLayout stores a given bitmap
 * through BitmapRepository once a user id is known.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode

import android.app.Application
import android.graphics.Bitmap

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.extension.createUserName
import jp.co.garlalio.minkara.minkarakt.model.repository.BitmapRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.ProfileRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class QrCodeViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userCarRepository: UserCarRepository,
    private val bitmapRepository: BitmapRepository
) : BaseViewModel<VoidNavigator>(), LifecycleObserver {
    /**
     * Must be assigned before the ON_CREATE callback runs; onCreate and saveLayout read it, and an
     * unset lateinit throws.
     */
    lateinit var application: Application
    val TAG = "QrCodeViewModel"
    lateinit var lifecycle: Lifecycle
    /**
     * Behavior subjects replay their latest value to late subscribers, so these start at false;
     * the publish subject below delivers only emissions made after subscribing.
     */
    var qrCodeReaderBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var storagePermissionBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var saveViewBehavior: PublishSubject<Boolean> = PublishSubject.create()
    val saveDialogBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var mHandleRotateTimer = Timer()

    var rotate = ObservableField<Float?>(0f)
    var userIconUrl: ObservableField<String> = ObservableField("")
    var userId: ObservableField<String> = ObservableField("")
    var beLovedCarUrl: ObservableField<String?> = ObservableField("")
    var userName = ObservableField("")
    /**
     * Starts dimmed at 0.3 and is raised to 1 only when the stored user id is non-empty.
     */
    var downloadIconAlpha: ObservableField<Float> = ObservableField(0.3f)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // ユーザーネームを作成
        val context = application.applicationContext
        val userId = PrefUtils.getUserId(context)
        userName.set(createUserName(context))

        // 愛車画像
        beLovedCarUrl.set("")

        // Results arrive through the main-thread scheduler, so these callbacks run after onCreate
        // returns, by which time the rotation timer is already scheduled for them to cancel.
        profileRepository.getProfile(context, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val isEmpty = StringUtils.isEmpty(userId)
                if (!isEmpty) {
                    downloadIconAlpha.set(1f)
                }
                this.userId.set(userId)
                userIconUrl.set(result.body()?.imageurl)
                mHandleRotateTimer.cancel()
            }) {
                if (!StringUtils.isEmpty(userId)) {
                    downloadIconAlpha.set(1f)
                }
                this.userId.set(userId)
                userIconUrl.set("")
                displayThrowable.onNext(it)
                mHandleRotateTimer.cancel()
                Log.e(TAG, "【getProfile】" + it + " " + this.userId.get() + "," + userIconUrl.get())
            }
        userCarRepository.getBelovedCarList(context, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val imageUrl = result.body()?.items?.find { !StringUtils.isEmpty(it.imageurl) }?.imageurl
                if (imageUrl != null) {
                    beLovedCarUrl.set(imageUrl)
                }
            }) {
                Log.e(TAG, "【getBelovedCarList】$it")
                displayThrowable.onNext(it)
            }

        createHandleRotateTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops the rotation ticks; this Timer instance accepts no new tasks afterwards.
        mHandleRotateTimer.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    private fun createHandleRotateTimer() {
        try {
            // First tick after 200 ms, then every 50 ms, each adding 8: by 700 ms eleven ticks
            // have run and rotate is 88. A cancelled java.util.Timer rejects new tasks with
            // IllegalStateException, which the catch below only prints.
            mHandleRotateTimer.schedule(object : TimerTask() {
                override fun run() {
                    rotate.set(rotate.get()?.plus(8f))
                }
            }, 200, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onClickSaveIcon() {
        saveViewBehavior.onNext(true)
    }

    fun saveLayout(savedBitmap: Bitmap) {
        // userId is filled in only when the profile call finishes, so nothing is saved before then
        // or for an empty stored id; on success the dialog subject emits true, and errors are only
        // logged.
        if (!StringUtils.isEmpty(userId.get())) {
            bitmapRepository.saveMinkaraFolder(application, savedBitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveDialogBehavior.onNext(true)
                }, {
                    Log.e(TAG, "【getBelovedCarList】" + it)
                })
        }
    }

    fun onClickQrScanIcon() {
        qrCodeReaderBehavior.onNext(true)
    }
}
