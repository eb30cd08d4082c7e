/*
 * A PagerAdapter that shows the items in an endless loop. The pager position is mapped back onto
 * the list with a modulo. Initialization wraps the input in an ObservableList and subscribes to
 * it. Any change then triggers notifyDataSetChanged and, if an indicator was given, updates the
 * indicator's count to the real item count. Each page is a freshly inflated binding root that is
 * tagged with its item index and item. onClick reads those tags to call the click consumer.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

/**
 * The indicator is optional; the secondary constructor passes null for it.
 */
class SimpleInfiniteViewPagerAdapter<T> constructor(viewPager: ViewPager, indicator: ViewPagerIndicator?, itemCollection: Collection<T>, variableId: Int, layoutId: Int, private val onItemClick: Consumer<Pair<Int, T>>?) : PagerAdapter(), View.OnClickListener {
    private val inflater: LayoutInflater
    private val variableLayoutPair: VariableLayoutPair
    private val itemList: ObservableList<T>

    constructor(viewPager: ViewPager, itemCollection: Collection<T>, variableId: Int, layoutId: Int, onItemClick: Consumer<Pair<Int, T>>?) : this(viewPager, null, itemCollection, variableId, layoutId, onItemClick)

    init {
        inflater = viewPager.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        variableLayoutPair = VariableLayoutPair(variableId, layoutId)

        // A caller's ObservableList is shared, so the caller's later edits reach the pager. Any
        // other collection is copied once, and later changes to it are not seen.
        if (itemCollection is ObservableList<*>) {
            @Suppress("UNCHECKED_CAST")
            this.itemList = itemCollection as ObservableList<T>
        } else {
            val list = ObservableArrayList<T>()
            list.addAll(itemCollection)
            this.itemList = list
        }

        // Keeps three pages on each side of the current one alive, so nearby pages are not
        // re-inflated on each swipe.
        viewPager.offscreenPageLimit = 3


        // Every kind of list change triggers a full refresh. Together with POSITION_NONE, this
        // rebuilds every live page.
        itemList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
                // The indicator gets the real item count, not the Integer.MAX_VALUE page count.
                indicator?.setCount(itemList.size)
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
                indicator?.setCount(itemList.size)
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
                indicator?.setCount(itemList.size)
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyDataSetChanged()
                indicator?.setCount(itemList.size)
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
                indicator?.setCount(itemList.size)
            }
        })
    }

    // Practically endless; positions wrap around the item list
    override fun getCount(): Int {
        // Returning 0 for an empty list stops the pager from calling instantiateItem. That matters
        // because the modulo there would divide by zero.
        return if (itemList.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With 3 items, pager position 7 gives 7 % 3 = 1, the second item.
        val item = itemList[position % itemList.size]
        // The view is inflated without a parent; it is attached to the container further down.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, variableLayoutPair.layoutId, null, false)
        viewDataBinding.setVariable(variableLayoutPair.variableId, item)

        val view = viewDataBinding.root
        if (onItemClick != null) {
            // Stores the wrapped index, so the click consumer receives 1 rather than 7 for the
            // page at position 7.
            view.setTag(R.id.key_simple_view_pager_adapter_position, position % itemList.size)
            view.setTag(R.id.key_simple_view_pager_adapter_item, item)
            view.setOnClickListener(this)
        }

        (container as ViewPager).addView(view)

        // The root view itself is the page's key object, which isViewFromObject compares by
        // equality.
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages after
        // notifyDataSetChanged, so they rebind to the current list.
        return POSITION_NONE
    }

    override fun onClick(view: View) {
        if (onItemClick == null) {
            return
        }
        // An Exception thrown by the tag casts or by the consumer's accept is printed and not
        // rethrown.
        try {
            @Suppress("UNCHECKED_CAST")
            onItemClick.accept(Pair<Int, T>(
                    view.getTag(R.id.key_simple_view_pager_adapter_position) as Int,
                    view.getTag(R.id.key_simple_view_pager_adapter_item) as T))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
