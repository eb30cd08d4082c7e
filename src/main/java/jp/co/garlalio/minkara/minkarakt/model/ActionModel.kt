/*
 * Immutable value holding a single action string, compared by value.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class ActionModel(val action:String)
