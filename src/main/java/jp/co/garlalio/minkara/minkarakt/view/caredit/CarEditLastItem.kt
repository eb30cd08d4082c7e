/*
 * Backs the final edit row, holding the selected category indexes, the genre label table and a
 * photo album checkbox state, and joins the categories into a display title.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class CarEditLastItem() : CarEditListItem() {
    var usercarcategory = ObservableField<List<Int>>()
    var belovedCarInfoGenre: Array<String>? = null
    var isCheckedPhotoAlbum = ObservableBoolean(false)

    /**
     * Each index picks a label from belovedCarInfoGenre, with "/" between entries; e.g. [2, 0]
     * with labels [a, b, c] gives "c/a". An out-of-range index or a missing table adds an empty
     * string, and a null or empty list gives "".
     */
    fun categoryToString(userCarCategory:List<Int>?): String {

        var title = ""
        if(userCarCategory != null) {
            var i = 0
            for (carCateogry in userCarCategory) {
                val bml: String = if(i < userCarCategory.size - 1) "/" else ""
                title += belovedCarInfoGenre?.getOrNull(carCateogry).orEmpty() + bml
                i++
            }
        }

        return title
    }
    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_LAST_ITEM_VIEW_TYPE.ordinal
    }
}
