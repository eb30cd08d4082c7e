/*
 * Drives a QR scanning screen: camera preview frames and gallery images are decoded off the main
 * thread, and any decoded text goes through urlAction. urlAction then emits a profile URLBean,
 * offers an external-site dialog, or flags the code as invalid. Results reach the view only
 * through the BehaviorSubjects, and clickable is an observable flag that validButton and
 * invalidButton set. As a lifecycle observer it clears its camera decoding state on each resume.
 * The application field must be assigned before a gallery scan or urlAction runs, since both read
 * its context.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan

import android.app.Application
import android.hardware.Camera
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.util.ImageUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.extension.resizeBitmap
import jp.co.garlalio.minkara.minkarakt.extension.urlProtocolHttpOrHttps
import jp.co.garlalio.minkara.minkarakt.model.repository.qrCode.decodeQrCodeInCamera
import jp.co.garlalio.minkara.minkarakt.model.repository.qrCode.syncDecodeQRCode
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class QrScanViewModel @Inject constructor() : BaseViewModel<VoidNavigator>(), LifecycleObserver {

    private val TAG = "QrScanViewModel"
    // ボタンのクリック可否
    var clickable: ObservableField<Boolean> = ObservableField(false)

    lateinit var lifecycle: Lifecycle

    /**
     * Each subject is created with a default value, so a new subscriber at once receives false, an
     * empty string or an empty URLBean and has to treat that as no event.
     */
    var startMyQrCodeBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var startUserProfileBehavior: BehaviorSubject<URLBean> = BehaviorSubject.createDefault(URLBean())

    lateinit var application: Application

    var startGalleryBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var showOpenExternalSiteDialogBehavior: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var showInvalidDialogBehavior: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     *  QRコードを読み取れたかどうか
     */
    var isQrFound: Boolean = false

    /**
     * カメラが画像処理をQRコード認識のためのオブザーバの数
     */
    var numberOfProcessingObserver: Int = 0

    /**
     * 処理できるオブザーバの最大数
     */
    val MAX_NUMBER_OF_PROCESSING_OBSERVER: Int = 5

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resetting here lets frames be decoded again after returning to the screen; otherwise
        // isQrFound stays true after a hit and every later frame is skipped.
        numberOfProcessingObserver = 0
        isQrFound = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    fun scanQrCode(uri: Uri?) {

        var findFlag = false
        var notFindCount = 0

        // 画像を小さくしてQRを読み取る

        val bitmap = ImageUtils.uri2bmp(application.applicationContext, uri, 800, 800)
        if (bitmap == null) {
            // 失敗ポップアップ表示
            showInvalidDialogBehavior.onNext(true)
            return
        }

        // Tries the full bitmap and copies divided by 2 and 3 with integer division, e.g. 800x600
        // gives 800x600, 400x300 and 266x200. The first non-empty result wins through findFlag,
        // and three empty results or errors show the invalid dialog.
        for (i in 1..3) {

            val bitmapResize = bitmap.resizeBitmap(bitmap.width / i, bitmap.height / i)
            bitmapResize.syncDecodeQRCode()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ urlStr ->

                    if (!StringUtils.isEmpty(urlStr) && !findFlag) {
                        urlAction(urlStr)
                        findFlag = true
                    } else {
                        notFindCount++
                    }
                    if (notFindCount >= 3) {
                        // 失敗のダイアログを出す
                        showInvalidDialogBehavior.onNext(true)
                    }
                }, { throwable ->
                    notFindCount++
                    if (notFindCount >= 3) {
                        // 失敗のダイアログを出す

                        showInvalidDialogBehavior.onNext(true)
                    }
                })
        }

    }


    fun scanQrCode(data: ByteArray?, camera: Camera?) {
        if (data == null) return
        if (camera == null) return

        // Any exception while reading the preview size or starting the decode is only logged, so
        // that frame is skipped.
        try {
            val width = camera.parameters.previewSize.width
            val height = camera.parameters.previewSize.height
            // Caps in-flight decodes at five so frequent preview callbacks cannot pile up work;
            // the counter rises here and falls in both subscribe callbacks, which run on the main
            // thread.
            if (numberOfProcessingObserver < MAX_NUMBER_OF_PROCESSING_OBSERVER && !isQrFound) {
                numberOfProcessingObserver++
                data.decodeQrCodeInCamera(width, height)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe ({urlStr ->
                        if (!StringUtils.isEmpty(urlStr) && !isQrFound) {
                            // Set before urlAction so decodes that finish later skip the action
                            // and no second result is emitted.
                            isQrFound = true
                            urlAction(urlStr)
                        }
                        numberOfProcessingObserver--
                    }, { throwable ->
                        numberOfProcessingObserver--
                        Log.d(TAG, "previewCallback: " + throwable.message)
                    })
            }
        } catch (e: Exception) {
            Log.d(TAG, "previewCallback: " + e.message)
        }

    }


    /**
     * QRコードから読み取られたURLから詳細情報を取得
     *
     * @param url url
     */
    internal fun urlAction(url: String) {
        if (TextUtils.isEmpty(url)) {
            showInvalidDialogBehavior.onNext(true)
            return
        }

        // Spaces are removed and every "smart/" segment is dropped before parsing, e.g. a path
        // "a/smart/b" is parsed as "a/b"; the external-site dialog gets s, which still contains
        // "smart/".
        val s = url.replace(" ", "")
        val urlStr = s.replace("smart/", "")

        val pairList = URLUtils.parseUrl(application.applicationContext, urlStr)

        if (pairList.urlId === URLBean.URLList.PROFILE) {
            //jump profile page
            startUserProfileBehavior.onNext(pairList)
        } else {
            // The scheme check runs on the original url, not on the cleaned string.
            if (url.urlProtocolHttpOrHttps()) {
                // 外部サイトのURL
                showOpenExternalSiteDialogBehavior.onNext(s)
            } else {
                // URLではない場合
                showInvalidDialogBehavior.onNext(true)
            }
        }
    }

    fun onClickAlbum() {
        startGalleryBehavior.onNext(true)
    }

    fun onClickQrCodeIcon() {
        startMyQrCodeBehavior.onNext(true)
    }

    fun validButton() {
        clickable.set(true)
    }

    fun invalidButton() {
        clickable.set(false)
    }
}
