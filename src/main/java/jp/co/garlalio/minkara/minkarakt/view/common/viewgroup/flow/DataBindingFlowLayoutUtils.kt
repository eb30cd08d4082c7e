/*
 * Offers one-line helpers that fill a FlowLayout with data-bound item views, with or without a
 * click callback.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow

import io.reactivex.functions.Consumer

import kotlin.Pair

/**
 * DataBindingでリストを表示させるためのすんなりユーテリティ
 */
object DataBindingFlowLayoutUtils {

    /**
     * リスナーなし
     */
    fun <T> bind(flowLayout: FlowLayout, itemCollection: Collection<T>, variableId: Int, layoutId: Int) {
        bind(flowLayout, itemCollection, variableId, layoutId, null)
    }

    /**
     * リスナーあり
     */
    fun <T> bind(flowLayout: FlowLayout, itemCollection: Collection<T>, variableId: Int, layoutId: Int, onItemClick: Consumer<Pair<Int, T>>?) {
        // The adapter is not stored; the listeners it registers on the list and the layout keep it
        // reachable.
        SimpleFlowLayoutAdapter(flowLayout, itemCollection, variableId, layoutId, onItemClick)
    }
}
