/*
 * Runs the survey step of the tutorial by showing four answers in random order. The tapped answer
 * is turned into an event label, saved through PrefUtils, and the screen moves on to
 * SelectCarTutorialActivity. Because positions are shuffled, onClickBtn identifies the answer by
 * comparing the tapped view's text with the string resources, not by view id.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity

class SurveyTutorialActivity : TutorialBaseActivity() {

    private val TAG: String = "SurveyTutorialActivity"

    override fun getScreenName(): String {
        // This sets the ad pattern custom dimension as a side effect every time the screen name is
        // requested.
        setAdPatternCustomDimension(applicationContext)
        return getString(R.string.screen_tutorial_survey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_tutorial)

        val choices = listOf(
            getString(R.string.tutorial_survey_a),
            getString(R.string.tutorial_survey_b),
            getString(R.string.tutorial_survey_c),
            getString(R.string.tutorial_survey_d)
        ).shuffled()
        // The list always holds four items, so each getOrNull here finds a value.
        findViewById<TextView>(R.id.tutorial_survey_a_view).text = choices.getOrNull(0)
        findViewById<TextView>(R.id.tutorial_survey_b_view).text = choices.getOrNull(1)
        findViewById<TextView>(R.id.tutorial_survey_c_view).text = choices.getOrNull(2)
        findViewById<TextView>(R.id.tutorial_survey_d_view).text = choices.getOrNull(3)
    }

    // タップした時の挙動
    fun onClickBtn(v: View) {
        if (v is TextView) {
            // Text that matches no resource yields an empty label, which is still saved before
            // moving on.
            val label = when (v.text.toString()) {
                getString(R.string.tutorial_survey_a) ->
                    getString(R.string.event_label_tutorial_survey_a)
                getString(R.string.tutorial_survey_b) ->
                    getString(R.string.event_label_tutorial_survey_b)
                getString(R.string.tutorial_survey_c) ->
                    getString(R.string.event_label_tutorial_survey_c)
                getString(R.string.tutorial_survey_d) ->
                    getString(R.string.event_label_tutorial_survey_d)
                getString(R.string.tutorial_survey_none) ->
                    getString(R.string.event_label_tutorial_survey_none)
                else -> ""
            }

            // ラベルを Pref に保存
            saveSurvey(label)
            // 車選択チュートリアルに遷移
            startNext()
        }
    }

    private fun startNext() {
        // The intent that started this activity is reused with only its target changed, so any
        // extras it carried pass on to the next screen.
        intent.setClass(applicationContext, SelectCarTutorialActivity::class.java)
        startActivity(intent)
    }

    private fun saveSurvey(ans: String) {
        PrefUtils.setSurvey(applicationContext, ans)
    }
}
