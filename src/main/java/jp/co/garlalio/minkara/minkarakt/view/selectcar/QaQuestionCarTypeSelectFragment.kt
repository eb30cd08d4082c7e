/*
 * Configures the shared car-type selection screen as the Q&A picker step before year and grade,
 * which QaQuestionCarSalesAndGradeSelectListFragment handles. createBundle passes the model and
 * model-code ids with the chosen type, and onFragmentResult sends a successful result back up with
 * the maker, model and model code attached.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarSalesAndGradeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarTypeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarTypeListBean

/**
 * 型式を選択
 */
class QaQuestionCarTypeSelectFragment : CarTypeSelectBaseFragment() {
    override fun getNewCarSalesAndGradeSelectBaseFragmentInstance(): CarSalesAndGradeSelectBaseFragment? {
        return QaQuestionCarSalesAndGradeSelectListFragment()
    }

    override fun createBundle(bean: CarTypeListBean): Bundle? {
        val carTypeBean = CarSelectBean(bean.id.toString(), bean.name)
        // Any id of 0 or less keeps its id string but gets an empty name; for example id 0 becomes
        // ("0", "").
        if (bean.id <= 0) {
            carTypeBean.name = ""
        }

        val bundle = Bundle()
        bundle.putInt("KEY_CAR_MODEL_ID", bean.modelId)
        bundle.putInt("KEY_CAR_MODELCODE_ID", bean.modelCodeId)
        bundle.putSerializable("KEY_CAR_TYPE", carTypeBean)
        return bundle
    }

    override fun getNaviTitle(): String {
        return getMyString(R.string.title_QaQuestionCarTypeSelectFragment_car)
    }

    override fun isSelectAndBack(): Boolean {
        return true
    }

    override fun getScreenNameForGA(): String? {
        return getMyString(R.string.screen_CarTypeSelectBaseFragment)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        // super runs first; then, since isSelectAndBack is true here, every RESULT_OK result gets
        // the inherited maker, model and model-code beans added before setResult and finish close
        // this screen.
        super.onFragmentResult(requestCode, resultCode, data)

        if (resultCode == android.app.Activity.RESULT_OK && isSelectAndBack()) {
            data.putSerializable("KEY_CAR_MAKER", makerBean)
            data.putSerializable("KEY_CAR_MODEL", modelBean)
            data.putSerializable("KEY_CAR_MODELCODE", modelCodeBean)
            setResult(resultCode, data)
            finish()
        }
    }
}
