/*
 * Wraps one Firebase Performance HTTP metric for a request. The constructor creates the metric
 * from the URL and method, and callers then start it, record the response code and payload size,
 * and stop it. setOn turns on collection for the whole Firebase Performance instance.
 */
package jp.co.garlalio.minkara.minkarakt.model

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric

/**
 * PerformanceMonitoring関連のメソッド
 *
 */
class PerformanceMonitoring(url: String, method: String) {
    /**
     * The metric is assigned in init, but it is a public nullable var, so each method uses a safe
     * call and does nothing once it is set to null.
     */
    var metric: HttpMetric? = null

    /**
     * 計測を開始します
     *
     * @return void
     */
    fun start() {
        metric?.start()
    }

    /**
     * 計測を終了します
     *
     * @return void
     */
    fun stop() {
        metric?.stop()
    }

    /**
     * レスポンスコードを設定します
     *
     * @param code レスポンスコード
     * @return void
     */
    fun setHttpResponseCode(code: Int) {
        metric?.setHttpResponseCode(code)
    }

    /**
     * ペイロードサイズを設定します
     *
     * @param contentLength ペイロードサイズ
     * @return void
     */
    fun setResponsePayloadSize(contentLength: Long) {
        metric?.setResponsePayloadSize(contentLength)
    }

    companion object {

        /**
         * PerformanceMonitoringクライアントを起動します
         *
         * @return void
         */
        fun setOn() {
            FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
        }
    }

    init {
        // Unrecognized method strings fall back to POST because the when has no else branch. For
        // example, "PATCH" or lower-case "get" is recorded as POST.
        var type = FirebasePerformance.HttpMethod.POST
        when (method) {
            "POST" -> type = FirebasePerformance.HttpMethod.POST
            "GET" -> type = FirebasePerformance.HttpMethod.GET
            "PUT" -> type = FirebasePerformance.HttpMethod.PUT
            "DELETE" -> type = FirebasePerformance.HttpMethod.DELETE
        }
        metric = FirebasePerformance.getInstance()
            .newHttpMetric(url, type)
    }
}
