/*
 * Holds the state of a photo gallery picker: a master list of album items, a view of it filtered
 * by folder name, and an ordered list of checked items with their numbers. replaceAllItemList
 * merges a fresh item list by image URI, removes vanished items from all three lists, prepends new
 * ones, and rebuilds the folder names and their count labels. Setting filterName to a new value
 * triggers refresh, which rebuilds the filtered list. Items report checks back through selectItem,
 * which enforces the selection limit and renumbers the checked items. getUriList, getResultList
 * and saveImage turn picker intents or checked items into URI lists and copy images into the app
 * cache.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.gallery

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.math.min
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.extension.saveImageToAppCacheFolder
import jp.co.garlalio.minkara.minkarakt.view.common.dialog.SmartDialogUtils
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class GalleryViewModel @Inject constructor() : BaseViewModel<Void>(), AlbumListItemViewModel.SelectListener {

    companion object {
        const val DEFAULT_FOLDER_NAME = "ギャラリー"
        const val SHOW_ALL = "すべてを表示"
    }

    enum class SelectModeTypeEnum(var code: Int, var label: String, var single: Boolean) {
        SINGLE(0, "シングル", true),
        MULTI(1, "マルチ", false);
    }

    /**
     * The application must be assigned before getUriList or selectItem run, since both read it.
     */
    lateinit var lifecycle: Lifecycle
    lateinit var application: Application

    // マルチ選択できる最大枚数
    var maxSelectSize: Int = 0

    // 投稿していた画像の選択枚数
    var selectedSize: Int = 0

    /**
     * This must hold a value before replaceAllItemList adds items, because it is read there with
     * !! to set each new item's single flag.
     */
    var selectTypeEnum = ObservableField<SelectModeTypeEnum>()
    var cameraUri: Uri? = null

    var isFinishActivityOnFinishGallery = false

    /**
     * This dialog is dismissed and cleared whenever replaceAllItemList removes or adds any item.
     */
    var viewPagerDialogFragment: SmartDialogUtils.FullScreenViewPagerDialogFragmentInterface? = null

    var isShowEditButton: Boolean = false

    val folderNameList: ObservableList<String> = ObservableArrayList<String>()
    /**
     * Kept index-aligned with folderNameList: the same names, with a " (n)" item count added for
     * real folders.
     */
    val folderNameCountList: ObservableList<String> = ObservableArrayList<String>()
    val filterName = ObservableField<String>()
    private val allItemList: ObservableList<AlbumListItemViewModel> = ObservableArrayList<AlbumListItemViewModel>()
    val filterItemList: ObservableList<AlbumListItemViewModel> = ObservableArrayList<AlbumListItemViewModel>()
    val checkImageList: ObservableList<AlbumListItemViewModel> = ObservableArrayList<AlbumListItemViewModel>()
    val checkCount = ObservableField<String>("0")

    init {
        allItemList.clear()
        // ギャラリーは「すべて」と同じ意味のfolderなので
        folderNameList.add(DEFAULT_FOLDER_NAME)
        folderNameCountList.add(DEFAULT_FOLDER_NAME)

        // The value is set before the callback is registered, so this first set does not trigger
        // refresh. ObservableField only notifies on a changed value, so setting the current name
        // again does not refresh either.
        filterName.set(folderNameList[0])
        filterName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                refresh()
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    /**
     * ２つのリストの差分をとって、異なった方の要素を返します。
     * @param list1
     * @param list2
     * @return list1のうちlist2には含まれていないものを返します。
     */
    private fun extractDifferenceBetweenList(list1: List<AlbumListItemViewModel>, list2: List<AlbumListItemViewModel>): List<AlbumListItemViewModel> {
        // Items in list2 with a null URI are not put in the map, so an item in list1 with a null
        // URI always counts as different. For example, list1 URIs [a, b, c] and list2 [b, d] give
        // [a, c].
        val list2Uri = HashMap<Uri?, AlbumListItemViewModel>()
        list2.forEach { item -> item.imageUri?.let { list2Uri[it] = item } }
        return list1.filter { (list2Uri.containsKey(it.imageUri)).not() }
    }

    fun replaceAllItemList(recyclerView: RecyclerView, albumListItemViewModels: List<AlbumListItemViewModel>) {

        /**
         * allItemListからalbumListItemViewModelsにはないもの = to be deleted list
         * albumListItemViewModelsからallItemListにはないもの = to be added list
         */
        val deleteList = extractDifferenceBetweenList(allItemList, albumListItemViewModels)
        // Items already held keep their existing instances, and with them their check state; only
        // unmatched incoming items are added.
        val addList = extractDifferenceBetweenList(albumListItemViewModels, allItemList)


        if (deleteList.isNotEmpty()) {

            viewPagerDialogFragment?.dismiss()
            viewPagerDialogFragment = null

            allItemList.removeAll(deleteList)

            deleteList.forEach {
                filterItemList.remove(it)
            }

            checkImageList.removeAll(deleteList)

            // Remaining checked items are renumbered from 1, so checked [x, y, z] with y deleted
            // become x "1" and z "2".
            checkImageList.forEachIndexed { i, item ->
                item.checkNumber.set((i + 1).toString())
            }
            checkCount.set(checkImageList.size.toString())
        }

        if (addList.isNotEmpty()) {

            viewPagerDialogFragment?.dismiss()
            viewPagerDialogFragment = null

            // スクロール位置を保持したまま差分のみ先頭に追加する
            val scrollPosition = recyclerView.layoutManager?.onSaveInstanceState()

            // New items report checks to this view model and take the single flag of the current
            // selection mode.
            addList.forEach {
                it.selectListener = this
                it.single.set(this.selectTypeEnum.get()!!.single)
            }
            // New items go to the head of the list in the order of addList.
            allItemList.addAll(0, addList)


            // 選択中のフォルダと同じものに、新しく生まれたものがあるなら display Listにも追加しておく
            filterItemList.addAll(
                    0,
                    addList.filter { filterName.get().equals(DEFAULT_FOLDER_NAME) || it.bucketName == (filterName.get()) })

            // Restoring the saved layout state keeps the visible position instead of jumping to
            // the prepended items.
            recyclerView.layoutManager?.onRestoreInstanceState(scrollPosition)
        }

        // Folder names are only ever appended here and never removed, even when a folder becomes
        // empty. SHOW_ALL is taken off first so it can be put back at the end.
        folderNameList.remove(SHOW_ALL)
        // Going through a hash set means new folder names are appended in hash order rather than
        // item order; empty names and names already listed are skipped.
        folderNameList.addAll(
                allItemList
                        .map { it.bucketName }
                        .toHashSet()
                        .filter { !TextUtils.isEmpty(it) && !folderNameList.contains(it) }
                        .filterNotNull()
        )

        // すべてを表示が末尾になければ追加する
        if (folderNameList[folderNameList.size - 1] != SHOW_ALL) {
            folderNameList.add(SHOW_ALL)
        }

        // For example, a folder "Camera" holding 3 items becomes "Camera (3)". The count comes
        // from allItemList, not from the filtered list.
        folderNameCountList.replace(
                folderNameList.map {
                    var responseLabel = it
                    if (it != DEFAULT_FOLDER_NAME  && it != SHOW_ALL) {
                        val count = allItemList.filter { item -> it == item.bucketName }.count()
                        responseLabel += " ($count)"
                    }
                    responseLabel
                }
        )
    }

    /**
     * Only DEFAULT_FOLDER_NAME is treated as the no-filter value; any other name, SHOW_ALL
     * included, keeps just the items whose bucketName equals it. allItemList order is preserved.
     */
    fun refresh() {
        filterItemList.replace(allItemList
                .filter { filterName.get().equals(DEFAULT_FOLDER_NAME) || it.bucketName == (filterName.get()) }
                .toList()
        )
    }

    /**
     * With no checked items, the given URI is returned alone. A null uri gives "null" from
     * toString, so the result is an empty list rather than null. With checked items, the argument
     * is ignored and their URIs are returned in check order; each must be non-null.
     */
    fun getResultList(uri: Uri?): ArrayList<Uri>? {
        val resultList: ArrayList<Uri> = ArrayList<Uri>()
        // チェックがない場合は渡されたuriを返す
        if (checkImageList.isEmpty()) {
            if (TextUtils.isEmpty(uri.toString())) {
                return null
            } else {
                uri?.let { resultList.add(uri) }
            }
        } else {
            resultList.addAll(checkImageList
                    .map { it.imageUri!! }
                    .toList()
            )
        }

        return resultList
    }


    // 写真を保存する
    fun saveImage(selectedPhoto: List<Uri>, maxPhotoNum: Int): ArrayList<Uri> {
        val updateList = ArrayList<Uri>()

        // maxPhotoNumを超える分はカット
        val size = min(selectedPhoto.size, maxPhotoNum)
        for (index in 0 until size) {
            // A failure for one image is printed and skipped, so the result can be shorter than
            // size, and its positions need not match the input indices.
            try {
                val parcelFileDescription = App.context.contentResolver.openFileDescriptor(selectedPhoto[index], "r")
                val bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescription?.fileDescriptor)
                parcelFileDescription?.close()
                val refFile = PhotoUtils.getPhotoName(index)
                val result = bitmap.saveImageToAppCacheFolder(refFile)

                // Only a successful save that also reports a path is added, as a file URI.
                if (result.first) {
                    val resultValue = result.second
                    if (resultValue != null) {
                        updateList.add(Uri.fromFile(File(resultValue)))
                    }
                }
            } catch (fnfe: FileNotFoundException) {
                fnfe.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return updateList
    }

    fun getUriList(intent: Intent?): List<Uri> {
        val uriList: MutableList<Uri> = mutableListOf()

        intent?.let {
            // Multi-selection clip data takes precedence over the single data URI; an intent with
            // neither, or a null intent, yields an empty list.
            if (it.clipData != null) {
                val clipData = it.clipData
                clipData?.let {
                    val itemSize = clipData.itemCount
                    for (i in 0 until itemSize) {
                        val uri = clipData.getItemAt(i).uri
                        uriList.add(uri)
                    }
                }
            } else if (it.data != null) {
                val uri = it.data
                uri?.let {
                    uriList.add(uri)
                }
            }
        }

        // URIs whose MIME type the content resolver cannot resolve are dropped along with
        // non-image types.
        return uriList.filter { isImage(getMimeType(it)) }
    }

    private fun getMimeType(uri: Uri): String? {
        return application.contentResolver.getType(uri)
    }

    private fun isImage(mimeType: String?): Boolean {
        // 画像のmimeTypeは[image/]から始まる
        if (mimeType != null) {
            // The part before the first slash is compared, so "image/jpeg" passes and "video/mp4"
            // does not.
            return mimeType.substring(0, mimeType.indexOf("/")) == "image"
        }
        return false
    }


    override fun selectItem(check: Boolean, item: AlbumListItemViewModel) {
        if (check) {
            // The limit is what remains after already-posted images. For example, with
            // maxSelectSize 10 and selectedSize 7, a fourth check is refused once 3 are checked.
            if ((maxSelectSize - selectedSize) <= checkImageList.size) {
                // Setting check back to false undoes the checkbox the user just ticked.
                item.check.set(false)
                Toast.makeText(application, App.context.getString(R.string.dialog_select_image_max_message, maxSelectSize), Toast.LENGTH_SHORT).show()
                return
            }

            checkImageList.add(item)
            item.checkNumber.set(checkImageList.size.toString())

        } else {
            checkImageList.remove(item)
            // The unchecked item loses its number, and the remaining items are renumbered from 1
            // so the sequence has no gaps.
            item.checkNumber.set("")

            checkImageList.forEachIndexed { i, item ->
                item.checkNumber.set((i + 1).toString())
            }

        }
        checkCount.set(checkImageList.size.toString())
    }
}
