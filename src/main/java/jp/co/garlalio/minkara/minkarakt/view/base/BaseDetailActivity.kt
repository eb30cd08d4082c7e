/*
 * Builds the shared behaviour of detail screens: creating the view model from intent extras, a
 * loading/reload overlay, like, clip and share footer buttons, a sliding clip notice, snackbars,
 * and mute dialogs. Subclasses must call setViewModel before any other member touches viewModel,
 * then wire their own buttons through the setup methods and supply labels and promotion data by
 * overriding the nullable hooks. Clip results flow from the view model back through Rx subjects
 * into slideIn and showSnackBarOnClip, while like state arrives through likeStateChangedEvent.
 * After an edit screen returns, the RxBus subscription in onActivityResult waits for a completion
 * event carrying this content id.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.ClipEditFragment
import jp.co.garlalio.minkara.minkara.CommonCommentFragment
import jp.co.garlalio.minkara.minkara.MessageSendFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.MuteDeleteEvent
import jp.co.garlalio.minkara.minkarakt.model.PartsPostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateClipResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

import rx.subjects.BehaviorSubject

/**
 * 詳細画面のベースクラス
 */
abstract class BaseDetailActivity<M : BaseDetailViewModel> : BaseActivity() {
    /**
     * Intent extra keys read by setViewModel, plus the request code that onActivityResult checks
     * to recognise a return from the edit screen.
     */
    companion object {
        var KEY_DETAIL_CONTENT_ID = "KEY_DETAIL_CONTENT_ID"
        var KEY_DETAIL_CONTENT_USER_ID = "KEY_DETAIL_CONTENT_USER_ID"
        val KEY_DETAIL_USER_CAR_ID = "KEY_DETAIL_USER_CAR_ID"
        val KEY_DETAIL_TO_COMMENT = "KEY_DETAIL_TO_COMMENT"
        val KEY_DETAIL_TO_LIKE = "KEY_DETAIL_TO_LIKE"
        var REQUEST_CODE_EDIT = 1000

        /**
         * Delegates to GarageActivity.startGarageActivity; userCarId may be null.
         */
        fun startProfileActivity(context: Context, userId: String, userCarId: String?) {
            GarageActivity.startGarageActivity(context, userId, userCarId)
        }
    }

    /**
     * Assigned only through setViewModel; because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: M
        protected set
    private var leadDialog: Dialog? = null
    protected var loadView: View? = null // 再読み込みボタンを含めたレイアウト
    /**
     * Banner button that slideIn and slideOut animate; while it is null, slideIn does nothing and
     * isIn stays false.
     */
    protected var clipSnackBar: Button? = null
    // スライド表示
    protected var clipAddAlreadyExist = false
    /**
     * True from the start of slideIn until slideOut begins; both slide methods check it so that
     * only one slide runs at a time.
     */
    private var isIn: Boolean = false

    // ViewModel生成
    fun setViewModel(model: Class<M>) {
        // The provider returns the same view model for this activity across configuration changes;
        // the lifecycle observer registered below lets the view model receive this activity's
        // lifecycle callbacks.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(model)
        viewModel.lifecycle = this.lifecycle
        // ViewModelのapplicationにActivityのapplicationを渡す
        viewModel.application = application
        lifecycle.addObserver(viewModel)

        title = ""

        // 初期値詳細IDをセット
        viewModel.contentId = intent.getIntExtra(KEY_DETAIL_CONTENT_ID, -1)
        // ユーザーIDをセット
        viewModel.contentUserId = intent.getIntExtra(KEY_DETAIL_CONTENT_USER_ID, -1)
        // IDが正しくない場合Activityを閉じる
        if (viewModel.contentId == -1) {
            // finish() only schedules the close, so this method still returns normally and the
            // caller's later code runs with contentId of -1.
            finish()
        }
    }

