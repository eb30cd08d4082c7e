/*
 * Describes the pieces that PartsRecyclerViewAdapter stacks into one list. Each piece has an
 * optional header row and its items, and ObservableList changes in either reach the adapter
 * through observe. SortableParts adds handle dragging and long clicks; ScrollParts asks for more
 * items when its last item is bound. The adapter maps a global position to a piece and an index
 * with locate, uses the layout id as the view type, and runs handle drags through an
 * ItemTouchHelper that reorders only within one piece.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

import kotlin.Pair

/**
 * DataBindingRecyclerViewUtils.bindPartsで縦に連結して並べる部品
 * ヘッダー1行(header を headerのレイアウトに、ObservableFieldならその値を)と、リストの項目
 * ヘッダーのレイアウトIDが0ならヘッダー行はない
 */
open class SimpleParts<T>(
        val header: Any?,
        val headerVariableLayoutPair: VariableLayoutPair,
        itemCollection: Collection<T>,
        val itemVariableLayoutPair: VariableLayoutPair,
        val onItemClick: Consumer<Pair<Int, T>>? = null
) {
    /**
     * An ObservableList is used as-is, so the caller's list and this piece share changes, and drag
     * moves reorder the caller's list. Any other collection is copied once, and later edits to it
     * are not seen.
     */
    @Suppress("UNCHECKED_CAST")
    val items: ObservableList<T> =
            if (itemCollection is ObservableList<*>) itemCollection as ObservableList<T>
            else ObservableArrayList<T>().apply { addAll(itemCollection) }

    private var callback: SimpleRecyclerViewAdapter.NotifyCallback<T>? = null

    private var headerCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * A header layout id of 0 means the piece has no header row.
     */
    val headerCount: Int get() = if (headerVariableLayoutPair.layoutId != 0) 1 else 0

    val rowCount: Int get() = headerCount + items.size

    /**
     * An ObservableField header is unwrapped to its current value when the header row is bound;
     * any other header is bound as it is.
     */
    fun headerValue(): Any? = if (header is ObservableField<*>) header.get() else header

    internal fun observe(adapter: RecyclerView.Adapter<*>) {
        // The previous callback is removed first, so calling observe again with another adapter
        // leaves no stale registration behind.
        callback?.let { items.removeOnListChangedCallback(it) }
        callback = SimpleRecyclerViewAdapter.NotifyCallback<T>(adapter).also { items.addOnListChangedCallback(it) }
        if (header is Observable) {
            headerCallback?.let { header.removeOnPropertyChangedCallback(it) }
            // Any property change on an Observable header rebinds the whole list, because the
            // header's global position is not kept.
            headerCallback = (object : Observable.OnPropertyChangedCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    adapter.notifyDataSetChanged()
                }
            }).also { header.addOnPropertyChangedCallback(it) }
        }
    }

    /**
     * 項目を並べ替える(Adapterへの通知は呼び出し側が行う)
     */
    internal fun move(from: Int, to: Int) {
        // Pausing stops the removeAt and add below from each triggering notifyDataSetChanged
        // during a drag; onMove sends notifyItemMoved instead. For example, [A,B,C] with move(0,2)
        // gives [B,C,A], and move(2,0) gives [C,A,B].
        callback?.paused = true
        items.add(to, items.removeAt(from))
        callback?.paused = false
    }

    @Suppress("UNCHECKED_CAST")
    internal fun click(index: Int) {
        // index is the position inside items, not the adapter position.
        onItemClick?.accept(Pair(index, items[index]))
    }

    companion object {
        fun <T> create(header: Any?, headerVariableId: Int, headerLayoutId: Int,
                       itemCollection: Collection<T>, itemVariableId: Int, itemLayoutId: Int): SimpleParts<T> =
                SimpleParts(header, VariableLayoutPair(headerVariableId, headerLayoutId),
                        itemCollection, VariableLayoutPair(itemVariableId, itemLayoutId))
    }
}

/**
 * 項目の中のハンドル(handleId)をドラッグして並べ替えられる部品
 * onItemLongClick : 項目の長押し
 */
class SortableParts<T>(
        header: Any?,
        headerVariableLayoutPair: VariableLayoutPair,
        itemCollection: Collection<T>,
        itemVariableLayoutPair: VariableLayoutPair,
        val handleId: Int,
        onItemClick: Consumer<Pair<Int, T>>? = null,
        val onItemLongClick: Consumer<T>? = null
) : SimpleParts<T>(header, headerVariableLayoutPair, itemCollection, itemVariableLayoutPair, onItemClick) {

    internal fun longClick(index: Int): Boolean {
        // Returns false when there is no listener, so the long press is not consumed.
        val listener = onItemLongClick ?: return false
        listener.accept(items[index])
        return true
    }

    companion object {
        fun <T> create(header: Any?, headerVariableId: Int, headerLayoutId: Int,
                       itemCollection: Collection<T>, itemVariableId: Int, itemLayoutId: Int,
                       handleId: Int): SortableParts<T> =
                SortableParts(header, VariableLayoutPair(headerVariableId, headerLayoutId),
                        itemCollection, VariableLayoutPair(itemVariableId, itemLayoutId), handleId)
    }
}

/**
 * 最後の項目まで表示されたら続きを読み込む部品
 * loading : 読み込み中(trueの間は続きを要求しない)
 */
