/*
 * Binding adapters that fill a LinearLayout from a list by delegating to LinearLayoutUtils.bind.
 * Each one passes the row layout to inflate and the BR.viewModel variable id.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UploadedImage
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.LinearLayoutUtils

import kotlin.jvm.JvmStatic

object ExtLinearLayout {

    /**
     * The two adapters differ only in element type and row layout, so a new list attribute can
     * follow the same pattern.
     */
    @JvmStatic
    @BindingAdapter("uploadImages")
    fun bindUploadImages(view: LinearLayout, list: List<UploadedImage>) {
        LinearLayoutUtils.bind(view, list, BR.viewModel, R.layout.item_upload_image)
    }

    @JvmStatic
    @BindingAdapter("reply")
    fun bindReply(view: LinearLayout, list: List<CommentGetResponse.Comments.Reply>) {
        LinearLayoutUtils.bind(view, list, BR.viewModel, R.layout.item_review_reply)
    }

}
