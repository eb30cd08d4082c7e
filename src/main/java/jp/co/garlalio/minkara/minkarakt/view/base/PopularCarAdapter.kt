/*
 * Lists the cars in a popular-car response and reports taps on them. Binding fills each row with
 * the car's image, maker name and model name. A tap on a row first sets an ad-pattern custom
 * dimension, then logs a click event, and finally emits the item on clickAction for subscribers.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.PopularCarItemBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.PopularCarResponseBase

import rx.subjects.PublishSubject

class PopularCarAdapter(
    private val response: PopularCarResponseBase
) : RecyclerView.Adapter<PopularCarAdapter.ViewHolder>() {

    class ViewHolder(val binding: PopularCarItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This is an RxJava 1 subject, and it does not replay: taps made before anyone subscribes are
     * lost.
     */
    var clickAction: PublishSubject<PopularCarResponseBase.Item> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCarAdapter.ViewHolder {
        /**
         * The view is inflated against the parent without attaching it, so the parent's layout
         * params apply.
         */
        val binding = PopularCarItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PopularCarAdapter.ViewHolder, position: Int) {
        // The cast assumes every entry of response.items is an Item; any other type throws
        // ClassCastException.
        val item = (response.items[position] as PopularCarResponseBase.Item)
        holder.binding.carImageUrl.loadThumbanail(item.imageurl)
        holder.binding.carImageUrl.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_popular_car)
        holder.binding.popularCarMaker.text = item.makername
        holder.binding.popularCarName.text = item.modelname
        holder.binding.executePendingBindings()
        // The listener captures the item for this position, and rebinding the holder replaces it.
        holder.binding.popularCarArea.setOnClickListener {
            clickItem(holder.itemView.context, item)
        }
    }

    override fun getItemCount(): Int = response.items.size

    private fun clickItem(context: Context, item: PopularCarResponseBase.Item) {

        // The custom dimension is set before the click event is sent, and subscribers are notified
        // last.
        TutorialBaseActivity.setAdPatternCustomDimension(context)
        AnalyticsUtils.click(
            context,
            context.getString(R.string.event_label_tutorial_select_car_popular)
        )
        clickAction.onNext(item)

    }
}
