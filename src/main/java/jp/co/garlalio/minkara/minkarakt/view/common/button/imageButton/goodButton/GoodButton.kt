/*
 * A like button that flips its like state as soon as it is tapped, then ignores further taps while
 * loading is true. The isChecked binding adapter swaps in the list item's own ObservableBoolean,
 * so a tap writes straight into the item's flag. When the request ends, the caller must clear
 * loading, or call resetLikeState to undo the flip.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

/**
 * リスト項目のイイね！ボタン
 * タップするとイイね状態(項目のObservableBoolean)をすぐに切り替え、通信が終わるまで(loading)次のタップを受け付けない
 * 通信結果が合わなければ呼び出し側がresetLikeState()で元に戻す
 */
class GoodButton : GarageLikeButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var likeState = ObservableBoolean()

    // イイね通信中
    var loading = false

    fun isOwnLike(): ObservableBoolean = likeState

    /**
     * タップ前の状態に戻す
     */
    fun resetLikeState() {
        // This toggles instead of restoring a saved value, so it undoes exactly one earlier flip
        // made by performClick.
        likeState.set(!likeState.get())
        loading = false
    }

    override fun performClick(): Boolean {
        // Returning true reports the tap as handled without reaching the click listeners, so the
        // flag cannot flip twice during one request.
        if (loading) {
            return true
        }
        loading = true
        // The flag is flipped before super.performClick, so listeners that read isOwnLike()
        // already see the new state.
        likeState.set(!likeState.get())
        return super.performClick()
    }

    object GoodButtonAdapter {
        /**
         * 項目のイイね状態をボタンに結びつけて表示する
         */
        @JvmStatic
        @BindingAdapter("isChecked")
        fun setCheck(view: GoodButton, likeFlag: ObservableBoolean?) {
            // A null flag gets a fresh false state that no item shares. The image is set once from
            // the current value.
            view.likeState = likeFlag ?: ObservableBoolean()
            view.setImage(view.likeState.get())
        }
    }
}
