/*
 * Backs the parts-review posting screen. It holds the form as observable fields, fills them from a
 * server review, a saved draft or picker results, and validates them before posting. Drafts are
 * serialized with Gson into the shared partsReviewDraft and kept locally, or auto-saved.
 * postPartsReviewDraft uploads any images that are not yet uploaded one by one, then sends the
 * draft to the server. Subscriptions go into compositeDisposable and are cleared on ON_DESTROY, so
 * the screen must register this object as a lifecycle observer.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.saveImageToAppSpecificFolder
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.callback.ObservableListCallback
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.ImageRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.TagRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.RereviewItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.DraftPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import kotlin.comparisons.compareBy

import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class PostPartsReviewViewModel : BaseViewModel<Void>(), LifecycleObserver {

    lateinit var lifecycle: Lifecycle
    lateinit var application: Application

    @Inject lateinit var tagRepository: TagRepository
    @Inject lateinit var partsReviewRepository: PartsReviewRepository
    @Inject lateinit var imageRepository: ImageRepository
    @Inject lateinit var userCarRepository: UserCarRepository
    @Inject lateinit var draftRepository: DraftRepository

    private val tag = javaClass.simpleName

    var userCarId: Int? = null                    // 愛車ID
    var smallCategoryId: Int? = null              // 小カテゴリID
    var makerId: Int? = null                      // メーカーID
    var partsId: Int? = null                      // パーツID
    var insertItemGAEventTag: String? = null
    var putId: Int? = null

    /**
     * Rating labels loaded from resources in init.
     */
    val ratingArray: Array<String?>
    val showBelovedCarRegisterDialogEvent: PublishSubject<Void> = PublishSubject.create()

    /**
     * Shared with every PartsReviewImageListItem built in addAdditionalImageList, so each row
     * reports remove and edit actions through these same two subjects.
     */
    var removeListSubject: BehaviorSubject<PartsReviewImageListItem> = BehaviorSubject.create()
    var editImageSubject: BehaviorSubject<PartsReviewImageListItem> = BehaviorSubject.create()
    var temporarySaveImageFile: File? = null      // 一時保存した画像ファイル
    var localMainImagePath: String? = null
    /**
     * Index into additionalImages used by changeAdditionalImage. It must point at an existing row
     * before that call.
     */
    var selectedItemPosition: Int = 0

    var mBelovedCarList: ArrayList<BelovedCarListItems> = ArrayList()
    /**
     * Draft envelope reused across every save. draftJson, imageIds and the titles are overwritten
     * on each save rather than a new item being built.
     */
    var partsReviewDraft: DraftItem = DraftItem()

    var partsReviewItem: PartsReviewLocalItem = PartsReviewLocalItem()
    /**
     * Null or empty means the main image has not been uploaded. postImages uploads it only in that
     * case and only when a local path exists.
     */
    var mainImageId: String? = null
    var purchaseRouteNameText = ObservableField<String>()
    var userCarName = ObservableField<String>()
    var mainImageUrl = ObservableField<String>()
    var largeCategoryId = ObservableField<Int?>()
    var largeCategoryName = ObservableField<String?>()
    var smallCategoryName = ObservableField<String?>()
    var makerName = ObservableField<String?>()
    var partsName = ObservableField<String?>()
    var partsImageUrl = ObservableField<String?>()
    var mainTextPlaceHolder = ObservableField<String?>()
    var mainText = ObservableField<String?>()
    var ratingValue = ObservableInt(DEFAULT_RATING_VALUE)
    var additionalImages: ObservableList<PartsReviewImageListItem> = ObservableArrayList()
    var purchaseRouteTypeId = ObservableField<Int?>()
    var purchaseRouteTypeName = ObservableField<String?>()
    var purchaseRouteId = ObservableField<Int?>()
    var purchaseRouteName = ObservableField<String?>()
    var purchaseRouteMemo = ObservableField<String?>()
    var purchasePrice = ObservableField<String?>()
    var regularPrice = ObservableField<String?>()
    var linkToItems: ObservableList<LinkItem> = ObservableArrayList()
    var tags: ObservableList<HashTagListItem> = ObservableArrayList()
    var rereviewItems: List<RereviewItem>? = ArrayList()
    var rereviewId: Int? = null

    var hashTagItemClickEvent= PublishSubject.create<HashTagAutoCompleteTextView.ItemClickEventBean>()
    var addHashTagEvent = PublishSubject.create<String>()
    val draftPostCompleteEvent = PublishSubject.create<Unit>()

    private val compositeDisposable = CompositeDisposable()

    var isFromPartsPostPromotion = false

    companion object {
        const val DEFAULT_RATING_VALUE = 5
        const val MAX_ADDITIONAL_IMAGES = 15
    }

    init {
        ratingArray = App.context.resources.getStringArray(R.array.parts_review_rating)

        // The !! throws if the post model component has not been created before this view model is
        // built, so injection fails.
        val component = App.instance.modelComponentManager.postModelComponent!!
        component.inject(this)
        // Renumbers every row with a 1-based label after any change. For example, removing the
        // first of three images relabels the remaining two as "1" and "2".
        additionalImages.addOnListChangedCallback(object : ObservableListCallback.OnListChangedCallback<PartsReviewImageListItem>() {
            override fun onListChanged(start: Int, count: Int) {
                additionalImages.forEachIndexed { i, additionalImage ->
                    additionalImage.index.set((i+1).toString())
                }
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear() disposes pending requests so their callbacks do not touch the view model after
        // destroy, and it leaves the container usable.
        compositeDisposable.clear()
    }

    /**
     * Loads a posted review from the server into the form. Only a 200 response with a body is
     * applied. Other codes are ignored without a message, and errors go to RxBus.
     */
    fun readPartsReviewDetail(contentId:Int) {
        partsReviewRepository.getPartsReviewDetail(contentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    response.body()?.let {
                        loadParam(ReviewActivity.createPartsReviewItem(it))
                        rereviewId = response.body()?.rereviewId
                        rereviewItems = response.body()?.rereviewItems
                    }
                }
            }, {
                RxBus.post(ThrowableEvent(false, it))
            }).addTo(compositeDisposable)
    }

    /**
     * A null draft does nothing. A draft with no JSON still becomes the current envelope but
     * leaves the form fields untouched. Otherwise the JSON becomes the partsReviewItem field and
     * is then applied to the form.
     */
    fun loadParam(draftItem: DraftItem?) {
        draftItem?.let {
            partsReviewDraft = draftItem
            it.draftJson?.let { json ->
                partsReviewItem = Gson().fromJson(json, PartsReviewLocalItem::class.java)
                loadParam(partsReviewItem)
            }
        }
    }

    /**
     * The parameter shadows the partsReviewItem field, so this overload fills the observable
     * fields without replacing the stored item.
     */
    fun loadParam(partsReviewItem: PartsReviewLocalItem) {
        partsReviewDraft.contentType = ContentTypeEnum.PARTS_REVIEW

        userCarId = partsReviewItem.userCarId
        userCarName.set(partsReviewItem.userCarName)
        mainImageId = partsReviewItem.mainImageId
        // A local path is preferred over the server URL, so a picked image that has not been
        // uploaded still shows.
        this.mainImageUrl.set(if (partsReviewItem.localMainImagePath != null) partsReviewItem.localMainImagePath else partsReviewItem.mainImageUrl)
        largeCategoryId.set(partsReviewItem.largeCategoryId)
        largeCategoryName.set(partsReviewItem.largeCategoryName)
        smallCategoryId = partsReviewItem.smallCategoryId
        smallCategoryName.set(partsReviewItem.smallCategoryName)
        makerId = partsReviewItem.makerId
        makerName.set(partsReviewItem.makerName)
        partsId = partsReviewItem.partsId
        partsName.set(partsReviewItem.partsName)
        partsImageUrl.set(partsReviewItem.partsImageUrl)
        mainText.set(partsReviewItem.mainText)
        ratingValue.set(partsReviewItem.ratingValue)
        purchaseRouteTypeId.set(partsReviewItem.purchaseRouteTypeId)
        purchaseRouteTypeName.set(partsReviewItem.purchaseRouteTypeName)
        purchaseRouteId.set(partsReviewItem.purchaseRouteId)
        purchaseRouteName.set(partsReviewItem.purchaseRouteName)
        purchaseRouteMemo.set(partsReviewItem.purchaseRouteMemo)
        // A null price leaves the field as it is. A value of 0 or less is shown as an empty
        // string, and a value such as 1500 is shown as "1500".
        partsReviewItem.purchasePrice?.toLong()?.let {
            if (it > 0) {
                purchasePrice.set(it.toString())
            } else {
                purchasePrice.set("")
            }
        }
        partsReviewItem.regularPrice?.toLong()?.let {
            if (it > 0) {
                regularPrice.set(it.toString())
            } else {
                regularPrice.set("")
            }
        }
        // Appends to the current list rather than replacing it.
        linkToItems.addAll(partsReviewItem.linkToItems)
        // Tags are not added to the tags list here. They are emitted through addHashTagEvent for
        // its subscriber to handle.
        partsReviewItem.tags?.forEach { addHashTagEvent.onNext(it) }
        // The local image list wins when present, because it carries paths of images not yet
        // uploaded.
        addAdditionalImageList(if (partsReviewItem.localAdditionalImages != null) partsReviewItem.localAdditionalImages!! else partsReviewItem.additionalImages)

        // Produces "type（route）" with full-width parentheses, or just the type name when the route
        // name is empty.
        purchaseRouteNameText.set(if (TextUtils.isEmpty(partsReviewItem.purchaseRouteName)) partsReviewItem.purchaseRouteTypeName else StringUtils.concat(partsReviewItem.purchaseRouteTypeName, "（", partsReviewItem.purchaseRouteName, "）"))
        localMainImagePath = partsReviewItem.localMainImagePath
    }

    fun postPartsReviewDraft() {
        // The work runs on an io thread because postImages blocks while each upload completes.
        Observable.just(this)
            .subscribeOn(Schedulers.io())
            .subscribe({
                partsReviewDraft.contentType = ContentTypeEnum.PARTS_REVIEW
                // Replace the Url to the ImageId
                val item = PartsReviewLocalItem(this)
                // The draft is stored locally before any upload, so nothing is lost if an upload
                // fails and this method returns early.
                saveDraftLocal(item)
                // Continues only if every pending image uploaded with a 200. Otherwise the locally
                // saved draft is kept and nothing is sent.
                if (postImages(item)) {
                    // クリアしてAPIへ送る
                    item.additionalImages = listOf()
                    // Server ids now live on the local images, so the local list becomes the list
                    // that is sent. It is empty if there was no local list.
                    item.localAdditionalImages?.toList()?.let { item.additionalImages = it }
                    item.clearLocal()

                    // imageIds is rebuilt in order: the main image first, then each additional
                    // image. The !! throws if an additional image still has no id, and the error
                    // handler receives the exception.
                    partsReviewDraft.imageIds.clear()
                    item.mainImageId?.let { partsReviewDraft.imageIds.add(it) }
                    item.additionalImages.map {
                        partsReviewDraft.imageIds.add(it.imageId!!)
                    }
                    partsReviewDraft.draftJson = Gson().toJson(item)

                    val request = DraftPostRequest(partsReviewDraft)
                    draftRepository.postDraft(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                if (response.code() == 200) {
                                    // 送信済みのローカル下書きを削除
                                    draftRepository.deleteLocalPartsReviewDraft(partsReviewDraft.entryDateAt)
                                }
                             },
                            {
                                // Failures of the server request are reported here, and the local
                                // draft stays in place.
                                RxBus.post(ThrowableEvent(false, it))
                            })
                        .addTo(compositeDisposable)
                    // Emitted on the io thread as soon as the request is subscribed, not when the
                    // server replies. Subscribers must switch threads to touch views.
                    draftPostCompleteEvent.onNext(Unit)
                }
            }, { throwable ->
                // Error
                AndroidSchedulers.mainThread().scheduleDirect { RxBus.post(ThrowableEvent(false, throwable)) }
            }).addTo(compositeDisposable)
    }

    // 未アップロードの画像をアップロードし、取得したIDとURLを設定する
    private fun postImages(partsReviewItem: PartsReviewLocalItem) : Boolean {
        if (TextUtils.isEmpty(partsReviewItem.mainImageId) && !TextUtils.isEmpty(partsReviewItem.localMainImagePath)) {
            // Each image is resized and rotated to fit 1280×1280 before upload. The stored path is
            // then pointed at the resized file.
            val mainImage = ExtFile.imageResizeAndRotate(partsReviewItem.localMainImagePath!!,1280,1280)
            partsReviewItem.localMainImagePath = mainImage.path
            // blockingFirst waits for the upload on the calling thread. The empty doOnError does
            // not catch anything, so an upload error is thrown from here and reaches the caller's
            // error handler.
            val response = imageRepository.imageUpload(mainImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                }.blockingFirst()
            if (response.code() == 200) {
                partsReviewItem.mainImageId = response.body()?.imageId
                partsReviewItem.mainImageUrl = response.body()?.imageUrl
                // Progress is saved after each upload, so a later retry skips images that already
                // have an id.
                saveDraftLocal(partsReviewItem)
            } else {
                // Stops at the first failed upload. Images after it remain unuploaded.
                return false
            }
        }

        partsReviewItem.localAdditionalImages?.forEach { additionalImage ->
            if (TextUtils.isEmpty(additionalImage.imageId) && !TextUtils.isEmpty(additionalImage.path)) {
                val additionalFile = ExtFile.imageResizeAndRotate(additionalImage.path,1280,1280)
                additionalImage.path = additionalFile.path
                val response = imageRepository.imageUpload(additionalFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                    }.blockingFirst()
                if (response.code() == 200) {
                    additionalImage.imageId = response.body()?.imageId
                    // The !! throws if a 200 body has no image URL.
                    additionalImage.url = response.body()?.imageUrl!!
                    saveDraftLocal(partsReviewItem)
                } else {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Serializes the current form into the shared envelope and stores it as the single auto-save
     * slot. Nothing is uploaded.
     */
    fun autoSaveDraft() {
        val item = PartsReviewLocalItem(this)
        partsReviewDraft.draftJson = Gson().toJson(item)
        draftRepository.setAutoSaveDraft(partsReviewDraft)
    }

    fun clearAutoSaveDraft() {
        draftRepository.clearAutoSaveDraft()
    }

    fun getAutoSaveDraft(): DraftItem? {
        return draftRepository.getAutoSaveDraft()
    }

    fun saveDraftLocal(partsReviewItem: PartsReviewLocalItem) {
        partsReviewDraft.draftJson = Gson().toJson(partsReviewItem)
        // With a parts name, the title is maker and part joined by " / ", for example "A / B". A
        // null maker name appears as the text "null". Without a parts name, the title is empty.
        partsReviewDraft.saveTitle = if (!TextUtils.isEmpty(partsReviewItem.partsName)) partsReviewItem.makerName + " / " + partsReviewItem.partsName else ""
        partsReviewDraft.saveMainText = partsReviewItem.mainText ?: ""
        draftRepository.putLocalPartsReviewDraft(partsReviewDraft)
        // The explicit local draft supersedes the auto-save, so the auto-save is dropped.
        draftRepository.clearAutoSaveDraft()
    }

    /**
     * Writes the view's bitmap at quality 100 and records the file as temporarySaveImageFile. On
     * failure it shows a toast and returns null.
     */
    fun saveImageToTemporarilyFolder(view: ImageView): String? {
        val bitmap = (view.drawable as BitmapDrawable?)?.bitmap
        val (result, tempSavePath) = bitmap.saveImageToAppSpecificFolder(
            PhotoUtils.getPhotoName(),
            100)
        if (result && tempSavePath != null) {
            temporarySaveImageFile = File(tempSavePath)
            return tempSavePath
        }
        Toast.makeText(App.context, R.string.toast_message_Image_acquisition_failure, Toast.LENGTH_SHORT).show()
        return null
    }

    /**
     * Same as saveImageToTemporarilyFolder, but the index is passed to the photo name so that
     * several bitmaps saved in a row get distinct names.
     */
    fun saveImageToTemporarilyFolderForBitmap(bitmap: Bitmap, index: Int): String? {
        val (result, tempSavePath) = bitmap.saveImageToAppSpecificFolder(
            PhotoUtils.getPhotoName(index),
            100)
        if (result && tempSavePath != null) {
            temporarySaveImageFile = File(tempSavePath)
            return tempSavePath
        }
        Toast.makeText(App.context, R.string.toast_message_Image_acquisition_failure, Toast.LENGTH_SHORT).show()
        return null
    }

    fun changeMainImage(url: String) {
        mainImageUrl.set(url)
        // Clearing the id marks the new image as not uploaded, so postImages will upload it.
        mainImageId = null
        // The previous local file is deleted before its path is replaced, otherwise it would no
        // longer be tracked.
        localMainImagePath?.let { ExtFile.deleteForAppSpecificFile(it) }
        localMainImagePath = url
    }

    fun changeAdditionalImage(url: String) {
        // Throws if selectedItemPosition is outside additionalImages.
        val postIMageItem = additionalImages[selectedItemPosition]
        postIMageItem.imageUrl.get()?.let { ExtFile.deleteForAppSpecificFile(it) }
        postIMageItem.imageUrl.set(url)
        // A null id makes the row count as a new image that still needs uploading.
        postIMageItem.imageId = null
    }

    fun addAdditionalImageList(list: List<PartsReviewItem.AdditionalImage>) {
        additionalImages.addAll(
            list.map {
                // A local entry with no id shows its URL when it has no path but does have a URL,
                // and its path otherwise. Entries that have an id, or are not local, use the id
                // and URL.
                return@map if (TextUtils.isEmpty(it.imageId) && it is PartsReviewLocalItem.LocalAdditionalImage) {
                    if (TextUtils.isEmpty(it.path) && !TextUtils.isEmpty(it.url)) {
                        PartsReviewImageListItem(null, it.url, it.caption, removeListSubject, editImageSubject)
                    } else {
                        PartsReviewImageListItem(null, it.path, it.caption, removeListSubject, editImageSubject)
                    }
                } else {
                    PartsReviewImageListItem(it.imageId, it.url, it.caption, removeListSubject, editImageSubject)
                }
            }.toList()
        )
    }

    /**
     * Appends every failing message, not just the first. The result is true only if errors ends up
     * empty, so passing in a non-empty list always yields false.
     */
    fun postValidation(errors: MutableList<String>): Boolean {
        if (userCarId == null)
            errors.add(App.context.getString(R.string.validation_user_car))

        if (partsId == null)
            errors.add(App.context.getString(R.string.validation_parts))

        partsName.get()?.let {
            if (it.length > 100) {
                errors.add(App.context.getString(R.string.validation_parts_text_max_length))
            }
        }
        makerName.get()?.let {
            if (it.length > 100) {
                errors.add(App.context.getString(R.string.validation_maker_text_max_length))
            }
        }
        // A main image is required only when additional images exist.
        if (!additionalImages.isEmpty() && TextUtils.isEmpty(mainImageUrl.get()))
            errors.add(App.context.getString(R.string.validation_main_image))
        if (TextUtils.isEmpty(mainText.get()))
            errors.add(App.context.getString(R.string.validation_review))

        return errors.isEmpty()
    }

    /**
     * Clears the main image and deletes its local file, if any.
     */
    fun removeMainImage() {
        mainImageUrl.set(null)
        mainImageId = null
        localMainImagePath?.let { ExtFile.deleteForAppSpecificFile(it) }
        localMainImagePath = null
    }

    fun setPurchaseRoute(data: Intent?) {
        // The !! throws on a null intent. A result without the bundle leaves every purchase-route
        // field unchanged.
        data!!.getBundleExtra("KEY_BUNDLE")?.let {
            val temporaryPurchaseRouteTypeId = it.getInt("KEY_PURCHASE_ROUTE_TYPE_ID", 0)
            val temporaryPurchaseRouteTypeName = it.getString("KEY_PURCHASE_ROUTE_TYPE_NAME")
            val temporaryPurchaseRouteId = it.getInt("KEY_PURCHASE_ROUTE_ID", 0)
            val temporaryPurchaseRouteName = it.getString("KEY_PURCHASE_ROUTE_NAME")
            purchaseRouteTypeId.set(temporaryPurchaseRouteTypeId)
            purchaseRouteTypeName.set(temporaryPurchaseRouteTypeName)
            purchaseRouteId.set(temporaryPurchaseRouteId)
            purchaseRouteName.set(temporaryPurchaseRouteName)
            purchaseRouteNameText.set(if (!TextUtils.isEmpty(temporaryPurchaseRouteName)) temporaryPurchaseRouteTypeName + "（" + temporaryPurchaseRouteName + "）" else temporaryPurchaseRouteTypeName)
            // A type id of 0, which is also the default when the key is missing, clears the memo.
            if (temporaryPurchaseRouteTypeId == 0) {
                purchaseRouteMemo.set(null)
            }
        }
    }

    /**
     * Copies the chosen part and its categories into the form.
     */
    fun setParts(bean: PartsCategoryBean) {
        partsImageUrl.set(bean.partsImageUrl)
        largeCategoryId.set(bean.categorylId?.toInt())
        largeCategoryName.set(bean.categorylName)
        smallCategoryId = bean.categorysId?.toInt()
        smallCategoryName.set(bean.categorysName)
        makerId = bean.makerId?.toInt()
        makerName.set(bean.makerName)
        partsId = bean.itemId?.toInt()
        partsName.set(bean.itemName)
        // Options from the previously chosen part are dropped, since they belong to that part.
        partsReviewItem.partsOptions = null
    }

    /**
     * Does nothing when the intent, bundle or bean is missing, or when the value is not a
     * PartsCategoryBean.
     */
    fun setParts(data: Intent?) {
        data?.extras?.getBundle("KEY_BUNDLE")?.let {
            val partsCategoryBean = it.getSerializable("KEY_PARTS_CATEGORY_BEAN") as? PartsCategoryBean
            partsCategoryBean?.let {
                setParts(it)
            }
        }
    }

    /**
     * Drops the auto-save and deletes the local main image file and each row's image file when the
     * screen is finished.
     */
    fun activityFinish() {
        clearAutoSaveDraft()
        localMainImagePath?.let { ExtFile.deleteForAppSpecificFile(it) }
        additionalImages.forEach {
            it.imageUrl.get()?.let { url ->
                ExtFile.deleteForAppSpecificFile(url)
            }
        }
    }

    /**
     * Loads the user's cars and picks a default one. onComplete runs only when the call succeeds
     * with at least one car. An empty list emits showBelovedCarRegisterDialogEvent instead, and
     * any other status does nothing.
     */
    fun getBelovedCarList(onComplete: Consumer<Void>?) {
        userCarRepository.getBelovedCarList(App.context, PrefUtils.getUserId(App.context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.body()?.let {
                    if (it.status == WebAPIConst.RESULT_STATUS_REGULAR) {
                        if (!it.items.isNullOrEmpty()) {
                            // successful
                            mBelovedCarList.addAll(it.items!!)
                            // Sorts by status code and then by sort order. For example, (status 2,
                            // order 1) and (status 1, order 3) end up with the status-1 car first.
                            mBelovedCarList.sortWith(compareBy({ it.carstatus.code }, { it.sortorder }))
                            var findMainBelovedCar :BelovedCarListItems? = null
                            mBelovedCarList.forEach { belovedCar ->
                                if (belovedCar.carstatus.code == BelovedCarListItems.UserCarStatus.MAIN.code && findMainBelovedCar == null) {
                                    findMainBelovedCar = belovedCar
                                }
                                // When a car is already chosen but its name is empty, the name is
                                // filled from the matching car.
                                if (userCarId != null && TextUtils.isEmpty(userCarName.get()) && userCarId == belovedCar.id) {
                                    userCarName.set(belovedCar.toConcatenatedName())
                                }
                            }
                            // With no main car, the first car after sorting becomes the fallback.
                            if (findMainBelovedCar == null && mBelovedCarList.isNotEmpty()) {
                                findMainBelovedCar = mBelovedCarList[0]
                            }
                            // A default car is applied only when none has been chosen yet, so a
                            // draft's car is kept.
                            if (userCarId == null && findMainBelovedCar != null) {
                                userCarName.set(findMainBelovedCar!!.toConcatenatedName())
                                userCarId = findMainBelovedCar!!.id
                            }
                            onComplete?.accept(null)
                        } else {
                            // 愛車が未登録
                            showBelovedCarRegisterDialogEvent.onNext(null)
                        }
                    }
                }
            }, {
                RxBus.post(ThrowableEvent(false, it))
            }).addTo(compositeDisposable)
    }

    /**
     * True when any user-entered field has content. The rating, the additional images and the
     * purchase-route type alone do not count.
     */
    fun needSaveDraftDialog(): Boolean {
        return !TextUtils.isEmpty(mainImageUrl.get())
                || partsId != null
                || !TextUtils.isEmpty(mainText.get())
                || !tags.isEmpty()
                || purchaseRouteId.get() != null
                || !TextUtils.isEmpty(purchasePrice.get())
                || !TextUtils.isEmpty(regularPrice.get())
                || !linkToItems.isEmpty()
    }

}
