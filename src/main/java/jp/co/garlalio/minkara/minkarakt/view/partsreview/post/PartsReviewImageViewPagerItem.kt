/*
 * Pager item that exposes its url as observable text for binding, set once at creation.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import androidx.databinding.ObservableField

class PartsReviewImageViewPagerItem(val url: String) {
    var text: ObservableField<String> = ObservableField()

    init {
        this.text.set(url)
    }
}
