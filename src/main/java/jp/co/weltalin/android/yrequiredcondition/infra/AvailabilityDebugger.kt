/*
 * Debug hook holding raw area header text, which simulateAreaType sets and resetSimulatedAreaType
 * clears.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType

/**
 * デバッグ用クラス
 */
interface AvailabilityDebugger {
    var value: String?
    fun simulateAreaType(type: AreaType)
    fun resetSimulatedAreaType()
}
