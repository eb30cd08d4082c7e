/*
 * Holds the app's shared compile-time constants for moving data between screens: integer request
 * codes passed when starting a screen for a result or asking for a permission, string keys under
 * which extras are put into and read from an Intent or Bundle, small integer state values, and
 * broadcast action strings. The sending and receiving sides of a transition must use the same
 * constant, because the match is made on the value alone. Every member is public static final and
 * a primitive or String, so Java copies each value into the classes that use it. A changed value
 * therefore only takes effect in classes that are recompiled.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * インテント用定数クラス
 *
 */
public class IntentConst {
    /**
     * Activity.startActivityForResult returns a result only for request codes of 0 or more. Every
     * request code here is non-negative. 0 is a real code, so a result that arrives with request
     * code 0 is matched to this camera entry; it does not mean that no request was made.
     */
    public static final int REQUEST_CODE_CAMERA = 0;
    public static final int REQUEST_CODE_GARALLY = 1;
    public static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    public static final int REQUEST_CODE_COMMENT = 3;
    public static final int REQUEST_CODE_CAR_SELECT = 4;
    public static final int REQUEST_CODE_GENRE_SELECT = 5;
    public static final int REQUEST_CODE_CAR_PHOTO = 6;
    /**
     * No request code in this class is 7, so the sequence jumps from 6 to 8. A new code may take
     * any free number, but it must stay distinct from every other REQUEST_CODE value, because the
     * result callback tells requests apart only by this number.
     */
    public static final int REQUEST_CODE_PHOTO_GALLERY = 8;
    public static final int REQUEST_CODE_GPS_SETTING = 9;
    public static final int REQUEST_CODE_PARTS_CATEGORY = 10;
    public static final int REQUEST_CODE_PHOTO = 11;
    public static final int REQUEST_CODE_MAIN_MENU = 12;
    public static final int REQUEST_CODE_NOTIFY = 13;
    public static final int REQUEST_CODE_INTRODUCTION = 14;
    public static final int REQUEST_CODE_FAVORITE = 15;
    public static final int REQUEST_CODE_FRIEND_OFFER = 16;
    public static final int REQUEST_CODE_FOOT_MARK = 17;
    public static final int REQUEST_CODE_CURRENT_CITY = 18;
    public static final int REQUEST_CODE_BIRTH_CITY = 19;
    public static final int REQUEST_CODE_AFFILICATION = 20;
    public static final int REQUEST_CODE_TWITTER_LOGIN = 21;
    public static final int REQUEST_CODE_FROM_DRAFT = 22;
    public static final int REQUEST_CODE_SETTING = 23;
    public static final int REQUEST_CODE_SETTING_MAIL = 24;
    public static final int REQUEST_CODE_INVITE_FRIEND = 25;
    public static final int REQUEST_CODE_TITLE = 26;
    public static final int REQUEST_CODE_FUELCITY = 27;
    public static final int REQUEST_CODE_FUELGSSEARCH = 28;
    public static final int REQUEST_CODE_C2DMMESSAGE = 29;
    /**
     * Nothing is assigned the number 31, so the next code is 32. Numbers with no constant have no
     * meaning here.
     */
    public static final int REQUEST_CODE_FEATHER = 30;

    public static final int REQUEST_CODE_YAHOO_LOGIN = 32;
    public static final int REQUEST_CODE_STREAM_SETTING = 33;
    public static final int REQUEST_CODE_POST_ACTIVITY_FORM_CAR_LIST = 34;
    public static final int REQUEST_CODE_NOTE_PARTS_SEARCH_CAR = 35;
    public static final int REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS = 36;
    public static final int REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE = 37;
    public static final int REQUEST_CODE_REL_URL = 38;
    public static final int REQUEST_CODE_TAG = 39;
    public static final int REQUEST_CODE_UPGRADE_SELECT_IMAGES = 40;
    /**
     * Numbers 41 to 46 have no request code in this class, so assignment resumes at 47 after the
     * block that ends at 40.
     */
    public static final int REQUEST_CODE_URL = 47;
    public static final int REQUEST_CODE_CLIP_CATEGORY_EDIT = 48;
    public static final int REQUEST_CODE_CLIP_EDIT = 49;
    public static final int REQUEST_CODE_CLIP_DETAIL = 50;
    public static final int REQUEST_CODE_LOGIN = 51;
    /**
     * 52 is left free, so this code follows REQUEST_CODE_LOGIN (51) with 53.
     */
    public static final int REQUEST_CODE_SEARCH_CONDITION_SETTING = 53;
    public static final int REQUEST_CODE_SELECT_LIST = 54;
    public static final int REQUEST_CODE_NOTE_CATEGORY = 55;
    public static final int REQUEST_CODE_BLOG_CATEGORY = 56;
    public static final int REQUEST_CODE_SALES_AND_GRADE = 57;
    public static final int REQUEST_CODE_OWNERSHIP = 58;
    public static final int REQUEST_CODE_TERM = 59;
    public static final int REQUEST_CODE_CAR_MODEL_TOP = 60;
    public static final int REQUEST_CODE_FROM_PUSH_NOTIFICATION = 61;
    /**
     * This is a different code from REQUEST_CODE_CAR_SELECT (4) despite the similar name. Results
     * for the two arrive with different numbers and need separate cases.
     */
    public static final int REQUEST_CODE_SELECT_CAR = 62;
    public static final int REQUEST_CODE_UPGRADE_SELECT_ONE_IMAGE = 63;
    /**
     * The _2 suffix is only part of the name. This code is 64, while REQUEST_CODE_PHOTO_PREVIEW is
     * 2, so the two previews are handled as different requests.
     */
    public static final int REQUEST_CODE_PHOTO_PREVIEW_2 = 64;

