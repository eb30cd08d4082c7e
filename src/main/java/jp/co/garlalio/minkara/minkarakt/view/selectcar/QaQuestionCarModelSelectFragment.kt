/*
 * Configures the shared model-selection screen for the Q&A car picker, reached from both
 * QaQuestionCarMakerSelectFragment and LapTimeCarMakerSelectFragment. It offers no all-makers
 * entry, turns model-code selection on and sends the next step to
 * QaQuestionCarModelCodeSelectFragment. createBundle wraps maker and model as CarSelectBean pairs,
 * with the ids turned into strings.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean

/**
 * 車種を選択（Qaの文字が在る）
 */
class QaQuestionCarModelSelectFragment : CarModelSelectBaseFragment() {
    override fun getNewCarModelCodeSelectFragmentInstance(): CarModelCodeSelectBaseFragment? {
        return QaQuestionCarModelCodeSelectFragment()
    }

    override fun useMakerAll(): Boolean {
        return false
    }

    override fun useCarModelCode(): Boolean {
        return true
    }

    /**
     * Only maker and model go into the bundle; model code and type are chosen on later screens.
     */
    override fun createBundle(bean: CarModelBean, maker: String): Bundle? {
        val makerBean = CarSelectBean(bean.makerId.toString(), bean.makerName)
        // The model's own id becomes the model entry's id; for example id 12 is stored as "12".
        val modelBean = CarSelectBean(bean.id.toString(), bean.name)
        val bundle = Bundle()
        bundle.putSerializable("KEY_CAR_MAKER", makerBean)
        bundle.putSerializable("KEY_CAR_MODEL", modelBean)
        return bundle
    }

    override fun getNaviTitle(vType: Int): String {
        return getMyString(R.string.title_QaQuestionCarModelSelectFragment_car)
    }

    override fun isSelectAndBack(): Boolean {
        return false
    }

    override fun getScreenNameForGA(vType: Int): String? {
        // VTYPE_BIKE reports the bike screen name. Every other value reports the car one.
        return when(vType) {
            VTYPE_BIKE -> {
                getMyString(R.string.screen_CarModelSelectBaseFragment_bike)
            }
            else -> getMyString(R.string.screen_CarModelSelectBaseFragment_car)
        }
    }
}
