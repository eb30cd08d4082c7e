/*
 * Drives the screen for posting or editing a parts review. It creates a view model tied to the
 * fragment lifecycle and seeds it from the launching intent (a server response to edit, a draft, a
 * stream item, a local item, or a bare ID to fetch) and from the fragment arguments. It then binds
 * a header, the sortable additional-image list and a footer to one recycler view. Clicks open the
 * gallery, image editor, category, car, purchase-route and related-article screens, and
 * onActivityResult routes each request code's result back into the view model. Posting validates
 * first, then either uploads an edit after downloading ID-less web images on IO threads, or saves
 * a local draft and starts the post service, and finally finishes the activity.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Arrays

import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.BelovedCarListFragmentForPostParts
import jp.co.garlalio.minkara.minkara.PartsCategoryListFragment
import jp.co.garlalio.minkara.minkara.PhotoPreviewActivity
import jp.co.garlalio.minkara.minkara.PurchaseRouteFragment
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.TermsFlagment
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.FragmentPartsReviewBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.ImageUtils
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.closeSoftInput
import jp.co.garlalio.minkara.minkarakt.extension.removePrefixAll
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.PartsPostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.model.service.partsreview.PartsReviewPostService
import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.SimpleParts
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.SortableParts
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewStreamItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PostPartsReviewViewModel

/**
 * Hosted by ReviewActivity, which reports back presses through BackPressedListener; the terms and
 * guideline link callbacks come from AnnotationMessageLayoutListener.
 */
class PostPartsReviewFragment : BaseFragment(), ReviewActivity.BackPressedListener, AnnotationMessageLayoutListener {

    lateinit var viewModel: PostPartsReviewViewModel
    lateinit var binding: FragmentPartsReviewBinding
    /**
     * Set to true for ON_CLICK_DISABLE_FLAG_DELAY_MILLIS after a main-image edit click. While it
     * is true, the main-image close button and the additional-image remove events are ignored.
     */
    private var imageEditProcessingFrag: Boolean = false
    /**
     * Holds the RxBus subscription made for GarageActivity launches, so the subscription can be
     * disposed before onCreateView replaces it.
     */
    internal var editEvent: Disposable? = null

    /**
     * 投稿ボタン連打抑制フラグ
     */
    private var onClickPostProcessingFrag: Boolean = false

