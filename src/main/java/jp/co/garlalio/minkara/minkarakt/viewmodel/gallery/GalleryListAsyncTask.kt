/*
 * Reads every image in external media storage on a background thread, newest first. It builds one
 * AlbumListItemViewModel for each row and passes the finished list to the callback on the main
 * thread through onPostExecute. The callback is kept from construction, and the ContentResolver is
 * taken from the activity at that time.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.gallery

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.os.AsyncTask
import android.provider.MediaStore

class GalleryListAsyncTask(activity: Activity, asyncCallback: AsyncCallback) : AsyncTask<Int, Void, List<AlbumListItemViewModel>>() {

    private var asyncCallback: AsyncCallback? = null
    private val resolver: ContentResolver = activity.contentResolver

    interface AsyncCallback {
        fun onSuccess(albumListItemViewModels: List<AlbumListItemViewModel>)
    }

    init {
        this.asyncCallback = asyncCallback
    }

    /**
     * If the query returns a null cursor, the empty list is returned.
     */
    override fun doInBackground(vararg params: Int?): List<AlbumListItemViewModel> {
        var imageList = ArrayList<AlbumListItemViewModel>()

        // A null projection asks for all columns. Sorting by DATE_ADDED in descending order puts
        // the latest images first.
        val cursor: Cursor? = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")

        // use closes the cursor when the block ends, even if an exception is thrown.
        cursor?.use {
            // 取得するカラム
            // ここに取得したいカラムを追加
            val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            val nameColumn: Int = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val bucketNameColumn: Int = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

            // On an empty cursor, moveToFirst leaves it after the last row, so the loop never
            // runs.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                //画像 URI を識別するためのキーから画像の URI を取得
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn))

                val item = AlbumListItemViewModel(
                        imageUri = uri,
                        name = cursor.getString(nameColumn),
                        bucketName = cursor.getString(bucketNameColumn))

                imageList.add(item)
                //次行へ移動
                cursor.moveToNext()

            }
        }
        return imageList
    }

    override fun onPostExecute(albumImageList: List<AlbumListItemViewModel>) {
        super.onPostExecute(albumImageList)
        // Runs on the main thread with the list built in doInBackground.
        asyncCallback?.onSuccess(albumImageList)
    }
}
