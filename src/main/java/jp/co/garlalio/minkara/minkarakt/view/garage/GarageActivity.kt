/*
 * Shows a user's garage, either the profile or one car, as a RecyclerView over GarageViewModel's
 * observable item list. onCreate first copies the ids from the intent into the view model, then
 * binds the layout. It gives the adapter the same list and forwards every list change to an
 * adapter notification. bindRx turns the view model's subjects into dialogs, scrolls, snackbars
 * and moves to other screens. Those subscriptions and the block requests share one
 * CompositeDisposable, which onDestroy disposes. Results from the comment, pin and attached-parts
 * screens come back through onActivityResult and go to the view model.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.BrowsingHistoryFragment
import jp.co.garlalio.minkara.minkara.ClipListFragment
import jp.co.garlalio.minkara.minkara.CommonCommentFragment
import jp.co.garlalio.minkara.minkara.FuelPostFragment
import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.PartsCategoryListFragment
import jp.co.garlalio.minkara.minkara.PhotoGalleryPostFragment
import jp.co.garlalio.minkara.minkara.ProfileEditFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.GarageActivityLayoutBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.ActionLogUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.RefreshEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity
import jp.co.garlalio.minkara.minkarakt.view.follow.Followlist.FollowListActivity
import jp.co.garlalio.minkara.minkarakt.view.follow.followerlist.FollowerListActivity
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesTabFragment
import jp.co.garlalio.minkara.minkarakt.viewmodel.garage.GarageViewModel

/**
 * The garage: a user's profile page, or one of the user's cars. Its content is the list that
 * GarageViewModel builds; the list's actions come back here through the view model's subjects.
 */
class GarageActivity : BaseDetailActivity<GarageViewModel>() {

