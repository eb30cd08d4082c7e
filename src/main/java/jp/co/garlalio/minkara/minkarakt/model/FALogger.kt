/*
 * Sends Firebase Analytics events through one shared instance. `initialize` must run first,
 * because it sets the `lateinit` field; a send before that throws
 * `UninitializedPropertyAccessException`. Each helper builds a `Bundle` and passes it to `send`,
 * except `sendScreenName`, which calls `logEvent` itself. `sendAction` and `sendScreenName` start
 * from a clone of `AnalyticsUtils.firebaseBundle`, so the keys they add go into the copy rather
 * than the shared bundle. The follow, like and comment helpers map an app-specific int to one or
 * two fixed event types and stay silent for values they do not handle.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType

object FALogger {

    /**
     * Assigned only in `initialize`; every logging path reads it without a null check.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Keys under which `sendAction` stores its three strings in the event parameters.
     */
    const val EVENT_CATEGORY = "eventCategory"
    const val EVENT_ACTION = "eventAction"
    const val EVENT_LABEL = "eventLabel"

    /**
     * Call once before any other method here; calling again replaces the stored instance.
     */
    fun initialize(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun send(eventType: FALoggerEventType, params : Bundle) {
        // The Firebase event name is `eventType.key`, and `params` is passed on unchanged.
        firebaseAnalytics.logEvent(eventType.key, params)
    }

    @JvmStatic
    fun sendAction(category: String, action: String, label: String) {
        (AnalyticsUtils.firebaseBundle.clone() as? Bundle)?.also { params ->
            params.putString(EVENT_CATEGORY, category)
            params.putString(EVENT_ACTION, action)
            params.putString(EVENT_LABEL, label)
            // Every category, action and label combination is logged under the single
            // `CUSTOM_CLICK` event type.
            send(FALoggerEventType.CUSTOM_CLICK, params)
        }
    }

    /**
     * The clone is cast with `as?`, so if it does not yield a `Bundle` the block is skipped and no
     * screen view is logged.
     */
    @JvmStatic
    fun sendScreenName(screenName: String, className: String) {
        (AnalyticsUtils.firebaseBundle.clone() as? Bundle)?.also { params ->
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // Keeps only the part after the last dot, so "a.b.MainActivity" becomes
            // "MainActivity"; a name with no dot is kept whole.
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className.split(".").last())
            // Logged directly because `SCREEN_VIEW` is a Firebase event name, not a
            // `FALoggerEventType` that `send` could take.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    fun sendFollowEvent(followType: Int) {
        // Only FOLLOW_TYPE_NOT_FOLLOWING and FOLLOW_TYPE_NOT_REQUESTING are logged. Every other
        // value returns without sending anything.
        if (followType != IntentConst.FOLLOW_TYPE_NOT_FOLLOWING && followType != IntentConst.FOLLOW_TYPE_NOT_REQUESTING) {
            return
        }
        // A fresh `Bundle` is used here, so the shared parameters from `AnalyticsUtils` are not
        // attached, unlike in `sendAction`.
        val params = Bundle()

        when (followType) {
            // A follow logs is_request=false and a follow request logs is_request=true. The else
            // branch below cannot be reached after the early return.
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> params.putBoolean("is_request", false)
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> params.putBoolean("is_request", true)
            else -> { }
        }

        // Reached only for the two accepted follow types, so every `FOLLOW` event carries an
        // `is_request` value.
        send(FALoggerEventType.FOLLOW, params)
    }

    @JvmStatic
    fun sendLike(contentType: Int?) {
        // Each known content type sends two events, the generic `LIKE` first and then the
        // type-specific one. A null `contentType` matches no branch and sends nothing.
        when (contentType) {
            WebAPIConst.CONTENTS_TYPE_BLOG -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_BLOG, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_GALLERY, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_ALBUM -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_ALBUM, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_SPOT -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_SPOT, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_NANISITERU -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_NANISITERU, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_SUMMARY -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_SUMMARY, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_FUEL -> {
                send(FALoggerEventType.LIKE, Bundle())
                send(FALoggerEventType.LIKE_FUEL, Bundle())
            }
            else -> {
            }
        }
    }

    /**
     * Like `sendLike`, each handled type sends the generic `COMMENT_POST` first and then a
     * type-specific event, each with an empty `Bundle`.
     */
    @JvmStatic
    fun sendComment(contentType: Int?) {
        // Same pattern as sendLike, but summary and fuel have no branch here, so comments on them
        // send nothing.
        when(contentType) {
            WebAPIConst.CONTENTS_TYPE_BLOG -> {
                send(FALoggerEventType.COMMENT_POST, Bundle())
                send(FALoggerEventType.COMMENT_POST_BLOG, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY -> {
                send(FALoggerEventType.COMMENT_POST, Bundle())
                send(FALoggerEventType.COMMENT_POST_GALLERY, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_ALBUM -> {
                send(FALoggerEventType.COMMENT_POST, Bundle())
                send(FALoggerEventType.COMMENT_POST_ALBUM, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_SPOT -> {
                send(FALoggerEventType.COMMENT_POST, Bundle())
                send(FALoggerEventType.COMMENT_POST_SPOT, Bundle())
            }
            WebAPIConst.CONTENTS_TYPE_NANISITERU -> {
                send(FALoggerEventType.COMMENT_POST, Bundle())
                send(FALoggerEventType.COMMENT_POST_NANISITERU, Bundle())
            }
            else -> {}
        }
    }

    /**
     * イベントパラメータ名
     */
    enum class EventEnum(var code: Int, var eventName : String) {
        /**
         * Codes run from 1 to 30 in declaration order. Nothing in this file reads `code` or
         * `eventName`.
         */
        LOGIN_STATUS(code = 1, eventName = "loginStatus"), //ユーザのログイン状況
        MAKER(code = 2, eventName = "maker"), //ユーザの車両のメーカー名
        MODEL(code = 3, eventName = "model"), //ユーザの車両の車種
        CAR_CONTENTS(code = 4, eventName = "carContents"),
        APP_TAB(code = 5, eventName = "appTab"),
        PARTS_CATEGORY_LARGE(code = 6, eventName = "partsCategoryLarge"), //ユーザのパーツのカテゴリ大
        PARTS_CATEGORY_SMALL(code = 7, eventName = "partsCategorySmall"), //ユーザのパーツのカテゴリ小
        NOTE_CATEGORY_LARGE(code = 8, eventName = "noteCategoryLarge"), //ユーザのノートのカテゴリ大
        NOTE_CATEGORY_MEDIUM(code = 9, eventName = "noteCategoryMedium"), //ユーザのノートのカテゴリ中
        NOTE_CATEGORY_SMALL(code = 10, eventName = "noteCategorySmall"), //ユーザのノートのカテゴリ小
        USER_ID(code = 11, eventName = "userID"), //ユーザID
        USER_CAR_ID(code = 12, eventName = "userCarID"), //ユーザの車両ID
        CONTENT_ID(code = 13, eventName = "contentID"), //コンテンツID
        AB_TEST(code = 14, eventName = "ABtest"), //ABテスト
        MODEL_CODE(code = 15, eventName = "modelCode"), //車種コード
        PATTERN(code = 16, eventName = "pattern"),
        CAR_MODELS(code = 17, eventName = "carModels"), //車種
        MODELS_COUNT(code = 18, eventName = "modelsCount"), //車種数
        DAYS_FROM_REGISTER(code = 19, eventName = "daysFromRegister"), //登録してから何日目か
        AUTHOR_USER_ID(code = 20, eventName = "authorUserID"), //記事を書いた人のID
        POST_OPTION(code = 21, eventName = "postOption"),
        APP_SEARCH_KEYWORD(code = 22, eventName = "appSearchKeyword"), //検索キーワード
        HAS_PHOTO(code = 23, eventName = "hasPhoto"), //写真有無
        COMMENT_TYPE(code = 24, eventName = "commentType"), //コメントタイプID
        APPEARANCE_MODE(code = 25, eventName = "appearanceMode"), //アプリの画面モード
        FIREBASE_A_B(code = 26, eventName = "firebaseAB"), //Firebase A/Bテスト設定
        FOLLOW_STATE(code = 27, eventName = "followState"), //フォロー状態
        FOLLOWED_STATE(code = 28, eventName = "followedState"), //フォロワー状態
        USING_KEYWORD_SUGGEST(code = 29, eventName = "usingKeywordSuggest"), //キーワードサジェスト
        POST_NOTE_PROCESS_COUNT(code = 30, eventName = "postNoteProcessCount")
    }
}
