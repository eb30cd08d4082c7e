/*
 * Holds hashtag state for a screen and turns text typed into an autocomplete field into add-tag
 * events. onClickAddHashTag reads the field, passes it through removePrefixAll with "#", emits any
 * non-empty result on addHashTagEvent for subscribers, then clears the field. The observable lists
 * and the item-click subject are public state for binding and subscribers. application and
 * lifecycle are lateinit, so reading either before assignment throws.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

import android.app.Application
import android.text.TextUtils
import android.widget.AutoCompleteTextView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.extension.removePrefixAll
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter
import jp.co.garlalio.minkara.minkarakt.view.common.textview.tag.HashTagAutoCompleteTextView
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import rx.subjects.PublishSubject

class HashTagViewModel @Inject constructor() : BaseViewModel<VoidNavigator>(), LifecycleObserver {

    companion object {}

    lateinit var application: Application

    private val TAG = "HashTagViewModel"

    lateinit var lifecycle : Lifecycle

    //
    // Properties
    //
    var itemList = ObservableArrayList<ListItemForCustomizableAdapter>()

    /**
     * A plain ArrayList, unlike tags and itemList, so data binding is not notified when it
     * changes.
     */
    var inputTags = arrayListOf<String>()

    var tags: ObservableList<HashTagListItem> = ObservableArrayList()

    /**
     * PublishSubject only delivers events emitted after a subscriber attaches; earlier clicks are
     * not replayed.
     */
    var hashTagItemClickEvent: PublishSubject<HashTagAutoCompleteTextView.ItemClickEventBean> = PublishSubject.create()

    var addHashTagEvent: PublishSubject<String> = PublishSubject.create()

    var maxNumberOfHashTag = 5

    var hashTagMaxStringLength = 30

    fun onClickAddHashTag(view: AutoCompleteTextView) {
        val value = view.text.toString().removePrefixAll("#")
        // isEmpty is true for an empty result, so input that becomes empty emits nothing and the
        // field keeps its text.
        if (!TextUtils.isEmpty(value)) {
            addHashTagEvent.onNext(value)
            // Cleared only after onNext returns, so subscribers can still read the field.
            view.text.clear()
        }
    }

    //
    // Lifecycle
    //
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }


}