    /**
     * These two are declared with the larger value first, 83 then 82. Declaration order has no
     * effect on the values. Both sit just below the run that starts at 84.
     */
    public static final int REQUEST_CODE_CARVIEW_CONTENTS = 83;
    public static final int REQUEST_CODE_DRAFT_LIST = 82;

    /**
     * From 84 upward the request codes run without a break to 120, one number per constant (37
     * constants), so the next free number after the run is 121. The _FOR_STREAM codes 84 to 86 are
     * distinct from the plain PHOTO_PREVIEW (2), FEATHER (30) and GARALLY (1) codes, so a result
     * callback sees them as separate cases.
     */
    public static final int REQUEST_CODE_PHOTO_PREVIEW_FOR_STREAM = 84;
    public static final int REQUEST_CODE_FEATHER_FOR_STREAM = 85;
    public static final int REQUEST_CODE_GARALLY_FOR_STREAM = 86;
    public static final int REQUEST_CODE_CAMERA_SELECT = 87;
    public static final int REQUEST_CODE_ALBUM_PHOTO_POST = 88;
    public static final int REQUEST_CODE_USER_POST_BLOG_PAST = 89;
    public static final int REQUEST_CODE_USER_POST_BLOG_CATEGORY = 90;
    public static final int REQUEST_CODE_USER_POST_PARTS_CATEGORY = 91;
    public static final int REQUEST_CODE_USER_POST_NOTE_CATEGORY = 92;
    public static final int REQUEST_CODE_PVRANKING_CATEGORY = 93;
    public static final int REQUEST_CODE_PVRANKING_DATE = 94;
    public static final int REQUEST_CODE_STREAM_COMMENT = 95;
    public static final int REQUEST_CODE_SELECT_USERS = 96;
    public static final int REQUEST_CODE_CONFIRM = 97;
    public static final int REQUEST_CODE_SELECT_FROM_HISTORY = 98;
    public static final int REQUEST_CODE_GALLERY_MULTIPLE = 99;
    /**
     * 100, 101 and 102 on this line and the next two are the same numbers as LAUNCH_TO_ALBUM,
     * LAUNCH_TO_PARTS and LAUNCH_TO_OTHER_WITH_URL further down. Code that can receive both kinds
     * of value must tell them apart by where they came from, not by the number.
     */
    public static final int REQUEST_CODE_STREAM_FRIEND_INVITE = 100;
    public static final int REQUEST_CODE_STREAM_FRIEND_ACCEPT = 101;
    public static final int REQUEST_CODE_EDIT = 102;
    public static final int REQUEST_CODE_GRADE_SELECT = 103;
    public static final int REQUEST_CODE_ALBUM_PHOTO_DETAIL = 104;
    public static final int REQUEST_CODE_MODEL_CATEGORY5 = 105;
    public static final int REQUEST_CODE_MODEL_CATEGORY6 = 106;
    public static final int REQUEST_CODE_MDEL_PV_RANKING = 107;
    public static final int REQUEST_CODE_NEW_REGIST = 108;
    public static final int REQUEST_CODE_MY_QR_CODE = 109;
    public static final int REQUEST_CODE_QR_CODE_READER = 110;
    public static final int REQUEST_CODE_PURCHASE_ROUTE_TYPE = 111;
    public static final int REQUEST_CODE_NICKNAME = 112;
    public static final int REQUEST_CODE_FROM_POST_PART_REVIEW = 113;
    public static final int REQUEST_CODE_FROM_PARTS_POST_PROMOTION = 114;
    public static final int REQUEST_CODE_REVIEW = 115;
    public static final int REQUEST_CODE_RELATED_ARTICLES = 116;
    public static final int REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION = 117;
    public static final int REQUEST_CODE_CAR_REVIEW_POST = 118;
    public static final int REQUEST_CODE_MODEL_CAR_REVIEW = 119;
    /**
     * The request codes here go no higher than 400. FragmentActivity only accepts request codes
     * that fit in the low 16 bits, so values of 65536 or more would be refused there. The 300 code
     * is a result code. It lies above Activity.RESULT_FIRST_USER (1), so it cannot clash with
     * RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int REQUEST_CODE_HASH_TAG = 120;

    /**
     * Google Play開発者サービスのインストール用リクエストコード(200台)
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICE_INSTALL = 200;

    /* 車種選択の結果コード(300台) */
    public static final int RESULT_CODE_CAR_SELECT = 300;

