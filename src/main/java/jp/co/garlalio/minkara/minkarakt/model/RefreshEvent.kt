/*
 * An immutable event whose equality compares only its one string.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class RefreshEvent(val str: String)
