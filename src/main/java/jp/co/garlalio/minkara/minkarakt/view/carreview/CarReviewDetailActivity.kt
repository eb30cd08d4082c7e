/*
 * Shows one car review's detail screen. onCreate reads the content id from the launching intent,
 * subscribes to the view model's event streams, prepares the WebView and cookie, and sets up the
 * bottom sheet. When the view model reports that the detail has loaded, the HTML goes into the
 * WebView, the footer buttons are set for the current viewer, and a page view is sent. All
 * subscriptions share one CompositeDisposable, which is disposed in onDestroy. A successful return
 * from the edit screen reloads the page, and deletion, mute and report are reached through the
 * three-dot menu.
 */
package jp.co.garlalio.minkara.minkarakt.view.carreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityCarReviewDetailBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent
import jp.co.garlalio.minkara.minkarakt.model.MinkaraCookie
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.WebViewRenderingFailedEvent
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewDetailViewModel

class CarReviewDetailActivity : BaseDetailActivity<CarReviewDetailViewModel>() {


    companion object {
        /**
         * 新規アクティビティ起動用
         */
        fun startActivity(context: Context, contentId: Int) {
            // The content id is stored under the base class key, and onCreate reads it back with
            // -1 as the default when it is absent.
            val intent = Intent(context, CarReviewDetailActivity::class.java)
            intent.putExtra(BaseDetailActivity.KEY_DETAIL_CONTENT_ID, contentId)
            context.startActivity(intent)
        }

        /**
         * 新規アクティビティ起動用
         */
        fun startActivityNewTask(context: Context, contentId: Int) {
            val intent = Intent(context, CarReviewDetailActivity::class.java)
            intent.putExtra(BaseDetailActivity.KEY_DETAIL_CONTENT_ID, contentId)
            // FLAG_ACTIVITY_NEW_TASK lets a caller that is not an Activity, such as an application
            // context, start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    //コンポジッドディスポーザル
    private var compositeDisposable: CompositeDisposable? = null



    /**
     * Assigned in onCreate. Any event handler that touches binding before setContentView has run
     * would throw an UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCarReviewDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setViewModel must run first, because the next lines hand viewModel to the binding and
        // set its contentId.
        setViewModel(CarReviewDetailViewModel::class.java)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_car_review_detail)
        binding.viewModel = viewModel    //xmlとViewModel紐付け
        binding.view = this

        // The disposable must exist before bindRx runs. bindRx only subscribes inside
        // compositeDisposable?.let, so a null container would leave every stream unsubscribed.
        compositeDisposable = CompositeDisposable()

        //IntentからcontentsIdを取得しセット
        viewModel.contentId = intent.getIntExtra(KEY_DETAIL_CONTENT_ID, -1)

        //当該OBServable購読
        bindRx()

        //WebView初期化
        setupWebView()

        //Cookieセット
        MinkaraCookie.setCookie(applicationContext)

        // Passes false to the bottom sheet setup, while the content-dependent footer buttons are
        // set later by setFooter after the data has loaded.
        binding.bottomNavi.setupBottomSheet(this, false)

        //ベースクラスでのPV送信を抑制する
        notSendPVonBase = true
    }

    /**
     * The flag is cleared only after super.onResume has run, so the base class still sees it set
     * during the first resume after onCreate. The initial page view comes from sendPV in the
     * detail-loaded handler instead.
     */
    override fun onResume() {
        super.onResume()
        //ベースクラスでのPV送信抑制を解除する
        notSendPVonBase = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops every handler registered in bindRx, so none of them can reach views or
        // dialogs of a destroyed activity.
        compositeDisposable?.dispose()
    }

    /**
     * 編集画面から戻ってきた時のハンドリング
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // REQUEST_CODE_CAR_REVIEW_POST is the request code passed to CarReviewPostActivity in
            // transitionToEdit; the two must stay equal or the return from the edit screen is
            // never handled.
            IntentConst.REQUEST_CODE_CAR_REVIEW_POST -> {
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        reload() //細かい結果のハンドリングはせずに、とりあえず最新状態に画面更新
                    }
                    // 特に動作させないもの
                    Activity.RESULT_CANCELED -> {
                        // nop
                    }
                    else -> {
                        // nop
                    }
                }
            }
            else -> {
                // nop
            }
        }
    }

    /**
     * 当該OBServable購読
     */
    private fun bindRx() {
        // Apart from the RxBus stream, these subscriptions set no scheduler, so each handler runs
        // on whichever thread the view model emits on.
        compositeDisposable?.let {

            //いいねボタンのステータス変更
            viewModel.likeStateChangedEvent.subscribe { state ->
                binding.detailLayoutFootter4btn.detailFootter4btnBtn1.isSelected = state
            }.addTo(it)

            // 詳細データ取得完了
            viewModel.detailLeadCompleteEvent.subscribe {

                //コンテンツURLセット
                binding.carReviewDetailWebview.setUrlString(viewModel.contentsUrl ?: "")
                //WebViewにHTMLセット
                viewModel.contentsHTML?.let { html ->
                    binding.carReviewDetailWebview.loadDataWithBaseURL(
                        SystemState.URL_HOME,
                        html,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }

                // setFooter needs the loaded viewModel fields (contentUserId, blogId,
                // clipItemBean), so it can only run after the detail has arrived. It also closes
                // the loading view.
                setFooter()


                // PV送信
                sendPV()

            }.addTo(it)


            // Both the positive button and cancelling the dialog call onBackPressed, so the viewer
            // cannot stay on a deleted article.
            viewModel.backAlertSubject.subscribe {

                //ぐるぐる回ってるホイールストップ
                loadView?.findViewById<ProgressBar>(R.id.detail_rotate_wheel)?.visibility =
                    View.GONE

                AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.detail_this_article_has_been_deleted)
                    .setPositiveButton(R.string.common_back) { dialog, which ->
                        onBackPressed()
                    }
                    .setOnCancelListener { dialog ->
                        onBackPressed()
                    }.create().show()

            }.addTo(it)

            // A load error replaces the content area with a reload button instead of the loading
            // view.
            viewModel.leadErrorEvent.subscribe {
                //エラーハンドル
                showReloadBtn(binding.carReviewDetailView)

            }.addTo(it)


            // 削除成功
            viewModel.carReviewDeleteEvent.subscribe {

                // applicationContext is used for the toast because finish follows right away.
                Toast.makeText(applicationContext, R.string.common_deleted, Toast.LENGTH_SHORT)
                    .show()

                AnalyticsUtils.sendDeleteActionFromDetail(this)
                this.finish()

            }.addTo(it)


            // ブロックアラートダイアログ
            viewModel.blockAlertDialogSubject
                .subscribe({ alertMessage: String ->
                    //ダイアログ生成
                    android.app.AlertDialog.Builder(
                        this, R.style.SimpleAppAlertDialogStyle
                    ).setTitle(getString(R.string.common_check))
                        .setMessage(alertMessage)
                        .setPositiveButton(R.string.common_ok) { dialog, which ->
                            blockDialogIsShown = false
                        }.setOnCancelListener {
                            // Both ways of dismissing the block dialog, the OK button and cancel,
                            // clear blockDialogIsShown.
                            blockDialogIsShown = false
                        }.show()

                    //再読み込みボタン表示
                    showReloadBtn(binding.carReviewDetailView)

                }).addTo(it)


            // WebView表示不可
            RxBus.filter(WebViewRenderingFailedEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //WebView初期化
                    onBackPressed()
                    // After going back, a new CustomWebview is created and added to
                    // carReviewDetailView. Events arrive from the shared RxBus, filtered by type
                    // and observed on the main thread.
                    CustomWebview(this).apply {
                        binding.carReviewDetailView.addView(this)
                    }

                }.addTo(it)
        }
    }

    /**
     * WebView初期化
     */
    private fun setupWebView() {
        // Hooked URLs reported through showDialogWithHookUrlBean are ignored on this screen.
        binding.carReviewDetailWebview.init(object : CustomWebview.CustomWebviewListener {
            override fun showDialogWithHookUrlBean(hookURLBean: URLBean, dialogId: Int) {
            }
        }, null, -1)
    }


    /**
     * フッターセット
     * クリップ・いいね・シェア・編集ボタンを配置
     */
    private fun setFooter() {

        // The footer becomes visible only once data has loaded, because setFooter is called from
        // the detail-loaded handler and from nowhere else.
        binding.detailLayoutFootter4btn.root.visibility = View.VISIBLE

        // Example: with contentUserId 123, blogId 5 and stored user id "123", the button becomes
        // Edit. With stored id "456", or with blogId 0, the button is hidden.
        binding.detailLayoutFootter4btn.detailFootter4btnBtn2.apply {
            // メンバー用フッター第2ボタン
            if (viewModel.contentUserId > 0 && viewModel.blogId > 0) {
                // メンバーかつ自分のコンテンツの場合は「編集」ボタンセット
                if (viewModel.contentUserId.toString() == PrefUtils.getUserId(this@CarReviewDetailActivity)) {
                    this.setImageResource(R.drawable.btn_footer_edit_onoff)  //画像変更
                    this.setOnClickListener {
                        //編集画面へ遷移
                        transitionToEdit()
                    }
                } else {
                    this.visibility = View.GONE
                }
            } else {
                this.visibility = View.GONE
            }
        }

        // いいねボタンセット
        binding.detailLayoutFootter4btn.detailFootter4btnBtn1.apply {
            //メンバーじゃない場合はボタングレーアウト
            if (viewModel.contentUserId <= 0) {
                // Non-member content (contentUserId of zero or below) gets a disabled like button.
                this.isEnabled = false
                // imageAlpha runs from 0 to 255, so 64 draws the icon at about a quarter opacity.
                this.imageAlpha = 64
            } else {
                setupLikeBtn(this)
            }
        }

        // クリップボタンセット
        binding.detailLayoutFootter4btn.detailFootter4btnBtn4.apply {
            //メンバーじゃない場合はボタングレーアウト
            if (viewModel.contentUserId <= 0) {
                this.isEnabled = false
                this.imageAlpha = 64
            } else {
                setupClipBtn(this)
                // The add-clip view is handed to the base class as clipSnackBar. Tapping it opens
                // the clip-add dialog with the loaded clipItemBean.
                clipSnackBar = binding.detailAddClipDialog
                binding.detailAddClipDialog.setOnClickListener {
                    onClickClipAddDialog(viewModel.clipItemBean)  //クリップ追加ダイアログ表示
                }
            }
        }

        // シェアボタンセット
        binding.detailLayoutFootter4btn.detailFootter4btnBtn3.apply {
            // The share menu is looked up from the whole activity layout, not from the footer
            // binding.
            this@CarReviewDetailActivity.findViewById<View>(R.id.detail_layout_share_menu).also { shareMenuLayout ->
                setupFooterShareBtn(this, shareMenuLayout)
            }
        }

        // The loading view set up by showLoadingView is closed here, on the success path.
        closeLoadingView()
    }

    /**
     * Returns fixed string resource ids for the base class's like and clip actions. The view
     * argument is not used.
     */
    override fun getLikeActionLabelResId(view: View): Int? {
        return R.string.event_label_like_car_review
    }

    override fun getClipActionLabelResId(view: View): Int? {
        return R.string.event_label_clip_car_review
    }

    /**
     * ３点リーダーメニュクリック
     */
    override fun onClickThreePointMenuBtn() {
        //ダイアログ設定
        var dialogItems = arrayOf<CharSequence>(
            getString(R.string.detail_screen_menu_dialog_refresh)
        )

        //編集、削除、ミュート、通報設定
        if (viewModel.contentUserId.toString() == PrefUtils.getUserId(this@CarReviewDetailActivity)) {
            //自身の投稿の場合、編集、削除
            if (viewModel.blogId > 0) {
                // Example menus: own review with blogId > 0 gives Refresh, Edit, Delete, Cancel;
                // with blogId 0 it gives Refresh, Delete, Cancel. Another user's review gives
                // Refresh, Mute or Cancel mute, Report, Cancel, and the mute entry is left out
                // when isPlus is true.
                dialogItems = dialogItems
                    .plus(getString(R.string.detail_screen_menu_dialog_edit))
            }
            dialogItems = dialogItems
                .plus(getString(R.string.detail_screen_menu_dialog_delete))
        } else {
            // 他ユーザーの場合はミュート、通報
            if (viewModel.isPlus != true) {
                // isPlus != true also treats a null isPlus as non-plus, so the mute entry appears
                // when the value is unknown.
                dialogItems = dialogItems
                    .plus(getString(
                        when {
                            MuteManager.isMuteUser(viewModel.contentUserId.toString()) -> {
                                R.string.detail_screen_menu_dialog_cancel_mute
                            }
                            else -> {
                                R.string.detail_screen_menu_dialog_mute
                            }
                        }
                    ))
            }
            dialogItems = dialogItems
                .plus(getString(R.string.user_report))
        }

        //キャンセルメニュ追加
        dialogItems =
            dialogItems.plus(getString(R.string.detail_screen_menu_dialog_cancel))

        //ダイアログ生成
        AlertDialog.Builder(this)
            .setItems(dialogItems) { dialog, which ->
                val dialogItem = dialogItems[which].toString()

                // Items are matched by their displayed text, not by position. Every label must
                // therefore differ, or the first matching branch handles the tap.
                when (dialogItem) {
                    getString(R.string.detail_screen_menu_dialog_refresh) -> {
                        reload()
                    }
                    getString(R.string.detail_screen_menu_dialog_edit) -> {
                        //編集
                        transitionToEdit()

                    }
                    getString(R.string.detail_screen_menu_dialog_delete) -> {
                        // 削除
                        showDeleteConfirmDialog()
                    }
                    getString(R.string.detail_screen_menu_dialog_mute) -> {
                        //ミュート確認ダイアログ表示
                        showMuteConformDialog()
                    }
                    getString(R.string.detail_screen_menu_dialog_cancel_mute) -> {
                        //ミュート解除確認ダイアログ表示
                        showMuteDeleteConformDialog()
                    }
                    getString(R.string.user_report) -> {
                        // Opens the report screen in a new task with the content owner's id and
                        // name, the content id and the content URL.
                        CustomerReportActivity.CustomerReportActivityIntent
                            .createIntent(
                                applicationContext, viewModel.contentUserId.toString(),
                                viewModel.userName.get() as String
                                ,viewModel.contentId.toString()
                                , null,
                                "12"
                                , viewModel.contentsUrl
                            ).setFlagActivityNewTask(true).startActivity()
                    }
                    // Cancel does nothing beyond the dialog closing itself.
                    getString(R.string.detail_screen_menu_dialog_cancel) -> {
                    }
                }
            }.show()

    }

    /**
     * 再読み込み
     */
    private fun reload() {
        //ぐるぐる再セット
        showLoadingView(binding.carReviewDetailView)

        // The result comes back asynchronously through detailLeadCompleteEvent, leadErrorEvent or
        // backAlertSubject, whose handlers replace the loading view.
        viewModel.getCarReviewDetail()
    }

    /**
     * 編集画面へ遷移
     */
    private fun transitionToEdit() {
        //編集画面へ遷移
        CarReviewPostActivity.startActivityForResult(
            this, IntentConst.REQUEST_CODE_CAR_REVIEW_POST,
            viewModel.reviewEditUrl
        )
    }

    /**
     * 削除確認ダイアログ
     */
    private fun showDeleteConfirmDialog() {
        // Choosing no or dismissing the dialog does nothing.
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_confirm)
            .setMessage(R.string.dialog_delete_car_review_detail_item)
            .setPositiveButton(R.string.dialog_btn_yes) { dialog, which ->

                // 削除イベント通知
                val event = LocalPostContentRemoveEvent(
                    viewModel.contentId.toString(),
                    ""
                )
                // The removal event is posted before the delete request is sent, so RxBus
                // listeners hear of it whether or not the server call succeeds.
                RxBus.post(event)

                // コンテンツ削除
                val userId = PrefUtils.getUserId(this)
                // On success the view model emits carReviewDeleteEvent, whose handler shows a
                // toast, logs analytics and finishes the screen.
                viewModel.deleteCarReview(userId)
            }
            .setNegativeButton(R.string.dialog_btn_no, null)
            .create()
            .show()
    }

    /**
     * スクリーン名を設定して返却
     *
     * @return スクリーン名
     */
    override fun getScreenName(): String = getString(R.string.screen_DetailFragment_review)

    /**
     * Returns the raw id as text, so content without a member gives "0" or a negative value rather
     * than an empty string.
     */
    override fun getContentsUserId(): String = viewModel.contentUserId.toString()

    /**
     * If the intent carried no content id, this returns "-1", the default read in onCreate.
     */
    override fun getContentsId(): String = viewModel.contentId.toString()

    override fun getCarMaker(): String {
        // A missing maker name is returned as an empty string rather than null.
        return viewModel.maker ?: ""
    }

    override fun getCarMakerID(): String {
        // A null makerId becomes an empty string, while an id such as 12 becomes "12".
        return viewModel.makerId?.toString() ?: ""
    }

    override fun getCarModel(): String {
        // A missing model name is returned as an empty string rather than null.
        return viewModel.model ?: ""
    }

    override fun getCarModelID(): String {
        // A null modelId becomes an empty string, just as makerId does.
        return viewModel.modelId?.toString() ?: ""
    }
}
