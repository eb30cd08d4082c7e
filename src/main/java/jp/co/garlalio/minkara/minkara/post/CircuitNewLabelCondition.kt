/*
 * Decides whether the circuit-post NEW label shows. It returns false when the stored user id is
 * empty, and otherwise true only while the current time is before a fixed expiry day built with
 * Calendar.
 */
package jp.co.garlalio.minkara.minkara.post

import io.realm.Realm

import java.util.Calendar

import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils

/**
 * サーキット投稿の「NEW」ラベル表示条件
 * ・ログイン済み
 * ・期間中
 */
class CircuitNewLabelCondition {
    companion object {
        fun isNew(): Boolean {
            return if (StringUtils.isEmpty(PrefUtils.getUserId(Realm.getApplicationContext()))) {
                // 未ログイン
                false
            } else {
                val expireDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2025)
                    set(Calendar.MONTH, Calendar.JULY)
                    set(Calendar.DAY_OF_MONTH, 17)
                }
                // 期限（2025/07/17）より前であれば適用
                val now = Calendar.getInstance().timeInMillis
                // Compares epoch milliseconds, so the result turns false from the expiry instant
                // onward.
                now < expireDate.timeInMillis
            }
        }
    }
}