    /**
     * Runs only on recreation. It reloads the draft that onSaveInstanceState auto-saved, then
     * clears it, so a later restore cannot load that content again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            viewModel.getAutoSaveDraft()?.let {
                viewModel.loadParam(it)
                viewModel.clearAutoSaveDraft()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only new posts are auto-saved. When putId is set (editing an existing review), nothing
        // is written here, so onViewStateRestored finds no draft to load.
        if (viewModel.putId == null) {
            viewModel.autoSaveDraft()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh view model is built on every onCreateView. It receives the lifecycle and
        // application before it is registered as a lifecycle observer.
        viewModel = PostPartsReviewViewModel().apply {
            lifecycle = this@PostPartsReviewFragment.lifecycle
            application = this@PostPartsReviewFragment.requireActivity().application
        }
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_review, container, false)
        binding.viewModel = viewModel
        requireActivity().setTitle("")
        setEvent()
        // Intent and argument seeding happens only on first creation. After recreation the state
        // comes from the auto-saved draft in onViewStateRestored.
        if (savedInstanceState == null) {
            // ここから編集モード
            val partsReviewParam = requireActivity().intent.getSerializableExtra(ReviewActivity.KEY_PARTS_REVIEW_PARAM)
            if (partsReviewParam != null) {
                // Branches on the runtime type of the extra. A response or a local item sets putId
                // from the intent, a draft or stream item leaves putId null (a new post), and an
                // Int becomes putId and triggers a detail fetch.
                if (partsReviewParam is PartsReviewGetResponse) {
                    // 編集
                    viewModel.putId = requireActivity().intent.getIntExtra(ReviewActivity.KEY_PARTS_REVIEW_PUT_ID, -1)
                    viewModel.loadParam(ReviewActivity.createPartsReviewItem(partsReviewParam))

                    // 再投稿対応
                    viewModel.rereviewId = partsReviewParam.rereviewId
                    // A missing rereview list becomes an empty list, so later code never sees null
                    // here.
                    viewModel.rereviewItems = partsReviewParam.rereviewItems ?: ArrayList()
                } else if (partsReviewParam is DraftItem) {
                    viewModel.loadParam(partsReviewParam)
                } else if (partsReviewParam is PartsReviewStreamItem) {
                    viewModel.loadParam(partsReviewParam)
                } else if (partsReviewParam is PartsReviewLocalItem) {
                    viewModel.putId =
                        requireActivity().intent.getIntExtra(ReviewActivity.KEY_PARTS_REVIEW_PUT_ID, -1)
                    viewModel.loadParam(partsReviewParam)
                } else if (partsReviewParam is Int) {
                    viewModel.putId = partsReviewParam
                    viewModel.readPartsReviewDetail(partsReviewParam)
                }
            }
            viewModel.insertItemGAEventTag =
                requireActivity().intent.getStringExtra(ReviewActivity.KEY_INSERT_ITEM_G_A_EVENT_TAG)

            // Promotion launches carry category info and a maker name. With both present, the
            // category list screen opens at once with them. A missing maker ID reads as 0.
            arguments?.let {
                val serializable = it.getSerializable("KEY_CATEGORY_INFO") as CategoryInfo?
                val partsMakerName = it.getString("KEY_PARTS_MAKER_NAME")
                val partsMakerId = it.getInt("KEY_PARTS_MAKER_ID")

                if (serializable != null && partsMakerName != null) {
                    toPartsCategoryListFragmentFromPartsPostPromotion(serializable, partsMakerName, partsMakerId)
                }
            }
        }

        // The picture URI and category bean extras are applied on every creation, including
        // recreation, unlike the block above.
        requireActivity().intent.getStringExtra(ReviewActivity.KEY_PARTS_REVIEW_PICTURE_URI)?.let {
            viewModel.changeMainImage(it)
        }
        requireActivity().intent.getSerializableExtra(ReviewActivity.KEY_PARTS_REVIEW_PARTS_CATEGORY_BEAN)
            ?.let {
                if (it is PartsCategoryBean) {
                    viewModel.setParts(it)
                }
            }

        // One recycler view shows a header layout, then the sortable additionalImages list
        // (dragged by the R.id.move handle), then the footer part, which is given an empty item
        // list. All parts bind this fragment as BR.view and items bind the view model as
        // BR.viewModel.
        DataBindingRecyclerViewUtils.bindParts(
            binding.recyclerView,
            SortableParts.create(
                this,
                BR.view,
                R.layout.activity_parts_review_header,
                viewModel.additionalImages,
                BR.viewModel,
                R.layout.item_parts_review_image,
                R.id.move
            ),
            SimpleParts.create(
                this,
                BR.view,
                R.layout.activity_parts_review_footer1,
                ArrayList<Any>(),
                BR.viewModel,
                R.layout.activity_parts_review_footer2
            )
        )

        arguments?.let {
            val isFromPartsPostPromotion = it.getBoolean("KEY_IS_FROM_PARTS_POST_PROMOTION")
            viewModel.isFromPartsPostPromotion = isFromPartsPostPromotion
        }

        // The arguments are checked first and the activity intent second; 0 means no car was
        // chosen. Example: newInstance() puts no car key, so getInt returns 0 and the intent's
        // KEY_USER_CAR_ID is used.
        var selectedBelovedCarId: Int = arguments?.getInt("KEY_USER_CAR_ID") ?: 0
        if (selectedBelovedCarId == 0) {
            selectedBelovedCarId = activity?.intent?.getIntExtra("KEY_USER_CAR_ID", 0) ?: 0
        }

        if (selectedBelovedCarId != 0) {
            // Once the car list loads, the name and ID are set only if an entry's id matches. An
            // unknown ID leaves the car unselected, and with duplicate IDs the last match wins.
            viewModel.getBelovedCarList {
                viewModel.mBelovedCarList.forEach {
                    if (it.id == selectedBelovedCarId) {
                        viewModel.userCarId = selectedBelovedCarId
                        viewModel.userCarName.set(it.toConcatenatedName())
                    }
                }
            }
        } else {
            viewModel.getBelovedCarList(null)
        }

        // This is the default placeholder. A category bodyTemplate in the arguments replaces it a
        // few lines below.
        viewModel.mainTextPlaceHolder = ObservableField(getString(R.string.parts_review_item_review_hint))

        // フォーカス外れた時に自動でキーボード消えるようにする
        binding.recyclerView.setOnTouchListener { _, _ ->
            closeSoftInput(binding.recyclerView, App.context)
            // Returning false lets the recycler view still handle the touch, so it keeps scrolling
            // while the keyboard closes.
            false
        }

        // アクセス許可ダイアログを投稿画面立ち上がりと同時に表示する
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this.activity, {}, false)

        // 編集画面で入った場合＆5000文字より大きい時
        if (viewModel.putId != null && viewModel.mainText.get() != null && (viewModel.mainText.get() as String).length > 5000) {
            // The over-length warning is only informational. The text is left as loaded and
            // postValidation decides at post time.
            this.activity?.let {
                AlertDialog.Builder(it, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_parts_review_over_word)
                    .setPositiveButton(R.string.common_ok, { _, _ -> }).show()
            }
        }
        // A category's bodyTemplate overrides the default review hint set above; a null template
        // keeps the default.
        arguments?.getSerializable("KEY_CATEGORY_INFO")?.let {
            (it as CategoryInfo).bodyTemplate?.let {
                viewModel.mainTextPlaceHolder = ObservableField(it)
            }
        }

        // GarageActivityからの時はイベントを購読
        activity?.intent?.getStringExtra(ReviewActivity.KEY_FROM_ACTIVITY)?.let { fromActivity ->
            if (fromActivity == "GarageActivity") {
                // Disposes the previous subscription first, so repeated onCreateView calls do not
                // stack RxBus subscribers.
                editEvent?.dispose()

                editEvent = RxBus.filter(PartsPostCompleteActionEvent::class.java)
                    .subscribe { event ->
                    }
            }
        }

        return binding.root
    }

    /**
     * Connects the view-model subjects to UI actions. It must run after viewModel is assigned,
     * which is why onCreateView calls it right after binding.
     */
    private fun setEvent() {
        // Every path out of this dialog finishes the activity: register, cancel and dismiss.
        // Register also opens the car edit screen first.
        viewModel.showBelovedCarRegisterDialogEvent.subscribe {
            AlertDialog.Builder(requireContext(), R.style.AppAlertDialogStyle)
                .setTitle(R.string.dialog_parts_review_favorite_car_not_exist_title)
                .setMessage(R.string.dialog_parts_review_favorite_car_not_exist_message)
                .setPositiveButton(R.string.common_registration) { dialog, which ->
                    this@PostPartsReviewFragment.activity?.let {
                        CarEditActivity.CarEditActivityIntent.createIntent(it).startActivity()
                    }
                    activityFinish()
                }
                .setOnDismissListener { activityFinish() }
                .setNegativeButton(R.string.common_cancel) { _, _ ->
                    activityFinish()
                }.show()
        }
        viewModel.removeListSubject.subscribe {
            // Drops removals during the edit-click window started by onClickMainEditImage.
            if (imageEditProcessingFrag) return@subscribe
            //ローカル画像の場合はローカルファイルの削除処理
            if (it.imageUrl.get() != null) {
                // Deletes the item's backing file through ExtFile before removing the item from
                // the list.
                ExtFile.deleteForAppSpecificFile(it.imageUrl.get()!!)
            }
            viewModel.additionalImages.remove(it)
        }

        viewModel.editImageSubject.subscribe {
            // Stores the position so the REQUEST_CODE_FEATHER_SUB result can replace this item
            // through changeAdditionalImage.
            viewModel.selectedItemPosition = viewModel.additionalImages.indexOf(it)
            //IDを持たない画像の場合、ネットの画像なら表示中の画像からファイルを作って、ローカル画像を編集する処理
            if (it.imageId == null) {
                // A web image without an ID is snapshotted from its ImageView into a temporary
                // file, while a local path is edited directly. An image with an ID is always
                // snapshotted. If no file can be made (a null path), the editor is not opened.
                if (it.imageUrl.get()!!.startsWith("http")) {
                    val path = viewModel.saveImageToTemporarilyFolder(it.imageView!!)
                    if (path != null) editImage(path, REQUEST_CODE_FEATHER_SUB)
                } else {
                    editImage(it.imageUrl.get()!!, REQUEST_CODE_FEATHER_SUB)
                }
            } else {
                //すでにIDsを持つ画像の場合は読み込んだビットマップからファイルを作って、ローカル画像を編集する処理
                val path = viewModel.saveImageToTemporarilyFolder(it.imageView!!)
                if (path != null) editImage(path, REQUEST_CODE_FEATHER_SUB)
            }
        }

        viewModel.addHashTagEvent.subscribe {
            // Skips exact duplicates by tag string. Example: adding "tire" when "tire" is already
            // listed changes nothing.
            if (viewModel.tags.any { item -> item.tag == it }.not()) {
                HashTagListItem(it).apply {
                    // Each new item removes itself from viewModel.tags when its own remove event
                    // fires.
                    this.removeTagEvent.subscribe {
                        viewModel.tags.remove(it)
                    }
                }.let {
                    viewModel.tags.add(it)
                }
            }
        }

        viewModel.hashTagItemClickEvent.subscribe {
            // Sends the raw typed text through the same add path and then clears the input. Unlike
            // onClickAddHashTag, no "#" is stripped here.
            viewModel.addHashTagEvent.onNext(it.tagView.text.toString())
            it.tagView.text.clear()
        }

        viewModel.draftPostCompleteEvent.subscribe {
            // Fires after postPartsReviewDraft finishes and returns the saved draft to the host
            // activity.
            activityFinish(viewModel.partsReviewDraft)
        }
    }

