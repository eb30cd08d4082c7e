/*
 * Keeps the simulated area header text in memory, where null means no simulation.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType

class DefaultAvailabilityDebugger : AvailabilityDebugger {
    var debugValue: String? = null
        private set

    override var value: String?
        get() = debugValue
        set(value) { debugValue = value }

    override fun simulateAreaType(type: AreaType) {
        // Builds text in the form the parser accepts; for example, a type value of 3 gives "r=3".
        value = "${ResponseHeaderParser.EXTRA_AREA_RESULT}${type.value}"
    }

    override fun resetSimulatedAreaType() {
        value = null
    }
}
