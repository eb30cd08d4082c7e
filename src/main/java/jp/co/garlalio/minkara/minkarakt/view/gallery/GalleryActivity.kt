/*
 * Shows the device's images in a grid, lets the user pick one or several, and returns the picks to
 * the caller as an activity result. onCreate builds a GalleryViewModel, reads the selection limits
 * from the launching intent, binds the grid and the folder spinner, and watches the external image
 * store so that changes trigger a refresh. onStart starts a GalleryListAsyncTask, and the item
 * list it reports arrives in onSuccess. Images can also come from the camera, from another app's
 * picker or from the image editor, and onActivityResult routes each one by request code. cameraUri
 * lives in the view model and is kept in the saved instance state so that it survives recreation
 * of the activity.
 */
package jp.co.garlalio.minkara.minkarakt.view.gallery

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.DialogConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityGalleryBinding
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.spinner.DataBindingSpinnerUtils
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryListAsyncTask
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryViewModel

/**
 * Implements AsyncCallback so that the list loader started in onStart and onActivityResult can
 * hand its items back to onSuccess.
 */
class GalleryActivity : BaseActivity(), GalleryListAsyncTask.AsyncCallback {

    override fun getScreenName(): String {
        return getString(R.string.screen_GalleryActivity)
    }

    /**
     * Handler() binds to the looper of the constructing thread, so onChange is posted there. While
     * isSaveFile is true the refresh is skipped, so files written during a save from another app's
     * picks do not reload the list in the middle of that save.
     */
    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            if (!isSaveFile) {
                viewModel.refresh()
            }
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: ActivityGalleryBinding

    /**
     * Activityの状態変化後にもcameraUriが破棄されないようにする
     */
    private val KEY_SAVE_CAMERA_URL = "KEY_SAVE_CAMERA_URL"

