/*
 * Event value carrying a single string, with data-class equality.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class BackgroundEvent(val str: String)
