/*
 * Immutable pair of an integer variableId and a layout resource id.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import androidx.annotation.LayoutRes

class VariableLayoutPair(val variableId: Int, @LayoutRes val layoutId: Int)
