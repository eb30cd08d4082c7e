/*
 * Supplies data-binding adapters that fill ImageViews on the QR screen. rotateHandle rotates the
 * loading_handle_icon drawable and passes it with a larger transparent bitmap to blendBitmap.
 * userIconUrl with userId builds a profile URL from the id, turns it into a QR bitmap of
 * BITMAP_SIZE, then loads the icon with Picasso and hands the QR and the icon, or null when none
 * loads, to createResultBitmap. beLovedCarUrl loads an image straight into the view.
 * QrCodeActivity also reads BITMAP_SIZE for its background, so both bitmaps share one side length.
 */
package jp.co.garlalio.minkara.minkarakt.view.qr.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.extension.blendBitmap
import jp.co.garlalio.minkara.minkarakt.extension.cutToCircleBitmap
import jp.co.garlalio.minkara.minkarakt.extension.resizeBitmap
import jp.co.garlalio.minkara.minkarakt.model.repository.qrCode.createQRCodeByZxing

import kotlin.jvm.JvmStatic

/**
 * QRコードBindingAdapter
 */
object QrCodeBindingAdapter {
    const val BITMAP_SIZE = 288
    /**
     * For a 40 pixel icon the canvas is 60 pixels, more than the roughly 1.41 times a square needs
     * when rotated 45 degrees.
     */
    private const val BACKGROUND_BITMAP_SCALE = 1.5f

    @JvmStatic
    @BindingAdapter("rotateHandle")
    fun bindHandleImage(view: ImageView, rotate: Float) {
        val bitmap = BitmapFactory.decodeResource(view.context.resources, R.drawable.loading_handle_icon)
        val mat = Matrix().apply {
            postRotate(rotate)
        }
        // Rotating through a matrix can enlarge the result to the rotated bounding box, so
        // rotateBitmap may be bigger than the source.
        val rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mat, false)

        val backgroundBitmap = Bitmap.createBitmap((bitmap.width * BACKGROUND_BITMAP_SCALE).toInt(), (bitmap.height * BACKGROUND_BITMAP_SCALE).toInt(), Bitmap.Config.ARGB_8888)
            .apply {
                eraseColor(Color.TRANSPARENT)
            }
        // 合成して表示
        view.setImageBitmap(backgroundBitmap.blendBitmap(rotateBitmap))
    }

    // ユーザーアイコンがない(円形画像を生成できなかった時も含む)場合はダミー画像を使う
    private fun createResultBitmap(view: ImageView, resizedQrLinkedUserPage: Bitmap, userIcon: Bitmap?) {
        val userIconBitmap = userIcon?.cutToCircleBitmap() ?: BitmapFactory.decodeResource(
            view.context.resources,
            R.drawable.qricon_dummy
        )

        // 白背景作成
        val white = Color.WHITE
        // 288 times 0.275 truncates to 79 pixels and the icon below to 71, so the white square is
        // 8 pixels wider than the icon.
        val whiteSize = (BITMAP_SIZE * 0.275).toInt()
        val whiteBitmap =
            Bitmap.createBitmap(whiteSize, whiteSize, Bitmap.Config.ARGB_8888).apply { eraseColor(white) }

        val resizedUserIconBitmap = userIconBitmap.resizeBitmap(
            (BITMAP_SIZE * 0.24750000000000003).toInt(),
            (BITMAP_SIZE * 0.24750000000000003).toInt()
        )

        resizedQrLinkedUserPage.blendBitmap(whiteBitmap.blendBitmap(resizedUserIconBitmap)).also {
            view.setImageBitmap(it)
        }
    }

    /**
     * QRコード生成
     *
     */

    @JvmStatic
    @BindingAdapter("userIconUrl"  , "userId")
    fun bindQrCodeAndUserImage(view: ImageView, userIconUrl: String?, userId: String?) {

        // Leaves the view unchanged when the URL or id is null or the id is empty; an empty URL
        // still goes on, using the dummy icon.
        if (userIconUrl == null || userId == null || userId == "") return

        val mySiteUserUrl = String.format("https://minkara.garlalio.co.jp/userid/%1\$s/profile/", userId)
        val content =
            createQRCodeByZxing(mySiteUserUrl, ContextCompat.getColor(view.context, R.color.v3_blue), Color.WHITE)
        val qrLinkedUserPage = content.resizeBitmap(BITMAP_SIZE, BITMAP_SIZE)

        // ユーザーアイコンのURLがある場合
        if (userIconUrl != "") {
            // Picasso first shows the downloaded icon in the view; onSuccess then reads that
            // bitmap back from the drawable and replaces it with the combined QR image.
            Picasso.get().load(userIconUrl).into(view, object : Callback {
                override fun onSuccess() {
                    val userIconBitmap = (view.drawable as BitmapDrawable).bitmap
                    createResultBitmap(view, qrLinkedUserPage, userIconBitmap)
                }
                override fun onError(e: Exception?) {
                    // A failed download still yields the QR code, with the dummy icon.
                    createResultBitmap(view, qrLinkedUserPage, null)
                }
            })
        } else {
            createResultBitmap(view, qrLinkedUserPage, null)
        }
    }

    @BindingAdapter("beLovedCarUrl")
    @JvmStatic
    fun bindCarImage(view: ImageView, beLovedCarUrl: String) {
        // An empty URL returns without loading, so whatever the view already shows stays.
        if (TextUtils.isEmpty(beLovedCarUrl)) return
        Picasso.get().load(beLovedCarUrl).into(view)
    }
}
