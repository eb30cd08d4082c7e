/*
 * Forwards changes in an observable list of garage items to the comment-detail adapter so that its
 * RecyclerView stays in step. Removals and insertions are reported position by position, which
 * lets the adapter animate them. Whole-list, moved and changed events fall back to a full refresh.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

/**
 * オブザーバーブルコレクションと変更を連動させるためのコールバック実装
 */
class GarageCommentDetailItemSetListCallback(private val adapter: GarageRecyclerViewAdapter.GarageCommentDetailItemRecyclerViewAdapter) :
    ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
    override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
        val indexStart = positionStart
        val indexEnd = positionStart + itemCount - 1
        // Positions are notified from the highest down, so each index still points into the
        // adapter's old layout. For example, start 2 and count 3 notify 4, 3 and then 2. A count
        // of 0 gives an empty range and notifies nothing.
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
        // Positions are notified in ascending order. For example, start 5 and count 2 notify 5 and
        // then 6.
        for (i in indexStart until indexEnd) {
            adapter.notifyItemInserted(i)
        }
    }

    override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

}
