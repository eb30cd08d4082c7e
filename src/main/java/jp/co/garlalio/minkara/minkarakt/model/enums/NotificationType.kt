/*
 * Notification kinds, each with a base code: REMOTE 0, POST_SERVICE 1000.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

enum class NotificationType(@JvmField var baseCode: Int) {
	//リモート通知
	REMOTE(0),

	POST_SERVICE(1000),
	;

	companion object {
		const val NUMBER_OF_NOTATION = 10
	}
}
