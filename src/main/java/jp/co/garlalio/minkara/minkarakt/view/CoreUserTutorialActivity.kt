/*
 * Shows the core-user tutorial screen and reports it to analytics with an ad-pattern dimension,
 * plus car dimensions when both car beans have ids. Its button forwards the same launching intent
 * to the survey tutorial, and back sends the whole task to the background.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle
import android.view.View

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity

class CoreUserTutorialActivity : TutorialBaseActivity() {

    private val TAG: String = "CoreUserTutorialActivity"

    private val makerBean = CarSelectBean()
    private val modelBean = CarSelectBean()

    override fun getScreenName(): String {
        setAdPatternCustomDimension(applicationContext)
        // Both ids must be non-empty; the two beans are built with default values here and are
        // never assigned anywhere else in this class.
        if (!StringUtils.isEmpty(makerBean.id) && !StringUtils.isEmpty(modelBean.id)) {
            setCarDimension(applicationContext, makerBean, modelBean)
        }
        return getString(R.string.screen_tutorial_core)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core_user_tutorial_activity)
    }

    override fun onStart() {
        super.onStart()
        closeFlag = false
    }

    override fun onBackPressed() {
        // Moves the task to the background instead of finishing, so back never returns to an
        // earlier screen from the tutorial.
        moveTaskToBack(true)
    }

    fun onClickBtn(v: View) {
        startNext()
    }

    private fun startNext() {
        // The received intent is reused with only its target class changed, so its extras pass on
        // to SurveyTutorialActivity.
        intent.setClass(this.applicationContext, SurveyTutorialActivity::class.java)
        startActivity(intent)
    }
}
