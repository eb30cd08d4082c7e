/*
 * Final step of choosing a registered car by model code. The chosen code's maker, model, code
 * name, ids and image become a registration result through makeRegistrationResult, together with a
 * bundle of the same values under KEY_ names. When the fetched code list holds exactly one entry,
 * the list is skipped and that entry is selected at once, using the maker and model beans held by
 * the base class. Larger lists are handled by the base class, and isSelectAndBack reports that
 * selecting also goes back.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean

import org.json.JSONArray

class RegisterCarModelCodeSelectFragment : CarModelCodeSelectBaseFragment() {


    override fun onSelectModelCode(bean: CarModelCodeListBean, isSelectAll: Boolean) {
        addMakerModelHistory(bean)

        // 車メーカー名を設定する
        val maker = bean.makerName

        val extras = createBundle(bean, maker)

        makeRegistrationResult(
            bean.makerName,
            bean.modelName,
            bean.name,
            bean.makerId.toString(),
            bean.modelId.toString(),
            bean.id.toString(),
            bean.imageUrl,
            extras
        )
    }

    /**
     * Ids are stored as Int and names as String; KEY_CAR_MAKER_MODEL joins maker and model with
     * one space, e.g. maker A and model B give "A B".
     */
    override fun createBundle(bean: CarModelCodeListBean, maker: String): Bundle? {
        val extras = Bundle()
        extras.putInt("KEY_CID", bean.modelId)
        extras.putString(
            "KEY_CAR_MAKER_MODEL",
            bean.makerName + " " + bean.modelName
        )
        extras.putString("KEY_CAR_MODEL", bean.modelName)
        extras.putString("KEY_CAR_MAKER", bean.makerName)
        extras.putInt(
            "KEY_CAR_MODELCODE_ID",
            bean.id
        )
        extras.putString(
            "KEY_CAR_MODELCODE",
            bean.name
        )
        return extras
    }

    override fun getNaviTitle(vType: Int): String {
        return getMyString(R.string.title_BelovedCarModelCodeSelectFragment_carmaker)
    }

    override fun getScreenNameForGA(vType: Int): String {
        return getMyString(R.string.screen_CarModelCodeSelectFragment)
    }

    override fun getContentListDataOnPostExecute(res: JSONArray) {
        // 取得データが1件で[すべて]が初めから表示されない場合は、
        // そのまま送信し、前画面に戻る
        if (res.length() == 1) {
            val json = res.getJSONObject(0)

            val bean =
                CarModelCodeListBean()
            bean.makerName = this.makerBean.name
            bean.modelName = this.modelBean.name
            // toInt throws NumberFormatException when the bean id is not a decimal number.
            bean.makerId = this.makerBean.id.toInt()
            bean.modelId = this.modelBean.id.toInt()
            bean.imageUrl = this.modelImage
            val jsonName = json.getString("name")
            // A name starting with the 該当なし prefix leaves bean.name at its default value.
            if (!jsonName.startsWith("該当なし")) {
                bean.name = json.getString("name")
            }

            // A negative id, e.g. -1, leaves bean.id at its default value; 0 and above are copied.
            if (json.getInt("id") >= 0) {
                bean.id = json.getInt("id")
            }

            onSelectModelCode(bean, false)
            return
        }

        // Any other count, e.g. 0 or 3 entries, goes to the base class's normal list handling.
        super.getContentListDataOnPostExecute(res)
    }

    override fun isSelectAndBack(): Boolean {
        return true
    }

    override fun useModelAll(): Boolean {
        return true
    }
}
