/*
 * Shows the items of one grid section in a RecyclerView, where each item becomes either a
 * thumbnail cell or an ad cell depending on whether it carries an ad unit ID. getItemViewType
 * picks the type from itemList, onCreateViewHolder inflates the matching layout into a
 * data-binding holder, and onBindViewHolder fills that holder from the item at the same position.
 * Taps on a thumbnail cell arrive through the item's own onClickItemSubject and are forwarded to
 * callback, so callback must be assigned before any cell is clicked. The view type numbers come
 * from CarModelTopRecyclerViewAdapterItem.
 */
package jp.co.garlalio.minkara.minkarakt.view.carModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewAdMobItemBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewItemBinding
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.extension.getGLAdForCarModel
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo

class CarModelTopGridRecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Column count kept with the adapter; nothing in this class reads it.
         */
        const val GRID_COLUMNS_COUNT = 2
    }

    /**
     * Backing list for every override here: getItemCount returns its size, and positions index
     * straight into it.
     */
    var itemList: ObservableArrayList<CarModelTopSectionItemInfo> = ObservableArrayList()
    // コールバック
    interface CarModelTopGridItemUserActionCallback {
        fun onSelectedGridItem(item: CarModelTopSectionItemInfo)
    }
    lateinit var callback: CarModelTopGridItemUserActionCallback

    /**
     * Any item with a non-empty itemAdUnitID maps to GRID_ITEMS_VIEW_AD_MOB_TYPE (8), and every
     * other item maps to GRID_ITEMS_VIEW_TYPE (7); onCreateViewHolder accepts only these two
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        // リスト分広告を表示するので、リストから判定する
        val item = itemList[position] ?: return super.getItemViewType(position)
        // 広告の場合はアドモブ用のアイテムタイプ
        return if(item.itemAdUnitID.isNotEmpty()) CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_AD_MOB_TYPE
        else CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches build the same holder class, and the concrete binding class is only cast
        // in onBindViewHolder, so each layout here must match the cast used there for the same
        // view type.
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.car_model_top_grid_view_item, parent, false
                )
                BindingViewHolder(
                    view
                )
            }
            CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_AD_MOB_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.car_model_top_grid_view_ad_mob_item, parent, false
                )
                BindingViewHolder(
                    view
                )
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType $viewType")
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_TYPE -> {
                // アイテムから消されたときにIndexOutOfBoundsExceptionの対策(本来は消された時は「CarModelTopRecyclerViewAdapter: unexpected call」が呼ばれるはずだが、このメソッドが複数回呼ばれるタイミングに消されると落ちる可能性有)
                if (itemList.size > position) {
                    val binding = (holder as BindingViewHolder).binding as CarModelTopGridViewItemBinding
                    val item = itemList[position]
                    binding.boundObject = item
                    val noImageAsyncImageView = binding.thumbnailImage
                    noImageAsyncImageView.setNophotoType(AsyncImageView.NoPhoto.MINKARA_L)
                    noImageAsyncImageView.loadThumbanail(item.imageUrl)

                    // Disposing the subscription left from an earlier bind keeps a rebound item
                    // from calling callback more than once per tap.
                    item.disposableOnClickItemSubject?.dispose()
                    val onClickItemSubject = item!!.onClickItemSubject
                    // The subscription is stored on the item rather than the holder, so the next
                    // bind of the same item can find and dispose it.
                    item!!.disposableOnClickItemSubject = onClickItemSubject.subscribe {
                            callback?.onSelectedGridItem(item)
                    }
                }
            }
            CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_AD_MOB_TYPE -> {
                // アイテムから消されたときにIndexOutOfBoundsExceptionの対策(本来は消された時は「CarModelTopRecyclerViewAdapter: unexpected call」が呼ばれるはずだが、このメソッドが複数回呼ばれるタイミングに消されると落ちる可能性有)
                if (itemList.size > position) {
                    val binding = (holder as BindingViewHolder).binding as CarModelTopGridViewAdMobItemBinding
                    // 広告設定
                    binding.adView.getGLAdForCarModel(holder.binding.root.context, itemList[position].itemAdUnitID)
                }
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class BindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Created once per holder and reused across binds; onBindViewHolder casts it to the
         * binding class of the holder's view type.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(v)!!
    }
}
