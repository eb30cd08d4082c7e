/*
 * Sizes the like-user list in a note detail row once the row's like area has a real size, so it
 * fits a whole number of 39dp slots after a 32dp allowance. It also stores that slot count in the
 * view model.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.garlalio.minkara.minkarakt.extension.getWidthDp
import jp.co.garlalio.minkara.minkarakt.extension.setWidthByDp

internal class NoteDetailLikeAreaLayoutListener(
    val view: View,
    val holder: RecyclerView.ViewHolder,
    val activity: NoteDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // Passes where width or height is still zero are ignored, and the listener stays
        // registered until a sized pass arrives.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed first so the sizing runs only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // With a 400dp area, (400 - 32) / 39 truncates to 9, so the list becomes 351dp wide
            // and maxLikeItemSize becomes 9.
            val likeArea = view as LinearLayout

            // 表示できるいいねユーザー数に合わせてリスト幅を調整する
            val maxSize = ((likeArea.getWidthDp() - 32) / 39).toInt()
            (holder as NoteDetailActivity.NoteDetailRecyclerViewAdapter.NoteDetailLikeUsersAreaBindingViewHolder)
                .binding.likeList.setWidthByDp(maxSize * 39f)
            activity.viewModel.maxLikeItemSize = maxSize
        }
    }
}
