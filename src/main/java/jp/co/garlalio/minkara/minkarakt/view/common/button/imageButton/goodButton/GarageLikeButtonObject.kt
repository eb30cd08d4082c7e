package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object GarageLikeButtonObject {
    /**
     * Indicates an effect on the button whether its own post has been liked.
     *
     * データバインディングを使い親のLikeマークを設定
     * 0もしくは1で渡してください。
     *
     * @param view 　[GarageLikeButton]
     * @param isOwnLike 親のLikeマーク(1以上 -> Like / 0 -> off / null -> 変更なし)
     */
    @JvmStatic
    @BindingAdapter("isThisChecked")
    fun setIsThisChecked(view: GarageLikeButton, isOwnLike: Int?) {
        // null leaves the current image as it is. 1 or more counts as liked, and 0 or less as not
        // liked.
        isOwnLike ?: return
        view.setImage(isOwnLike >= 1)
    }

    /** The same mark for a boolean state: true -> Like / false -> off. */
    @JvmStatic
    @BindingAdapter("isThisChecked")
    fun setIsThisChecked(view: GarageLikeButton, isChecked: Boolean) {
        view.setImage(isChecked)
    }
}
