/*
 * An adapter that binds every item of one ObservableList into a single data-binding layout. Each
 * bound row's root carries its position and item as view tags, which the shared click and
 * long-click handlers read back. NotifyCallback rebinds everything on any list change, so those
 * tags stay current. It is registered at construction and on attach, and removed on detach.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.callback.ObservableListCallback
import jp.co.garlalio.minkara.minkarakt.view.common.VariableLayoutPair

import kotlin.Pair

/**
 * 1種類のレイアウトにDataBindingで項目を並べるAdapter
 * ViewTypeはレイアウトIDそのもの。ObservableListを渡すと、その変更が表示に反映される
 * (それ以外のCollectionは一度だけコピーする)
 */
open class SimpleRecyclerViewAdapter<T>(
        itemCollection: Collection<T>,
        protected val variableLayoutPair: VariableLayoutPair,
        protected val onItemClick: Consumer<Pair<Int, T>>?,
        protected val onItemLongClick: Consumer<Pair<Int, T>>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * An ObservableList is shared with the caller, so its edits show up here. Any other collection
     * is copied once, and later edits to it are not seen.
     */
    @Suppress("UNCHECKED_CAST")
    protected val itemList: ObservableList<T> =
            if (itemCollection is ObservableList<*>) itemCollection as ObservableList<T>
            else ObservableArrayList<T>().apply { addAll(itemCollection) }

    private val notifyCallback = NotifyCallback<T>(this)

    init {
        // Registered at construction so list changes are reported before the adapter is attached.
        itemList.addOnListChangedCallback(notifyCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registered again on attach, so a list reused after onDetachedFromRecyclerView is
        // observed again.
        itemList.addOnListChangedCallback(notifyCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing the callback on detach stops the list from reaching an adapter that is no
        // longer shown.
        itemList.removeOnListChangedCallback(notifyCallback)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = variableLayoutPair.layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are left as they are.
        if (holder !is ViewHolder) return
        val item = itemList[position]
        // These tags are what onClick and onLongClick read, so they hold the position from the
        // last bind.
        holder.binding.root.setTag(R.id.key_simple_recycler_view_adapter_position, position)
        holder.binding.root.setTag(R.id.key_simple_recycler_view_adapter_item, item)
        holder.binding.setVariable(variableLayoutPair.variableId, item)
        // Listeners are only set when a callback exists; this adapter itself is the shared
        // listener for every row.
        if (onItemClick != null) {
            holder.binding.root.setOnClickListener(this)
        }
        if (onItemLongClick != null) {
            holder.binding.root.setOnLongClickListener(this)
        }
        holder.binding.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // The position comes from the tag written at bind time.
        val position = v.getTag(R.id.key_simple_recycler_view_adapter_position) as Int
        onItemClick?.accept(Pair(position, v.getTag(R.id.key_simple_recycler_view_adapter_item) as T))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLongClick(v: View): Boolean {
        // Returns false when there is no listener, so the long press is not consumed.
        val listener = onItemLongClick ?: return false
        val position = v.getTag(R.id.key_simple_recycler_view_adapter_position) as Int
        listener.accept(Pair(position, v.getTag(R.id.key_simple_recycler_view_adapter_item) as T))
        return true
    }

    /**
     * ObservableListの変更をAdapterに通知する(位置のタグを付け直すため、どの変更も全体を再バインドする)
     */
    class NotifyCallback<T>(private val adapter: RecyclerView.Adapter<*>) : ObservableListCallback.OnListChangedCallback<T>() {
        // trueの間は通知しない(ドラッグでの並べ替えはAdapter側で通知済み)
        var paused = false

        /**
         * Each reported change triggers a full rebind, whatever its start and count, unless
         * paused.
         */
        override fun onListChanged(start: Int, count: Int) {
            if (!paused) adapter.notifyDataSetChanged()
        }
    }
}
