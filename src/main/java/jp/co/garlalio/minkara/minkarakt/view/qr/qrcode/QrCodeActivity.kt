/*
 * Shows a QR code screen with a drawn background, keeps the window at full brightness, and reacts
 * to streams from QrCodeViewModel. onCreate must run createViewModel, then createLayout, then
 * setQrBackGround, because the layout binds the view model and the background needs the binding.
 * Every subscription goes into one CompositeDisposable that onDestroy disposes. Saving runs from
 * saveViewBehavior through a storage permission request to saveView, which renders the layout into
 * a bitmap and passes it to the view model.
 */
package jp.co.garlalio.minkara.minkarakt.view.qr.qrcode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.QrCodeActivityBinding
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeBindingAdapter.BITMAP_SIZE
import jp.co.garlalio.minkara.minkarakt.view.qr.qrscan.QrScanActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.qr.qrcode.QrCodeViewModel

class QrCodeActivity: BaseActivity() {

    private val TAG = "QrCodeActivity"
    /**
     * Stays null until createLayout sets it, which is why setQrBackGround runs after createLayout.
     */
    var binding: QrCodeActivityBinding? = null
    lateinit var viewModel: QrCodeViewModel
    /**
     * Holds every subscription made in this activity so onDestroy can release them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Corner radius in pixels, used for both the x and y radius of the white rounded rectangle in
     * createQrBackGround.
     */
    private val BACKGROUND_CURVE = 10.0f
    /**
     * 画面名を返す
     *
     * @return 画面名
     */
    override fun getScreenName(): String {
        return getString(R.string.screen_MyQrCodeActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: createLayout hands viewModel to the binding and bindRx subscribes to
        // it, and reading the lateinit property before this would throw.
        createViewModel()
        createLayout()
        setQrBackGround()
        //画面の輝度が落ちるのを阻止
        bright()
    }

    override fun onDestroy() {
        // Disposing before super ends all view-model subscriptions, so no callback reaches the
        // finishing activity.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * QRコードの背景を設定
     */
    private fun setQrBackGround() {
        if (null != binding) {
            if (null != binding?.qrBackground) {
                // Does nothing while the binding or its qrBackground view is null.
                binding?.qrBackground?.setImageBitmap(createQrBackGround())
            }
        }
    }

    /**
     * ViewModel初期化
     */
    private fun createViewModel() {

        // The provider returns the QrCodeViewModel already stored for this activity, or builds one
        // through DaggerFactory; the also block wires the lifecycle, the application and the error
        // streams on every onCreate.
        viewModel = ViewModelProviders
                .of(this, DaggerFactory(this, this.application))
                .get(QrCodeViewModel::class.java).also {
                    it.lifecycle = lifecycle
                    it.application = this.application
                    it.displayErrorText.subscribe { errorMessageMap ->
                        var errorMessage = ""
                        // Only the value of the last key iterated is kept; an empty map or an
                        // empty value falls back to the generic connection error text.
                        errorMessageMap.keys.forEach {
                            errorMessage = errorMessageMap[it]!!
                        }
                        if(!StringUtils.isEmpty(errorMessage)) {
                            showError(errorMessage)
                        }else {
                            showError(getString(R.string.common_toast_err_connect))
                        }
                    }.addTo(disposables)
                    it.displayThrowable.subscribe { throwable ->
                        showError(throwable)
                    }.addTo(disposables)
                    // Registers the view model as an observer so it receives this activity's
                    // lifecycle events.
                    lifecycle.addObserver(it)
                }
    }

    /**
     * レイアウト初期化
     */
    private fun createLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.qr_code_activity)
        if (null != binding) {
            binding?.viewModel = viewModel
        }

        bindRx()
    }

    /**
     * 画面の輝度を最大に
     */
    private fun bright() {
        val lp = window.attributes
        // The value 1f is full brightness on the 0 to 1 scale and affects only this window;
        // reassigning attributes is what makes the window apply it.
        lp.screenBrightness = 1f
        window.attributes = lp
    }