    companion object {
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_WHERE_TO_SHOW = "KEY_WHERE_TO_SHOW"
        /**
         * The three request codes are told apart in onActivityResult, so they must stay distinct
         * from each other.
         */
        private const val REQUEST_CODE_PIN = 10
        private const val REQUEST_CODE_ATTACHED_PARTS = 11
        private const val REQUEST_CODE_COMMENT = 3

        /**
         * userCarId null opens the user's profile. whereToShow is a section to scroll to once
         * loaded: "KEY_TO_COMMENT" or "comments" for the comments, "KEY_TO_LIKE" for the likes.
         */
        fun startGarageActivity(context: Context, userId: String?, userCarId: String?, newTask: Boolean, whereToShow: String?) {
            val intent = Intent(context, GarageActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            // The ids are also sent as numbers. A null or non-numeric id becomes 0, so userCarId
            // null gives content id 0, and "abc" gives 0 as well.
            intent.putExtra(KEY_DETAIL_CONTENT_ID, userCarId?.toIntOrNull() ?: 0)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, userId?.toIntOrNull() ?: 0)
            intent.putExtra(KEY_WHERE_TO_SHOW, whereToShow)
            // A context that is not an activity can only start one in a new task.
            if (newTask || context !is Activity) {
                // An explicit newTask of true also adds the flag when the caller is an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The shorter overloads pass false for newTask and null for whereToShow where they omit
         * them.
         */
        fun startGarageActivity(context: Context, userId: String?, userCarId: String?) {
            startGarageActivity(context, userId, userCarId, false, null)
        }

        fun startGarageActivity(context: Context, userId: String?, userCarId: String?, newTask: Boolean) {
            startGarageActivity(context, userId, userCarId, newTask, null)
        }

        fun startGarageActivity(context: Context, userId: String?, userCarId: String?, whereToShow: String?) {
            startGarageActivity(context, userId, userCarId, false, whereToShow)
        }
    }

    /**
     * Set in onCreate before bindRx runs; the subscription handlers read it, so no subject may
     * fire before then.
     */
    lateinit var binding: GarageActivityLayoutBinding
    private val adapter = GarageRecyclerViewAdapter()
    /**
     * Collects every subscription this activity makes, including the block requests in
     * updateBlock. Disposing it in onDestroy stops the view model's subjects from calling back
     * into a finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model loads the garage on ON_CREATE, after this method, so the ids are in place
        // by then.
        setViewModel(GarageViewModel::class.java)
        ActionLogUtils.addProfileViewCount(this)
        // A missing user id is stored as an empty string, never null.
        viewModel.userId = intent.getStringExtra(KEY_USER_ID) ?: ""
        viewModel.setUserCarId(intent.getStringExtra(KEY_DETAIL_USER_CAR_ID))
        viewModel.whereToShow = intent.getStringExtra(KEY_WHERE_TO_SHOW)
        // Runs after the ids above have been set on the view model.
        viewModel.isMyGarage.set(viewModel.isMyGarage_2())

        binding = DataBindingUtil.setContentView(this, R.layout.garage_activity_layout)
        // Gives the layout's binding expressions the view model, so bound fields update without
        // code here.
        binding.viewModel = viewModel

        // The adapter reads the view model's list and isMyGarage field directly. That is why the
        // callback below only has to notify it of changes.
        adapter.garageItems = viewModel.garageItems
        adapter.isMyGarage = viewModel.isMyGarage
        binding.garageRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.garageRecyclerView.adapter = adapter
        viewModel.garageItems.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<GarageListItem>>() {
            override fun onChanged(sender: ObservableList<GarageListItem>) = adapter.notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<GarageListItem>, positionStart: Int, itemCount: Int) =
                adapter.notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(sender: ObservableList<GarageListItem>, positionStart: Int, itemCount: Int) =
                adapter.notifyItemRangeInserted(positionStart, itemCount)
            // One notifyItemMoved covers a single item, but this callback can report several moved
            // items at once, so a full refresh is used instead.
            override fun onItemRangeMoved(sender: ObservableList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) =
                adapter.notifyDataSetChanged()
            // Insertions, changes and removals keep their ranges, so only the affected rows
            // rebind. For example, 2 items removed at position 5 notify positions 5 and 6 only.
            override fun onItemRangeRemoved(sender: ObservableList<GarageListItem>, positionStart: Int, itemCount: Int) =
                adapter.notifyItemRangeRemoved(positionStart, itemCount)
        })

        clipSnackBar = binding.garageAddClipButton
        binding.garageAddClipButton.setOnClickListener { onClickClipAddDialog(viewModel.clipItemBean) }
        binding.garageMenuButton.setOnClickListener { onClickThreePointMenuBtn() }
        binding.garageMessageButton.setOnClickListener { startMessageSend() }
        binding.bottomNavi.setupBottomSheet(this, false)

        // Subscribed last, because the handlers use binding and adapter, which are ready only from
        // this point.
        bindRx()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes after the base class's own teardown; nothing is subscribed again after this.
        compositeDisposable.dispose()
    }

    private fun bindRx() {
        val d = compositeDisposable
        // Runs after every load. When whereToShow is null, or a value not listed below, nothing
        // scrolls. For example, "comments" scrolls to the first GarageCommentHeaderItem.
        viewModel.onLoadingFinishedPublishSubject.subscribe {
            when (viewModel.whereToShow) {
                "KEY_TO_COMMENT", "comments" -> scrollTo { it is GarageCommentHeaderItem }
                "KEY_TO_LIKE" -> scrollTo { it is GarageLikeUserItem }
            }
            // The section is shown once, not after each reload.
            viewModel.whereToShow = null
        }.addTo(d)
        viewModel.backAlertSubject.subscribe {
            // Both the button and cancelling the dialog finish the activity, so the user cannot
            // stay on a deleted page.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.detail_this_article_has_been_deleted)
                .setPositiveButton(R.string.common_back) { _, _ -> finish() }
                .setOnCancelListener { finish() }
                .show()
        }.addTo(d)
        viewModel.showErrorPublishSubject.subscribe { showError(it) }.addTo(d)
        viewModel.showSnackbarPublishSubject.subscribe { showSnackbar(it) }.addTo(d)
        viewModel.onBackPressedPublishSubject.subscribe { finish() }.addTo(d)
        // The HTML is loaded with SystemState.URL_HOME as its base, so relative links and images
        // in it resolve against that address.
        viewModel.drawWebViewPublishSubject.subscribe { html ->
            binding.garagePlusProfileInfo.loadDataWithBaseURL(SystemState.URL_HOME, html, "text/html", "utf-8", null)
        }.addTo(d)

        // 画面遷移
        viewModel.startContentDetailWithUrlPublishSubject.subscribe { showContentDetail(it) }.addTo(d)
        // The pair's second value is the URL that gets opened.
        viewModel.basicInfoPromotionClickPublishSubject.subscribe { showContentDetail(it.second) }.addTo(d)
        // A numeric user id is turned into a string and passed with a null car id, so the profile
        // of that user opens.
        viewModel.startGarageActivityPublishSubject.subscribe { startGarageActivity(this, it.toString(), null) }.addTo(d)
        viewModel.commentUserSubject.subscribe { startGarageActivity(this, it, null) }.addTo(d)
        // The fragment reads the image address under "KEY_IMAGE_URL".
        viewModel.showImagePreviewDialogPublishSubject.subscribe { url ->
            startFragment(ImageDetailFragment(), Bundle().apply { putString("KEY_IMAGE_URL", url) })
        }.addTo(d)
        viewModel.startHistoryPublishSubject.subscribe { startFragment(BrowsingHistoryFragment(), Bundle()) }.addTo(d)
        viewModel.startClipPublishSubject.subscribe { startFragment(ClipListFragment(), Bundle()) }.addTo(d)
        viewModel.profileEditPublishSubject.subscribe { startFragment(ProfileEditFragment(), Bundle()) }.addTo(d)
        viewModel.startFollowListActivityPublishSubject.subscribe {
            // Lists are opened for this garage's user, not for the signed-in user.
            startActivity(Intent(this, FollowListActivity::class.java).putExtra(KEY_USER_ID, viewModel.userId))
        }.addTo(d)
        viewModel.startFollowerListActivityPublishSubject.subscribe {
            startActivity(Intent(this, FollowerListActivity::class.java).putExtra(KEY_USER_ID, viewModel.userId))
        }.addTo(d)
        viewModel.belovedCarInfoPostPublishSubject.subscribe {
            // Without a car id the edit screen registers a new car; the subscription below passes
            // contentId to edit this car instead.
            CarEditActivity.CarEditActivityIntent.createIntent(this).startActivity()
        }.addTo(d)
        viewModel.belovedCarInfoEditPublishSubject.subscribe {
            CarEditActivity.CarEditActivityIntent.createIntent(this).setUserCarId(viewModel.contentId).startActivity()
        }.addTo(d)

        // 投稿
        viewModel.partsReviewPostTransitionPublishSubject.subscribe {
            // A review post with no category preset; the subscription below passes the chosen
            // category bean.
            ReviewActivity.startActivity(this, null, viewModel.contentId)
        }.addTo(d)
        viewModel.startReviewActivityPublishSubject.subscribe {
            ReviewActivity.startActivity(this, it, viewModel.contentId)
        }.addTo(d)
        viewModel.notePostTransitionPublishSubject.subscribe {
            NotePostActivity.NotePostActivityIntent.createIntent(this).startActivity()
        }.addTo(d)
        // Both post screens get postArguments, so a new post is tied to this garage's user and
        // car.
        viewModel.photoGalleryPostTransitionPublishSubject.subscribe { startFragment(PhotoGalleryPostFragment(), postArguments()) }.addTo(d)
        viewModel.fuelRecordPostTransitionPublishSubject.subscribe { startFragment(FuelPostFragment(), postArguments()) }.addTo(d)

        // いいね・クリップ・フォロー
        viewModel.onClickLikePublishSubject.subscribe { (isLiked, labelResId) ->
            if (isLiked) {
                // Already liked: updateLike(true) runs only after the user says yes, and "no"
                // leaves the like as it is.
                AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_like_cancel_question_message)
                    .setPositiveButton(R.string.dialog_btn_yes) { _, _ -> viewModel.updateLike(true) }
                    .setNegativeButton(R.string.dialog_btn_no, null)
                    .show()
            } else {
                // Not liked yet: the analytics event is sent first, then updateLike(false) runs at
                // once with no dialog.
                viewModel.sendLikeGA(labelResId)
                viewModel.updateLike(false)
            }
        }.addTo(d)
        viewModel.onSuccessLoadLikeInfoPublishSubject.subscribe { adapter.notifyDataSetChanged() }.addTo(d)
        viewModel.commentPromotionOnLikePublishSubject.subscribe {
            // The snackbar's action opens the comment screen for this car, with the same bean as
            // the write-comment button.
            Snackbar.make(binding.root, R.string.common_do_comment, Snackbar.LENGTH_LONG)
                .setAction(R.string.common_do_comment) { transitionComment(makeCommentBean()) }
                .show()
        }.addTo(d)
        viewModel.clipPublishSubject.subscribe { onClickClipBtn("") }.addTo(d)
        // The clip button's state follows the first value of the event's pair.
        viewModel.clipStateChangedEvent.subscribe { viewModel.isClipped.set(it.first) }.addTo(d)
        viewModel.followPublishSubject.subscribe { (followType, item) -> follow(followType, item) }.addTo(d)
        viewModel.followSnackBar.subscribe { showFollowedSnackBar(it) }.addTo(d)

        // ピン
        viewModel.postPinPublishSubject.subscribe {
            // Opens the article picker in pin mode with the ids already pinned. The picked article
            // returns under REQUEST_CODE_PIN and is pinned in onActivityResult.
            RelatedArticlesActivity.startActivity(this, REQUEST_CODE_PIN, viewModel.pinnedInfoContentIds,
                RelatedArticlesActivity.RelatedArticlesStateEnum.PIN, viewModel.userCarId)
        }.addTo(d)
        // The pin is removed only after the user confirms.
        viewModel.deletePinPublishSubject.subscribe { (pinnedId, contentId) ->
            confirm(getString(R.string.dialog_delete_item)) { viewModel.deletePin(pinnedId, contentId) }
        }.addTo(d)
        viewModel.adapterPinItemNotifyItemChangedPublishSubject.subscribe { adapter.notifyDataSetChanged() }.addTo(d)

        // 装着パーツ
        viewModel.startPartsCategoryListFragmentPublishSubject.subscribe {
            // The category list gets REQUEST_CODE_ATTACHED_PARTS under "KeyRequestCode", so its
            // pick can be matched in onActivityResult.
            App.getInstance().startActivityForCallback(this, FragmentToActivityModel(PartsCategoryListFragment().apply {
                arguments = Bundle().apply { putInt("KeyRequestCode", REQUEST_CODE_ATTACHED_PARTS) }
            }, 0, null, true))
        }.addTo(d)
        viewModel.deleteAttachedPartsPublishSubject.subscribe { id ->
            confirm(getString(R.string.dialog_delete_item)) { viewModel.deleteAttachedparts(id) }
        }.addTo(d)
        viewModel.loadPartsReviewListPublishSubject.subscribe { viewModel.loadPartsReviewList(it) }.addTo(d)
        // Only the row at the reported position rebinds, not the whole list.
        viewModel.onLoadPartsReviewListPublishSubject.subscribe { adapter.notifyItemChanged(it) }.addTo(d)

        // GP
        viewModel.gpVotePublishSubject.subscribe { viewModel.gpVote(this, it, viewModel.userId, viewModel.userCarId) }.addTo(d)

        // コメント
        viewModel.scrollToCommentSectionSubject.subscribe { scrollTo { it is GarageCommentHeaderItem } }.addTo(d)
        // Scrolls to the first GarageUserNameItem, or does nothing when the list has none.
        viewModel.smoothScrollToPositionPublishSubject.subscribe { scrollTo { it is GarageUserNameItem } }.addTo(d)
        viewModel.reloadCommentSectionSubject.subscribe { adapter.notifyDataSetChanged() }.addTo(d)
        viewModel.commentWriteSubject.subscribe { transitionComment(makeCommentBean()) }.addTo(d)
        viewModel.commentReplySubject.subscribe { transitionReplyComment(it) }.addTo(d)
        // The comment is deleted only after confirmation; the callback passed to deleteComment
        // ignores its value.
        viewModel.commentDeleteSubject.subscribe { item ->
            confirm(getString(R.string.dialog_delete_comment_2)) { viewModel.deleteComment(item, Consumer { }) }
        }.addTo(d)
        // A null argument is passed to getCommentList to request more comments.
        viewModel.moreCommentSubject.subscribe { viewModel.getCommentList(null) }.addTo(d)
        // The comment's numeric ids go as strings; a null id stays null.
        viewModel.reportSubject.subscribe { item ->
            CustomerReportActivity.CustomerReportActivityIntent.createIntent(this, item.userId?.toString(), item.userName,
                item.commentId?.toString(), viewModel.userCarId, item.contentType, viewModel.contentsUrl).startActivity()
        }.addTo(d)

        // ブロック
        viewModel.blockPublishSubject.subscribe { binding.garageMessageButton.visibility = View.GONE }.addTo(d)
        // Hides the message button as soon as a block is reported.
        viewModel.removeBlockPublishSubject.subscribe {
            // With no block repository nothing is sent. Otherwise the unblock request goes through
            // updateBlock.
            viewModel.blockRepository?.let { updateBlock(it.deleteBlock(viewModel.contentUserId)) }
        }.addTo(d)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is dropped for all three request codes, including a user
        // backing out.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_COMMENT -> viewModel.reloadCommentList()
            REQUEST_CODE_PIN -> {
                // A missing extra, or one of another type, casts to null. Nothing is pinned unless
                // both the id and the type are present.
                val item = data?.getSerializableExtra(RelatedArticlesTabFragment.KEY_RELATED_ARTICLES) as? PostOrClipListItem
                val contentId = item?.contentId
                val contentType = item?.contentType
                if (contentId != null && contentType != null) {
                    viewModel.postPin(contentId, contentType, viewModel.contentId)
                }
            }
            REQUEST_CODE_ATTACHED_PARTS -> {
                // The bean is nested in a Bundle under "KEY_BUNDLE". Without one, nothing is
                // posted.
                val bean = data?.getBundleExtra("KEY_BUNDLE")?.getSerializable("KEY_PARTS_CATEGORY_BEAN") as? PartsCategoryBean
                if (bean != null) {
                    // The two category ids are joined with a comma, so "3" and "41" give "3,41".
                    // The item id and car id are parsed to Long, and each becomes null when it is
                    // not numeric.
                    viewModel.postAttachedparts(bean.categorylId + "," + bean.categorysId, bean.itemId?.toLongOrNull(),
                        viewModel.userCarId.toLongOrNull(), true, bean)
                }
            }
        }
    }

    /**
     * The menu: unblocking for a user this one blocks; otherwise share, report and block (the last
     * two not on one's own garage).
     */
    override fun onClickThreePointMenuBtn() {
        // While this user is blocked, only the unblock menu is shown, with its choice fed to
        // removeBlockPublishSubject. Share, report and block are not offered.
        if (viewModel.isBlocking) {
            GarageRecyclerViewAdapter.RemoveBlockMenu(this).showOptionMenu(binding.garageMenuButton, viewModel.removeBlockPublishSubject)
            return
        }
        // Positions map as 0 share, 1 report, 2 block. On one's own garage only position 0 exists,
        // so branches 1 and 2 cannot be reached there.
        val items = if (viewModel.isMyGarage.get()) {
            arrayOf(getString(R.string.common_share_header))
        } else {
            arrayOf(getString(R.string.common_share_header), getString(R.string.user_report), "ブロック")
        }
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setItems(items) { _, which ->
                when (which) {
                    // If the layout has no share menu, picking share does nothing.
                    0 -> binding.garageLayoutShareMenu?.root?.let {
                        it.visibility = View.VISIBLE
                        setShareMenuClickActions(it, viewModel.contentsUrl, viewModel.title)
                    }
                    1 -> CustomerReportActivity.CustomerReportActivityIntent.createIntent(this, viewModel.userId, viewModel.userName.get(),
                        null, viewModel.userCarId, ContentTypeEnum.USER_CAR.label, viewModel.contentsUrl).startActivity()
                    // With no block repository, confirming does nothing.
                    2 -> confirm("ブロックしますか？") {
                        viewModel.blockRepository?.let { updateBlock(it.postBlock(viewModel.contentUserId)) }
                    }
                }
            }
            .show()
    }

    /**
     * The request runs on the io scheduler and reports back on the main thread. On success the
     * garage reloads and a "block" refresh event goes to the bus. On failure a ThrowableEvent is
     * posted instead, and nothing reloads.
     */
    private fun updateBlock(request: io.reactivex.Observable<*>) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.load()
                // the block list (and the other member lists) load again
                RxBus.post(RefreshEvent("block"))
            }, { RxBus.post(ThrowableEvent(false, it)) })
            .addTo(compositeDisposable)
    }

    /**
     * Unfollowing or cancelling a request asks first. Following or requesting runs at once, after
     * an analytics event. Any other follow type is ignored.
     */
    private fun follow(followType: Int, item: GarageListItem) {
        when (followType) {
            // フォロー解除・申請取り消しの確認
            IntentConst.FOLLOW_TYPE_FOLLOWING, IntentConst.FOLLOW_TYPE_REQUESTING -> {
                AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(if (followType == IntentConst.FOLLOW_TYPE_FOLLOWING) R.string.follow_release_notes else R.string.follow_request_cancel_notes)
                    .setNegativeButton(R.string.common_cancel, null)
                    .setPositiveButton(if (followType == IntentConst.FOLLOW_TYPE_FOLLOWING) R.string.common_release else R.string.common_request_cancel) { _, _ ->
                        viewModel.sendGAOnUnFollow(this, followType, item)
                        // The analytics event is sent before the delete request, and only when the
                        // user confirms.
                        viewModel.deleteFollow(viewModel.contentUserId, followType)
                    }
                    .show()
            }
            // フォロー・フォロー申請
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                viewModel.sendGAOnFollow(this, followType, item)
                viewModel.doFollow(viewModel.contentUserId, followType)
            }
        }
    }

    /**
     * The car id fills both the content id and the car id, with the content type set to a user
     * car, so comments attach to this car.
     */
    private fun makeCommentBean(): CommentBean {
        val commentBean = CommentBean()
        commentBean.ownerId = viewModel.userId
        commentBean.fkContentsId = viewModel.userCarId
        commentBean.fkCarId = viewModel.userCarId
        commentBean.contentsType = ContentTypeEnum.USER_CAR.code
        return commentBean
    }

    /**
     * Opens the comment screen as a reply, with the replied comment's text and
     * REQUEST_CODE_COMMENT. A successful reply then reloads the comment list in onActivityResult.
     */
    private fun transitionReplyComment(commentListItem: CommentListItem) {
        val urlBean = URLBean()
        urlBean.commentId = commentListItem.commentId.toString()
        urlBean.commentContentId = ContentTypeEnum.USER_CAR.code
        urlBean.contentsId = commentListItem.contentId.toString()
        urlBean.belovedCarId = viewModel.userCarId
        val fragment = CommonCommentFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("KEY_URL_BEAN", urlBean)
            putString("KEY_COMMENT_REPLY", commentListItem.comment)
            putString("KEY_URL", viewModel.contentsUrl)
            putInt("KeyRequestCode", REQUEST_CODE_COMMENT)
        }
        App.getInstance().startActivityForCallback(this, FragmentToActivityModel(fragment, 0, null, true))
    }

    /**
     * The message screen is addressed to this garage's user, by id and by current name.
     */
    private fun startMessageSend() {
        startFragment(MessageSendFragment(), Bundle().apply {
            putString("KEY_PARENT_ID", viewModel.userId)
            putString("KEY_PARENT_NAME", viewModel.userName.get())
        })
    }

    /**
     * Arguments of the post screens, for a new post on this car.
     */
    private fun postArguments(): Bundle {
        // The URL bean carries the user id and the car id.
        val urlBean = URLBean()
        urlBean.userId = viewModel.userId
        urlBean.belovedCarId = viewModel.userCarId
        return Bundle().apply { putSerializable("KEY_URL_BEAN", urlBean) }
    }

    /**
     * Sets the arguments before the fragment is started. Screens opened this way return no result
     * here.
     */
    private fun startFragment(fragment: jp.co.garlalio.minkara.minkara.BaseFragment, arguments: Bundle) {
        fragment.arguments = arguments
        App.getInstance().startActivity(this, FragmentToActivityModel(fragment, 0, null, false))
    }

    private fun showContentDetail(url: String) {
        URLUtils.startContentDetailWithUrl(this, url, false, 0)
    }

    private fun showSnackbar(message: String) {
        // An empty message shows no snackbar.
        if (message.isEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The action runs only on "yes"; "no" or dismissing the dialog does nothing.
     */
    private fun confirm(message: String, action: () -> Unit) {
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_btn_yes) { _, _ -> action() }
            .setNegativeButton(R.string.dialog_btn_no, null)
            .show()
    }

    private fun scrollTo(predicate: (GarageListItem) -> Boolean) {
        // Takes the first matching item; when none matches, the index is -1 and the list does not
        // scroll.
        val index = viewModel.garageItems.indexOfFirst(predicate)
        if (index >= 0) binding.garageRecyclerView.smoothScrollToPosition(index)
    }
}
