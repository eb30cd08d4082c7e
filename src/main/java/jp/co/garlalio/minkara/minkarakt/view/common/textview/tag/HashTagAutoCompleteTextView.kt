/*
 * An auto-complete field for hashtags that shows suggestions from HashTagSuggestAdapter. It strips
 * every space, full-width space, tab and line break from its text as it is typed or pasted. Item
 * clicks can be bound through the data binding attribute onItemClickEvent. Each click is then
 * forwarded, wrapped with the view and its position, to an Rx PublishSubject.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview.tag

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView

import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkara.R

import rx.subjects.PublishSubject

class HashTagAutoCompleteTextView : AutoCompleteTextView, TextWatcher {

    class ItemClickEventBean(var tagView: HashTagAutoCompleteTextView, var parent: AdapterView<*>, var view: View, var position: Int, var id: Long)

    constructor(context: Context): super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) { initView(context) }

    private fun initView(context: Context) {
        setAdapter(HashTagSuggestAdapter(context, R.layout.hashtag_suggest_cell))
        addTextChangedListener(this)
    }

    // 複数行のtextを複数入力された場合に備えた対応
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The regex reads DELIMITER's escapes, so the class matches those five characters; pasting
        // "car parts" leaves "carparts".
        val regex = "[$DELIMITER]".toRegex()
        if (regex.containsMatchIn(s.toString())) {
            // Replacing the text fires onTextChanged again, which finds no delimiter and stops.
            text.replace(0, text.length, regex.split(text)
                    .fold("") { acc, elem -> acc + elem })
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    companion object {
        const val DELIMITER = " 　\\t\\r\\n"
        const val REGEX_DELIMITER = "( |　|\\t|\\r|\\n)"

        @JvmStatic
        @BindingAdapter("onItemClickEvent")
        fun setOnItemClickEvent(tagView: HashTagAutoCompleteTextView, onItemClickEvent: PublishSubject<ItemClickEventBean>) {
            // Each call replaces any earlier item click listener.
            tagView.setOnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long -> onItemClickEvent.onNext(ItemClickEventBean(tagView, parent, view, position, id)) }
        }
    }
}
