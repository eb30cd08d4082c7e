/*
 * Catches any IndexOutOfBoundsException thrown while LinearLayoutManager lays out its children and
 * prints it instead of letting it crash, so that layout pass is simply left unfinished.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * データ更新と通知がずれた場合の不整合(IndexOutOfBoundsException)でクラッシュしないLinearLayoutManager
 * その回のレイアウトは行わず、次の通知で並べ直す
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
