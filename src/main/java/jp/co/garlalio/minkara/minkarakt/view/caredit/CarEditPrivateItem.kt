/*
 * Holds the private vehicle fields of the edit list as observable values: a frame number, the
 * plate number parts and an insurance date. numberToString formats the numeric plate part into a
 * fixed four-slot display.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableField
import java.util.Calendar

class CarEditPrivateItem : CarEditListItem() {
    var framenumber = ObservableField<String>()

    var number = ObservableField<String>()
    //"車両番号"
    var numberkana = ObservableField<String>()
    //"車両番号"
    var numberclass = ObservableField<String>()
    //"車両番号"
    var numberbranch = ObservableField<String>()
    var voluntaryInsuranceDate = ObservableField<Calendar?>()

    // Formats the last four digits as "a b-c d", padding missing digits with "･"
    fun numberToString(number: String?): String {
        // The input is parsed and reprinted, so leading zeros drop out ("0012" becomes "12"). "0",
        // null, non-numeric text and numbers beyond the Int range keep the all-placeholder
        // default.
        val n = number?.toIntOrNull()?.toString()
        var carNumberText = "･ ･ ･ ･"
        if (n != null && n != "0") {
            val memoInt = n.toCharArray()
            val separator: Char
            // With four or more digits only the last four are shown, with a hyphen after the
            // second: "12345" gives "2 3-4 5". Shorter numbers use a space in place of the hyphen:
            // "56" gives "･ ･ 5 6".
            if (memoInt.size > 3) {
                carNumberText = "${memoInt[memoInt.size - 4]} "
                separator = '-'
            } else {
                carNumberText = "･ "
                separator = ' '
            }
            carNumberText += if (memoInt.size > 2) "${memoInt[memoInt.size - 3]}$separator" else "･$separator"
            carNumberText += if (memoInt.size > 1) "${memoInt[memoInt.size - 2]} " else "･ "
            carNumberText += if (memoInt.isNotEmpty()) "${memoInt[memoInt.size - 1]}" else "･"
        }

        return carNumberText
    }

    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_PRIVATE_ITEM_VIEW_TYPE.ordinal
    }
}
