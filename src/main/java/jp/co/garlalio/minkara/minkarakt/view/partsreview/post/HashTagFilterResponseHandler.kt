/*
 * Rebuilds the adapter's hashtag suggestion list from a tag API response, then hands that list to
 * the filter and refreshes the adapter.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import android.text.TextUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.TagResponse
import retrofit2.Response

internal class HashTagFilterResponseHandler(
        private val adapter: PostPartsReviewFragment.HashTagSuggestAdapter,
        private val filter: PostPartsReviewFragment.HashTagSuggestAdapter.HashTagFilter
) : (Response<TagResponse>) -> Unit {
    override fun invoke(response: Response<TagResponse>) {
        // The list is cleared first, so a non-200 or empty response leaves no suggestions.
        adapter.suggests.clear()
        if (response.code() == 200) {
            val body = response.body()

            body?.items?.let {
                for (tag in it) {
                    // Tags without a name or a count are skipped, which keeps the non-null
                    // assertion below from throwing.
                    if (TextUtils.isEmpty(tag.tagName) || tag.entryCount == null) continue
                    adapter.suggests.add(adapter.HashTag(tag.tagName!!, tag.entryCount.toString()))
                }
            }
        }

        filter.setResults(adapter.suggests)
        adapter.notifyDataSetChanged()
    }
}
