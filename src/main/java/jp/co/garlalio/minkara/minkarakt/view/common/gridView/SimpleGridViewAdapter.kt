/*
 * Adapts a collection to a GridView by inflating a data-binding layout for each cell and setting
 * that cell's item on the layout's variable. The items are held as an ObservableList, and any
 * change to that list posts notifyDataSetChanged through a Handler so the grid refreshes on that
 * handler's thread. When a click handler is given, the root view of each cell carries its position
 * and item in tags. The adapter is itself the click listener: it reads those tags back and
 * forwards them as a Pair.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.gridView

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

class SimpleGridViewAdapter<T>(
    gridView: GridView,
    itemCollection: Collection<T>,
    variableId: Int,
    layoutId: Int,
    private val onItemClick: Consumer<Pair<Int, T>>?
) : BaseAdapter(), View.OnClickListener {

    private val context: Context
    private val inflater: LayoutInflater
    private val itemList: ObservableList<T>
    private val variableLayoutPair: VariableLayoutPair

    init {
        this.context = gridView.context
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        variableLayoutPair = VariableLayoutPair(variableId, layoutId)

        val observableList: ObservableList<T>
        // An ObservableList is used as is, so later changes made by its owner reach the grid; any
        // other collection is copied once, and later changes to the original are not seen.
        if (itemCollection is ObservableList<*>) {
            observableList = itemCollection as ObservableList<T>
        } else {
            observableList = ObservableArrayList()
            observableList.addAll(itemCollection)
        }
        itemList = observableList

        // Handler() binds to the looper of the constructing thread, so the adapter must be built
        // on a thread with a looper, and each refresh runs later on that thread.
        val handler = Handler()
        itemList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {

            override fun onChanged(sender: ObservableList<T>) {
                invalidated()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidated()
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidated()
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                invalidated()
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                invalidated()
            }

            fun invalidated() {
                handler.post { notifyDataSetChanged() }
            }
        })
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): T {
        return itemList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = itemList[position]

        // A new binding is inflated on every call; convertView is never reused, and the root is
        // not attached to a parent.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, variableLayoutPair.layoutId, null, false)
        binding.setVariable(variableLayoutPair.variableId, item)
        val view = binding.root

        if (onItemClick != null) {
            // The position and item ride on the view's tags so that the one shared listener in
            // onClick can tell the cells apart.
            view.setTag(R.id.key_simple_grid_view_adapter_position, position)
            view.setTag(R.id.key_simple_grid_view_adapter_item, item)
            view.setOnClickListener(this)
        }

        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        if (onItemClick == null) {
            return
        }
        val position = v.getTag(R.id.key_simple_grid_view_adapter_position) as Int
        val item = v.getTag(R.id.key_simple_grid_view_adapter_item) as T
        onItemClick.accept(Pair(position, item))
    }
}
