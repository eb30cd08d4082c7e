/*
 * First step of choosing a registered car. It lists models for a maker and, because
 * useCarModelCode is true, hands the chosen model on to a RegisterCarModelCodeSelectFragment for
 * the code step. The selected maker and model travel as serializable CarSelectBean objects along
 * with the image URL. Titles and analytics screen names use the bike variant only when vType
 * equals VTYPE_BIKE, and the maker "all" entry is turned off.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean

class RegisterCarModelSelectFragment: CarModelSelectBaseFragment() {

    override fun getNewCarModelCodeSelectFragmentInstance(): CarModelCodeSelectBaseFragment? {
        return RegisterCarModelCodeSelectFragment()
    }

    override fun createBundle(bean: CarModelBean, maker: String): Bundle? {
        // Both beans carry their ids as strings, e.g. makerId 12 becomes "12".
        val beanCarMaker = CarSelectBean(bean.makerId.toString(), bean.makerName)
        val beanCarModel = CarSelectBean(bean.id.toString(), bean.name)

        val extras = Bundle()
        extras.putSerializable("KEY_CAR_MAKER", beanCarMaker)
        extras.putSerializable("KEY_CAR_MODEL", beanCarModel)
        // モデル画像をセット
        extras.putSerializable("KEY_IMAGE_URL", bean.imageUrl)
        return extras
    }

    override fun getNaviTitle(vType: Int): String {
        // vType 2 はバイクメーカー
        return if (vType == VTYPE_BIKE) {
            getMyString(R.string.title_CarModelSelectFragment_bikemaker)
        } else {
            getMyString(R.string.title_CarModelSelectFragment_carmaker)
        }
    }

    override fun getScreenNameForGA(vType: Int): String {
        // Same vType rule as the title: VTYPE_BIKE selects the bike screen name.
        return if (vType == VTYPE_BIKE) {
            getMyString(R.string.screen_RegisterCarModelSelectFragment_bikemaker)
        } else {
            getMyString(R.string.screen_RegisterCarModelSelectFragment_carmaker)
        }
    }

    /**
     * @see Fragment.onResume
     */
    override fun onResume() {
        super.onResume()
        // Runs on each resume after the base class's own resume work and hides the post menu
        // button found in baseView; that button's bottom margin is 0.
        val btnPost = baseView.findViewById<ImageView>(R.id.main_tab_post_menu_btn)
        btnPost.visibility = View.GONE
    }

    override fun getPostMenuBtnBottomMargin(): Int {
        return 0
    }

    override fun isSelectAndBack(): Boolean {
        return true
    }

    override fun needPostMenuBtn(): Boolean {
        return true
    }

    override fun useCarModelCode(): Boolean {
        return true
    }

    override fun useMakerAll(): Boolean {
        return false
    }
}
