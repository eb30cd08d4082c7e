/*
 * Renders every item of a list as a data-bound child of a LinearLayout and rebuilds all children
 * whenever the list changes. The constructor settles the backing ObservableList and registers one
 * change callback that calls addView on every kind of change. It also ties that callback to the
 * layout's attach state. addView clears the layout and calls getView for each index. getView
 * inflates the item layout, binds the item to the given variable, and stores the position and item
 * as tags, which the click listeners read back. The first draw is left to the caller.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.linearLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import io.reactivex.functions.Consumer
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

class SimpleLinearLayoutAdapter<T> constructor(
    private val linearLayout: LinearLayout,
    itemCollection: Collection<T>,
    private val variableLayoutPair: VariableLayoutPair,
    private val onItemClick: Consumer<Pair<Int, T>>?,
    private val onItemLongClick: Consumer<Pair<Int, T>>?
) {
    private val context: Context
    private val inflater: LayoutInflater
    private val itemList: ObservableList<T>

    init {
        context = linearLayout.getContext()
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // An ObservableList is used as is, so the caller's own changes trigger redraws. Any other
        // collection is copied once; for example, a List of three items becomes a new
        // ObservableArrayList of three that nothing else holds.
        itemList = when (itemCollection) {
            is ObservableList<*> -> {
                itemCollection as ObservableList<T>
            }

            else -> {
                val newItemList = ObservableArrayList<T>()
                newItemList.addAll(itemCollection)
                newItemList
            }
        }
        // Every change, whatever its range, rebuilds all children, so the position tags always
        // match the current indices.
        val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                addView()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                addView()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                addView()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                addView()
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                addView()
            }
        }
        itemList.addOnListChangedCallback(listChangedCallback)
        // The callback is held only while the layout is attached; on re-attach the layout is redrawn.
        linearLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Starts false because the callback was already registered above. The flag keeps add
            // and remove paired, so the callback is never registered twice.
            private var released = false

            override fun onViewAttachedToWindow(v: View) {
                if (released) {
                    released = false
                    itemList.addOnListChangedCallback(listChangedCallback)
                    // Changes made while detached fired no callback, so the layout is redrawn to
                    // catch up.
                    addView()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (!released) {
                    released = true
                    itemList.removeOnListChangedCallback(listChangedCallback)
                }
            }
        })
    }

    fun addView() {
        // Clearing first keeps children from piling up across redraws. An empty list leaves the
        // layout empty.
        linearLayout.removeAllViews()
        for (i in itemList.indices) {
            linearLayout.addView(getView(i))
        }
    }

    fun getView(position: Int): View {
        val item = itemList[position]
        // With a null parent and attachToParent false, the root is attached only later by addView
        // in the loop.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, variableLayoutPair.layoutId, null, false
        )
        binding.setVariable(variableLayoutPair.variableId, item)
        // The click and long-click listeners read position and item back from these tags on the
        // view that was pressed.
        binding.root.setTag(R.id.key_simple_recycler_view_adapter_position, position)
        binding.root.setTag(R.id.key_simple_recycler_view_adapter_item, item)
        if (onItemClick != null) {
            binding.root.setOnClickListener { v ->
                val pos = v.getTag(R.id.key_simple_recycler_view_adapter_position) as Int
                val i = v.getTag(R.id.key_simple_recycler_view_adapter_item) as T
                onItemClick.accept(Pair(pos, i))
            }
        }
        if (onItemLongClick != null) {
            binding.root.setOnLongClickListener { v ->
                val pos = v.getTag(R.id.key_simple_recycler_view_adapter_position) as Int
                val i = v.getTag(R.id.key_simple_recycler_view_adapter_item) as T
                onItemLongClick.accept(Pair(pos, i))
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                true
            }
        }
        return binding.root
    }
}
