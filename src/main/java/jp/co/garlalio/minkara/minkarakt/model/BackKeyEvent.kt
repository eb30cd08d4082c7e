/*
 * Event value carrying one boolean select flag, with data-class equality.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class BackKeyEvent(val select: Boolean)
