/*
 * Declares an empty object with no members.
 */
package jp.co.garlalio.minkara.minkarakt.extension

object ExtCalendar
