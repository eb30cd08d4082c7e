package jp.co.garlalio.minkara.minkarakt.view.garage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedAddPinItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.ItemLikeBinding

class GarageRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PINNED_ITEM_VIEW_TYPE = 1
        const val ADD_PIN_ITEM_VIEW_TYPE = 2
    }

    private lateinit var isMyGarage: ObservableBoolean

    /**
     * This constructor parameter shadows the outer isMyGarage; bindings in this adapter receive
     * this one.
     */
    inner class GaragePinnedItemRecyclerViewAdapter(var isMyGarage: ObservableBoolean) :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        /**
         * The returned value picks the branch in onCreateViewHolder, so each item's viewType must
         * be one of the values handled there.
         */
        override fun getItemViewType(position: Int): Int = mList[position].viewType


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            // Error is not an Exception, so an unknown viewType escapes catch (e: Exception)
            // handlers.
            return when (viewType) {
                PINNED_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_item_recycler_view_item, parent, false)
                    GaragePinnedItemRecyclerViewHolder(itemView)
                }
                ADD_PIN_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_add_pin_item_recycler_view_item, parent, false)
                    GaragePinnedAddPinItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val item = getGarageItems()[position]
            when {
                holder is GaragePinnedItemRecyclerViewHolder -> {
                    // Holders are recycled, so the placeholder is set first; otherwise the
                    // previous item's image stays visible until the new binding loads its own.
                    holder.binding.garagePinnedItemRecyclerViewItemImage.setImageResource(R.drawable.nophoto_icon_s)
                    // Throws ClassCastException unless every item reporting PINNED_ITEM_VIEW_TYPE
                    // is a GaragePinnedItemRecyclerViewItem.
                    holder.binding.boundObject = mList[position] as GaragePinnedItemRecyclerViewItem
                    holder.binding.isMyGarage = isMyGarage
                    // The listener reads boundObject when clicked, not when bound, so a recycled
                    // holder always emits the URL of the item it currently shows.
                    holder.binding.garagePinnedItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.pinnedInfoChild?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }

                    holder.binding.garagePinnedItemRecyclerViewItemDeleteIcon.setOnClickListener {
                        // A missing or non-numeric pinnedId emits nothing; contentId may still be
                        // null inside the emitted pair.
                        val pinnedId = holder.binding.boundObject?.pinnedInfoChild?.pinnedId?.toIntOrNull()
                        val contentId = holder.binding.boundObject?.pinnedInfoChild?.contentId?.toIntOrNull()
                        pinnedId?.let {
                            holder.binding.boundObject?.deletePinPublishSubject?.onNext(Pair(it, contentId))
                        }
                    }
                }
                holder is GaragePinnedAddPinItemRecyclerViewHolder -> {
                    holder.binding.boundObject = mList[position] as GaragePinnedAddPinItemRecyclerViewItem
                    holder.binding.garagePinnedAddPinItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.postPinPublishSubject?.onNext(true)
                    }
                }
            }
        }

        /**
         * Only the reference is replaced; nothing here registers a list callback or calls notify,
         * so the caller must refresh the adapter.
         */
        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GaragePinnedItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            /**
             * The !! throws if the inflated layout is not a data-binding layout.
             */
            val binding: GaragePinnedItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }

        inner class GaragePinnedAddPinItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: GaragePinnedAddPinItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }

    inner class GaragePhotoGalleryItemRecyclerViewAdapter :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            return when (viewType) {
                // The only accepted type is 1, the same value as PINNED_ITEM_VIEW_TYPE; any other
                // viewType throws.
                1 -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_photo_gallery_item_recycler_view_item, parent, false)
                    GaragePhotoGalleryItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val viewModel = mList[position]
            when {
                holder is GaragePhotoGalleryItemRecyclerViewHolder -> {
                    holder.binding.boundObject = viewModel as GaragePhotoGalleryItemRecyclerViewItem

                    holder.binding.garagePhotoGalleryItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.photoGalleryInfoItem?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }

                    // The image and its no-photo variant open the same URL; without a contentUrl a
                    // tap does nothing.
                    holder.binding.garagePhotoGalleryItemRecyclerViewItemImageNoPhoto.setOnClickListener {
                        holder.binding.boundObject?.photoGalleryInfoItem?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
            }
        }

        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GaragePhotoGalleryItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: GaragePhotoGalleryItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageLikeUserItemRecyclerViewAdapter :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].viewType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            return when (viewType) {
                1 -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_like, parent, false)
                    GarageLikeUserItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val viewModel = mList[position]
            when {
                holder is GarageLikeUserItemRecyclerViewHolder -> {
                    // The binding gets the getMarkLikeUser() result, not the list item itself.
                    holder.binding.viewModel = (viewModel as GarageLikeUserItemRecyclerViewItem).getMarkLikeUser()

                    holder.binding.itemLikeUserIcon.setOnClickListener {
                        // toInt() throws NumberFormatException on a non-numeric userId, whereas
                        // the pinned adapter uses toIntOrNull.
                        val userId = holder.binding.viewModel?.userId?.toInt()
                        userId?.let {
                            // The subject comes from the item captured at bind time, not from the
                            // binding's current viewModel.
                            viewModel.startGarageActivityPublishSubject.onNext(userId)
                        }
                    }
                }
            }
        }

        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GarageLikeUserItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: ItemLikeBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }
}
