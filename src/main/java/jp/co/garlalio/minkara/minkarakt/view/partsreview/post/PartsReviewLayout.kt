/*
 * Data-binding adapters for the parts-review post screen. They turn link items into relation rows,
 * and bind selected hashtags to a flow layout. They connect the hashtag suggestion adapter to an
 * autocomplete field and load parts images. When an image cannot be shown, a drawable is looked up
 * by category id from an XML resource.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.DataBindingRecyclerViewUtils
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.DataBindingFlowLayoutUtils
import jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow.FlowLayout
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.RelationPartsListItem
import kotlin.jvm.JvmStatic
import org.xmlpull.v1.XmlPullParser
import rx.subjects.BehaviorSubject

object PartsReviewLayout {

    @JvmStatic
    @BindingAdapter("postOrClipListItem")
    fun setPostOrClipList(view: RecyclerView, listItem: MutableList<LinkItem>) {
        // Each LinkItem gets its own BehaviorSubject. When a row fires it, the matching item is
        // removed from the caller's mutable list. The list of built rows is not changed.
        val list = listItem.map { item ->
            val removeOfficeArticleList = BehaviorSubject.create<Void>()
            removeOfficeArticleList.subscribe {
                listItem.remove(item)
            }

            RelationPartsListItem(
                item.contentImage?.url,
                item.title,
                removeOfficeArticleList,
                item.userName,
                item.contentType)
        }.toList()
        DataBindingRecyclerViewUtils.bind(
            view,
            list,
            BR.viewModel,
            R.layout.item_relation_articles)
    }

    @JvmStatic
    @BindingAdapter("hashTagListItem")
    fun setHashTagListItem(view: FlowLayout, hashTagListItem: List<HashTagListItem>) {
        // view.tag marks the FlowLayout as already bound. Only the first call binds, so later
        // values passed for the same view are ignored.
        if (view.tag != true) {
            view.tag = true
            DataBindingFlowLayoutUtils.bind(
                view,
                hashTagListItem,
                BR.viewModel,
                R.layout.item_selected_hash_tag)
        }
    }

    @JvmStatic
    @BindingAdapter("hashTagSuggestAdapter")
    fun setHashTagSuggestAdapter(view: AutoCompleteTextView, adapter: PostPartsReviewFragment.HashTagSuggestAdapter) {
        view.setAdapter(adapter)
        // The picked suggestion's position goes to the adapter, then the typed text is cleared for
        // the next tag.
        view.setOnItemClickListener { _, _, position, _ ->
            adapter.addTag(position)
            view.text.clear()
        }
    }

    @JvmStatic
    @BindingAdapter("partsWordSearchImageUrl", "partsCategoryImage")
    fun setPartsWordSearchImageUrl(view: ImageView, partsWordSearchImageUrl: String?, categoryId: Int?) {
        // A null or empty url goes straight to the category drawable. For example, url "" with
        // categoryId 3 calls setPartsCategoryImage directly. A non-empty url is loaded remotely
        // and falls back to the same drawable only if loading fails.
        if (partsWordSearchImageUrl?.isNotEmpty() == true) {
            Picasso.get()
                .load(partsWordSearchImageUrl)
                .into(view, object : Callback {
                    override fun onSuccess() {
                    }
                    override fun onError(e: Exception) {
                        setPartsCategoryImage(view, categoryId)
                    }
                })
        } else {
            setPartsCategoryImage(view, categoryId)
        }
    }

    @JvmStatic
    @BindingAdapter("partsCategoryImage")
    fun setPartsCategoryImage(view: ImageView, categoryId: Int?) {
        // A null categoryId leaves the view unchanged.
        categoryId?.let {
            val resources = view.resources
            // Category ids map to drawable names through bundle extras in an XML resource, which
            // is parsed again on every call.
            val parser = resources.getXml(R.xml.extras_parts_category)

            // Advance to the first start tag before reading the bundle extras
            var eventType = parser.next()
            while (eventType != XmlPullParser.START_TAG) {
                eventType = parser.next()
            }

            val extra = Bundle()
            try {
                // The finally block closes the parser even when parsing throws.
                resources.parseBundleExtras(parser, extra)
            } finally {
                parser.close()
            }

            // The key is the id as a string, so 12 looks up "12". The value is a drawable name
            // resolved in the app package. A missing key leaves the current image as is.
            extra.getString(categoryId.toString())?.also {
                view.setImageResource(view.resources.getIdentifier(it, "drawable", App.context.packageName))
            }
        }
    }


    @JvmStatic
    @BindingAdapter("annotationMessageLayoutListener")
    fun setAnnotationMessageLayoutListener(view: AnnotationMessageLayout, listener: AnnotationMessageLayoutListener) {
        view.setLinkOnClickListener(listener)
    }
}
