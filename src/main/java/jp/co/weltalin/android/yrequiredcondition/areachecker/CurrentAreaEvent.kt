/*
 * Holds the latest area type in LiveData. Publish may be called from any thread; if several posts
 * come quickly, observers on the main thread see only the last one.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 現在のエリア情報を保持するイベントトリガ
 * `publish`で、いつでもエリア情報を更新することができます。
 **/
class CurrentAreaEvent {
    private val _currentArea = MutableLiveData<AreaType>()

    /**
     * エリア情報の変更を通知するためのイベントを購読します。
     **/
    val currentArea: LiveData<AreaType> = _currentArea

    /**
     * エリア情報を更新します。
     **/
    fun publish(areaType: AreaType) {
        _currentArea.postValue(areaType)
    }
}
