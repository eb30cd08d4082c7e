/*
 * Event payload holding a single string named str; equality is by value.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class UpGradeEvent(val str: String)
