/*
 * Shows hashtag suggestions for a text field as the user types. The filter drops any pending
 * request, then asks TagRepository for recommended tags using the typed text without its "#"
 * prefix. The request runs on an io thread and its result arrives on the main thread. The success
 * callback refills suggests, records currentWord and notifies the adapter, and getView then draws
 * each tag with the typed word in bold and its entry count. Empty input clears the list on the
 * main thread without a request.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview.tag

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import androidx.core.text.HtmlCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.removePrefixAll
import jp.co.garlalio.minkara.minkarakt.model.repository.TagRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.TagResponse

import retrofit2.Response

/**
 * Tagリスト表示用TagSuggestAdapter
 */
class HashTagSuggestAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {

    // HashTagリスト
    private val suggests = ArrayList<HashTag>()

    // HashTagFilter
    private var filter: HashTagFilter? = null

    // TagRepository
    private var tagRepository: TagRepository = TagRepository(App.getInstance().minkaraComponent.minkaraAPI())

    // 入力中の単語
    var currentWord = ""

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // A new row is inflated on every call and convertView is not reused. Both the tag and
        // currentWord are HTML-escaped, and Regex.escape makes the word match literally. Every
        // case-insensitive match is wrapped in <b>, so tag "CarWash" with currentWord "car" shows
        // "<b>Car</b>Wash".
        val view = inflater.inflate(R.layout.hashtag_suggest_cell, null)
        (view.findViewById(R.id.hash_tag_name) as TextView).text = HtmlCompat.fromHtml(TextUtils.htmlEncode(suggests[position].tag).replace(Regex.escape(TextUtils.htmlEncode(currentWord)).toRegex(RegexOption.IGNORE_CASE), { matchResult -> "<b>${matchResult.value}</b>" } ), HtmlCompat.FROM_HTML_MODE_COMPACT)
        (view.findViewById(R.id.hash_tag_count) as TextView).text = context.getString(R.string.parts_review_search_tag_count, suggests[position].count)
        return view
    }

    /**
     * サジェストアイテムの数を返却
     */
    override fun getCount(): Int {
        return suggests.size
    }

    /**
     * サジェストアイテムを取得
     */
    override fun getItem(position: Int): String? {
        // A position at or past the list size gives null instead of throwing.
        return if (position >= count) null else suggests[position].tag
    }

    /**
     * アイテムのフィルタリング
     */
    override fun getFilter(): Filter {
        // Returns the stored filter when it is set, and otherwise builds a new HashTagFilter.
        return if (filter == null) HashTagFilter() else filter!!
    }

    /**
     * The entry count is kept as text and passed straight to the count format string.
     */
    inner class HashTag(val tag: String, val count: String)

    /**
     * HashTagFilter
     */
    inner class HashTagFilter : Filter() {

        /**
         * One FilterResults object is shared by every call and is filled in later by the
         * main-thread callbacks.
         */
        private val filterResults: FilterResults = FilterResults()
        /**
         * Holds the running request so that the next performFiltering call can dispose it.
         */
        var task: Disposable? = null

        @Synchronized
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Disposing the older request keeps its response from overwriting suggestions for
            // newer text.
            task?.dispose()

            if (!TextUtils.isEmpty(constraint)) {
                task = tagRepository.getRecommendTag(constraint.toString().removePrefixAll("#"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            //エラーが発生した場合は何もしない
                        }
                        .subscribe(
                                // success
                                { response: Response<TagResponse> ->
                                    currentWord = constraint.toString().removePrefixAll("#")
                                    // The list is cleared before it is refilled. Any status other
                                    // than 200 therefore leaves it empty.
                                    this@HashTagSuggestAdapter.suggests.clear()
                                    if (response.code() == 200) {
                                        response.body()?.items?.let {
                                            for (tag in it) {
                                                // Entries with an empty name or a null count are
                                                // skipped.
                                                if (!TextUtils.isEmpty(tag.tagName) && tag.entryCount != null) {
                                                    this@HashTagSuggestAdapter.suggests.add(HashTag(tag.tagName!!, tag.entryCount.toString()))
                                                }
                                            }
                                        }
                                    }
                                    filterResults.apply {
                                        values = this@HashTagSuggestAdapter.suggests
                                        count = this@HashTagSuggestAdapter.suggests.size
                                    }
                                    // The list changes here rather than in publishResults, so the
                                    // adapter is notified directly.
                                    this@HashTagSuggestAdapter.notifyDataSetChanged()
                                },
                                // error
                                {
                                    // 何もしない
                                }
                        )
            } else {
                // Empty input clears the suggestions on the main thread and sends no request.
                AndroidSchedulers.mainThread().scheduleDirect {
                    this@HashTagSuggestAdapter.suggests.clear()
                    filterResults.apply {
                        values = this@HashTagSuggestAdapter.suggests
                        count = this@HashTagSuggestAdapter.suggests.size
                    }
                    this@HashTagSuggestAdapter.notifyDataSetChanged()
                }
            }
            // Returns at once, before the request finishes, so filterResults still holds values
            // from an earlier callback.
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results!!.count >= 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
