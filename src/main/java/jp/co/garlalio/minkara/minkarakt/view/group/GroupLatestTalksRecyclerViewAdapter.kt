/*
 * Shows a group's latest-talks screen as a vertical list of header, section, talk, group-strip and
 * no-groups rows, plus a horizontal strip of groups nested inside each group-list row. Rows come
 * from groupItems; each item's viewType picks a layout and holder in onCreateViewHolder, and
 * onBindViewHolder casts the item to the class that matches that holder. Taps never call into the
 * screen directly: they push onto the public PublishSubjects, which the owner subscribes to. The
 * nested adapter keeps its own observable list, which is refilled on every bind, and its group
 * taps go to the outer adapter's onClickGroupItemPublishSubject.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksGroupListItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksNoGroupsItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksSectionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksTopItemBinding
import jp.co.garlalio.minkara.minkara.databinding.ImageAndTitleRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem

class GroupLatestTalksRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutating this list is the only way to change the rows; the listener registered in init turns
     * each change into adapter notifications, so callers need not call notify themselves.
     */
    var groupItems = ObservableArrayList<GroupLatestTalksListItem>()

    // TopへFlagメント開始
    var startTopGroupListFragmentPublishSubject = PublishSubject.create<Unit>()

    // 投稿タップPublishSubject
    var onClickTalkItemPublishSubject = PublishSubject.create<String>()

    // グループボタンタップPublishSubject
    var onClickGroupItemPublishSubject = PublishSubject.create<String>()

    // アイコンタップPublishSubject
    var onClickIconNotificationPublishSubject = PublishSubject.create<GroupLatestTalksItem>()

    /**
     * Only insertions are reported position by position, one notifyItemInserted per index, so they
     * can animate; removals, moves and changes redraw the whole list.
     */
    init {
        groupItems.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
            override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                this@GroupLatestTalksRecyclerViewAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                this@GroupLatestTalksRecyclerViewAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                // For example, an insert at positionStart 4 with itemCount 2 notifies positions 4
                // and 5.
                for (i in positionStart until positionStart + itemCount) {
                    this@GroupLatestTalksRecyclerViewAdapter.notifyItemInserted(i)
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                this@GroupLatestTalksRecyclerViewAdapter.notifyDataSetChanged()
            }

            override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                this@GroupLatestTalksRecyclerViewAdapter.notifyDataSetChanged()
            }
        } as ObservableList.OnListChangedCallback<ObservableArrayList<GroupLatestTalksListItem>>)
    }

    override fun getItemCount(): Int {
        return groupItems.size
    }

    /**
     * The viewType comes from getItemViewType and is compared with ViewType ordinals, so an item
     * whose viewType is not one of these five ordinals makes this throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE.ordinal) {
            // TopItem
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.group_latest_talks_top_item, parent, false)
            val holder = GroupLatestTalksTopItemBindingViewHolder(itemView)
            // The listener is attached once per holder, not per bind, so every bound item in this
            // holder emits the same Unit event.
            holder.binding.groupLatestTalksTopItemLayout?.setOnClickListener {
                startTopGroupListFragmentPublishSubject.onNext(Unit)
            }
            return holder
        } else if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_SECTION_ITEM_VIEW_TYPE.ordinal) {
            // SectionItem
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.group_latest_talks_section_item, parent, false)
            return GroupLatestTalksSectionItemBindingViewHolder(itemView)
        } else if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_GROUP_LIST_ITEM_VIEW_TYPE.ordinal) {
            // GroupListItem
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.group_latest_talks_group_list_item, parent, false)
            return GroupLatestTalksGroupListItemBindingViewHolder(itemView)
        } else if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_ITEM_VIEW_TYPE.ordinal) {
            // GroupItem
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.group_latest_talks_item, parent, false)
            val viewHolder = GroupLatestTalksItemBindingViewHolder(itemView)
            // The listeners read the bound object when tapped rather than capturing an item now,
            // so a recycled holder reports the item it currently shows.
            viewHolder.binding.groupLatestTalksGroupItemRoot.setOnClickListener {
                // When the item, its talks or its talkUrl is null, an empty string is emitted, so
                // subscribers must treat an empty URL as no link.
                onClickTalkItemPublishSubject.onNext(viewHolder.binding.getBoundObject()?.talks?.get()?.talkUrl
                        ?: "")
            }
            viewHolder.binding.groupLatestTalksGroupItemIconNotification.setOnClickListener {
                // A tap on a holder with nothing bound emits nothing.
                viewHolder.binding.getBoundObject()?.let {
                    onClickIconNotificationPublishSubject.onNext(it)
                }
            }
            return viewHolder
        } else if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_NO_GROUPS_ITEM_VIEW_TYPE.ordinal) {
            // NoGroupItem
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.group_latest_talks_no_groups_item, parent, false)
            return GroupLatestTalksNoGroupsItemBindingViewHolder(itemView)
        } else {
            // This throws an Error rather than an Exception, so a catch of Exception around
            // adapter code does not catch it.
            throw Error("Not Found viewType:$viewType")
        }
    }

    /**
     * Each cast below relies on the item's viewType having chosen the matching holder; a mismatch
     * between an item's class and its viewType ends in a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = groupItems[position]

        if (holder is GroupLatestTalksTopItemBindingViewHolder) {
            // TopItem
            holder.binding.boundObject = item as GroupLatestTalksTopItem
        } else if (holder is GroupLatestTalksSectionItemBindingViewHolder) {
            // SectionItem
            holder.binding.boundObject = item as GroupLatestTalksSectionItem
        } else if (holder is GroupLatestTalksGroupListItemBindingViewHolder) {
            // GroupListItem
            val groupItem = item as GroupLatestTalksGroupListItem
            holder.binding.boundObject = groupItem
            // The nested adapter is refilled from this item on every bind, so a recycled strip
            // shows the new item's groups, not the old ones.
            holder.bindViewHolder(groupItem)
        } else if (holder is GroupLatestTalksItemBindingViewHolder) {
            // GroupItem
            holder.binding.boundObject = item as GroupLatestTalksItem
            // The placeholder image is set on every bind so a recycled row does not keep the
            // previous row's picture.
            holder.binding.groupLatestTalksGroupItemImage.setImageResource(R.drawable.nophoto_icon_s)
        } else if (holder is GroupLatestTalksNoGroupsItemBindingViewHolder) {
            // NoGroupsItem
            holder.binding.boundObject = item as GroupLatestTalksNoGroupsItem
        } else {
            throw Error("Not Found viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must report an ordinal of GroupLatestTalksListItem.Companion.ViewType here,
        // matching the checks in onCreateViewHolder.
        return groupItems[position].viewType
    }

    /**
     * TopItem Topのヘッダー
     */
    class GroupLatestTalksTopItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The double-bang assumes the inflated layout is a data-binding layout; bind would return
         * null otherwise.
         */
        val binding: GroupLatestTalksTopItemBinding = DataBindingUtil.bind<GroupLatestTalksTopItemBinding>(v)!!
    }

    /**
     * Section Item グループのヘッダーViewのHolder
     */
    class GroupLatestTalksSectionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GroupLatestTalksSectionItemBinding = DataBindingUtil.bind<GroupLatestTalksSectionItemBinding>(v)!!
    }

    /**
     * Talk Item
     */
    inner class GroupLatestTalksItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GroupLatestTalksItemBinding = DataBindingUtil.bind<GroupLatestTalksItemBinding>(v)!!
    }

    /**
     * グループなしItem
     */
    inner class GroupLatestTalksNoGroupsItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GroupLatestTalksNoGroupsItemBinding = DataBindingUtil.bind<GroupLatestTalksNoGroupsItemBinding>(v)!!
    }

    /**
     * グループListItemViewHolder
     */
    inner class GroupLatestTalksGroupListItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * This holder is inner, unlike the two above, so the adapter it creates can reach the
         * outer PublishSubjects.
         */
        val binding: GroupLatestTalksGroupListItemBinding = DataBindingUtil.bind<GroupLatestTalksGroupListItemBinding>(v)!!
        val recycleView: RecyclerView = binding.garageAttachedPartsItemRecyclerView
        private var recyclerViewAdapter: GroupLatestTalksGroupListItemRecyclerViewAdapter? = null
        /**
         * The elvis guard creates the adapter and list only once per holder, so rebinding reuses
         * them instead of replacing them.
         */
        fun setAdapter() {
            recyclerViewAdapter ?: run {
                recyclerViewAdapter = GroupLatestTalksGroupListItemRecyclerViewAdapter().apply {
                    initList()
                }
                recycleView.adapter = recyclerViewAdapter
            }
        }

        /**
         * If setAdapter had not run, recyclerViewAdapter would be null and this call would do
         * nothing.
         */
        fun bindViewHolder(item: GroupLatestTalksGroupListItem) {
            recyclerViewAdapter?.setList(item)
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so this block
         * must stay below recyclerViewAdapter; placed above it, the null initializer would run
         * afterwards and wipe the adapter setAdapter just created.
         */
        init {
            setAdapter()
            recycleView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

    }

    /**
     * グループListItemRecyclerViewAdapter
     */
    inner class GroupLatestTalksGroupListItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var item: GroupLatestTalksGroupListItem? = null
        /**
         * mList stays null until initList runs, and while it is null the count is zero and setList
         * adds nothing.
         */
        var mList: ObservableArrayList<GroupLatestTalksListItem>? = null

        /**
         * initList must run before setList, since setList only fills mList through safe calls and
         * otherwise does nothing.
         */
        fun initList() {
            this.mList = ObservableArrayList()
            this.mList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                // Removed positions are notified from the highest down, so each lower index still
                // names the same row when notified; clearing 3 items from positionStart 0 notifies
                // 2, 1, then 0.
                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    // 降順で
                    (positionStart + itemCount - 1 downTo positionStart).forEach {
                        notifyItemRemoved(it)
                    }
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    for (i in positionStart until positionStart + itemCount) {
                        notifyItemInserted(i)
                    }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }
            } as ObservableList.OnListChangedCallback<ObservableArrayList<GroupLatestTalksListItem>>)
        }

        /**
         * The list is cleared and then refilled one item at a time, so the listener sends one
         * removal batch for the old groups followed by one insertion per new group.
         */
        fun setList(item: GroupLatestTalksGroupListItem) {
            this.item = item
            this.mList?.clear()
            for (mItem in item.groups) {
                this.mList?.add(mItem)
            }
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        /**
         * When mList is null or holds null at this position, 0 is returned, which
         * onCreateViewHolder accepts only if it equals the group-item ordinal; any other value
         * throws there.
         */
        override fun getItemViewType(position: Int): Int {
            mList?.get(position)?.let {
                return it.viewType
            }
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_GROUP_ITEM_VIEW_TYPE.ordinal) {
                // GroupItem
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.image_and_title_recycler_view_item, parent, false)
                val holder = ImageAndTitleRecyclerViewItemBindingViewHolder(view)
                // The URL is read from the binding when tapped, so the tap sends the group last
                // bound here, or an empty string when none was set.
                holder.binding.imageAndTitleItemRecyclerViewItemImage.setOnClickListener {
                    onClickGroupItemPublishSubject.onNext(holder.binding.getUrlString() ?: "")
                }
                return holder
            } else {
                throw Error("Not Found viewType: $viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item: GroupLatestTalksListItem? = mList?.get(position)
            if (holder is ImageAndTitleRecyclerViewItemBindingViewHolder) {
                holder.binding.imageAndTitleItemRecyclerViewItemImage.setImageResource(R.drawable.nophoto_icon_s)
                // The blanks add padding at the strip's ends: with 3 items, position 0 shows the
                // left blank, position 1 neither, and position 2 the right blank. With 1 item only
                // the first branch runs, so only the left blank shows.
                if (position <= 0) {
                    holder.binding.imageAndTitleItemRecyclerViewItemLeftBlank.visibility = View.VISIBLE
                    holder.binding.imageAndTitleItemRecyclerViewItemRightBlank.visibility = View.GONE
                } else if (position >= (mList?.size ?: 0) - 1) {
                    holder.binding.imageAndTitleItemRecyclerViewItemLeftBlank.visibility = View.GONE
                    holder.binding.imageAndTitleItemRecyclerViewItemRightBlank.visibility = View.VISIBLE
                } else {
                    holder.binding.imageAndTitleItemRecyclerViewItemLeftBlank.visibility = View.GONE
                    holder.binding.imageAndTitleItemRecyclerViewItemRightBlank.visibility = View.GONE
                }
                // Entries that are not GroupLatestTalksGroupItem keep the placeholder image and
                // whatever title and URL were last set on this recycled holder.
                if (item is GroupLatestTalksGroupItem) {
                    // GroupItem
                    holder.binding.setTitle(item.group?.title.orEmpty())
                    holder.binding.setImageUrlString(item.group?.groupImage.orEmpty())
                    holder.binding.setUrlString(item.group?.groupUrl.orEmpty())
                }
            }
        }

        /**
         * グループListItemRecyclerViewItem
         */
        inner class ImageAndTitleRecyclerViewItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: ImageAndTitleRecyclerViewItemBinding = DataBindingUtil.bind<ImageAndTitleRecyclerViewItemBinding>(v)!!
        }
    }

    companion object
}
