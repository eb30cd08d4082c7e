/*
 * Event that wraps a Throwable together with an isIgnore flag for receivers to check.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class ThrowableEvent(val isIgnore: Boolean, val throwable: Throwable)
