/*
 * Appends the delegated debug value as the area header on each response while that value is
 * non-null.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

import okhttp3.Interceptor
import okhttp3.Response

class DebugAvailabilityInterceptor(
    private val debugger: AvailabilityDebugger
) : Interceptor, AvailabilityDebugger by debugger {

    constructor() : this(DefaultAvailabilityDebugger())

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // addHeader appends, so a header the server sent also stays, and OkHttp's Headers.get
        // returns the last value, which is this one.
        value?.let {
            return response.newBuilder()
                .addHeader(ResponseHeaderParser.KEY_AVAILABLE_AREA, it)
                .build()
        }
        return response
    }
}
