/*
 * Runs a camera QR scanner screen that passes preview frames and gallery images to QrScanViewModel
 * and reacts to the view model's result streams. onCreate builds the view model, subscribes to its
 * behaviors and binds the layout. onResume re-enables the buttons, requests camera permission and
 * attaches a CameraPreview whose callback passes one frame in sixteen to the decoder. Each path
 * that leaves the screen first calls beforeStartActivity to stop the preview timer and camera.
 * onPause tears the preview down so that the next onResume builds a new one.
 */
package jp.co.garlalio.minkara.minkarakt.view.qr.qrscan

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.QrScanActivityBinding
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.camera.CameraPreview
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.QrScanViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrscan.REQUEST_GALLERY

class QrScanActivity : BaseActivity() {

    private val TAG = "QrScanActivity"

    private val FRAME_TIMES = 15
    /**
     * The current preview view, created in startGettingCamera and set to null by finishCamera in
     * onPause, so the ?. calls do nothing while no camera is active.
     */
    private var mPreview: CameraPreview? = null
    /**
     * Starting at 0, fifteen frames raise the count to 15, the sixteenth frame is decoded, and the
     * count returns to 0.
     */
    var frameCount: Int = 0
    // FRAME_TIMES フレームに一度だけ QR コードを解析する
    private val previewCallback = Camera.PreviewCallback { data, camera ->
        if (frameCount < FRAME_TIMES) {
            frameCount++
        } else {
            viewModel.scanQrCode(data, camera)
            frameCount = 0
        }
    }
    /**
     * Assigned in createViewModel during onCreate; the preview callback and every subscription
     * read it.
     */
    lateinit var viewModel: QrScanViewModel
    /**
     * Holds every subscription made in bindRx so that onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Releases the camera and finishes this screen before requesting QrCodeActivity with
     * REQUEST_CODE_MY_QR_CODE.
     */
    private fun startMyQrCode() {
        beforeStartActivity()
        finish()
        startActivityForResult(Intent(this, QrCodeActivity::class.java), IntentConst.REQUEST_CODE_MY_QR_CODE)
    }

    /**
     * The URLBean comes from startUserProfileBehavior, and only its userId is passed on.
     */
    private fun startUserProfile(urlBean: URLBean) {
        beforeStartActivity()
        GarageActivity.startGarageActivity(this, urlBean.userId, null)
    }

