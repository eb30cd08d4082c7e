/*
 * Holds one hashtag for a list row, with an optional observable display pattern and optional
 * delegates. selectTag and removeTag do not call the delegates: they push this item through
 * PublishSubjects. Only subscribers attached before the call receive the event.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import androidx.databinding.ObservableField
import rx.subjects.PublishSubject

class HashTagListItem(
    var tag: String
){
    var pattern = ObservableField<String>()
    var delegate: Delegate? = null
    var selectedDelegate: SelectedDelegate? = null
    /**
     * A fresh subject is created per item, so a subscriber must attach to each item separately.
     */
    var selectTagEvent: PublishSubject<HashTagListItem> = PublishSubject.create<HashTagListItem>()
    var removeTagEvent: PublishSubject<HashTagListItem> = PublishSubject.create<HashTagListItem>()

    interface Delegate {
        fun selectTag(item: HashTagListItem)
        fun removeTag(item: HashTagListItem)
    }

    interface SelectedDelegate {
        fun removeTag(item: HashTagListItem)
    }

    /**
     * Each secondary constructor sets one optional extra on top of the tag. A bare null first
     * argument is ambiguous between the Delegate and SelectedDelegate constructors.
     */
    constructor(tag: String, pattern: String?) : this(tag = tag) {
        this.pattern.set(pattern)
    }

    constructor(delegate: Delegate?, tag: String) : this(tag = tag) {
        this.delegate = delegate
    }

    constructor(selectedDelegate: SelectedDelegate?, tag: String) : this(tag = tag) {
        this.selectedDelegate = selectedDelegate
    }

    fun setListener(delegate: Delegate) {
        this.delegate = delegate
    }

    fun selectTag() {
        selectTagEvent.onNext(this)
    }

    fun removeTag() {
        removeTagEvent.onNext(this)
    }
}