    /**
     * In edit mode it shows a discard prompt. AlertDialog.show() returns the dialog, so the check
     * is non-null whenever putId is set, the method returns, and the draft menu below is reached
     * only for new posts. For new posts, item 0 logs analytics and saves a draft, and item 1
     * finishes without saving.
     */
    override fun onBackPressed() {
        if (viewModel.putId != null) {
            if (AlertDialog.Builder(requireActivity(), R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_discard_edit)
                    .setPositiveButton(R.string.common_cancel, { dialog, which -> })
                    .setNegativeButton(R.string.dialog_save_draft_negative, { _, _ ->
                        activityFinish()
                    }).show() != null) {
                return
            }
        }
        if (viewModel.needSaveDraftDialog()) {
            AlertDialog.Builder(requireActivity(), R.style.AppAlertDialogStyle)
                    .setItems(R.array.common_post_back_array) { dialogInterface, index ->
                        when (index) {
                            0 -> {
                                AnalyticsUtils.sendAction(
                                    App.context,
                                    "ユーザーアクション",
                                    App.context.getString(R.string.parts_review_post_ga_action),
                                    App.context.getString(R.string.parts_review_post_ga_label_draft),
                                    null
                                )
                                ULTLogger.sendEventLog(
                                    App.context,
                                    "ppost",
                                    hashMapOf("ppost" to App.context.getString(R.string.parts_review_post_ga_label_draft))
                                )
                                // The screen stays open here; it finishes when
                                // draftPostCompleteEvent fires, which is handled in setEvent.
                                viewModel.postPartsReviewDraft()
                            }
                            1 -> {
                                activityFinish()
                            }
                            else -> {
                            }
                        }
                    }
                    .show()
        } else {
            activityFinish()
        }
    }

