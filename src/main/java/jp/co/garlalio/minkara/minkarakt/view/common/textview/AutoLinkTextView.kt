/*
 * A text view that, when its styleable flag asks for it, turns web addresses, email addresses and
 * phone numbers in its text into clickable spans. The flag is read once in the constructor as a
 * bit set. Each setText then scans a plain copy of the text with one regex per enabled kind and
 * attaches a GoToURLSpan, MailSpan or PhoneSpan over every match. A LinkMovementMethod is
 * installed on every setText so taps on those spans are delivered.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import java.util.regex.Pattern

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.extension.urlRegexp
import jp.co.garlalio.minkara.minkarakt.view.SelectableTextView

class AutoLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0) : SelectableTextView(context, attrs, defStyle) {

    private val emailRegex = "[a-zA-Z0-9!#\$%&'*+\\\\/=?^_`{|}~-]+([.][a-zA-Z0-9!#\$%&'*+\\\\/=?^_`{|}~-]+)*@[a-zA-Z0-9]+([-.][a-zA-Z0-9]+)*\\.[a-zA-Z0-9]+([-.][a-zA-Z0-9]+)*"
    private val mobilePhoneRegex = "(070|080|090)-?[0-9]{4}-?[0-9]{4}"
    private val fixedLinePhoneRegex = "0[0-9]-?[0-9]{4}-?[0-9]{4}"
    private val freeDialRegex = "0120-?[0-9]{3}-?[0-9]{3}"

    /**
     * Bit values for flag: web is 1, email 2, phone 4, so a flag of 5 enables web and phone links.
     */
    private val web = 0x01
    private val email = 0x01 shl 1
    private val phone = 0x01 shl 2

    private var flag: Int = 0

    init {
        val na = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView,
                defStyle,0)
        // first attribute of the AutoLinkTextView styleable: bit set of link kinds
        flag = na.getInt(0, 0)
        na.recycle()
        // Text applied by the superclass constructor went through setText while flag was still 0,
        // so it is set again now that the enabled kinds are known.
        if (flag != 0) setText(text)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val s = "$text"
        // An existing SpannableString gets the spans added to it directly; anything else is copied
        // into a new one, while matching always runs on the plain string s.
        val str =
            if (text is SpannableString) text
            else SpannableString(s)
        if ((flag and web) != 0) {
            val webPattern = Pattern.compile(String.urlRegexp()).matcher(s)
            while (webPattern.find()) {
                val txt = webPattern.group()
                val white = webPattern.start()
                val black = webPattern.end()
                str.setSpan(GoToURLSpan(txt), white, black, 0)
            }
        }
        if ((flag and email) != 0) {
            val mailPattern = Pattern.compile(emailRegex).matcher(s)
            while (mailPattern.find()) {
                val mail = mailPattern.group()
                val white = mailPattern.start()
                val black = mailPattern.end()
                str.setSpan(MailSpan(mail), white, black, 0)
            }
        }
        // For example, 090-1234-5678 matches the mobile pattern and 0120-123-456 the free-dial
        // one; the patterns are scanned separately, so overlapping matches each get a span.
        if ((flag and phone) != 0) {
            val mobilePhonePattern = Pattern.compile(mobilePhoneRegex).matcher(s)
            while (mobilePhonePattern.find()) {
                val phn = mobilePhonePattern.group()
                val white = mobilePhonePattern.start()
                val black = mobilePhonePattern.end()
                str.setSpan(PhoneSpan(phn), white, black, 0)
            }
            val fixedLinePhonePattern = Pattern.compile(fixedLinePhoneRegex).matcher(s)
            while (fixedLinePhonePattern.find()) {
                val phn = fixedLinePhonePattern.group()
                val white = fixedLinePhonePattern.start()
                val black = fixedLinePhonePattern.end()
                str.setSpan(PhoneSpan(phn), white, black, 0)
            }
            val freeDialPattern = Pattern.compile(freeDialRegex).matcher(s)
            while (freeDialPattern.find()) {
                val phn = freeDialPattern.group()
                val white = freeDialPattern.start()
                val black = freeDialPattern.end()
                str.setSpan(PhoneSpan(phn), white, black, 0)
            }
        }
        super.setText(str, type)
        super.setMovementMethod(LinkMovementMethod())
    }
}
