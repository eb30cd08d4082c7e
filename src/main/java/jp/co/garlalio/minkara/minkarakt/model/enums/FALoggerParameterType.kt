package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * Firebase Analytics params内のParameter種別
 * @param key : Event params内のParameter種別文字列
 */
enum class FALoggerParameterType(var key: String) {

    /**
     * These name parameters inside an event's params, not events.
     */
    CONTENT_TYPE_LABEL("content_type_label"),
    PROCESS_COUNT("process_count"),

}
