/*
 * Holds the recent post tag strings and turns them into observable list items for the nested tag
 * list.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList

class GarageRecentlyPostTagItem : GarageListItem() {
    var items: List<String>? = null

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_RECENTLY_POST_TAG_ITEM_VIEW_TYPE
    }

    fun setTagList(items: List<String>){
        this.items = items
    }

    /**
     * Builds a new list on every call, with one GarageRecentlyPostTag per string in order. If no
     * tags were set, it returns an empty list, so callers never get null and never share an
     * instance.
     */
    fun getList(): ObservableArrayList<GarageListItem> {
        items?.let{
            val list:ObservableArrayList<GarageListItem> = ObservableArrayList<GarageListItem>()
            for(value in it) {
                list.add(GarageRecentlyPostTag(value))
            }
            return list
        } ?: run {
            return ObservableArrayList<GarageListItem>()
        }
    }
}