class ScrollParts<T>(
        header: Any?,
        headerVariableLayoutPair: VariableLayoutPair,
        itemCollection: Collection<T>,
        itemVariableLayoutPair: VariableLayoutPair,
        val loading: ObservableBoolean,
        val onLoadNext: (() -> Unit)?,
        onItemClick: Consumer<Pair<Int, T>>?
) : SimpleParts<T>(header, headerVariableLayoutPair, itemCollection, itemVariableLayoutPair, onItemClick) {

    companion object {
        fun <T> create(header: Any?, headerVariableId: Int, headerLayoutId: Int,
                       itemCollection: Collection<T>, itemVariableId: Int, itemLayoutId: Int,
                       loading: ObservableBoolean, onLoadNext: (() -> Unit)?,
                       onItemClick: Consumer<Pair<Int, T>>?): ScrollParts<T> =
                ScrollParts(header, VariableLayoutPair(headerVariableId, headerLayoutId),
                        itemCollection, VariableLayoutPair(itemVariableId, itemLayoutId),
                        loading, onLoadNext, onItemClick)
    }
}

/**
 * 部品を順に連結して表示するAdapter。ViewTypeはレイアウトID
 */
internal class PartsRecyclerViewAdapter(private val parts: List<SimpleParts<*>>) :
        RecyclerView.Adapter<SimpleRecyclerViewAdapter.ViewHolder>() {

    /**
     * Created with the adapter and attached to the RecyclerView by bindParts.
     */
    val touchHelper = ItemTouchHelper(DragCallback())

    init {
        // Every piece reports its list and header changes to this adapter from the start.
        parts.forEach { it.observe(this) }
    }

    /**
     * position → (部品, 部品内の項目の位置。ヘッダー行は-1)
     */
    private fun locate(position: Int): Pair<SimpleParts<*>, Int> {
        // For example, if piece P1 has a header and 3 items (4 rows) and piece P2 has 2 items and
        // no header, position 0 gives (P1,-1), position 3 gives (P1,2), position 4 gives (P2,0),
        // and position 6 throws.
        var start = 0
        for (part in parts) {
            if (position < start + part.rowCount) {
                return Pair(part, position - start - part.headerCount)
            }
            start += part.rowCount
        }
        // Reached only when position is at or beyond the total of every rowCount.
        throw IndexOutOfBoundsException("position $position / $itemCount")
    }

    /**
     * Recomputed on each call from the pieces' current sizes.
     */
    override fun getItemCount(): Int = parts.sumOf { it.rowCount }

    override fun getItemViewType(position: Int): Int {
        val (part, index) = locate(position)
        // The layout id doubles as the view type, so rows that use the same layout share recycled
        // holders.
        return if (index < 0) part.headerVariableLayoutPair.layoutId else part.itemVariableLayoutPair.layoutId
    }

    /**
     * viewType is a layout id, as returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewAdapter.ViewHolder =
            SimpleRecyclerViewAdapter.ViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: SimpleRecyclerViewAdapter.ViewHolder, position: Int) {
        val (part, index) = locate(position)
        val root = holder.binding.root
        if (index < 0) {
            holder.binding.setVariable(part.headerVariableLayoutPair.variableId, part.headerValue())
            (root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            // Holders are recycled between header and item rows of the same layout, so old
            // listeners are cleared.
            root.setOnClickListener(null)
            root.setOnLongClickListener(null)
        } else {
            holder.binding.setVariable(part.itemVariableLayoutPair.variableId, part.items[index])
            if (part.onItemClick != null) {
                // The index is looked up again at click time, because drags move rows without
                // rebinding them, so a captured index could be stale.
                root.setOnClickListener { holderIndex(holder)?.let { part.click(it) } }
            } else {
                root.setOnClickListener(null)
            }
            if (part is SortableParts<*>) {
                if (part.onItemLongClick != null) {
                    root.setOnLongClickListener { holderIndex(holder)?.let { part.longClick(it) } ?: false }
                }
                // Touching the handle starts a drag at once, since long-press drag is off.
                // Returning false lets the event continue to the view.
                root.findViewById<android.view.View>(part.handleId)?.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        touchHelper.startDrag(holder)
                    }
                    false
                }
            }
            // Binding the last item while not loading requests more. Posting runs the request
            // after this bind pass, so list changes it causes do not notify the adapter
            // mid-layout.
            if (part is ScrollParts<*> && index == part.items.size - 1 && !part.loading.get()) {
                part.onLoadNext?.let { load -> root.post { load() } }
            }
        }
        // Applies the bindings now, so the row is measured with its data.
        holder.binding.executePendingBindings()
    }

    private fun holderIndex(holder: RecyclerView.ViewHolder): Int? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        // Header rows give a negative index, which is turned into null so no click reaches the
        // piece.
        return locate(position).second.takeIf { it >= 0 }
    }

    private inner class DragCallback : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return 0
            val (part, index) = locate(position)
            // Only item rows of a SortableParts can be dragged, and only up or down. Every row has
            // swipe flags of 0.
            return if (part is SortableParts<*> && index >= 0) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else 0
        }

        /**
         * Dragging starts only from the handle's touch listener.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            val (fromPart, fromIndex) = locate(from)
            val (toPart, toIndex) = locate(to)
            // 同じ部品の項目どうしでだけ入れ替える
            if (fromPart !== toPart || fromIndex < 0 || toIndex < 0) return false
            // The move updates the list while notifications are paused, and notifyItemMoved then
            // moves the row on screen.
            fromPart.move(fromIndex, toIndex)
            notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Once the drag ends, everything is rebound so every row is bound again from the final
            // order. Posting keeps the call out of ItemTouchHelper's current pass.
            recyclerView.post { notifyDataSetChanged() }
        }
    }
}
