/*
 * Proceeds each request down the OkHttp chain, lets the checker derive an AreaType from the
 * response and publishes that type to the current-area event. The response itself is returned
 * unchanged.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import jp.co.weltalin.android.yrequiredcondition.YRequiredCondition
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType
import jp.co.weltalin.android.yrequiredcondition.areachecker.CurrentAreaEvent
import jp.co.weltalin.android.yrequiredcondition.areachecker.OkHttpResponseChecker
import okhttp3.Interceptor
import okhttp3.Response

class AvailableAreaInterceptor internal constructor(
    private val areaChecker: OkHttpResponseChecker,
    internal val currentAreaEvent: CurrentAreaEvent
) : Interceptor {

    /**
     * Default wiring uses a new checker and the library-wide area event from YRequiredCondition.
     */
    constructor() : this(OkHttpResponseChecker(), YRequiredCondition.currentAreaEvent)

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).apply {
            val result: AreaType = areaChecker.getAvailableAreaType(this)
            // Publishing happens inside apply, so every response reaching this interceptor
            // triggers one event before it is returned.
            currentAreaEvent.publish(result)
        }
    }
}
