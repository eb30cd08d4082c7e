/*
 * Builds the garage profile line from two values, each followed by an optional visibility icon
 * chosen by its status. The text is value1, three spaces, value2 and three more spaces. For each
 * value whose status is private or mutual, the value is grayed and the middle of its trailing
 * spaces shows an ImageSpan sized in dp. Any other status leaves that value and its spaces
 * unstyled. The result is set on the TextView in one call.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.extension.ExtView
import jp.co.garlalio.minkara.minkarakt.model.enums.ProfilePublishScope

import kotlin.jvm.JvmStatic

/**
 * ガレージ画面用DataBindingAdapter
 */
object GarageBindingAdapter {

    /**
     * プロフィール項目公開フラグの設定
     *
     * @param view [TextView] TextView
     * @param value1 [String] 使っているクルマプロフィール
     * @param status1 [String] 使っているクルマプロフィール公開フラグ
     * @param value2 [String] 会社プロフィール
     * @param status2 [String] 会社プロフィール公開フラグ
     */
    @JvmStatic
    @BindingAdapter("garageProfileValue1", "garageProfileStatus1", "garageProfileValue2", "garageProfileStatus2")
    fun setImageSpanImageResId(view: TextView, value1: String, status1: String, value2: String, status2: String) {

        // Icon sizes are converted from dp to px. The height is shared, and the width depends on
        // the chosen icon. These bounds set the drawn size regardless of the drawable's own size.
        val iconHeight: Int = ExtView.convertDp2Px(12.8f).toInt()
        val friendIconWidth: Int = ExtView.convertDp2Px(61f).toInt()
        val privateIconWidth: Int = ExtView.convertDp2Px(31f).toInt()

        // スペースを含めた文字列を定義
        val changedChange =
            SpannableString("$value1   $value2   ")

        // クルマプロフィール部分の適用アイコンを設定
        val onValue1ResId: Int?
        var value1Width = 0
        // status1 is compared with the enum labels. Any other string, including an empty one,
        // gives no icon and no gray color for value1.
        when (status1) {
            ProfilePublishScope.PRIVATE.label -> {
                onValue1ResId = R.drawable.icon_private_34x12_margin
                value1Width = privateIconWidth
            }
            ProfilePublishScope.MUTUAL.label -> {
                onValue1ResId = R.drawable.icon_desclosure_friend_66x12_margin
                value1Width = friendIconWidth
            }
            else -> {
                onValue1ResId = null
            }
        }
        if (onValue1ResId != null) {
            // Grays only value1's characters, from index 0 up to value1.length.
            changedChange.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.dark_dark_gray)),
                0,
                value1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val iconDrawableForValue1 = ResourcesCompat.getDrawable(view.context.resources, onValue1ResId, view.context.theme)
            // If the drawable cannot be loaded, value1 stays grayed but no icon is placed.
            if (iconDrawableForValue1 != null) {
                iconDrawableForValue1.setBounds(0, 0, value1Width, iconHeight)
                // Covers the middle of the three spaces after value1. For value1 "abc" (length 3)
                // the span is [4,5), leaving the spaces at 3 and 5 as padding.
                changedChange.setSpan(
                    ImageSpan(iconDrawableForValue1, ImageSpan.ALIGN_BOTTOM),
                    value1.length + 1,
                    value1.length + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 会社プロフィール部分の適用アイコンを設定
        val onValue2ResId: Int?
        var value2Width = 0
        // Same choice as for status1. Each value is judged separately, so one can have an icon
        // while the other has none.
        when (status2) {
            ProfilePublishScope.PRIVATE.label -> {
                onValue2ResId = R.drawable.icon_private_34x12_margin
                value2Width = privateIconWidth
            }
            ProfilePublishScope.MUTUAL.label -> {
                onValue2ResId = R.drawable.icon_desclosure_friend_66x12_margin
                value2Width = friendIconWidth
            }
            else -> {
                onValue2ResId = null
            }
        }
        if (onValue2ResId != null) {
            // value2 starts after value1 and its three spaces. For lengths 3 and 2 this grays
            // [6,8).
            changedChange.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.dark_dark_gray)),
                value1.length + 3,
                value1.length + 3 + value2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val iconDrawableForValue2 = ResourcesCompat.getDrawable(view.context.resources, onValue2ResId, view.context.theme)
            if (iconDrawableForValue2 != null) {
                iconDrawableForValue2.setBounds(0, 0, value2Width, iconHeight)
                // Again the middle trailing space. With the same lengths the span is [9,10) inside
                // the 11-character string "abc   de   ".
                changedChange.setSpan(
                    ImageSpan(iconDrawableForValue2, ImageSpan.ALIGN_BOTTOM),
                    value1.length + 3 + value2.length + 1,
                    value1.length + 3  + value2.length + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Runs even when no span was added, so the padded plain text still shows.
        view.setText(changedChange)
    }
}