    /**
     * Inflates the overlay only once, so later calls with a different ViewGroup keep the first
     * parent. A tap on the reload button is routed to onClickThreePointMenuBtn.
     */
    fun setUpRoadingAndReloadArea(view: ViewGroup) {
        if (loadView == null) {
            loadView = layoutInflater.inflate(R.layout.detail_load_layout, null)
            view.addView(loadView)
            loadView
                ?.findViewById<FrameLayout>(R.id.detail_reload_btn)
                ?.setOnClickListener {
                    onClickThreePointMenuBtn()
                }
        }
    }

    /**
     * With no view and no earlier setup, loadView is still null and nothing is shown; otherwise
     * the spinner is hidden and the reload button is shown.
     */
    fun showReloadBtn(view: ViewGroup? = null) {
        view?.apply {
            setUpRoadingAndReloadArea(this)
        }
        loadView?.visibility = View.VISIBLE
        loadView?.findViewById<ProgressBar>(R.id.detail_rotate_wheel)?.visibility = View.GONE
        loadView?.findViewById<FrameLayout>(R.id.detail_reload_btn)?.visibility = View.VISIBLE
    }

    /**
     * Reverse of showReloadBtn: the spinner is visible and the reload button is hidden.
     */
    open protected fun showLoadingView(view: FrameLayout) {
        setUpRoadingAndReloadArea(view)

        loadView?.visibility = View.VISIBLE
        loadView?.findViewById<ProgressBar>(R.id.detail_rotate_wheel)?.visibility = View.VISIBLE
        loadView?.findViewById<FrameLayout>(R.id.detail_reload_btn)?.visibility = View.GONE
    }

    open protected fun closeLoadingView() {
        loadView?.visibility = View.GONE
    }

    /**
     * 3点メニューを押したときのアクション
     */
    abstract fun onClickThreePointMenuBtn()

    /*
   ====================
   いいね、シェアのジェスチャー設定
   ====================
    */
    open protected fun sendLikeGA(resourceId : Int) {
        AnalyticsUtils.likeDetailAction(this, resourceId)
    }

    /**
     * Hook for subclasses; returning null skips the like analytics call while the like itself
     * still proceeds.
     */
    protected open fun getLikeActionLabelResId(view: View) : Int? {
      return null
    }

