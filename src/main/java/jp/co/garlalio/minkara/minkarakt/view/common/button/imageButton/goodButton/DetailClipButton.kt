package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.content.Context
import android.util.AttributeSet

import jp.co.garlalio.minkara.minkara.R

class DetailClipButton : LikeButtonForCustomizableSection {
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
     * Starts with the floating clip off drawable until setImage is called.
     */
    override fun init() {
        setBackground(resources.getDrawable(R.drawable.btn_floationg_clip))
    }

    /**
     * true shows the clip on drawable and false the plain one. Only the background changes.
     */
    override fun setImage(isOwnLike: Boolean) {
        setBackground(if (isOwnLike) {
            resources.getDrawable(R.drawable.btn_floationg_clip_on)
        } else {
            resources.getDrawable(R.drawable.btn_floationg_clip)
        })
    }
}
