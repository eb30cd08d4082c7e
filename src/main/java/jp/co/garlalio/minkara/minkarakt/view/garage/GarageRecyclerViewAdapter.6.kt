package jp.co.garlalio.minkara.minkarakt.view.garage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewLoadingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentDetailItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem

class GarageRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 愛車に装着しているパーツリスト
    class GarageAttachedPartsItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null
        /**
         * This holds the section the rows belong to, and its category name and section index go
         * into the click analytics label.
         */
        var item: GarageAttachedPartsItem? = null

        // リストをセットする
        fun setList(item: GarageAttachedPartsItem, list: ObservableArrayList<GarageListItem>) {
            this.item = item
            mList = list
            // Whole-list, move and range-change events all redraw every row; only inserts and
            // removes are notified per row.
            mList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            })
        }

        override fun getItemViewType(position: Int): Int {
            // This returns 0 only when no list is set, and then getItemCount is 0, so no holder is
            // requested for it.
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only viewType 1 (a parts row) and 2 (the loading row) are handled; any other value
            // throws an Error.
            return when (viewType) {
                1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item_recycler_view_item, parent, false)
                    GarageAttachedPartsItemRecyclerViewHolder(view)
                }
                2 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item_recycler_view_loading_item, parent, false)
                    GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder(view)
                }
                else -> {
                    throw Error("Not Found viewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val garageAttachedPartsItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageAttachedPartsItemRecyclerViewHolder -> {
                    // The first-row test runs before the last-row test, so a list with one row
                    // shows only the left blank. With five rows, row 0 shows the left blank, row 4
                    // shows the right blank, and rows 1 to 3 show neither.
                    when {
                        // 先頭
                        position <= 0 -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.VISIBLE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.GONE
                        }

                        // 最後
                        position >= (mList?.size ?: 0) - 1 -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.GONE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.VISIBLE
                        }

                        // その他
                        else -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.GONE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.GONE
                        }
                    }

                    // A holder of this type only comes from viewType 1, so the row must be a
                    // GarageAttachedPartsItemRecyclerViewItem; any other item makes this cast
                    // throw.
                    holder.binding.boundObject = garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewItem

                    // The listener is set again on every bind and replaces the one from the
                    // holder's previous row.
                    holder.binding.garageAttachedPartsItemRecyclerViewItemMainBackground.setOnClickListener {
                        // クリックイベント送信
                        item?.let {
                            // The section index becomes 1-based in the label, and a null index
                            // counts as 0. For example, partsSectionIndex 2 gives "3" and null
                            // gives "1".
                            AnalyticsUtils.click(holder.binding.root.context, holder.binding.root.context.getString(R.string.event_label_garage_car_parts_article, it.categoryName, ((it.partsSectionIndex ?: 0) + 1).toString()))
                        }

                        // 装着中パーツレビューをタップで、レビュー詳細へ遷移を行う
                        holder.binding.boundObject?.review?.contentUrl?.let { contentUrl ->
                            (garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewItem).let { clickItem ->
                                clickItem.startContentDetailWithUrlPublishSubject.onNext(contentUrl)
                            }
                        }
                    }
                }

                is GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder -> {
                    // An item that is not a loading item binds null here, so
                    // onViewAttachedToWindow finds no data and requests no load.
                    holder.binding.boundObject = when (garageAttachedPartsItemRecyclerViewItem is GarageAttachedPartsItemRecyclerViewLoadingItem) {
                        true -> garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewLoadingItem
                        else -> null
                    }
                }
            }
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)

            if (holder is GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder) {
                // A load is requested only when the loading row is at or past the last position.
                // It also requires data that is present and has isLoading == false, so null data
                // or a load already running sends nothing.
                if (holder.adapterPosition >= (mList?.size ?: 0) - 1) {
                    val data = holder.binding.boundObject?.data
                    // ロード中でなければ、ロードを開始する
                    if (data?.isLoading == false) {
                        holder.binding.boundObject?.loadPartsReviewListPublishSubject?.onNext(data)
                    }
                }
            }
        }

        // ホルダークラス
        inner class GarageAttachedPartsItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * DataBindingUtil.bind returns null for a layout without data binding, so the layout
             * must be a binding layout or this throws.
             */
            val binding: GarageAttachedPartsItemRecyclerViewItemBinding = DataBindingUtil.bind(v)!!
        }

        inner class GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageAttachedPartsItemRecyclerViewLoadingItemBinding = DataBindingUtil.bind(v)!!
        }
    }

    // 愛車のコメントリスト
    inner class GarageCommentDetailItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null

        // リストをセットする
        fun setList(list: ObservableArrayList<GarageListItem>) {
            mList = list
            mList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            })
        }

        override fun getItemViewType(position: Int): Int {
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Comment rows use viewType 30, and every other value throws an Error.
                30 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_detail_item, parent, false)
                    GarageCommentDetailItemRecyclerViewHolder(view)
                }


                else -> {
                    throw Error("Not Found ViewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val garageCommentDetailItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageCommentDetailItemRecyclerViewHolder -> {
                    // A holder of this type only comes from viewType 30, so the row must be a
                    // GarageCommentDetailItem or this cast throws.
                    holder.binding.boundObject = garageCommentDetailItemRecyclerViewItem as GarageCommentDetailItem

                    holder.binding.commentMenuIcon.setOnClickListener {
                        // The comment is read from the binding at tap time, so the event carries
                        // the comment bound most recently; without a comment, nothing is sent.
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.reportSubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentReplyButton.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.commentReplySubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentDeleteButton.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.commentDeleteSubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentUserArea.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            // The user is sent as the string form of userId.
                            holder.binding.boundObject?.commentUserSubject?.onNext(commentItem.userId.toString())
                        }
                    }

                }

            }
        }

        // ホルダークラス
        inner class GarageCommentDetailItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageCommentDetailItemBinding = DataBindingUtil.bind(v)!!

        }


    }

    // 愛車の直近の投稿リスト
    inner class GarageRecentlyPostTagItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null

        // リストをセットする
        fun setList(list: ObservableArrayList<GarageListItem>) {
            mList = list
            mList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            })
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Recent-post rows use viewType 1 here, and every other value throws an Error.
                1 -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_recently_post_tag, parent, false)
                    GarageRecentlyPostTagItemRecyclerViewHolder(view)
                }
                else -> {
                    throw Error("Not Found ViewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val garageRecentlyPostTagItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageRecentlyPostTagItemRecyclerViewHolder -> {
                    // The row must be a GarageRecentlyPostTag or this cast throws.
                    holder.binding.boundObject = garageRecentlyPostTagItemRecyclerViewItem as GarageRecentlyPostTag
                }
            }
        }

        // ホルダークラス
        inner class GarageRecentlyPostTagItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageRecentlyPostTagBinding = DataBindingUtil.bind(v)!!
        }
    }
}