    /**
     * Set by animateAnimatorSet and cleared when the bounce ends, so taps arriving during the 300
     * ms bounce are ignored.
     */
    protected var isLikeAnimate = false
    private var likeStateDisposable: Disposable? = null
    // お気に入り押下時
    protected open fun setupLikeBtn(likeBtn: ImageButton) {
        likeBtn.setOnClickListener {
            // アニメーション中は処理を終了する
            if (isLikeAnimate) return@setOnClickListener

            getLikeActionLabelResId(it)?.apply {
              sendLikeGA(this)
            }

            // Each tap subscribes again, so the previous subscription is disposed first to keep
            // exactly one subscriber setting the button's selected state.
            likeStateDisposable?.dispose()
            likeStateDisposable = viewModel
                    .likeStateChangedEvent
                    .subscribe { likeState ->
                        likeBtn.isSelected = likeState
                    }

            // A new like updates at once and bounces; removing an existing like first asks for
            // confirmation and does not animate.
            if (!viewModel.isOwnLike) {
                viewModel.updateLike()
                animateAnimatorSet(likeBtn)
            } else {
                AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                        .setMessage(R.string.dialog_like_cancel_question_message)
                        .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                          viewModel.updateLike()
                        }
                        .setNegativeButton(R.string.dialog_btn_no) { dialog: DialogInterface?, which: Int -> }
                        .show()
            }
        }
    }

    /**
     * Each tap shows the menu and rebinds its listeners with the view model's current URL and
     * title, so values that change after setup are still used.
     */
    protected open fun setupFooterShareBtn(shareBtn: ImageButton, shareMenuView: View) {
        shareBtn.setOnClickListener {
            shareMenuView.visibility = View.VISIBLE
            setShareMenuClickActions(shareMenuView, viewModel.contentsUrl, viewModel.title)
        }
    }

    /*
    ==================================
    Clip
    ==================================
     */

    protected fun setupClipBtn(clipBtn: ImageButton) {
      // When getClipActionLabelResId returns null the tap does nothing, so only subclasses that
      // override it get a working clip button.
      clipBtn.setOnClickListener {
        getClipActionLabelResId(it)?.apply {
          var clipActionLabel = getString(this)
          onClickClipBtn(clipActionLabel)
        }
      }
    }

    protected open fun getClipActionLabelResId(view: View) : Int? {
      return null
    }

    protected open fun sendClipGA(clipActionLabel: String) {
       AnalyticsUtils.addClip(applicationContext, clipActionLabel)
    }

    /**
     * Adds a clip when the content is not clipped yet; otherwise asks before deleting it. Both
     * paths publish the new state through clipStateChangedEvent.
     */
    protected fun onClickClipBtn(clipActionLabel: String) {
        // クリップ押下時
        if (!viewModel.getIsClipped()) {
            // The subscription is attached before updateClip receives the subject, so the result
            // handler is in place before the call is made.
            val subject = BehaviorSubject.create<UpdateClipResponse>()

            subject.subscribe({ res ->
              var text = res.err
              // An empty err means success. A non-empty err is shown as the slide text instead and
              // sets clipAddAlreadyExist, so onClickClipAddDialog will not open the editor.
              if (text.isEmpty()) {
                clipAddAlreadyExist = false

                // An empty label skips analytics only; the clip result is still handled.
                if (clipActionLabel.length > 0) {
                  sendClipGA(clipActionLabel)
                }

                // The second value of the pair is the new clip's id from the response.
                viewModel.clipStateChangedEvent.onNext(Pair(true, res.id))
                text = "クリップしました　[タップして編集]"
              } else {
                clipAddAlreadyExist = true
              }
              Log.i("", "text = $text")
              slideIn(text)
              // Gets the raw err, not the slide text, so success leads to the promotion or plain
              // message and failure leads to the error message.
              showSnackBarOnClip(res.err)
            }, { throwable -> RxBus.post(ThrowableEvent(false, throwable)) })
            viewModel.updateClip(subject)
        } else {
            // 既にクリップされている
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_clip_cancel_question_message)
                    .setPositiveButton(R.string.dialog_btn_yes) { dialog, _ ->
                        val subject: PublishSubject<UpdateClipResponse> = PublishSubject.create()
                        // Added to the view model's disposable container so the subscription is
                        // released with the view model; it is attached before deleteClip so the
                        // result is not missed.
                        subject
                                .subscribe({
                                  // Any successful response marks the content as unclipped; 0
                                  // stands in the id slot of the pair.
                                  viewModel.clipStateChangedEvent.onNext(Pair(false, 0))
                                },
                                        { throwable ->
                                          RxBus.post(ThrowableEvent(false, throwable))
                                        })
                                .addTo(viewModel.disposable)

                        viewModel.deleteClip(subject)
                    }
                    .setNegativeButton(R.string.dialog_btn_no) { dialog: DialogInterface?, which: Int -> }
                    .show()
        }
    }

    /**
     * Plays three steps in sequence: an instant shrink to 0.8, 150 ms growth to 1.5, then 150 ms
     * back to 1.0, about 300 ms in total.
     */
    protected fun animateAnimatorSet(target: ImageButton) {
        isLikeAnimate = true
        val bouncer = ArrayList<Animator>()

        // LIKEボタンの拡大中
        val scaleXs1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f)
        val scaleYs1 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f)
        val scaleAnimMax1 = ObjectAnimator.ofPropertyValuesHolder(target, scaleXs1, scaleYs1)
        scaleAnimMax1.duration = 0
        bouncer.add(scaleAnimMax1)

        val scaleXs2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f)
        val scaleYs2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f)
        val scaleAnimMax2 = ObjectAnimator.ofPropertyValuesHolder(target, scaleXs2, scaleYs2)
        scaleAnimMax2.duration = 150

        bouncer.add(scaleAnimMax2)

        val scaleXs3 = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f)
        val scaleYs3 = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f)
        val scaleAnimMax3 = ObjectAnimator.ofPropertyValuesHolder(target, scaleXs3, scaleYs3)
        scaleAnimMax3.duration = 150

        bouncer.add(scaleAnimMax3)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(bouncer)
        animatorSet.start()
        // The listener is added after start(), but the end callback still fires because the steps
        // run over later frames.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                isLikeAnimate = false
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
    }

    /*
   ===============================
   ここからシェアのIntent設定
   ===============================
    */
    protected fun setShareMenuClickActions(shareMenuView: View, contentsUrl: String?, title: String?) {
        // The menu layout must contain all six ids, because assigning a missing view to these
        // non-null types throws.
        val copyUrlBtn: Button = shareMenuView.findViewById(R.id.detail_share_copy_url)
        val openbrowserBtn: Button = shareMenuView.findViewById(R.id.detail_share_show_browser)
        val trackbackBtn: RelativeLayout = shareMenuView.findViewById(R.id.detail_share_trackback)
        val facebookBtn: RelativeLayout = shareMenuView.findViewById(R.id.detail_share_facebook)
        val twitterBtn: RelativeLayout = shareMenuView.findViewById(R.id.detail_share_twitter)
        val cancelBtn: Button = shareMenuView.findViewById(R.id.detail_share_cancel)

        copyUrlBtn.setOnClickListener {
            AnalyticsUtils.sendAction(this, "ユーザーアクション", getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_url), null)
            copyUrlAction(contentsUrl)
            cancelAction(shareMenuView)
        }
        openbrowserBtn.setOnClickListener {
            AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_browser), null)
            showBrowserAction(contentsUrl)
            cancelAction(shareMenuView)
        }

        // The trackback entry is always hidden.
        trackbackBtn.visibility = View.GONE

        if (contentsUrl.isNullOrEmpty() || !contentsUrl!!.startsWith("http")) {
            facebookBtn.visibility = View.GONE
            twitterBtn.visibility = View.GONE
        } else {
            facebookBtn.setOnClickListener {
                // When the target app is missing, the store page for its package is opened instead
                // and nothing is shared.
                val isInstalled = CommonUtils.isAppInstalled(applicationContext, R.string.app_package_name_facebook)
                if (isInstalled) {
                    AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_facebook), null)
                    val i = Intent()
                    i.action = Intent.ACTION_SEND
                    i.setPackage(getString(R.string.app_package_name_facebook))
                    i.type = "text/plain"
                    // Replaces SystemState.URL_HOME inside the URL with the fixed share host, and
                    // sends only that URL as plain text.
                    i.putExtra(Intent.EXTRA_TEXT, contentsUrl.replace(SystemState.URL_HOME, "https://app.example/"))
                    startActivity(i)
                } else {
                    CommonUtils.openGooglePlayWithPackageName(this, R.string.app_package_name_facebook)
                }
                cancelAction(shareMenuView)
            }
            twitterBtn.setOnClickListener {
                val isInstalled = CommonUtils.isAppInstalled(applicationContext, R.string.app_package_name_twitter)
                if (isInstalled) {
                    AnalyticsUtils.sendAction(this, getString(R.string.event_category_user_action), getString(R.string.event_action_detail_share_menu), getString(R.string.event_label_share_x), null)
                    val i = Intent()
                    i.action = Intent.ACTION_SEND
                    i.setPackage(getString(R.string.app_package_name_twitter))
                    // Already guaranteed by the outer check. The shared text is the title, the
                    // rewritten URL and a fixed attribution line, each ending with a newline.
                    if (contentsUrl.startsWith("http")) {
                        val shareContent = title + "\n" +
                                contentsUrl.replace(SystemState.URL_HOME, "https://app.example/") + "\n" +
                                "@exampleappさんから" + "\n"
                        i.putExtra(Intent.EXTRA_TEXT, shareContent)
                    }
                    i.type = "text/plain"
                    startActivity(i)
                } else {
                    CommonUtils.openGooglePlayWithPackageName(this, R.string.app_package_name_twitter)
                }
                cancelAction(shareMenuView)
            }
        }
        cancelBtn.setOnClickListener {
            cancelAction(shareMenuView)
        }
    }

    private fun copyUrlAction(_url: String?) {
        // URLをクリップボードにコピーする
        val item = ClipData.Item(_url)
        val ss = arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
        val data = ClipData(ClipDescription("text_data", ss), item)
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(data)
        Toast.makeText(
                applicationContext,
                "URLをコピーしました", Toast.LENGTH_LONG
        ).show()
    }

    private fun cancelAction(shareMenuView: View) {
        shareMenuView.visibility = View.GONE
    }

    private fun showBrowserAction(contentsUrl: String?) {
        // A null or empty URL leaves the browser unopened, but the caller still closes the menu.
        if (contentsUrl.isNullOrEmpty()) return
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contentsUrl)))
    }

    // slide in
    private val clipAnimListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            clipSnackBar?.let {
                if (isIn) {
                    it.visibility = View.VISIBLE
                    Handler().postDelayed({
                        slideOut()
                    }, 4000L)
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Returns early while a banner is showing, so a second clip message during those 4 s is
     * dropped. The banner moves from -height to 0 in 500 ms; for example, a 120 px button slides
     * from y -120 to 0. It stays INVISIBLE during the move, which still draws because it is
     * animating, and becomes VISIBLE in the listener.
     */
    protected fun slideIn(text: String) {
        if (isIn) return
        clipSnackBar?.let {
            it.text = text
            isIn = true
            it.visibility = View.INVISIBLE
            it.bringToFront()
            it.setPadding(0, 0, 0, 0)
            val start = 0f
            val translateAnimation = TranslateAnimation(0f, 0f, -it.height.toFloat(), start)
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false
            translateAnimation.fillBefore = true
            translateAnimation.setAnimationListener(clipAnimListener)
            it.startAnimation(translateAnimation)
        }
    }

    /**
     * Clears isIn before animating, so the shared listener treats the end as a slide-out. For a
     * 120 px button the move is from y 0 to -120 in 500 ms.
     */
    private fun slideOut() {
        if (isIn.not()) return
        clipSnackBar?.let {
            isIn = false
            it.visibility = View.INVISIBLE
            val end = 0f
            val translateAnimation = TranslateAnimation(0f, 0f, end, -it.height.toFloat())
            translateAnimation.duration = 500
            translateAnimation.fillAfter = false
            translateAnimation.fillBefore = true
            translateAnimation.setAnimationListener(clipAnimListener)
            it.startAnimation(translateAnimation)
        }
    }

    /**
     * Opens the clip editor only after a successful add, since clipAddAlreadyExist is false only
     * then.
     */
    protected fun onClickClipAddDialog(clipItemBean: ClipItemBean) {
        if (!clipAddAlreadyExist) {
            val bundle = Bundle()
            val fragment = ClipEditFragment()
            bundle.putSerializable("CLIP_ITEM_BEAN", clipItemBean)
            fragment.arguments = bundle
            val fragmentToActivityModel = FragmentToActivityModel(fragment, 0, null, false)
            App.getInstance().startActivity(this, fragmentToActivityModel)
        }
    }

    /**
     * ClipしたときにClipPromotionを表示する時に使用する
     * first: クリックした時に遷移させるコメント情報
     * second: GAで送る際の情報
     * Boolean: SnackBarを表示させるかどうか
     * Triple(CommentBean, stringは送信文言, Boolean:コメント表示するかどうか)
     */
    protected open fun getElementForCommentPromotionSnackBar(): Triple<CommentBean, String, Boolean>? {
        return null
    }

    /**
     * ClipをしたときにClipPromotionを表示する
     * @param errorMessage: エラーメッセージが帰ってきたらSnackBarを表示させず、エラーメッセージを表示する
     */
    private fun showSnackBarOnClip(errorMessage: String) {
        // Three cases: an error shows the error text; otherwise, if the logged-in user is not the
        // content owner and the third value is true, a comment promotion with an action is shown;
        // any other case shows the plain clip message. For example, user id "15" and contentUserId
        // 15 compare equal as strings, so the plain message is shown.
        val result = getElementForCommentPromotionSnackBar()
        result?.let {
            val snackBar = if (errorMessage.isNotEmpty()) {
                Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG)
            } else {
                if (PrefUtils.getUserId(applicationContext) != viewModel.contentUserId.toString() && result.third) {
                    Snackbar.make(findViewById(android.R.id.content), getString(R.string.detail_comment_promotion_on_clip), Snackbar.LENGTH_LONG).setAction(getString(R.string.common_do_comment)) {
                            transitionComment(result.first)
                            AnalyticsUtils.click(applicationContext, result.second)
                        }
                } else Snackbar.make(findViewById(android.R.id.content), getString(R.string.common_do_clip), Snackbar.LENGTH_LONG)
            }
            // White text of up to 3 lines so longer messages are not cut short.
            val snackBarView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
            snackBarView.setTextColor(Color.WHITE)
            snackBarView.maxLines = 3
            snackBar.show()
        }
    }

    // コメントを付記して遷移
    fun transitionComment(commentBean: CommentBean) {
        // A logged-out user gets a toast and is sent to registration, and the comment screen is
        // not opened.
        if (!PrefUtils.isLogin(App.getContext())) {
            Toast.makeText(applicationContext, R.string.need_login_toast_text, Toast.LENGTH_LONG).show()
            App.getInstance().startNewRegisterActivity()
        } else {
            val fragment = CommonCommentFragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_COMMENT_BEAN", commentBean)
            // The comment screen is opened for a callback through startActivityForCallback below.
            bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_COMMENT)
            // When the statuses are unknown, they default to FOLLOW_TYPE_NOT_FOLLOWING and false.
            bundle.putInt("KEY_FOLLOW_STATES", viewModel.followStatus ?: IntentConst.FOLLOW_TYPE_NOT_FOLLOWING)
            bundle.putBoolean("KEY_FOLLOWED_STATES", viewModel.followedStatus ?: false)
            fragment.arguments = bundle
            val fragmentToActivityModel = FragmentToActivityModel(fragment, 0, null, true)
            App.getInstance().startActivityForCallback(this, fragmentToActivityModel)
        }
    }

    /**
     * 編集完了イベントの購読
     */
    private var editEvent: Disposable? = null

    /**
     * 編集後のコールバック
     */
    protected open fun onEditPostComplete() {
    }

    /**
     * After the edit screen returns RESULT_OK, waits for a PartsPostCompleteActionEvent; events
     * for other content ids are ignored and the subscription stays active. Any earlier
     * subscription is disposed first so the callback cannot run twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 編集後のコールバック
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            editEvent?.dispose()
            editEvent = RxBus
                    .filter(PartsPostCompleteActionEvent::class.java)
                    .subscribe { event ->
                        if (event.contentId == viewModel.contentId) {
                            onEditPostComplete()
                            // 編集後のコールバックが返って来たら、解除
                            editEvent?.dispose()
                        }
                    }
        }
    }

    /**
     * Releases both Rx subscriptions that this class holds directly; clip subscriptions belong to
     * the view model's disposable container.
     */
    override fun onDestroy() {
        super.onDestroy()
        editEvent?.dispose()
        likeStateDisposable?.dispose()
    }

    protected open fun showFollowedSnackBar(followType: Int) {
        // FOLLOW_TYPE_NOT_FOLLOWING selects the follow message. Any other value selects the request
        // message.
        val followedSnackBar = if (followType == IntentConst.FOLLOW_TYPE_NOT_FOLLOWING) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.follow_notes, viewModel.userName.get()), Snackbar.LENGTH_LONG)
        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.request_notes, viewModel.userName.get()), Snackbar.LENGTH_LONG)
        }
        // The send action does nothing while userName is null; otherwise it logs analytics and
        // opens the message screen for the content owner.
        followedSnackBar.setAction(getString(R.string.common_send)) {
            viewModel.userName.get()?.let {
                viewModel.sendGAOnShowFollowedSnackBar(applicationContext, followType)
                startMessageSend(applicationContext, viewModel.contentUserId, it)
            }
        }
        val snackBarView = followedSnackBar.view.findViewById<TextView>(R.id.snackbar_text)
        // Allows up to 10 lines so the follow or request notice is shown in full.
        snackBarView.maxLines = 10
        snackBarView.setTextColor(Color.WHITE)
        followedSnackBar.show()
    }
    /**
     * The user id is passed as a string argument to MessageSendFragment, which is started inside a
     * host activity through App.
     */
    private fun startMessageSend(context: Context, userId: Int, userName: String) {
        val fragment = MessageSendFragment()
        val bundle = Bundle()
        bundle.putString("KEY_PARENT_ID", userId.toString())
        bundle.putString("KEY_PARENT_NAME", userName)
        fragment.arguments = bundle
        val fragmentToActivityModel = FragmentToActivityModel(fragment, 0, null, false)
        App.getInstance().startActivity(context, fragmentToActivityModel)
    }

    /**
     * ミュート確認ダイアログ
     */
    open fun showMuteConformDialog() {
        // Confirming with a null userName only closes the dialog; nothing is muted and no
        // completion dialog appears.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setTitle(getString(R.string.mute_dialog_title))
            .setMessage(getString(R.string.mute_dialog_message))
            .setNegativeButton(getString(R.string.common_cancel), null)
            .setPositiveButton(R.string.common_mute) { _, _ ->
                viewModel.userName.get()?.let {
                    // ミュートリストに追加
                    MuteManager.addMuteItem(viewModel.contentUserId.toString(), it)
                    // ミュート完了ダイアログ
                    showMuteCompleteDialog()
                }
            }
            .show()
    }

    /**
     * ミュート完了ダイアログ
     */
    open fun showMuteCompleteDialog() {
        // OK closes this detail screen after muting.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setMessage(getString(R.string.mute_dialog_message_complete))
            .setPositiveButton(R.string.common_ok) { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * ミュート解除確認ダイアログ
     */
    open fun showMuteDeleteConformDialog() {
        // Unlike muting, the removal does not depend on userName, which is used only in the
        // message text.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setTitle(getString(R.string.common_check))
            .setMessage(getString(R.string.mute_dialog_message_delete, viewModel.userName.get()))
            .setNegativeButton(getString(R.string.common_cancel), null)
            .setPositiveButton(R.string.common_cancel_mute) { _, _ ->
                // ミュートリストから削除
                MuteManager.deleteMuteItem(viewModel.contentUserId.toString())
                // ミュート解除完了ダイアログ
                showMuteDeleteCompleteDialog()
            }
            .show()
    }

    /**
     * ミュート解除完了ダイアログ
     */
    open fun showMuteDeleteCompleteDialog() {
        // 投稿が更新された(ミュート→解除)ことを購読ActivityFragmentに伝播する
        RxBus.post(MuteDeleteEvent(viewModel.contentUserId.toString()))
        // The MuteDeleteEvent has already been posted before this dialog shows, so subscribers
        // refresh whether or not OK is pressed.
        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
            .setMessage(getString(R.string.mute_dialog_message_delete_complete))
            .setPositiveButton(R.string.common_ok) { _, _ ->
                finish()
            }
            .show()
    }
}
