/*
 * Fills a FlowLayout with one data-bound view per item and rebuilds every child whenever the list
 * changes. A list that is already observable is watched directly; any other collection is copied
 * into a new observable list. Each view gets the item through variableId. When onItemClick is
 * given, each view also stores its position and item as tags, and onClick reads them back. The
 * list callback is removed on detach and added again on attach, when the views are also rebuilt.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

import kotlin.Pair

/**
 * FlowLayoutと連携するAdapterもどき
 */
class SimpleFlowLayoutAdapter<T>(flowLayout: FlowLayout,
                                 itemCollection: Collection<T>,
                                 variableId: Int,
                                 layoutId: Int,
                                 private val onItemClick: Consumer<Pair<Int, T>>?)
    : View.OnClickListener {

    private val context: Context = flowLayout.context
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val variableLayoutPair: VariableLayoutPair = VariableLayoutPair(variableId, layoutId)
    /**
     * A plain collection is copied, so later changes to that source are not shown.
     */
    private val itemList: ObservableList<T> = if (itemCollection is ObservableList<*>) itemCollection as ObservableList<T> else ObservableArrayList<T>().apply { addAll(itemCollection) }

    init {
        invalidateView(flowLayout)

        val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {

            override fun onChanged(sender: ObservableList<T>) {
                invalidateView(flowLayout)
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidateView(flowLayout)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidateView(flowLayout)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                invalidateView(flowLayout)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidateView(flowLayout)
            }
        }
        // Added at once so that the list is watched even before the layout is first attached.
        itemList.addOnListChangedCallback(callback)

        // The list is watched only while the layout is attached to a window.
        flowLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                itemList.addOnListChangedCallback(callback)
                invalidateView(flowLayout)
            }

            override fun onViewDetachedFromWindow(v: View) {
                itemList.removeOnListChangedCallback(callback)
            }
        })
    }

    private fun invalidateView(flowLayout: FlowLayout) {
        // Every kind of change, even one changed item, discards and re-inflates all children.
        flowLayout.removeAllViews()
        itemList.forEach { item ->
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, variableLayoutPair.layoutId, null, false)
            binding.setVariable(variableLayoutPair.variableId, item)
            val view: View = binding.root
            onItemClick?.let {
                // childCount before addView equals the item's index in the list.
                view.setTag(R.id.key_simple_grid_view_adapter_position, flowLayout.childCount)
                view.setTag(R.id.key_simple_grid_view_adapter_item, item)
                view.setOnClickListener(this)
            }
            flowLayout.addView(view)
        }
        // Asks for a redraw after the children are replaced.
        flowLayout.invalidate()
    }

    override fun onClick(v: View) {
        if (onItemClick != null) {
            // These tags are set only when onItemClick is non-null, which is also the only time
            // this listener is set.
            val position = v.getTag(R.id.key_simple_grid_view_adapter_position) as Int
            val item = v.getTag(R.id.key_simple_grid_view_adapter_item) as T
            onItemClick.accept(Pair(position, item))
        }
    }
}
