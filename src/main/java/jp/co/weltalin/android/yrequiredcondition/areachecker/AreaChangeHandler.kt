/*
 * Callback through which each created FragmentActivity learns the latest area type. It may be
 * called repeatedly, or never.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.fragment.app.FragmentActivity

fun interface AreaChangeHandler {
    /**
     * エリアの変更の通知をするためのハンドラーです。
     * ただしこのメソッドが呼び出されないケースも存在しており、
     * アプリ側はこのメソッドが呼び出されない場合でも[CurrentAreaEvent]から常に最新の状態を取得できる必要があります。
     *
     * このファンクションが複数のActivityから呼び出されるケースと、一度も呼び出されないケースがあるので注意してください。
     **/
    fun onUpdateCurrentArea(activity: FragmentActivity, areaType: AreaType)
}
