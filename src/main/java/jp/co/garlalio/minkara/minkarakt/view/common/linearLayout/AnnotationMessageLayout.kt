/*
 * Turns a fixed annotation message into text with two tappable links and reports taps to a
 * listener. On construction it inflates its layout and reads the message TextView's text. It then
 * replaces that text with a SpannableString in which the first match of each keyword carries a
 * ClickableSpan. Each span holds a key, and a tap routes through onClickLink to the matching
 * listener method. setLinkOnClickListener must be called before any link is tapped, because the
 * listener is lateinit and reading it unset throws.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.linearLayout

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.garlalio.minkara.minkara.R
import java.util.regex.Pattern

class AnnotationMessageLayout constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var listener: AnnotationMessageLayoutListener

    /**
     * Each keyword found in the message maps to a key, and the key decides which listener method a
     * tap calls.
     */
    companion object {
        private const val USER_SELECT_TERMS_KEY = "user_select_terms"
        private const val USER_SELECT_GUIDELINE_KEY = "user_select_guideline"
        private const val LINK_TEXT_TERMS_KEYWORD = "利用規約"
        private const val LINK_TEXT_GUIDELINE_KEYWORD = "投稿ガイドライン"
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.common_annotation_message_layout, this)
        // Runs after inflation, so the TextView already holds the text from the layout that the
        // links are built on.
        setSpannableString(view.findViewById(R.id.annotation_message_message))
    }

    fun setLinkOnClickListener(listener: AnnotationMessageLayoutListener) {
        this.listener = listener
    }

    private fun onClickLink(key: String) {
        // A key matching neither constant does nothing.
        when (key) {
            USER_SELECT_TERMS_KEY -> listener.onClickTermsLink()

            USER_SELECT_GUIDELINE_KEY -> listener.onClickGuidelineLink()
        }
    }

    /**
     * テキストを装飾したものをTextViewに設定
     * @param view TextView
     * */
    private fun setSpannableString(view: TextView) {
        // Keyword to key: the keyword is searched for in the text, and the key is what onClickLink
        // receives.
        val linkMap: MutableMap<String, String> = mutableMapOf()
        linkMap[LINK_TEXT_TERMS_KEYWORD] = USER_SELECT_TERMS_KEY
        linkMap[LINK_TEXT_GUIDELINE_KEYWORD] = USER_SELECT_GUIDELINE_KEY

        view.text = createSpannableString(view.text.toString(), linkMap)
        // Without this movement method the TextView would not pass touches to the ClickableSpans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 検索方法などを工夫すれば色々調整可能
     * @param rawString そのまま表示する文字列
     * @return Spannableなオブジェクト
     * */
    private fun createSpannableString(rawString: String, map: MutableMap<String, String>): SpannableString {
        val sp = SpannableString(rawString)
        val entrySet = map.entries
        val defaultStart = 0
        val defaultEnd = 0
        for ((key, value) in entrySet) {
            // The keyword is compiled as a regular expression, and find is called once, so only
            // its first occurrence becomes a link.
            val matcher = Pattern.compile(key).matcher(rawString)
            val start: Int
            val end: Int
            if (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
            } else {
                // A keyword absent from the text gets the range 0 to 0, an empty span that covers
                // no characters.
                start = defaultStart
                end = defaultEnd
            }

            // 区分ごとに処理するクリックリスナー
            class Click : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickLink(value)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.link_color)
                    // 下線を付けない
                    ds.isUnderlineText = false
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            sp.setSpan(Click(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sp
    }
}
