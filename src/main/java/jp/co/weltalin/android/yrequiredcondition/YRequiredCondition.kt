/*
 * Entry point that connects area change handlers to each FragmentActivity the app creates after
 * setup. Both setup overloads end in the vararg one. It wraps the shared currentAreaEvent and the
 * handlers in an AreaChangedResponder and registers that responder on the Application. From then
 * on, each value published to the event reaches the handlers.
 */
package jp.co.weltalin.android.yrequiredcondition

import android.app.Application

import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangeHandler
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaChangedResponder
import jp.co.weltalin.android.yrequiredcondition.areachecker.CurrentAreaEvent
import jp.co.weltalin.android.yrequiredcondition.areachecker.DefaultAreaChangeHandler
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration

object YRequiredCondition {

    /**
     * 一度呼び出せば利用可能エリア判定、通知を行う。
     * 渡されたすべてのハンドラーにエリアの変更を通知する。
     **/
    fun setup(
        application: Application,
        vararg areaChangeHandlers: AreaChangeHandler = arrayOf(
            DefaultAreaChangeHandler(AvailableAreaCheckConfiguration(application))
        )
    ) {
        val responder = AreaChangedResponder(
            currentAreaEvent = currentAreaEvent,
            areaChangeHandlers = areaChangeHandlers
        )
        responder.registerActivityLifecycleCallback(application)
    }

    /**
     * アラートパラメータを指定して、すべて内製UIを活用して通知させる
     **/
    @JvmOverloads
    fun setup(
        application: Application,
        areaCheckConfig: AvailableAreaCheckConfiguration = AvailableAreaCheckConfiguration(application),
        areaChangeHandler: AreaChangeHandler = DefaultAreaChangeHandler(areaCheckConfig)
    ) {
        // Passes the one handler as a single-element vararg, so this path notifies only that
        // handler.
        setup(application, areaChangeHandler)
    }

    /**
     * 現在のエリア情報を保持するイベントトリガです。
     **/
    val currentAreaEvent = CurrentAreaEvent()
}
