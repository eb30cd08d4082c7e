/*
 * Lets two-way binding pair a nullable Boolean with a plain Boolean, reading null as false.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.setting

import androidx.databinding.InverseMethod

/**
 * 
 *  SwitchをバインディングするときにBoolean型のobservableFiledを扱うときに必要になる。
 * 
 */
object SafeUnbox {

    @InverseMethod(value = "box")
    @JvmStatic
    fun unbox(boxed: Boolean?): Boolean {
        return boxed ?: false
    }

    @JvmStatic
    fun box(unboxed: Boolean): Boolean? {
        return unboxed
    }
}
