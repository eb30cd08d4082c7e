/*
 * Shows one parts review in detail. The companion builders put the content id, author id, user car
 * id and an optional scroll target into the intent. onCreate binds the ViewModel's observable
 * lists to views and subscribes to its event streams before readPartsReviewDetail starts the
 * loads. Each ViewModel event is turned into a view change, dialog, analytics call or screen
 * change here. Ad views load in onCreate and onStart, their loaders stop in onStop, and the views
 * are destroyed in onDestroy. notSendPVonBase is raised before the first load and lowered in
 * onResume, and the page view is sent from the detail-complete handler.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ad_stir.nativead.AdstirNativeAd
import com.amazon.device.ads.DTBAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable
import jp.co.garlalio.minkara.minkara.CommonCommentFragment
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsDetailBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.afterMeasured
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.extension.formatYYYYMMDDHHMM
import jp.co.garlalio.minkara.minkarakt.extension.getAdForAdMob
import jp.co.garlalio.minkara.minkarakt.extension.getAd
import jp.co.garlalio.minkara.minkarakt.extension.collisionDetection
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.model.AdmobManager
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.FALoggerBundle
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.DetailRecommendType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterValue
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.view.SplashActivity
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.carlifenote.detail.CarLifeNoteDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.LinearLayoutUtils
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.DataBindingFlowLayoutUtils
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail.PartsDetailViewModel.FollowBtnPosition
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * パーツレビュー詳細画面
 */
class PartsDetailActivity : BaseDetailActivity<PartsDetailViewModel>() {

