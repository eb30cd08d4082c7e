/*
 * Shows an album's photos one per page in a swipeable pager, with a footer to like, share or clip
 * the photo on the current page. The fragment arguments supply the album, the photo list and the
 * start page. pageIndex tracks the visible page and currentItem reads the photo there, so every
 * footer action works on that photo. A like is applied to the local bean at once, the pager is
 * rebuilt after a delay, and the server reply may roll the like back through resetLikeState.
 * Clipping posts to the same update endpoint, then slides a notice in from the top that slides out
 * again after a pause.
 */
package jp.co.garlalio.minkara.minkarakt.view.photoalbum

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager

import jp.co.garlalio.minkara.minkara.AlbumPhotoMapFragment
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.ClipEditFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean
import jp.co.garlalio.minkara.minkara.constants.DialogConst
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment

import org.json.JSONException

class AlbumPhotoDetailFragment : BaseFragment() {
    /**
     * Index of the page shown in the pager. It is set from the arguments, updated on each page
     * selection and read by currentItem, so it must stay within photoList's bounds.
     */
    private var pageIndex = 0
    /**
     * True while the clip notice is sliding in or shown. slideIn returns early while it is set and
     * slideOut returns early while it is clear, so the two slides alternate and never stack.
     */
    private var dialogIsIn = false
    /**
     * The like request, kept so the progress dialog's cancel listener can stop it while it is
     * running.
     */
    private var task: BaseTask? = null
    private var clipAddTask: BaseTask? = null
    /**
     * Set from the clip reply: true when the server returned error text. A tap on the notice then
     * does not open the clip editor.
     */
    private var clipAddAlreadyExist = false

    private lateinit var album: AlbumBean
    private lateinit var photoList: MutableList<AlbumPhotoBean>
    private var adapter: AlbumPhotoPageAdapter? = null
    private lateinit var photoViewPager: ViewPager
    private lateinit var title: TextView
    /**
     * Guard set by animateAnimatorSet and cleared when the bounce ends. likeAction ignores taps
     * while it is true, so one tap sends one request even during the 300 ms animation.
     */
    var isLikeAnimate = false

    /**
     * Reattaches whatever adapter is current and returns to pageIndex, which makes the pager build
     * its pages again from the updated list. likeAction and resetLikeState post it with a delay
     * after they swap in a new adapter.
     */
    private val updateViewPager = Runnable {
        photoViewPager.adapter = adapter
        photoViewPager.currentItem = pageIndex
        setFooterLikeButtonState(currentItem.isOwnLike)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        preCreateView()

        // The view is built only once. A later call, such as returning from a pushed fragment,
        // gets the cached view back without the arguments being read again.
        if (baseView != null) {
            return baseView
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState)

        setContentView(R.layout.album_photo_detail)

        // Must run after setContentView, because it and the footer setup look up views in the
        // inflated layout.
        initializeParams()

        //写真がない時
        if (photoList.size < 1) {
            // With no photos there is no page to show, and currentItem would index an empty list,
            // so the fragment closes before any adapter is made.
            finish()
            return baseView
        }

        // Pages are managed by the activity's fragment manager. If the fragment has no activity,
        // adapter stays null.
        activity?.let { adapter = AlbumPhotoPageAdapter(it.supportFragmentManager, photoList) }

        photoViewPager.adapter = adapter

        photoViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Keeps pageIndex, the like button and the title in step with the page the user lands
            // on.
            override fun onPageSelected(arg0: Int) {
                pageIndex = arg0
                setFooterLikeButtonState(currentItem.isOwnLike)
                setTitle(photoList.size, arg0)
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {}
        })

        photoViewPager.currentItem = pageIndex
        photoViewPager.requestTransparentRegion(photoViewPager)
        // The title shows a one-based position, so starting at index 0 of 5 photos shows 1 and 5.
        setTitle(photoList.size, pageIndex)
        setFooterLikeButtonState(currentItem.isOwnLike)