    /**
     * Asks before leaving the app for a scanned URL; Cancel clears isQrFound so scanning can
     * continue, and OK releases the camera before the view intent is started.
     */
    private fun showOpenExternalSiteDialog(url: String) {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.open_other_site_url))
                .setMessage(url)
                .setPositiveButton("OK") { _, _ ->
                    beforeStartActivity()
                    val intent: Intent
                    // 外部のwebへ遷移する
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Assigning flags replaces any flags already on the intent, leaving only the
                    // no-animation flag.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("KEY_URL_STRING", url)
                    startActivity(intent)
                }
                .setNegativeButton("キャンセル") { _, _ -> viewModel.isQrFound = false }
                .show()
    }

    /**
     * Shared by every navigation path. It stops the preview timer and camera and calls
     * invalidButton; onResume calls validButton to enable the buttons again.
     */
    private fun beforeStartActivity() {
        mPreview?.killTimer()
        mPreview?.killCamera()
        viewModel.invalidButton()
    }

    /**
     * OK clears isQrFound so the view model can report a later scan.
     */
    private fun showInvalidDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.invalid_qr_code))
                .setPositiveButton("OK") { _, _ -> viewModel.isQrFound = false }
                .show()
    }

    /**
     * Accepts any image type; the chosen Uri returns through onActivityResult under
     * REQUEST_GALLERY.
     */
    private fun startGallery() {
        beforeStartActivity()
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        createLayout()
    }

    override fun onResume() {
        super.onResume()
        viewModel.validButton()
        // startGettingCamera is the action handed over for the camera permission; a result from
        // the permission dialog arrives through onRequestPermissionsResult.
        PermissionUtil.PermissionType.CAMERA.requestPermissions(this, {
            startGettingCamera()
        }, true)
    }

    override fun getScreenName(): String = getString(R.string.screen_QrCodeReadeActivity)

    /**
     * Removing the view and dropping the reference means onResume creates a fresh CameraPreview
     * instead of reusing a released one.
     */
    override fun onPause() {
        super.onPause()
        val layout: RelativeLayout? = findViewById(R.id.camera_preview)
        mPreview?.killCamera()
        mPreview?.killTimer()
        layout?.removeView(mPreview)
        finishCamera()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // REQUEST_CODE_PERMISSION is the camera permission request code, also handled in
        // onRequestPermissionsResult.
        // REQUEST_GALLERY is the gallery pick from startGallery, and only a RESULT_OK pick is scanned.
        if (requestCode == IntentConst.REQUEST_CODE_PERMISSION) {
            // onResume, which runs next, starts the camera once the permission is granted.
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY) {
            viewModel.scanQrCode(data?.data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            IntentConst.REQUEST_CODE_PERMISSION ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGettingCamera()
                } else {
                    startWithoutCamera()
                }
        }
    }

    private fun startWithoutCamera() {

    }

    private fun startGettingCamera() {
        mPreview = CameraPreview(this, previewCallback, 500, 750)
        mPreview?.settingCamera()

        if (mPreview == null) {
            return
        }

        // Without the camera_preview layout, the preview is configured but never attached.
        val layout: RelativeLayout? = findViewById(R.id.camera_preview)

        layout ?: return

        // 画面幅に合わせ、カメラのプレビューサイズの縦横比で高さを決める
        try {
            // The height is display width × previewSize.width / previewSize.height; a 1080 px wide
            // screen with a 640×480 preview gets 1080 × 640 / 480 = 1440 px. If the camera or its
            // parameters are null, the !! throws and the catch leaves the preview unattached.
            layout.addView(mPreview, CommonUtils.getDisplayWidth(applicationContext),
                    CommonUtils.getDisplayWidth(applicationContext) * mPreview?.mCamera?.parameters?.previewSize?.width!! / mPreview?.mCamera?.parameters?.previewSize?.height!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishCamera() {
        mPreview = null
    }

    private fun createLayout() {
        val binding = DataBindingUtil.setContentView<QrScanActivityBinding>(this, R.layout.qr_scan_activity)
        binding.viewModel = viewModel
    }

    private fun createViewModel() {
        // The order matters: bindRx subscribes here before createLayout hands the view model to
        // the binding, and the view model observes this activity's lifecycle.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, this.application)).get(QrScanViewModel::class.java)
        viewModel.lifecycle = this.lifecycle
        viewModel.application = this.application
        this.lifecycle.addObserver(viewModel)
        bindRx()
    }

    private fun bindRx() {
        // subscribeOn(trampoline) subscribes on the calling thread. Each handler skips false, null
        // or empty values and any value that arrives while clickable is false. It prints
        // exceptions instead of passing them on, so the subscription stays alive.
        disposables.add(viewModel.startMyQrCodeBehavior.subscribeOn(Schedulers.trampoline()).subscribe {
            if (it && viewModel.clickable.get()!!) {
                try {
                    startMyQrCode()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        disposables.add(viewModel.startUserProfileBehavior.subscribeOn(Schedulers.trampoline()).subscribe {
            if (it != null && viewModel.clickable.get()!!) {
                try {
                    startUserProfile(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // StringUtils.isEmpty filters out blank URLs before a dialog is built.
        disposables.add(viewModel.showOpenExternalSiteDialogBehavior.subscribeOn(Schedulers.trampoline()).subscribe {
            if (!StringUtils.isEmpty(it) && viewModel.clickable.get()!!) {
                try {
                    showOpenExternalSiteDialog(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        disposables.add(viewModel.showInvalidDialogBehavior.subscribeOn(Schedulers.trampoline()).subscribe {
            if (it && viewModel.clickable.get()!!) {
                try {
                    showInvalidDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Opening the gallery also stops the camera through beforeStartActivity; a picked image is
        // scanned in onActivityResult.
        disposables.add(viewModel.startGalleryBehavior.subscribeOn(Schedulers.trampoline()).subscribe {
            if (it && viewModel.clickable.get()!!) {
                try {
                    startGallery()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