    /* パーミッション関係のリクエストコード(400台) */
    public static final int REQUEST_CODE_PERMISSION = 400;


    // キー文字列
    public static final String KEY_FROM_PROFILE                 = "KEY_FROM_PROFILE";
    /**
     * Each key is a plain string that the putting side and the reading side must share exactly. A
     * Bundle keeps one value per key, so reusing a string for two extras makes the later put
     * replace the earlier one. For most keys the string equals the constant's name, but several
     * below differ, and only the string is stored.
     */
    public static final String KEY_FROM_SELECT_GALLERY          = "KEY_FROM_SELECT_GALLERY";
    public static final String KEY_FROM_SELECT_USERS            = "KEY_FROM_SELECT_USERS";
    public static final String KEY_LOGIN_SUCCESS                = "KEY_LOGIN_SUCCESS";
    public static final String KEY_TOKEN                        = "KEY_TOKEN";
    public static final String KEY_COMMENT                      = "KEY_COMMENT";
    public static final String KEY_HINT                         = "KEY_HINT";
    public static final String KEY_MESSAGE_POST_BEAN            = "KEY_MESSAGE_POST_BEAN";
    public static final String KEY_NANISITERU_COMMENT_POST_BEAN = "KEY_NANISITERU_COMMENT_POST_BEAN";
    public static final String KEY_COMMENT_ARRAY                = "KEY_COMMENT_ARRAY";
    public static final String KEY_SELECT_CAR_INFO              = "KEY_SELECT_CAR_INFO";
    public static final String KEY_USER_ID                      = "KEY_USER_ID";
    public static final String KEY_SELECT_LIST                  = "KEY_SELECT_LIST";
    public static final String KEY_SELECT_LIST_ID               = "KEY_SELECT_LIST_ID";
    public static final String KEY_PARTS_CATEGORY               = "KEY_PARTS_CATEGORY";
    public static final String KEY_PHOTO_PATH					= "KEY_PHOTO_PATH";
    public static final String KEY_PHOTO_URI                    = "KEY_PHOTO_URI";
    public static final String KEY_PHOTO_URL                    = "KEY_PHOTO_URL";
    public static final String KEY_CAR_PHOTO                    = "KEY_CAR_PHOTO";
    public static final String KEY_BRAND_ID                     = "KEY_BRAND_ID";
    public static final String KEY_MODEL_ID                     = "KEY_MODEL_ID";
    public static final String KEY_MODEL_CODE                   = "KEY_MODEL_CODE";
    public static final String KEY_MAIL_ADDRESS                 = "KEY_MAIL_ADDRESS";
    public static final String KEY_IMAGE_POSITION               = "KEY_IMAGE_POSITION";
    public static final String KEY_CAR_NAME                     = "KEY_CAR_NAME";
    public static final String KEY_TRACKBACK_TITLE              = "KEY_TRACKBACK_TITLE";
    public static final String KEY_RELURL                       = "KEY_RELURL";
    public static final String KEY_CATEGORY_ID                  = "KEY_CATEGORY_ID";
    public static final String KEY_IMAGE_PATH                   = "KEY_IMAGE_PATH";
    public static final String KEY_TRACKBACK_URL                = "KEY_TRACKBACK_URL";
    public static final String KEY_URL                          = "KEY_URL";
    public static final String KEY_TITLE                        = "KEY_TITLE";
    public static final String KEY_CONTENT_TYPE                 = "KEY_CONTENT_TYPE";
    public static final String KEY_VIDEO_URL                    = "KEY_VIDEO_URL";
    public static final String KEY_SUBJECT                      = "KEY_SUBJECT";
    public static final String KEY_REGISTRATION_END             = "KEY_REGISTRATION_END";
    public static final String KEY_SEARCH_CONTENT               = "KEY_SEARCH_CONTENT";
    public static final String KEY_KEYWORD                      = "KEY_KEYWORD";
    public static final String KEY_CAR_BODY_TYPE                = "KEY_CAR_BODY_TYPE";
    public static final String KEY_CAR_SALES                    = "KEY_CAR_SALES";
    public static final String KEY_CAR_GRADE                    = "KEY_CAR_GRADE";
    public static final String KEY_CAR_MODELCODE_ID             = "KEY_CAR_MODELCODE_ID";
    public static final String KEY_URL_STRING			        = "KEY_URL_STRING";
    public static final String KEY_DEFAULT_TITLE			    = "KEY_DEFAULT_TITLE";
    public static final String KEY_DEFAULT_TEXT			        = "KEY_DEFAULT_TEXT";
    public static final String KEY_TITLE_IMAGE_URL              = "KEY_TITLE_IMAGE_URL";
    public static final String KEY_FOLLOW_STATES                = "KEY_FOLLOW_STATES";
    public static final String KEY_FOLLOWED_STATES              = "KEY_FOLLOWED_STATES";
    public static final String KEY_OUT_OF_DATE_TICKET           = "KEY_OUT_OF_DATE_TICKET";
    /**
     * The string on the right does not match this constant's name. Any code that reads or writes
     * this extra through a literal must use that string, not the constant's name.
     */
    public static final String KEY_HIDDEN_AGREE_BUTTON          = "KEY_SHOW_ACCEPT_BUTTON";
    public static final String KEY_NOTE_POST_INFO               = "KEY_NOTE_POST_INFO";
    public static final String KEY_PROFILE_BEAN                 = "KEY_PROFILE_BEAN";
    public static final String KEY_PROFILE_ITEM                 = "KEY_PROFILE_ITEM";
    public static final String KEY_PROFILE_ITEM_INPUT_LENGTH    = "KEY_PROFILE_ITEM_INPUT_LENGTH";
    public static final String KEY_PROFILE_ITEM_INPUT_HINT      = "KEY_PROFILE_ITEM_INPUT_HINT";
    public static final String KEY_CAR_MODELCODE                = "KEY_CAR_MODELCODE";
    public static final String KEY_PATH_ARRAY                   = "KEY_PATH_ARRAY";
    public static final String KEY_IMAGE_URL					= "KEY_IMAGE_URL";
    public static final String KEY_CALENDAR_ID					= "KEY_CALENDAR_ID";
    public static final String KEY_PHOTO_GALLERY_TITLE			= "KEY_PHOTO_GALLERY_TITLE";
    public static final String KEY_COMMENT_HINT                 = "KEY_COMMENT_HINT";
    public static final String KEY_IS_REPLY                     = "KEY_IS_REPLY";
    public static final String KEY_LAUNCH_TYPE                  = "KEY_LAUNCH_TYPE";
    public static final String KEY_PHOTO_GARALLY_DEFAULT_POS    = "KEY_PHOTO_GARALLY_DEFAULT_POS";
    public static final String KEY_REQUEST_CODE                 = "KEY_REQUEST_CODE";
    public static final String KEY_USER_CAR_ID					= "KEY_USER_CAR_ID";		// 愛車のCarID　（ユーザーが持つ愛車のCarID）
    public static final String KEY_CONTENTS_ID					= "KEY_CONTENTS_ID";		// コンテンツID
    public static final String KEY_CAR_MODEL_ID                 = "KEY_CAR_MODEL_ID";
    public static final String KEY_CAR_MODEL_ID_LIST            = "KEY_CAR_MODEL_ID_LIST";		// ModelIdArray
    public static final String KEY_FROM_CONTENT                 = "KEY_FROM_CONTENT";
    public static final String KEY_POST_DATE                    = "KEY_POST_DATE";
    public static final String KEY_HASH_TAG                     = "KEY_HASH_TAG";
    public static final String KEY_GA_LABEL                     = "KEY_GA_LABEL";		// 发送GaEvent label名
    public static final String KEY_PHOTO_SOURCE                 = "KEY_PHOTO_SOURCE";		// 写真の取得元
    public static final String KEY_THEME                        = "KEY_THEME";
    public static final String KEY_PARENT_ID                    = "KEY_PARENT_ID";
    /**
     * Unlike its neighbours, this string has no KEY_ prefix. A lookup succeeds only with this
     * exact text.
     */
    public static final String KEY_GROUP_MEMBER_BEAN            = "GROUP_MEMBER_BEAN";
    public static final String KEY_PARENT_NAME                  = "KEY_PARENT_NAME";
    public static final String KEY_CAR_TYPE    					= "KEY_CAR_TYPE";
    /**
     * These are int values, not keys: three distinct numbers, 1, 2 and 3, declared among the
     * string keys. Because they are compile-time constants with different values, they can serve
     * as case labels in a single switch without clashing.
     */
    public static final int PHOTO_SOURCE_CAMERA                 = 1;
    public static final int PHOTO_SOURCE_GALLERY                = 2;
    public static final int PHOTO_SOURCE_URL                    = 3;

