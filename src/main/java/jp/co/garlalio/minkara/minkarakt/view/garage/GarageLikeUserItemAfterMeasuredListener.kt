/*
 * Waits until the like-user row has been laid out, then works out how many 39dp avatar slots fit
 * beside the other-likes view and a 20dp margin. It resizes the avatar list to hold that many
 * slots and stores the count on the bound object. Only after that does it load the item's users
 * into the adapter.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import jp.co.garlalio.minkara.minkarakt.extension.getWidthDp
import jp.co.garlalio.minkara.minkarakt.extension.setWidthByDp

class GarageLikeUserItemAfterMeasuredListener(private val view: View,
                                              private val holder: GarageRecyclerViewAdapter.GarageLikeUserItemBindingViewHolder,
                                              private val item: GarageLikeUserItem
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // The listener is removed only once the view has a non-zero size, so the sizing runs
            // once and earlier zero-size passes are skipped.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The view must be a LinearLayout, or this cast throws.
            val layout = view as LinearLayout
            val maxWidth = layout.getWidthDp()
            val likesListWidth = holder.binding.garageLikeUserItemLikeListOther.getWidthDp()
            // 20dp の余白を除いた幅に、1件 39dp で表示できる件数
            val showLikeUserMax = ((maxWidth - 20f - likesListWidth)/39).toInt()
            holder.binding.garageLikeUserItemLikeList.setWidthByDp(showLikeUserMax*39f)
            holder.binding.boundObject?.maxLikeItemSize?.set(showLikeUserMax)
            holder.mGarageLikeUserItemRecyclerViewAdapter.setList(item.getList())
            holder.mGarageLikeUserItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

}
