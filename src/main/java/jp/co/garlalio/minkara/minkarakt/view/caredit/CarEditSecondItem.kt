/*
 * Holds the nickname, the next inspection date and the ownership start and end dates for the car
 * edit list as observable values. The date fields start empty and accept null.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableField
import java.util.Calendar

/**
 * マイカー情報EX
 */
class CarEditSecondItem : CarEditListItem() {
    var nickname = ObservableField<String>()
    var nextInspectionDate: ObservableField<Calendar?> = ObservableField()
    var ownFromDate: ObservableField<Calendar?> = ObservableField()
    var ownToDate: ObservableField<Calendar?> = ObservableField()
    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_SECOND_ITEM_VIEW_TYPE.ordinal
    }
}