    public static final String KEY_IS_START_HOME				= "KEY_IS_START_HOME";
    public static final String KEY_TITLE_IMAGE_BMP              = "KEY_TITLE_IMAGE_BMP";
    public static final String KEY_RETURN_FLAG                  = "KEY_RETURN_FLAG";
    public static final String KEY_HITOUCH_BLOG                 = "KEY_HITOUCH_BLOG";
    public static final String KEY_PURCHASE_ROUTE_TYPE_ID       = "KEY_PURCHASE_ROUTE_TYPE_ID";
    public static final String KEY_PURCHASE_ROUTE_TYPE_NAME     = "KEY_PURCHASE_ROUTE_TYPE_NAME";
    public static final String KEY_PURCHASE_ROUTE_ID            = "KEY_PURCHASE_ROUTE_ID";
    public static final String KEY_PURCHASE_ROUTE_NAME          = "KEY_PURCHASE_ROUTE_NAME";
    public static final String KEY_BELOVED_CAR_ID               = "KEY_BELOVED_CAR_ID";
    public static final String KEY_INSERT_GAEVENTTAG             = "KEY_INSERT_GAEVENTTAG";
    public static final String KEY_BBS_GROUP_ID = "KEY_BBS_GROUP_ID";
    public static final String KEY_BBS_CONTENTS_ID = "KEY_BBS_CONTENTS_ID";
    public static final String KEY_BBS_POST_TYPE = "KEY_BBS_POST_TYPE";


