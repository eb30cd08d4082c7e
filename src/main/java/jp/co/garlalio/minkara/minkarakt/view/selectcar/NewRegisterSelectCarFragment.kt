/*
 * Configures the shared maker-selection screen for registering a car: picking a maker leads to
 * RegisterCarModelSelectFragment, and the chosen model goes on in a bundle. Unlike the Q&A
 * screens, the bundle holds the model id as an int and the names as plain strings, plus a combined
 * maker-and-model label. The post menu button is shown with zero bottom margin, and no analytics
 * screen name or previous back-stack tag is given.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean
import jp.co.garlalio.minkara.minkarakt.view.RegisterCarModelSelectFragment

class NewRegisterSelectCarFragment : CarMakerSelectBaseFragment() {
    override fun getNewCarMakerSelectFragmentInstance(): CarMakerSelectBaseFragment {
        return NewRegisterSelectCarFragment()
    }

    override fun getNewCarModelSelectFragmentInstance(): CarModelSelectBaseFragment? {
        return RegisterCarModelSelectFragment()
    }

    override fun createBundle(bean: CarMakerModelBean): Bundle? {
        val bundle = Bundle()
        // Integer.parseInt throws NumberFormatException when modelId is not a decimal integer, so
        // the model id must be numeric here.
        bundle.putInt("KEY_CID", Integer.parseInt(bean.modelId))
        // Maker and model are joined by one space; for example makerName "A" and modelName "B"
        // give "A B".
        bundle.putString("KEY_CAR_MAKER_MODEL", bean.makerName + " " + bean.modelName)
        bundle.putString("KEY_CAR_MODEL", bean.modelName)
        bundle.putString("KEY_CAR_MAKER", bean.makerName)
        // The request code is passed on only when an auto-jump target is set and the incoming
        // arguments hold one; otherwise the key is absent.
        if (autoJumpCarMakerModel != null && baseBundle.containsKey("KeyRequestCode")) {
            bundle.putInt("KeyRequestCode", baseBundle.getInt("KeyRequestCode"))
        }
        return bundle
    }

    override fun getNaviTitle(vType: Int): String {
        // Only vType 1 gets the car title; every other value gets the bike title.
        if (vType == 1) {
            return getMyString(R.string.title_ModelTopMakerSelectFragment_car)
        } else {
            return getMyString(R.string.title_ModelTopMakerSelectFragment_bike)
        }
    }

    override fun needPostMenuBtn(): Boolean {
        return true
    }

    override fun getUseAisha(): Boolean {
        return true
    }

    override fun isTabRootFragment(): Boolean {
        return false
    }

    override fun getFragmentTag(): String? {
        return "CarTopFragment"
    }

    override fun getScreenNameForGA(vType: Int): String? {
        return null
    }

    override fun isSelectAndBack(): Boolean {
        return false
    }

    override fun onSelectModel(modelBean: CarMakerModelBean) {
    }

    override fun getPostMenuBtnBottomMargin(): Int {
        return 0
    }

    override fun getPreviousBackStackTag(): String? {
        return null
    }
}
