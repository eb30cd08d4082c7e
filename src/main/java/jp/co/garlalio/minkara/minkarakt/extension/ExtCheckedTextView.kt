/*
 * Provides two-way data binding for android:checked on CheckedTextView. Clicking the view toggles
 * the check and then notifies the binding, which reads the new value back through getMyChecked.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.widget.CheckedTextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("android:checked")
fun CheckedTextView.setMyChecked(checked: Boolean) {
    isChecked = checked
}

@InverseBindingAdapter(attribute = "android:checked")
fun CheckedTextView.getMyChecked() = isChecked

@BindingAdapter("android:checkedAttrChanged")
fun CheckedTextView.setChakedChangeListener(listener: InverseBindingListener?) {
    if (listener == null) {
        // A null listener removes whatever click listener the view had.
        setOnClickListener(null)
    } else {
        setOnClickListener {
            isChecked = !isChecked
            listener.onChange()
        }
    }
}