    /**
     * This key, the next one and KEY_KEY further down are short lowercase strings rather than the
     * usual KEY_ pattern. The exact lowercase text, not the constant name, must match wherever the
     * value is read.
     */
    public static final String KEY_LTYPE                        = "ltype";
    public static final String KEY_VTYPE                        = "vtype";
    public static final String KEY_CATEGORY_INFO                = "KEY_CATEGORY_INFO";
    public static final String KEY_CID                          = "KEY_CID";
    public static final String KEY_CID_BEFORE                   = "KEY_CID_BEFORE";
    public static final String KEY_IS_CUSTOM_DIALOG_DISCARDED   = "KEY_IS_CUSTOM_DIALOG_DISCARDED";
    public static final String KEY_DRAFT_ITEM					= "KEY_DRAFT_ITEM";
    public static final String KEY_DRAFT_ID						= "KEY_DRAFT_ID";
    public static final String KEY_PARENT_USER_ID               = "KEY_PARENT_USER_ID";
    public static final String KEY_SELECTED_ITEM                = "KEY_SELECTED_ITEM";
    public static final String KEY_CAR_CATEGORY_INDEX		    = "KEY_CAR_CATEGORY_INDEX";
    public static final String KEY_CAR_MODEL_BUNDLE			    = "KEY_CAR_MODEL_BUNDLE";
    public static final String KEY_PATH_ARRAY_OLD               = "KEY_PATH_ARRAY_OLD";
    public static final String KEY_IS_DELETE_ITEM               = "KEY_IS_DELETE_ITEM";
    /**
     * The constant's name ends in LIST, but the stored string ends in ARRAY. Only the string
     * reaches the Bundle, so any literal lookup must use the ARRAY form.
     */
    public static final String KEY_CAR_GENRE_POSITION_LIST		= "KEY_CAR_GENRE_POSITION_ARRAY";
    public static final String KEY_TO_LIKE                      = "KEY_TO_LIKE";
    public static final String KEY_TO_COMMENT					= "KEY_TO_COMMENT";
    public static final String KEY_TO_PICTURE					= "KEY_TO_PICTURE";
    public static final String KEY_IS_TEMPORARY                 = "KEY_IS_TEMPORARY";
    public static final String KEY_IS_FRIEND                    = "KEY_IS_FRIEND";
    public static final String KEY_STATE_TO_COMMENT				= "KEY_STATE_TO_COMMENT";
    public static final String KEY_STREAM_STATE					= "KEY_STREAM_STATE";
    public static final String KEY_BUNDLE						= "KEY_BUNDLE";
    public static final String KEY_LOGIN                        = "KEY_LOGIN";
    public static final String KEY_COMMENT_REPLY                = "KEY_COMMENT_REPLY";
    public static final String KEY_KEY                = "key";
    public static final String KEY_BITMAP                   	= "KEY_BITMAP";
    public static final String KEY_IMAGE_URL_ARRAY				= "KEY_IMAGE_URL_ARRAY";
    public static final String KEY_RELATED_ARTICLES_STATE_ENUM_ORDINAL   = "KEY_RELATED_ARTICLES_STATE_ENUM_ORDINAL";
    public static final String KEY_IMAGE_INVISIBLE_ARRAY				= "KEY_IMAGE_INVISIBLE_ARRAY";
    public static final String KEY_URL_BEAN= "KEY_URL_BEAN";
    public static final String KEY_C2DM_MESSAGE = "KEY_C2DM_MESSAGE";
    public static final String KEY_SELECT_IMAGES = "KEY_SELECT_IMAGES";
    public static final String KEY_CAR_TOP_BEAN = "KEY_CAR_TOP_BEAN";
    public static final String KEY_BELOVED_CAR_LIST_BEAN = "KEY_BELOVED_CAR_LIST_BEAN";
    public static final String KEY_CAR_REVIEW_LIST_ITEM_BEAN = "KEY_CAR_REVIEW_LIST_ITEM_BEAN";
    public static final String KEY_TOP_LIKE_LIST_ITEM_BEAN = "KEY_TOP_LIKE_LIST_ITEM_BEAN";
    public static final String KEY_SEARCH_CONDITION_BEAN = "KEY_SEARCH_CONDITION_BEAN";
    public static final String KEY_SEARCH_CONDITION_ITEM_BEAN = "KEY_SEARCH_CONDITION_ITEM_BEAN";
    public static final String KEY_CAR_MODEL = "KEY_CAR_MODEL";
    public static final String KEY_FUEL_POST_BEAN = "KEY_FUEL_POST_BEAN";
    public static final String KEY_FUEL_SAVE_BEAN = "KEY_FUEL_SAVE_BEAN";
    public static final String KEY_FUEL_CITY = "KEY_FUEL_CITY";
    public static final String KEY_FUEL_COMMENT = "KEY_FUEL_COMMENT";
    public static final String KEY_FUEL_GS_CITY = "KEY_FUEL_GS_CITY";
    public static final String KEY_FUEL_GS_REGION = "KEY_FUEL_GS_REGION";
    public static final String KEY_FUEL_GS_SEARCH = "KEY_FUEL_GS_SEARCH";
    public static final String KEY_FUEL_GS_TYPE = "KEY_FUEL_GS_TYPE";
    public static final String KEY_FUEL_HISTORY_GS_ADDRESS_ARRAY = "KEY_FUEL_HISTORY_GS_ADDRESS_ARRAY";
    /**
     * The stored string ends in GS_SEARCH rather than ID_ARRAY. It still differs from the string
     * of KEY_FUEL_GS_SEARCH, which has no HISTORY part, so both can sit in the same Bundle without
     * overwriting each other.
     */
    public static final String KEY_FUEL_HISTORY_GS_ID_ARRAY = "KEY_FUEL_HISTORY_GS_SEARCH";
    public static final String KEY_FUEL_HISTORY_GS_NAME_ARRAY = "KEY_FUEL_HISTORY_GS_NAME_ARRAY";
    public static final String KEY_PARTS_MAKER_ID = "KEY_PARTS_MAKER_ID";
    public static final String KEY_PARTS_MAKER_NAME = "KEY_PARTS_MAKER_NAME";
    public static final String KEY_PREVIOUS_SCREEN = "KEY_PREVIOUS_SCREEN";
    public static final String KEY_CARVIEW_IMPRESSION_OR_NEWS = "KEY_CARVIEW_IMPRESSION_OR_NEWS";
    public static final String KEY_PHOTO_GALLERY_BEAN_BEFORE_EDITING = "KEY_PHOTO_GALLERY_BEAN_BEFORE_EDITING";
    public static final String KEY_PHOTO_MAX_COUNT = "KEY_PHOTO_MAX_COUNT";
    public static final String KEY_IS_FROM_PARTS_POST_PROMOTION = "KEY_IS_FROM_PARTS_POST_PROMOTION";