        // A page can post the "toImageDetail" result with its photo bean. This opens the
        // full-image screen for that bean's image URL.
        setFragmentResultListener("toImageDetail") { _, bundle ->
            val bean = bundle.getSerializable("AlbumPhotoBean") as AlbumPhotoBean
            val arg = Bundle()
            arg.putString("KEY_IMAGE_URL", bean.imageUrl)
            val fragment = ImageDetailFragment()
            fragment.arguments = arg
            pushFragment(this, fragment)
        }

        return baseView
    }

    override fun onResume() {
        super.onResume()
        // Asks the pager to check the adapter's data again on each resume.
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateDialog(id: Int): Dialog? {
        // Builds the progress dialog for DialogConst.PROGRESS. Touches outside do not dismiss it,
        // but the back key does, and that cancels the like task if it is still running.
        if (id == DialogConst.PROGRESS) {
            ProgressDialog(activity).apply {
                setTitle(R.string.dialog_title_connecting)
                setCanceledOnTouchOutside(false)
                setCancelable(true)
                setOnCancelListener {
                    task?.let{
                        if (it.status == AsyncTask.Status.RUNNING) {
                            it.cancel(true)
                        }
                    }
                }
                return this
            }
        }
        return super.onCreateDialog(id)
    }

    /**
     * 初期化
     */
    private fun initializeParams() {
        title = baseView.findViewById(R.id.photo_detail_title)
        photoViewPager = baseView.findViewById(R.id.photo_detail_pager)
        initFootterBtn()
        // Each value is read only when its key is present. A caller must pass the album and the
        // photo list, because both are lateinit and reading them unset throws.
        baseBundle?.let{bundle ->
            if (bundle.containsKey("KEY_ALBUM_BEAN")) {
                album = bundle.getSerializable("KEY_ALBUM_BEAN") as AlbumBean
            }
            if (bundle.containsKey("KEY_ALBUM_PHOTO_BEAN_LIST")) {
                photoList = bundle.getSerializable("KEY_ALBUM_PHOTO_BEAN_LIST") as ArrayList<AlbumPhotoBean>
            }
            if (bundle.containsKey("KEY_ALBUM_PHOTO_POSITION")) {
                pageIndex = bundle.getInt("KEY_ALBUM_PHOTO_POSITION")
            }
        }
    }

    /**
     * Photo on the current page. All footer actions and the like-button state go through this.
     */
    private val currentItem: AlbumPhotoBean
        get() = photoList[pageIndex]

    /**
     * タイトル設定
     */
    private fun setTitle(total: Int, index: Int) {
        // The format string takes the one-based page number and then the total; for example, index
        // 2 of 7 fills in 3 and 7.
        title.text = String.format(getString(R.string.title_AlbumPhotoDetailFragment), index + 1, total)
    }

    /**
     * フッターボタン設定
     */
    private fun initFootterBtn() {
        val footer4btn = findViewById<View>(R.id.detail_layout_footter4btn)
        footer4btn.visibility = View.VISIBLE

        // The footer has four buttons: btn1 likes, btn2 is hidden, btn3 opens the share menu and
        // btn4 clips.
        val btn1 = findViewById<View>(R.id.detail_footter4btn_btn1)
        btn1.setOnClickListener{ likeAction() }

        val btn2 = findViewById<View>(R.id.detail_footter4btn_btn2)
        btn2.visibility = View.GONE

        val shareButton = findViewById<ImageButton>(R.id.detail_footter4btn_btn3)
        shareButton.setOnClickListener{ shareAction() }

        val clipButton = findViewById<ImageButton>(R.id.detail_footter4btn_btn4)
        clipButton.setOnClickListener{ clipAction() }
    }

    /**
     * ライクボタン背景を設定
     */
    private fun setFooterLikeButtonState(isOwnLike: Boolean) {
        // The selected state draws the like button as "on".
        findViewById<ImageButton>(R.id.detail_footter4btn_btn1).isSelected = isOwnLike
    }

    /**
     * ライクボタンクリック処理
     */
    private fun likeAction() {
        if (isLikeAnimate) {
            return
        }
        // The count is kept as text on the bean, so it is parsed, changed and written back. The
        // update is optimistic: a liked photo with 3 becomes unliked with 2, an unliked one with 3
        // becomes liked with 4, and the count never goes below zero.
        val bean = currentItem
        var likeCount = bean.likeCount.toInt()
        // The page is captured now so the reply acts on this photo even if the user swipes away
        // before it arrives.
        val likePageIndex = pageIndex
        //ライク処理済み
        if (bean.isOwnLike) {
            if (likeCount > 0) {
                likeCount -= 1
                bean.likeCount = likeCount.toString()
            }
            //いいね未処理
        } else {
            likeCount += 1
            bean.likeCount = likeCount.toString()
        }
        //リストを更新
        photoList[likePageIndex] = bean
        // The flag is flipped only after the count, because the branch above reads the old value.
        bean.isOwnLike = !bean.isOwnLike
        //状態更新
        setFooterLikeButtonState(bean.isOwnLike)
        //画像再描写
        activity?.let { adapter = AlbumPhotoPageAdapter(it.supportFragmentManager, photoList) }
        //画像を表示中場合、いいねされる時表示を更新
        Handler().postDelayed(updateViewPager, 500L)
        //サーバーに通信
        val para = WebAPIUtils.getLikePara(applicationContext, bean.likeHash)
        // The listener captures bean and likePageIndex. After the flip, bean.isOwnLike holds the
        // state the user asked for, and the reply is checked against it.
        task = BaseTask(
            activity,
            this,
            para,
            TaskListener { response ->
                try {
                    // isplus 1 is read as "a like was added" and iseven 1 as "a repeated request
                    // that the server reversed". An asked-for like is undone when iseven is set or
                    // isplus is not 1. An asked-for unlike is undone when iseven is set or isplus
                    // is 1. In every other case the optimistic state stays.
                    val isPlus = response.getInt("isplus")
                    val isEven = response.getInt("iseven") == 1
                    //就在点赞状态
                    if (bean.isOwnLike) {
                        //此时发生了重复点赞，判定已自动后退处理
                        if (isEven) {
                            resetLikeState(true, bean, likePageIndex)
                        } else {
                            //点赞失败，后退处理
                            if (isPlus != 1) {
                                resetLikeState(true, bean, likePageIndex)
                                //否则，正常点赞，何もしない
                            }
                        }
                        //就在没点赞状态
                    } else {
                        //此时发生了重复点赞取消，判定已自动后退处理
                        if (isEven) {
                            resetLikeState(false, bean, likePageIndex)
                            //取消点赞失败，后退处理
                        } else if (isPlus == 1) {
                            resetLikeState(false, bean, likePageIndex)
                            //否则，正常取消点赞
                        }
                    }
                } catch (e: JSONException) {
                    // If a field is missing from the reply, the optimistic state is left in place.
                    e.printStackTrace()
                }
            },
            false)
        task!!.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"))
        val footerButton = findViewById<ImageButton>(R.id.detail_footter4btn_btn1)
        // The bounce starts right after the request is sent and does not wait for the reply.
        animateAnimatorSet(footerButton)
    }

    /**
     * ライクアニメ
     */
    private fun animateAnimatorSet(target: ImageButton) {
        isLikeAnimate = true
        val list: MutableList<Animator> = ArrayList()
        // Read after likeAction flipped the flag, so this is the new state. A liked photo shows
        // the "on" image during the bounce.
        val isOwnLike = currentItem.isOwnLike
        if (isOwnLike) {
            target.setImageResource(R.drawable.btn_footer_like_on)
        }
        // Three steps play one after another: snap to 80 %, grow to 150 % over 150 ms, then shrink
        // back to 100 % over 150 ms, for 300 ms in all.
        val animator1 = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f)
        )
        animator1.duration = 0
        list.add(animator1)
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.5f),
            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.5f)
        )
        animator2.duration = 150
        list.add(animator2)
        val animator3 = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1.0f)
        )
        animator3.duration = 150
        list.add(animator3)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(list)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Restores the two-state drawable and, for a liked photo, shows it pressed.
                // Clearing the guard last lets the next tap through.
                target.setImageResource(R.drawable.btn_footer_like_onoff)

                // いいね状態の場合
                if (isOwnLike) {
                    // 押下状態に変更
                    target.isPressed = true
                }
                isLikeAnimate = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 点赞按下失败时，重置状态
     */
    private fun resetLikeState(nextLikeState: Boolean, bean: AlbumPhotoBean, likePageIndex: Int) {
        // Undoes the optimistic change from likeAction. nextLikeState true means a like failed:
        // the flag goes back to not liked and the count drops by one, 4 to 3. False means an
        // unlike failed: the flag goes back to liked and the count rises, 2 to 3.
        var likeCount = bean.likeCount.toInt()
        //回到未点赞状态
        if (nextLikeState) {
            Toast.makeText(context, "イイね！の追加に失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show()
            bean.isOwnLike = !bean.isOwnLike
            // When the count is already zero, only the flag changes and the pager is not
            // refreshed.
            if (likeCount > 0) {
                likeCount -= 1
                bean.likeCount = likeCount.toString()
                //リストを更新
                photoList[likePageIndex] = bean
                //画像を表示中場合、いいねされる時表示を更新
                if (pageIndex == likePageIndex) {
                    activity?.let { adapter = AlbumPhotoPageAdapter(it.supportFragmentManager, photoList) }
                    Handler().postDelayed(updateViewPager, 300L)
                }
            }
            //回到已点赞状态
        } else {
            Toast.makeText(context, "イイね！の取り消しに失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show()
            bean.isOwnLike = !bean.isOwnLike
            likeCount += 1
            bean.likeCount = likeCount.toString()
            //リストを更新
            photoList[likePageIndex] = bean
            //画像を表示中場合、いいねされる時表示を更新
            if (pageIndex == likePageIndex) {
                activity?.let { adapter = AlbumPhotoPageAdapter(it.supportFragmentManager, photoList) }
                Handler().postDelayed(updateViewPager, 300L)
            }
        }
    }

    /**
     * 写真を共有メニュー処理
     */
    private fun shareAction() {
        val shareMenuView = findViewById<View>(R.id.detail_layout_share_menu)
        shareMenuView.visibility = View.VISIBLE
        // The click listeners are set again each time the menu opens, so they capture the URL of
        // the photo shown at that moment.
        setShareMenuClickActions(shareMenuView)
    }

    /**
     * 写真を共有メニュー項目クリック処理
     */
    private fun setShareMenuClickActions(shareMenuView: View) {
        val urlCopy = shareMenuView.findViewById<Button>(R.id.detail_share_copy_url)
        val urlOpen = shareMenuView.findViewById<Button>(R.id.detail_share_show_browser)
        val cancel = shareMenuView.findViewById<Button>(R.id.detail_share_cancel)
        val trackback = shareMenuView.findViewById<RelativeLayout>(R.id.detail_share_trackback)
        val fbShare = shareMenuView.findViewById<RelativeLayout>(R.id.detail_share_facebook)
        val xShare = shareMenuView.findViewById<RelativeLayout>(R.id.detail_share_twitter)
        // Read once when the menu opens. Copy uses this value, while open-in-browser reads
        // currentItem again at tap time.
        val url = currentItem.contentsUrl

        //url copy
        urlCopy.setOnClickListener{
            copyUrlAction(url)
            cancelAction(shareMenuView)
        }
        urlOpen.setOnClickListener{
            showBrowserAction()
            cancelAction(shareMenuView)
        }
        //cancel
        cancel.setOnClickListener{ cancelAction(shareMenuView) }

        // The trackback entry is always hidden on this screen.
        trackback.visibility = View.GONE


        //正常URLのみ必要
        if (url != null && url.isNotEmpty() && url.startsWith("http")) {
            //Facebook
            fbShare.setOnClickListener{
                // If the target app is installed, sends it the URL as plain text, with
                // SystemState.URL_HOME replaced by the fixed share host. Otherwise opens that
                // app's store page. The menu closes either way.
                val isInstalled = CommonUtils.isAppInstalled(applicationContext, R.string.app_package_name_facebook)
                if (isInstalled) {
                    AnalyticsUtils.sendAction(
                        myActivity,
                        "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu),
                        getString(R.string.event_label_share_facebook),
                        null
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.setPackage(getString(R.string.app_package_name_facebook))
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, url.replace(SystemState.URL_HOME, "https://sns.example/"))
                    startActivity(intent)
                } else {
                    CommonUtils.openGooglePlayWithPackageName(myActivity, R.string.app_package_name_facebook)
                }
                cancelAction(shareMenuView)
            }
            //Twitter
            xShare.setOnClickListener{
                // Same flow as the entry above, but the shared text also includes the album title
                // and a fixed credit line.
                val isInstalled = CommonUtils.isAppInstalled(applicationContext, R.string.app_package_name_twitter)
                if (isInstalled) {
                    AnalyticsUtils.sendAction(
                        myActivity,
                        "ユーザーアクション",
                        getString(R.string.event_action_detail_share_menu),
                        getString(R.string.event_label_share_x),
                        null
                    )
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.setPackage(getString(R.string.app_package_name_twitter))
                    if (url.startsWith("http")) {
                        // One item per line: the album title, the rewritten URL and the credit.
                        // trimIndent removes the shared leading spaces.
                        val str = """
        ${album.title}
        ${url.replace(SystemState.URL_HOME, "https://sns.example/")}
        @sns_appさんから
        """.trimIndent()
                        intent.putExtra(Intent.EXTRA_TEXT, str)
                    }
                    intent.type = "text/plain"

                    startActivity(intent)
                } else {
                    CommonUtils.openGooglePlayWithPackageName(myActivity, R.string.app_package_name_twitter)
                }
                cancelAction(shareMenuView)
            }
        } else {
            // Without a URL starting with "http", both share entries are hidden, leaving copy,
            // open and cancel.
            fbShare.visibility = View.GONE
            xShare.visibility = View.GONE
        }
    }

    private fun copyUrlAction(_url: String?) {
        // Puts the URL on the clipboard as plain text labelled "text_data", then confirms with a
        // toast.
        val item = ClipData.Item(_url)
        val clipDescription = ClipDescription("text_data", arrayOf("text/plain"))
        val clipData = ClipData(clipDescription, item)
        (myActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            clipData
        )
        Toast.makeText(applicationContext, "URLをコピーしました", Toast.LENGTH_LONG).show()
    }

    private fun showBrowserAction() {
        // Opens the current photo's contents URL in whatever app handles a view intent for it.
        val uri = Uri.parse(currentItem.contentsUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun cancelAction(_shareMenuView: View) {
        _shareMenuView.visibility = View.GONE
    }

    /**
     * クリップ処理
     */
    private fun clipAction() {
        // The clip is of the album, not the single photo: fillClipItemBean builds the bean from
        // album fields only.
        val bean = fillClipItemBean()
        val para = WebAPIUtils.getClipUpdatePara(applicationContext, PrefUtils.getUserId(applicationContext), bean)
        // The reply gives the new link id and an error text. Empty text means the clip was new and
        // the default message is shown; any text is shown as-is and marks the clip as already
        // existing.
        clipAddTask = BaseTask(
            myActivity,
            this,
            para,
            { jsonObject ->
                try {
                    bean.linkId = jsonObject.getInt("id")
                    var msg = jsonObject.getString("err")

                    //dont exist already
                    if (0 == msg.length) {
                        msg = "クリップしました　[タップして編集]"
                        clipAddAlreadyExist = false
                        //exist already
                    } else {
                        clipAddAlreadyExist = true
                    }
                    showClipAddDialog(msg, bean)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            })
        clipAddTask!!.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"))
    }

    /**
     * クリップ通知表示
     */
    private fun showClipAddDialog(msg: String, clipItem: ClipItemBean) {
        // The notice is a button in the layout; its label is the server message or the success
        // text.
        val clipAddDialog = findViewById<Button>(R.id.detail_add_clip_dialog)
        clipAddDialog.text = msg
        // Opens the clip editor with the bean, whose linkId now comes from the reply, but only
        // when the clip was newly added.
        clipAddDialog.setOnClickListener{
            //dont exist already only
            if (!clipAddAlreadyExist) {
                val args = Bundle()
                val clipEdit = ClipEditFragment()
                args.putSerializable("CLIP_ITEM_BEAN", clipItem)
                clipEdit.arguments = args
                pushFragment(this, clipEdit)
            }
        }
        slideIn(clipAddDialog)
    }

    /**
     * クリップアイテムビーン情報作成
     */
    private fun fillClipItemBean(): ClipItemBean {
        val bean = ClipItemBean()
        // A new clip starts with linkId 0; the reply supplies the real id.
        bean.linkId = 0
        bean.title = album.title
        bean.url = album.contentsUrl
        // The album's content and user ids are stored as text and parsed to Int here.
        bean.contentId = album.contentsId.toInt()
        bean.linkUserId = album.userId.toInt()
        bean.contentType = WebAPIConst.USER_CONTENTS_TYPE_ALBUM
        return bean
    }

    /**
     * slideIn
     */
    private fun slideIn(button: Button) {
        // A notice that is already in, or still sliding, is left alone, so repeated clips only
        // change its text and listener.
        if (dialogIsIn) {
            return
        }
        dialogIsIn = true
        button.visibility = View.INVISIBLE
        button.setPadding(0, 0, 0, 0)
        // Starts one button height above its resting place and moves down to it over 500 ms.
        val animation =
            TranslateAnimation(0f, 0f, -button.height.toFloat(), 0f)
        animation.duration = 500
        animation.fillAfter = false
        animation.fillBefore = true
        animation.setAnimationListener(object : Animation.AnimationListener {

            // If dialogIsIn is still set, shows the button and schedules slideOut after 4 s. If
            // slideOut already cleared the flag, the button stays hidden.
            override fun onAnimationEnd(arg0: Animation) {
                if (dialogIsIn) {
                    button.visibility = View.VISIBLE
                    //slideOut method stop when dialogIsIn is changed to false
                    Handler().postDelayed({ slideOut(button) }, 4000L)
                } else {
                    button.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationStart(arg0: Animation) {}
        })
        button.startAnimation(animation)
    }

    /**
     * slide out
     */
    private fun slideOut(button: Button) {
        // Runs once per slideIn; the flag is cleared first, so a second scheduled call does
        // nothing.
        if (!dialogIsIn) {
            return
        }
        dialogIsIn = false
        button.visibility = View.INVISIBLE
        // Moves from the resting place up by the button's height over 500 ms.
        val animation =
            TranslateAnimation(0f, 0f, 0f, -button.height.toFloat())
        animation.duration = 500
        animation.fillAfter = false
        animation.fillBefore = true
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(arg0: Animation) {
                // The button ends hidden, so the next slideIn can start it again from above.
                button.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationStart(arg0: Animation) {}
        })
        button.startAnimation(animation)
    }

    /**
     * page adapter for photo
     */
    private inner class AlbumPhotoPageAdapter(fm: FragmentManager, private val photoList: List<AlbumPhotoBean>) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(id: Int): Fragment {
            // Makes a new page fragment for each position and passes that position's photo bean as
            // an argument.
            val fragment = AlbumPhotoMapFragment()
            val args = Bundle()
            args.putSerializable("KEY_ALBUM_PHOTO_BEAN", photoList[id])
            fragment.arguments = args
            return fragment
        }

        override fun getCount(): Int {
            // The page count follows the size of the list given to this adapter.
            return photoList.size
        }
    }
}
