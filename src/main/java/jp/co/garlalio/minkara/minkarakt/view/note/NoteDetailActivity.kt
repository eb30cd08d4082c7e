/*
 * Shows one note as a single RecyclerView whose rows are the view model's listData, with a
 * four-button footer for like, comment or edit, share and clip, three ad views and inline video
 * players. onCreate sets up the binding and adapter, asks the view model for the note and creates
 * the ad views, then bindRx subscribes to the view model's subjects. Those subjects drive adapter
 * notifications, ad loading, footer setup, error dialogs, follow changes and delete results. The
 * adapter picks a layout from the ordinal of each cell's type and, on bind, replaces the tap
 * subscriptions stored on the cell data with handlers that call back into this activity. The
 * activity-level subscriptions and the ad views are released in onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.amazon.device.ads.DTBAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.CommonCommentFragment
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityNoteDetailBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailBannerAdBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentHeaderBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailCommentMoreBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailLikeUsersAreaBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailNextPrevAreaBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailNoteOtherInfoBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailOgBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendBottomHeaderBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendBottomItemBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendNativeAdBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperFooterBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperHeaderBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRecommendUpperItemBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRectangleAd1Binding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailRectangleAd2Binding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailStepImageBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailStepTextBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailTagAreaBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailTitleAreaBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailWriterDetailBinding
import jp.co.garlalio.minkara.minkara.databinding.NoteDetailYahooShoppingRecommendItemBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.formatYYYYMMDDHHMM
import jp.co.garlalio.minkara.minkarakt.extension.getAdForAdMob
import jp.co.garlalio.minkara.minkarakt.extension.repeatSmoothScrollToPosition
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.model.AdmobManager
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.FALoggerBundle
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterValue
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment
import jp.co.garlalio.minkara.minkarakt.view.common.WrapContentLinearLayoutManager
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.DataBindingFlowLayoutUtils
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListActivity
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.note.NoteDetailViewModel

/**
 * The type parameter makes viewModel a NoteDetailViewModel; the overridden getters below supply
 * the car, category and id values that the base class asks for.
 */
class NoteDetailActivity: BaseDetailActivity<NoteDetailViewModel>() {

    /**
     * Set in onCreate by setContentView; it is lateinit, so any method that reads views through it
     * throws if it runs before that point.
     */
    lateinit var binding: ActivityNoteDetailBinding
    /**
     * Created in createAdViews and moved into the banner cell's container by onCreateViewHolder.
     * Its ad unit id is set on the first needAdBannerPrefetch event only, and it is destroyed in
     * onDestroy.
     */
    var adBannerView: AdManagerAdView? = null
    /**
     * Same life cycle as adBannerView, but for the first rectangle cell; it is loaded with loadAd
     * and the AdMob content mapping URL.
     */
    var adRectangle1View: AdManagerAdView? = null
    /**
     * Second rectangle slot, handled exactly like adRectangle1View through
     * needAdRectangle2Prefetch and the RECTANGLE_AD2 cell.
     */
    var adRectangle2View: AdManagerAdView? = null
    /**
     * One-shot flag from the launch intent. The zip handler in bindRx consumes it once comments
     * and likes have both loaded, then clears it so that later reloads do not scroll again.
     */
    var scrollToLike = false
    /**
     * Checked before scrollToLike, so when both flags are set only the comment jump happens; the
     * like flag then stays raised for the next completed pair.
     */
    var scrollToComment = false
    /**
     * Tracks whether a video player is in full screen; onBackPressed asks it before leaving the
     * screen, and the player's full-screen listener feeds it.
     */
    var youtubeFullScreenHelper : NoteDetailYoutubeFullScreenHelper = NoteDetailYoutubeFullScreenHelper()
    /**
     * Inner adapter that reads viewModel.listData live, so every change the view model makes must
     * be matched by one of the notify calls wired in bindRx.
     */
    private val adapter = NoteDetailRecyclerViewAdapter()
    /**
     * Holds every RxJava 2 subscription made in bindRx so they can be dropped together in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart because it is an rx.Subscription rather than a Disposable, so it cannot be added
     * to compositeDisposable; it is unsubscribed by hand in onDestroy.
     */
    private var youTubePlaySubscription: rx.Subscription? = null
    /**
     * A single request object, passed to the banner load in bindRx and stopped in onStop.
     */
    private val amazonAdBannerRequest = DTBAdRequest()

