/*
 * Configures the shared maker-selection screen as the first step of the Q&A car picker: choosing a
 * maker opens QaQuestionCarModelSelectFragment, which continues to model code and type. Only the
 * maker is passed on, as a CarMakerBean with an int id and the name. It shares title, analytics
 * names and tags with LapTimeCarMakerSelectFragment, but turns aisha search off and returns false
 * from isSelectAndBack.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerBean
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean

/**
 * 車種を選択（Qaの文字が在る）
 */
class QaQuestionCarMakerSelectFragment : CarMakerSelectBaseFragment() {
    override fun getNewCarMakerSelectFragmentInstance(): CarMakerSelectBaseFragment {
        return QaQuestionCarMakerSelectFragment()
    }

    override fun getNewCarModelSelectFragmentInstance(): CarModelSelectBaseFragment? {
        return QaQuestionCarModelSelectFragment()
    }

    override fun createBundle(bean: CarMakerModelBean): Bundle? {
        val carMakerBean = CarMakerBean()
        // The maker id is stored as an Int, unlike the string ids in
        // LapTimeCarMakerSelectFragment's bundle.
        carMakerBean.id = bean.makerId.toInt()
        carMakerBean.name = bean.makerName

        val bundle = Bundle()
        bundle.putSerializable("KEY_CAR_MAKER", carMakerBean)

        return bundle
    }

    override fun getNaviTitle(vType: Int): String {
        return getMyString(R.string.title_QaQuestionCarMakerSelectFragment_car)
    }

    override fun getUseAisha(): Boolean {
        return false
    }

    override fun getUseAishaHistory(): Boolean {
        return false
    }

    override fun isTabRootFragment(): Boolean {
        return false
    }

    override fun isSelectAndBack(): Boolean {
        return false
    }

    override fun getScreenNameForGA(vType: Int): String? {
        // vType 2 reports the bike screen name; any other value reports the car one.
        return when(vType) {
            2 -> {
                getMyString(R.string.screen_CarMakerSelectFragment_bike)
            }
            else -> getMyString(R.string.screen_CarMakerSelectFragment_car)
        }
    }

    override fun getFragmentTag(): String {
        return "TAG_QA_QUESTION_CAR_MAKER_SELECT"
    }

    override fun getPreviousBackStackTag(): String {
        return "BACKSTACK_TAG_QA_QUESTION"
    }
}
