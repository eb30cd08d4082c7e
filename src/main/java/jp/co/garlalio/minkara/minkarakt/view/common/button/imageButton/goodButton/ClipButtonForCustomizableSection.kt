/*
 * Clip button variant that swaps its background between the clip on and off 48x48 drawables. It
 * starts in the off state from init(); setImage(true) switches it to on, and false switches it
 * back to off.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.content.Context
import android.util.AttributeSet

import jp.co.garlalio.minkara.minkara.R

class ClipButtonForCustomizableSection : LikeButtonForCustomizableSection {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Runs in each constructor after the superclass constructor returns, so this off image
     * replaces any background set before it.
     */
    override fun init() {
        setBackground(resources.getDrawable(R.drawable.btn_detail_clip_like_off_48x48))
    }

    override fun setImage(isOwnLike: Boolean) {
        setBackground(if (isOwnLike) {
            resources.getDrawable(R.drawable.btn_detail_clip_like_on_48x48)
        } else {
            resources.getDrawable(R.drawable.btn_detail_clip_like_off_48x48)
        })
    }
}
