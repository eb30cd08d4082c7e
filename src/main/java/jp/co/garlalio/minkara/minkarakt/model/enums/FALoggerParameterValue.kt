package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * Firebase Analytics params内のParameter値
 * @param value : Event params内のParameter値
 */
enum class FALoggerParameterValue(var value: Any) {
	/**
	 * value is typed Any, but every entry holds a Japanese String.
	 */
	CONTENT_TYPE_LABEL_GARAGE("ガレージ"),
	CONTENT_TYPE_LABEL_PARTS("パーツレビュー詳細"),
	CONTENT_TYPE_LABEL_NOTE("整備手帳詳細")
}
