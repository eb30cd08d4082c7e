/*
 * Shows muted users in a RecyclerView, with rows drawn from an observable list whose changes reach
 * the adapter through a list-changed callback registered at construction. Each row is inflated
 * from mute_list_item, bound through data binding to a NormalMuteListItem, and a tap on it emits
 * that item's userId on onClickItem. Row kinds come from each item's getViewType, and only the
 * NORMAL_ITEM_VIEW_TYPE ordinal is handled; any other value throws an Error.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList.OnListChangedCallback
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.MuteListItemBinding
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListItem
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListItem.Companion.ViewType
import jp.co.garlalio.minkara.minkarakt.view.mute.NormalMuteListItem

class MuteListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the list held here at construction carries the change callback, so rows follow in-place
     * edits of this instance.
     */
    var muteItems: ObservableArrayList<MuteListItem> = ObservableArrayList()
    /**
     * Subscribers receive only the clicks that happen after they subscribe, each as the tapped
     * item's userId.
     */
    var onClickItem = PublishSubject.create<String>()

    init {
        // Insertions are reported position by position, while every other change redraws the whole
        // list.
        muteItems.addOnListChangedCallback(object : OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
            override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                notifyDataSetChanged()
            }
            override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
            override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                // For example, three items inserted at position 2 produce notifyItemInserted for
                // positions 2, 3 and 4.
                for (i in positionStart until positionStart + itemCount) {
                    notifyItemInserted(i)
                }
            }
            override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, positionEnd: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
            override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int = muteItems.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // getViewType must return this enum's ordinal for the row to be created here.
            ViewType.NORMAL_ITEM_VIEW_TYPE.ordinal -> {
                val layout = R.layout.mute_list_item
                val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
                MuteListItemBindingViewHolder(v)
            }

            else -> throw Error("Not Found viewType:" + viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = muteItems[position]
        when (holder) {

            is MuteListItemBindingViewHolder -> {
                // Any item that reports the normal view type must be a NormalMuteListItem, or this
                // cast throws.
                holder.binding.item = item as NormalMuteListItem
                // The listener is set again on every bind, so a recycled row emits the userId of
                // the item it now shows.
                holder.binding.recyclerItem.setOnClickListener {
                    onClickItem.onNext(item.userId)
                }
            }

            else -> {
                throw Error("Not Found viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = muteItems[position]
        return item.getViewType()
    }

    class MuteListItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The inflated layout must be a data-binding layout, or the non-null assertion throws.
         */
        val binding: MuteListItemBinding = DataBindingUtil.bind(v)!!
    }

    companion object

}
