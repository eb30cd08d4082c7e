/*
 * A like button for customizable sections that adds nothing of its own: all three constructors
 * pass straight through to GarageLikeButton.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.content.Context
import android.util.AttributeSet

/**
 * カスタマイズ可能セクション(おすすめタブなど)のイイね！ボタン
 * 表示・アニメーション・エラー表示はGarageLikeButtonと同じ
 */
open class LikeButtonForCustomizableSection : GarageLikeButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
