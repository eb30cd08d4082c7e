/*
 * Updates an ObservableList in place to match another list, so observers see per-index set, add
 * and remove changes.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import androidx.databinding.ObservableList

fun <T> ObservableList<T>.replace(newList: List<T>) {
    val oldSize = this.size
    val newSize = newList.size

    // With an old size of 5 and a new size of 3, indices 0 to 2 are set, then the last element is
    // removed twice, leaving 3.
    for (i in 0 until Math.max(oldSize, newSize)) {
        when {
            // 両方にエントリがある場合：置換
            i < Math.min(oldSize, newSize) -> {
                this[i] = newList[i]
            }
            // 新リストが長い場合：追加
            oldSize < newSize -> {
                this.add(newList[i])
            }
            // 旧リストが長い場合
            else -> {
                // インデックスの最末尾を削除　
                this.removeAt(this.size - 1)
            }
        }
    }
}

@JvmName("replaceOf")
fun <T> replace(list: ObservableList<T>, newList: List<T>) = list.replace(newList)
