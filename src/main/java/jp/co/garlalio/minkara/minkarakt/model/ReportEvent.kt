/*
 * An immutable event carrying one message string; equality compares that string.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class ReportEvent(val innerMessage: String)
