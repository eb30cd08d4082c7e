/*
 * Connects a collection to a RecyclerView through data binding. The plain bind overloads all
 * funnel into the six-argument bind, which builds a SimpleRecyclerViewAdapter for a single layout.
 * bindSortable and bindParts instead build a PartsRecyclerViewAdapter from SimpleParts pieces and
 * attach its drag helper. bindLoadNext adds a scroll listener on top of bind that asks for the
 * next page.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.recyclerview

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

import kotlin.Pair

/**
 * DataBindingでリストをRecyclerViewに表示させるためのユーティリティ
 * LayoutManagerが設定されていなければ縦のLinearLayoutManagerを設定する
 */
object DataBindingRecyclerViewUtils {

    /**
     * リスナーなし
     */
    fun <T> bind(recyclerView: RecyclerView, itemCollection: Collection<T>, variableId: Int, layoutId: Int) {
        bind(recyclerView, itemCollection, variableId, layoutId, null, null)
    }

    /**
     * onItemClick : タップされた項目の(位置, 項目)
     */
    fun <T> bind(recyclerView: RecyclerView, itemCollection: Collection<T>, variableId: Int, layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?) {
        bind(recyclerView, itemCollection, variableId, layoutId, onItemClick, null)
    }

    fun <T> bind(recyclerView: RecyclerView, itemCollection: Collection<T>, variableId: Int, layoutId: Int,
                 onItemClick: Consumer<Pair<Int, T>>?, onItemLongClick: Consumer<Pair<Int, T>>?) {
        // An existing layout manager is kept, so a grid or horizontal manager set earlier
        // survives.
        setDefaultLayoutManager(recyclerView)
        recyclerView.adapter = SimpleRecyclerViewAdapter(itemCollection, VariableLayoutPair(variableId, layoutId), onItemClick, onItemLongClick)
    }

    /**
     * 項目の中のハンドル(handleId)をドラッグして並べ替えられるリスト。並べ替えはitemCollectionに反映する
     * onItemLongClick : 長押しされた項目
     */
    fun <T> bindSortable(recyclerView: RecyclerView, itemCollection: Collection<T>, variableId: Int, layoutId: Int,
                         handleId: Int, onItemClick: Consumer<Pair<Int, T>>?, onItemLongClick: Consumer<T>?) {
        // A header pair with layout id 0 makes headerCount 0, so the sortable list has no header
        // row. Its long-click callback receives only the item, not its position.
        bindParts(recyclerView, SortableParts(null, VariableLayoutPair(0, 0), itemCollection,
                VariableLayoutPair(variableId, layoutId), handleId, onItemClick, onItemLongClick))
    }

    /**
     * 部品(ヘッダー＋リスト)を順に連結して表示する
     */
    fun bindParts(recyclerView: RecyclerView, vararg parts: SimpleParts<*>) {
        setDefaultLayoutManager(recyclerView)
        val adapter = PartsRecyclerViewAdapter(parts.toList())
        recyclerView.adapter = adapter
        // The drag helper must be attached, or the handle's startDrag calls have no effect.
        // getMovementFlags still limits dragging to rows of SortableParts.
        adapter.touchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * 最後までスクロールしたとき、hasNextがtrueならonLoadNext(その時点の件数)を呼ぶ
     * 同じ件数のまま何度も呼ばないよう、件数が増えるまで次は呼ばない
     */
    fun <T> bindLoadNext(recyclerView: RecyclerView, itemCollection: Collection<T>, variableId: Int, layoutId: Int,
                         onItemClick: Consumer<Pair<Int, T>>?, onItemLongClick: Consumer<Pair<Int, T>>?,
                         onLoadNext: Consumer<Int>, hasNext: ObservableBoolean) {
        bind(recyclerView, itemCollection, variableId, layoutId, onItemClick, onItemLongClick)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at -1 so that the first time the bottom is reached always fires, even for an
            // empty list.
            private var requestedCount = -1

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val count = recyclerView.adapter?.itemCount ?: 0
                // For example, with 20 rows at the bottom, onLoadNext(20) runs once. Further
                // scroll events at 20 rows do nothing, and after the list grows to 40, reaching
                // the bottom calls onLoadNext(40). If a load adds no rows, it is not requested
                // again.
                if (!recyclerView.canScrollVertically(1) && hasNext.get() && count != requestedCount) {
                    requestedCount = count
                    onLoadNext.accept(count)
                }
            }
        })
    }

    private fun setDefaultLayoutManager(recyclerView: RecyclerView) {
        // Only supplies a vertical LinearLayoutManager when none is set.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }
}