    public static final String KEY_ALBUM_BEAN = "KEY_ALBUM_BEAN";
    public static final String KEY_ALBUM_COMMENT = "KEY_ALBUM_COMMENT";
    public static final String KEY_ALBUM_PHOTO_BEAN = "KEY_ALBUM_PHOTO_BEAN";
    public static final String KEY_ALBUM_PHOTO_COMMENT= "KEY_ALBUM_PHOTO_COMMENT";
    public static final String KEY_ALBUM_CAMERA_INFO = "KEY_ALBUM_CAMERA_INFO";
    public static final String KEY_ALBUM_PHOTO_POSITION = "KEY_ALBUM_PHOTO_POSITION";
    public static final String KEY_CAMERA_MAKER = "KEY_CAMERA_MAKER";
    public static final String KEY_CAMERA_MODEL = "KEY_CAMERA_MODEL";
    public static final String KEY_ALBUM_PHOTO_MAP = "KEY_ALBUM_PHOTO_MAP";

    public static final String KEY_USER_POST_LIST_PARAM_BEAN = "KEY_USER_POST_LIST_PARAM_BEAN";
    public static final String KEY_CAR_MAKER = "KEY_CAR_MAKER";
    public static final String KEY_CAR_MAKER_MODEL = "KEY_CAR_MAKER_MODEL";

