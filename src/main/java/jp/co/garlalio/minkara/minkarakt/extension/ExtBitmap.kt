/*
 * Saves, composes and reshapes bitmaps. Gallery images picked by Uri are decoded through
 * PhotoUtils and written as JPEG into the app-specific or cache folder by the private saveImage.
 * The decoded bitmap is then recycled, and the source EXIF is copied onto the new file. Results
 * come back as a success flag plus the written path. saveMinkaraFolder instead writes a
 * full-quality JPEG into the shared picture collection through MediaStore. The remaining
 * extensions return new bitmaps for overlay centring, circular cropping, aspect-preserving scaling
 * and EXIF orientation correction.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import android.net.Uri
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.App
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ExtBitmap {

    /**
     * アプリの内部ストレージにBitmapに保存する。
     */
    fun saveImageToAppSpecificFolder(context: Context, uri: Uri?, fileName: String, quality: Int = UPLOAD_IMAGE_QUALITY)
            : Pair<Boolean, String?> {
        // A null Uri ends the call with (false, null) before anything is decoded.
        if (uri == null) return Pair(false, null)

        val bitmap = PhotoUtils.getBitmapFromGallery(context, uri)

        val result = bitmap.saveImageToAppSpecificFolder(fileName, quality)

        // Recycling comes after the save because compress needs the pixels, and it frees the
        // decoded bitmap's memory without waiting for garbage collection.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }

        // EXIF is copied only when a path was written. An IOException here is only logged, and the
        // result still reports success.
        try {
            result.second?.let { path ->
                FileUtils.copyExif(FileUtils.uri2Path(context, uri), path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Same flow as the app-specific variant, except that the EXIF source path comes from
     * FileUtils.getFilePath.
     */
    fun saveImageToAppCacheFolder(context: Context
                                  , uri: Uri?
                                  , fileName: String
                                  , quality: Int = UPLOAD_IMAGE_QUALITY)
            : Pair<Boolean, String?> {
        if (uri == null) return Pair(false, null)

        val bitmap = PhotoUtils.getBitmapFromGallery(context, uri)

        val result = bitmap.saveImageToAppCacheFolder(fileName, quality)

        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }

        try {
            result.second?.let { path ->
                FileUtils.copyExif(FileUtils.getFilePath(context, uri), path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Explicit overloads let callers that cannot use Kotlin default arguments, such as Java, still
     * get quality 90.
     */
    fun saveImageToAppCacheFolder(context: Context, uri: Uri?, fileName: String): Pair<Boolean, String?> {
        return ExtBitmap.saveImageToAppCacheFolder(context, uri, fileName, UPLOAD_IMAGE_QUALITY)
    }

    fun saveImageToAppSpecificFolder(context: Context, uri: Uri?, fileName: String): Pair<Boolean, String?> {
        return ExtBitmap.saveImageToAppSpecificFolder(context, uri, fileName, UPLOAD_IMAGE_QUALITY)
    }

}

/**
 * JPEG quality on compress's 0–100 scale, used for app-folder saves unless a caller passes another
 * value.
 */
private const val UPLOAD_IMAGE_QUALITY = 90

/**
 * Returns false on a null receiver, a failed MediaStore insert or stream open, or an IOException
 * or IllegalStateException while writing. It returns true once compress and flush have run without
 * throwing.
 */
fun Bitmap?.saveMinkaraFolder(context: Context): Boolean {
    if (this == null) {
        return false
    }

    val date = Date()
    // The name is the current local time to the second, fourteen digits plus .jpg.
    val fileName =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(date) + ".jpg"

    val values = ContentValues()
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    values.put(MediaStore.Images.Media.TITLE, fileName)
    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())

    // From Android Q, RELATIVE_PATH places the file and MediaStore creates the folder. Earlier
    // releases need the absolute path in DATA and the folder made by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "Pictures/Minkara"
        )
    } else {
        val filesDir = File(Environment.getExternalStorageDirectory().path + "/Minkara/")
        val path = filesDir.absolutePath + "/" + fileName
        try {
            // A SecurityException while creating the folder aborts with false before any
            // MediaStore row is inserted.
            if (!filesDir.exists()) filesDir.mkdir()
        } catch (e: SecurityException) {
            e.printStackTrace()

            return false
        }
        values.put(MediaStore.Images.Media.DATA, path)
    }

    val resolver = context.contentResolver

    // A null Uri from insert means no entry was created, so the method stops with false.
    val uri =
            resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
            ) ?: return false

    // The outer catches turn opening and writing failures into false, while the inner finally
    // closes the stream even when compress or flush throws.
    try {
        // 画像のOutputStreamを生成
        val outputStream = resolver.openOutputStream(uri) ?: return false

        // jpegで保存
        // Gallery copies use quality 100, not UPLOAD_IMAGE_QUALITY.
        try {
            compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } finally {
            outputStream.close()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    } catch (e: IllegalStateException) {
        e.printStackTrace()
        return false
    }

    return true
}

/**
 * Shared writer for the app folders. It returns (false, null) for a null receiver, or, after a
 * lack-of-storage toast, when ExtFile reports less than 2 in its own size unit. Otherwise it
 * writes dir/fileName as JPEG and returns (true, path).
 */
private fun Bitmap?.saveImage(dir: File, fileName: String, imageQuality: Int): Pair<Boolean, String?> {
    // null check
    if (this == null) {
        return Pair(false, null)
    }

    if (ExtFile.getAvailableSize(dir.path) < 2L) {
        Toast.makeText(App.context, R.string.common_lack_storage, Toast.LENGTH_LONG).show()
        return Pair(false, null)
    }

    val file = File(dir, fileName)
    // The stream opens outside the try, so an unwritable path throws to the caller instead of
    // returning false. An existing file of that name is truncated and overwritten.
    val fos = FileOutputStream(file)
    try {
        compress(Bitmap.CompressFormat.JPEG, imageQuality, fos)
        fos.flush()
        fos.close()
        return Pair(true, file.path)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fos.close()
    }

    return Pair(false, null)
}

@JvmOverloads
fun Bitmap?.saveImageToAppSpecificFolder(fileName: String, quality: Int = UPLOAD_IMAGE_QUALITY): Pair<Boolean, String?> {
    return saveImage(ExtFile.appSpecificFolder, fileName, quality)
}

@JvmOverloads
fun Bitmap?.saveImageToAppCacheFolder(fileName: String, quality: Int = UPLOAD_IMAGE_QUALITY): Pair<Boolean, String?> {
    return saveImage(ExtFile.appCacheFolder, fileName, quality)
}

@JvmOverloads
fun Bitmap?.saveImageToAppCacheFolderInner(directoryName: String, fileName: String, quality: Int = UPLOAD_IMAGE_QUALITY): Pair<Boolean, String?> {
    val childDir = File(ExtFile.appCacheFolder, directoryName)
    // mkdir makes one level only, so a nested directoryName needs its parents to exist already.
    if (!childDir.exists()) childDir.mkdir()

    return saveImage(childDir, fileName, quality)
}

/**
 * Returns a new ARGB_8888 bitmap the size of the receiver, with overBitmap drawn centred on top. A
 * null on either side gives a blank 1×1 bitmap, never null. The offsets use integer division: a
 * 100×100 base with a 30×30 overlay draws it at (35, 35), and a larger overlay gets negative
 * offsets and is clipped on each side.
 */
fun Bitmap?.blendBitmap(overBitmap: Bitmap?): Bitmap {
    if (this == null || overBitmap == null) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    val width = width
    val height = height

    val baseBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(baseBitmap)
    canvas.apply {
        drawBitmap(
                this@blendBitmap,
                0f,
                0f,
                null
        )
        drawBitmap(
                overBitmap,
                ((width - overBitmap.width) / 2).toFloat(),
                ((height - overBitmap.height) / 2).toFloat(),
                null
        )
    }

    return baseBitmap
}

/**
 * Crops a centred circle whose diameter is the shorter side into a new size×size bitmap with
 * transparent corners. With backgroundColor, the image is first laid over a solid fill so its
 * transparent pixels take that colour.
 */
@JvmOverloads
fun Bitmap.cutToCircleBitmap(backgroundColor: Int? = null): Bitmap {
    var size: Int
    val src: Rect
    val dst: Rect
    // Despite their names, dst is the region read from the image and src the target square in the
    // final drawBitmap. For 200×300, size is 200 and cut is 100, so rows 50 to 250 are read.
    if (width < height) {
        size = width
        val cut = (height - width).toFloat()
        src = Rect(0, 0, size, size)
        dst = Rect(0, (cut / 2).toInt(), size, (size + cut / 2).toInt())
    } else {
        size = height
        val cut = (width - height).toFloat()
        src = Rect(0, 0, size, size)
        dst = Rect((cut / 2).toInt(), 0, (size + cut / 2).toInt(), size)
    }

    val paint = Paint()
    var resultBitmap: Bitmap? = null

    if (backgroundColor != null) {
        resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val backgroundCanvas = Canvas(resultBitmap)
        val rect = Rect(0, 0, width, height)
        // SRC writes the colour outright over every pixel; the receiver is then drawn over it
        // unscaled.
        backgroundCanvas.drawColor(backgroundColor, PorterDuff.Mode.SRC)
        backgroundCanvas.drawBitmap(
                this,
                rect,
                rect,
                paint
        )
    }

    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    paint.isAntiAlias = true

    canvas.drawARGB(0, 0, 0, 0)
    canvas.drawCircle(
            size / 2f,
            size / 2f,
            size / 2f,
            paint
    )

    // The mode is set only after the circle is drawn. SRC_IN then keeps image pixels only where
    // the antialiased circle left coverage, so the corners cleared by drawARGB stay transparent.
    paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(
            resultBitmap ?: this,
            dst,
            src,
            paint
    )
    return output

}

/**
 * Scales uniformly by the smaller ratio so the result fits within newWidth×newHeight. For example,
 * 400×200 into 100×100 gives scale 0.25 and a 100×50 bitmap. Ratios above 1 enlarge, and filtering
 * is off.
 */
fun Bitmap.resizeBitmap(newWidth: Int, newHeight: Int): Bitmap {
    val orgWidth = width
    val orgHeight = height
    val scale =
            Math.min(newWidth.toFloat() / orgWidth, newHeight.toFloat() / orgHeight)

    val matrix = Matrix()
    matrix.postScale(scale, scale)

    return Bitmap.createBitmap(this, 0, 0, orgWidth, orgHeight, matrix, false)
}

/**
 * Turns an EXIF orientation value into an upright bitmap. Other values return the receiver itself;
 * the listed ones return a new bitmap. preScale mirrors before the rotation and postScale after it.
 */
fun Bitmap.toCorrectOrientation(orientation: Int): Bitmap {
    var bmp: Bitmap = this
    val matrix = Matrix()

    // createBitmap sizes each result to the transformed bounds, so the 90° and 270° based cases
    // swap dimensions, turning 400×300 into 300×400. The receiver is not recycled and stays the
    // caller's.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.postRotate(180F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.postRotate(180F)
            // Mirroring x and then turning 180° maps (x, y) to (x, −y), which is an upside-down
            // flip.
            matrix.preScale(-1F, 1F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.postRotate(90F)
            // Turning 90° and then mirroring maps (x, y) to (y, x), a reflection across the main
            // diagonal.
            matrix.postScale(-1F, 1F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.postRotate(90F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.postRotate(270F)
            // Turning 270° and then mirroring maps (x, y) to (−y, −x), a reflection across the
            // other diagonal.
            matrix.postScale(-1F, 1F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            matrix.postRotate(270F)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }
    }

    return bmp
}
