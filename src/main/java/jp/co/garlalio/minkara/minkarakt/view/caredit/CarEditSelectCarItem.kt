/*
 * Holds the chosen car as observable id and name pairs for brand, model, type, sales, model code
 * and grade, plus free text and a status integer.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * 車種選択EX
 */
class CarEditSelectCarItem : CarEditListItem() {
    var gradeId = ObservableField<String>()
    var gradeName = ObservableField<String>()
    var modelCodeId = ObservableField<String>()
    var modelCodeName = ObservableField<String>()
    var text = ObservableField<String>()
    var brandId = ObservableField<String>()
    var brandName = ObservableField<String>()
    var modelId = ObservableField<String>()
    var modelName = ObservableField<String>()
    var typeId = ObservableField<String>()
    var typeName = ObservableField<String>()
    var salesId = ObservableField<String>()
    var salesName = ObservableField<String>()
    /**
     * Starts at 0, since ObservableInt's no-argument constructor uses zero.
     */
    var carStatus = ObservableInt()
    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_SELECT_CAR_ITEM_VIEW_TYPE.ordinal
    }
}
