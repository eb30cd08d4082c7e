/*
 * Builds analytics log entries and hands them to CustomLogSender. sendEventLog forwards a map the
 * caller has already built. sendViewLog reads a PVInfoModel and copies each non-empty field under
 * a short fixed key. It also adds the login state from PrefUtils and the days since registration
 * from MembersUtil, then sends the map as a view log. Each send creates a new CustomLogSender, so
 * nothing is kept between calls.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.content.Context
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.weltalin.android.customlog.CustomLogSender

/**
 * Has no instance members; everything is reached through the companion object, which holds no
 * mutable state.
 */
class ULTLogger {

    companion object {
        //////////////////////////////////////////////////////////////////////////
        // event key
        //////////////////////////////////////////////////////////////////////////
        /**
         * パーツ投稿
         */
        const val EVENT_KEY_PARTS_POST = "ppost"

        //////////////////////////////////////////////////////////////////////////
        // key
        //////////////////////////////////////////////////////////////////////////
        /** 画面名指定 */
        private const val KEY_SCREEN_NAME = "screen"
        /** クラス名指定 */
        private const val KEY_PAGE_TYPE = "pagetype"
        /** ログイン状態を示す */
        private const val KEY_LOGIN = "login"
        /** タブを表す */
        private const val KEY_TAB = "bnavi"
        /** パーツ大カテゴリ */
        private const val KEY_PARTS_CATEGORY_L = "pcatel"
        /** パーツ小カテゴリ */
        private const val KEY_PARTS_CATEGORY_S = "pcates"
        /** 整備大カテゴリ */
        private const val KEY_NOTE_CATEGORY_L = "ncatel"
        /** 整備中カテゴリ */
        private const val KEY_NOTE_CATEGORY_M = "ncatem"
        /** 整備小カテゴリ */
        private const val KEY_NOTE_CATEGORY_S = "ncates"
        /** 車種別コンテンツ */
        private const val KEY_CAR_CONTNENTS = "ccontent"
        /** コンテンツユーザーID */
        private const val KEY_CONTENTS_USER_ID = "oid"
        /** コンテンツ愛車ID */
        private const val KEY_CONTENTS_USER_CAR_ID = "ucarid"
        /** コンテンツid */
        private const val KEY_CONTENTS_ID = "conteid"
        /** 車種メーカー */
        private const val KEY_CAR_MAKER = "cmaker"
        /** 車種モデル */
        private const val KEY_CAR_MODEL = "cmodel"
        /** 車種型式 */
        private const val KEY_CAR_MODEL_CODE = "cmodcode"
        /** ログインユーザーID */
        private const val KEY_BROWSE_USER_ID = "memid"
        /** 複数車種メーカー */
        private const val KEY_CAR_MAKERS = "carmks"
        /** 複数車種モデル */
        private const val KEY_CAR_MODELS = "carmds"
        /** キーワード */
        private const val KEY_KEYWORD = "keyword"
        /** 新規会員登録からの経過日数 */
        private const val KEY_ELAPSED_DAY_AFTER_NEW_REGISTRATION = "memdays"

        //////////////////////////////////////////////////////////////////////////
        // public method
        //////////////////////////////////////////////////////////////////////////
        /**
         * ULTログ作成
         */
        fun sendEventLog(context: Context, eventName: String, eventData: HashMap<String, String>) {
            // Sends eventName and eventData exactly as given; unlike sendViewLog, it adds no login
            // state or other fields.
            CustomLogSender(context).logEvent(eventName, eventData)
        }

        /**
         * 画面閲覧ログ作成
         */
        fun sendViewLog(context: Context, pageInfo: PVInfoModel) {
            // パラメータ
            val eventData = HashMap<String, String>()
            // 画面別 実体データ
            val displayDataBuilder = StringBuilder()

            //画面名
            val screenName = pageInfo.sreenName
            // Every optional field below follows the same rule: if it is null or empty as
            // StringUtils.isNotEmpty judges it, its key is left out of the map rather than sent
            // blank.
            if (screenName != null && StringUtils.isNotEmpty(screenName)) {
                eventData[KEY_SCREEN_NAME] = screenName
                // displayDataBuilder gets one readable line for each field written to the map, in
                // the form label[key] ：value.
                displayDataBuilder.append("画面名[").append(KEY_SCREEN_NAME).append("] ：").append(screenName).append("\n")
            }

            //クラス名
            val className = pageInfo.className
            // Class name goes under the pagetype key, separately from the screen name.
            if (className != null && StringUtils.isNotEmpty(className)) {
                eventData[KEY_PAGE_TYPE] = className
                displayDataBuilder.append("クラス名[").append(KEY_PAGE_TYPE).append("] ：").append(className).append("\n")
            }

            //ログイン状態
            val isLogin = PrefUtils.isLogin(context)
            // Unlike the other fields, the login key is always written. It defaults to the
            // not-logged-in label and switches when PrefUtils reports a login. isLogin is reused
            // below for the registration-days lookup.
            var loginState = "未ログイン"
            if (isLogin) {
                loginState = "ログイン済み"
            }
            eventData[KEY_LOGIN] = loginState
            displayDataBuilder.append("ログイン状態[").append(KEY_LOGIN).append("] ：").append(loginState).append("\n")

            //タブ
            val tab = pageInfo.tab
            if (tab != null && StringUtils.isNotEmpty(tab)) {
                eventData[KEY_TAB] = tab
                displayDataBuilder.append("タブ[").append(KEY_TAB).append("] ：").append(tab).append("\n")
            }

            //車種(メーカー)
            val maker_id = pageInfo.carMakerId
            val maker_name = pageInfo.carMakerName
            // Maker is sent only when both id and name are non-empty; if either is missing, the
            // whole key is dropped rather than sent as a partial pair.
            if (maker_id != null && StringUtils.isNotEmpty(maker_id)
                    && maker_name != null && StringUtils.isNotEmpty(maker_name)) {
                // Joined with a colon, so id 10 and name abc give "10:abc".
                val carMakerValue = "$maker_id:$maker_name"
                eventData[KEY_CAR_MAKER] = carMakerValue
                displayDataBuilder.append("車種メーカー[").append(KEY_CAR_MAKER).append("] ：").append(carMakerValue).append("\n")
            }

            //車種(モデル)
            val model_id = pageInfo.carModelId
            val model_name = pageInfo.carModelName
            // Same pair rule as the maker: id and name must both be non-empty, and they are joined
            // as id:name.
            if (model_id != null && StringUtils.isNotEmpty(model_id)
                    && model_name != null && StringUtils.isNotEmpty(model_name)) {
                val carModelValue = "$model_id:$model_name"
                eventData[KEY_CAR_MODEL] = carModelValue
                displayDataBuilder.append("車種モデル[").append(KEY_CAR_MODEL).append("] ：").append(carModelValue).append("\n")
            }

            //車種(型式)
            val model_code_id = pageInfo.carModelCodeId
            val model_code_name = pageInfo.carModelCodeName
            // Model code follows the same both-or-nothing id:name rule as maker and model.
            if (model_code_id != null && StringUtils.isNotEmpty(model_code_id)
                    && model_code_name != null && StringUtils.isNotEmpty(model_code_name)) {
                val carModelCodeValue = "$model_code_id:$model_code_name"
                eventData[KEY_CAR_MODEL_CODE] = carModelCodeValue
                displayDataBuilder.append("車種型式[").append(KEY_CAR_MODEL_CODE).append("] ：").append(carModelCodeValue).append("\n")
            }

            //パーツ大カテゴリ
            val parts_category_l = pageInfo.partsCategoryL
            // From here, each category and content field is a single value copied as it stands
            // under its own key.
            if (parts_category_l != null && StringUtils.isNotEmpty(parts_category_l)) {
                eventData[KEY_PARTS_CATEGORY_L] = parts_category_l
                displayDataBuilder.append("パーツカテゴリ大[").append(KEY_PARTS_CATEGORY_L).append("] ：").append(parts_category_l).append("\n")
            }

            //パーツ小カテゴリ
            val parts_category_s = pageInfo.partsCategoryS
            if (parts_category_s != null && StringUtils.isNotEmpty(parts_category_s)) {
                eventData[KEY_PARTS_CATEGORY_S] = parts_category_s
                displayDataBuilder.append("パーツカテゴリ小[").append(KEY_PARTS_CATEGORY_S).append("] ：").append(parts_category_s).append("\n")
            }

            //整備大カテゴリ
            val note_category_l = pageInfo.noteCategoryL
            if (note_category_l != null && StringUtils.isNotEmpty(note_category_l)) {
                eventData[KEY_NOTE_CATEGORY_L] = note_category_l
                displayDataBuilder.append("整備カテゴリ大[").append(KEY_NOTE_CATEGORY_L).append("] ：").append(note_category_l).append("\n")
            }

            //整備中カテゴリ
            val note_category_m = pageInfo.noteCategoryM
            if (note_category_m != null && StringUtils.isNotEmpty(note_category_m)) {
                eventData[KEY_NOTE_CATEGORY_M] = note_category_m
                displayDataBuilder.append("整備カテゴリ中[").append(KEY_NOTE_CATEGORY_M).append("] ：").append(note_category_m).append("\n")
            }

            //整備小カテゴリ
            val note_category_s = pageInfo.noteCategoryS
            if (note_category_s != null && StringUtils.isNotEmpty(note_category_s)) {
                eventData[KEY_NOTE_CATEGORY_S] = note_category_s
                displayDataBuilder.append("整備カテゴリ小[").append(KEY_NOTE_CATEGORY_S).append("] ：").append(note_category_s).append("\n")
            }

            //車種別コンテンツ
            val car_contents_name = pageInfo.carContentsName
            // The sent key comes from the string value "ccontent", not from the constant's name.
            if (car_contents_name != null && StringUtils.isNotEmpty(car_contents_name)) {
                eventData[KEY_CAR_CONTNENTS] = car_contents_name
                displayDataBuilder.append("車種別コンテンツ[").append(KEY_CAR_CONTNENTS).append("] ：").append(car_contents_name).append("\n")
            }

            //コンテンツユーザーID
            val contents_user_id = pageInfo.contentsUserId
            // The content owner id, car id and content id are sent as raw strings, unchanged,
            // unlike the login user id below.
            if (contents_user_id != null && StringUtils.isNotEmpty(contents_user_id)) {
                eventData[KEY_CONTENTS_USER_ID] = contents_user_id
                displayDataBuilder.append("記事ユーザーID[").append(KEY_CONTENTS_USER_ID).append("] ：").append(contents_user_id).append("\n")
            }

            //コンテンツ愛車ID
            val contents_user_car_id = pageInfo.contentsUserCarId
            if (contents_user_car_id != null && StringUtils.isNotEmpty(contents_user_car_id)) {
                eventData[KEY_CONTENTS_USER_CAR_ID] = contents_user_car_id
                displayDataBuilder.append("記事愛車ID[").append(KEY_CONTENTS_USER_CAR_ID).append("] ：").append(contents_user_car_id).append("\n")
            }

            //コンテンツid
            val parts_id = pageInfo.contentsId
            // This nested check has the same effect as the combined null-and-empty test used for
            // the other fields.
            if (parts_id != null) {
                if (StringUtils.isNotEmpty(parts_id)) {
                    eventData[KEY_CONTENTS_ID] = parts_id
                    displayDataBuilder.append("コンテンツID[").append(KEY_CONTENTS_ID).append("] ：").append(parts_id).append("\n")
                }
            }

            //ログインユーザーID
            // 元データ*3 とする
            val login_user_id = pageInfo.loginUserid
            // The login user id is not sent as it stands. It must parse as an Int, is multiplied
            // by 3, and is sent as the text of a Double.
            if (login_user_id != null && StringUtils.isNotEmpty(login_user_id)) {
                // A non-numeric id makes toInt throw NumberFormatException. That exception is
                // swallowed, so this key is left out while the rest of the log still goes out.
                try {
                    // The added term uses Int arithmetic: id % 999 is at most 998 in size, so
                    // dividing it by 1000 always gives 0. An id of "5" therefore gives 15, then
                    // the text "15.0".
                    val calculatedValue = (login_user_id.toInt() * 3).toDouble() + login_user_id.toInt() % 999 / 1000
                    val login_user_id_str = calculatedValue.toString()
                    eventData[KEY_BROWSE_USER_ID] = login_user_id_str
                    displayDataBuilder.append("ログインユーザーID[").append(KEY_BROWSE_USER_ID).append("] ：").append(login_user_id_str).append("\n")
                } catch (e: Exception) {
                    //do nothing
                }

            }

            //キーワード
            val keyword = pageInfo.keyword
            // The search keyword is copied as it stands when non-empty.
            if (keyword != null && StringUtils.isNotEmpty(keyword)) {
                eventData[KEY_KEYWORD] = keyword
                displayDataBuilder.append("キーワード[").append(KEY_KEYWORD).append("] ：").append(keyword).append("\n")
            }

            //複数車種メーカー
            val car_makers = pageInfo.carMakers
            // Multiple makers and multiple models each arrive as one string and are copied under
            // their keys as given.
            if (car_makers != null && StringUtils.isNotEmpty(car_makers)) {
                eventData[KEY_CAR_MAKERS] = car_makers
                val carMakersDataStr = "複数車種メーカー[$KEY_CAR_MAKERS] : $car_makers\n"
            }

            //複数車種モデル
            val car_models = pageInfo.carModels
            if (car_models != null && StringUtils.isNotEmpty(car_models)) {
                eventData[KEY_CAR_MODELS] = car_models
                val carModelsDataStr = "複数車種モデル[$KEY_CAR_MODELS] : $car_models\n"
            }

            // 新規会員登録からの経過日数
            val elapsed_day_after_new_registration = MembersUtil.getMembersDays(isLogin)
            // MembersUtil is given the login state. When it returns null, the key is left out;
            // otherwise the value is converted with toInt and sent as decimal text.
            if (elapsed_day_after_new_registration != null) {
                val intValue = elapsed_day_after_new_registration.toInt()
                eventData[KEY_ELAPSED_DAY_AFTER_NEW_REGISTRATION] = intValue.toString()
                val elapsedDayStr = "新規会員登録からの経過日数[$KEY_ELAPSED_DAY_AFTER_NEW_REGISTRATION] : $intValue\n"
            }

            // The view is logged with an empty first argument and a null second argument, so all
            // page details travel only in eventData.
            CustomLogSender(context).logView("", null, eventData)
        }
    }
}
