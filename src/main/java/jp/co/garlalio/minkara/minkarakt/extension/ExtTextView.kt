/*
 * Binding adapters that style TextView content: one turns the first occurrence of a string into a
 * bold, link-colored tap target that emits that string as a Uri to a subject, one rewrites numeric
 * mentions in reply text to user names and highlights them, one highlights every occurrence of a
 * pattern in red bold, one forwards URL taps to a subject, and one renders HTML. Styled text is
 * built in a SpannableStringBuilder and set as its subSequence, so the view receives a Spanned
 * copy that carries the spans.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.lib.MutableLinkMovementMethod
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse

import rx.subjects.PublishSubject

object ExtTextView {
    @JvmStatic
    @BindingAdapter("textCompat")
    fun setTextCompat(textView: TextView, stringResourceId: Int) {
        // The integer is resolved as a string resource, so it must be a valid string id or the
        // call throws.
        textView.setText(stringResourceId)
    }

    @JvmStatic
    @BindingAdapter("onePointLinkPattern", "urlLinkClickEvent")
    fun setLinkWebPink(textView: TextView, pattern: String?, urlLinkClickEvent: PublishSubject<Uri>) {
        if (!TextUtils.isEmpty(pattern)) {
            // Only the first occurrence is linked, and a null or empty pattern leaves the text and
            // movement method untouched.
            val index = textView.text.indexOf(pattern!!, 0)
            // パターンが本文に含まれない場合は何もしない
            if (index < 0) return
            val endIndex = index + pattern!!.length
            val linkTextColor = textView.context.resources.getColor(R.color.link_color)
            val spanBuilder: SpannableStringBuilder = SpannableStringBuilder(textView.text)

            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The Uri is parsed from the pattern itself, so the same string serves as both
                    // the matched text and the link target.
                    urlLinkClickEvent.onNext(Uri.parse(pattern))
                }
            }

            // リンクの装飾
            spanBuilder.setSpan(span, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)  // Span:リンク化する範囲(文字index)
            spanBuilder.setSpan(ForegroundColorSpan(linkTextColor), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字色:リンク色
            spanBuilder.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字スタイル:太字

            textView.text = spanBuilder.subSequence(0, spanBuilder.length)
            // 内部リンクをタップ可能にするために手動で設定
            textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("replyComment", "mentionUsers")
    fun setReplyComment(textView: TextView, pattern: String?, mentionUsers: List<CommentGetResponse.Comments.MentionUsers>?) {
        // A null or empty pattern leaves the view's text unchanged; with no mention users the text
        // is set as is, without spans.
        if (!TextUtils.isEmpty(pattern)) {
            if (mentionUsers.isNullOrEmpty()) {
                textView.text = pattern
                return
            }

            //返信コメントのメンション規則は @userId に対し、表示は @userName を表示したいので書き換える
            //"hoge@4567" -> リプライコメントの本文では"@4567"という感じでメンションコメントが入っているので"@4567 "をスペースをつけて@userNameに変更する
            //"farm@1234" -> メンションコメント単品で入っている場合、 " @1234 "を@farmに変換する
            var flag = false
            var text = pattern!!
            for (user in mentionUsers) {
                //返信コメントで中語数字の場合だけ、置き換えるのが本来意図
                val target = " @${user.userId} "
                // Every listed user must have a non-null userName, whether or not their id
                // appears, because the force unwrap runs for each of them.
                val normal = "@${user.userName!!}"

                if (text.indexOf(target, 0) != -1) {    //中語数字のリプライコメントを置き換え
                    text = text.replace(target, normal)
                    flag = true
                }
            }

            val spanBuilder: SpannableStringBuilder = SpannableStringBuilder(text)
            // Highlighting runs only if at least one replacement happened; it then colors every
            // occurrence of each user's @userName, including names that were already in the text
            // before replacement.
            if (flag) {
                //置き換え対象のメンションコメントがあれば、色・太字化の処理へ
                //なかったらセットしてreturn
                for (user in mentionUsers) {
                    //ここでの "@"はuserNameなので置換前の状態の値だけとスパンを付ければ問題ないと思われる
                    val word = "@${user.userName!!}"

                    var start = 0
                    if (text.indexOf(word, 0) != -1) {
                        //同じ文字列がひとつとは限らないので range はinタグのあとにセットされている値に分割して数を検知する
                        val range = text.split(word)
                        // split yields one more piece than there are occurrences, so the last
                        // search returns -1 and is skipped. Example: "@farm a @farm" splits into 3
                        // pieces; the searches find 0 and 8, then -1.
                        for (i in range.indices) {
                            val index = text.indexOf(word, start) //探索開始位置を"前回見つかった箇所の直後"にセットする（同じ文字列が複数あることもあるので）
                            val endIndex = index + word.length
                            start = endIndex //開始位置を次回のために更新
                            if (index > -1) {   //indexOfで見つかったのみ
                                spanBuilder.setSpan(ForegroundColorSpan(Color.RED), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字色:赤色
                                spanBuilder.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字スタイル:太字
                            }
                        }
                    }
                }
            }
            textView.text = spanBuilder.subSequence(0, spanBuilder.length)
        }
    }

    @JvmStatic
    @BindingAdapter("text", "pattern")
    fun setTextPattern(textView: TextView, aCharacter: String, pattern: String?) {
        val spanBuilder: SpannableStringBuilder = SpannableStringBuilder(aCharacter)
        spanBuilder.clearSpans()
        // Plain text is set first, so an earlier highlight is cleared even when the pattern is
        // empty or not found.
        textView.text = spanBuilder.subSequence(0, spanBuilder.length)
        if (!TextUtils.isEmpty(pattern) && (aCharacter.indexOf(pattern!!, 0) >= 0)) {
            val spanBuilder = SpannableStringBuilder(aCharacter)

            val range = aCharacter.split(pattern)
            var start = 0
            for (i in range.indices) {
                // Example: "abcab" with pattern "ab" splits into 3 pieces; searches from 0, 2 and
                // 5 find 0, 3 and -1.
                val index = aCharacter.indexOf(pattern, start)
                val endIndex = index + pattern.length
                start = endIndex
                if (index > -1) {   // indexOfで見つかったのみ
                    spanBuilder.setSpan(ForegroundColorSpan(Color.RED), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字色:赤色
                    spanBuilder.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)   // 文字スタイル:太字
                }
            }
            textView.text = spanBuilder.subSequence(0, spanBuilder.length)
        }
    }

    @JvmStatic
    @BindingAdapter("urlLinkClickEvent")
    fun setMovementMethod(textView: TextView, urlLinkClickEvent: PublishSubject<Uri>) {
        // Each URI handed to the listener is pushed to the subject. setLinkWebPink also assigns a
        // movement method, so on one view whichever adapter runs later replaces the other's.
        val movementMethod = MutableLinkMovementMethod()
        movementMethod.setOnUrlClickListener { _, uri -> urlLinkClickEvent.onNext(uri) }
        textView.movementMethod = movementMethod
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun setHtmlText(textView: TextView, htmlString: String?) {
        // A null string leaves the existing text in place.
        if (htmlString == null) {
            return
        }

        // Compact mode separates block-level elements with single line breaks.
        val flags = HtmlCompat.FROM_HTML_MODE_COMPACT

        textView.text = HtmlCompat.fromHtml(htmlString, flags)
    }
}
