/*
 * Adds an inputNumber binding attribute that switches an EditText to numeric input when true;
 * false leaves the current input type unchanged.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.text.InputType
import android.widget.EditText

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object ExtEditText {

    @JvmStatic
    @BindingAdapter("inputNumber")
    fun setInputNumber(view: EditText, inputNumber: Boolean) {
        if (inputNumber) {
            view.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}
