/*
 * Lists the key strings under which settings and saved state go into SharedPreferences, plus a few
 * value strings stored under those keys. What is persisted is each string value, not the Java
 * field name. Renaming a field is therefore harmless, but changing a value leaves data saved under
 * the old string unreachable, and reads then return their defaults. Several values differ from
 * their field names, such as LAST_LAUNCH_APP_VER and the PARTS_NOTE_SEARCH_ history keys, so a
 * search of stored data must use the value. The mixed "public final static" and "public static
 * final" orders mean the same thing in Java.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * SharedPreferencesの定数
 */
public class PrefConst {

    /**
     * Unlike the other constants here, this names the preference file rather than a key inside it,
     * so changing it points every read at a different file without the values saved so far.
     */
    public final static String KEY_NAME                         = "Minkara";                                //ミンカラ用設定保存ファイルの名前
    public final static String KEY_CAR_MODEL_ID                 = "KEY_CAR_MODEL_ID";                       //車種ID
    public final static String KEY_CAR_MODEL_NAME               = "KEY_CAR_MODEL_NAME";                     //車種名

    public final static String KEY_CAVIEW_ACTIVITY_STATE        = "KEY_CAVIEW_ACTIVITY_STATE";

    public final static String KEY_CAR_SELECTION_HISTORY        = "KEY_CAR_SELECTION_HISTORY";
    /**
     * The value is a single "@", which is not a regex metacharacter, so passing it to String.split
     * needs no escaping: "101@205" would give "101" and "205". An entry that itself contained "@"
     * would come back cut in two.
     */
    public static final String SEP_CAR_SELECTION_HISTORY        = "@";
    public final static String KEY_INTEREST_CAR_MAKER_ID    = "KEY_INTEREST_CAR_MAKER_ID";
    public final static String KEY_INTEREST_CAR_MODEL_ID    = "KEY_INTEREST_CAR_MODEL_ID";

    /**
     * These nine keys, KEY_H through KEY_CRYPTO_KEY, each have a value equal to their own field
     * name.
     */
    public final static String KEY_H                            = "KEY_H";
    public final static String KEY_U                            = "KEY_U";
    public final static String KEY_UD                           = "KEY_UD";
    public final static String KEY_TE                           = "KEY_TE";
    public final static String KEY_I                            = "KEY_I";
    public final static String KEY_I_RE                         = "KEY_I_RE";
    public final static String KEY_UUID                         = "KEY_UUID";
    public final static String KEY_UH                           = "KEY_UH";
    public final static String KEY_CRYPTO_KEY                   = "KEY_CRYPTO_KEY";

    public static final String KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE        = "KEY_MY_MENU_QR_CODE_NEW_SHOW_DATE";       //マイメニューのQRコード「New」表示日　
    public static final String KEY_MY_MENU_GROUP_TALK_NEW_SHOW_DATE        = "KEY_MY_MENU_GROUP_TALK_NEW_SHOW_DATE" ;   //マイメニューのグループトークnew表示日

    public final static String KEY_REGISTRATION_ID              = "KEY_REGISTRATION_ID";
    public final static String KEY_DEBUG_DOMAIN                 = "KEY_DEBUG_DOMAIN";

    public static final String KEY_START_UP_TOP                 = "KEY_START_UP_TOP";

    /** ログインID(ユーザーID) */
    public static final String KEY_LOGIN_ID                     = "KEY_LOGIN_ID";

    /** ログインパスワード */
    public static final String KEY_LOGIN_PASS                   = "KEY_LOGIN_PASS";

    public static final String KEY_FINISH_TUTORIAL              = "KEY_FINISH_TUTORIAL";                    //チュートリアルフラグ

    /**
     * The stored key is "LAST_LAUNCH_APP_VER", without the KEY_ prefix the field name carries, so
     * look for this exact string in saved data.
     */
    public static final String KEY_LAST_LAUNCH_APP_VER          = "LAST_LAUNCH_APP_VER";

    public static final String KEY_APP_VER_FOR_GCM              = "KEY_APP_VER_FOR_GCM";

    public static final String KEY_PUSH                         = "KEY_PUSH";

    public  static final String KEY_OPEN_TAB_ITEM               = "KEY_OPEN_TAB_ITEM";                      //最後に開いていたアンダータブ

    public static final String KEY_USE_LAST_SEARCH_CAR_MODEL    = "KEY_USE_LAST_SEARCH_CAR_MODEL";

