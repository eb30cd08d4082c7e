/*
 * Manages image files in the app's cache and internal files folders: existence and timestamp
 * checks, shrinking and rotating uploads, guarded deletion, cache clearing and free-space lookup.
 * Every path is built under App.context's cacheDir or filesDir, with an optional subfolder name.
 * imageResizeAndRotate relies on deleteForAppSpecificFile, so the original is removed only when it
 * sits in the files folder.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.graphics.BitmapFactory
import android.os.StatFs

import androidx.exifinterface.media.ExifInterface
import androidx.exifinterface.media.ExifInterface.ORIENTATION_UNDEFINED
import androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION

import java.io.File
import java.io.FileInputStream

import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.App

@Suppress("BlockingMethodInNonBlockingContext", "TooManyFunctions")
object ExtFile {

    const val cacheProfileDirectoryName = "profile-image"
    const val cacheCarImageDirectoryName = "car-image"

    const val imageUploadWidth = 1280
    const val imageUploadHeight = 1280

    // アプリ固有のキャッシュフォルダ
    val appCacheFolder = App.context.cacheDir

    // アプリ固有の非キャッシュフォルダ
    @get:JvmName("appSpecificFolderValue")
    val appSpecificFolder = App.context.filesDir

    /**
     * The property getter is renamed with JvmName so that it does not clash with this explicit
     * function's JVM name.
     */
    fun getAppSpecificFolder(): File = appSpecificFolder

    /**
     * A null directoryName looks directly in the cache root.
     */
    fun isCacheFileExist(directoryName: String?, filename: String): Boolean {
        directoryName?.let {
            val targetCacheFolder = File(App.context.cacheDir, it)
            return File(targetCacheFolder, filename).exists()
        } ?: run {
            return File(App.context.cacheDir, filename).exists()
        }
    }

    /**
     * File.lastModified gives 0 for a missing file, so null means only that a SecurityException
     * was thrown.
     */
    fun getCacheFileLastModified(directoryName: String?, filename: String): Long? {
        return try {
            (directoryName?.let {
                val targetCacheFolder = File(App.context.cacheDir, it)
                File(targetCacheFolder, filename)
            } ?: File(App.context.cacheDir, filename)).lastModified()
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * 画像サイズを縮小し、回転処理を施す
     */
    fun imageResizeAndRotate(filePath: String, width: Int, height: Int): File {
        // This first decode reads only the image dimensions. The resize path runs only when both
        // width and height reach the target; otherwise the original file is returned untouched.
        val opts = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, opts)
        return if (opts.outWidth >= width && opts.outHeight >= height) {
            val bitmap = BitmapFactory.decodeFile(filePath)
                .resizeBitmap(width, height)
                .toCorrectOrientation(
                    FileInputStream(File(filePath)).use {
                        ExifInterface(it).getAttributeInt(
                            TAG_ORIENTATION,
                            ORIENTATION_UNDEFINED
                        )
                    }
                )

            //もとのファイルを削除して、新しいファイル名でパスを生成する
            deleteForAppSpecificFile(filePath)
            // The returned File names the new file inside appSpecificFolder, and the save is
            // called with that same name at quality 100.
            val newFileName = PhotoUtils.getPhotoName()
            File(appSpecificFolder, newFileName).apply {
                bitmap.saveImageToAppSpecificFolder(newFileName, 100)
            }
        } else {
            File(filePath)
        }
    }

    /**
     * アプリ固有領域内に保存された写真だけを削除するための関数
     */
    fun deleteForAppSpecificFile(filePath: String?): Boolean = filePath?.let {
        File(it).run {
            // The parent path must match exactly, so only direct children of appSpecificFolder are
            // deleted. Null, missing or outside paths return false; otherwise the result of
            // delete() is returned.
            if (!exists() || parent != appSpecificFolder.path) {
                Log.d(this@ExtFile.javaClass.simpleName, "File does not exist temporarily. path = $path")
                return false
            }
            delete()
        }
    } ?: false

    /**
     * キャッシュディレクトリを削除する
     */
    fun clearCacheDirectory(directoryName: String) {
        val cacheFolder = File(App.context.cacheDir, directoryName)
        if (cacheFolder.exists() && cacheFolder.isDirectory) {
            cacheFolder.listFiles()?.forEach {
                if (it.isFile) {
                    it.delete()
                }
            }
            // Only plain files were removed, so the folder delete fails if subfolders remain;
            // runCatching discards any thrown exception.
            runCatching {
                cacheFolder.delete()
            }
        }
    }

    /**
     * キャッシュフォルダに存在する画像データをすべて削除
     */
    fun clearCacheFolder() {
        appCacheFolder.listFiles()?.forEach {
            if (it.isFile && it.name.endsWith(".jpg")) {
                it.delete()
            }
        }
    }

    /**
     * 利用可能な容量を取得
     */
    fun getAvailableSize(path: String): Long {
        val stat = StatFs(path)
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        // The result is in whole mebibytes, truncated, so 1,572,864 free bytes gives 1.
        val megaAvailable = bytesAvailable / 1024 / 1024
        return megaAvailable
    }
}
