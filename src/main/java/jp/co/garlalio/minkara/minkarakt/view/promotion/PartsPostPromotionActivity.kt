/*
 * Shows a promotion screen built from a PartsPostPromotionResponse passed as an intent extra,
 * filling the view model's title, subtitle and category display names and animating the panels in.
 * A tap on a category goes through onClickChoice into the view model's choicesClickEvent stream.
 * The subscription made in onCreate handles that event by opening ReviewActivity and sending an
 * analytics event. The choice, other-parts, close and back paths each save the "don't show again"
 * flag to shared preferences when the checkbox is checked. The subscription is released in
 * onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.promotion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsPostPromotionBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsPostPromotionResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.promotion.PartsPostPromotionViewModel

import jp.co.garlalio.minkara.minkara.R

/**
 * レビュー入力画面へ遷移するようにユーザを促す
 */
class PartsPostPromotionActivity : BaseActivity() {

    lateinit var viewModel: PartsPostPromotionViewModel
    lateinit var binding: ActivityPartsPostPromotionBinding

    // ダイアログが閉じた時の判断用
    private var startTime: Long = 0
    /**
     * Minimum time in milliseconds between startTime and a close() call that is allowed to finish
     * the screen.
     */
    private val finishTime: Int = 700

    /**
     * Holds the unsubscribe action for the choice subscription. It is null until onCreate
     * subscribes and is set back to null in onDestroy.
     */
    private var disposeChoicesClick: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModel取得
        viewModel =
            ViewModelProviders.of(this, DaggerFactory(this, application))
                .get(PartsPostPromotionViewModel::class.java)

        // LifeCycleをviewModelに渡す
        viewModel.lifecycle = lifecycle
        // Applicationを渡す
        viewModel.application = application

