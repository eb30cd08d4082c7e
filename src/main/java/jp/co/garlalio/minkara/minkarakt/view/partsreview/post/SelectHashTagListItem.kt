/*
 * Holds a selected hashtag and asks its delegate to remove it; nothing happens once the delegate
 * is null.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

class SelectHashTagListItem(
    var tag: String,
    delegate: Delegate) {

    var delegate: Delegate? = delegate

    interface Delegate {
        fun removeTag(item: SelectHashTagListItem)
    }

    fun removeTag() {
        delegate?.removeTag(this)
    }
}
