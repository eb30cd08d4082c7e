/*
 * Immutable value grouping two Boolean navigation flags with a container resource id.
 */
package jp.co.garlalio.minkara.minkarakt.model.url

data class NavigatorOptions(
    val isAddNewTaskFlag: Boolean,
    val isUrlWebview: Boolean,
    val containerResId: Int
)
