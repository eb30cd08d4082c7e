/*
 * Feeds a spinner from a string list through an ArrayAdapter and reports selections as (position,
 * item) pairs. The constructor does all the wiring: it picks or builds an observable list, creates
 * the adapter over it, and refreshes the adapter on list changes. It then installs itself as the
 * spinner's selection listener, so the spinner keeps the instance reachable. The list callback is
 * removed on detach and added back on attach.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.spinner

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkarakt.model.callback.ObservableListCallback

class SimpleSpinnerAdapter(
    spinner: Spinner,
    itemCollection: Collection<String>,
    layoutId: Int?,
    dropdownId: Int?,
    private val onItemClick: Consumer<Pair<Int, String>>?
) : AdapterView.OnItemSelectedListener {

    /***********************************************************************
     * Field
     ***********************************************************************/

    private val itemList: ObservableList<String> =
        if (itemCollection is ObservableList<String>)
            /**
             * An observable list is used as is, so changes made by its owner reach the spinner;
             * any other collection is copied once, and later changes to it are not seen.
             */
            itemCollection
        else
            ObservableArrayList<String>().apply { addAll(itemCollection) }

    /***********************************************************************
     * Initializer
     ***********************************************************************/

    init {
        val VIEW_LAYOUT_ID = layoutId
            ?: android.R.layout.simple_spinner_item
        val DROP_DOWN_VIEW_LAYOUT_ID = dropdownId
            ?: android.R.layout.simple_spinner_dropdown_item

        // ArrayAdapter reads itemList itself rather than a copy, so positions in onItemSelected
        // line up with the shown rows.
        val adapter = ArrayAdapter<String>(spinner.context, VIEW_LAYOUT_ID, itemList)
            .apply { setDropDownViewResource(DROP_DOWN_VIEW_LAYOUT_ID) }
        val callback = object : ObservableListCallback.OnListChangedCallback<String>() {
            override fun onListChanged(start: Int, count: Int) = adapter.notifyDataSetChanged()
        }
        itemList.addOnListChangedCallback(callback)
        // The list is watched only while the spinner is attached, so a kept list does not hold it.
        spinner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                itemList.addOnListChangedCallback(callback)
                // Changes made while detached were not reported, so the adapter is refreshed here.
                adapter.notifyDataSetChanged()
            }

            override fun onViewDetachedFromWindow(v: View) = itemList.removeOnListChangedCallback(callback)
        })
        spinner.onItemSelectedListener = this
        spinner.adapter = adapter
    }

    /***********************************************************************
     * Listener
     ***********************************************************************/

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // For example, selecting the third row of [a, b, c] passes (2, "c").
        onItemClick?.accept(Pair(position, itemList[position]))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }
}
