package jp.co.garlalio.minkara.minkarakt.extension

import android.content.Context
import android.net.Uri
import java.io.IOException
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PhotoUtils

object ExtBitmap {

    /**
     * アプリの内部ストレージにBitmapに保存する。
     */
    fun saveImageToAppSpecificFolder(context: Context, uri: Uri?, fileName: String, quality: Int = 90)
            : Pair<Boolean, String?> {
        // A null uri gives (false, null), and nothing is read or written.
        if (uri == null) return Pair(false, null)

        val bitmap = PhotoUtils.getBitmapFromGallery(context, uri)

        val result = bitmap.saveImageToAppSpecificFolder(fileName, quality)

        // The bitmap is not used after saving, so its pixel memory is freed right away.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }

        // Exif is copied only after a file has been written, because re-encoding a bitmap does not
        // carry it over. If the copy fails, the saved image and result are still returned.
        try {
            result.second?.let { path ->
                FileUtils.copyExif(FileUtils.uri2Path(context, uri), path)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    fun saveImageToAppCacheFolder(context: Context
                                  , uri: Uri?
                                  , fileName: String
                                  , quality: Int = 90)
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
     * These fixed-quality overloads let Java callers skip the default argument, since Kotlin
     * defaults are not visible to Java.
     */
    fun saveImageToAppCacheFolder(context: Context, uri: Uri?, fileName: String): Pair<Boolean, String?> {
        return ExtBitmap.saveImageToAppCacheFolder(context, uri, fileName, 90)
    }

    fun saveImageToAppSpecificFolder(context: Context, uri: Uri?, fileName: String): Pair<Boolean, String?> {
        return ExtBitmap.saveImageToAppSpecificFolder(context, uri, fileName, 90)
    }

}