    /**
     * Notifies the view model before finishing the activity, then releases the review component
     * held by the model manager.
     */
    private fun activityFinish() {
        viewModel.activityFinish()
        requireActivity().finish()
        App.instance.modelComponentManager.releaseReviewComponent()
    }

    /**
     * ReviewActivity receives the draft as its result; any other host is simply finished. In both
     * cases the review component is released afterwards.
     */
    private fun activityFinish(draftItem: DraftItem?) {
        viewModel.activityFinish()
        val activity = activity
        if (activity is ReviewActivity) {
            activity.finishWithResultDraftItem(draftItem)
        } else {
            activity?.finish()
        }
        App.instance.modelComponentManager.releaseReviewComponent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The temporary file is deleted before the result code is checked, so cancelled and failed
        // results also clean it up.
        viewModel.temporarySaveImageFile?.delete()
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // ギャラリーで画像を１枚選択した時
        when (requestCode) {
            REQUEST_MAIN_IMAGE_CODE -> {

                // Prefers the single-image extra and falls back to the first entry of the list
                // extra. A missing extra or an empty list returns with no change.
                val uri = data?.getParcelableExtra<Uri>("IMAGE_PATH_RESULT")
                    ?: data?.getParcelableArrayListExtra<Uri>("IMAGE_LIST_RESULT")?.let {
                        if (it.size > 0) it[0] else return
                    } ?: return

                // 選択された画像ファイルから一度キャッシュファイルに保存
                val imagePath = ExtBitmap.saveImageToAppCacheFolder(
                    App.context,
                    uri, PhotoUtils.getPhotoName(), 100
                )
                // The returned pair holds a success flag and a path. The main image changes only
                // when the copy into the app cache succeeded and produced a path.
                if (imagePath.first && imagePath.second != null) {
                    viewModel.changeMainImage(imagePath.second!!)
                }
            }
            REQUEST_CODE_FEATHER_MAIN -> {
                // The editor returns the edited file's URI, and its path becomes the new main
                // image.
                data?.data?.path?.let {
                    viewModel.changeMainImage(it)
                }
            }

            // ギャラリーで複数枚選択した時
            REQUEST_IMAGE_CODE -> {
                // Each URI is copied into the cache under a name built from its index. Failed
                // copies are skipped, so the added list can be shorter than the selection.
                // Example: of three picked images, if the second fails, two are added.
                val imageList = data!!.getParcelableArrayListExtra<Uri>("IMAGE_LIST_RESULT")
                val imageListPath = ArrayList<String>()
                imageList?.forEachIndexed { index, uri ->
                    // ファイル名を生成
                    val photoName = PhotoUtils.getPhotoName(index)
                    val byteArrayImage = ExtBitmap.saveImageToAppCacheFolder(
                        App.context, uri,
                        photoName, 100
                    )
                    if (byteArrayImage.first) {
                        byteArrayImage.second?.let { imageListPath.add(it) }
                    }
                }
                // New local images carry only a path; the other three fields are empty strings.
                viewModel.addAdditionalImageList(imageListPath.map { PartsReviewLocalItem.LocalAdditionalImage(it, "", "", "") }.toList())
            }

            // 編集済み画像リスト変更
            REQUEST_CODE_FEATHER_SUB -> {
                // Replaces the item at selectedItemPosition, which editImageSubject recorded
                // before opening the editor.
                viewModel.changeAdditionalImage(data!!.data!!.path!!)
            }

            // 購入した場所
            IntentConst.REQUEST_CODE_PURCHASE_ROUTE_TYPE -> {
                viewModel.setPurchaseRoute(data)
            }

            // 部品カテゴリ選択
            IntentConst.REQUEST_CODE_PARTS_CATEGORY -> {
                viewModel.setParts(data)
            }

            // 関連記事ID追加
            REQUEST_RELATED_ARTICLES -> {
                // Only a PostOrClipListItem is accepted. Its six display fields are copied into a
                // new LinkItem that is appended to linkToItems.
                data!!.getSerializableExtra("KEY_RELATED_ARTICLES")?.let {
                    if (it is PostOrClipListItem) {
                        val item = LinkItem().apply {
                            contentId = it.contentId
                            contentType = it.contentType
                            contentImage = it.contentImage
                            title = it.title
                            url = it.url
                            userName = it.userName
                        }
                        viewModel.linkToItems.add(item)
                    }
                }
            }

            // 愛車選択
            IntentConst.REQUEST_CODE_CAR_SELECT -> {
                // The car comes back inside a nested "KEY_BUNDLE". If its id cannot be parsed as
                // an Int, the exception is printed and the current car stays selected.
                data?.extras?.getBundle("KEY_BUNDLE")?.let {

                    val serializable = it.getSerializable("KEY_BELOVED_CAR_LIST_BEAN")
                    serializable?.let {
                        try {
                            val belovedCarListBean = it as BelovedCarListBean
                            viewModel.userCarId = belovedCarListBean.id.toInt()
                            // The display name here is brand and model joined by a space, while
                            // the startup path uses toConcatenatedName.
                            viewModel.userCarName.set("${belovedCarListBean.brandName} ${belovedCarListBean.modelName}")
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * ********************
     * ユーザーのクリック時処理
     * ********************
     */
    /**
     * イメージ画像が押されたとき
     */
    fun onClickMainImage() {
        // The gallery opens only from the permission callback, for one main image; the result
        // arrives as REQUEST_MAIN_IMAGE_CODE.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this.activity, {
            GalleryActivity.startActivity(requireActivity(), REQUEST_MAIN_IMAGE_CODE)
        }, true)
    }

    /**
     * 追加イメージ画像が押されたとき
     */
    fun onClickAdditionalImages() {
        // Also passes the current additional-image count along with the fixed value, and the
        // result arrives as REQUEST_IMAGE_CODE.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this.activity, {
            GalleryActivity.startActivity(
                requireActivity(),
                REQUEST_IMAGE_CODE,
                15,
                viewModel.additionalImages.size
            )
        }, true)
    }

    /**
     * 関連記事をクリックした時に呼ばれます
     */
    fun onClickRelatedArticles() {
        // Builds the exclusion list from the content IDs of already linked items. Each contentId
        // must be non-null, or the !! throws.
        ArrayList<Int>().let { excludedItemList ->
            for (item in viewModel.linkToItems) {
                excludedItemList.add(item.contentId!!)
            }
            viewModel.putId?.let {
                // 編集中の記事は関連記事に選べないようにする
                excludedItemList.add(it)
            }
            RelatedArticlesActivity.startActivity(
                requireActivity(),
                REQUEST_RELATED_ARTICLES,
                ArrayList(excludedItemList),
                RelatedArticlesActivity.RelatedArticlesStateEnum.RELATED_ARTICLES,
                null
            )
        }
    }

    /**
     * 投稿ボタンが押された時（連打抑制付き）
     */
    fun onClickPost() {
        // Rejects clicks while the flag is set; a main-thread Handler clears it after
        // ON_CLICK_DISABLE_FLAG_DELAY_MILLIS. Example: clicks at 0 ms and 400 ms post once, and a
        // further click at 1200 ms posts again.
        if (onClickPostProcessingFrag) {
            return
        }
        onClickPostProcessingFrag = true

        Handler().postDelayed({
            onClickPostProcessingFrag = false
        }, ON_CLICK_DISABLE_FLAG_DELAY_MILLIS)

        post()
    }

    /**
     * 実際の投稿処理
     */
    fun post() {

        // postValidation appends one message per failed rule and returns whether posting may
        // proceed.
        val errorMessage = ArrayList<String>()
        if (viewModel.postValidation(errorMessage)) {
            var disposable: Disposable? = null
            // Snapshots the current view-model state; the image-saving helpers below rewrite paths
            // on this copy, not on the view model.
            val partsReviewItem = PartsReviewLocalItem(viewModel)

            // Edit path: both image downloads run on IO, zip waits for both, and the service then
            // starts with putId on the main thread. The activity finish below does not wait for
            // this chain.
            if (viewModel.putId != null) {
                val putId = viewModel.putId!!
                disposable =
                    Observables.zip(
                        saveNoImageIdMainImage(partsReviewItem).subscribeOn(Schedulers.io()),
                        saveNoImageIdAdditionalImage(partsReviewItem).subscribeOn(Schedulers.io())
                    ) { _, _ -> 0 }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _ ->
                            PartsReviewPostService.startService(putId, partsReviewItem)
                        }
            }

            // disposable stays null only for new posts. Analytics then use the caller-supplied
            // event tag when one is set, and the "new" label otherwise.
            if (disposable == null) {
                val gaEventTag = viewModel.insertItemGAEventTag
                if (!(gaEventTag.isNullOrEmpty())) {
                    AnalyticsUtils.sendAction(
                        App.context,
                        App.context.getString(R.string.event_category_user_action),
                        App.context.getString(R.string.parts_review_post_ga_action),
                        viewModel.insertItemGAEventTag,
                        null
                    )
                    ULTLogger.sendEventLog(
                        App.context,
                        "ppost",
                        hashMapOf("ppost" to gaEventTag)
                    )
                } else {
                    AnalyticsUtils.sendAction(
                        App.context,
                        App.context.getString(R.string.event_category_user_action),
                        App.context.getString(R.string.parts_review_post_ga_action),
                        App.context.getString(R.string.parts_review_post_ga_label_new),
                        null
                    )
                    ULTLogger.sendEventLog(
                        App.context,
                        "ppost",
                        hashMapOf("ppost" to App.context.getString(R.string.parts_review_post_ga_label_new))
                    )
                }
                // The local draft is saved first; startService then reads entryDateAt from
                // viewModel.partsReviewDraft, which the !! requires to be set.
                viewModel.saveDraftLocal(partsReviewItem)
                PartsReviewPostService.startService(
                    viewModel.partsReviewDraft.entryDateAt!!,
                    partsReviewItem
                )
            }

            val activity = activity
            Toast.makeText(activity, R.string.common_wait_replication, Toast.LENGTH_LONG).show()

            // ReviewActivity receives the draft and a true flag; any other host is just finished.
            if (activity is ReviewActivity) {
                activity.finishWithResultIsDeleteItem(viewModel.partsReviewDraft, true)
            } else {
                activity?.finish()
            }
        } else {
            AnalyticsUtils.sendAction(
                App.context,
                App.context.getString(R.string.event_category_user_action),
                App.context.getString(R.string.event_action_click),
                App.context.getString(R.string.parts_review_post_ga_label_validation_error),
                null
            )
            // Joins the messages with newlines. Example: ["a", "b"] gives "a\nb", and an empty
            // list gives a null message.
            val message = errorMessage.fold(null as String?) { m, s -> if (m != null) "$m\n$s" else s }
            AlertDialog.Builder(requireContext(), R.style.AppAlertDialogStyle)
                .setMessage(message)
                .show()
        }
    }

    /**
     * 購入経路を表示するクリック時に呼ばれます
     */
    fun onClickPurchaseRoute() {

        // The purchase-route screen is hosted through FragmentToActivityModel with its request
        // code, and its result reaches setPurchaseRoute in onActivityResult.
        FragmentToActivityModel(PurchaseRouteFragment().apply {
            arguments = Bundle().apply {
                putInt("KeyRequestCode", IntentConst.REQUEST_CODE_PURCHASE_ROUTE_TYPE)
            }
        }, id, null, true).run {
            App.instance.startActivityForCallback(requireActivity(), this)
        }
    }

    /**
     * 編集画像画面を出す
     *
     * @param imageView メイン画像のView
     */
    fun onClickMainEditImage(imageView: ImageView) {
        // Opens the same time window that onClickPost uses; during it the close button and remove
        // events are ignored.
        imageEditProcessingFrag = true

        Handler().postDelayed({
            imageEditProcessingFrag = false
        }, ON_CLICK_DISABLE_FLAG_DELAY_MILLIS)

        //ローカル画像の場合はそのまま編集画面を開く
        if (viewModel.localMainImagePath != null) {
            editImage(viewModel.mainImageUrl.get()!!, REQUEST_CODE_FEATHER_MAIN)
        } else {
            //それ以外は表示中の画像からファイルを作って、編集画面を開く
            val path = viewModel.saveImageToTemporarilyFolder(imageView)
            if (path != null) editImage(path, REQUEST_CODE_FEATHER_MAIN)
        }
    }

    /**
     * メイン画像の削除ボタンが押された時
     */
    fun onClickMainImageCloseBtn() {
        // Ignored during the edit-click window, so a close tap in that window does not remove the
        // main image.
        if (imageEditProcessingFrag) return
        viewModel.removeMainImage()
    }

    /**
     * 車選択
     */
    fun onClickCarSelect() {
        // The car picker returns through REQUEST_CODE_CAR_SELECT, which is read in
        // onActivityResult.
        val parts = BelovedCarListFragmentForPostParts().apply {
            arguments = Bundle().apply {
                putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT)
            }
        }
        FragmentToActivityModel(parts, id, null, true)
            .let {
                App.instance.startActivityForCallback(requireActivity(), it)
            }
    }

