package jp.co.garlalio.minkara.minkarakt.view.garage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsAttachedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarImageItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewPostItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageFuelRecordItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageHtmlIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageNoteItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.extension.setUriString

class GarageRecyclerViewAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before car image holders use it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isMyGarage: ObservableBoolean
    private lateinit var garageItems: ObservableArrayList<GarageListItem>

    private fun onMoreCommentClick(garageListItem: GarageListItem, holder: RecyclerView.ViewHolder, view: View) {
        // Precondition: the item must be a GarageCommentListItem and the holder a
        // GarageCommentListItemBindingViewHolder. Otherwise these casts throw.
        val item = garageListItem as GarageCommentListItem
        // The loading flag is set before more comments are requested, so the UI reflects it while
        // the request runs.
        item.isLoading.set(true)
        (holder as GarageCommentListItemBindingViewHolder)
                .binding.boundObject?.moreCommentSubject?.onNext(Unit)
    }

    /**
     * The view type comes from the item itself, so garageItems must be initialised before the
     * adapter is laid out.
     */
    override fun getItemViewType(position: Int) = garageItems[position].viewType

    inner class GarageTopItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageTopItemBinding

    }

    inner class GarageTopBlockingItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageTopBlockingItemBinding

    }

    inner class GarageCarImageItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarImageItemBinding

        fun onClickUserCarImages(index: Int) {

            val image = binding.boundObject?.userCarImages?.getOrNull(index)

            if (image?.imageUrl != null) {

                val imageUrl = image.imageUrl

                // Fade the main image out, then fade it back in showing the selected image
                val s = AnimatorSet()
                // This fades the image back in. Each frame of it sets the main image URL to the
                // tapped image, so the swap happens once the image is already fully transparent.
                val a1 = ObjectAnimator.ofFloat(binding.garageCarImageMainCarImage, "alpha", 0f, 1f).apply {
                    duration = 200
                    addUpdateListener {
                        binding.boundObject?.userCarImagesMainImageUrl?.set(imageUrl)
                    }
                }

                val a2 = ObjectAnimator.ofFloat(binding.garageCarImageMainCarImage, "alpha", 1f, 0f).apply {
                    duration = 200
                }
                // The fade-out (a2) runs first and the fade-in (a1) starts only when it ends, so
                // the whole transition takes 400 ms.
                s.play(a1).after(a2)
                s.start()
                // A tap on an existing image only switches the main image and never starts the add
                // flow.
                return
            }
            // 画像の追加を行う
            val listImage = binding.boundObject?.userCarImages?.getOrNull(index - 1)
            if (listImage?.imageUrl != null) {
                // 既に画像が存在の場合
                if (isMyGarage.get()) {
                    // マイガレージの場合
                    if (binding.boundObject?.isPlusUser == false) {
                        binding.boundObject?.userCarNumber?.let { userCarNumber ->
                            if (userCarNumber.get() == 1) {
                                AnalyticsUtils.click(binding.root.context, binding.root.context.getString(R.string.event_label_garage_sub_image_add_first))
                            } else {
                                AnalyticsUtils.click(binding.root.context, binding.root.context.getString(R.string.event_label_garage_sub_image_add_second_and_later))
                            }
                        }
                        binding.boundObject?.belovedCarInfoEditPublishSubject?.onNext(Unit)
                    }
                }
            }
        }

        // 画像一つ一つの設定
        fun setPhotoToImageList(imageView: ImageView, index: Int) {
            val size = binding.boundObject?.userCarImages?.size ?: 0
            // Slot index maps to image index - 1. For example, with 2 images, slots 1 and 2 get
            // thumbnails and slot 3 gets an empty URL.
            val url = if (size > index - 1) {
                binding.boundObject?.userCarImages?.get(index - 1)?.thumbnailUrl
            } else {
                ""
            }
            // 1つ目の空いてるスペースから+マーク
            val visibility = if ((binding.boundObject?.isPlusUser ?: false) || size != index - 1 || !isMyGarage.get()) {
                // Other slots are INVISIBLE while any image exists, which keeps the grid in place.
                // They are GONE when there are no images.
                if (size > 0) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }
            imageView.setUriString(url, visibility, R.drawable.garage_car_image_add_image)
        }
    }

    inner class GarageCarNameItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarNameItemBinding

    }

    inner class GarageIntroductionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageIntroductionItemBinding
    }

    inner class GarageHtmlIntroductionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageHtmlIntroductionItemBinding
        var userCarMemo: String? = null
    }

    inner class GarageCarStatusUnderItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarStatusUnderItemBinding
    }


    /**
     * isMyGarage is handed to the nested adapter, so both adapters read the same flag.
     */
    inner class GaragePinnedItemBindingViewHolder(v: View, isMyGarage: ObservableBoolean) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GaragePinnedItemBinding
        val mGaragePinnedItemRecycleView = binding.garagePinnedItemArticle
        private val mGaragePinnedItemRecyclerViewAdapter: GaragePinnedItemRecyclerViewAdapter

        init {
            // Pinned items are laid out in three columns.
            val gridLayoutManager = GridLayoutManager(binding.root.context, 3)
            mGaragePinnedItemRecycleView.layoutManager = gridLayoutManager
            mGaragePinnedItemRecyclerViewAdapter = GaragePinnedItemRecyclerViewAdapter(isMyGarage)
            mGaragePinnedItemRecycleView.adapter = mGaragePinnedItemRecyclerViewAdapter
        }

        fun bindItem(garagePinnedItem: GaragePinnedItem) {
            // Holders are recycled, so each bind replaces the nested list and refreshes it
            // entirely.
            mGaragePinnedItemRecyclerViewAdapter.setList(garagePinnedItem.list)
            mGaragePinnedItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class GarageAttachedPartsTitleItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageAttachedPartsTitleItemBinding
    }

    inner class GarageAttachedPartsAttachedItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageAttachedPartsAttachedItemBinding
    }

    inner class GarageNoteItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageNoteItemBinding
    }

    inner class GaragePhotoGalleryItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GaragePhotoGalleryItemBinding
        val mGaragePhotoGalleryItemRecycleView = binding.garagePhotoGalleryItemRecyclerView
        private val mGaragePhotoGalleryItemRecyclerViewAdapter: GaragePhotoGalleryItemRecyclerViewAdapter

        init {
            // Gallery photos are laid out in four columns.
            val gridLayoutManager = GridLayoutManager(binding.root.context, 4)
            mGaragePhotoGalleryItemRecycleView.layoutManager = gridLayoutManager
            mGaragePhotoGalleryItemRecyclerViewAdapter = GaragePhotoGalleryItemRecyclerViewAdapter()
            mGaragePhotoGalleryItemRecycleView.adapter = mGaragePhotoGalleryItemRecyclerViewAdapter
        }

        fun bindViewHolder(garagePhotoGalleryItem: GaragePhotoGalleryItem) {
            mGaragePhotoGalleryItemRecyclerViewAdapter.setList(garagePhotoGalleryItem.list)
            mGaragePhotoGalleryItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class GarageFuelRecordItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageFuelRecordItemBinding
    }

    inner class GarageCarReviewItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarReviewItemBinding
    }

    inner class GarageCarReviewPostItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarReviewPostItemBinding
    }
}
