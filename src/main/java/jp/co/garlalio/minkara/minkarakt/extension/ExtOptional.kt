/*
 * Wraps a value that may be null; get() throws when empty, while getOrNull() returns null instead.
 */
package jp.co.garlalio.minkara.minkarakt.extension

class ExtOptional<T> private constructor(private val value: T?) {

    private constructor() : this(null)

    fun get(): T =
        value!!

    fun getOrNull(): T? = value

    companion object {
        fun <T> of(value: T): ExtOptional<T> = ExtOptional(value)
        /**
         * A null value yields the empty instance.
         */
        fun <T> ofNullable(value: T?): ExtOptional<T> = if (value != null) ExtOptional(value) else ExtOptional()
    }
}