    companion object {
        /**
         * Holds the scroll target read into viewModel.whereToShow in onCreate. The zip handler
         * acts only on "KEY_TO_COMMENT" and "KEY_TO_LIKE"; any other value, or none, leaves the
         * scroll position alone.
         */
        const val KEY_WHERE_TO_SHOW = "KEY_WHERE_TO_SHOW"

        /**
         * No ids are put in the intent, so getContentsId and getContentsUserId fall back to -1 and
         * return "".
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * No scroll target is set, so whereToShow stays null and the screen opens at the top.
         */
        fun startActivity(context: Context, contentId: Int, contentUserId: Int, userCarId: Int) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, contentId: Int, contentUserId: Int, userCarId: Int, pageLink: String) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            // Only the exact string "comments" is mapped to the comment scroll target. Any other
            // pageLink adds no extra.
            if (pageLink == "comments") {
                intent.putExtra(KEY_WHERE_TO_SHOW, "KEY_TO_COMMENT")
            }
            context.startActivity(intent)
        }

        /**
         * Unlike the other overloads, whereToShow comes before userCarId. It is stored as given,
         * null included.
         */
        fun startActivity(context: Context, contentId: Int, contentUserId: Int, whereToShow: String?, userCarId: Int) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            intent.putExtra(KEY_WHERE_TO_SHOW, whereToShow)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, which
         * Android otherwise rejects.
         */
        fun startActivityNewTask(context: Context, contentId: Int, contentUserId: Int, userCarId: Int) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Same as the pageLink overload above, with FLAG_ACTIVITY_NEW_TASK added.
         */
        fun startActivityNewTask(context: Context, contentId: Int, contentUserId: Int, userCarId: Int, pageLink: String) {
            val intent = Intent(context, PartsDetailActivity::class.java)
            intent.putExtra(KEY_DETAIL_CONTENT_ID, contentId)
            intent.putExtra(KEY_DETAIL_CONTENT_USER_ID, contentUserId)
            intent.putExtra(KEY_DETAIL_USER_CAR_ID, userCarId)
            if (pageLink == "comments") {
                intent.putExtra(KEY_WHERE_TO_SHOW, "KEY_TO_COMMENT")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Targets SplashActivity, not this class, and uses the launch keys rather than the
         * KEY_DETAIL_* keys. No user car id is carried. FLAG_ACTIVITY_CLEAR_TOP is set with
         * setFlags, which replaces any flags already on the intent.
         */
        fun createActivityIntent(context: Context, contentId: Int, contentUserId: Int): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("KEY_LAUNCH_CONTENT_TO", IntentConst.LAUNCH_TO_PARTS)
            intent.putExtra("KEY_LAUNCH_CONTENT_ID", contentId)
            intent.putExtra("KEY_LAUNCH_USER_ID", contentUserId)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    /**
     * Holds the subscription to viewModel.backAlertSubject made in onCreate.
     */
    var disposeBackAlertSubject: Subscription? = null

    /**
     * Set once in onCreate from remote config, before the ViewModel and binding are created.
     */
    var linkLikeCountToLikeList = false

    /**
     * Each ad slot has its own request object so onStart can load both and onStop can stop each
     * one separately.
     */
    private var amazonAdLoaderEndOfMainText = DTBAdRequest()

    private var amazonAdLoaderOnComment = DTBAdRequest()

    /**
     * Only subscriptions chained with addTo end up here. clear() in onDestroy disposes them, but
     * the container can still take new ones afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * onBackPressed asks this helper whether the player is full screen before leaving the screen.
     */
    var youtubeFullScreenHelper = PartsDetailYoutubeFullScreenHelper()

    /**
     * GA screen name
     */
    override fun getScreenName(): String = getString(R.string.screen_DetailFragment_parts)

    /**
     * Assigned in onCreate. Reading it earlier, for example through getLikeActionLabelResId,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPartsDetailBinding

    /**
     * These getters turn null ViewModel values into "". Before the detail has loaded they can all
     * return "".
     */
    override fun getCarMaker(): String = viewModel.carMakerName.get() ?: ""

    override fun getCarMakerID(): String = viewModel.carMakerId?.toString() ?: ""

    override fun getCarModel(): String = viewModel.carModelName.get() ?: ""

    override fun getCarModelID(): String = viewModel.carModelId?.toString() ?: ""

    override fun getPartsCategoryL(): String = viewModel.largeCategoryName ?: ""

    override fun getPartsCategoryS(): String = viewModel.smallCategoryName ?: ""

    /**
     * Read from the intent, not the ViewModel. -1 is the missing-value default, so an intent built
     * without ids gives "".
     */
    override fun getContentsUserId(): String {
        val id = intent.getIntExtra(KEY_DETAIL_CONTENT_USER_ID, -1)
        return if (id != -1) id.toString() else ""
    }

    /**
     * Comes from the ViewModel. It can differ from getUserCarIdFromIntent until the detail has
     * loaded.
     */
    override fun getUserCarId(): String = viewModel.userCarId?.toString()?: ""

    override fun getContentsId(): String {
        val id = intent.getIntExtra(KEY_DETAIL_CONTENT_ID, -1)
        return if (id != -1) id.toString() else ""
    }

    /**
     * The ad content URLs use this intent value because createContentUrl runs in onCreate, before
     * any ViewModel load has finished.
     */
    private fun getUserCarIdFromIntent(): String {
        val id = intent.getIntExtra(KEY_DETAIL_USER_CAR_ID, -1)
        return if (id != -1) id.toString() else ""
    }

    /**
     * Views are matched by identity. The floating like button and footer button 1 get their own
     * analytics labels, and any other view falls through to the base class.
     */
    override fun getLikeActionLabelResId(view: View): Int? {
        return when(view) {
            binding.likeBtn1 -> R.string.event_label_like_parts_floating_action_btn
            binding.detailLayoutFootter4btn.detailFootter4btnBtn1 -> R.string.analytics_parts
            else -> super.getLikeActionLabelResId(view)
        }
    }

    /**
     * Footer button 4 and the floating clip button get separate labels; other views go to the base
     * class.
     */
    override fun getClipActionLabelResId(view: View): Int? {
        return when (view) {
            binding.detailLayoutFootter4btn.detailFootter4btnBtn4 -> R.string.event_label_clip_parts
            binding.partsDetailClipBtn -> R.string.event_label_clip_parts_floating_action_btn
            else -> super.getClipActionLabelResId(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // リモートコンフィグチェック
        linkLikeCountToLikeList = RemoteConfigManager.getBoolean(RemoteConfigType.LINK_LIKE_COUNT_TO_LIKE_LIST)

        // Must run before the binding is created, because the next lines hand viewModel to the
        // layout.
        setViewModel(PartsDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parts_detail)
        binding.viewModel = viewModel
        binding.view = this
        // Stored here and read only once both comment and like-list loads have finished.
        viewModel.whereToShow = intent.getStringExtra(KEY_WHERE_TO_SHOW)

        // footer view visible
        binding.detailLayoutFootter4btn.root.visibility = View.VISIBLE

        // admob ad
        val contentUrl = createContentUrl()
        // The rectangle ad's content URL is built from the intent ids, so it can be requested
        // before the detail loads.
        val adSize = AdUtils.createAdSizeForRectangle(this)
        val adRequest = AdManagerAdRequest.Builder()
            .setContentUrl(contentUrl)
            .build()
        binding.partsPublisherAdViewOnBottom.apply {
            setAdSizes(adSize)
            loadAd(adRequest)
        }

        // A failed detail load swaps the content for a reload button shown over partsDetailView.
        viewModel.leadErrorEvent.subscribe {
            showReloadBtn(binding.partsDetailView)
        }

        LinearLayoutUtils.bind(binding.mainTextLayout, viewModel.ogTagList, BR.viewModel, R.layout.item_og_text)
        // Nested scrolling is turned off so the image list scrolls with the outer scroll view
        // instead of on its own.
        binding.additionalImageView.isNestedScrollingEnabled = false
        DataBindingRecyclerViewUtils.bind(binding.additionalImageView, viewModel.additionalImages, BR.viewModel, R.layout.item_parts_detail_additional_image, null)
        // A null URL is ignored inside showPhotoViewDialog.
        viewModel.imagePreviewEvent.subscribe { url ->
            showPhotoViewDialog(url)
        }

        // 関連コンテンツ
        DataBindingRecyclerViewUtils.bind(binding.relationPartsView, viewModel.relationPartsList, BR.viewModel, R.layout.item_parts_detail_link) {
            // パーツレビューの場合
            if (it.second.contentType == ContentTypeEnum.PARTS_REVIEW.label) {
                // 詳細へ遷移
                PartsDetailActivity.startActivity(this, it.second.contentId!!, it.second.userId!!, it.second.userCarId!!.toInt())
            }
            // カーライフノートの場合
            else if (it.second.contentType == ContentTypeEnum.NOTE.label) {
                // カーライフノートへ遷移
                safeLet(it.second.contentId, it.second.userCarId?.toInt(), it.second.userId) { contentId, carId, userId ->
                    CarLifeNoteDetailActivity.startActivity(this, contentId, carId, userId)
                }
            }
        }

        // いいねユーザーリスト
        DataBindingRecyclerViewUtils.bind(binding.likeList, viewModel.markLikeUsers, BR.viewModel, R.layout.item_like, {
            // プロフィール画面に遷移
            startProfileActivity(this, it.second.userId.toString(), null)
        })
        // The like list is sized and loaded only after the view has been measured.
        binding.likeListView.viewTreeObserver.addOnGlobalLayoutListener(PartsDetailAfterMeasuredListener(binding.likeListView, this))

        // タグ
        DataBindingFlowLayoutUtils.bind(binding.tagView, viewModel.detailTagList, BR.viewModel, R.layout.item_parts_tag, {
            // The flag limits the hash-tag analytics event to the first tag tap on this screen
            // instance.
            if (!viewModel.isSendHashTagClickAction) {
                AnalyticsUtils.sendAction(App.context,
                    App.context.getString(R.string.event_category_hash_tag),
                    App.context.getString(R.string.event_action_detail_like),
                    App.context.getString(R.string.analytics_parts), null)
                viewModel.isSendHashTagClickAction = true
            }
            // For a tag "abc" the URL is SystemState.URL_HOME followed by "tag/abc".
            val url = StringUtils.concat(SystemState.URL_HOME, "tag/", it.second.tag)
            showContentDetail(url)
        })

        // レコメンドリスト
        viewModel.recommendItems.isEmpty()

        // Unlike the like-list and comment taps, this opens the profile together with the
        // ViewModel's user car id.
        viewModel.selectProfileEvent.subscribe {
            startProfileActivity(this, it.toString(), getUserCarId())
        }

        // YouTube
        viewModel.youTubePlayEvent.subscribe { item ->
            item ?: return@subscribe

            // A new player is built only when the requested video differs from the one in this
            // view. Tapping the same video again does nothing.
            item.youtubeView?.let { youtubeView ->
                if (youtubeView.videoId != item.videoId) {
                    // clear stored time
                    youtubeView.startSeconds = 0f

                    // Drops the previous player view before the new one is added.
                    youtubeView.removeAllViews()

                    // With this player library, initialize() may only be called by hand when
                    // automatic initialization is off. Otherwise the call throws.
                    val youTubePlayerView = YouTubePlayerView(this).apply {
                        // disable automatic initialization
                        enableAutomaticInitialization = false
                    }

                    // add player
                    this.lifecycle.addObserver(youTubePlayerView)

                    // The player is registered with the activity lifecycle and attached only once,
                    // in this branch.
                    youtubeView.addView(youTubePlayerView)

                    // cueVideo loads the video at 0 seconds without starting playback.
                    val playerListener = object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            item.videoId?.let { youTubePlayer.cueVideo(it, 0f) }
                        }
                    }

                    // customize player UI
                    val options = IFramePlayerOptions.Builder().origin(URLConst.HTTPS + "://www.app.example").build()
                    // The second argument lets the player handle network changes itself.
                    youTubePlayerView.initialize(playerListener, true, options)

                    // Recording the id after setup is what makes the next event for the same video
                    // skip the rebuild.
                    youtubeView.videoId = item.videoId
                    // Entering and leaving full screen are delegated to the shared helper, which
                    // onBackPressed also consults.
                    youTubePlayerView.addFullScreenListener(object: YouTubePlayerFullScreenListener {
                        override fun onYouTubePlayerEnterFullScreen() {
                            this@PartsDetailActivity.youtubeFullScreenHelper.enterFullScreen(youTubePlayerView, this@PartsDetailActivity)
                        }

                        override fun onYouTubePlayerExitFullScreen() {
                            this@PartsDetailActivity.youtubeFullScreenHelper.exitFullScreen(this@PartsDetailActivity)
                        }
                    })
                }
            }
        }

        // URLタグの操作
        viewModel.urlLinkClickEvent.subscribe { uri ->
            uri.toString().let { url ->
                showContentDetail(url)
            }
        }

        // Toolbar
        setSupportActionBar(binding.toolbar)

        // comment list recyclerview
        binding.commentListView.apply {
            // Off so the comment list scrolls with the page.
            isNestedScrollingEnabled = false

            // コメントリストにデリミタ追加
            val layoutManager = LinearLayoutManager(this@PartsDetailActivity)
            // The manager here only supplies the orientation for the divider, which is vertical by
            // default.
            val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
            // The !! throws if the divider drawable cannot be resolved.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@PartsDetailActivity, R.drawable.item_comment_list_divider)!!)
            addItemDecoration(dividerItemDecoration)
        }

        // パーツレビュー削除戻るアラームsubject登録
        disposeBackAlertSubject = viewModel.backAlertSubject.subscribe {
            // 通信中であれば止める
            loadView?.findViewById<ProgressBar>(R.id.detail_rotate_wheel)?.visibility = View.GONE
            // Both the button and a cancel (back key or outside tap) leave through onBackPressed.
            // If a video is full screen, that first only exits full screen.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.detail_this_article_has_been_deleted)
                .setPositiveButton(R.string.common_back) { _, _ ->
                    onBackPressed()
                }
                .setOnCancelListener {
                    onBackPressed()
                }.create().show()
        }

        // 詳細取得完了イベント処理
        viewModel.detailLeadCompleteEvent.subscribe {
            // フッター設定
            setFooter()

            // Called after the detail has loaded, when the ViewModel fields read by getCarMaker,
            // getCarModel and the category getters are filled.
            sendPV()

            // フォローボタンセットアップ
            setUpFollowBtn(binding.btnFollow, FollowBtnPosition.TOP)
            // Each follow button carries its position so that follow() and showUnFollowAlert can
            // send position-specific analytics.
            setUpFollowBtn(binding.partsDetailWriterDetailFollowButton, FollowBtnPosition.USER_INFO)

            // 処理完了
            viewModel.isDetailLoaded = true
        }

        // パーツレビュー削除処理
        viewModel.partsReviewDeleteEvent.subscribe {
            // The toast uses applicationContext because finish() follows immediately.
            Toast.makeText(applicationContext, R.string.common_deleted, Toast.LENGTH_SHORT).show()
            AnalyticsUtils.sendDeleteActionFromDetail(this)
            finish()
        }

        // コメントユーザークリック
        viewModel.commentUserClickEvent.subscribe {
            // The !! throws on a null comment item.
            startProfileActivity(this, it!!.userId.toString(), null)
        }

        // コメント削除ボタンクリック
        viewModel.commentDeleteClickEvent.subscribe {
            // The progress dialog cannot be cancelled by the user. Only the callback passed to
            // deleteComment dismisses it.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.dialog_delete_comment_2)
                .setPositiveButton(R.string.common_delete) { _, _ ->
                    // プログレスダイアログオープン
                    val progressDialog = ProgressDialog(this).apply {
                        setTitle(R.string.dialog_title_connecting)
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                        show()
                    }
                    // コメント削除
                    viewModel.deleteComment(it) {
                        progressDialog.dismiss()
                    }
                }.setNegativeButton(R.string.common_cancel, null)
                .show()
        }

        // コメント返信ボタン押下
        viewModel.commentReplyClickEvent.subscribe {
            // The !! throws on a null item. The reply screen's result returns through
            // onActivityResult with REQUEST_CODE_COMMENT.
            transitionReplyComment(it!!)
        }

        // コメントメニュー表示イベント
        viewModel.commentMenuClickEvent.subscribe { item ->
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle).setItems(R.array.customer_array) { _, i ->
                if (i == 0) {
                    // 通報するメニューを選択した場合、お客様窓口へ移動
                    CustomerReportActivity.CustomerReportActivityIntent.createIntent(this,
                        item?.userId?.toString() ?: "",
                        item?.userName ?: "",
                        viewModel.contentId.toString(),
                        viewModel.userCarId.toString(),
                        "2",
                        viewModel.contentsUrl + "?commentid=" +
                                (item?.commentId ?: "") + "&postdate=" +
                                (item?.rawPostDate?.formatYYYYMMDDHHMM() ?: ""),
                    ).setFlagActivityNewTask(true).startActivity()
                }
            }.create().show()
        }

        // コメント追加完了処理
        viewModel.initCommentGetCompleteEvent.subscribe {
            // 最小件数以内の場合
            if (viewModel.comments.size <= viewModel.minCommentListSize) {
                // コメント開く非表示
                binding.commentOtherBtn.visibility = View.GONE
            } else {
                // コメント開く表示
                binding.commentOtherBtn.visibility = View.VISIBLE
                // 最後の1件を削除
                viewModel.comments.removeAt(viewModel.comments.lastIndex)
                // Example: with minCommentListSize 3 and 4 comments loaded, 4 > 3, so the last one
                // is removed, 3 are shown and the open button appears. With exactly 3 loaded,
                // nothing is removed and the button is hidden.
                binding.commentOpen.visibility = View.VISIBLE
            }
            // Both branches leave the close button hidden, so the list always starts collapsed.
            binding.commentClose.visibility = View.GONE
        }

        // Keeps the floating and footer like buttons in the same selected state.
        viewModel.likeStateChangedEvent
            .subscribe { likeState ->
                binding.likeBtn1.isSelected = likeState
                binding.detailLayoutFootter4btn.detailFootter4btnBtn1.isSelected = likeState
            }
            .addTo(compositeDisposable)

        // pair.first is the new clip state and pair.second the clip id. The count moves by one per
        // event, e.g. 5 becomes 6 on clip and 4 on unclip, with no bounds check.
        viewModel.clipStateChangedEvent
            .subscribe { pair: Pair<Boolean, Int?> ->
                binding.partsDetailClipBtn.isSelected = pair.first
                viewModel.clipped.set(pair.first)
                viewModel.clipId = pair.second
                binding.detailLayoutFootter4btn.detailFootter4btnBtn4.isSelected = pair.first
                if (pair.first) {
                    viewModel.clipCount.set(viewModel.clipCount.get() + 1)
                } else {
                    viewModel.clipCount.set(viewModel.clipCount.get() - 1)
                }
            }
            .addTo(compositeDisposable)

        // Destructures the (followType, position) pair emitted by the follow button listeners in
        // setUpFollowBtn.
        viewModel.followStateChangeEvent.subscribe { (followTypeNum, position) ->
            follow(followTypeNum, position)
        }.addTo(compositeDisposable)

        // A null or false isMessage suppresses the snackbar.
        viewModel.followSnackBar.subscribe {
            if (viewModel.isMessage.get() == true) {
                showFollowedSnackBar(it)
            }
        }.addTo(compositeDisposable)

        // A missing or non-numeric spot id becomes 0, e.g. "12" gives 12 and "ab" gives 0.
        viewModel.adstirGetAdEvent.subscribe { recommendItemAndResponse ->
            val ad = AdstirNativeAd(this, recommendItemAndResponse.first.nativeAdUnitId, recommendItemAndResponse.first.nativeAdSpotId?.toIntOrNull() ?: 0)
            viewModel.getAdstirNativeAd(ad, recommendItemAndResponse)
        }

        // The event value is the adapter position of the recommend item whose ad is now ready.
        viewModel.bindAdMobEvent.subscribe {
            binding.recommendList.adapter?.notifyItemChanged(it)
        }

        // zip pairs the n-th comment completion with the n-th like-list completion, so the scroll
        // runs only once both have emitted. A later reload that emits both again repeats the
        // scroll, since whereToShow is not cleared.
        Observable.zip(
            viewModel.onGetCommentCompleteEvent,
            viewModel.onGetLikeListCompleteEvent
        ) {_,_ -> Unit }
            .subscribe {
                // 画面位置を最適化
                if (viewModel.whereToShow == "KEY_TO_COMMENT") {
                    // コメントへ移動
                    binding.partsDetailScrollView.post {
                        // リアクションエリアが開かれるのを待つ
                        Handler(Looper.getMainLooper()).postDelayed({
                            // コメントエリアの位置を取得する
                            val commentLocation = IntArray(2)
                            // Y positions are measured in window coordinates. Example: comment
                            // area at 1800 and parent at 200 gives scrollBy(0, 1600).
                            binding.commentLayout.getLocationInWindow(commentLocation)

                            // 親のレイアウトの位置も取得する
                            val oyaRevativeLocation = IntArray(2)
                            // The parent's offset is subtracted so that the toolbar and anything
                            // above the content do not count toward the scroll distance.
                            binding.partsDetailView.getLocationInWindow(oyaRevativeLocation)

                            // 差分を取ってScrollViewをスクロールする
                            binding.partsDetailScrollView.scrollBy(0, commentLocation[1] - oyaRevativeLocation[1])
                        }, 100)
                    }
                } else if (viewModel.whereToShow == "KEY_TO_LIKE") {
                    // いいねユーザへ移動
                    binding.partsDetailScrollView.post {
                        // リアクションエリアが開かれるのを待つ
                        Handler(Looper.getMainLooper()).postDelayed({
                            // いいねエリアの位置を取得する
                            val likeLocation = IntArray(2)
                            // Same measurement as the comment case, using the like area.
                            binding.likeView.getLocationInWindow(likeLocation)

                            // 親のレイアウトの位置も取得する
                            val oyaRevativeLocation = IntArray(2)
                            // Parent offset subtracted as above.
                            binding.partsDetailView.getLocationInWindow(oyaRevativeLocation)

                            // 差分を取ってScrollViewをスクロールする
                            binding.partsDetailScrollView.scrollBy(0, likeLocation[1] - oyaRevativeLocation[1])
                        }, 100)
                    }
                }
            }.addTo(compositeDisposable)

        // 閲覧数カウント
        viewModel.countBrowsePartsReview()

        // Raised here before loading and lowered again in onResume, which runs after onCreate.
        notSendPVonBase = true
        // All subscriptions above are already in place when the loads start.
        readPartsReviewDetail()
        // The adapter wraps viewModel.recommendItems directly, so items added by getRecommendJson
        // appear once the ViewModel notifies the list.
        bindRecommend()

        // The second argument is passed as false to the bottom sheet setup.
        binding.bottomNavi.setupBottomSheet(this, false)

        // Called at the end of every onCreate. onDestroy resets AdmobManager.showFlag.
        AdmobManager.showInterstitialAd(this)
    }

    /**
     * Checked on every touch, since scrolling is what brings the comment write button into view.
     * The promotion opens at most once per screen instance, only when it has at least one
     * category, and the touch is always passed on to super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        viewModel.partsPostPromotionResponse?.genuinePartsPostPromotion?.categoryInfo?.size?.let {
            if (isInScreen(binding.commentWriteBtn)
                && !viewModel.isShowPartsPostPromotion
                && it > 0) {
                viewModel.isShowPartsPostPromotion = true
                // The cast throws ClassCastException if the response is not Serializable.
                startActivity(Intent(this, PartsPostPromotionActivity::class.java).also {
                    it.putExtra(
                        "KEY_PARTS_POST_PROMOTION",
                        viewModel.partsPostPromotionResponse as Serializable
                    )
                })
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Built from the same three intent ids as the Amazon URL below, but through the AdMob mapping.
     */
    private fun createContentUrl(): String {
        return URLUtils.getAdMobContentsMappingUrl(
            getContentsUserId(), getUserCarIdFromIntent(), getContentsId(),
            URLBean.URLList.PARTS_DETAIL
        )
    }

    private fun createContentUrlForAmazon(): String {
        return URLUtils.getAmazonContentsMappingUrl(
            getContentsUserId(), getUserCarIdFromIntent(), getContentsId(),
            URLBean.URLList.PARTS_DETAIL
        )
    }

    /**
     * Returns false until detailLeadCompleteEvent has set isDetailLoaded, so the promotion cannot
     * open during loading.
     */
    private fun isInScreen(view: View): Boolean {
        // 詳細の読み込み完了前は判定しない
        return if (!viewModel.isDetailLoaded) {
            false
        } else view.collisionDetection(this)
    }

    /**
     * Runs on every return to the foreground, so both ad slots request again each time. onStop
     * stops the loaders.
     */
    override fun onStart() {
        super.onStart()
        val contentUrlForAmazon = createContentUrlForAmazon()
        val size = AdUtils.createAdSizeForBanner(this)
        binding.partsPublisherAdViewEndOfMainText.setAdSizes(size)
        binding.partsPublisherAdViewEndOfMainText.getAdForAdMob(amazonAdLoaderEndOfMainText, contentUrlForAmazon, "minkara_parts_amazon_ad_slot_group")
        // The two numbers are the 300 by 250 rectangle size requested for the comment slot.
        binding.partsPublisherAdViewOnComment.getAd(
            300,
            250,
            "YOUR_AMAZON_AD_SLOT_ID",
            amazonAdLoaderOnComment,
            contentUrlForAmazon)
    }

    override fun onResume() {
        super.onResume()
        // From here on the flag stays false for later resumes.
        notSendPVonBase = false
    }

    override fun onStop() {
        super.onStop()
        // Stops both Amazon loaders while the screen is not visible; onStart restarts them.
        amazonAdLoaderEndOfMainText.stop()
        amazonAdLoaderOnComment.stop()
    }

    /**
     * The three ad views and the subscriptions added to compositeDisposable are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdmobManager.showFlag = false
        binding.partsPublisherAdViewEndOfMainText.destroy()
        binding.partsPublisherAdViewOnBottom.destroy()
        binding.partsPublisherAdViewOnComment.destroy()
        compositeDisposable.clear()
    }

    /**
     * reload runs before the base class's login handling.
     */
    override fun onLoginMinkara() {
        reload()
        super.onLoginMinkara()
    }

    /**
     * A fresh bean is built on each call for the footer comment button, the comment write button
     * and the comment promotion snackbar.
     */
    private fun makeCommentBean(): CommentBean {
        return CommentBean().apply {
            this.ownerId = viewModel.contentUserId.toString()
            this.fkContentsId = viewModel.contentId.toString()
            // If the detail, carInfo or userCarId is null, the car id stays null and is not sent.
            this.fkCarId = viewModel.partsReviewDetailResponse.get()?.carInfo?.userCarId?.toString()
            this.contentsType = WebAPIConst.USER_CONTENTS_TYPE_PARTS
        }
    }

    private fun transitionReplyComment(commentListItem: CommentListItem) {
        val urlBean = URLBean()
        urlBean.commentId = commentListItem.commentId.toString()
        // Both !! operators throw: one on a null content type, the other when the label matches no
        // ContentTypeEnum.
        urlBean.commentContentId = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
        urlBean.contentsId = commentListItem.contentId.toString()
        // As in makeCommentBean, a missing carInfo leaves this null, so no car id is sent.
        val fkcarid = viewModel.partsReviewDetailResponse.get()?.carInfo?.userCarId?.toString()
        urlBean.belovedCarId = fkcarid
        val args = Bundle()
        args.putSerializable("KEY_URL_BEAN", urlBean)
        args.putString("KEY_COMMENT_REPLY", commentListItem.comment)
        args.putString("KEY_URL", viewModel.partsReviewDetailResponse.get()?.contentUrl)
        args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_COMMENT)
        val commonCommentFragment = CommonCommentFragment().apply { arguments = args }
        val fragmentToActivityModel = FragmentToActivityModel(commonCommentFragment, 0, null, true)
        // Launched for a result so onActivityResult can refresh the comment list afterwards.
        App.instance.startActivityForCallback(this, fragmentToActivityModel)
    }

    /**
     * ライクボタンの初期設定が呼ばれる
     *  => ライクボタンのonClickListenerを設定する
     *
     *  @param likeBtn: ライクボタン
     */
    override fun setupLikeBtn(likeBtn: ImageButton) {
        likeBtn.setOnClickListener {
            // Taps during the like animation are ignored entirely, analytics included.
            if (isLikeAnimate) return@setOnClickListener
            getLikeActionLabelResId(likeBtn)?.let { resourceId ->
                sendLikeGA(resourceId)
            }
            // Liking happens at once with an animation. Removing a like first needs confirmation
            // and plays no animation.
            if (!viewModel.isOwnLike) {
                viewModel.updateLike()
                animateAnimatorSet(likeBtn)
            } else {
                AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_like_cancel_question_message)
                    .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                        viewModel.updateLike()
                    }
                    .setNegativeButton(R.string.dialog_btn_no) { _, _ -> }
                    .show()
            }
        }
    }

    /**
     * シェアボタンの初期設定が呼ばれる
     *  => シェアボタンのonClickListenerを設定する
     *
     *  @param shareBtn: シェアボタン
     */
    override fun setupFooterShareBtn(shareBtn: ImageButton, shareMenuView: View){
        // Each tap re-binds the share menu actions with the current URL and title before showing
        // the menu.
        shareBtn.setOnClickListener {
            shareMenuView.visibility = View.VISIBLE
            setShareMenuClickActions(
                shareMenuView,
                viewModel.contentsUrl,
                viewModel.title
            )
            AnalyticsUtils.click(this, getString(R.string.event_label_detail_footer_share_parts))
        }
    }

    /**
     * 戻るボタン押下時の処理
     */
    override fun onBackPressed() {
        // While a video is full screen, back only leaves full screen and the activity stays open.
        if (youtubeFullScreenHelper.isFullScreen()) {
            youtubeFullScreenHelper.exitFullScreenOnBackKey()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * レコメンド情報を設定する
     */
    private fun bindRecommend() {
        binding.recommendList.apply {
            isNestedScrollingEnabled = false
            // v.first is the adapter position and v.second.first the tapped recommend item. The
            // branch is chosen by recommendType, and an unknown type does nothing.
            adapter = RecommendRecyclerViewAdapter(viewModel.recommendItems,
                BR.viewModel,
                { v ->
                    val recommendType = v.second.first.recommendType
                    if (recommendType == DetailRecommendType.NORMAL.label) {
                        // The recommend analytics event is sent only for the first normal-item tap
                        // on this screen instance.
                        if (!viewModel.isSendRecommendClickAction) {
                            AnalyticsUtils.sendAction(App.context,
                                App.context.getString(R.string.event_category_recommend),
                                App.context.getString(R.string.event_action_detail_like),
                                App.context.getString(R.string.analytics_parts), null)
                            viewModel.isSendRecommendClickAction = true
                        }
                        // パーツレビューの場合
                        if (v.second.first.contentType == ContentTypeEnum.PARTS_REVIEW.label) {
                            // 詳細へ遷移
                            PartsDetailActivity.startActivity(this@PartsDetailActivity, v.second.first.contentId!!, v.second.first.userId!!, v.second.first.userCarId!!)
                        }
                        // それ以外の場合
                        else {
                            // Content that is not a parts review opens by its URL; a null URL is
                            // ignored.
                            v.second.first.contentUrl?.let {
                                showContentDetail(it)
                            }
                        }
                    }
                    else if (recommendType == DetailRecommendType.ADMOB.label) {
                        // AdMobはここでは何もしない
                    }
                    else if (recommendType == DetailRecommendType.ADSTIR.label) {
                        // Reads the item again from the list by position. The casts throw if that
                        // entry is not a Pair or its second value is not an AdRecommendItem.
                        val recommendItem = viewModel.recommendItems[v.first as Int]
                        val adRecommendItem = (recommendItem as Pair<*, *>).second as AdRecommendItem?
                        adRecommendItem?.let { item ->
                            item.adstirNativeAdResponse?.let { response ->
                                // clickのみ実行
                                response.click()
                            }
                        }
                    }
                    else if (recommendType == DetailRecommendType.YSHOP.label ||
                        recommendType == DetailRecommendType.YAUC.label) {
                        // Both shopping and auction items open their clickUrl, and a null one is
                        // ignored.
                        onClickShoppingOrAuction(v.second.first.clickUrl)
                    }
                }, null)
        }
    }

    /**
     * フッターボタンの初期設定を行う
     */
    private fun setFooter() {
        // 2番目のボタン
        binding.detailLayoutFootter4btn.detailFootter4btnBtn2.apply {
            // A null myId counts as someone else's post. Example: myId 10 and contentUserId 10
            // give the edit button; myId 10 and contentUserId 7 give the comment button.
            val contentUserId = viewModel.contentUserId
            // 自分の投稿でない場合
            if (viewModel.myId == null || contentUserId != viewModel.myId) {
                this.setImageResource(R.drawable.btn_footer_comment_onoff)
                this.setOnClickListener {
                    AnalyticsUtils.click(this@PartsDetailActivity,
                        this@PartsDetailActivity.getString(R.string.event_label_detail_footer_comment_post_parts))
                    transitionComment(makeCommentBean())
                }
            } else {
                this.setImageResource(R.drawable.btn_footer_edit_onoff)
                this.setOnClickListener {
                    AnalyticsUtils.click(this@PartsDetailActivity,
                        this@PartsDetailActivity.getString(R.string.event_label_detail_footer_edit_parts))
                    viewModel.partsReviewDetailResponse.get()?.let {
                        ReviewActivity.startActivityForResult(this@PartsDetailActivity,
                            it,
                            REQUEST_CODE_EDIT)
                    }
                }
            }
        }
        // いいねボタン
        setupLikeBtn(binding.detailLayoutFootter4btn.detailFootter4btnBtn1)
        // Both like buttons share one handler setup; likeStateChangedEvent keeps their state in
        // sync.
        setupLikeBtn(binding.likeBtn1)

        // クリップボタンクリック
        setupClipBtn(binding.detailLayoutFootter4btn.detailFootter4btnBtn4)
        // Both clip buttons are set up the same way; clipStateChangedEvent keeps them in sync.
        setupClipBtn(binding.partsDetailClipBtn)

        // シェアボタン
        setupFooterShareBtn(binding.detailLayoutFootter4btn.detailFootter4btnBtn3, findViewById(R.id.detail_layout_share_menu))

        // The loading view closes only after the footer is wired, once the detail has loaded.
        closeLoadingView()
    }

    /**
     * パーツ詳細情報を取得する
     */
    private fun readPartsReviewDetail() {
        // Starts five independent ViewModel requests; their completion events arrive in no fixed
        // order. Called from onCreate, reload and onEditPostComplete.
        viewModel.getPartsReviewDetail()

        // コメント取得
        viewModel.getInitCommentList()

        // コンテンツURL作成
        val contentUrl = createContentUrl()

        // レコメンド情報取得
        viewModel.getRecommendJson(contentUrl)

        // コンテンツユーザ情報取得
        viewModel.getUserContent()

        viewModel.getPartsPostPromotion()
    }

    /**
     * 再取得する
     */
    private fun reload() {
        // Unlike onEditPostComplete, a reload shows the loading view; setFooter closes it when the
        // detail returns.
        showLoadingView(binding.partsDetailView)

        // パーツレビュー詳細情報再取得
        readPartsReviewDetail()
    }

    /**
     * メニューから投稿編集を選択した
     */
    private fun transitionToEdit() {
        // Nothing happens if the detail has not loaded.
        viewModel.partsReviewDetailResponse.get()?.let {
            ReviewActivity.startActivityForResult(this,
                it,
                REQUEST_CODE_EDIT)
        }
    }

    /**
     * 削除確認ダイアログを表示する
     */
    private fun showDeleteConfirmDialog() {
        // Builds, then shows, the dialog on the same builder.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle).apply {
            setTitle(R.string.dialog_title_confirm)
            setMessage(R.string.dialog_delete_detail_item)
            setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                RxBus.post(LocalPostContentRemoveEvent(viewModel.contentId.toString(), ""))
                viewModel.deletePartsReview()
            }
            setNegativeButton(R.string.dialog_btn_no, null)
            create()
            show()
        }
    }

    /**
     * @param clipActionLabel String
     *  クリップアクションラベル
     */
    override fun sendClipGA(clipActionLabel: String) {
        // Clip analytics are sent by the ViewModel.
        viewModel.sendClipGA(clipActionLabel)
    }

    /**
     * @param resourceId Int
     *  いいねアクションラベルのリソースID
     */
    override fun sendLikeGA(resourceId: Int) {
        // Like analytics are sent by the ViewModel.
        viewModel.sendLikeGA(resourceId)
    }

    /**
     * Differs from onClickLikeListView only in the analytics label.
     */
    fun onClickLikeCount() {
        AnalyticsUtils.sendAction(this.applicationContext, getString(R.string.event_category_user_action), getString(R.string.event_action_click), getString(R.string.event_label_parts_like_count), null)
        startLikeListActivity()
    }

    fun onClickLikeListView() {
        AnalyticsUtils.sendAction(this.applicationContext, getString(R.string.event_category_user_action), getString(R.string.event_action_click), getString(R.string.event_label_parts_like_user_area), null)
        startLikeListActivity()
    }

    /**
     * Logs the like-user-list view event before opening the list for this content.
     */
    fun startLikeListActivity() {
        val bundle = FALoggerBundle()
        bundle.put(FALoggerParameterType.CONTENT_TYPE_LABEL, FALoggerParameterValue.CONTENT_TYPE_LABEL_PARTS)
        FALogger.send(FALoggerEventType.VIEW_LIKE_USER_LIST, bundle.get())

        LikeListActivity.startActivity(this, viewModel.contentId.toString(), ContentTypeEnum.PARTS_REVIEW.label)
    }

    /**
     * 三点メニューを表示する
     */
    override fun onClickThreePointMenuBtn() {
        // 投稿者かどうかで表示するメニューを判断
        var menuArray = arrayOf<String>()

        // 再取得
        menuArray = menuArray.plus(getString(R.string.detail_screen_menu_dialog_refresh))

        // Example: for someone else's post without plus, the menu is refresh, mute or unmute,
        // report, cancel; with plus the mute entry is left out. For one's own post it is refresh,
        // edit, delete, cancel.
        if(viewModel.myId == null || viewModel.myId != viewModel.contentUserId){

            if(!viewModel.plus.get()){
                menuArray = menuArray.plus(
                    if(MuteManager.isMuteUser(viewModel.contentUserId.toString())) {
                        getString(R.string.detail_screen_menu_dialog_cancel_mute)
                    }else{
                        getString(R.string.detail_screen_menu_dialog_mute)
                    }
                )
            }

            // 通報メニュー
            menuArray = menuArray.plus(getString(R.string.user_report))
        }else {
            // 編集
            menuArray = menuArray.plus(getString(R.string.detail_screen_menu_dialog_edit))

            // 削除
            menuArray = menuArray.plus(getString(R.string.detail_screen_menu_dialog_delete))
        }
        // キャンセル
        menuArray = menuArray.plus(getString(R.string.detail_screen_menu_dialog_cancel))

        // The tapped row is matched by its text rather than its index, so the order of entries
        // does not affect dispatch. Cancel matches a branch that does nothing.
        AlertDialog.Builder(this).setItems(menuArray.map { it as CharSequence }.toTypedArray()) { _, i ->
            when {
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_refresh)) -> {
                    reload()
                }
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_edit)) -> {
                    transitionToEdit()
                }
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_delete)) -> {
                    showDeleteConfirmDialog()
                }
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_mute)) -> {
                    showMuteConformDialog()
                }
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_cancel_mute)) -> {
                    showMuteDeleteConformDialog()
                }
                // userName.get() as String throws if the name is null.
                menuArray[i] == (getString(R.string.user_report)) -> {
                    // 通報するメニューを選択した場合、お客様窓口へ移動
                    CustomerReportActivity.CustomerReportActivityIntent.createIntent(this.applicationContext,
                        viewModel.contentUserId.toString(),
                        viewModel.userName.get() as String,
                        viewModel.contentId.toString(),
                        viewModel.userCarId.toString(),
                        "2",
                        viewModel.contentsUrl
                    ).setFlagActivityNewTask(true).startActivity()
                }
                menuArray[i] == (getString(R.string.detail_screen_menu_dialog_cancel)) -> {
                }
            }
        }.show()
    }

    // region: ダイアログ表示 -----------------------------------------------------------------------------------------------

    /**
     * メイン画像クリック
     */
    fun onClickMainImage() {
        // A null main image is ignored in showPhotoViewDialog.
        showPhotoViewDialog(viewModel.mainImage.get())
    }
    // endregion -------------------------------------------------------------------------------------------------------

    /**
     * コメント入力画面へ遷移
     */
    fun onClickCommentWrite() {
        // The same comment bean that the footer comment button uses.
        transitionComment(makeCommentBean())
    }

    /**
     * コメントを開く
     */
    fun onClickCommentOpen() {
        // The spinner stays visible until the subject emits. Only then are the open and close
        // buttons swapped and the spinner hidden.
        binding.wheelImage.visibility = View.VISIBLE
        val subject = PublishSubject.create<Void>()
        subject.subscribe {
            binding.commentOpen.visibility = View.GONE
            binding.commentClose.visibility = View.VISIBLE
            binding.wheelImage.visibility = View.GONE
        }

        // Passing the subject lets the ViewModel signal when the full list has loaded.
        viewModel.getCommentList(null, subject)
    }

    /**
     * コメントを閉じる
     */
    fun onClickCommentClose() {
        // 最小件数分を残して削除
        viewModel.comments.replace(viewModel.comments.filterIndexed { index, _ ->
            index < viewModel.minCommentListSize
        })

        // コメント開くところを表示にする
        binding.commentOpen.visibility = View.VISIBLE
        // Example: with minCommentListSize 3 and 10 comments shown, only the first 3 are kept.
        binding.commentClose.visibility = View.GONE
    }

    /**
     * 前へのボタン押下
     */
    fun onClickPrev() {
        // Null or empty ids are ignored. toInt throws on a non-numeric id, and a null userCarId is
        // sent as -1, which the new screen reads as "".
        if (!TextUtils.isEmpty(viewModel.prevContentId.get())) {
            PartsDetailActivity.startActivity(this, viewModel.prevContentId.get()!!.toInt(), viewModel.contentUserId, viewModel.userCarId ?: -1)
        }
    }

    /**
     * 次へのボタン押下
     */
    fun onClickNext() {
        // Same rules as onClickPrev, using the next id.
        if (!TextUtils.isEmpty(viewModel.nextContentId.get())) {
            PartsDetailActivity.startActivity(this, viewModel.nextContentId.get()!!.toInt(), viewModel.contentUserId, viewModel.userCarId ?: -1)
        }
    }

    /**
     * 関連アルバムボタン押下
     */
    fun onClickRelatedAlbum() {
        // No related album URL means no action.
        viewModel.relatedAlbumUrl.get()?.let {
            showContentDetail(it)
        }
    }

    // region: 広告表示 -----------------------------------------------------------------------------------------------

    fun onClickShopping1() {
        // The three shopping buttons differ only in which URL they read; missing info or a null
        // URL does nothing.
        viewModel.shoppingInfo.get()?.let {
            onClickShoppingOrAuction(it.url1)
        }
    }

    fun onClickShopping2() {
        viewModel.shoppingInfo.get()?.let {
            onClickShoppingOrAuction(it.url2)
        }
    }

    fun onClickShopping3() {
        viewModel.shoppingInfo.get()?.let {
            onClickShoppingOrAuction(it.url3)
        }
    }

    /**
     * Missing auction info or a null URL does nothing.
     */
    fun onClickAuction1() {
        viewModel.yahooAuction.get()?.let {
            onClickShoppingOrAuction(it.searchUrl1)
        }
    }

    fun onClickAuction2() {
        viewModel.yahooAuction.get()?.let {
            onClickShoppingOrAuction(it.searchUrl2)
        }
    }

    /**
     * The shared path behind the shopping and auction buttons and those recommend items.
     */
    private fun onClickShoppingOrAuction(url: String?) {
        url?.let {
            showContentDetail(it)
        }
    }

    // endregion -------------------------------------------------------------------------------------------------------

    // region: ダイアログ表示 -----------------------------------------------------------------------------------------------

    /**
     * 画像表示ダイアログ表示
     */
    private fun showPhotoViewDialog(imageUrl: String?) {
        // Opens ImageDetailFragment through App as a full screen; a null URL does nothing.
        imageUrl?.let {
            val args = Bundle()
            args.putString("KEY_IMAGE_URL", it)
            FragmentToActivityModel(ImageDetailFragment().apply {
                arguments = args
            },0,null,false).let {
                App.instance.startActivity(this, it)
            }
        }
    }

    // endregion -------------------------------------------------------------------------------------------------------

    /**
     * onActivityResult
     *
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On return from a comment screen, a visible open button means the list is collapsed, so
        // only the initial list is fetched again. Otherwise the full list is reloaded so the
        // expanded view stays complete.
        super.onActivityResult(requestCode, resultCode, data)
        // コメント画面から戻った場合はコメントを再取得
        if (requestCode == IntentConst.REQUEST_CODE_COMMENT) {
            if(binding.commentOpen.visibility == View.VISIBLE){
                viewModel.getInitCommentList()
            }else{
                viewModel.getCommentList(null, null)
            }
        }
    }

    // region: 画面遷移 -----------------------------------------------------------------------------------------------

    /**
     * コンテント詳細画面表示
     *
     * @param urlStr String
     */
    private fun showContentDetail(urlStr: String) {
        // All URL-based navigation here goes through this method.
        URLUtils.startContentDetailWithUrl(this, urlStr, false, 0)
    }

    // endregion -------------------------------------------------------------------------------------------------------

    override fun onEditPostComplete() {
        // Re-reads everything without showing the loading view, unlike reload.
        readPartsReviewDetail()
    }

    override fun getElementForCommentPromotionSnackBar(): Triple<CommentBean, String, Boolean> {
        // The third value is whether commenting is allowed, as the ViewModel reports it.
        return Triple(makeCommentBean(), getString(R.string.event_label_parts_comment_promotion), viewModel.canComment.get())
    }

    private fun setUpFollowBtn(followBtn: ImageView, position: FollowBtnPosition) {
        // A null followStatus makes the tap do nothing. Otherwise the status and this button's
        // position go out through followStateChangeEvent, which calls follow().
        followBtn.setOnClickListener {
            viewModel.followStatus?.let { followType ->
                viewModel.followStateChangeEvent.onNext(followType to position)
            }
        }
    }

    /**
     * Per the comments below, following and requesting go through a confirmation dialog that ends
     * in deleteFollow, while the follow and request types call doFollow at once. Any other value
     * does nothing.
     */
    private fun follow(followType: Int, position: FollowBtnPosition) {
        when (followType) {
            // フォロー解除・申請取り消しの確認
            IntentConst.FOLLOW_TYPE_FOLLOWING, IntentConst.FOLLOW_TYPE_REQUESTING -> {
                // applicationContext is used only to look up strings; the dialog itself is built
                // on this activity.
                showUnFollowAlert(applicationContext, followType, position)
            }
            // フォロー・フォロー申請
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                val userId = viewModel.contentUserId

                // The analytics label depends on both follow type and button position. Positions
                // other than TOP and USER_INFO send nothing, but doFollow still runs.
                when (followType) {
                    IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> {
                        when(position){
                            FollowBtnPosition.TOP -> AnalyticsUtils.click(App.context, App.context.getString(R.string.event_label_parts_follow_btn))
                            FollowBtnPosition.USER_INFO -> AnalyticsUtils.click(App.context, App.context.getString(R.string.event_label_parts_follow_btn_writer_detail))
                            else -> {}
                        }
                    }
                    IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> {
                        when(position){
                            FollowBtnPosition.TOP -> AnalyticsUtils.click(App.context, App.context.getString(R.string.event_label_parts_request_btn))
                            FollowBtnPosition.USER_INFO -> AnalyticsUtils.click(App.context, App.context.getString(R.string.event_label_parts_request_btn_writer_detail))
                            else -> {}
                        }
                    }
                }

                viewModel.doFollow(userId, followType)
            }
        }
    }

    private fun showUnFollowAlert(context: Context, followType: Int, position: FollowBtnPosition){
        // Any followType other than following gets the request-cancel wording; only following and
        // requesting reach this method.
        val notes = if(followType == IntentConst.FOLLOW_TYPE_FOLLOWING){
            context.getString(R.string.follow_release_notes)
        } else {
            context.getString(R.string.follow_request_cancel_notes)
        }

        val positiveButton = if(followType == IntentConst.FOLLOW_TYPE_FOLLOWING){
            context.getString(R.string.common_release)
        } else {
            context.getString(R.string.common_request_cancel)
        }

        // Cancel only closes the dialog. The positive button sends a position-specific event, then
        // deleteFollow.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setMessage(notes)
            .setNegativeButton(context.getString(R.string.common_cancel), null)
            .setPositiveButton(positiveButton
            ) { _, _ ->
                val userId = viewModel.contentUserId

                when (followType) {
                    IntentConst.FOLLOW_TYPE_FOLLOWING -> {
                        when(position){
                            FollowBtnPosition.TOP -> AnalyticsUtils.click(context, context.getString(R.string.event_label_parts_following_btn))
                            FollowBtnPosition.USER_INFO -> AnalyticsUtils.click(context, context.getString(R.string.event_label_parts_following_btn_writer_detail))
                            else -> {}
                        }
                    }
                    IntentConst.FOLLOW_TYPE_REQUESTING -> {
                        when(position){
                            FollowBtnPosition.TOP -> AnalyticsUtils.click(context, context.getString(R.string.event_label_parts_requesting_btn))
                            FollowBtnPosition.USER_INFO -> AnalyticsUtils.click(context, context.getString(R.string.event_label_parts_requesting_btn_writer_detail))
                            else -> {}
                        }
                    }
                }
                viewModel.deleteFollow(userId, followType)
            }.show()
    }
}