    /**
     * There are six draft-ID keys, one each for photo, fuel, blog, parts, note and beloved car,
     * and each value repeats its field name.
     */
    public static final String KEY_AUTO_SAVE_PHOTO_DRAFT_ID     = "KEY_AUTO_SAVE_PHOTO_DRAFT_ID";
    public static final String KEY_AUTO_SAVE_FUEL_DRAFT_ID      = "KEY_AUTO_SAVE_FUEL_DRAFT_ID";
    public static final String KEY_AUTO_SAVE_BLOG_DRAFT_ID      = "KEY_AUTO_SAVE_BLOG_DRAFT_ID";
    public static final String KEY_AUTO_SAVE_PARTS_DRAFT_ID     = "KEY_AUTO_SAVE_PARTS_DRAFT_ID";
    public static final String KEY_AUTO_SAVE_NOTE_DRAFT_ID      = "KEY_AUTO_SAVE_NOTE_DRAFT_ID";
    public static final String KEY_AUTO_SAVE_BELOVED_CAR_DRAFT_ID = "KEY_AUTO_SAVE_BELOVED_CAR_DRAFT_ID";

    public static final String KEY_FIRST_LAUNCH_DATE            = "KEY_FIRST_LAUNCH_DATE"; //初回起動時刻を保存

    public static final String KEY_FAVORITE_CAR_LIST            = "KEY_FAVORITE_CAR_LIST"; //お気に入り車種

    /**
     * The four KEY_DISPLAY_STATE_ constants hold short lowercase words rather than key names, so
     * they read as values stored under some key. A comparison with the fourth must use
     * "pefecthide" exactly as written.
     */
    public static final String KEY_DISPLAY_STATE_OPEN           = "open";
    public static final String KEY_DISPLAY_STATE_CLOSE          = "close";
    public static final String KEY_DISPLAY_STATE_HIDE           = "hide";
    public static final String KEY_DISPLAY_STATE_PERFECT_HIDE   = "pefecthide";
    public static final String KEY_CLIP_SAVE_DATE               = "KEY_CLIP_SAVE_DATE";

    public static final String KEY_CAR_MAKER_ID                 = "KEY_CAR_MAKER_ID";                       //メーカーID
    public static final String KEY_CAR_MAKER_NAME               = "KEY_CAR_MAKER_NAME";                     //メーカー名

    public static final String KEY_HOME_TAB_COUNT               = "KEY_HOME_TAB_COUNT";                     //HOMEタブカウント
    public static final String KEY_MODEL_TAB_COUNT              = "KEY_MODEL_TAB_COUNT";                    //MODELタブカウント
    public static final String KEY_PARTSNOTE_TAB_COUNT          = "KEY_PARTSNOTE_TAB_COUNT";                //PARTSNOTEタブカウント
    public static final String KEY_MYPAGE_TAB_COUNT             = "KEY_MYPAGE_TAB_COUNT";                   //MYPAGEタブカウント

    public static final String KEY_PROFILE_VIEW_COUNT           = "KEY_PROFILE_VIEW_COUNT";                 //プロフィールViewカウント

    public static final String KEY_CAR_ICON_CACHE_DATE          = "KEY_CAR_ICON_CACHE_DATE";

    public static final String KEY_MY_CAR_MAKER                 = "KEY_MY_CAR_MAKER" ;                      // 愛車登録 メーカー名
    public static final String KEY_MY_CAR_MODEL                 = "KEY_MY_CAR_MODEL";                       // 愛車登録 車種名
    public static final String KEY_MY_CAR_MAKER_ID              = "KEY_MY_CAR_MAKER_ID";                    // 愛車登録 メーカーID
    public static final String KEY_MY_CAR_MODEL_ID              = "KEY_MY_CAR_MODEL_ID";                    // 愛車登録 車種ID
    public static final String KEY_MY_CAR_MODEL_CODE            = "KEY_MY_CAR_MODEL_CODE";                  // 愛車登録 車種コード
    public static final String KEY_MY_CAR_NAME                  = "KEY_MY_CAR_NAME";                        // 愛車登録 愛車名

    /**
     * KEY_INTEREST_CAR_MAKER_ID and KEY_INTEREST_CAR_MODEL_ID are declared higher up, next to the
     * car selection history, not in this group.
     */
    public static final String KEY_INTEREST_CAR_MAKER           = "KEY_INTEREST_CAR_MAKER" ;                // 気になる車 メーカー名
    public static final String KEY_INTEREST_CAR_MODEL           = "KEY_INTEREST_CAR_MODEL";                 // 気になる車 車種名
    public static final String KEY_INTEREST_CAR_MODEL_CODE      = "KEY_INTEREST_CAR_MODEL_CODE";            // 気になる車 車種コード
    public static final String KEY_INTEREST_CAR_NAME            = "KEY_INTEREST_CAR_NAME";                  // 気になる車 車名

    public static final String KEY_MAIL_ADDRESS                 = "KEY_MAIL_ADDRESS";                       // メールアドレス
    public static final String KEY_MAIL_AUTH_FLG                = "KEY_MAIL_AUTH_FLG";                      // メール認証フラグ

