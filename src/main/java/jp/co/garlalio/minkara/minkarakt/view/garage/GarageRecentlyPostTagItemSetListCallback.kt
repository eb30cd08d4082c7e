/*
 * Keeps the recent-post-tag adapter in step with changes to its observable list of garage items.
 * Insertions and removals are passed on one position at a time. Any other kind of change triggers
 * a full data refresh.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

/**
 * オブザーバーブルコレクションと変更を連動させるためのコールバック実装
 */
class GarageRecentlyPostTagItemSetListCallback(private val adapter: GarageRecyclerViewAdapter.GarageRecentlyPostTagItemRecyclerViewAdapter) :
    ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
    override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
        val indexStart = positionStart
        val indexEnd = positionStart + itemCount - 1
        // Removals go from the last index back to the first, so no index has shifted before it is
        // reported. For example, start 0 and count 2 notify 1 and then 0.
        for (i in indexEnd downTo indexStart) {
            adapter.notifyItemRemoved(i)
        }
    }

    override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
        val indexStart = positionStart
        val indexEnd = positionStart + itemCount
        // The range ends at positionStart + itemCount exclusive. For example, start 3 and count 3
        // notify 3, 4 and 5.
        for (i in indexStart until indexEnd) {
            adapter.notifyItemInserted(i)
        }
    }

    override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

}