    /**
     * qr背景生成
     */
    private fun createQrBackGround():Bitmap {
        val bitmap = Bitmap.createBitmap(BITMAP_SIZE, BITMAP_SIZE, Bitmap.Config.ARGB_8888)
        // With BITMAP_SIZE 288 the stroke is about 7.98, the enclosure about 59.9 and the control
        // point about 0.86 pixels; drawFourCurve draws into bitmap and returns that same object,
        // so tmpBitmap and bitmap are one image.
        val tmpBitmap = drawFourCurve(bitmap, 0.0277f * BITMAP_SIZE.toFloat(), 0.208f * BITMAP_SIZE.toFloat(), 0.003f * BITMAP_SIZE.toFloat())
        val canvas = Canvas(tmpBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        // The square is 75 percent of the side: size 216 and space 36 give a rectangle from 36 to
        // 252, centered with a 36 pixel margin.
        val size = (1.0f - 0.25f) * BITMAP_SIZE.toFloat()
        val space = (BITMAP_SIZE.toFloat() - size) / 2.0f
        val rect = RectF(space, space, size + space, size + space)
        canvas.drawRoundRect(rect, BACKGROUND_CURVE, BACKGROUND_CURVE, paint)

        return bitmap
    }

    /**
     * 背景QRコードの左右上下の曲線部分描写
     *
     * @param bitmap 描写用ビットマップ
     * @param strokeWidth ラインの太さ
     * @param enclosureSize 四隅の曲線の端までの長さ
     * @param controlPointSize 四隅の曲線の制御点の位置
     */
    private fun drawFourCurve(bitmap: Bitmap, strokeWidth: Float, enclosureSize: Float, controlPointSize: Float):Bitmap {
        // 幅と高さの小さい方を正方形の一辺とする
        val bitmapSize = if (bitmap.width < bitmap.height) bitmap.width else bitmap.height

        val canvas = Canvas(bitmap)
        val paint = Paint()
        with(paint) {
            this.strokeWidth = strokeWidth
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        // Each corner gets one cubic curve from enclosureSize along a horizontal edge to
        // enclosureSize along the vertical edge, pulled toward the corner by control points
        // controlPointSize from it; insetting by half the stroke width keeps the line inside the
        // bitmap.
        val path = Path().apply {
            bitmapSize.toFloat().let {
                // Right-hand corners: top-right, then bottom-right.
                moveTo(it - enclosureSize, paint.strokeWidth / 2)
                cubicTo(it - controlPointSize, paint.strokeWidth / 2, it - paint.strokeWidth / 2, controlPointSize,
                    it - paint.strokeWidth / 2, enclosureSize)
                moveTo(it - enclosureSize, it - paint.strokeWidth / 2)
                cubicTo(it - controlPointSize, it - paint.strokeWidth / 2, it - paint.strokeWidth / 2, it - controlPointSize,
                    it - paint.strokeWidth / 2, it - enclosureSize)
            }
            enclosureSize.let {
                // Left-hand corners, mirroring the right side: top-left, then bottom-left.
                moveTo(it, paint.strokeWidth / 2)
                cubicTo(controlPointSize, paint.strokeWidth / 2, paint.strokeWidth / 2, controlPointSize,
                    paint.strokeWidth / 2, it)
                moveTo(enclosureSize, bitmapSize.toFloat() - paint.strokeWidth / 2)
                cubicTo(controlPointSize, bitmapSize.toFloat() - paint.strokeWidth / 2, paint.strokeWidth / 2, bitmapSize.toFloat() - controlPointSize,
                    paint.strokeWidth / 2, bitmapSize.toFloat() - enclosureSize)
            }
        }

        // The rest of the freshly created bitmap stays transparent; only the four white strokes
        // are drawn.
        canvas.drawPath(path, paint)

        return bitmap
    }

    /**
     * 表示中のレイアウトを画像にして保存する
     *
     */
    private fun saveView(){
        // Returns without saving when the layout is not found.
        val relativeLayout  = findViewById<RelativeLayout>(R.id.my_qr_code_activity_layout) ?: return
        // Uses the layout's current on-screen size, so the layout must already be measured.
        val bitmap = Bitmap.createBitmap(relativeLayout.width, relativeLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        relativeLayout.draw(canvas)
        viewModel.saveLayout(bitmap)
    }

    /**
     * RXバインド
     */
    @SuppressLint("CheckResult")
    private fun bindRx() {
        // Subscribing on trampoline runs on the calling thread; only a true value opens the
        // reader, and an exception from it is printed instead of reaching the stream.
        viewModel.qrCodeReaderBehavior.subscribeOn(Schedulers.trampoline()).subscribe { aBoolean: Boolean? ->
            if (aBoolean!!) {
                try {
                    startQrCodeReader()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.addTo(disposables)
        viewModel.saveViewBehavior.subscribeOn(Schedulers.trampoline()).subscribe{
            // Any emission asks for storage permission; saveView runs only from the granted
            // callback.
            PermissionUtil.PermissionType.STORAGE.requestPermissions(this, {
                // 保存許可ダイアログで許可すると呼ばれる
                saveView()
            }, true)
        }.addTo(disposables)
        // Same true-only handling as the reader stream, here showing the save dialog.
        viewModel.saveDialogBehavior.subscribeOn(Schedulers.trampoline()).subscribe { aBoolean: Boolean? ->
            if (aBoolean!!) {
                try {
                    saveDialog()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.addTo(disposables)
    }

    /**
     * QRコード読み取り画面を開く
     *
     */
    private fun startQrCodeReader() {
        // This screen is closed before the scanner starts, so the scanner takes its place rather
        // than stacking above it.
        finish()
        val intent = Intent(this, QrScanActivity::class.java)
        startActivityForResult(intent, IntentConst.REQUEST_CODE_QR_CODE_READER)
    }

    // QRコード保存ダイアログ
    private fun saveDialog(){
        // A null listener on OK means the button only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle( application.getString(R.string.save_qr_code))
            .setPositiveButton("OK",null)
            .show()
    }

}
