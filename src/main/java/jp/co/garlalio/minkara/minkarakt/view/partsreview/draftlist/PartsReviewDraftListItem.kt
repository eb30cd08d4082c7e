/*
 * Turns a stored draft into one row of the draft list. It parses the draft JSON into a
 * PartsReviewLocalItem to pick an image, falls back to a placeholder title, and formats the edit
 * time as text. Rows sort by that formatted text.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.google.gson.Gson
import java.util.Date
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.DateUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

class PartsReviewDraftListItem(var partsReviewDraft: DraftItem,
                                              var draft: Boolean,
                                              imageUrl: String?
) : Comparable<PartsReviewDraftListItem> {

    var imageUrl: String? = null
    var title: String
    var subTitle: String
    var editMode: ObservableBoolean = ObservableBoolean(false)

    var editDateAt: String

    init {
        val item = Gson().fromJson(partsReviewDraft.draftJson, PartsReviewLocalItem::class.java)
        // Order of precedence: the imageUrl argument, then the local main image path, then the
        // main image URL.
        this.imageUrl = imageUrl ?: (if (item.localMainImagePath == null) item.mainImageUrl else item.localMainImagePath)
        // TextUtils.isEmpty treats null and an empty string alike, so both show the not-input
        // resource string.
        title = if (TextUtils.isEmpty(partsReviewDraft.saveTitle)) {
            App.context.getString(R.string.draft_parts_title_not_input)
        } else {
            partsReviewDraft.saveTitle!!
        }
        subTitle = partsReviewDraft.saveMainText
        // editDateAt is in epoch milliseconds and must not be null, or `!!` throws.
        editDateAt = DateUtils.toString(Date(partsReviewDraft.editDateAt!!), "yyyy/MM/dd HH:mm:ss")
    }

    override fun compareTo(other: PartsReviewDraftListItem): Int {
        // The pattern is fixed width and zero-padded from year down to second, so comparing the
        // strings character by character gives time order, to the second.
        return editDateAt.compareTo(other.editDateAt)
    }
}