    public static final String KEY_STREAM_STATE                 = "KEY_STREAM_STATE";                       //Streamタブ 選択中のカー種別

    /**
     * There are nine stream setting keys. This one spells NANISHITERU, while the two check keys
     * further down spell NANISITERU, so a text search for one spelling misses the other.
     */
    public static final String KEY_STREAM_SETTING_NANISHITERU   = "KEY_STREAM_SETTING_NANISHITERU";         // Settingストリーム　なにしてる
    public static final String KEY_STREAM_SETTING_BLOG          = "KEY_STREAM_SETTING_BLOG";                // Settingストリーム　ブログ
    public static final String KEY_STREAM_SETTING_PARTS         = "KEY_STREAM_SETTING_PARTS";               // Settingストリーム　パーツノート
    public static final String KEY_STREAM_SETTING_NOTE          = "KEY_STREAM_SETTING_NOTE";                // Settingストリーム　ミンカラノート
    public static final String KEY_STREAM_SETTING_FUEL          = "KEY_STREAM_SETTING_FUEL";                // Settingストリーム　燃費
    public static final String KEY_STREAM_SETTING_ALBUM         = "KEY_STREAM_SETTING_ALBUM";               // Settingストリーム　アルバム
    public static final String KEY_STREAM_SETTING_PHOTO         = "KEY_STREAM_SETTING_PHOTO";               // Settingストリーム　写真
    public static final String KEY_STREAM_SETTING_LAP_TIME      = "KEY_STREAM_SETTING_LAP_TIME";            // Settingストリーム　ミンカララップタイム
    public static final String KEY_STREAM_SETTING_CAR           = "KEY_STREAM_SETTING_CAR";                 // Settingストリーム　車情報

    /**
     * Only the first two review constants have upper-case KEY_ values. The next four hold
     * lowercase strings such as "cancel_app_review" and "review_key_count", which must be matched
     * exactly.
     */
    public static final String KEY_APP_REVIEW_STATE             = "KEY_APP_REVIEW_STATE";
    public static final String KEY_APP_REVIEW_DIALOG_SHOW_DATE  = "KEY_APP_REVIEW_DIALOG_SHOW_DATE";        //アプリレビュー促進ダイアログ_表示日
    public static final String KEY_CANCEL_APP_REVIEW            = "cancel_app_review";
    public static final String KEY_CLICK_APP_REVIEW             = "click_app_review";
    public static final String KEY_SHOW_APP_REVIEW              = "show_app_review";
    public static final String KEY_COUNT_SUM                    = "review_key_count";

    public static final String KEY_NANISITERU_CHECK_BLOG        = "KEY_NANISITERU_CHECK_BLOG";                 // 車種しっているよ 登録済みブログの件数
    public static final String KEY_NANISITERU_CHECK_PARTS        = "KEY_NANISITERU_CHECK_PARTS";                // 車種しっているよ 登録済みパーツノートの件数

    // ★ パーツ・ノート検索履歴用
    // カテゴリー更新
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY_ID1 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID1";
    /**
     * Category history uses three numbered slots, 1 to 3, each a pair of an _ID key and a key
     * without _ID. The maker, model and note-category groups below repeat this layout, for 24 keys
     * in all. Each value starts with PARTS_NOTE_SEARCH_ while each field starts with
     * KEY_NOTE_PARTS_SEARCH_, so the stored key and the field name differ in word order.
     */
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY1 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY1";
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY_ID2 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID2";
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY2 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY2";
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY_ID3 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY_ID3";
    public static final String KEY_NOTE_PARTS_SEARCH_PARTS_CATEGORY_HISTORY3 = "PARTS_NOTE_SEARCH_PARTS_CATEGORY_HISTORY3";

    // メーカー用更新
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY_ID1 = "PARTS_NOTE_SEARCH_MAKER_HISTORY_ID1";
    /**
     * Maker history uses the same three slot pairs as the category keys; slot 1 is the ID1 and
     * HISTORY1 pair declared just above this line.
     */
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY1 = "PARTS_NOTE_SEARCH_MAKER_HISTORY1";
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY_ID2 = "PARTS_NOTE_SEARCH_MAKER_HISTORY_ID2";
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY2 = "PARTS_NOTE_SEARCH_MAKER_HISTORY2";
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY_ID3 = "PARTS_NOTE_SEARCH_MAKER_HISTORY_ID3";
    public static final String KEY_NOTE_PARTS_SEARCH_MAKER_HISTORY3 = "PARTS_NOTE_SEARCH_MAKER_HISTORY3";