        // DataBinding
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parts_post_promotion)
        binding.viewModel = viewModel
        binding.view = this

        // フェードインアニメーション
        var animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_and_slide_in_from_bottom)
        binding.top.startAnimation(animation)
        binding.bottom.startAnimation(animation)

        // 背景をフェードイン
        animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        binding.background.startAnimation(animation)

        // Taken after the animations start, in nanoseconds. close() turns the difference into
        // milliseconds to compare it with finishTime.
        startTime = System.nanoTime()
        // タッチイベントを消費する
        binding.top.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // Returning true consumes every touch on these two views, so it goes no further through
        // the normal touch handling.
        binding.notShowAgain.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        // ExtraからPartsPostPromotionResponseを取得
        val partsPostPromotionResponse =
            intent.getSerializableExtra("KEY_PARTS_POST_PROMOTION") as PartsPostPromotionResponse
        // The extra must be present: the non-null cast fails on a missing value.
        viewModel.partsPostPromotionResponse = partsPostPromotionResponse

        partsPostPromotionResponse.genuinePartsPostPromotion?.let { partsPostPromotion ->
            partsPostPromotion.title?.let {
                // Title and subtitle are replaced only when the response carries them. Otherwise
                // the view model keeps its current values.
                viewModel.title = ObservableField(it)
            }
            partsPostPromotion.subTitle?.let {
                viewModel.subtitle = ObservableField(it)
            }
            partsPostPromotion.categoryInfo?.let { categoryInfos ->
                viewModel.displayName.clear()
                // displayName is cleared and refilled in categoryInfo order, so a list position
                // passed to onClickChoice names the same category. One impression event, with the
                // label suffixed "_imp", is sent per category.
                categoryInfos.map {
                    viewModel.displayName.add(it.displayName)
                    AnalyticsUtils.sendActionFromPartsPostPush(applicationContext, "${it.gaLabel}_imp")
                }
            }
        }

        // Runs for each category that onClickChoice pushes. The three ids are handed to safeLet,
        // and the review screen is opened from its block.
        val choicesClickSubscription = viewModel.choicesClickEvent.subscribe { categoryInfo ->
            viewModel.partsPostPromotionResponse?.let {
                it.genuinePartsPostPromotion?.let { genuinePartsPostPromotion ->
                    safeLet(
                        genuinePartsPostPromotion.userCarId,
                        genuinePartsPostPromotion.partsMakerName,
                        genuinePartsPostPromotion.partsMakerId
                    ) { userCarId, partsMakerName, partsMakerId ->
                        // 今後表示しないを保存
                        if (binding.checkbox.isChecked) {
                            // Saved before the review screen opens, because this path does not
                            // finish the promotion screen.
                            SharedPreferencesExt.putBoolean(
                                PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW,
                                true
                            )
                        }

                        ReviewActivity.startActivityFromPartsPostPromotion(
                            this,
                            categoryInfo as CategoryInfo,
                            userCarId,
                            categoryInfo.gaLabel,
                            partsMakerName,
                            partsMakerId
                        )
                        AnalyticsUtils.sendActionFromPartsPostPush(
                            applicationContext,
                            categoryInfo.gaLabel
                        )
                    }

                }
            }
        }
        // Kept so onDestroy can stop the subscription without holding the subscription object as a
        // field.
        disposeChoicesClick = { choicesClickSubscription.unsubscribe() }

        // 初回生成時かつ表示済みの場合のみ「今後表示しない」を表示させる
        if (savedInstanceState == null) {
            // Checked only on first creation. After a recreation (non-null savedInstanceState)
            // this step is skipped, and notShowAgain keeps its layout visibility.
            if (viewModel.isShowed()) {
                binding.notShowAgain.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code REQUEST_CODE_FROM_PARTS_POST_PROMOTION with RESULT_OK closes this promotion
        // screen as well.
        if (requestCode == IntentConst.REQUEST_CODE_FROM_PARTS_POST_PROMOTION && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for the promotion request code closes this screen as well, so the user
            // does not return to it. Other codes and results leave it open.
            finish()
        }
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy. Nulling the field makes a repeated call do nothing.
        disposeChoicesClick?.invoke()
        disposeChoicesClick = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The base handling runs first, then the flag is saved when the checkbox is checked.
        super.onBackPressed()
        // 画面終了時に今後表示しないを保存
        if (binding.checkbox.isChecked) {
            SharedPreferencesExt.putBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW, true)
        }
    }

    /**
     * 閉じるボタンを押した時にfinishする
     */
    fun close() {

        // 表示から一定時間内は閉じない
        val elapsed = System.nanoTime() - startTime
        // Taps too soon after opening are ignored: with finishTime 700, a close at 500 ms returns
        // here, while one at 750 ms finishes.
        if (elapsed / 1000000 < finishTime) {
            return
        }

        finish()
        // Called right after finish(): no enter animation, and a slow fade-out for this screen.
        overridePendingTransition(0, R.anim.fade_out_slow)

        // 画面終了時に今後表示しないを保存
        if (binding.checkbox.isChecked) {
            // Only when the flag is being saved is the close event sent, using closeGaLabel.
            SharedPreferencesExt.putBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW, true)
            viewModel.partsPostPromotionResponse?.let {
                it.genuinePartsPostPromotion?.let { genuinePartsPostPromotion ->
                    AnalyticsUtils.sendActionFromPartsPostPush(applicationContext, genuinePartsPostPromotion.closeGaLabel)
                }
            }
        }
    }

    fun postOtherParts() {
        // Opens the review screen with a null tag. Unlike close(), this does not finish the
        // promotion screen.
        ReviewActivity.startActivityGaEventTag(this, null)

        // 今後表示しないを保存
        if (binding.checkbox.isChecked) {
            SharedPreferencesExt.putBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW, true)
        }

        viewModel.partsPostPromotionResponse?.let {
            it.genuinePartsPostPromotion?.let { genuinePartsPostPromotion ->
                AnalyticsUtils.sendActionFromPartsPostPush(applicationContext, genuinePartsPostPromotion.otherPartsGaLabel)
            }
        }
    }

    fun onClickChoice(position: Int) {
        viewModel.partsPostPromotionResponse?.let {
            it.genuinePartsPostPromotion?.let { genuinePartsPostPromotion ->
                genuinePartsPostPromotion.categoryInfo?.let { categoryInfos ->
                    if (categoryInfos.size > position) {
                        viewModel.choicesClickEvent.onNext(categoryInfos[position])
                    }
                }
            }
        }
    }
}