    /**
     * For a main image that has a URL but no ID, a web image is downloaded and saved locally, and
     * localMainImagePath is set on the snapshot. It emits 0 even when the download fails, so the
     * zip in post always completes.
     */
    private fun saveNoImageIdMainImage(partsReviewItem: PartsReviewLocalItem): Observable<Int> {
        return Single.create<Int> { emitter ->
            val bitmap: Bitmap?
            //IDがないURLの画像があった時は、URLから画像データを読み取ってローカルに保存してく
            if (StringUtils.isEmpty(partsReviewItem.mainImageId) && StringUtils.isEmpty(partsReviewItem.mainImageUrl).not()) {
                if (partsReviewItem.mainImageUrl?.startsWith("http") == true) {
                    bitmap = ImageUtils.getBitmapFromURL(partsReviewItem.mainImageUrl)
                    bitmap?.let {
                        val path = viewModel.saveImageToTemporarilyFolderForBitmap(it, 15)
                        if (path != null) partsReviewItem.localMainImagePath = path
                    }
                }
            }
            emitter.onSuccess(0)
        }.subscribeOn(Schedulers.io()).toObservable()
    }

    /**
     * Does the same for each additional image without an ID. It rewrites image.path in place and
     * passes the list index to the saver, and it emits 0 whatever happens to the downloads.
     */
    private fun saveNoImageIdAdditionalImage(partsReviewItem: PartsReviewLocalItem): Observable<Int> {
        return Single.create<Int> { emitter ->
            partsReviewItem.localAdditionalImages?.let {
                //IDがない画像があった時は、URLから画像データを読み取ってローカルに保存してく
                it.forEachIndexed { index, image ->
                    if (StringUtils.isEmpty(image.imageId) && StringUtils.isEmpty(image.path).not()) {
                        if (image.path.startsWith("http")) {
                            val bitmap: Bitmap? = ImageUtils.getBitmapFromURL(image.path)
                            bitmap?.let {
                                val path = viewModel.saveImageToTemporarilyFolderForBitmap(it, index)
                                if (path != null) image.path = path
                            }
                        }
                    }
                }
            }
            emitter.onSuccess(0)
        }.subscribeOn(Schedulers.io()).toObservable()
    }

