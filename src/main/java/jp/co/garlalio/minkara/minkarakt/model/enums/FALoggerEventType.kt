/*
 * Lists analytics event kinds, where each key is the event name passed to Firebase Analytics, so
 * changing a key changes the recorded event.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

/**
 * Firebase AnalyticsEventType
 * @param key : Firebase Analyticsに渡すEvent種別文字列
 */
enum class FALoggerEventType(var key: String) {
	COMMENT_POST_PARTS("comment_post_parts"),
	COMMENT_POST_NOTE("comment_post_note"),
	FOLLOW("follow"),
	VIEW_LIKE_USER_LIST("view_like_user_list"),
	VIEW_HOME_RECOMMEND("view_home_recommend"),
	POST_CARREVIEW("post_carreview"),
	POST_USERCAR("post_usercar"),
	EDIT_USERCAR("edit_usercar"),

	/**
	 * LIKE and COMMENT_POST have generic keys next to per-content-type variants.
	 */
	LIKE("like"),
	LIKE_BLOG("like_blog"),
	LIKE_ALBUM("like_album"),
	LIKE_GALLERY("like_gallery"),
	LIKE_SPOT("like_spot"),
	LIKE_NANISITERU("like_nanisiteru"),
	LIKE_SUMMARY("like_summary"),
	LIKE_FUEL("like_fuel"),
	COMMENT_POST("comment_post"),
	COMMENT_POST_BLOG("comment_post_blog"),
	COMMENT_POST_ALBUM("comment_post_album"),
	COMMENT_POST_GALLERY("comment_post_gallery"),
	COMMENT_POST_SPOT("comment_post_spot"),
	COMMENT_POST_NANISITERU("comment_post_nanisiteru"),

	CLICK_NOTE_LIST("click_note_list"),

	/**
	 * The only camelCase key; every other key is lower snake_case.
	 */
	CUSTOM_CLICK("customClick"),
}
