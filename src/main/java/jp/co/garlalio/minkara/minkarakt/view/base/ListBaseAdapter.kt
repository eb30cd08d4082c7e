/*
 * Shows the entries of a view model's observable list in a RecyclerView, using one shared item
 * layout for every row. The init block registers a callback, so each change to viewModel.items is
 * passed on as the matching notify call. While binding, FollowResponse.Item and BlockResponse.Item
 * entries go to the subclass's setItem, and a LinearLayout entry turns the row into a loading
 * indicator. onCreateViewHolder records the parent's height, and haveEmptySpace combines it with
 * the externally set itemViewHeight.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.databinding.RecyclerViewItemBinding
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

abstract class ListBaseAdapter<T>(val viewModel: ListBaseViewModel<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(var binding: RecyclerViewItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both binding and context are overwritten on every bind with the latest holder's values, so
     * setNextLoading acts on whichever row was bound last.
     */
    lateinit var binding: RecyclerViewItemBinding
    lateinit var context: Context

    var notFoundText: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Starts at 0 and is not assigned here; it must be set to a positive value before
     * haveEmptySpace is called, since that method divides by it.
     */
    var itemViewHeight: Int = 0
    /**
     * Stays 0 until the first view holder is created, so haveEmptySpace reports no rows fitting
     * before then.
     */
    private var recyclerViewHeight: Int = 0

    // True when the list holds fewer items than fit in the visible area (plus two)
    fun haveEmptySpace(): Boolean {
        // Integer division drops partial rows: a 1000px list with 200px items gives viewNum 5, so
        // fewer than 7 items counts as empty space.
        val viewNum = recyclerViewHeight / itemViewHeight
        return viewModel.items.size < viewNum + 2
    }

    init {

        viewModel.items.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Any>>() {
            override fun onChanged(sender: ObservableList<Any>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<Any>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }


            override fun onItemRangeInserted(
                sender: ObservableList<Any>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Any>, fromPosition: Int,
                toPosition: Int, itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<Any>, positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so layout params are set explicitly below to fill
        // the width and wrap the height.
        val binding = RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context))
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = params
        recyclerViewHeight = parent.height
        return ViewHolder(binding)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A zero-duration animator from the view's width to 0 sets translationX back to 0 at once,
        // so a row that was slid sideways comes back in place when reused.
        ObjectAnimator.ofFloat(
            holder.itemView, "translationX",
            holder.itemView.width.toFloat(),
            0f
        ).apply {
            duration = 0
            start()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Smart cast; every holder comes from onCreateViewHolder, which only creates this
        // ViewHolder.
        holder as ViewHolder
        binding = holder.binding
        context = holder.itemView.context

        // Entries of any other type bind nothing, and the null-safe let skips null entries.
        if (viewModel.items[position] is FollowResponse.Item) {
            viewModel.items[position]?.let {
                setItem(holder, it, position)
            }
        } else if (viewModel.items[position] is BlockResponse.Item) {
            viewModel.items[position]?.let {
                setItem(holder, it, position)
            }
        } else if (viewModel.items[position] is LinearLayout) {
            setNextLoading()
        }
    }

    abstract fun setItem(holder: ViewHolder, item: Any, position: Int)

    override fun getItemCount(): Int {
        return viewModel.items.size
    }

    /**
     * Hides the user label and shows the loading view in the most recently bound row.
     */
    private fun setNextLoading() = with(binding) {
        userLabel.visibility = View.GONE
        nextLoading.root.visibility = View.VISIBLE
    }
}
