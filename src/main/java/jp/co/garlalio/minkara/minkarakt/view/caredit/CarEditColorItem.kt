/*
 * Holds the selected body colour code for the colour row and builds its inner list and labels from
 * BodyColor. getList makes a fresh row per colour on each call, and getColorName resolves a code
 * to its label.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt

/**
 * ボディーカラーEX
 */
class CarEditColorItem : CarEditListItem() {
    /**
     * Starts at 0, the code of COLOR_NOTHING.
     */
    var selectColorCode = ObservableInt(0)

    fun getList() : ObservableArrayList<CarEditListItem> {
        val list = ObservableArrayList<CarEditListItem>()

        for (color in BodyColor.values()) {
            val item: CarEditColorItemRecyclerViewItem = CarEditColorItemRecyclerViewItem()
            item.bodyColor = color
            list.add(item)
        }
        return list
    }

    fun getColorName(colorCode: Int): String {
        for(i in BodyColor.values()) {
            if(i.code == colorCode) {
                return i.colorName
            }
        }
        // Codes not found in BodyColor fall back to the same label as COLOR_NOTHING.
        return "未選択"
    }

    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_COLOR_ITEM_VIEW_TYPE.ordinal
    }
}
