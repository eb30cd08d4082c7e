/*
 * Holds the display state of one gallery image: its URI, a file extension taken from its display
 * name, a checked flag, a single-mode flag and a selection number label. Every change to check is
 * passed to selectListener together with this item, so the owner can renumber or limit its
 * selection.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.gallery

import android.net.Uri
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class AlbumListItemViewModel(imageUri: Uri?, name: String?, bucketName: String?) {
    var check: ObservableBoolean = ObservableBoolean(false)
    var uri: ObservableField<Uri> = ObservableField()
    var extension = ""
    var single: ObservableBoolean = ObservableBoolean(false)
    var checkNumber: ObservableField<String> = ObservableField()
    var selectListener: SelectListener? = null
    val imageUri = imageUri
    val name = name
    val bucketName = bucketName

    init {
        this.uri.set(imageUri)
        //ファイル名から拡張子を取得
        if (name != null) {
            // Keeps the text after the last dot: "car.photo.jpg" gives "jpg". A name with no dot
            // gives index -1 + 1 = 0, so the whole name is kept.
            extension = name.substring(name.lastIndexOf(".") + 1)
        }

        // The listener is read only when the callback fires, so it can be set after the item is
        // built.
        check.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectListener?.selectItem(check.get(), this@AlbumListItemViewModel)
            }
        })
    }

    //再描画させたい場合に呼び出す　番号変えるときとか
    fun reload() {
        val uri = uri.get()
        // Setting the same URI again would not notify observers, so it is cleared first to force
        // two change events and a redraw.
        this.uri.set(null)
        this.uri.set(uri)
    }

    interface SelectListener {
        fun selectItem(check: Boolean, item: AlbumListItemViewModel)
    }
}
