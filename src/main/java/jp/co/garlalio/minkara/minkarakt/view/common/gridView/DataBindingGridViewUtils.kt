/*
 * Helpers that attach a SimpleGridViewAdapter to a GridView so each item is bound into the given
 * layout under the given variable id. The first overload passes no click handler, so its cells get
 * no click listener.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.gridView

import android.widget.GridView

import io.reactivex.functions.Consumer

object DataBindingGridViewUtils {

    fun <T> bind(gridView: GridView, itemCollection: Collection<T>, variableId: Int, layoutId: Int) {
        gridView.adapter = SimpleGridViewAdapter<T>(gridView, itemCollection, variableId, layoutId, null)
    }

    fun <T> bind(
        gridView: GridView,
        itemCollection: Collection<T>,
        variableId: Int,
        layoutId: Int,
        onItemClick: Consumer<Pair<Int, T>>?
    ) {
        gridView.adapter = SimpleGridViewAdapter(gridView, itemCollection, variableId, layoutId, onItemClick)
    }
}
