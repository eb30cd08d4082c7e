/*
 * Base activity for tutorial screens. It plays slide transitions on entry and on finish, and sends
 * its page view from onStart instead of from the base class. Companion state is shared by every
 * tutorial activity: closeFlag makes each one finish on its next onStart, and adPattern feeds the
 * analytics ad-pattern dimension.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.content.Context
import android.os.Bundle

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils

/**
 * チュートリアル BaseActivity
 */
open class TutorialBaseActivity : BaseActivity() {

    companion object {
        /**
         * Process-wide and only read here; it stays set until other code clears it.
         */
        var closeFlag = false                    // チュートリアル/ログイン画面 全落としフラグ

        var adPattern = ""                       // 広告表示パターン

        /**
         * ゴロライ必須項目設定："広告表示パターン"
         */
        fun setAdPatternCustomDimension(context: Context) {

            // An empty pattern falls back to the tutorial_ad_pattern_none string, so the dimension
            // is always set.
            if (!StringUtils.isEmpty(adPattern)) {
                AnalyticsUtils.setAdPattern(context, adPattern)
            } else {
                AnalyticsUtils.setAdPattern(context, context.getString(R.string.tutorial_ad_pattern_none))
            }

        }

        /**
         * ゴロライ必須項目設定："車種"、”メーカー"
         */
        fun setCarDimension(context: Context, makerBean: CarSelectBean, modelBean: CarSelectBean) {
            // Values take the form "id:name"; maker id 3 named Foo gives "3:Foo".
            AnalyticsUtils.setCarModel(context, "${modelBean.id}:${modelBean.name}")
            AnalyticsUtils.setCarMaker(context, "${makerBean.id}:${makerBean.name}")
        }
    }



    /**
     * オーバーライド対象：Activity遷移アニメーション
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.step_transition_slide_in, R.anim.step_transition_out)
        // Sets the base class flag notSendPVonBase; this class sends its page view itself in
        // onStart.
        notSendPVonBase = true
    }

    /**
     * オーバーライド対象：Activity遷移アニメーション
     *
     */
    override fun onPause() {
        super.onPause()

        // Only when actually closing, not when covered by another activity, so the exit animation
        // plays only on finish.
        if (isFinishing) {
            overridePendingTransition(R.anim.step_transition_out, R.anim.step_transition_slide_out)
        }
    }

    /**
     * 共通処理：close flag
     *
     */
    override fun onStart() {
        super.onStart()

        // Finishes without sending a page view, so a screen that closes itself is not counted.
        if (closeFlag) {
            finish()
        } else {
            sendPV()
        }
    }

}
