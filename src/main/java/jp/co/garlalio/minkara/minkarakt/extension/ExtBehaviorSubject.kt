/*
 * Declares an object with no members, state or behaviour.
 */
package jp.co.garlalio.minkara.minkarakt.extension

object ExtBehaviorSubject {

}