    public static final String KEY_ALBUM_PHOTO_BEAN_LIST = "KEY_ALBUM_PHOTO_BEAN_LIST";
    public static final String KEY_ALBUM_PHOTO_REMAIN_COUNT = "KEY_ALBUM_PHOTO_REMAIN_COUNT";
    public static final String KEY_ALBUM_TITLE = "KEY_ALBUM_TITLE";
    public static final String KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE = "KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE";
    public static final String KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER = "KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER";

    public static final String KEY_AUTO_SAVE_ENABLE = "KEY_AUTO_SAVE_ENABLE";
    public static final String KEY_BELOVED_CAR_POST_BEAN = "KEY_BELOVED_CAR_POST_BEAN";
    public static final String KEY_EDIT_ITEMS_TO_BELOVED_CAR_POST_BEAN = "KEY_EDIT_ITEMS_TO_BELOVED_CAR_POST_BEAN";
    /**
     * This string has no KEY_ prefix, and neither do the clip comment, title and URL keys further
     * down. Those strings must match exactly on both sides of the transfer.
     */
    public static final String KEY_CLIP_ITEM_BEAN = "CLIP_ITEM_BEAN";

    public static final String KEY_CLIP_CATEGORY_NAME = "KEY_CLIP_CATEGORY_NAME";
    public static final String KEY_CLIP_CATEGORY_ID = "KEY_CLIP_CATEGORY_ID";
    public static final String KEY_CLIP_CATEGORY_ITEM_BEAN = "KEY_CLIP_CATEGORY_ITEM_BEAN";
    public static final String KEY_LAUNCH_SCREEN_URL = "KEY_LAUNCH_SCREEN_URL";
    public static final String KEY_LAUNCH_CONTENT_ID = "KEY_LAUNCH_CONTENT_ID";
    public static final String KEY_LAUNCH_CONTENT_TO = "KEY_LAUNCH_CONTENT_TO";
    public static final String KEY_LAUNCH_USER_ID = "KEY_LAUNCH_USER_ID";
    public static final String KEY_AUTO_SAVE_DATA_BEAN = "KEY_AUTO_SAVE_DATA_BEAN";
    public static final String KEY_DYNAMIC_LINK_URL = "KEY_DYNAMIC_LINK_URL";
    public static final String KEY_INSERT_TAG = "KEY_INSERT_TAG";
    public static final String KEY_INSERT_TEXT = "KEY_INSERT_TEXT";
    public static final String KEY_GARAGE_LIKE_SNACKBAR = "KEY_GARAGE_LIKE_SNACKBAR";
    public static final String KEY_CLIP_COMMENT = "CLIP_COMMENT";
    /**
     * The constant's name says FROM, but its string says TO. Code that compares against a literal
     * must use the string.
     */
    public static final String KEY_FROM_BELOVED_CAR_LIST = "KEY_TO_BELOVED_CAR_LIST";
    public static final String KEY_CLIP_TITLE = "CLIP_TITLE";
    public static final String KEY_CLIP_URL = "CLIP_URL";
    /**
     * This string carries an UPGRADE part, so it differs from the string of KEY_RELURL. The two
     * are separate entries even though their names look alike. The same holds for KEY_TAG below,
     * whose string is KEY_UPGRADE_TAG.
     */
    public static final String KEY_REL_URL = "KEY_UPGRADE_REL_URL";
    public static final String KEY_UPGRADE_CATEGORY_BEAN = "KEY_UPGRADE_CATEGORY_BEAN";
    public static final String KEY_UPGRADE_TITLE = "KEY_UPGRADE_TITLE";
    public static final String KEY_TAG = "KEY_UPGRADE_TAG";
    public static final String KEY_POST_MENU_BTN_BOTTOM_SPACE = "KEY_POST_MENU_BTN_BOTTOM_SPACE";
    public static final String KEY_POST_TAG = "KEY_POST_TAG";
    public static final String KEY_COMMENT_BEAN = "KEY_COMMENT_BEAN";
    public static final String KEY_COMMENT_MAX_NUM = "KEY_COMMENT_MAX_NUM";
    public static final String KEY_RELATED_ARTICLES = "KEY_RELATED_ARTICLES";
    public static final String KEY_PARTS_POST_PROMOTION = "KEY_PARTS_POST_PROMOTION";
    public static final String KEY_POST_MENU_SELECTED_TAB = "KEY_POST_MENU_SELECTED_TAB";
    public static final String KEY_PARTS_CATEGORY_BEAN = "KEY_PARTS_CATEGORY_BEAN";