    companion object {
        // Upper bound handed to repeatSmoothScrollToPosition when jumping to the comment header or
        // the like users area.
        const val MAX_SCROLL_COUNT = 5
        // Launch with both jump flags given explicitly; toComment and toLike become the extras
        // that onCreate reads into scrollToComment and scrollToLike.
        fun startActivity(context: Context, contentId: Int, userCarId: Int, contentUserId: Int, toComment: Boolean, toLike: Boolean) {
            val intent = Intent(context, NoteDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            intent.putExtra(KEY_DETAIL_TO_COMMENT, toComment)
            intent.putExtra(KEY_DETAIL_TO_LIKE, toLike)
            context.startActivity(intent)
        }

        // Same extras as startActivity, plus FLAG_ACTIVITY_NEW_TASK, which Android requires when
        // the caller's context is not an Activity.
        fun startActivityNewTask(context: Context, contentId: Int, userCarId: Int, contentUserId: Int, toComment: Boolean, toLike: Boolean) {
            val intent = Intent(context, NoteDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            intent.putExtra(KEY_DETAIL_TO_COMMENT, toComment)
            intent.putExtra(KEY_DETAIL_TO_LIKE, toLike)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Link-driven variant. Only a pageLink equal to "comments" sets the comment jump, and
        // KEY_DETAIL_TO_LIKE is never put, so onCreate reads its default of false. Any other
        // value, for example "likes", opens the note at the top.
        fun startActivity(context: Context, contentId: Int, userCarId: Int, contentUserId: Int, pageLink: String) {
            val intent = Intent(context, NoteDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            if (pageLink == "comments") {
                intent.putExtra(KEY_DETAIL_TO_COMMENT, true)
            }
            context.startActivity(intent)
        }


        // Same as the pageLink variant, with FLAG_ACTIVITY_NEW_TASK added for callers that do not
        // hold an Activity context.
        fun startActivityNewTask(context: Context, contentId: Int, userCarId: Int, contentUserId: Int, pageLink: String) {
            val intent = Intent(context, NoteDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            if (pageLink == "comments") {
                intent.putExtra(KEY_DETAIL_TO_COMMENT, true)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_DetailFragment_note)
    }


    /**
     * The car and category getters read through the nullable noteRes and carInfo and fall back to
     * "". Calls made before the detail has loaded therefore return an empty string instead of
     * throwing. For example, carMakerId 12 gives "12" and a missing carInfo gives "".
     */
    override fun getCarMaker(): String {
        return viewModel.noteRes?.carInfo?.carMakerName ?: ""
    }

    override fun getCarMakerID(): String {
        return viewModel.noteRes?.carInfo?.carMakerId?.toString() ?: ""
    }

    override fun getCarModel(): String {
        return viewModel.noteRes?.carInfo?.carModelName ?: ""
    }

    override fun getCarModelID(): String {
        return viewModel.noteRes?.carInfo?.carModelId?.toString() ?: ""
    }

    override fun getNoteCategoryL(): String {
        return viewModel.noteRes?.largeCategoryName ?: ""
    }

    override fun getNoteCategoryM(): String {
        return viewModel.noteRes?.middleCategoryName ?: ""
    }

    override fun getNoteCategoryS(): String {
        return viewModel.noteRes?.smallCategoryName ?: ""
    }

    /**
     * Ids of zero or below count as unset: contentUserId 0 gives "", and 345 gives "345".
     */
    override fun getContentsUserId(): String {
        return if (viewModel.contentUserId > 0) viewModel.contentUserId.toString() else ""
    }

    /**
     * onCreate stores -1 when the intent carries no car id, and this check turns that into "".
     * makeCommentBean, by contrast, passes the raw value on as "-1".
     */
    public override fun getUserCarId(): String {
        return if (viewModel.userCarId > 0) viewModel.userCarId.toString() else ""
    }

    /**
     * contentId is not assigned anywhere in this class; whatever value the view model holds, zero
     * or below is reported as "".
     */
    override fun getContentsId(): String {
        return if (viewModel.contentId > 0) viewModel.contentId.toString() else ""
    }

    /**
     * The order matters. The view model must exist before the extras are read, because userCarId
     * is stored on it. The binding and adapter must be in place before the first load is
     * requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModel(NoteDetailViewModel::class.java)
        // -1 is the marker for a missing car id; it keeps the getters' "> 0" check false.
        viewModel.userCarId = intent.getIntExtra(KEY_DETAIL_USER_CAR_ID, -1)
        scrollToComment = intent.getBooleanExtra(KEY_DETAIL_TO_COMMENT, false)
        scrollToLike = intent.getBooleanExtra(KEY_DETAIL_TO_LIKE, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_detail)
        binding.viewModel = viewModel
        binding.view = this

        binding.noteDetailRecyclerView.adapter = adapter
        binding.noteDetailRecyclerView.layoutManager = WrapContentLinearLayoutManager(applicationContext)

        // The footer is shown right away, but its buttons get their listeners only in setFooter
        // after the detail has loaded.
        binding.detailLayoutFootter4btn.root.visibility = View.VISIBLE
        // Starts the detail request. Its completion arrives as detailLeadCompleteEvent and a
        // failure as leadErrorEvent, both handled in bindRx.
        viewModel.getNoteDetail()
        // Must run before any ad cell is created, because onCreateViewHolder adds these views to
        // their containers. The prefetch handlers use ?. on the views, so a null view would be
        // skipped silently.
        createAdViews()
        bindRx()
        binding.bottomNavi.setupBottomSheet(this, false)

        // The flag is raised here and lowered in onResume; this class sends its own page view
        // through sendPV when the detail load completes.
        notSendPVonBase = true
        AdmobManager.showInterstitialAd(this)
    }

    override fun onResume() {
        super.onResume()

        // Lowered on every resume, including the first one that follows onCreate.
        notSendPVonBase = false
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner's DTB request whenever the screen leaves the foreground; the ad view
        // itself lives until onDestroy.
        amazonAdBannerRequest.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the interstitial manager's flag before the ad views and subscriptions are
        // released.
        AdmobManager.showFlag = false
        adBannerView?.destroy()
        adRectangle1View?.destroy()
        adRectangle2View?.destroy()
        // clear disposes every subscription from bindRx, so view model events arriving after this
        // point no longer touch the destroyed views.
        compositeDisposable.clear()
        youTubePlaySubscription?.unsubscribe()
    }

    override fun onBackPressed() {
        // A back press first leaves video full screen, and only a press made outside full screen
        // closes the activity. The deleted-note dialog also goes through this method, so it
        // follows the same rule.
        if (youtubeFullScreenHelper.isFullScreen()) {
            youtubeFullScreenHelper.exitFullScreenOnBackKey()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Built from the application context. The views exist before any ad unit id is known; they get
     * their sizes, ids and requests later in the prefetch handlers of bindRx.
     */
    fun createAdViews() {
        adBannerView = AdManagerAdView(applicationContext)
        adRectangle1View = AdManagerAdView(applicationContext)
        adRectangle2View = AdManagerAdView(applicationContext)
    }

    /**
     * Subscribes to each view model event exactly once. It is called only from onCreate; a second
     * call would add duplicate handlers that stay alive until onDestroy.
     */
    fun bindRx(){
        // The like state only toggles the footer like button here; the floating like button in the
        // title cell takes data.liked on its next bind.
        viewModel.likeStateChangedEvent.subscribe {
            binding.detailLayoutFootter4btn.detailFootter4btnBtn1.isSelected = it
        }.addTo(compositeDisposable)

        // The event is a pair of the new clip state and the clip id. Both are stored on the view
        // model before the title cell is rebuilt, so the footer button and the title cell's clip
        // button agree.
        viewModel.clipStateChangedEvent.subscribe {
            viewModel.isClipped.set(it.first)
            viewModel.clipId = it.second
            binding.detailLayoutFootter4btn.detailFootter4btnBtn4.isSelected = it.first
            // Rebuilds only the title cell from noteRes with the new clip state. clipCount comes
            // from createNewClipCount, which is given the server count, the server's clipped flag
            // and the new state; like data is copied unchanged from noteRes.
            viewModel.updateTable(arrayListOf(NoteDetailTitleAreaCellData(
                profileImageUrl = viewModel.noteRes?.userInfo?.userImageUrl,
                userName = viewModel.noteRes?.userInfo?.userName,
                userId = viewModel.noteRes?.userInfo?.userId,
                postDate = viewModel.noteRes?.postedDate,
                isPlus = viewModel.noteRes?.userInfo?.plus ?: false,
                title = viewModel.noteRes?.title,
                carInfo = viewModel.noteRes?.carInfo,
                likeHash = viewModel.noteRes?.likeHash,
                liked = viewModel.noteRes?.liked,
                likeCount = viewModel.noteRes?.likeTotalCount,
                clipped = it.first,
                clipCount = viewModel.createNewClipCount(viewModel.noteRes?.clipCount ?: 0, viewModel.noteRes?.clipped, it.first),
                isOthers = viewModel.isOthers(),
                needApproval = viewModel.noteRes?.userInfo?.needApproval,
                isFollowing = viewModel.noteRes?.userRelationInfo?.isFollowing,
                isRequesting = viewModel.noteRes?.userRelationInfo?.isApplying))
            , NoteDetailTitleAreaCellData::class, false, false)
        }.addTo(compositeDisposable)

        viewModel.followStateChangeEventForNote.subscribe {
            follow(it.first, it.second)
        }.addTo(compositeDisposable)

        viewModel.followSnackBar.subscribe {
            if (viewModel.isMessage.get() == true) showFollowedSnackBar(it)
        }.addTo(compositeDisposable)

        // Full reload of the list, used when the view model replaces listData wholesale.
        viewModel.needReloadList.subscribe {
            adapter.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        viewModel.needInsertTable.subscribe {
            // The emitted value is a range: its first value is the start position and its element
            // count is the number of rows. For example, 5..7 inserts three rows starting at
            // position 5.
            adapter.notifyItemRangeInserted(it.first, it.count())
        }.addTo(compositeDisposable)

        viewModel.needRangeUpdateTable.subscribe {
            // 範囲更新の通知中だけ変更アニメーションを無効にする
            (binding.noteDetailRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The cast assumes the RecyclerView's animator is a SimpleItemAnimator and throws
            // ClassCastException if another animator type is installed.
            adapter.notifyItemRangeChanged(it.first, it.count())
            (binding.noteDetailRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
        }.addTo(compositeDisposable)

        viewModel.needRangeDeleteTable.subscribe {
            // Uses the same range form as the insert handler: 3..4 removes two rows starting at
            // position 3.
            adapter.notifyItemRangeRemoved(it.first, it.count())
        }.addTo(compositeDisposable)

        // Admobに渡す広告リクエストURLを作成
        val contentsUserId = getContentsUserId()
        // The ids are read once, when bindRx runs, so the mapping URLs below keep those values
        // even if the view model's ids change later.
        val userCarId = getUserCarId()
        val contentsId = getContentsId()
        // Two mapping URLs for the same page: the AdMob one is set as the rectangles' content URL,
        // and the other one goes with the banner's DTB request.
        val adMobContentsMappingUrl = URLUtils.getAdMobContentsMappingUrl(contentsUserId, userCarId, contentsId, URLBean.URLList.NOTE_DETAIL)
        val amazonContentsMappingUrl = URLUtils.getAmazonContentsMappingUrl(contentsUserId, userCarId, contentsId, URLBean.URLList.NOTE_DETAIL)

        viewModel.needAdBannerPrefetch.subscribe { adUnitId ->
            if (adBannerView?.adUnitId == null) {
                // The banner size is computed from this activity, which the rectangle size calls
                // do as well.
                val adSize = AdUtils.createAdSizeForBanner(this)
                adBannerView?.setAdSizes(adSize)
                adBannerView?.adUnitId = adUnitId
                // The banner loads through getAdForAdMob, together with the shared DTB request,
                // its own mapping URL and its slot group name. The rectangles call loadAd directly
                // instead.
                adBannerView?.getAdForAdMob(amazonAdBannerRequest, amazonContentsMappingUrl, "minkara_note_amazon_ad_slot_group")
            }
        }.addTo(compositeDisposable)

        viewModel.needAdRectangle1Prefetch.subscribe { adUnitId ->
            if (adRectangle1View?.adUnitId == null) {
                val adSize = AdUtils.createAdSizeForRectangle(this)
                adRectangle1View?.setAdSizes(adSize)
                adRectangle1View?.adUnitId = adUnitId
                // setContentUrl tells the ad request which page the ad will appear on; both
                // rectangles use the same URL.
                val adRequest = AdManagerAdRequest.Builder().setContentUrl(adMobContentsMappingUrl).build()
                adRectangle1View?.loadAd(adRequest)
            }
        }.addTo(compositeDisposable)

        viewModel.needAdRectangle2Prefetch.subscribe { adUnitId ->
            if (adRectangle2View?.adUnitId == null) {
                // Same one-time guard and flow as the first rectangle, applied to the second
                // rectangle view.
                val adSize = AdUtils.createAdSizeForRectangle(this)
                adRectangle2View?.setAdSizes(adSize)
                adRectangle2View?.adUnitId = adUnitId
                val adRequest = AdManagerAdRequest.Builder().setContentUrl(adMobContentsMappingUrl).build()
                adRectangle2View?.loadAd(adRequest)
            }
        }.addTo(compositeDisposable)

        // The detail has loaded. The footer listeners depend on isOthers, which needs noteRes, so
        // they can only be set now; the page view that onCreate held back is sent here.
        viewModel.detailLeadCompleteEvent.subscribe {
            setFooter()
            sendPV()
        }.addTo(compositeDisposable)

        viewModel.backAlertSubject.subscribe {
            // Hides the spinner inside loadView, if it is shown, before the deleted-note dialog
            // appears.
            loadView?.findViewById<ProgressBar>(R.id.detail_rotate_wheel)?.visibility = View.GONE
            // Both the back button and cancelling the dialog call onBackPressed, so the user
            // cannot stay on a deleted note. A video in full screen is left first.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.detail_this_article_has_been_deleted)
                    .setPositiveButton(R.string.common_back) { _, _ -> this.onBackPressed() }
                    .setOnCancelListener { this.onBackPressed() }
                    .create().show()
        }.addTo(compositeDisposable)

        viewModel.displayThrowable.subscribe {
            showError(it)
        }.addTo(compositeDisposable)

        // A failed load replaces the content area with a reload button instead of showing a
        // dialog.
        viewModel.leadErrorEvent.subscribe {
            showReloadBtn(binding.noteDetailView)
        }.addTo(compositeDisposable)

        // Reached after deleteNote, which is started from showDeleteConfirmDialog. The handler
        // sends analytics, shows a toast and closes the screen.
        viewModel.delteNoteCompleteEvent.subscribe {
            AnalyticsUtils.sendDeleteActionFromDetail(this)
            Toast.makeText(applicationContext, R.string.common_deleted, Toast.LENGTH_SHORT).show()
            finish()
        }.addTo(compositeDisposable)

        // コメントとLikeの取得が揃ったら、指定があればその位置までスクロールする
        Observable.zip(listOf(viewModel.getCommentCompleteEvent, viewModel.getlikeListCompleteEvent)) {
            it
        }.subscribe {
            // zip pairs the n-th emission of each source, so the handler runs once for each
            // completed comments-and-likes pair. indexOfFirst gives -1 when the target cell is
            // missing, and that value is passed on to the scroll unchanged.
            if (scrollToComment) {
                binding.noteDetailRecyclerView.repeatSmoothScrollToPosition(viewModel.listData.indexOfFirst { it is NoteDetailCommentHeaderCellData }, 100,  MAX_SCROLL_COUNT)
                scrollToComment = false
            } else if (scrollToLike) {
                binding.noteDetailRecyclerView.repeatSmoothScrollToPosition(viewModel.listData.indexOfFirst { it is NoteDetailLikeUsersAreaCellData }, 100,  MAX_SCROLL_COUNT)
                scrollToLike = false
            }
        }.addTo(compositeDisposable)


        // Each emission carries a container view and a video id. A null event or a missing
        // container is skipped.
        youTubePlaySubscription = viewModel.youTubePlayEvent.subscribe {
            it ?: return@subscribe
            it.youtubeView?.let { youtubeView ->
                // 同じ動画の再レンダリングは行わない
                if (youtubeView.videoId == it.videoId) return@let

                // Every new video starts at 0 seconds, and any earlier player in the container is
                // removed before the new one is added.
                youtubeView.startSeconds = 0f
                youtubeView.removeAllViews()

                var youtubePlayerView = YouTubePlayerView(this)
                // Automatic initialization is off so that initialize can be called below with
                // custom IFramePlayerOptions; the player library rejects a manual initialize while
                // automatic initialization is on.
                youtubePlayerView.enableAutomaticInitialization = false
                // Registering the player as a lifecycle observer ties it to this activity's
                // lifecycle events.
                lifecycle.addObserver(youtubePlayerView)
                youtubeView.addView(youtubePlayerView)

                val playerListener = object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // The video is loaded only once the player reports ready, starting at the
                        // container's startSeconds, which is 0 after the reset above.
                        it.videoId?.let { videoId -> youTubePlayer.loadVideo(videoId, youtubeView.startSeconds) }
                    }
                }

                val options = IFramePlayerOptions.Builder().origin(URLConst.HTTPS + "://minkara.garlalio.co.jp").build()
                // The second argument asks the player to handle network events itself.
                youtubePlayerView.initialize(playerListener, true, options)

                // Recorded after setup, so a later event with the same id hits the early return
                // above instead of rebuilding the player.
                youtubeView.videoId = it.videoId
                youtubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                    override fun onYouTubePlayerEnterFullScreen() {
                        // Entering full screen hands the player view to the helper, and
                        // onBackPressed later asks the same helper whether to exit full screen.
                        youtubeFullScreenHelper.enterFullScreen(youtubePlayerView, this@NoteDetailActivity)
                    }

                    override fun onYouTubePlayerExitFullScreen() {
                        youtubeFullScreenHelper.exitFullScreen(this@NoteDetailActivity)
                    }
                })
            }
        }
    }

    /**
     * The reload is started before the base handler runs, so the view model refetches with the new
     * login state.
     */
    override fun onLoginMinkara() {
        reload()
        super.onLoginMinkara()
    }

    /**
     * Called on each completed detail load. setOnClickListener replaces the previous listener, so
     * repeated loads do not stack handlers.
     */
    private fun setFooter(){
        val editBtn = binding.detailLayoutFootter4btn.detailFootter4btnBtn2
        // The second footer button changes role with ownership: for someone else's note it opens
        // the comment screen, and for the user's own note it opens the editor.
        if (viewModel.isOthers()) {
            // 他人のFooter処理
            editBtn.setImageResource(R.drawable.btn_footer_comment_onoff)
            editBtn.setOnClickListener {
                AnalyticsUtils.click(this, getString(R.string.event_label_detail_footer_comment_post_note))
                transitionComment(makeCommentBean())
            }
        } else {
            editBtn.setImageResource(R.drawable.btn_footer_edit_onoff)
            editBtn.setOnClickListener {
                AnalyticsUtils.click(this, getString(R.string.event_label_detail_footer_edit_note))
                transitionToEdit()
            }
        }

        val likeBtn = binding.detailLayoutFootter4btn.detailFootter4btnBtn1
        setupLikeBtn(likeBtn)

        // The footer uses btn1 for like, btn2 for comment or edit, btn3 for share and btn4 for
        // clip. getLikeActionLabelResId and getClipActionLabelResId rely on these ids.
        val clipBtn = binding.detailLayoutFootter4btn.detailFootter4btnBtn4
        setupClipBtn(clipBtn)

        val shareBtn = binding.detailLayoutFootter4btn.detailFootter4btnBtn3
        val shareMenuView = findViewById<View>(R.id.detail_layout_share_menu)
        setupFooterShareBtn(shareBtn, shareMenuView)

        // The loading view is closed last, after every footer button has its listener.
        closeLoadingView()
    }

    /**
     * Each tap only makes the share menu visible; the menu's item actions are attached on that tap
     * with the current contentsUrl and title, so values from a reload are picked up.
     */
    override fun setupFooterShareBtn(shareBtn: ImageButton, shareMenuView: View){
        shareBtn.setOnClickListener {
            shareMenuView.visibility = View.VISIBLE
            setShareMenuClickActions(shareMenuView, viewModel.contentsUrl, viewModel.title)
            AnalyticsUtils.click(this, getString(R.string.event_label_detail_footer_share_note))
        }
    }

    override fun onClickThreePointMenuBtn() {
        // A viewer who is not the author, including a logged-out one with a null myId, gets
        // refresh, a mute entry unless the note's author is a plus user, and a report entry. The
        // author gets refresh, edit and delete. Cancel always comes last. For example, a viewer of
        // a non-plus author who is not yet muted sees refresh, mute, report and cancel.
        val menuArray =  if (viewModel.myId == null || viewModel.myId != viewModel.contentUserId) {
            // 普通のユーザーの時
            arrayOf(getString(R.string.detail_screen_menu_dialog_refresh)).let { list ->
                // plusの時
                if (viewModel.noteRes?.userInfo?.plus == true) list else {
                    // ミュート
                    val mute = if (MuteManager.isMuteUser(viewModel.contentUserId.toString())) getString(R.string.detail_screen_menu_dialog_cancel_mute) else getString(R.string.detail_screen_menu_dialog_mute)
                    list + mute
                } + getString(R.string.user_report) // ユーザー通報
            }
        } else {
            // 自分の時
            arrayOf(getString(R.string.detail_screen_menu_dialog_refresh)) + getString(R.string.detail_screen_menu_dialog_edit) + getString(R.string.detail_screen_menu_dialog_delete)
        } + getString(R.string.detail_screen_menu_dialog_cancel)

        // The tapped item is matched by its label text rather than its index, because the list
        // length varies with ownership and plus status.
        AlertDialog.Builder(this)
                .setItems(menuArray) { _ , i ->
                    when (menuArray[i]) {
                        getString(R.string.detail_screen_menu_dialog_refresh) -> {
                            reload()
                        }
                        getString(R.string.detail_screen_menu_dialog_edit) -> {
                            transitionToEdit()
                        }
                        getString(R.string.detail_screen_menu_dialog_delete) -> {
                            showDeleteConfirmDialog()
                        }
                        getString(R.string.detail_screen_menu_dialog_mute) -> {
                            showMuteConformDialog()
                        }
                        getString(R.string.detail_screen_menu_dialog_cancel_mute) -> {
                            showMuteDeleteConformDialog()
                        }
                        getString(R.string.user_report) -> {
                            // The report screen receives the author id, name, note id and car id
                            // together with the note URL, and it is started as a new task.
                            CustomerReportActivity.CustomerReportActivityIntent
                                    .createIntent(applicationContext,
                                            viewModel.contentUserId.toString(),
                                            viewModel.noteRes?.userInfo?.userName,
                                            viewModel.noteRes?.id?.toString(),
                                            viewModel.noteRes?.carInfo?.userCarId?.toString(),
                                            "3",
                                            viewModel.contentsUrl)
                                    .setFlagActivityNewTask(true)
                                    .startActivity()
                        }
                        // Cancel does nothing here; a setItems dialog closes by itself on any tap.
                        getString(R.string.detail_screen_menu_dialog_cancel) -> {
                        }
                    }
                }
                .show()
    }

    /**
     * Shows the loading view over the content before asking the view model to reload. The view
     * model's events then close or replace that view.
     */
    private fun reload() {
        showLoadingView(binding.noteDetailView)
        viewModel.reloadAction()
    }


    private fun transitionToEdit(){
        // The ids come from the loaded noteRes rather than from the intent extras, so they are
        // null until the detail has loaded. safeLet is handed all three values.
        val userId = viewModel.noteRes?.userInfo?.userId
        val userCarId = viewModel.noteRes?.carInfo?.userCarId
        val contentsId = viewModel.noteRes?.id

        safeLet(userId, userCarId, contentsId){ userId, userCarId, contentsId ->
            val data = UpgradeNotePostBean()

            // UpgradeNotePostBean takes the ids as strings, so each one is converted with
            // toString.
            data.userId = userId.toString()
            data.userCarId = userCarId.toString()
            data.contentsId = contentsId.toString()

            NotePostActivity.NotePostActivityIntent
                    .createIntent(this)
                    .setUpgradeNotePostBean(data)
                    .startActivity()

        }
    }

    fun showPhotoViewDialog(imageUrl:String?) {
        // A null URL is ignored. Otherwise the URL is handed to ImageDetailFragment under
        // KEY_IMAGE_URL and opened through the App's fragment launcher.
        if (imageUrl == null) return
        val bundle = Bundle()
        bundle.putString("KEY_IMAGE_URL", imageUrl)
        val toImageDetailFragment = ImageDetailFragment()
        toImageDetailFragment.arguments = bundle
        val transitionDataModel = FragmentToActivityModel(toImageDetailFragment,0, null, false)
        App.getInstance().startActivity(this, transitionDataModel)
    }

    fun showContentDetail(urlStr:String){
        // Opens any content URL through the shared URL router; the shopping recommend cell uses it
        // for item clicks.
        URLUtils.startContentDetailWithUrl(this, urlStr, false, 0)
    }

    /**
     * Builds the comment target from the view model's ids as they are, with no > 0 check. A
     * missing car id of -1 becomes "-1" here, whereas getUserCarId would return "".
     */
    fun makeCommentBean(): CommentBean {
        val commentBean = CommentBean()
        commentBean.ownerId = viewModel.contentUserId.toString()
        commentBean.fkContentsId = viewModel.contentId.toString()
        commentBean.fkCarId = viewModel.userCarId.toString()
        commentBean.contentsType = WebAPIConst.USER_CONTENTS_TYPE_NOTE
        return commentBean
    }

    // コメント返信画面遷移
    fun transitionReplyComment(commentListItem: CommentListItem){
        // The reply target is built from the tapped comment: its comment id, its content type code
        // and its content id, plus this note's car id.
        val noteCommentUrl = URLBean()
        noteCommentUrl.commentId = commentListItem.commentId.toString()
        // Precondition: contentType must be set and must match a label known to ContentTypeEnum,
        // otherwise one of the !! operators throws.
        noteCommentUrl.commentContentId = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
        noteCommentUrl.contentsId = commentListItem.contentId.toString()
        noteCommentUrl.belovedCarId = viewModel.userCarId.toString()

        val bundle = Bundle()
        bundle.putSerializable("KEY_URL_BEAN", noteCommentUrl)
        bundle.putString("KEY_COMMENT_REPLY", commentListItem.comment)
        bundle.putString("KEY_URL", viewModel.contentsUrl)
        // This request code comes back in onActivityResult, which reloads the comments when the
        // reply screen finishes with RESULT_OK.
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_COMMENT)

        val toCommonCommentFragment = CommonCommentFragment()
        toCommonCommentFragment.arguments = bundle
        val transitionDataModel = FragmentToActivityModel(toCommonCommentFragment, 0, null, true)

        // startActivityForCallback is used rather than startActivity so that the result can reach
        // onActivityResult.
        App.getInstance().startActivityForCallback(this, transitionDataModel)
    }

    fun showCommentDeleteConfirmDialog(commentItem: CommentListItem) {
        // The comment is deleted only after confirmation; cancelling leaves everything unchanged.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.dialog_delete_comment_2)
                .setPositiveButton(R.string.common_delete) { _, _ ->
                    val progressDialog = ProgressDialog(this)
                    progressDialog.setTitle(R.string.dialog_title_connecting)
                    progressDialog.setCanceledOnTouchOutside(false)
                    // The progress dialog cannot be dismissed by the user; it goes away only when
                    // deleteComment calls its completion block.
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                    viewModel.deleteComment(commentItem) {
                        progressDialog.dismiss()
                    }
                }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
    }

    private fun showDeleteConfirmDialog() {
        val builder = AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
        builder.setTitle(R.string.dialog_title_confirm)
        builder.setMessage(R.string.dialog_delete_detail_item)
        // "Yes" starts deleteNote; the result arrives as delteNoteCompleteEvent, which finishes
        // the activity.
        builder.setPositiveButton(R.string.dialog_btn_yes) { _, _ -> viewModel.deleteNote() }
        builder.setNegativeButton(R.string.dialog_btn_no, null)

        builder.create()
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code REQUEST_CODE_COMMENT matches the KeyRequestCode put into the reply bundle.
        // Comments are reloaded only when that reply screen returns RESULT_OK.
        if (requestCode == IntentConst.REQUEST_CODE_COMMENT && resultCode == Activity.RESULT_OK){
            viewModel.reloadCommentList()
        }
    }

    override fun sendLikeGA(resourceId: Int) {
        // Analytics for likes are sent by the view model, which holds the note's data.
        viewModel.sendLikeGA(resourceId)
    }

    override fun getLikeActionLabelResId(view: View): Int? {
        // The footer like button and the title cell's floating like button get separate labels;
        // any other view falls back to the base class's answer.
        return when(view.id) {
            R.id.detail_footter4btn_btn1 -> R.string.event_label_like_note
            R.id.note_detail_like_btn -> R.string.event_label_like_note_floating_action_btn
            else -> super.getLikeActionLabelResId(view)
        }
    }

    override fun sendClipGA(clipActionLabel: String) {
        viewModel.sendClipGA(clipActionLabel)
    }

    override fun getClipActionLabelResId(view: View): Int? {
        // Views are compared by identity. Only the footer clip button gets the footer label, while
        // the title cell's clip button and any other view get the floating-button label.
        return when(view) {
            binding.detailLayoutFootter4btn.detailFootter4btnBtn4 -> R.string.event_label_clip_note
            else -> R.string.event_label_clip_note_floating_action_btn
        }
    }

    override fun getElementForCommentPromotionSnackBar(): Triple<CommentBean, String, Boolean> {
        // The comment promotion snackbar gets the comment target, an analytics label and
        // canComment, which is false while noteRes or userInfo is missing.
        return Triple(
            makeCommentBean(),
            getString(R.string.event_label_note_comment_promotion),
            viewModel.noteRes?.userInfo?.canComment ?: false
        )
    }

    /**
     * Inner class, so it can reach viewModel, the ad views and the activity's click helpers.
     */
    inner class NoteDetailRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A getter rather than a stored copy: each access reads viewModel.listData again, so the
         * adapter never holds a stale list.
         */
        val items get() = viewModel.listData
        override fun getItemCount(): Int {
            return items.count()
        }

        override fun getItemViewType(position: Int): Int {
            // The view type is the ordinal of the cell type, and onCreateViewHolder matches on the
            // same ordinals, so the two stay consistent for as long as both use ordinal.
            return items[position].getType().ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Header
                NoteDetailCellType.TITLE_AREA.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_title_area, parent, false)
                    NoteDetailTitleAreaBindingViewHolder(view)
                }
                NoteDetailCellType.STEP_IMAGE.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_step_image, parent, false)
                    NoteDetailStepImageBindingViewHolder(view)
                }
                NoteDetailCellType.STEP_TEXT.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_step_text, parent, false)
                    NoteDetailStepTextBindingViewHolder(view)
                }
                NoteDetailCellType.OG.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_og, parent, false)
                    NoteDetailOgBindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_UPPER_HEADER.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_upper_header, parent, false)
                    NoteDetailRecommendUpperHeaderBindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_UPPER_ITEM.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_upper_item, parent, false)
                    NoteDetailRecommendUpperItemBindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_UPPER_FOOTER.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_upper_footer, parent, false)
                    NoteDetailRecommendUpperFooterBindingViewHolder(view)
                }
                NoteDetailCellType.NEXT_PREV_AREA.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_next_prev_area, parent, false)
                    NoteDetailNextPrevAreaBindingViewHolder(view)
                }
                NoteDetailCellType.BANNER_AD1.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_banner_ad, parent, false)
                    // The three ad cases follow one pattern: a single ad view instance is shared
                    // by every cell of its type and is moved into the newest container.
                    val containerLayout = view.findViewById<LinearLayout>(R.id.note_detail_ad_area)
                    adBannerView?.let {
                        // A View can have only one parent and addView throws if it already has
                        // one, so the ad view is first detached from its old LinearLayout. If two
                        // banner cells exist, the one created later takes the ad.
                        if (it.parent != null && it.parent is LinearLayout) {
                            (adBannerView!!.parent as LinearLayout).removeView(adBannerView)
                        }
                    }
                    containerLayout.addView(adBannerView)
                    NoteDetailBannerAd1BindingViewHolder(view)
                }
                NoteDetailCellType.NOTE_OTHER_INFO.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_note_other_info, parent, false)
                    NoteDetailNoteOtherInfoBindingViewHolder(view)
                }
                NoteDetailCellType.TAG_AREA.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_tag_area, parent, false)
                    NoteDetailTagAreaBindingViewHolder(view)
                }
                NoteDetailCellType.WRITER_DETAIL.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_writer_detail, parent, false)
                    NoteDetailWriterDetailBindingViewHolder(view)
                }
                // Footer
                NoteDetailCellType.LIKE_USERS_AREA.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_like_users_area, parent, false)
                    NoteDetailLikeUsersAreaBindingViewHolder(view)
                }
                NoteDetailCellType.COMMENT_HEADER.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_comment_header, parent, false)
                    NoteDetailCommentHeaderBindingViewHolder(view)
                }
                NoteDetailCellType.COMMENT_PARENT.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_comment, parent, false)
                    NoteDetailCommentBindingViewHolder(view)
                }
                NoteDetailCellType.COMMENT_MORE.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_comment_more, parent, false)
                    NoteDetailCommentMoreBindingViewHolder(view)
                }
                NoteDetailCellType.RECTANGLE_AD1.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_rectangle_ad1, parent, false)
                    // The rectangle container id is the same in both rectangle layouts; each
                    // layout receives its own ad view.
                    val containerLayout = view.findViewById<LinearLayout>(R.id.note_detail_ad_rectangle_area)
                    adRectangle1View?.let {
                        if (it.parent != null && it.parent is LinearLayout) {
                            (adRectangle1View!!.parent as LinearLayout).removeView(adRectangle1View)
                        }
                    }
                    containerLayout.addView(adRectangle1View)
                    NoteDetailRectangleAd1BindingViewHolder(view)
                }
                NoteDetailCellType.RECTANGLE_AD2.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_rectangle_ad2, parent, false)
                    val containerLayout = view.findViewById<LinearLayout>(R.id.note_detail_ad_rectangle_area)
                    adRectangle2View?.let {
                        if (it.parent != null && it.parent is LinearLayout) {
                            (adRectangle2View!!.parent as LinearLayout).removeView(adRectangle2View)
                        }
                    }
                    containerLayout.addView(adRectangle2View)
                    NoteDetailRectangleAd2BindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_BOTTOM_HEADER.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_bottom_header, parent, false)
                    NoteDetailRecommendBottomHeaderBindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_BOTTOM_ITEM.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_bottom_item, parent, false)
                    NoteDetailRecommendBottomItemBindingViewHolder(view)
                }
                NoteDetailCellType.RECOMMEND_NATIVE_AD.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_recommend_native_ad, parent, false)
                    NoteDetailRecommendNativeAdBindingViewHolder(view)
                }
                NoteDetailCellType.YAHOO_SHOPPING_RECOMMEND.ordinal -> {
                    val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.note_detail_yahoo_shopping_recommend_item, parent, false)
                    NoteDetailYahooShoppingRecommendBindingViewHolder(view)
                }

                else -> {
                    TODO("not implemented")
                }
            }
        }

        /**
         * For every cell that exposes tap events, the old subscription stored on the cell data is
         * unsubscribed before a new one is made. Rebinding the same cell therefore keeps one
         * handler per event instead of stacking them.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = items[position]
            when (holder) {
                is NoteDetailTitleAreaBindingViewHolder -> {
                    holder.binding.cellData = (data as NoteDetailTitleAreaCellData)
                    data.subscriptionForProfile?.unsubscribe()
                    data.subscriptionForProfile = data.onTapProfile.subscribe {
                        // Profile taps are acted on only when the cell carries a user id.
                        if (data.userId != null) {
                            ProfileClickAction(this@NoteDetailActivity).invoke(it)
                        }
                    }
                    // The floating like and clip buttons are wired like the footer ones, and their
                    // selected state is taken from the cell data on each bind.
                    setupLikeBtn(holder.binding.noteDetailLikeBtn)
                    holder.binding.noteDetailLikeBtn.isSelected = data.liked
                    setupClipBtn(holder.binding.noteDetailClipBtn)
                    // The follow button sends the view model's current followStatus with this cell
                    // through followStateChangeEventForNote.
                    setUpFollowBtnForNote(holder.binding.btnFollow, data)
                    holder.binding.noteDetailClipBtn.isSelected = data.clipped
                    holder.binding.likeCount.setOnClickListener {
                        AnalyticsUtils.sendAction(applicationContext,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_note_like_count),
                            null)
                        // The like count tap logs both an analytics action and a Firebase event
                        // tagged as a note before it opens the like list.
                        val faLoggerBundle = FALoggerBundle()
                        faLoggerBundle.put(FALoggerParameterType.CONTENT_TYPE_LABEL, FALoggerParameterValue.CONTENT_TYPE_LABEL_NOTE)
                        FALogger.send(FALoggerEventType.VIEW_LIKE_USER_LIST, faLoggerBundle.get())
                        LikeListActivity.startActivity(this@NoteDetailActivity, viewModel.contentId.toString(), ContentTypeEnum.NOTE.label)
                    }
                }
                is NoteDetailStepImageBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailStepImageCellData
                    // The image tap subscription is made only when the step has an image, so steps
                    // without one do not react to taps.
                    if ((data as NoteDetailStepImageCellData).imageIsExsist) {
                        (data as NoteDetailStepImageCellData).subscriptionForImage?.unsubscribe()
                        (data as NoteDetailStepImageCellData).subscriptionForImage = (data as NoteDetailStepImageCellData).onTapImage.subscribe {
                            StepImageClickAction(this@NoteDetailActivity, data).invoke(it)
                        }
                    }
                }
                is NoteDetailStepTextBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailStepTextCellData
                }
                is NoteDetailOgBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailOgCellData
                    (data as NoteDetailOgCellData).subscriptionForOg?.unsubscribe()
                    (data as NoteDetailOgCellData).subscriptionForOg = (data as NoteDetailOgCellData).onTapOgTag.subscribe {
                        // The player itself starts from the binding (youtubePlayerItem); a tap
                        // on the card opens its URL.
                        OgClickAction(this@NoteDetailActivity, data).invoke(it)
                    }
                }
                is NoteDetailRecommendUpperHeaderBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendUpperHeaderCellData
                }
                is NoteDetailRecommendUpperItemBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendUpperItemCellData
                    (data as NoteDetailRecommendUpperItemCellData).subscriptionForItem?.unsubscribe()
                    (data as NoteDetailRecommendUpperItemCellData).subscriptionForItem = (data as NoteDetailRecommendUpperItemCellData).onTapItem.subscribe {
                        RecommendUpperClickAction(data, this@NoteDetailActivity).invoke(it)
                    }
                }
                is NoteDetailRecommendUpperFooterBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendUpperFooterCellData
                }
                is NoteDetailNextPrevAreaBindingViewHolder -> {
                    // Next and previous have independent subscriptions on the same cell, and each
                    // is unsubscribed and renewed separately.
                    holder.binding.cellData = data as NoteDetailNextPrevAreaCellData
                    (data as NoteDetailNextPrevAreaCellData).subscriptionForNext?.unsubscribe()
                    (data as NoteDetailNextPrevAreaCellData).subscriptionForNext = (data as NoteDetailNextPrevAreaCellData).onTapNext.subscribe {
                        NextPrevClickAction(data, this@NoteDetailActivity).invoke(it)
                    }
                    (data as NoteDetailNextPrevAreaCellData).subscriptionForPrev?.unsubscribe()
                    (data as NoteDetailNextPrevAreaCellData).subscriptionForPrev = (data as NoteDetailNextPrevAreaCellData).onTapPrev.subscribe {
                        NoteDetailPrevNextClick(data, this@NoteDetailActivity).invoke(it)
                    }
                }
                is NoteDetailBannerAd1BindingViewHolder -> {
                }
                is NoteDetailNoteOtherInfoBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailNoteOtherInfoCellData
                }
                is NoteDetailTagAreaBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailTagAreaCellData
                    // Tags are laid out with DataBindingFlowLayoutUtils. A tapped tag opens
                    // SystemState.URL_HOME + "tag/" + the tag text; for the tag "abc" that is
                    // URL_HOME + "tag/abc".
                    DataBindingFlowLayoutUtils.bind(holder.binding.tagView, (data as NoteDetailTagAreaCellData).tags, BR.viewModel, R.layout.item_parts_tag) {
                        AnalyticsUtils.sendAction(App.getContext(), App.getContext().getString(R.string.event_category_hash_tag), App.getContext().getString(R.string.event_action_detail), App.getContext().getString(R.string.analytics_note), null)
                        URLUtils.startContentDetailWithUrl(this@NoteDetailActivity, StringUtils.concat(SystemState.URL_HOME, "tag/", (it.second as DetailTagListItem).tag), false, 0)
                    }
                }
                is NoteDetailWriterDetailBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailWriterDetailCellData
                    (data as NoteDetailWriterDetailCellData).subscriptionForProfile?.unsubscribe()
                    (data as NoteDetailWriterDetailCellData).subscriptionForProfile = (data as NoteDetailWriterDetailCellData).onTapProfile.subscribe {
                        // The writer profile always opens the note author's profile from
                        // contentUserId, not an id stored on the cell.
                        BaseDetailActivity.startProfileActivity(this@NoteDetailActivity, viewModel.contentUserId.toString(), null)
                    }
                    // The writer cell's follow button uses the same follow flow as the title cell,
                    // passing the writer cell as cell data.
                    setUpFollowBtnForNote(holder.binding.noteDetailWriterDetailFollowButton, data as NoteDetailWriterDetailCellData)
                }
                is NoteDetailLikeUsersAreaBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailLikeUsersAreaCellData
                    (data as NoteDetailLikeUsersAreaCellData).subscriptionForLikeMore?.unsubscribe()
                    (data as NoteDetailLikeUsersAreaCellData).subscriptionForLikeMore = (data as NoteDetailLikeUsersAreaCellData).onTapLikeMore.subscribe {
                        LikeListActivity.startActivity(this@NoteDetailActivity, viewModel.contentId.toString(), ContentTypeEnum.NOTE.label)
                    }
                    // A new layout listener is attached on each bind. The inner like list's
                    // adapter is refreshed once the list has a real size.
                    val likeListView = holder.binding.likeListView as View
                    // レイアウト計測後に一度だけ実行する
                    likeListView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself only after both dimensions are positive;
                            // until then every layout pass checks again.
                            if (likeListView.measuredWidth > 0 && likeListView.measuredHeight > 0) {
                                likeListView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                holder.binding.likeList.adapter?.notifyDataSetChanged()
                            }
                        }
                    })
                    // Each liked user is bound into the inner list, and a tap opens that user's
                    // profile by its userId.
                    DataBindingRecyclerViewUtils.bind(holder.binding.likeList, (data as NoteDetailLikeUsersAreaCellData).likeUsers, BR.viewModel, R.layout.item_like) {
                        BaseDetailActivity.startProfileActivity(this@NoteDetailActivity, (it.second as MarkLikeUser).userId.toString(), null)
                    }
                }
                is NoteDetailCommentHeaderBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailCommentHeaderCellData
                    (data as NoteDetailCommentHeaderCellData).subscribeForComment?.unsubscribe()
                    (data as NoteDetailCommentHeaderCellData).subscribeForComment = (data as NoteDetailCommentHeaderCellData).onTapComment.subscribe {
                        transitionComment(makeCommentBean())
                    }
                }
                is NoteDetailCommentBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailCommentCellData
                    (data as NoteDetailCommentCellData).subscribeForDelete?.unsubscribe()
                    (data as NoteDetailCommentCellData).subscribeForDelete = (data as NoteDetailCommentCellData).onTapDelete.subscribe {
                        // Delete, reply, user and link taps each go to their own click action and
                        // are rebound with the same unsubscribe-first pattern.
                        CommentDeleteClickAction(this@NoteDetailActivity, data).invoke(it)
                    }
                    (data as NoteDetailCommentCellData).subscribeForReply?.unsubscribe()
                    (data as NoteDetailCommentCellData).subscribeForReply = (data as NoteDetailCommentCellData).onTapReply.subscribe {
                        CommentReplyClickAction(this@NoteDetailActivity, data).invoke(it)
                    }
                    (data as NoteDetailCommentCellData).subscribeForUser?.unsubscribe()
                    (data as NoteDetailCommentCellData).subscribeForUser = (data as NoteDetailCommentCellData).onTapUser.subscribe {
                        startProfileActivity(this@NoteDetailActivity, (data as NoteDetailCommentCellData).commentItem.userId.toString(), null)
                    }
                    (data as NoteDetailCommentCellData).subscribeForLink?.unsubscribe()
                    (data as NoteDetailCommentCellData).subscribeForLink = (data as NoteDetailCommentCellData).urlLinkClickEvent.subscribe {
                        ContentUriClickAction(this@NoteDetailActivity).invoke(it)
                    }
                    // Plain click listener, replaced on each bind, that opens a menu built from
                    // the customer_array resource.
                    holder.binding.commentMenuIcon.setOnClickListener {
                        val builder = AlertDialog.Builder(holder.binding.commentMenuIcon.context, R.style.AppAlertDialogStyle)
                        builder.setItems(R.array.customer_array) { _, which ->
                            if (which == 0) {
                                CustomerReportActivity.CustomerReportActivityIntent
                                        .createIntent(holder.binding.commentMenuIcon.context,
                                                (data as NoteDetailCommentCellData).commentItem.userId?.toString() ?: "",
                                                (data as NoteDetailCommentCellData).commentItem.userName,
                                                viewModel.noteRes?.id?.toString(),
                                                viewModel.noteRes?.carInfo?.userCarId?.toString(),
                                                "3",
                                                viewModel.contentsUrl + "?commentid=" + ((data as NoteDetailCommentCellData).commentItem.commentId ?: "") + "&postdate=" + ((data as NoteDetailCommentCellData).commentItem.rawPostDate?.formatYYYYMMDDHHMM() ?: ""))
                                        .setFlagActivityNewTask(true)
                                        .startActivity()
                            }
                        }
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
                is NoteDetailCommentMoreBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailCommentMoreCellData
                    // The open state hides the "more" button, and the loading state shows the
                    // spinner; both are re-read on each bind.
                    if ((data as NoteDetailCommentMoreCellData).isOpen) {
                        holder.binding.commentOtherBtn.visibility = View.GONE
                    } else {
                        holder.binding.commentOtherBtn.visibility = View.VISIBLE
                    }
                    if ((data as NoteDetailCommentMoreCellData).isLoading) {
                        holder.binding.wheelImage.visibility = View.VISIBLE
                    } else {
                        holder.binding.wheelImage.visibility = View.GONE
                    }
                    (data as NoteDetailCommentMoreCellData).subscriptionForCommentMore?.unsubscribe()
                    (data as NoteDetailCommentMoreCellData).subscriptionForCommentMore = (data as NoteDetailCommentMoreCellData).onTapMore.subscribe {
                        CommentMoreClickAction(data, this@NoteDetailActivity).invoke(it)
                    }
                }
                is NoteDetailRectangleAd1BindingViewHolder -> {
                }
                is NoteDetailRectangleAd2BindingViewHolder -> {
                }
                is NoteDetailRecommendBottomHeaderBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendBottomHeaderCellData
                }
                is NoteDetailRecommendBottomItemBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendBottomItemCellData
                    (data as NoteDetailRecommendBottomItemCellData).subscriptionForItem?.unsubscribe()
                    (data as NoteDetailRecommendBottomItemCellData).subscriptionForItem = (data as NoteDetailRecommendBottomItemCellData).onTapItem.subscribe {
                        RecommendBottomClickAction(data, this@NoteDetailActivity).invoke(it)
                    }
                }
                is NoteDetailRecommendNativeAdBindingViewHolder -> {
                    holder.binding.cellData = data as NoteDetailRecommendNativeAdCellData
                }
                is NoteDetailYahooShoppingRecommendBindingViewHolder -> {
                    // sendImpUrl runs on every bind, so a cell that scrolls out and back in calls
                    // it again.
                    holder.binding.cellData = data as NoteDetailYahooShoppingRecommendCellData
                    (data as NoteDetailYahooShoppingRecommendCellData).sendImpUrl()
                    holder.binding.root.setOnClickListener {
                        (data as NoteDetailYahooShoppingRecommendCellData).item.clickUrl?.let {
                            showContentDetail(it)
                        }
                    }
                }
            }
        }
        /**
         * Each holder binds its inflated view with DataBindingUtil.bind; the !! throws if the
         * layout is not a data-binding layout.
         */
        inner class NoteDetailTitleAreaBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailTitleAreaBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailStepImageBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailStepImageBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailStepTextBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailStepTextBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailOgBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailOgBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendUpperHeaderBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendUpperHeaderBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendUpperItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendUpperItemBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendUpperFooterBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendUpperFooterBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailNextPrevAreaBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailNextPrevAreaBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailBannerAd1BindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailBannerAdBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailNoteOtherInfoBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailNoteOtherInfoBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailTagAreaBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailTagAreaBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailWriterDetailBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailWriterDetailBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailLikeUsersAreaBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailLikeUsersAreaBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailCommentHeaderBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailCommentHeaderBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailCommentBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailCommentBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailCommentMoreBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailCommentMoreBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRectangleAd1BindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRectangleAd1Binding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRectangleAd2BindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRectangleAd2Binding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendBottomHeaderBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendBottomHeaderBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendBottomItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendBottomItemBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailRecommendNativeAdBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailRecommendNativeAdBinding = DataBindingUtil.bind(v)!!
        }
        inner class NoteDetailYahooShoppingRecommendBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: NoteDetailYahooShoppingRecommendItemBinding = DataBindingUtil.bind(v)!!
        }
    }
    /**
     * The tap does nothing while followStatus is null. Otherwise the status is converted with
     * toInt and, together with the cell, pushed into followStateChangeEventForNote, which bindRx
     * routes to follow.
     */
    private fun setUpFollowBtnForNote(followBtn: ImageView, cellData: NoteDetailCellData) {
        followBtn.setOnClickListener {
            if (viewModel.followStatus != null) {
                val followStatus = viewModel.followStatus!!.toInt()
                viewModel.followStateChangeEventForNote.onNext(Pair(followStatus, cellData))
            }
        }
    }

    private fun follow(followType: Int, cellData: NoteDetailCellData){
        // Following and requesting ask for confirmation first, the follow and request types
        // follow at once, and any other value does nothing.
        when(followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> {
                // The application context is passed only for string lookups; the dialog itself is
                // built on this activity.
                showUnFollowAlert(applicationContext, followType, cellData)
            }
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING,IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                // The follow target is always the note author, taken from contentUserId; analytics
                // are sent before the follow request.
                val userId = viewModel.contentUserId
                viewModel.sendGAOnFollow(applicationContext, followType, cellData)
                viewModel.doFollow(userId, followType)
            }
            IntentConst.FOLLOW_TYPE_REQUESTING -> {
                showUnFollowAlert(applicationContext, followType, cellData)
            }
        }
    }

    private fun showUnFollowAlert(context: Context, followType:Int, cellData: NoteDetailCellData) {
        // The initial value is overwritten in both branches below.
        var message = ""
        val releaseText: String
        // Following gets the release wording; every other type that reaches here gets the
        // request-cancel wording.
        if (followType == IntentConst.FOLLOW_TYPE_FOLLOWING) {
            message = context.getString(R.string.follow_release_notes)
            releaseText = context.getString(R.string.common_release)
        } else {
            message = context.getString(R.string.follow_request_cancel_notes)
            releaseText = context.getString(R.string.common_request_cancel)
        }
        // The negative button only closes the dialog. The positive button sends the unfollow
        // analytics, then asks the view model to delete the follow or the request for the note
        // author.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setMessage(message)
            .setNegativeButton(context.getString(R.string.common_cancel), null)
            .setPositiveButton(releaseText) { _, _ ->
                val userId = viewModel.contentUserId
                viewModel.sendGAOnUnFollow(applicationContext, followType, cellData)
                viewModel.deleteFollow(userId, followType)
            }.show()
    }
}
