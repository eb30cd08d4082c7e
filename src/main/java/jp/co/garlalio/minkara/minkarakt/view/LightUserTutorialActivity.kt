/*
 * Shows the light-user tutorial screen and, when the start button is pressed, moves on to the
 * survey tutorial. onCreate loads the first saved favorite car into the maker and model beans
 * before setting the layout. getScreenName later reports those beans as a car dimension only when
 * both ids are non-empty. Back press sends the whole task to the background instead of leaving
 * this screen.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle
import android.view.View

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity

/**
 * チュートリアルactivity
 */
class LightUserTutorialActivity : TutorialBaseActivity() {

    private val TAG = "LightUserTutorialActivity"

    /**
     * These start as default empty beans and stay that way when no favorite car is saved, so
     * getScreenName skips the car dimension.
     */
    private var mMakerBean = CarSelectBean()
    private var mModelBean = CarSelectBean()

    override fun getScreenName(): String {
        setAdPatternCustomDimension(applicationContext)

        if (!StringUtils.isEmpty(mMakerBean.id) && !StringUtils.isEmpty(mModelBean.id)) {
            setCarDimension(applicationContext, mMakerBean, mModelBean)
        }
        return getString(R.string.screen_tutorial_light)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val favoriteCarList = PrefUtils.getFavoriteCarList(applicationContext)
        if (favoriteCarList != null && favoriteCarList.size > 0) {
            mMakerBean = CarSelectBean(
                favoriteCarList[0].makerId.toString(),
                favoriteCarList[0].makerName
            )
            mModelBean = CarSelectBean(
                favoriteCarList[0].modelId.toString(),
                favoriteCarList[0].modelName
            )
        }

        setContentView(R.layout.light_user_tutorial_activity)
    }

    override fun onStart() {
        super.onStart()

        closeFlag = false

    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * スタートボタン押下
     */
    fun onClickBtn(v: View) {

        startNext()

    }

    /**
     * 次の画面に遷移
     *
     */
    private fun startNext() {
        // Retargets the intent this activity was started with, so any extras it carried reach
        // SurveyTutorialActivity unchanged.
        intent.setClass(
            applicationContext,
            SurveyTutorialActivity::class.java
        )
        startActivity(intent)
    }
}