    /**
     * リクエストコード用遷移先定数(100台)
     */
    public static final int LAUNCH_TO_PARTS = 101;
    /**
     * Parts is 101 and album is 100, so declaration order is not numeric order. The three values
     * 100 to 102 are distinct from each other.
     */
    public static final int LAUNCH_TO_ALBUM = 100;
    public static final int LAUNCH_TO_OTHER_WITH_URL = 102;
    /**
     * The two launch types, 1 and 2, form a separate small set from the 100 to 102 targets above,
     * so a value from one set never equals a value from the other.
     */
    public static final int LAUNCH_TYPE_DETAIL = 1;
    public static final int LAUNCH_TYPE_EDIT = 2;

    /**
     * リクエストコード用ステート
     */
    public static final int TO_PARTS_REVIEW = 0;
    /**
     * The TO_ values are distinct among themselves. They cover 0 to 3 and then 5 to 11, with 4
     * unassigned. The MYPOST ones are declared in the order 9, 10, 8, 7, 6, with TO_CAR_PROFILE at
     * 11 after them.
     */
    public static final int TO_UPGRADE_NOTE = 1;
    public static final int TO_PHOTO_GALLERY = 2;
    public static final int TO_CAR_HISTORY = 3;
    public static final int TO_FUEL = 5;
    /**
     * The FROM_ values run 1 to 8 without a gap and are distinct among themselves, but they reuse
     * numbers from the TO_ set. For example, FROM_PHOTO_GALLERY is 1 like TO_UPGRADE_NOTE, and
     * FROM_FUEL is 5 like TO_FUEL. An int alone does not show which set it belongs to, so the
     * receiving code must know from context.
     */
    public static final int FROM_PHOTO_GALLERY = 1;
    public static final int FROM_PARTS_REVIEW = 2;
    public static final int FROM_BELOVEDCAR = 3;
    public static final int FROM_CLIP_EDIT = 4;
    public static final int FROM_FUEL = 5;
    public static final int FROM_PROFILE_EDIT = 6;
    public static final int FROM_ALBUM = 7;
    public static final int FROM_BLOG = 8;
    public static final int TO_MYPOST_PHOTO = 9;
    public static final int TO_MYPOST_FUEL = 10;
    /**
     * 8 here equals FROM_BLOG, and 7 and 6 on the next lines equal FROM_ALBUM and
     * FROM_PROFILE_EDIT. A switch can mix the two sets only if it never lists both members of such
     * a pair.
     */
    public static final int TO_MYPOST_NOTE = 8;
    public static final int TO_MYPOST_PARTS = 7;
    public static final int TO_MYPOST_CAR = 6;
    public static final int TO_CAR_PROFILE = 11;

    /**
     * 18 lies outside both the TO_ range (0 to 11) and the FROM_ range (1 to 8), so it never
     * equals any of those states.
     */
    public static final int INSERT_THEME_TIEUP = 18;

    /**
     * Unlike the int FROM_ states above, this is a String whose text equals its name. It cannot be
     * compared with those ints or used as a case label in a switch over them.
     */
    public static final String FROM_MAIN_MENU = "FROM_MAIN_MENU";

    /**
     * Followステート
     */
    public static final int FOLLOW_TYPE_FOLLOWING = 0;
    /**
     * The follow states are 0 to 3, one per constant. FOLLOW_TYPE_FOLLOWING is 0, and
     * Bundle.getInt returns 0 for a missing key. So a read with no stored value looks the same as
     * the following state unless the caller supplies another default.
     */
    public static final int FOLLOW_TYPE_NOT_FOLLOWING = 1;
    public static final int FOLLOW_TYPE_REQUESTING = 2;
    public static final int FOLLOW_TYPE_NOT_REQUESTING = 3;

    // 自作ブロードキャスト用
    public static final String ACTION_LOGIN_MINKARA = "action.login_minkara";
    /**
     * Broadcast actions are plain strings. A receiver gets these broadcasts only if its
     * IntentFilter lists the identical action text, so the login and logout strings must change
     * together with every filter that names them.
     */
    public static final String ACTION_LOGOUT_MINKARA = "action.logout_minkara";

    /**
     * HitouchDriveパッケージ名
     */
    public static final String PACKAGENAME_HAITOUCH_DRIVE = "jp.co.garlalio.minkara.hitouch";

    /**
     * HitouchDriveトップ画面のクラス名
     */
    public static final String CLASSNAME_HITOUCH_DRIVE_TOP_ACTIVITY = "jp.co.garlalio.minkara.hitouch.StartActivity";
}