    /**
     * The camera app can cause this activity to be recreated, so the target Uri is stored here and
     * read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SAVE_CAMERA_URL, viewModel.cameraUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is kept across configuration changes, but lifecycle and application are
        // reassigned and the observer is re-added for each new activity instance.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(GalleryViewModel::class.java).also { viewModel ->
            viewModel.lifecycle = lifecycle
            viewModel.application = application
            lifecycle.addObserver(viewModel)
        }
        title = ""

        // Only on recreation; this replaces whatever cameraUri the view model held with the saved
        // one.
        if (savedInstanceState != null) {
            viewModel.cameraUri = savedInstanceState.getParcelable(KEY_SAVE_CAMERA_URL)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        binding.viewModel = viewModel
        binding.view = this

        // Intentで渡された選択条件をViewModelにセット
        viewModel.maxSelectSize = intent.getIntExtra(MAX_SELECT_SIZE, 0)
        // Both sizes default to 0 when the extra is absent.
        viewModel.selectedSize = intent.getIntExtra(SELECTED_SIZE, 0)
        viewModel.isShowEditButton = intent.getBooleanExtra(IS_SHOW_EDIT_BUTTON, false)
        viewModel.isFinishActivityOnFinishGallery = intent.getBooleanExtra(IS_FINISH_ACTIVITY_ON_FINISH_GALLERY, false)

        binding.galleryGrid.setHasFixedSize(true)

        // SelectModeType(シングル or マルチ)の設定
        // GalleryViewModelのSelectTypeにセットする
        viewModel.selectTypeEnum.set(if (intent.hasExtra(MAX_SELECT_SIZE)) {
            // Multi mode depends only on whether the extra is present, even if its value is 0. The
            // companion overload without sizes gives SINGLE and the one with sizes gives MULTI.
            GalleryViewModel.SelectModeTypeEnum.MULTI
        } else {
            // INVISIBLE, not GONE, so the confirm button still takes its space in the layout.
            binding.btnSelectResister.visibility = View.INVISIBLE
            GalleryViewModel.SelectModeTypeEnum.SINGLE
        })

        // RecyclerViewのアダプタその他設定
        DataBindingRecyclerViewUtils.bind(binding.galleryGrid,
                viewModel.filterItemList,
                BR.viewModel, // アイテムレイアウトのデータバインディング変数ID
                R.layout.item_gallery_image,
                { data -> onClickItemGalleryImageFlag(data) })

        // SpinnerのアダプタをBindingしたうえでリスナーをセット
        DataBindingSpinnerUtils.bind(binding.folderSpinner,
                viewModel.folderNameCountList,
                R.layout.spinner_layout_select_image,
                android.R.layout.simple_spinner_dropdown_item) { position ->
            if (viewModel.folderNameList[position.first] == "すべてを表示") {
                // position.first indexes folderNameList. The show-all entry never stays selected:
                // the spinner snaps back to 0 and the external picker opens. Any other entry
                // becomes filterName.
                binding.folderSpinner.setSelection(0)
                toOtherApp()
            } else {
                viewModel.filterName.set(viewModel.folderNameList[position.first])
            }
        }

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // notifyForDescendants is true, so changes to individual image Uris under the collection
        // also fire. It is unregistered in onDestroy.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
    }

    /**
     * Assigned first in onCreate, and the content observer reading it is registered only at the
     * end of onCreate.
     */
    lateinit var viewModel: GalleryViewModel

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the list reloads whenever the activity comes back to the
        // foreground, for example after the camera or the editor.
        GalleryListAsyncTask(this, this).execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the save pipeline from calling back into a destroyed activity.
        saveFileDispose?.dispose()
        contentResolver.unregisterContentObserver(contentObserver)
    }

    override fun onBackPressed() {
        // The back key and toolbar navigation both end with RESULT_CANCELED and an empty intent.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun onSuccess(albumListItemViewModels: List<AlbumListItemViewModel>) {
        binding.galleryGrid.let {
            // Keeps only items whose lowercased extension is in usableExtension, e.g. "JPG"
            // becomes "jpg" and is kept, while "gif" is dropped.
            viewModel.replaceAllItemList(it, albumListItemViewModels.filter {
                usableExtension.contains(it.extension.toLowerCase())
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    CAMERA_REQUEST_CODE -> {
                        // ギャラリーのリストを再読み込みする
                        GalleryListAsyncTask(this, this).execute()
                        // Runs only when a capture target was set. The capture ends the gallery at
                        // once, returning the Uri alone in single mode or as a one-element list in
                        // multi mode.
                        viewModel.cameraUri?.run {
                            val intent = Intent()
                            // selectTypeEnum is always set in onCreate, so the !! holds here and
                            // in the other two places it is used.
                            when (viewModel.selectTypeEnum.get()!!.single) {
                                true -> {
                                    // シングル選択処理の場合はパスで返す
                                    intent.putExtra(IMAGE_PATH_RESULT, this)
                                }
                                false -> {
                                    // マルチ選択処理の場合はリストを返す
                                    intent.putParcelableArrayListExtra(IMAGE_LIST_RESULT, arrayListOf(this))
                                }
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    EDITOR_REQUEST_CODE -> {
                        // 編集画面から返された画像をリストで返す
                        val intent = Intent()
                        // If the editor sent no Uri, an empty list is still returned with
                        // RESULT_OK.
                        val saveImages = ArrayList<Uri>().apply {
                            data?.data?.let {
                                add(it)
                            }
                        }
                        intent.putParcelableArrayListExtra(IMAGE_LIST_RESULT, saveImages)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    ALBUM_SELECT_CODE -> {
                        // Clamped to at least 1, so single mode (maxSelectSize 0) gets one slot.
                        val max = Math.max(viewModel.maxSelectSize, 1)

                        // Inside run, this is the picked Uri list. An empty pick does nothing and
                        // leaves the gallery open.
                        viewModel.getUriList(data).run {
                            if (isNotEmpty()) {
                                // 選択可能枚数を超えている場合は通知する
                                if (size > max - viewModel.selectedSize) {
                                    // On API 26 and above the notice is posted with a 1000 ms
                                    // delay; below that it shows immediately.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        Handler().postDelayed({
                                            Toast.makeText(applicationContext,
                                                    String.format("%d枚目以降の選択は解除されます", max + 1),
                                                    Toast.LENGTH_LONG).show()
                                        }, 1000L)
                                    } else {
                                        Toast.makeText(applicationContext,
                                                String.format("%d枚目以降の選択は解除されます", max + 1),
                                                Toast.LENGTH_LONG).show()
                                    }
                                }
                                // 選択された画像を保存する
                                showDialogFragment(DialogConst.PROGRESS)
                                // Set before the save starts, so the content observer does not
                                // refresh while files are being written.
                                isSaveFile = true
                                // saveImage runs on the IO scheduler and its result is handled on
                                // the main thread. In RxJava 2, map may not return null, so a null
                                // from saveImage reaches the error branch.
                                saveFileDispose = Observable
                                        .just(this)
                                        .subscribeOn(Schedulers.io())
                                        .map { viewModel.saveImage(this, max - viewModel.selectedSize) }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ saveImages: ArrayList<Uri>? ->
                                            dismissDialogFragment(DialogConst.PROGRESS)
                                            // Exactly one saved image either goes straight back to
                                            // the caller or opens the editor, depending on
                                            // isFinishActivityOnFinishGallery. Any other count,
                                            // e.g. 3, is returned as a list.
                                            if (saveImages?.size == 1) {
                                                if (viewModel.isFinishActivityOnFinishGallery) {
                                                    returnSaveImage(saveImages)
                                                } else {
                                                    startEditActivity(saveImages[0])
                                                }
                                            } else {
                                                returnSaveImage(saveImages)
                                            }
                                        }, {
                                            dismissDialogFragment(DialogConst.PROGRESS)
                                            // A null list makes returnSaveImage show the failure
                                            // toast and keeps the activity open.
                                            returnSaveImage(null)
                                        })
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    CAMERA_REQUEST_CODE -> {
                        // キャンセルを選択した場合はファイルを削除
                        FileUtils.deleteFile(applicationContext, viewModel.cameraUri)
                    }
                    else -> {
                    }
                }
                // Cleared on every cancellation so that a stale target is not reused or saved.
                viewModel.cameraUri = null
            }
            else -> {
            }
        }
    }

    /**
     * The Uri is created and stored before the capture intent starts, so onActivityResult and
     * onSaveInstanceState can find it.
     */
    fun onClickCamera() {
        // requestPermissionsのコールバックで、cameraUriのセットやキャプチャーのIntentを投げるところまで行う
        PermissionUtil.PermissionType.CAMERA.requestPermissions(this, {
            // KEY_SAVE_CAMERA_URLに代入しておき、画面変化後も存在するようにしておく
            viewModel.cameraUri = FileUtils.getUriForImage(applicationContext, PhotoUtils.getPhotoName())
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, viewModel.cameraUri)
            }
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }, true)
    }


    /**
     * 選択決定のボタン
     * オーバーロードして呼び出しもとに応じた処理に対応させている
     */
    fun selectResister() {
        // Passes a null Uri, so in multi mode the result comes from getResultList(null).
        selectResister(this, null)
    }

    /**
     * True from the start of a save until returnSaveImage runs.
     */
    private var isSaveFile = false
    private var saveFileDispose: Disposable? = null
    /**
     * A null list means the save failed: a toast is shown and the activity stays open. Otherwise
     * the list is returned under IMAGE_LIST_RESULT and the activity finishes.
     */
    private fun returnSaveImage(saveImages: ArrayList<Uri>?) {
        // 保存した画像を結果として返す
        isSaveFile = false
        saveImages?.let { array ->
            val intent = Intent().apply {
                putExtra(IMAGE_LIST_RESULT, array)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } ?: run {
            Toast.makeText(applicationContext, "保存に失敗したファイルがあります。", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only PROGRESS gets a custom dialog. It can be cancelled with back but not by touching
     * outside, and cancelling goes to onCancelDialog.
     */
    override fun onCreateDialog(id: Int): Dialog {
        return if (id == DialogConst.PROGRESS) {
            ProgressDialog(this).apply {
                setTitle(String.format(resources.getString(R.string.dialog_getting), "画像"))
                setCanceledOnTouchOutside(false)
                setCancelable(true)
            }
        } else {
            super.onCreateDialog(id)
        }
    }

    override fun onCancelDialog(id: Int) {
        when (id) {
            DialogConst.PROGRESS -> {
                // Finishes without calling setResult, so the caller gets the default
                // RESULT_CANCELED unless a result was already set. The pending save is disposed in
                // onDestroy.
                finish()
            }
        }
    }

    /**
     * Behind the storage permission, this builds the editor intent with the auto-fill setting read
     * from preferences (default true) and a fixed tool list. If build returns null, nothing is
     * launched. The edited image comes back under EDITOR_REQUEST_CODE.
     */
    private fun startEditActivity(uri: Uri?) {
        // requestPermissionsのコールバックで、編集画面のIntentを投げるところまで行う
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this, {
            ImageEditorIntent.Builder(this)
                    .apply {
                        uri?.let { setData(it) }
                        setResponseAvailable(true)
                        setNumberPlateAutoFill(applicationContext.getSharedPreferences("Minkara", MODE_PRIVATE).getBoolean("KEY_SETTING_AUTO_FILL", true))
                        setEditTools(arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT))
                        setCompleteDirectory(ExtFile.appSpecificFolder.path, false)
                    }
                    .build(this)?.run { startActivityForResult(this, EDITOR_REQUEST_CODE) }
        }, true)
    }

    /**
     * 選択決定のボタン選択
     */
    private fun selectResister(activity: Activity, uri: Uri?) {
        // Single mode returns the Uri, even if it is null. In multi mode, a null list from
        // getResultList returns early without finishing.
        val intent = Intent()
        when (viewModel.selectTypeEnum.get()!!.single) {
            true -> {
                // シングル選択処理の場合はパスで返す
                intent.putExtra(IMAGE_PATH_RESULT, uri)
            }
            false -> {
                // マルチ選択処理の場合はリストを返す
                val asArrayList = viewModel.getResultList(uri) ?: return
                intent.putParcelableArrayListExtra(IMAGE_LIST_RESULT, asArrayList) ?: return
            }
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Debounce for grid taps. The first tap sets the flag, and taps within
     * ON_CLICK_DISABLE_FLAG_DELAY_MILLIS (700 ms by default) are ignored.
     */
    private var onClickItemGalleryImageFlag = false
    private fun onClickItemGalleryImageFlag(data: Pair<Int, AlbumListItemViewModel>) {
        if (onClickItemGalleryImageFlag) {
            return
        }
        onClickItemGalleryImageFlag = true
        Handler().postDelayed({
            onClickItemGalleryImageFlag = false
        }, ON_CLICK_DISABLE_FLAG_DELAY_MILLIS)
        // ダイアログ表示
        // 現在のアルバム
        // フォルダ名がnullの場合は、ギャラリーを選択
        val currentAlbumName = viewModel.filterName.get() ?: "ギャラリー"

        // The pager opens at the tapped item's index in filterItemList. Both dialog variants send
        // the chosen Uri to selectResister, and the dialog is kept in the view model.
        viewModel.viewPagerDialogFragment = if (viewModel.selectTypeEnum.get()!!.single) {
            // シングル選択処理の場合
            SmartDialogUtils.FullScreenViewPagerDialog.show(
                    this as AppCompatActivity,
                    currentAlbumName,
                    viewModel.filterItemList.indexOf(data.second)) {
                selectResister(this, it)
            }
        } else {
            // マルチ選択処理の場合

            SmartDialogUtils.FullScreenCheckViewPagerDialog.show(
                    this as AppCompatActivity,
                    currentAlbumName,
                    viewModel.filterItemList.indexOf(data.second), {
                selectResister(this, it)
            }, viewModel.checkCount, viewModel.isShowEditButton)
        }
    }

    /**
     * 他アプリ選択の呼び出し
     */
    private fun toOtherApp() {
        // ACTION_GET_CONTENT for images with multiple selection allowed. The result is handled
        // under ALBUM_SELECT_CODE.
        Intent().apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(this, String.format(resources.getString(R.string.common_select_photos_with_max_count), viewModel.maxSelectSize)), ALBUM_SELECT_CODE)
        }
        // Shows the remaining slots, clamped to at least 1: max 5 and selected 2 give 3, while max
        // 0 gives 1.
        Toast.makeText(applicationContext, String.format("選択可能な枚数は%d枚です", Math.max(viewModel.maxSelectSize - viewModel.selectedSize, 1)), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Request codes must stay distinct, because onActivityResult routes results by them.
         */
        private const val CAMERA_REQUEST_CODE = 0

        // 他アプリ(ギャラリーアプリなど)からの画像選択
        private const val ALBUM_SELECT_CODE = 99

        // 編集にリダイレクト
        private const val EDITOR_REQUEST_CODE = 2

        /**
         * Intent extra keys read in onCreate.
         */
        const val IS_SHOW_EDIT_BUTTON = "IS_SHOW_EDIT_BUTTON"
        const val IS_FINISH_ACTIVITY_ON_FINISH_GALLERY = "IS_START_EDIT_ACTIVITY_ON_FINISH_GALLERY"

        const val MAX_SELECT_SIZE = "MAX_SELECT_SIZE"
        const val SELECTED_SIZE = "SELECTED_SIZE"

        /**
         * Single mode returns one Uri under IMAGE_PATH_RESULT. The other result paths use
         * IMAGE_LIST_RESULT.
         */
        const val IMAGE_PATH_RESULT = "IMAGE_PATH_RESULT"
        const val IMAGE_LIST_RESULT = "IMAGE_LIST_RESULT"

        /**
         * A var, so the debounce window can be changed at runtime.
         */
        var ON_CLICK_DISABLE_FLAG_DELAY_MILLIS: Long = 700

        /**
         * Adds no size extras, so the gallery opens in SINGLE mode.
         */
        fun startActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, GalleryActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Adds the size extras, so the gallery opens in MULTI mode.
         */
        fun startActivity(activity: Activity, requestCode: Int, maxSelectSize: Int, selectedSize: Int) {
            val intent = Intent(activity, GalleryActivity::class.java)
            intent.putExtra(MAX_SELECT_SIZE, maxSelectSize)
            intent.putExtra(SELECTED_SIZE, selectedSize)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Lowercase entries, matched against the lowercased item extension in onSuccess.
         */
        val usableExtension = listOf("jpg", "jpeg", "png", "bmp")
    }
}
