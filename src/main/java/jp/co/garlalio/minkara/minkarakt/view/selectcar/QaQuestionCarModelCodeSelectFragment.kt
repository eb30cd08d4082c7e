/*
 * Configures the shared model-code selection screen for the Q&A car picker, offering an extra
 * entry for leaving the model code unselected and moving on to QaQuestionCarTypeSelectFragment.
 * createBundle hands maker, model and model code onward as id-and-name pairs, and repeats the
 * model and model-code ids as ints.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean

/**
 * 型式を選択フラグメント（Qaの文字が在る）
 */
class QaQuestionCarModelCodeSelectFragment : CarModelCodeSelectBaseFragment() {
    override fun useModelAll(): Boolean {
        // The button label is set as a side effect each time the base class asks, so it is in
        // place before the entry is shown.
        useModelAllBtnTitle = getMyString(R.string.search_condition_setting_unselect_model_code)
        return true
    }

    override fun getNextFragment(): BaseFragment? {
        return QaQuestionCarTypeSelectFragment()
    }

    override fun createBundle(bean: CarModelCodeListBean, maker: String): Bundle? {
        val makerBean = BelovedCarSelectBean(bean.makerId.toString(), bean.makerName)
        val modelBean = BelovedCarSelectBean(bean.modelId.toString(), bean.modelName)
        // An id of -1 gets a fixed label, and the passed bean itself is changed; for example id -1
        // yields KEY_CAR_MODELCODE ("-1", that label) and KEY_CAR_MODELCODE_ID -1.
        if (bean.id == -1)
            bean.name = "該当なし"
        val modelCodeBean = BelovedCarSelectBean(bean.id.toString(), bean.name)
        val bundle = Bundle()
        bundle.putSerializable("KEY_CAR_MAKER", makerBean)
        bundle.putSerializable("KEY_CAR_MODEL", modelBean)
        bundle.putSerializable("KEY_CAR_MODELCODE", modelCodeBean)
        bundle.putInt("KEY_CAR_MODEL_ID", bean.modelId)
        bundle.putInt("KEY_CAR_MODELCODE_ID", bean.id)
        return bundle
    }

    override fun getNaviTitle(vType: Int): String {
        return getMyString(R.string.title_QaQuestionCarModelCodeSelectFragment_car)
    }

    override fun isSelectAndBack(): Boolean {
        return false
    }

    override fun getScreenNameForGA(vType: Int): String? {
        return getMyString(R.string.screen_CarModelCodeSelectBaseFragment)
    }
}
