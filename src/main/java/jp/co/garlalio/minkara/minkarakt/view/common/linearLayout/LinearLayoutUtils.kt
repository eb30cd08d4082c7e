/*
 * Fills a LinearLayout with one data-bound child view per item by building a
 * SimpleLinearLayoutAdapter and drawing it once. The two shorter overloads forward to the full
 * one, passing null for each callback they omit, so that gesture gets no listener.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.linearLayout

import android.widget.LinearLayout
import androidx.core.util.Pair
import io.reactivex.functions.Consumer
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

object LinearLayoutUtils {
    fun <T> bind(
        linearLayout: LinearLayout,
        itemCollection: Collection<T>,
        variableId: Int,
        layoutId: Int
    ) {
        bind(linearLayout, itemCollection, variableId, layoutId, null,null)
    }

    fun <T> bind(
        linearLayout: LinearLayout,
        itemCollection: Collection<T>,
        variableId: Int,
        layoutId: Int,
        onItemClick: Consumer<Pair<Int, T>>?
    ) {
        bind(linearLayout, itemCollection, variableId, layoutId, onItemClick,null)
    }

    fun <T> bind(
        linearLayout: LinearLayout,
        itemCollection: Collection<T>,
        variableId: Int,
        layoutId: Int,
        onItemClick: Consumer<Pair<Int, T>>?,
        onItemLongClick: Consumer<Pair<Int, T>>?
    ) {
        // A new adapter per call. If itemCollection is an ObservableList, later changes to it
        // redraw the layout. Any other collection is copied, so later changes to it are not shown.
        val adapter = SimpleLinearLayoutAdapter(
            linearLayout,
            itemCollection,
            VariableLayoutPair(variableId, layoutId),
            onItemClick,
            onItemLongClick)
        // Draws the initial children. The adapter is not kept here; the callbacks it registers
        // hold it.
        adapter.addView()
    }
}
