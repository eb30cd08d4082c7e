/*
 * Configures the shared maker-selection screen for a lap-time flow: the base class drives the
 * list, and these overrides supply the next screens, titles, analytics names, tags and flags. A
 * chosen maker leads on to QaQuestionCarModelSelectFragment, and createBundle packs the picked
 * entry into id-and-name pairs. Aisha search is on and its history is off, and isSelectAndBack
 * returns true, unlike the Q&A maker screen.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean

/**
 * 車種を選択（Qaの文字は無し）
 */
class LapTimeCarMakerSelectFragment : CarMakerSelectBaseFragment() {
    /**
     * Returns a fresh instance of this class, so any maker screen the base class spawns keeps
     * these lap-time settings.
     */
    override fun getNewCarMakerSelectFragmentInstance(): CarMakerSelectBaseFragment {
        return LapTimeCarMakerSelectFragment()
    }

    override fun getNewCarModelSelectFragmentInstance(): CarModelSelectBaseFragment? {
        return QaQuestionCarModelSelectFragment()
    }

    /**
     * Unlike QaQuestionCarMakerSelectFragment, this also passes the selected entry's id under "id"
     * along with the maker, model and model code, as LapTimeActivity reads them.
     */
    override fun createBundle(bean: CarMakerModelBean): Bundle? {
        val bundle = Bundle()
        bundle.putString("id", bean.id)
        bundle.putSerializable("KEY_CAR_MAKER", BelovedCarSelectBean(bean.makerId, bean.makerName))
        bundle.putSerializable("KEY_CAR_MODEL", BelovedCarSelectBean(bean.modelId, bean.modelName))
        bundle.putSerializable("KEY_CAR_MODELCODE", BelovedCarSelectBean(bean.modelcodeId, bean.modelcodeName))

        return bundle
    }

    /**
     * vType is ignored here, so car and bike both get the Q&A car title.
     */
    override fun getNaviTitle(vType: Int): String {
        return getMyString(R.string.title_QaQuestionCarMakerSelectFragment_car)
    }

    override fun getUseAisha(): Boolean {
        return true
    }

    override fun getUseAishaHistory(): Boolean {
        return false
    }

    override fun isTabRootFragment(): Boolean {
        return false
    }

    override fun isSelectAndBack(): Boolean {
        return true
    }

    override fun getScreenNameForGA(vType: Int): String? {
        return when(vType) {
            2 -> {
                getMyString(R.string.screen_CarMakerSelectFragment_bike)
            }
            else -> getMyString(R.string.screen_CarMakerSelectFragment_car)
        }
    }

    /**
     * Same fragment tag and back-stack tag as QaQuestionCarMakerSelectFragment, so both screens
     * are found under one name.
     */
    override fun getFragmentTag(): String {
        return "TAG_QA_QUESTION_CAR_MAKER_SELECT"
    }

    override fun getPreviousBackStackTag(): String {
        return "BACKSTACK_TAG_QA_QUESTION"
    }
}
