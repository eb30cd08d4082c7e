package jp.co.garlalio.minkara.minkarakt.view.garage

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageBasicInfoPromotionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageBlockItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageClipHistoryItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentHeaderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentListItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageDividerItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageGpCommentItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageGpItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageHiTouchBadgeItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageLikeUserItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageMoreUrlItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventStatesItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageUserNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.SpaceItemBinding
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.NotScrollFlexboxLayoutManager

/**
 * Outer garage list adapter. Each row type has its own view holder. A holder binds its generated
 * data binding once, when it is created. Holders that contain a nested list create that list's
 * adapter once, and on each bind they only replace the list.
 */
class GarageRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val scrollDelayMillis: Long = 0
    }

    /* Garage Like User */
    inner class GarageLikeUserItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageLikeUserItemBinding
        val mGarageLikeUserItemRecycleView: RecyclerView
        private val mGarageLikeUserItemRecyclerViewAdapter: GarageLikeUserItemRecyclerViewAdapter

        init {
            // bind() returns null when the view was not inflated from a data-binding layout, so
            // this throws in that case.
            binding = DataBindingUtil.bind(v)!!
            mGarageLikeUserItemRecycleView = binding.garageLikeUserItemLikeList
            // Liked users scroll sideways. The nested adapter is created here once per holder and
            // reused on every rebind.
            mGarageLikeUserItemRecycleView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            mGarageLikeUserItemRecyclerViewAdapter = GarageLikeUserItemRecyclerViewAdapter()
            mGarageLikeUserItemRecycleView.adapter = mGarageLikeUserItemRecyclerViewAdapter
        }

        fun bindItem(garageLikeUserItem: GarageLikeUserItem) {
            // The list is set before the listener is added, so the measurement done after layout
            // sees the new items.
            mGarageLikeUserItemRecyclerViewAdapter.setList(garageLikeUserItem.list)

            // RecyclerView のlayoutが確定した後に処理を行います
            val view = binding.garageLikeUserItemLikeListView
            // A new listener is added on every call to bindItem. It receives this holder and the
            // item, so its work happens once the new layout is known.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                    GarageLikeUserItemAfterMeasuredListener(
                            view,
                            this,
                            garageLikeUserItem))
            // This notify triggers the relayout that the listener above waits for.
            mGarageLikeUserItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }
    /* Garage Like User */

    /* コメントヘッダー */
    inner class GarageCommentHeaderItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCommentHeaderItemBinding

        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* コメントヘッダー */

    /* コメントリスト */
    inner class GarageCommentListItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCommentListItemBinding
        private val garageCommentListItemRecyclerView: RecyclerView
        private var garageCommentListItemRecyclerViewAdapter: GarageCommentDetailItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!
            garageCommentListItemRecyclerView = binding.garageCommentItemCommentList
            // The adapter is always set here, so the null checks in bindViewHolder always pass.
            setAdapter()
            garageCommentListItemRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }

        /**
         * Does nothing when the holder already has an adapter, so calling it again keeps the
         * existing nested adapter and its state.
         */
        fun setAdapter() {
            if (garageCommentListItemRecyclerViewAdapter == null) {
                garageCommentListItemRecyclerViewAdapter = GarageCommentDetailItemRecyclerViewAdapter()
                garageCommentListItemRecyclerView.adapter = garageCommentListItemRecyclerViewAdapter
            }
        }

        /**
         * Replaces the whole comment list and redraws all of it. An empty list leaves the nested
         * list empty.
         */
        fun bindViewHolder(garageCommentListItem: GarageCommentListItem) {
            if (garageCommentListItemRecyclerViewAdapter != null) {
                garageCommentListItemRecyclerViewAdapter?.setList(garageCommentListItem.list)
            }
            if (garageCommentListItemRecyclerViewAdapter != null) {
                garageCommentListItemRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }
    /* コメントリスト */

    /* UserName */
    inner class GarageUserNameItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageUserNameItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* UserName */

    /* HiTouch */
    inner class GarageHiTouchBadgeItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageHiTouchBadgeItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* HiTouch */


    /* 最近の投稿のタグ */
    inner class GarageRecentlyPostTagItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageRecentlyPostTagItemBinding
        private val garageRecentlyPostTagItemRecyclerView: RecyclerView
        private var garageRecentlyPostTagItemRecyclerViewAdapter: GarageRecentlyPostTagItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!

            garageRecentlyPostTagItemRecyclerView = binding.garageRecentlyPostTagItemTag

            val context = binding.root.context
            // Tags flow left to right and wrap onto new rows. With scrolling off, the outer list
            // scrolls past the whole tag block.
            val manager = NotScrollFlexboxLayoutManager(context)
            // 横方向に並べるように指定
            manager.flexDirection = FlexDirection.ROW
            // 折り返しを有効にする
            manager.flexWrap = FlexWrap.WRAP
            // アイテムを一番左に寄せる
            manager.justifyContent = JustifyContent.FLEX_START
            // スクロール無効
            manager.setScrollEnabled(false)
            binding.garageRecentlyPostTagItemTag.layoutManager = manager

            setAdapter()
        }

        /**
         * Creates the tag adapter only once per holder, so the layout manager set above stays
         * paired with the same adapter.
         */
        fun setAdapter() {
            if (garageRecentlyPostTagItemRecyclerViewAdapter == null) {
                garageRecentlyPostTagItemRecyclerViewAdapter = GarageRecentlyPostTagItemRecyclerViewAdapter()
                garageRecentlyPostTagItemRecyclerView.adapter = garageRecentlyPostTagItemRecyclerViewAdapter
            }
        }

        /**
         * The adapter is always present after init. Each bind replaces the tags with the new
         * item's list.
         */
        fun bindViewHolder(garageRecentlyPostTagItem: GarageRecentlyPostTagItem) {
            if (garageRecentlyPostTagItemRecyclerViewAdapter != null) {
                garageRecentlyPostTagItemRecyclerViewAdapter?.setList(garageRecentlyPostTagItem.list)
                garageRecentlyPostTagItemRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }
    /* 最近の投稿のタグ */

    inner class GarageParticipateEventItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageParticipateEventStatesItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventStatesItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageMoreUrlItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageMoreUrlItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }


    /* その他のコンテンツ */
    inner class GarageOtherContentItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageOtherContentItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!

        }
    }
    /* その他のコンテンツ */

    /* ガレージ内容分割線 */
    inner class GarageDividerItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageDividerItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    /* ガレージ内容分割線 */


    /* 閲覧履歴のクリップ */
    inner class GarageClipHistoryItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageClipHistoryItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* 閲覧履歴のクリップ */

    /* Space */
    inner class SpaceItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: SpaceItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* Space */


    inner class GarageGpItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageGpItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageGpCommentItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageGpCommentItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageBasicInfoPromotionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageBasicInfoPromotionItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageBlockItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageBlockItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }


    /* Garage Parts */
    inner class GarageAttachedPartsItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsItemBinding
        val mGarageAttachedPartsItemRecycleView: RecyclerView
        private var mGarageAttachedPartsItemRecyclerViewAdapter: GarageAttachedPartsItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!
            mGarageAttachedPartsItemRecycleView = binding.garageAttachedPartsItemRecyclerView
            setAdapter()
            mGarageAttachedPartsItemRecycleView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        }

        /**
         * Does nothing when the holder already has an adapter, so calling it again keeps the
         * existing nested adapter and its state.
         */
        fun setAdapter() {
            if (mGarageAttachedPartsItemRecyclerViewAdapter == null) {
                mGarageAttachedPartsItemRecyclerViewAdapter = GarageAttachedPartsItemRecyclerViewAdapter()
                mGarageAttachedPartsItemRecycleView.adapter = mGarageAttachedPartsItemRecyclerViewAdapter
            }
        }

        fun bindViewHolder(garageAttachedPartsItem: GarageAttachedPartsItem) {
            // An item's parts go into the adapter only the first time it is bound. Later binds of
            // the same item skip setList and leave the nested list as it is. To push new parts,
            // set isSetToAdapter back to false.
            if (garageAttachedPartsItem.isSetToAdapter == false) {
                if (mGarageAttachedPartsItemRecyclerViewAdapter != null) {
                    // The item itself is passed along with its list, so the nested adapter can
                    // refer to the owning item.
                    mGarageAttachedPartsItemRecyclerViewAdapter?.setList(garageAttachedPartsItem, garageAttachedPartsItem.list)
                    mGarageAttachedPartsItemRecyclerViewAdapter?.notifyDataSetChanged()
                }
                // The flag is set even when no adapter exists. After init, an adapter always
                // exists, so the list was pushed.
                garageAttachedPartsItem.isSetToAdapter = true
            }
        }
    }
    /* Garage Parts */


    /* 車の状態 */
    inner class GarageCarStatusItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCarStatusItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

}
