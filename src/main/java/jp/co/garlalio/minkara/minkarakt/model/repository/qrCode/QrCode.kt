package jp.co.garlalio.minkara.minkarakt.model.repository.qrCode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.Observable

/**
 * QR code helpers of the QR screens (ZXing): the profile QR code and reading one from a picture or
 * a camera preview frame.
 */

/**
 * One pixel a module, so the caller scales it up. The highest error correction keeps the code
 * readable under the user icon that is drawn on its centre.
 */
fun createQRCodeByZxing(content: String, foregroundColor: Int, backgroundColor: Int): Bitmap {
    val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 1)
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints)
    val pixels = IntArray(matrix.width * matrix.height) {
        if (matrix.get(it % matrix.width, it / matrix.width)) foregroundColor else backgroundColor
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

/**
 * Emits the text of the QR code in the picture, or "" when none is read.
 */
fun Bitmap.syncDecodeQRCode(): Observable<String> = Observable.fromCallable {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    decode { RGBLuminanceSource(width, height, pixels) }
}

/**
 * Emits the text of the QR code in a camera preview frame (NV21, whose first width x height bytes
 * are the luminance), or "" when none is read.
 */
fun ByteArray.decodeQrCodeInCamera(width: Int, height: Int): Observable<String> = Observable.fromCallable {
    decode { PlanarYUVLuminanceSource(this, width, height, 0, 0, width, height, false) }
}

private fun decode(source: () -> LuminanceSource): String = try {
    QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source()))).text ?: ""
} catch (e: Exception) {
    ""
}