    // 車種用更新
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY_ID1 = "PARTS_NOTE_SEARCH_MODEL_HISTORY_ID1";
    /**
     * Model history follows the same slot pairs, numbered from 1, not 0.
     */
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY1 = "PARTS_NOTE_SEARCH_MODEL_HISTORY1";
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY_ID2 = "PARTS_NOTE_SEARCH_MODEL_HISTORY_ID2";
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY2 = "PARTS_NOTE_SEARCH_MODEL_HISTORY2";
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY_ID3 = "PARTS_NOTE_SEARCH_MODEL_HISTORY_ID3";
    public static final String KEY_NOTE_PARTS_SEARCH_MODEL_HISTORY3 = "PARTS_NOTE_SEARCH_MODEL_HISTORY3";

    // ミンカラノート・カテゴリー検索履歴
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY_ID1 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID1";
    /**
     * Note-category history is the fourth and last group of three slot pairs.
     */
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY1 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY1";
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY_ID2 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID2";
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY2 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY2";
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY_ID3 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY_ID3";
    public static final String KEY_NOTE_PARTS_SEARCH_NOTE_CATEGORY_HISTORY3 = "PARTS_NOTE_SEARCH_NOTE_CATEGORY_HISTORY3";

    // 選択中のタブ
    public final static String KEY_NOTE_PARTS_SEARCH_TAB        = "KEY_NOTE_PARTS_SEARCH_TAB";

    public static final String KEY_MAX_LOG_ID                  = "KEY_MAX_LOG_ID";                         // ログID

    public static final String KEY_LAST_LAUNCH_DATE             = "KEY_LAST_LAUNCH_DATE";
    public static final String KEY_NEW_RESISTER_RECOMMEND_DATE  = "KEY_NEW_RESISTER_RECOMMEND_DATE";

    public static final String KEY_SURVEY                       = "KEY_SURVEY";                             //アンケート回答したか否か
    public static final String KEY_FORCE_LOGIN_CHECK_DATE       = "KEY_FORCE_LOGIN_CHECK_DATE";             //強制ログインを実行した日付
    public static final String KEY_PUBLISH_SCOPE_USER_ID_LIST   = "KEY_PUBLISH_SCOPE_USER_ID_LIST";

    public static final String KEY_DB                           = "KEY_DB";                             //DBを暗号化するかしないか
    public static final String KEY_ENCRYPTED                    = "KEY_ENCRYPTED";

    /** ログイン(Yahoo)時に使用するState(CSRF対策用) */
    public static final String KEY_YAHOO_LOGIN_STATE            = "KEY_YAHOO_LOGIN_STATE";

    /** ログイン(Yahoo)時に使用するNonce(リプレイアタック対策用) */
    public static final String KEY_YAHOO_LOGIN_NONCE            = "KEY_YAHOO_LOGIN_NONCE";

    /** ログイン(Yahoo)時に使用するTokenの保存キー */
    public static final String KEY_YAHOO_LOGIN_TOKEN            = "KEY_YAHOO_LOGIN_TOKEN";

    /** パスワード保存するか否か */
    public static final String KEY_IS_SAVE_LOGIN_PASS           = "KEY_IS_SAVE_LOGIN_PASS";

    //アンケート満足度調査用
    public static final String KEY_SURVEY_SATISFACTION_DATE     = "KEY_SURVEY_SATISFACTION_DATE";       //アンケート満足度調査の表示日を保存
    public static final String KEY_IS_SHOW_SURVEY_SATISFACTION_NEXT_OPEN_APP     = "KEY_IS_SHOW_SURVEY_SATISFACTION_NEXT_OPEN_APP";       //次回起動時にアンケート表示させるか否か

    public static final String KEY_SHOW_LAUNCHER_MASSAGE_DIALOG = "KEY_SHOW_LAUNCHER_MASSAGE_DIALOG";

    /**
     * Unlike most keys here, the field name has no KEY_ prefix; the value equals the field name.
     */
    public static final String REGISTER_PUSH_API_FAILED = "REGISTER_PUSH_API_FAILED";                   //プッシュ通知登録 API

    public static final String KEY_PHOTO_URI                    = "KEY_PHOTO_URI";
    public static final String KEY_SETTING_AUTO_FILL            = "KEY_SETTING_AUTO_FILL";

    /**
     * Both of these last keys have values equal to their field names. Any key added here must use
     * a string that no value above already has, or two settings would write to the same entry in
     * the same file and overwrite each other.
     */
    public static final String KEY_ADMOB_INTERSTITIAL_DATE      = "KEY_ADMOB_INTERSTITIAL_DATE";
    public static final String KEY_DETAILFRAGMENT_SHOW_VER      = "KEY_DETAILFRAGMENT_SHOW_VER";


}