    /**
     * Passes the promotion's category and maker to the category list. The result comes back under
     * REQUEST_CODE_PARTS_CATEGORY and is applied by setParts.
     */
    private fun toPartsCategoryListFragmentFromPartsPostPromotion(
        categoryInfo: CategoryInfo,
        partsMakerName: String,
        partsMakerId: Int
    ) {
        // 部品カテゴリ
        val parts = PartsCategoryListFragment().apply {
            arguments = Bundle().apply {
                putInt("KeyRequestCode", IntentConst.REQUEST_CODE_PARTS_CATEGORY)
                putSerializable("KEY_CATEGORY_INFO", categoryInfo)
                putString("KEY_PARTS_MAKER_NAME", partsMakerName)
                putInt("KEY_PARTS_MAKER_ID", partsMakerId)
            }
        }

        FragmentToActivityModel(parts, id, null, true)
            .let {
                App.instance.startActivityForCallback(requireActivity(), it)
            }
    }

    /**
     * Passes the chosen small category only when it is positive, so the list can start from the
     * current choice.
     */
    fun onClickPartsSelect() {
        val parts = PartsCategoryListFragment()
        parts.arguments = Bundle().apply {
            putInt("KeyRequestCode", IntentConst.REQUEST_CODE_PARTS_CATEGORY)
            // 選択済みの小カテゴリがあれば渡す
            viewModel.smallCategoryId?.let {
                if (it > 0) {
                    putInt("KEY_CATEGORY_ID", it)
                }
            }
        }
        FragmentToActivityModel(parts, id, null, true)
            .let {
                App.instance.startActivityForCallback(requireActivity(), it)
            }
    }

