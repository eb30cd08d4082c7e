/*
 * A LinearLayout that carries a video id and a start position in seconds; the two shorter
 * constructors delegate to the three-argument one with a null attribute set and a zero default
 * style.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class YoutubePlayerLinearLayout: LinearLayout {

    var startSeconds: Float = 0f
    var videoId: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int): super(context, attrs, defStyleAttr) {}
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}
    constructor(context: Context): this(context, null, 0) {}
}
