/*
 * Adapter that folds the five callbacks of ObservableList.OnListChangedCallback into one
 * onListChanged(start, count), so a subclass treats every change as a range of positions. The
 * sender list is not passed on, so a subclass that needs the contents must keep its own reference.
 */
package jp.co.garlalio.minkara.minkarakt.model.callback

import androidx.databinding.ObservableList

object ObservableListCallback {

    /**
     * ObservableListのどの変更もonListChanged(変更の先頭位置, 件数)ひとつで受け取るコールバック
     */
    abstract class OnListChangedCallback<T> : ObservableList.OnListChangedCallback<ObservableList<T>>() {

        abstract fun onListChanged(start: Int, count: Int)

        override fun onChanged(sender: ObservableList<T>) {
            // A change to the whole list reports the current size, so after a clear it gives start
            // 0 and count 0.
            onListChanged(0, sender.size)
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            onListChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            onListChanged(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // A move is reported as the span that covers both source and target. For example,
            // moving 1 item from 2 to 5 gives start 2 and count 5 - 2 + 1 = 4.
            onListChanged(minOf(fromPosition, toPosition), maxOf(fromPosition, toPosition) - minOf(fromPosition, toPosition) + itemCount)
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            onListChanged(positionStart, itemCount)
        }
    }
}