    /**
     * 「追加」ボタン押下時に先頭の「#」を除いてハッシュタグを追加します
     *
     * @param view ハッシュタグ入力するタグのVIew
     */
    fun onClickAddHashTag(view: AutoCompleteTextView) {
        // Strips the "#" prefix with removePrefixAll. Empty results are ignored and leave the
        // input text in place.
        removePrefixAll(view.text.toString(), "#").let {
            if (TextUtils.isEmpty(it).not()) {
                viewModel.addHashTagEvent.onNext(it)
                view.text.clear()
            }
        }
    }

    /**
     * After permission is granted, it builds an editor intent for the file with six tools,
     * number-plate auto-fill from the "Minkara" preferences (true by default) and output into the
     * app-specific folder. If build returns null, nothing starts. The results are handled in
     * onActivityResult as REQUEST_CODE_FEATHER_MAIN or REQUEST_CODE_FEATHER_SUB.
     */
    private fun editImage(path: String, requestCode: Int) {
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this.activity, {
            // 画像編集画面を開く

            val builder = ImageEditorIntent.Builder(activity)
            builder.setData(Uri.fromFile(File(path)))
            builder.setResponseAvailable(true)
            val sharedPreferences = App.context.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
            builder.setNumberPlateAutoFill(sharedPreferences.getBoolean("KEY_SETTING_AUTO_FILL", true))
            builder.setEditTools(
                ArrayList(
                    Arrays.asList(
                        EditTool.NUMBER,
                        EditTool.BLUR,
                        EditTool.CUT,
                        EditTool.TURN,
                        EditTool.DRAW,
                        EditTool.TEXT
                    )
                )
            )
            builder.setImageEditorCallbacks(PhotoPreviewActivity.Callbacks())
            builder.setCompleteDirectory(
                ExtFile.getAppSpecificFolder().path, false
            )
            // 編集後は onActivityResult で処理する

            val intent = builder.build(activity)
            if (intent != null) {
                requireActivity().startActivityForResult(intent, requestCode, null)
            }
        }, true)
    }

    /**
     * 評価が0以下にならないように最低1に補正する
     */
    val onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, _ ->
        if (rating <= 0f) {
            // Setting the bar to 1 fires this listener again with 1, which passes through
            // unchanged. Positive ratings are not written to the view model here.
            ratingBar.rating = 1f
            viewModel.ratingValue.set(1)
        }
    }

    /**
     * *************************************
     * AnnotationMessageLayoutListener Method Start >>>
     * *************************************
     */
    override fun onClickTermsLink() {
        // The terms screen opens with its accept button and is started without waiting for a
        // callback.
        FragmentToActivityModel(TermsFlagment().apply {
            arguments = Bundle().apply { putBoolean("KEY_SHOW_ACCEPT_BUTTON", true) }
        }, id, null, false).run { App.instance.startActivity(requireActivity(), this) }
    }

    override fun onClickGuidelineLink() {
        // Opens the posting guideline URL through URLUtils.
        URLUtils.startContentDetailWithUrl(context, getString(R.string.url_post_guideline), false, id)
    }

    /**
     * *************************************
     * AnnotationMessageLayoutListener <<< END
     * *************************************
     */

    /*
     * REQUEST_CODE Static values
     */
    companion object {
        /**
         * The when in onActivityResult also matches IntentConst codes and takes the first matching
         * branch, so these values must stay distinct from those codes.
         */
        var REQUEST_MAIN_IMAGE_CODE = 1000
        var REQUEST_IMAGE_CODE = 1001
        var REQUEST_RELATED_ARTICLES = 1003
        var REQUEST_CODE_FEATHER_MAIN = 1004
        var REQUEST_CODE_FEATHER_SUB = 1005

        /**
         * The bundle is empty but non-null, so the argument reads in onCreateView run and get
         * defaults: false for promotion and 0 for the car.
         */
        fun newInstance(): PostPartsReviewFragment {
            val partsReviewFragment = PostPartsReviewFragment()
            val bundle = Bundle()
            partsReviewFragment.arguments = bundle
            return partsReviewFragment
        }

        /**
         * Sets the promotion flag and a preselected car. In onCreateView, the category and maker
         * make the category list open at once.
         */
        fun newInstance(categoryInfo: CategoryInfo, userCarId: Int, partsMakerName: String, partsMakerId: Int): PostPartsReviewFragment {
            val fragment = PostPartsReviewFragment()
            val bundle = Bundle().apply {
                putSerializable("KEY_CATEGORY_INFO", categoryInfo)
                putInt("KEY_USER_CAR_ID", userCarId)
                putString("KEY_PARTS_MAKER_NAME", partsMakerName)
                putInt("KEY_PARTS_MAKER_ID", partsMakerId)
                putBoolean("KEY_IS_FROM_PARTS_POST_PROMOTION", true)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The same delay serves both the post-click guard and the image-edit window.
         */
        var ON_CLICK_DISABLE_FLAG_DELAY_MILLIS = 1000L
    }

    /**
     * An inner class so it can reach viewModel. The suggests list drives getCount, getItem and
     * getView, and the filter refills it from the tag repository.
     */
    inner class HashTagSuggestAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {

        inner class HashTag(val tag: String, val count: String)

        private var filter: HashTagFilter? = null

        internal val suggests = ArrayList<HashTag>()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Each call inflates a new cell and shows the tag and its formatted usage count.
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.hashtag_suggest_cell, null)
            val hashTag = cell.findViewById<TextView>(R.id.hash_tag_name)
            val count = cell.findViewById<TextView>(R.id.hash_tag_count)
            with(suggests[position]) {
                hashTag.text = this.tag
                count.text = context.getString(R.string.parts_review_search_tag_count, this.count)
            }
            return cell
        }

        override fun getCount(): Int {
            return suggests.size
        }

        override fun getItem(position: Int): String? {
            // Positions past the list end give null instead of throwing.
            return if (position < count) suggests[position].tag else null
        }

        override fun getFilter(): Filter {
            // Returns the stored filter when one is set, otherwise a new HashTagFilter.
            return filter ?: HashTagFilter()
        }

        fun addTag(position: Int) {
            // Adds the suggestion straight to viewModel.tags, without the duplicate check and
            // remove subscription of addHashTagEvent.
            viewModel.tags.add(HashTagListItem(suggests[position].tag))
        }

        /**
         * Holds one FilterResults object and the running request, so the next query can cancel the
         * previous one.
         */
        inner class HashTagFilter() : Filter() {
            private val filterResults = FilterResults()
            var task: Disposable? = null

            /**
             * Points the shared results at the given list and sets its size as the count.
             */
            fun setResults(list: ArrayList<HashTag>) {
                filterResults.values = list
                filterResults.count = list.size
            }

            /**
             * Runs on the Filter worker thread and returns the shared results at once, before the
             * request finishes. A non-empty query starts a tag lookup whose response
             * HashTagFilterResponseHandler applies on the main thread. An empty query clears the
             * suggestions on the main thread.
             */
            @Synchronized
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // Cancels the previous lookup, so only the latest typed text can update the
                // suggestions.
                task?.dispose()

                if (TextUtils.isEmpty(constraint).not()) {
                    task = viewModel.tagRepository.getRecommendTag(constraint.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { it.printStackTrace() }
                        .subscribe({ response ->
                            HashTagFilterResponseHandler(this@HashTagSuggestAdapter, this@HashTagFilter).invoke(response)
                        }, {
                        })
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        suggests.clear()
                        filterResults.values = suggests
                        filterResults.count = suggests.size
                        notifyDataSetChanged()
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Results returned here are the shared object; a count of zero or more refreshes
                // the list.
                if (results!!.count >= 0) notifyDataSetChanged() else notifyDataSetInvalidated()
            }
        }
    }
}
