/*
 * Holds only compile-time constants for the client side of a Web API: relative endpoint paths,
 * request parameter names, response JSON keys, command and option values, numeric status codes,
 * timeouts and integer type codes. Nothing here runs and there is no shared state. Every field is
 * a static final String or int set from a literal, so javac copies the value into each class that
 * reads it, and a changed value reaches those classes only when they are recompiled. Many fields
 * hold the same literal under different names (several equal "type", "fueltype" or "categoryid"),
 * so changing one wire key means changing every alias that holds it.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * Declares no constructor, so Java supplies a public no-argument one; the class is only read
 * through its static fields, and because it has no instance fields an instance would carry no
 * data.
 */
public class WebAPIConst {
    // URL path
    public static final String URL_AUTH                = "auth.aspx";
    /**
     * Like every path in this block, it has no leading slash, so it resolves relative to the base
     * it is joined to; the base must end with "/" for "auth2.aspx" to become its own path segment
     * instead of being glued onto the last one.
     */
    public static final String URL_AUTH2               = "auth2.aspx";
    public static final String URL_AUTH_URL             = "authurl.aspx";
    public static final String URL_CHANGE_MEMBER  = "changemember.aspx";
    public static final String URL_GET                = "get.aspx";
    public static final String URL_UPDATE             = "update.aspx";
    public static final String URL_HISTORY            = "history.aspx";
    public static final String URL_CHECK_NICKNAME     = "checknickname.aspx";
    public static final String URL_CHANGE_PASSWORD    = "changepassword.aspx";
    public static final String URL_CHANGE_EMAIL       = "changeemail.aspx";
    public static final String URL_INFO               = "info.aspx";
    /**
     * The only .aspx path here written in mixed case; URL paths are case-sensitive under the URI
     * rules, so "streamJson.aspx" must be kept exactly as written.
     */
    public static final String URL_STREAM             = "streamJson.aspx";

    /**
     * Ends with a slash, and each of the three paths below already begins with this same segment,
     * so those three are complete on their own; joining this value to one of them would repeat the
     * segment, giving "yahoo/yahoo/agreement/status".
     */
    public static final String URL_YAHOO = "yahoo/";
    public static final String URL_GET_YAHOO_AGREEMENT_STATUS = "yahoo/agreement/status";
    public static final String URL_POST_YAHOO_AGREEMENT_PRIVACY_POLICY = "yahoo/agreement/privacypolicy/agree";
    /**
     * Whatever its name says, the path ends in "decline"; it shares the
     * "…/agreement/privacypolicy/" prefix with the "agree" path above and differs from it only in
     * that last segment.
     */
    public static final String URL_POST_YAHOO_AGREEMENT_HIDDEN = "yahoo/agreement/privacypolicy/decline";

    /**
     * Every path from here to the image path ends with a slash, so any text joined after it
     * becomes a new segment: URL_COMMENT + "123" gives "comment/123", and URL_TAG_RECOMMEND is
     * URL_TAG + "recommend/".
     */
    public static final String URL_TAG                = "tag/";
    public static final String URL_TAG_RECOMMEND      = "tag/recommend/";
    public static final String URL_COMMENT            = "comment/";
    public static final String URL_BLOCK              = "block/";
    public static final String URL_DRAFT              = "draft/";
    public static final String URL_FOLLOW             = "follow/";
    public static final String URL_USER_CONTENT_SIDES = "usercontent/sides/";
    public static final String URL_REGIST             = "member/regist/";
    public static final String URL_CHECK              = "member/mailaddress/check/";
    public static final String URL_PASSWORD           = "member/reminder/password/";
    /**
     * This path and the next share the prefix "member/initarize/" with the spelling shown, so a
     * change to that segment has to be made in both constants.
     */
    public static final String URL_HANDLENAME         = "member/initarize/handlename/";
    public static final String URL_FINISH             = "member/initarize/finish/";
    public static final String URL_LIKE               = "like/user/list/";
    public static final String URL_IMAGE              = "image/";

    /**
     * The same literal as URL_POST_COMMENT, and unlike URL_COMMENT it has no trailing slash, so
     * appending "123" here gives "comment123" rather than "comment/123".
     */
    public static final String URL_GET_COMMENT        = "comment";
    public static final String URL_GET_OG             = "og";
    /**
     * Ends with a slash, unlike URL_GET_OG ("og") just above; the two are different paths and
     * neither is a prefix of the other.
     */
    public static final String URL_GET_OG_TAG         = "ogp-api/";
    public static final String URL_GET_CLIP_LIST      = "clip/list";
    /**
     * The second path of this pair contains a camel-case segment, "purchaseRoute", which must keep
     * its capital letter because paths are compared case-sensitively.
     */
    public static final String URL_GET_MASTER_VERSION = "master/version/";
    public static final String URL_GET_MASTER_PURCHASE_ROUTE = "master/purchaseRoute/";
    public static final String URL_GET_JWT_AUTH       = "jwt/auth/";

    /**
     * Is a prefix of the next constant: "follow/mutuallist/" + "all/" equals
     * URL_GET_MUTUAL_LIST_ALL, so both must change together if this segment changes.
     */
    public static final String URL_GET_MUTUAL_LIST = "follow/mutuallist/";
    public static final String URL_GET_MUTUAL_LIST_ALL = "follow/mutuallist/all/";
    /**
     * Each follow path in this group begins with URL_FOLLOW ("follow/"); for example URL_FOLLOW +
     * "list/" equals URL_GET_FOLLOW_LIST.
     */
    public static final String URL_GET_FOLLOWER_LIST = "follow/followerlist/";
    public static final String URL_GET_FOLLOW_LIST = "follow/list/";
    /**
     * The one follow path with a camel-case segment, "followCountSummary"; keep its capitals,
     * since the other follow paths are all lower case and differ from it in this.
     */
    public static final String URL_GET_FOLLOW_COUNT_SUMMARY = "follow/followCountSummary/";
    /**
     * URL_GET_TIMELINE + "mutual/" equals URL_GET_MUTUAL_TIMELINE on the next line, in the same
     * prefix pattern as the follow paths above.
     */
    public static final String URL_GET_TIMELINE       = "timeline/";
    public static final String URL_GET_MUTUAL_TIMELINE = "timeline/mutual/";
    /**
     * Equals URL_BLOCK + "list/", built on the "block/" path declared earlier.
     */
    public static final String URL_GET_BLOCK_LIST       = "block/list/";

    /**
     * No trailing slash, like the comment path below it, so any ID joined to it must bring its own
     * "/" separator.
     */
    public static final String URL_PARTS_REVIEW         = "parts/review";
    public static final String URL_POST_COMMENT         = "comment";
    public static final String URL_POST_ATTACHEDPARTS   = "attachedparts/";
    /**
     * Starts with the same "follow/" segment as URL_FOLLOW and the follow lists above; the
     * request-list path on the next line does too.
     */
    public static final String URL_PUT_APPROVE = "follow/approve/";
    public static final String URL_GET_REQUEST_LIST = "follow/requestlist/";

    /**
     * This group of paths has no trailing slash, and two of them hold more than one segment
     * ("promotion/partspost/genuine", "car/familymodel").
     */
    public static final String URL_GET_POST_LIST = "postlist";
    public static final String URL_GET_PARTS_POST_PROMOTION = "promotion/partspost/genuine";
    public static final String URL_GET_CAR_FAMILY_MODEL     = "car/familymodel";

    public static final String URL_GET_SUGGESTION_ARTICLE   = "suggestion/article";

    /**
     * Ends with a slash like the earlier item paths; the next constant, despite its URL_ prefix,
     * holds a single word with no slash.
     */
    public static final String URL_POST_PINNED = "pinned/";
    /**
     * Holds a plain key, "galabel", with no slash, so it is not a path segment even though its
     * name starts with URL_.
     */
    public final static String URL_QUERY_GA_LABEL = "galabel";

    /**
     * A single-word key like the one above it, with no slash and no separator between its words.
     */
    public static final String RECOMMEND_USERS_GA_LABEL = "recommendusersgalabel";

    /** ボディカラー */
    public static final String PARA_BODY_COLOR	        = "bodycolor";

    // Web API仕様パラメータ格納名
    /** バージョン */
    public static final String PARA_API_VERSION	        = "version";
    /** OS情報 */
    public static final String PARA_OS_VER	            = "osver";
    /** アプリバージョン*/
    public static final String PARA_APP_VERSION	        = "appversion";
    /** プラットフォーム*/
    public static final String PARA_PLATFORM	        = "platform";
    /** デバイスIDパラメータ */
    public static final String PARA_DEVICE_ID           = "deviceid";
    /** パラメータ コマンド*/
    public static final String PARA_CMD			        = "cmd";
    /** パラメータ キー*/
    public static final String PARA_KEY			        = "key";
    /** パラメータ ハッシュ*/
    public static final String PARA_HASH		        = "hash";
    /** パラメータ ユーザID*/
    public static final String PARA_UID			        = "uid";
    /** パラメータ 自動ログイン*/
    public static final String PARA_CW			        = "cw";
    /** パラメータ APL名*/
    public static final String PARA_APLNAME             = "aplname";
    public static final String PARA_I                   = "i";
    /** パラメータ メール */
    public final static String PARA_EMAIL               = "email";
    /** パラメータ パスワード */
    public final static String PARA_PW                  = "pw";
    /** パラメータ 旧パスワード */
    public final static String PARA_OLD_PW              = "oldpw";
    /** パラメータ 新パスワード */
    public final static String PARA_NEW_PW              = "newpw";
    /** パラメータ デバイスタイプ */
    public static final String PARA_DEVICE_TYPE         = "devicetype";
    /** パラメータ 処理名 */
    public static final String PARA_ACTION              = "action";
    /** パラメータ トークン */
    public static final String PARA_TOKEN               = "token";
    /** パラメータ ユーザ名 */
    public static final String PARA_USERNAME             = "username";
    /** ユーザ画像URL */
    public static final String PARA_USER_IMAGE_URL		= "userimageurl";
    /** キーワード */
    public static final String PARA_KEYWORD	            = "keyword";
    /** Ping ID */
    public static final String PARA_PING_ID             = "ping_id";

    /**
     * Request key "ownonly"; like most keys in this class it is all lower case with no separators.
     */
    public static final String PARA_LIKE_OWN_ONLY      = "ownonly";
    
    /**
     * The same literal as TAG_BLOG_DATE, so this one key string is used both on the request side
     * and as a response tag.
     */
    public static final String PARA_BLOG_UPDATE_DATE	= "blogdate";

    public static final String PARA_BLOG_ID	            = "blogid";

    /**
     * The same literal, "publishlist", is not used by any other field; compare
     * PARA_PUBLISH_LIST_ID ("publishlistid"), which is a separate key.
     */
    public static final String PARA_PUBLISH_LIST = "publishlist";

    public static final String PARA_RECOMMEND = "recommend";

    //Stream パラメータ
    public static final String PARA_STREAM_PAGE	                    = "page";
    /**
     * One show* key for each kind of content, all sharing the "show" prefix; no value constants
     * for them are declared here, so whatever value goes with each key comes from the caller.
     */
    public static final String PARA_STREAM_SHOW_CAR                 = "showcar";
    public static final String PARA_STREAM_SHOW_BLOG                = "showblog";
    public static final String PARA_STREAM_SHOW_PARTS               = "showparts";
    public static final String PARA_STREAM_SHOW_NOTE                = "shownote";
    public static final String PARA_STREAM_SHOW_FUEL                = "showfuel";
    public static final String PARA_STREAM_SHOW_LAP_TIME            = "showlaptime";
    public static final String PARA_STREAM_SHOW_ALBUM               = "showalbum";
    public static final String PARA_STREAM_SHOW_PHOTO               = "showphoto";
    public static final String PARA_STREAM_SHOW_NANISHITERU         = "shownanishiteru";
	/**
	 * Its literal is all lower case, while TAG_FORCE_LOGIN_CHECK_DATE holds "forceLoginCheckDate";
	 * JSON member names are compared exactly, so the two keys are not interchangeable.
	 */
	public final static String PARA_STREAM_FORCE_LOGIN_CHECK_DATE   = "forcelogincheckdate";
    /**
     * The wire key is "recommendtypes"; the constant name is used as it stands.
     */
    public static final String PARA_STREAM_RECOMMENT_TYPES = "recommendtypes";

    //設定 パラメータ
    public static final String PARA_SETTINGS                		= "settings";
    /**
     * Each settings key in this block has a TAG_ counterpart further down with the same literal,
     * for example PARA_COMMENT_ON and TAG_COMMENT_ON both equal "commenton".
     */
    public static final String PARA_COMMENT_ON                 		= "commenton";
    public static final String PARA_MESSAGE_ON	                    = "messageon";
    /**
     * Equal to TAG_TEIKIBN_ON ("weeklymailon"), and the notify key below equals
     * TAG_TEIKIBIN_NOTIFY_ON ("weeklymailnotifyon"); the names differ while the literals match.
     */
    public static final String PARA_TEIKIBIN_ON                  	= "weeklymailon";
    public static final String PARA_LIKE_NOTIFY_ON                  = "likenotifyon";
    public static final String PARA_COMMENT_NOTIFY_ON               = "commentnotifyon";
    public static final String PARA_MESSAGE_NOTIFY_ON	            = "messagenotifyon";
    public static final String PARA_TEIKIBIN_NOTIFY_ON            	= "weeklymailnotifyon";

    /** 本文パラメータ */
    public static final String PARA_BODY	            = "body";
    /** タイトルパラメータ */
    public static final String PARA_TITLE	            = "title";
    /** URL */
    public static final String PARA_URL                 = "url";
    /** IMAGEURL */
    public static final String PARA_IMAGE_URL           = "imageurl";
    /** TRACKBACKURL */
    public static final String PARA_TRACKBACK_URL       = "trackbackurl";
    /** パラメータ　種別 */
    public static final String PARA_TYPE			    = "type";
    /** 種類ID */
    public static final String PARA_TYPEID              = "typeid";
    /**
     * Holds "typ", three letters, which is a different key from PARA_TYPE ("type"); mixing up the
     * two constants would send a different key to the server.
     */
    public static final String PARA_SEARCH_TERM	        = "typ";
    /** パラメータ カレンダーID */
    public static final String PARA_CALENDAR_ID	        = "calendarid";
    /** パラメータ エントリー */
	public static final String PARA_ENTRY   	        = "entry";
    /** エントリーID */
    public static final String PARA_ENTRY_ID            = "entryid";
    /** パラメータ ページ */
	public static final String PARA_PAGE_NUM   	        = "pageindex";
    public static final String PARA_PN                  = "pn";
    /** 画像の削除フラグ*/
    public static final String PARA_IS_IMAGE_DELETE     = "isimagedelete";
    /** 車ID */
    public static final String PARA_CI                  = "ci";
    /**
     * Holds "contentstype" with an s, while PARA_CONTENT_TYPE below holds "contenttype"; the two
     * keys differ by that one letter.
     */
    public static final String PARA_CONTENTS_TYPE       = "contentstype";
    public static final String PARA_DATE                = "date";
    /**
     * This flag key and the one below are paired with value constants declared later, such as
     * VALUE_IS_RESTORE ("1").
     */
    public static final String PARA_IS_UPDATE           = "isupdate";
    public static final String PARA_IS_RESTORE          = "isrestore";

	/* Review用パラメータ */
    /** パラメータ　評価ポイント  */
    public static final String PARA_REVIEW_POINT = "reviewpoint";

    // パーツのパラメータ
    /** 値段 */
    public static final String PARA_PRICE	    = "price";
    /** 型番 */
    public static final String PARA_FRAME_NUMBER    = "framenumber";
    /** 品番 */
    public static final String PARA_NUMBER              = "number";
    /** 車種 */
    public static final String PARA_MODEL		        = "model";
    /** 型式 */
    public static final String PARA_NUMBER_CLASS        = "numberclass";
    /** GS種別 */
    public static final String PARA_GSTYPE            	= "gstype";
    public static final String PARA_SCI                 = "sci";
    /** 最高値段 */
    public static final String PARA_KCVMAXPRICE               = "kcvmaxprice";
    /** 最低値段 */
    public static final String PARA_KCVMINPRICE              = "kcvminprice";
    /** KCV URL*/
    public static final String PARA_KCVURL              = "kcvurl";

    /** パラメータ ログインユーザ種別*/
    public static final String PARA_LOGINUSERFLG      = "loginuserflg";
    public static final String PARA_U                 = "u";
    public static final String PARA_C                 = "c";
    /** ページ情報  */
    public static final String PARA_PAGE_INDEX        = "pageindex";
    /** ページトークン */
    public static final String PARA_PAGE_TOKEN          = "pagetoken";

    /**
     * A date-based offset key; the ID-based paging keys follow a few lines down (maxlogid,
     * minlogid, logid).
     */
    public static final String PARA_OFFSET_DATE = "offsetdate";
    /** 件数情報 */
    public static final String PARA_PAGE_SIZE	      = "size";
    /**
     * Shares its literal with TAG_PUBLISH_LIST_ID and TAG_BLOG_PUBLISH_LIST_ID, so one key string
     * serves request and response.
     */
    public static final String PARA_PUBLISH_LIST_ID   = "publishlistid";

    /**
     * Holds "maxlogid" with no separator, while the next one is "minlogid"; the constant names
     * differ in style (MAX_LOG_ID vs MINLOGID) but the literals follow the same pattern.
     */
    public static final String PARA_MAX_LOG_ID  = "maxlogid";
    public static final String PARA_MINLOGID    = "minlogid";
    public static final String PARA_LOGID       = "logid";

    /**
     * Its values are declared later as strings: VALUE_GET_TYPE_JSON is "0" and VALUE_GET_TYPE_HTML
     * is "1"; the getbody key on the next line pairs with VALUE_GET_BODY_ON, "1".
     */
    public static final String PARA_GET_TYPE     = "gettype";
    public static final String PARA_GET_BODY     = "getbody";

    /** 条件結果キー */
    public static final String PARA_DATA	    = "data";
    /** 全件数 */
    public static final String PARA_COUNT  	    = "count";
    /** 全件数 */
    public static final String PARA_COUNT2  	= "Count";
    /**
     * The two count keys above are "count" and "Count", which differ only in case; an exact-match
     * JSON lookup finds one and not the other, so the constant must match the key the response
     * actually contains.
     */
    public static final String PARA_MINCOUNT  	= "mincount";
    /** アイテム情報 */
    public static final String PARA_ITEMS	    = "items";

    /**
     * Starts with TAG_ and not PARA_, so it names a key read from responses rather than one that
     * is sent.
     */
    public static final String TAG_INSERTITEMS = "insertitems";
    public static final String PARA_PARENT_ID	= "parentid";

    /**
     * This key and "trackbackcount" below are plain response counters; PARAM_ALBUM_COMMENTCOUNT
     * holds the same literal "commentcount".
     */
    public static final String PARA_COMMENTCOUNT	= "commentcount";
    public static final String PARA_TRACKBACKCOUNT	= "trackbackcount";

    /** カテゴリーID */
    public static final String PARA_CATEGORY_ID	= "categoryid";

    /**
     * Different from PARA_CATEGORY_ID ("categoryid") only by the "user" suffix;
     * TAG_CATEGORY_USER_ID holds the same literal as this one.
     */
    public static final String PARA_CATEGORY_USERID	= "categoryuserid";


    /** ブログNNパラメータ */
    public static final String PARA_NN          	= "nn";
    /** ブログカテゴリパラメータ */
    public static final String PARA_BLOGCATEGORY	  = "bc";

    /* 引数 - 写真アルバム */
    public static final String PARAM_ALBUM_ID 			        = "id";
    /**
     * Two different album ID keys are declared: PARAM_ALBUM_ID is the generic "id", and this one
     * is "albumid".
     */
    public static final String PARAM_ALBUM_ALBUMID 			    = "albumid";
    public static final String PARAM_ALBUM_TITLE 	   			= "title";
    public static final String PARAM_ALBUM_BODY                  = "body";
    public static final String PARAM_ALBUM_ISDRAFT               = "isdraft";
    public static final String PARAM_ALBUM_IMAGEURL              = "imageurl";
    public static final String PARAM_ALBUM_UPDATEDATE            = "updatedate";
    public static final String PARAM_ALBUM_COMMENTCOUNT          = "commentcount";
    public static final String PARAM_ALBUM_LIKECOUNT             = "likecount";
    /**
     * The next three keys break the album pattern: the third uses an underscore ("image_resize"),
     * while the two before it run their words together ("overallimage", "overallimageurl").
     */
    public static final String PARA_IMAGE_OVER_ALL              = "overallimage";
    public static final String PARA_IMAGE_OVER_ALL_URL          = "overallimageurl";
    public static final String PARA_IMAGE_RESIZE                = "image_resize";
    public static final String PARAM_ALBUM_ORDERNO = "orderno";
    public static final String PARAM_ALBUM_ISDELETE = "isdelete";

    /**
     * Camera exposure keys for album photos; each is a single lower-case word, and the next line's
     * "iso" is the shortest.
     */
    public final static String PARAM_ALBUM_FOCALLENGTH      = "focallength";
    public final static String PARAM_ALBUM_APERTUREVALUE    = "aperturevalue";
    public final static String PARAM_ALBUM_SHUTTERSPEED     = "shutterspeed";
    public final static String PARAM_ALBUM_ISO              = "iso";
    /**
     * The album keys from here on reuse literals found elsewhere, for example "userid" equals
     * PARA_USERID and "username" equals PARA_USERNAME.
     */
    public final static String PARAM_ALBUM_USECACHE             = "usecache";
    public final static String PARAM_ALBUM_CARMAKERID           = "carmakerid";
    public final static String PARAM_ALBUM_CARMAKERNAME         = "carmakername";
    public final static String PARAM_ALBUM_CARMODELID           = "carmodelid";
    public final static String PARAM_ALBUM_CARMODELNAME         = "carmodelname";
    /**
     * Uses the same "photocount" literal as no other field in this class.
     */
    public final static String PARAM_ALBUM_PHOTOCOUNT	        = "photocount";
    public final static String PARAM_ALBUM_USERID               = "userid";
    public final static String PARAM_ALBUM_USERNAME             = "username";
    public final static String PARAM_ALBUM_ENTRYDATE            = "entrydate";
    public final static String PARAM_ALBUM_ENTRY                = "entry";
    public final static String PARAM_ALBUM_URL                  = "url";
    public final static String PARAM_ALBUM_SHOWCAMERAINFO       = "showcamerainfo";
    public final static String PARAM_ALBUM_SHOWPHOTOMAP         = "showphotomap";
    public final static String PARAM_ALBUM_EXIFDATE             = "exifdate";
    public final static String PARAM_ALBUM_COMMENT              = "comment";
    public final static String PARAM_ALBUM_CLIPCOUNT            = "clipcount";



    // Webからのレスポンスパラメータ格納名
    public final static String PARA_POPURARKEYWORD            = "popularkeyword";

    /**
     * A response tag with an "is" prefix; TAG_IS_OWN_LIKE on the next line holds "isownlike", the
     * same literal as PARA_ISOWNLIKE.
     */
    public final static String TAG_IS_PLUS_USER                 = "isplususer";
    public final static String TAG_IS_OWN_LIKE = "isownlike";

    /** 暗号化 */
    public final static String TAG_ENCRYPTED                    = "encrypted";
    /** ステータス */
    public final static String TAG_STATUS                       = "status";
    /** ステータス */
    public final static String TAG_HTTP_STATUS                  = "httpstatus";
    /** エラー */
    public final static String TAG_ERR                          = "err";

    /** お気に入り*/
    public final static String TAG_FAVORITE                   = "favorite";
    /**
     * Despite the PARA_ prefix, it sits among the response tags, and its literal "setmodelcode" is
     * not declared anywhere else.
     */
    public final static String PARA_SETMODELCODE              = "setmodelcode";

    /**
     * The literal is spelled "isuserenterd"; it must be sent or read exactly so, since a key
     * spelled differently would not match.
     */
    public final static String PARA_IS_USER_ENTERD            = "isuserenterd";


    // オプション
    public static final String VALUE_TOP			      = "toplist";
    
    // 引数 - 共通値
    public static final String VALUE_RECOMMEND_JSON   = "recommendjson";

    /** コマンド オプション - Auth */
    public static final String VALUE_AUTH  		 = "auth";

    /** 実行中数	*/
    public final static String PARA_HITOUCH_MATER_RUNNING        = "runningCount";
    /** 最大数	*/
    public final static String PARA_HITOUCH_MATER_MAX            = "maxCount";

    /** コマンド オプション - MyCount */
    public static final String VALUE_MY_COUNT	 = "mycount";
    public final static String PARA_NOTECOUNT    = "notecount";

    // ステータスコード
    /** 正常 */
    public static final int RESULT_STATUS_REGULAR	          = 2000;

    /**
     * The codes 2001 to 2004 lie between RESULT_STATUS_REGULAR (2000) and
     * RESULT_STATUS_REGULAR_END (2999), in the same 2xxx band as the normal result code.
     */
    public final static int RESULT_STATUS_REGULAR_FAIL_IMAGE			   = 2001;
    public final static int RESULT_STATUS_REGULAR_FAIL_TWITTER             = 2002;
    public final static int RESULT_STATUS_REGULAR_FAIL_NANISITERU	       = 2003;
    /**
     * The last of the four consecutive codes after 2000; the next declared 2xxx value is 2999.
     */
    public final static int RESULT_STATUS_REGULAR_FAIL_MAIL                = 2004;

    /**
     * The highest 2xxx code here; a check of 2000 <= status <= 2999 would accept 2000, 2001 to
     * 2004 and also RESULT_STATUS_REGULAR_NO_ARTICLE (2040), while every 4xxx and 5xxx code falls
     * outside that range.
     */
    public final static int RESULT_STATUS_REGULAR_END                      = 2999;

    /** エラー コード -パラメータエラー*/
    public final static int RESULT_STATUS_FAIL_PARA        = 4001;
    // 共通
    /** エラー コード - ログインエラー*/
    public final static int RESULT_STATUS_LOGIN_NG         = 4011;
    /** エラー コード - 未ログイン*/
    public final static int RESULT_STATUS_NOT_LOGIN        = 4012;
    /** エラー コード - トークン期限切れ*/
    public final static int RESULT_STATUS_OUT_OF_DATE_TICKET        = 4013;
    
    /** エラー コード - アプリ使えない人*/
    public final static int RESULT_STATUS_UPGRADE        = 4260;

    /**
     * Is declared after 4260 but lies numerically between 4013 and 4031; the order of declaration
     * has no effect on comparisons.
     */
    public final static int RESULT_STATUS_NOT_ACTIVATION       = 4014;

    /** エラー コード - 本サイトアクセス不可*/
    public final static int RESULT_STATUS_CANT_ACCESS           = 4031;
    /** エラー コード - 退会ユーザ*/
    public final static int RESULT_STATUS_UNSUBSCRIBE_USER      = 4032;
    /** エラー コード - プラス解約*/
    public final static int RESULT_STATUS_CLOSED_PLUS_USER		= 4033;
    /**
     * One below RESULT_STATUS_BLOCKED (4035); the two are separate codes, and comparing a status
     * to one never matches the other.
     */
    public final static int RESULT_STATUS_BLOCK                 = 4034;
    /** エラー コード - ブロック*/
    public final static int RESULT_STATUS_BLOCKED               = 4035;
    /** エラー コード - 記事ナシ*/
    public final static int RESULT_STATUS_NOT_FOUND_            = 4042;
    /** エラー コード - 記事ナシ*/
    public final static int RESULT_STATUS_NOT_FOUND_ARTICLE     = 4040;
    /** エラー コード - ユーザナシ*/
    public final static int RESULT_STATUS_NOT_FOUND_USER        = 4041;
    /**
     * Comes right after 4040, 4041 and 4042, so the four article and user codes run without a gap
     * from 4040 to 4043.
     */
    public final static int RESULT_STATUS_ARTICLE              = 4043;
    /**
     * Holds 5001, the same value as RESULT_STATUS_DB_ERROR, so a status of 5001 equals both
     * constants, and Java will not compile a switch that uses both as case labels.
     */
    public final static int RESULT_STATUS_NOT_FOUND_USER_INFO	= 5001;

    /**　サーバーメンテナンス   */
    public final static int RESULT_STATUS_MAINTENANCE      = 5031;
    /**　サーバーDBエラー   */
    public final static int RESULT_STATUS_DB_ERROR         = 5001;
    /** 記事ナシ*/
    public final static int RESULT_STATUS_REGULAR_NO_ARTICLE   = 2040;

    // Http Connection用のタイムアウト値
	/** ネットワークコネクション タイムアウト時間 */
    public static final int NETWORK_CONNECTION_TIMEOUT_MS 	   	= 10000;
    /** テキスト読込用タイムアウト時間 */
    public static final int NETWORK_TIMEOUT_TEXT_MS 			= 30000;
    /** 画像読込用(POST時)タイムアウト時間 */
    public static final int NETWORK_TIMEOUT_IMAGE_MS 		    = 300000;

    // Web通信 HTTP Status の監視用
    /** HTTP Status STATUS Json形式 */
    public static final String HTTP_STATUS_JSON                 = "{\"httpstatus\":\"%d\"}";
    /** HTTP Status OK */
    public static final int HTTP_STATUS_OK                  	= 200;
    /** HTTP Status Not Found */
    public static final int HTTP_STATUS_NOT_FOUND               = 404;
    /** HTTP Status Internal Service Error */
    public static final int HTTP_STATUS_INTERNAL_SERVER_ERROR 	= 500;
    /** HTTP Status Service Unavailable */
	public static final int HTTP_STATUS_SERVICE_UNAVAILABLE		= 503;


    /** 図形表示時のスケールタイプ フィットセンター*/
    public final static int SCALE_TYPE_FITCENTER  = 0;
    /** 図形表示時のスケールタイプ センタークロップ*/
    public final static int SCALE_TYPE_CENTERCROP  = 1;

    /** コミュニティ種別 - ブログ　*/
    public static final int CONTENTS_TYPE_BLOG	               = 1;
    /** コミュニティ種別 - パーツ　*/
    public static final int CONTENTS_TYPE_PARTS	               = 2;
    /** コミュニティ種別 - NOTE */
    public static final int CONTENTS_TYPE_NOTE	               = 3;
    /** コミュニティ種別 - フォトギャラリー　*/
    public static final int CONTENTS_TYPE_PHOTO_GALLERY        = 4;
    /** コミュニティ種別 - スポット　*/
    public static final int CONTENTS_TYPE_SPOT	               = 5;
    /** コミュニティ種別 - 愛車*/
    public static final int CONTENTS_TYPE_BELOVED_CAR          = 7;
    /** コミュニティ種別 - 燃費　*/
    public static final int CONTENTS_TYPE_FUEL	             = 9;
    /** コミュニティ種別 - グループ　*/
    public static final int CONTENTS_TYPE_GROUP                  = 10;
    /** コミュニティ種別 - ナニシテル　*/
    public static final int CONTENTS_TYPE_NANISITERU	         = 11;
    /** コミュニティ種別 - レビュー */
    public static final int CONTENTS_TYPE_REVIEW	             = 12;
    /**
     * Album is 47 in this scheme, whereas USER_CONTENTS_TYPE_ALBUM is 52; the two tables number
     * things differently, so a value from one must not be tested against the other.
     */
    public static final int CONTENTS_TYPE_ALBUM				     = 47;
    /** コミュニティ種別 - 速報種別 */
    public static final int CONTENTS_TYPE_CV_ARTICLE	         = 400;

    /** コミュニティ種別 - コメント */
    public static final int CONTENTS_TYPE_COMMENT                = 22;
    /** コミュニティ種別 - Like　*/
    public static final int CONTENTS_TYPE_LIKE                   = 21;
    /** コミュニティ種別 - PROFILE */
    public static final int CONTENTS_TYPE_PROFILE                = 24;
    /** コミュニティ種別 - GROUP Message　*/
    public static final int CONTENTS_TYPE_GROUP_MESSAGE          = 20;
    /** コミュニティ種別 - QA*/
    public static final int CONTENTS_TYPE_QA	                 = 28;
    /**
     * Together with the album code 47 above, the three codes 46, 48 and 49 fill the range 46 to
     * 49, though they are declared out of numeric order.
     */
    public static final int CONTENTS_TYPE_SUMMARY				 = 46;
    public static final int CONTENTS_TYPE_PVRANKING			     = 48;
    /**
     * The last of the 46 to 49 run; the lap-time code that follows jumps to 70.
     */
    public static final int CONTENTS_TYPE_CUSTOM			     = 49;
    /** コミュニティ種別 - ラップ*/
	public static final int	CONTENTS_TYPE_LAP_TIME	             = 70;

	
    /** コミュニティ種別 - なし　*/
    public static final int CONTENTS_TYPE_NONE                  =-1;

    /** グループのソートタイプ - 更新順 */
    public static final int GROUP_SORT_TYPE_UPDATE		     = 0;
    /** グループのソートタイプ - 作成順 */
    public static final int GROUP_SORT_TYPE_CREATE		     = 1;
    /** グループのソートタイプ - メンバー数順 */
	public static final int	GROUP_SORT_TYPE_MEMBERS_COUNT	 = 2;

    /** ソートタイプ */
    public static final int SORT_TYPE_NEW  = 0;
    /**
     * The sort codes are 0, 5 and 6, so 1 to 4 have no constant here; a caller comparing sort
     * values must use these exact numbers and not count upward.
     */
    public static final int SORT_TYPE_LIKE = 5;
    public static final int SORT_TYPE_CLIP = 6;

    /** ユーザコンテンツ種別 */
    public final static int USER_CONTENTS_TYPE_CAR			 = 8;
    /**
     * In this table 7 is the profile code, while in the CONTENTS_TYPE table 7 is the beloved-car
     * code and profile is 24; the car code here is 8.
     */
    public final static int USER_CONTENTS_TYPE_PARTS		 = 2;
     /**
      * Has the same value (3) as CONTENTS_TYPE_NOTE, as the blog (1), parts (2), photo (4) and
      * spot (5) codes also match their counterparts.
      */
     public final static int USER_CONTENTS_TYPE_NOTE			 = 3;
    public final static int USER_CONTENTS_TYPE_BLOG			 = 1;
    public final static int USER_CONTENTS_TYPE_SPOT			 = 5;
    public final static int USER_CONTENTS_TYPE_PHOTO		 = 4;
    /**
     * Is 16 here, while CONTENTS_TYPE_NANISITERU is 11; this code differs between the two tables.
     */
    public final static int USER_CONTENTS_TYPE_NANISITERU	 = 16;
    public final static int USER_CONTENTS_TYPE_PROFILE		 = 7;
    public final static int USER_CONTENTS_TYPE_CAR_FUEL		 = 15;

    /**
     * The values 15, 19, 51 and 52 in this group share no value with the CONTENTS_TYPE constants
     * for fuel (9), review (12), summary (46) or album (47).
     */
    public final static int USER_CONTENTS_TYPE_CAR_REVIEW	 = 19;
    public final static int USER_CONTENTS_TYPE_ALBUM		 = 52;
    public final static int USER_CONTENTS_TYPE_SUMMARY		 = 51;

    /** ページ件数  */
    public final static int VALUE_PAGE_COUNT =20;

    //Stream用別
    public static final String VALUE_LIKE          = "like";
    /**
     * Stream option values; they start with the same "like" stem as VALUE_LIKE but are separate
     * literals.
     */
    public static final String VALUE_LIKE_TOP 		 		   = "liketop";
    public static final String VALUE_TOP_LIKELIST 	 		   = "toplikelist";

    //API Parameter
    public static final String VALUE_BLOG 		 		   = "blog";
    public static final String VALUE_BLOG_DRAFT        	   = "blogdraft";
    /**
     * Equal to VALUE_BLOGCATEGORY a few lines down ("blogcategory"); either constant sends the
     * same value.
     */
    public static final String VALUE_BLOG_CATEGORY       	   = "blogcategory";
    public static final String VALUE_BLOG_TOP        = "blogtop";
    public static final String VALUE_NANISITERU            = "nanisiteru";
    public static final String VALUE_GARAGE 		 		   = "garage";
	public final static String VALUE_FUEL 			           = "fuel";
    public static final String VALUE_COMMENT 		 		   = "comment";
    public static final String VALUE_BLOGCATEGORY            = "blogcategory";
    /**
     * Different from VALUE_BLOG_TOP ("blogtop") and from VALUE_BLOGCATEGORY; it joins the two
     * words into "blogtopcategory".
     */
    public static final String VALUE_BLOGTOPCATEGORY    = "blogtopcategory";
    public static final String VALUE_BLOGPAST            = "blogpast";
    public static final String VALUE_SPOT 		 	    = "spot";
    public static final String VALUE_MESSAGE               = "message";
    public static final String VALUE_NOTECATEGORY            = "notecategory";
    public static final String VALUE_HISTORYGS             = "historygs";
    public final static String VALUE_GROUP        	   = "group";
    public static final String VALUE_PROFILE               = "profile";
    /**
     * A short value like the "pmaker" key below; the next four values are longer compound words.
     */
    public static final String VALUE_PBRAND 			   = "pbrand";
    public static final String VALUE_PMAKER             = "pmaker";
    public static final String VALUE_PREFIXPARTS           = "prefixparts";
    public static final String VALUE_PREFIXMAKER           = "prefixmaker";
    /**
     * Holds "partscategory", although the name reads "PAETS"; the constant name is used as it
     * stands.
     */
    public static final String VALUE_PAETSCATEGORY         = "partscategory";
    public static final String VALUE_FUELGS                = "fuelgs";
    /**
     * Holds "link", not "clip"; VALUE_CLIP_CATEGORY likewise holds "linkcategory", so the name and
     * the literal differ for both.
     */
    public static final String VALUE_CLIP        	       = "link";
    /**
     * Holds "userstorage", although the name reads STRAGE.
     */
    public static final String VALUE_USER_STRAGE           = "userstorage";
    public static final String VALUE_NOTE                  ="note";
    /**
     * The JSON form of the note value is a separate literal, "notejson", and not VALUE_NOTE with a
     * suffix added at run time.
     */
    public static final String VALUE_NOTE_JSON             = "notejson";
    public static final String VALUE_LAP_TIME                  = "laptime";
    public static final String VALUE_CAR_REVIEW                  = "carreview";
    public static final String VALUE_PARTS 			           = "parts";

    /* Car API用 */
    public final static String VALUE_REPLY              = "reply";
    /**
     * Car values for list and detail requests; "carsaleslist" and "carsales" below differ only by
     * the "list" suffix, as do several other pairs in this block.
     */
    public final static String VALUE_CAR_SALESLIST          = "carsaleslist";
    public final static String VALUE_CAR_SALES          = "carsales";
    public final static String VALUE_CAR_MODEL    		 = "carmodel";
    public final static String VALUE_CAR_MODELCODELIST 	 = "carmodelcodelist";
    public final static String VALUE_CAR_TYPELIST 		 = "cartypelist";
    public final static String VALUE_CAR_GRADELIST 		 = "cargradelist";
    public final static String VALUE_CAR_CATEGORY_LIST        = "carcategorylist";
    public final static String VALUE_CAR_REVIEW_LIST        = "carreviewlist";
    public final static String VALUE_CAR_GRADE               = "cargrade";

    /**
     * A separate value, "carmodel2", and not the same as VALUE_CAR_MODEL ("carmodel").
     */
    public final static String VALUE_CAR_MODEL2 		 =     "carmodel2";
    public final static String VALUE_CAR_REVIEW_POINT        = "carreviewpoint";

    public static final String VALUE_USER_CAR 		 = 	   "usercar";
    public final static String VALUE_CARVIEW_IMPRESSION    =     "carviewimpression";
    /**
     * Maker values for the impression list; almost all are upper case, and each must be sent
     * exactly as written since the literals are compared character by character.
     */
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_TOYOTA    =     "TOYOTA";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_HONDA    =     "HONDA";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_NISSAN    =     "NISSAN";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MAZDA    =     "MAZDA";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_SUZUKI    =     "SUZUKI";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MITSUBISHI    =     "MITSUBISHI";
	public final static String VALUE_CARVIEW_IMPRESSION_MAKER_DAIHATSU    =     "DAIHATSU";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_SUBARU    =     "SUBARU";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_LEXUS    =     "LEXUS";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MITSUOKA    =     "MITSUOKA";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MCC      =     "MCC";

    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_FERRARI    =     "FERRARI";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_LAMBORGHINI    =     "LAMBORGHINI";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_BMW    =     "BMW";
    /**
     * One of two maker values in this block that have a hyphen inside, while a value further down
     * uses an underscore; each separator must be kept as written.
     */
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MERCEDES_BENZ    =     "MERCEDES-BENZ";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_AUDI    =     "AUDI";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_AMG      =     "AMG";

    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_JAGUAR    =     "JAGUAR";
    /**
     * Written as one word, with no space or hyphen between its parts, unlike the hyphenated maker
     * values.
     */
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_LANDROVER    =     "LANDROVER";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_ALFAROMEO    =     "ALFAROMEO";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_CHRYSLER    =     "CHRYSLER";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_RENAULT    =     "RENAULT";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_PORSCHE    =     "PORSCHE";

    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_VOLKSWAGEN    =     "VOLKSWAGEN";
    /**
     * The only maker value in this block written in mixed case; Java's String.equals is
     * case-sensitive, so an upper-case form of the same name would not equal it.
     */
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MASERATI    =     "Maserati";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_FORD    =     "FORD";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_GM    =     "GM";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_ROLLS_ROYCE    =     "ROLLS-ROYCE";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_BENTLEY    =     "BENTLEY";

    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_OPEL    =     "OPEL";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_PEUGEOT    =     "PEUGEOT";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_CITROEN    =     "CITROEN";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_TVR    =     "TVR";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_ASTONMARTIN    =     "ASTONMARTIN";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_VOLVO    =     "VOLVO";

    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_FIAT    =     "FIAT";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_LOTUS    =     "LOTUS";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_SAAB    =     "SAAB";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_HYUNDAI    =     "HYUNDAI";
    /**
     * Uses an underscore between its two words, unlike the hyphenated maker values above.
     */
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_MCLAREN_AUTOMOTIVE    =     "MCLAREN_AUTOMOTIVE";
    public final static String VALUE_CARVIEW_IMPRESSION_MAKER_ROVER    =     "ROVER";

    /**
     * Car list values; several pair with a non-car value of the same stem, for example
     * "carpartslist" and "partslist" below.
     */
    public final static String VALUE_CAR_NOTE_LIST  		= "carnotelist";
    public final static String VALUE_LAP_TIME_LIST  		= "laptimelist";
    public final static String VALUE_CAR_REVIEW_DETAIL  		= "carreviewdetail";
    public final static String VALUE_CAR_PARTS_LIST  		= "carpartslist";
    public final static String VALUE_PARTS_LIST  		= "partslist";
    public final static String VALUE_PARTS_REVIEW_LIST  		= "partsreviewlist";
    public final static String VALUE_CAR_USER_CAR_LIST  		= "carusercarlist";
    public static final String VALUE_CAR_DEMOCAR                    = "cardemocar";

    /** PVランキング**/
    public final static String VALUE_PVRANKING                    = "pvranking";
    /**
     * VALUE_CAR_PVRANKING and VALUE_CAR_PV_RANKING on the next line hold the same literal,
     * "carpvranking", so either can be used.
     */
    public final static String VALUE_CAR_PVRANKING                = "carpvranking";
    public final static String VALUE_CAR_PV_RANKING               = "carpvranking";
    public final static String VALUE_CAR_MODEL_TIME_LINE          = "carmodeltimeline";
    /**
     * A separate literal from VALUE_CAR_TOP ("cartop"), which is declared a few lines below.
     */
    public final static String VALUE_CAR_TOP_LIST                 = "cartoplist";

    public static final String VALUE_POPULAR_CAR           = "popularcar";

    // Blog パラメータ
	/** カテゴリーインデックス パラメータ */
    public static final String PARA_CATEGORYINDEX     = "categoryindex";

    /**
     * The first three car-top values start with "cartop"; the campaign value below is
     * "carcampaign" and does not.
     */
    public static final String VALUE_CAR_TOP 		 		= "cartop";
    public static final String VALUE_CAR_TOP_RANK 		 		= "cartoppvrank";
    public static final String VALUE_CAR_TOP_CUSTOM 		 		= "cartopcustom";
    public static final String VALUE_CAR_TOP_CAMPAIGN 		 		= "carcampaign";
    
    public static final String PARA_COMMENT_TYPE         = "commenttype";
    /**
     * Its values are declared later as strings: "1" for receive, "2" for send, "3" for draft and
     * "4" for hidden.
     */
    public static final String PARA_MESSAGE_TYPE         = "messagetype";
    /**
     * The device-type values are strings "1" and "2", not ints, so they are compared with equals
     * and not with ==.
     */
    public static final String VALUE_DEVICE_TYPE_ANDROID	   = "1";
    public static final String VALUE_DEVICE_TYPE_ANDROID_GCM	   = "2";
    public static final String VALUE_CUSTOMER = "customer";
    public static final String VALUE_NOTIFICATION_SETTING = "notificationsetting";


    //Stream - Car パラメータ
    public static final String TAG_TYPE_ID          = "typeid";
    public static final String TAG_TYPE_NAME        = "typename";
    public static final String TAG_GRADE_ID        = "gradeid";

    /**
     * Three fuel keys sharing the "fuel" prefix; none of them equals PARA_FUELTYPE.
     */
    public static final String PARA_FUEL_USER              = "fueluser";
    public static final String PARA_FUEL_COUNT             = "fuelcount";
    public static final String PARA_FUEL_LIST             = "fuellist";

    // PVランキング
    public static final String PARA_PVRANKINGCATEGORY         = "ct";

    /**
     * Each of odo and entrydate has a PARA_ constant and a TAG_ constant holding the same literal,
     * so one key is sent and also read back.
     */
    public static final String PARA_ODO                 = "odo";
    public static final String TAG_ODO                  = "odo";
    public static final String TAG_PV_COUNT       = "pv";
    public static final String PARA_ENTRYDATE        = "entrydate";
    public static final String TAG_ENTRYDATE         = "entrydate";

    public static final String TAG_AMOUNT          = "amount";
    /**
     * In camel case ("circuitName"), unlike the all-lower-case keys around it; JSON key lookups
     * must match that case.
     */
    public static final String TAG_CIRCUIT_NAME    = "circuitName";


    /** ユーザID */
    public static final String PARA_USERID     = "userid";

    /**
     * A start and end date pair for the PV ranking request, both plain lower-case keys.
     */
    public static final String PARA_PVRANKING_STARTDATE         = "startdate";
    public static final String PARA_PVRANKING_ENDDATE         = "enddate";

    /**
     * Profile keys; most have a matching "…open" key, such as birthyear and birthyearopen, or sex
     * and sexopen.
     */
    public static final String PARA_BIRTH_YEAR 			= "birthyear";
    public static final String PARA_BIRTH_MONTH			= "birthmonth";
    public static final String PARA_BIRTH_DATE				= "birthdate";
    public static final String PARA_BIRTH_YEAR_OPEN 		= "birthyearopen";
    public static final String PARA_BIRTH_DAY_OPEN 		= "birthdayopen";
    public static final String PARA_SEX 					= "sex";
    public static final String PARA_SEX_OPEN 				= "sexopen";
    public static final String PARA_BLOOD_TYPE			= "bloodtype";
    public static final String PARA_BLOOD_TYPE_OPEN		= "bloodtypeopen";
    public static final String PARA_MARRIAGE 			    = "marriage";
    public static final String PARA_MARRIAGE_OPEN 		    = "marriageopen";
    public static final String PARA_BIRTH_REGION_ID		= "birthregionid";
    /**
     * The request key is "birthregionopen", but TAG_BIRTH_REGION_OPEN holds "birthregionon", so
     * the key sent and the key read back for this field differ.
     */
    public static final String PARA_BIRTH_REGION_OPEN		= "birthregionopen";
    public static final String PARA_BIRTH_CITY				= "birthcity";
    public static final String PARA_DEV_NAME 				= "devname";
    public static final String PARA_DEV_NAME_OPEN 		    = "devnameopen";

    public static final String PARA_FANID            = "fanid";
    /** パラメータ 日付*/
    public static final String PARA_YEAR     = "year";
    /**
     * A plain "month" key; PARA_FUELDATE on the next line holds "fueldate", the same literal as
     * TAG_FUELDATE.
     */
    public static final String PARA_MONTH     = "month";
    public static final String PARA_FUELDATE     = "fueldate";

    public static final String PARA_CATEGORY5ID             = "category5id";
    public static final String PARA_CATEGORY6ID             = "category6id";

    /**
     * "categoryidlist" and "categorylist" are separate keys; the first names a list of IDs and the
     * second a different key, going by the literals alone.
     */
    public static final String PARA_CATEGORY_ID_LIST             = "categoryidlist";
    public static final String PARA_CATEGORYLIST             = "categorylist";

    public static final String PARA_CUSTOMLIST             = "customlist";
    public static final String PARA_COLLECTIONS             = "collections";
    public static final String PARA_DIFF_COUNT             = "diffcount";

    /**
     * The long keys "makerid" and "modelid" and the two short keys below are four distinct
     * literals; sending one does not supply another.
     */
    public static final String PARA_MAKERID          = "makerid";
    public static final String PARA_MODELID          = "modelid";
    public static final String PARA_MAKERID_SHORT          = "ma";
    public static final String PARA_MODELID_SHORT          = "mo";


    public static final String PARA_MINPRICE          = "minprice";
    public static final String PARA_MAXPRICE          = "maxprice";
    /**
     * Lower-case "largecategoryid", while PARA_LARGECATEGORYID holds "LargeCategoryID" and the
     * parts word-search key holds "bigcategoryid"; these are three different keys.
     */
    public static final String PARA_LARGECATEID       = "largecategoryid";
    public static final String PARA_MEDIUMCATEID      = "mediumcategoryid";
    public static final String PARA_SMALLCATEID      = "smallcategoryid";
    public static final String PARA_LARGECATENAME     = "largecategoryname";
    public static final String PARA_MEDIUMCATENAME    = "mediumcategoryname";
    public static final String PARA_SMALLCATENAME     = "smallcategoryname";
    /**
     * A plain "isvalid" flag key; PARA_VALID and TAG_VALID hold the shorter "valid".
     */
    public static final String PARA_ISVALID          = "isvalid";
    public static final String PARA_VTYPE          = "vtype";

    public static final String PARA_DISCONTENT             = "discontent";

    public static final String VALUE_NOTIFY                 = "notify";
    public static final String VALUE_UPDATENOTIFY                 = "updatenotify";

    public static final String VALUE_FOOTSTEP = "footstep";

    public static final String VALUE_CLIP_CATEGORY 		 		   = "linkcategory";

    /**
     * The two show* keys below sit apart from the stream show* flags declared earlier.
     */
    public static final String VALUE_PUBLISHUSERLIST = "publishuserlist";
    public static final String PARA_SHOWMUTUALTIMELINE = "showmutualtimeline";
    public static final String PARA_SHOWFOLLOWTIMELINE = "showfollowtimeline";

    /**
     * Holds the generic "id", the same literal as TAG_ID, PARAM_ALBUM_ID and PARAM_SPOT_ID.
     */
    public static final String PARA_ID = "id";
    public static final String TAG_MEMBERSHIP = "membership";
    public static final String PARA_AMOUNT = "amount";
    public static final String PARA_SECTION = "section";
    public static final String PARA_TOUSERID  = "touserid";
    /**
     * The flag values are strings: the body flag is "1", and the type value is "0" for JSON and
     * "1" for HTML, so "1" means different things depending on which key it is sent with.
     */
    public static final String VALUE_GET_BODY_ON = "1";
    public static final String VALUE_GET_TYPE_JSON = "0";
    public static final String VALUE_GET_TYPE_HTML = "1";

    /** パラメータ 非表示*/
    public static final String PARA_IS_DUST  = "isdust";

    /**
     * The dust, reply and restore values are all "1" and the not-draft value is "0"; each is a
     * String, not a boolean or an int.
     */
    public static final String VALUE_IS_DUST  = "1";
    public static final String PARA_IS_REPLY              = "isreply";
    public static final String VALUE_IS_REPLY              = "1";
    public static final String VALUE_IS_RESTORE              = "1";
    public static final String VALUE_IS_NOT_DRAFT              = "0";

    /** パラメータ 受信*/
    public static final String VALUE_MESSAGE_TYPE_RECEIVE  = "1";
    /** パラメータ 送信*/
    public static final String VALUE_MESSAGE_TYPE_SEND  = "2";
    /** パラメータ 書き込み中*/
    public static final String VALUE_MESSAGE_TYPE_DRAFT  = "3";
    /** パラメータ 非表示*/
    public static final String VALUE_MESSAGE_TYPE_DUST  = "4";

    /**
     * A plain "isnew" key; PARA_CARVIEW_IMPRESSION_ISNEW holds the same literal.
     */
    public static final String PARA_ISNEW  = "isnew";

    /** パラメータ 公開範囲*/
    public final static String PARA_PUBLISH_SCOPE            = "publishscope";

    /**
     * Same literal as PARA_IS_DRAFT ("isdraft") and PARAM_ALBUM_ISDRAFT, so the draft flag uses
     * one key in both directions.
     */
    public static final String TAG_IS_DRAFT                    = "isdraft";
    public static final String PARA_IS_APPROVED            = "isapproved";
    public static final String PARA_IS_DELETE            = "isdelete";

    /** Car　ID*/
    public final static String PARA_CARID            = "carid";

    /** 車種リスト ID*/
    public final static String PARA_USERCARID            = "usercarid";

    /**
     * A separate key, "fkcarid", distinct from PARA_CARID ("carid") and PARA_USERCARID
     * ("usercarid").
     */
    public final static String PARA_FKCARID              = "fkcarid";

    /**
     * "contenttype" without the s; PARA_CONTENTS_TYPE is "contentstype", while
     * PARA_CLIP_CONTENT_TYPE, TAG_STREAM_CONTENT_TYPE and the report key all equal this literal.
     */
    public final static String PARA_CONTENT_TYPE         = "contenttype";

    public final static String PARA_CONTENT_ID           = "contentid";

    /**
     * This constant, PARA_FUEL_TYPE and TAG_FUELTYPE all hold "fueltype", so any of the three can
     * be used.
     */
    public static final String PARA_FUELTYPE        = "fueltype";
    public static final String PARA_FUEL_TYPE       = "fueltype";
    public static final String TAG_FUELTYPE         = "fueltype";

    public static final String TAG_USER_CAR_ID        = "usercarid";
    public static final String TAG_USER_ID        = "userid";
    public static final String TAG_USER_NAME        = "username";
    // Clip 関連のパラメータ
    public static final String PARA_CLIP_CATEGORYS                      = "categories";
    /**
     * Same literal as PARA_CLIP_CATEGORYS above; both are "categories".
     */
    public static final String PARA_CLIP_CATEGORIES                      = "categories";
    public static final String PARA_CLIP_ISDELETE                      = "isdelete";


    public final static String PARA_CLIP_CATEGORY_ID                 = "categoryid";
    /**
     * The clip category name key is the generic "name", the same as PARA_NAME and TAG_NAME.
     */
    public final static String PARA_CLIP_CATEGORY_NAME               = "name";
    public final static String PARA_CLIP_CATEGORY_OPENSTATUS         = "openstatus";
    public final static String PARA_CLIP_NUMBER                      = "number";

    /**
     * Holds "items", the same literal as PARA_ITEMS, TAG_ITEMS and PARAM_SPOT_ITEMS.
     */
    public final static String PARA_CLIP_CLIPS                       = "items";
    public final static String PARA_CLIP_IMAGE_URL                 = "imageurl";
    /**
     * The clip content ID keys carry a "userlink" prefix, unlike TAG_STREAM_CONTENT_ID
     * ("contentid").
     */
    public final static String PARA_CLIP_CONTENT_ID                     = "userlinkcontentid";
    public final static String PARA_CLIP_CONTENT_SUB_ID                     = "userlinkcontentsubid";
    public final static String PARA_CLIP_CONTENT_TYPE                     = "contenttype";
    public final static String PARA_CLIP_COMMENT                        = "comment";

    public final static String PARA_CLIP_CREATEDATE                        = "createdate";
    public final static String PARA_CLIP_LATESTDATE                        = "latestdate";
    public final static String PARA_CLIP_USERLINKENTRYDATE                        = "userlinkentrydate";
    public final static String PARA_CLIP_LINK_USERID                        = "linkuserid";

    // Group画面
    public final static String PARA_GROUP_ID                  = "groupid";
    /**
     * ID-bound paging keys for group talks: "minid", "maxid" and the "isolder" flag; they are
     * separate from the log-ID keys declared earlier.
     */
    public final static String PARA_GROUP_MINID               = "minid";
    public final static String PARA_GROUP_MAXID               = "maxid";
    public final static String PARA_GROUP_IS_OLDER            = "isolder";
    public static final String PARA_GROUP_TARGET_ID           = "targetid";
    public static final String PARA_GROUP_DELETE_BBS_ID       = "deletebbsid";

    // Group画面
    public final static String TAG_GROUPS                  = "groups";
    /**
     * Group response tags; several reuse generic literals, for example TAG_GROUP_TALK_ID is "id"
     * and TAG_GROUP_TALK_USERID is "userid".
     */
    public final static String TAG_GROUP_ID                = "groupid";
    public final static String TAG_BLOG_PUBLISH_SCOPE      = "publishscope";
    public final static String TAG_BLOG_PUBLISH_LIST_ID    = "publishlistid";
    public final static String TAG_USER_TYPE               = "usertype";
    public final static String TAG_IS_ADMIN_MEMBER         = "isadmin";
    public final static String TAG_IS_EDITABLE_MEMBER      = "iseditablemember";
    public final static String TAG_MEMBERS_COUNT           = "memberscount";
    public final static String TAG_IS_MEMBER               = "ismember";
    public final static String TAG_IS_REQUESTING           = "isrequesting";
    public final static String TAG_IS_OFFICIAL             = "isofficial";
    public final static String TAG_NEED_APPROVAL           = "needapproval";
    public final static String TAG_IS_EDITABLE             = "iseditable";
    public final static String TAG_IS_BAN_MEMBER           = "isbanmember";
    public final static String TAG_MEMBER_STATUS           = "memberstatus";
    public final static String TAG_GROUP_TALK_ID           = "id";
    public final static String TAG_GROUP_TALK_USERID       = "userid";
    public final static String TAG_GROUP_TALK_USERNAME     = "username";
    public final static String TAG_GROUP_TALK_USERURL      = "userurl";
    public final static String TAG_GROUP_TALK_USERIMAGEURL = "userimageurl";
    public final static String TAG_GROUP_TALK_CREATEDATE   = "createdate";
    public final static String TAG_GROUP_TALK_CREATEDATESHORT   = "createdateshort";
    public final static String TAG_GROUP_TALK_IMAGEURL     = "imageurl";
    public final static String TAG_GROUP_TALK_IMAGEPAGEURL = "imagepageurl";
    public final static String TAG_GROUP_TALK_COMMENT      = "comment";
    public final static String TAG_GROUP_TALK_IMAGEHEIGHT  = "imageheight";
    public final static String TAG_GROUP_TALK_IMAGEWIDTH   = "imagewidth";
    public final static String TAG_GROUP_TALK_THREAD_TITLE = "threadtitle";
    public final static String TAG_GROUP_TALK_THREAD_COMMENT = "threadcomment";
    public final static String TAG_GROUP_TALK_THREAD_USERIMAGEURL = "threaduserimageurl";
    public final static String TAG_GROUP_TALK_THREAD_IMAGEURL = "threadimageurl";
    public final static String TAG_GROUP_TALK_THREAD_IMAGEPAGEURL = "threadimagepageurl";
    public final static String TAG_GROUP_TALK_THREAD_USERNAME = "threadusername";
    /**
     * The push, newer and delete tags here are camel case ("talkPush", "groupPush", "hasNewer",
     * "canDelete"), while "ismax" is lower case; JSON lookups must match each exactly.
     */
    public final static String TAG_GROUP_TALK_THREAD_TALK_PUSH = "talkPush";
    public final static String TAG_GROUP_TALK_THREAD_GROUP_PUSH = "groupPush";
    public final static String TAG_GROUP_TALK_THREAD_HAS_NEWER = "hasNewer";
    public final static String TAG_GROUP_TALK_THREAD_IS_MAX = "ismax";
    public static final String TAG_GROUP_TALK_CANDELETE       = "canDelete";


    public static final String VALUE_GROUP_TOP 		                   = "grouptop";
    public static final String VALUE_GROUP_TOP_CATEGORY 		         = "grouptopcategory";
    public static final String VALUE_GROUP_MEMBER 		                    = "groupmember";
    /**
     * Permission values are strings: "10" for the member level and "1" for the normal level, so
     * compare them as strings; "10" is not greater than "1" by any numeric rule here.
     */
    public static final String VALUE_GROUP_BBS_PERMISSION_MEMBER 		                    = "10";
    public static final String VALUE_GROUP_BBS_PERMISSION_NORMAL 		                    = "1";
    /**
     * The post-new value is the string "0".
     */
    public static final String VALUE_GROUP_BBS_POST_NEW 		                    = "0";
    public static final String VALUE_GROUP_TOP_CAR_CATEGORY 		         = "grouptopcarcategory";

    public static final String PARAM_MODEL_WITH_CODE_NAME        = "modelwithcodename";

    //Total数
    public final static String TAG_TOTAL                 = "total";

    public final static String PARA_PAST                  = "past";
    public final static String PARA_LEAVE                  = "isleave";
    public final static String PARA_JOIN                  = "isjoin";

    /**
     * Same literal "ci" as PARA_CI, while PARA_CAR_CI on the next line holds "cci".
     */
    public final static String TAG_CI                  = "ci";
    public final static String PARA_CAR_CI              = "cci";
    public final static String TAG_BRAND_NAME          = "brandname";
    public final static String TAG_MAKER_NAME          = "makername";
    public final static String TAG_MODEL_NAME          = "modelname";
    public final static String TAG_BRAND_ID            = "brandid";
    public final static String TAG_MAKER_ID            = "makerid";
    public final static String TAG_MODEL_ID            = "modelid";
    public final static String TAG_CATEGORY_ID         = "categoryid";

    public final static String TAG_CATEGORY_USER_ID         = "categoryuserid";
    public final static String TAG_CATEGORY_USER_NAME         = "categoryusername";

    public final static String TAG_CATEGORY_NAME         = "categoryname";
    /**
     * "categorys" and "categorysname" on nearby lines are different keys; one is a prefix of the
     * other, so matching by prefix would confuse them.
     */
    public final static String TAG_CATEGORY_S_NAME         = "categorys";
    public final static String TAG_CATEGORY_SID         = "categorysid";
    public final static String TAG_CATEGORY_SNAME         = "categorysname";
    public final static String TAG_CATEGORY_L_NAME         = "categoryl";
    public final static String TAG_CATEGORY_LID         = "categorylid";
    public final static String TAG_CATEGORY_LNAME         = "categorylname";
    public final static String TAG_CATEGORY_M_NAME         = "categorym";
    public final static String TAG_MODELCODE_ID        = "modelcodeid";
    public final static String TAG_MODELCODE_NAME        = "modelcodename";
    public final static String TAG_VALID        = "valid";
    public final static String TAG_LIKE_COUNT         = "likecount";


    public final static String PARA_MODEL_INFO         = "modelinfo";

    public final static String PARA_CAR_INFO         = "carinfo";
    /**
     * Same literal as TAG_MODELCODE_NAME and PARA_MODELCODENAME ("modelcodename").
     */
    public final static String TAG_STERAM_MODEL_CODE_NAME        = "modelcodename";

    /** API用 */
    // 車詳細パラメータ
    public final static String PARA_CAR_CATEGORY                 = "usercarcategory";
    /**
     * Car detail request keys; each has a TAG_CAR_ twin further down holding the same literal, for
     * example TAG_CAR_STATUS and this block's "carstatus".
     */
    public final static String PARA_CAR_CATEGORY_ETC             = "usercarcategoryetc";
    public final static String PARA_CAR_STATUS                   = "carstatus";
    public final static String PARA_CAR_OWN_FROM_DATE            = "ownfromdate";
    public final static String PARA_CAR_OWN_TO_DATE              = "owntodate";

    public final static String PARA_MILEAGE              = "mileage";
    public final static String PARA_NEXT_INSPECTION_DATE              = "nextinspectiondate";
    public final static String PARA_VOLUNTARY_INSURANCE_DATE              = "voluntaryinsurancedate";



    /**
     * Each image key pairs with a delete flag below whose literal is "isimagedelete" + the side,
     * for example "imagefront" and "isimagedeletefront".
     */
    public final static String PARA_CAR_IMAGE_FRONT              = "imagefront";
    public final static String PARA_CAR_IMAGE_REAR               = "imagerear";
    /**
     * Holds "imageright" even though the name reads RIHGT; the same goes for the delete flag
     * "isimagedeleteright".
     */
    public final static String PARA_CAR_IMAGE_RIHGT             = "imageright";
    public final static String PARA_CAR_IMAGE_LEFT               = "imageleft";
    public final static String PARA_CAR_IMAGE_MAIN               = "imagemain";
    public final static String PARA_CAR_IMAGE_INTERIOR           = "imageinterior";

    public final static String PARA_CAR_IS_IMAGE_DELETE_FRONT              = "isimagedeletefront";
    public final static String PARA_CAR_IS_IMAGE_DELETE_REAR               = "isimagedeleterear";
    public final static String PARA_CAR_IS_IMAGE_DELETE_RIHGT              = "isimagedeleteright";
    public final static String PARA_CAR_IS_IMAGE_DELETE_LEFT               = "isimagedeleteleft";
    public final static String PARA_CAR_IS_IMAGE_DELETE_MAIN               = "isimagedeletemain";
    public final static String PARA_CAR_IS_IMAGE_DELETE_INTERIOR           = "isimagedeleteinterior";


    /** レビュー用 */
    public final static  String PARA_REVIEW_ID                    = "reviewid";
    /**
     * Holds "reviewcount"; the reviewid key above it and this one share the "review" prefix.
     */
    public final static String PARA_REVIEW_COUNT_STRING                        = "reviewcount";

    public final static String TAG_GRADE_NAME                    = "gradename";
    public final static String PARA_REVIEW_EDIT_URL               = "reviewediturl";

    public final static String PARA_UD                 = "ud";
    public final static String PARA_UH                 = "uh";
    public final static String TAG_UD                 = "ud";
    public final static String TAG_UH                 = "uh";

    public final static String TAG_REGION_ID                     = "regionid";
    public final static String TAG_REGION_SHOW                  = "regionshow";

    /**
     * The region request key is "rg", while TAG_REGION_ID is "regionid" and PARA_REGIONID is
     * "gsregion"; these are three separate keys.
     */
    public final static String PARA_REGION_ID           = "rg";
    public final static String PARA_REGION_SHOW         = "regionshow";



    /**
     * Ranking tags: "rank" and "lastrank", with PARA_RANK holding the same "rank" literal.
     */
    public static final String TAG_PARTS_ID                      = "partsid";
    public static final String TAG_RANK                       = "rank";
    public static final String TAG_LASTRANK                       = "lastrank";

    public final static String PARA_LTYPE               = "ltype";

    /**
     * "offset", "newestoffset" and "oldestoffset" are three separate keys, though they share a
     * stem.
     */
    public final static String VALUE_OFFSET                 = "offset";
    public final static String PARA_NEWESTOFFSET                 = "newestoffset";
    public final static String PARA_OLDESTOFFSET                 = "oldestoffset";

    /** WebAPIに渡すパラメータ定数 APIバージョン */
    public static final String VALUE_API_VERSION = "1";

    /** ブログＵＲＬアクション タイトル情報 */
    public static final String QUERY_TITLE = "title";
    /** ブログＵＲＬアクション 本文情報 */
    public static final String QUERY_BODY = "body";
    /** ブログＵＲＬアクション TI情報 */
    public static final String QUERY_TI = "ti";
    /** ブログＵＲＬアクション テーマ情報 */
    public static final String QUERY_THEMEID = "theme";
    /** ブログＵＲＬアクション TB情報 */
    public static final String QUERY_TRACKBACK = "tb";
    /** ブログＵＲＬアクション url情報 */
    public static final String QUERY_URL = "url";
    /** ブログＵＲＬアクション tag情報 */
    public static final String QUERY_TAG = "tag";
    /** ブログＵＲＬアクション calendarid情報 */
    public static final String QUERY_CALENDARID = "cal";

    /**
     * Album command values; the publish constant holds "albumupdate", not "albumpublish".
     */
    public static final String VALUE_ALBUM = "album";
    public static final String VALUE_ALBUM_TOP = "albumtop";
    public static final String VALUE_ALBUM_PUBLISH = "albumupdate";
    public static final String VALUE_ALBUM_PHOTO = "albumphoto";
    public static final String VALUE_CAMERA_LIST = "photocamera";
    public static final String VALUE_PUSH = "push";
    /**
     * A PARA_ key among VALUE_ constants; its literal "albumpost" is not declared elsewhere.
     */
    public static final String PARA_ALBUMPOST = "albumpost";

    public static final String VALUE_BODY_TYPE         = "bodytype";
    public static final String VALUE_PHOTO         = "photo";

    /**
     * The value paired with PARA_APLNAME ("aplname").
     */
    public static final String VALUE_APLNAME         = "minkara";


    public static final String VALUE_RECOMMENDED_TAB = "recommendedtab";

    public static final String PARA_LINK_URL = "linkUrl";

    public static final String PARA_NUMBER_BRANCH = "numberbranch";

    /**
     * The value paired with PARA_PLATFORM ("platform").
     */
    public static final String VALUE_PLATFORM = "android";

    /**
     * Camel case, like the date tag on the next line; an all-lower-case lookup such as
     * "isforcelogin" would not find it.
     */
    public static final String TAG_IS_FORCE_LOGIN = "isForceLogin"; // 再ログインが必要か
    public static final String TAG_FORCE_LOGIN_CHECK_DATE = "forceLoginCheckDate"; // 再ログインが必要かチェックする日付
    public static final String TAG_NANISHITERU_HINT = "nanishiteruHint";

    public static final String PARA_FAVORITE    = "favorite";

    public static final String TAG_SHOW_PROMOTION_IN_MENU = "showpromotioninmenu";

    /**
     * Same literal as PARA_ISPLUS ("isplus"), and TAG_SETTINGS below equals PARA_SETTINGS
     * ("settings").
     */
    public static final String TAG_IS_PLUS = "isplus";
    public static final String TAG_SETTINGS = "settings";

    public static final String PARA_IS_LATEST_GET  = "islatestget";

    public static final String PARA_POST_URL         = "postUrl";

    public final static String TAG_OPTION_VALUE_ID         = "optionvalueid";
    public final static String TAG_OPTION_VALUE_NAME         = "optionvaluename";

    public final static String PARA_OPTION_VALUE_ID         = "optionvalueid";

    /**
     * Holds "hasnextpage", whereas TAG_HAS_NEXT and TAG_STREAM_HAS_NEXT hold "hasnext"; the two
     * keys do not match each other.
     */
    public final static String PARA_HAS_NEXT    = "hasnextpage";
    public final static String TAG_MESSAGE    = "message";

    public final static String PARA_REL_URL    = "relurl";

    /**
     * Camel case, like PARA_OLDEST_ITEM_TIME below.
     */
    public static final String PARA_NEWEST_ITEM_TIME 	= "newestItemTime";
    public static final String PARA_OLDEST_ITEM_TIME 	= "oldestItemTime";

    /**
     * PARA_TOP_TYPE, TAG_TYPE and PARA_TYPE all hold "type".
     */
    public final static String PARA_TOP_TYPE 	= "type";
    public final static String TAG_TYPE 	    = "type";

    public final static String PARA_SORT        = "sort";

    /**
     * Keys read from each inserted item; several reuse generic literals such as "contentid",
     * "contenttype" and "categoryid".
     */
    public static final String TAG_INSERT_CONTENT_ID    = "contentid";
    public static final String TAG_INSERT_CONTENT_USERID    = "contentuserid";
    public static final String TAG_INSERT_TO_CONTENT_TYPE = "contenttype";
    public static final String TAG_INSERT_INSERT_TO_INDEX    = "insertindex";
    public static final String TAG_INSERT_CATEGORY_ID        = "categoryid";

    public static final String TAG_INSERT_MAIN_IMAGE        = "mainimageurl";
    public static final String TAG_INSERT_TITLE_IMAGE        = "titleimageurl";
    public static final String TAG_INSERT_HEADER_IMAGE        = "headerimageurl";

    /**
     * The descriptive keys run in sets that pair a text key with color, bold, size and position
     * keys, for example "description" and "descriptioncolor".
     */
    public static final String TAG_INSERT_HEADER_IMAGE_HEIGHT        = "headerimageheight";
    public static final String TAG_INSERT_DESCRIPTION        = "description";

    public static final String TAG_INSERT_DESCRIPTION_COLOR        = "descriptioncolor";
    public static final String TAG_INSERT_SUBDESCRIPTION         = "subdescription";
    public static final String TAG_INSERT_SUBDESCRIPTION_COLOR         = "subdescriptioncolor";
    public static final String TAG_INSERT_DESCRIPTION_BOLD         = "descriptionbold";
    public static final String TAG_INSERT_SUBDESCRIPTION_BOLD         = "subdescriptionbold";
    public static final String TAG_INSERT_DESCRIPTION_SIZE         = "descriptionsize";
    public static final String TAG_INSERT_SUBDESCRIPTION_SIZE         = "subdescriptionsize";
    public static final String TAG_INSERT_DESCRIPTION_POSITION         = "descriptionposition";
    public static final String TAG_INSERT_SUBDESCRIPTION_POSITION         = "subdescriptionposition";
    public static final String TAG_INSERT_DISPTITLE         = "disptitle";
    public static final String TAG_INSERT_DISPTITLE_COLOR        = "disptitlecolor";
    public static final String TAG_INSERT_DISPTITLE_BOLD         = "disptitlebold";
    public static final String TAG_INSERT_DISPTITLE_SIZE         = "disptitlesize";
    public static final String TAG_INSERT_DISPTITLE_POSITION         = "disptitleposition";
    public static final String TAG_INSERT_TAG    = "tag";
    /**
     * Flag keys for inserted items, all lower case with an "is" prefix.
     */
    public static final String TAG_INSERT_ISTIEUP    = "istieup";
    public static final String TAG_INSERT_DETAIL    = "detailurl";
    public static final String TAG_INSERT_ISTODAY  = "istoday";
    public static final String TAG_INSERT_ISCVNEWS  = "iscvnews";
    public static final String TAG_INSERT_POSTTAG   = "blogposttag";

    public static final String TAG_INSERT_USE_CAPTURE   = "usecaptureimage";
    public static final String TAG_INSERT_POSTBTNLABEL   = "postbtnlabel";
    public static final String TAG_INSERT_DEFAULT_TEXT   = "defaulttext";
    public static final String TAG_INSERT_GAEVENTTAG   = "gaeventtag";
    public static final String TAG_INSERT_DEFAULT_TITLE   = "defaulttitle";

    /**
     * Two flag keys ("canclose", "canhide") with a "can" prefix rather than "is".
     */
    public static final String TAG_INSERT_CANCLOSE   = "canclose";
    public static final String TAG_INSERT_CANHIDE   = "canhide";

    public static final String TAG_INSERT_ASPECTFILL   = "aspectfill";


    public static final String VALUE_IMPRESSION_GENRE_ALL = "";
    /**
     * Holds "photo", the same literal as VALUE_PHOTO; the genre values below mix plain words with
     * an underscore form ("express_new").
     */
    public static final String VALUE_IMPRESSION_GENRE_PHOT = "photo";
    public static final String VALUE_IMPRESSION_GENRE_SPECIAL = "special";
    public static final String VALUE_IMPRESSION_GENRE_SPECIAL_SHOW = "specialshow";
    public static final String VALUE_IMPRESSION_GENRE_SCOOP = "scoop";
    public static final String VALUE_IMPRESSION_GENRE_EXPRESS_NEW = "express_new";

    /**
     * The page and rowcount keys here have the same literals as PARA_CARVIEW_IMPRESSION_PAGE and
     * PARA_CARVIEW_IMPRESSION_ROWCOUNT.
     */
    public static final String PARA_CARVIEW_NEWS_PAGE = "page";
    public static final String PARA_CARVIEW_NEWS_ROWCOUNT = "rowcount";
    public static final String PARA_CARVIEW_NEWS_GENRE = "genre";

    public static final String VALUE_CARVIEW_NEWS                   = "carviewnews";


    public static final String PARA_CARVIEW_IMPRESSION_TITLE = "title";
    public static final String PARA_CARVIEW_IMPRESSION_URL = "url";
    public static final String PARA_CARVIEW_IMPRESSION_TEXT = "text";
    public static final String PARA_CARVIEW_IMPRESSION_IMAGE_PATH = "imagepath";
    /**
     * Its literal includes "YYMMDD" in capitals, so it must be matched in that exact case.
     */
    public static final String PARA_CARVIEW_IMPRESSION_RET_DATE = "dateYYMMDD";
    public static final String PARA_CARVIEW_IMPRESSION_MAKER = "mk";
    public static final String PARA_CARVIEW_IMPRESSION_GENRE = "tn";
    public static final String PARA_CARVIEW_IMPRESSION_DATE = "dt";
    public static final String PARA_CARVIEW_IMPRESSION_TAB_NAME = "tabname";
    public static final String PARA_CARVIEW_IMPRESSION_PAGE = "page";
    public static final String PARA_CARVIEW_IMPRESSION_ROWCOUNT = "rowcount";
    public static final String PARA_CARVIEW_IMPRESSION_ISNEW = "isnew";

    public static final String PARA_SALES_GRADE 		             = "salesgrade";

    /**
     * Same literal as TAG_SALES_ID ("salesid"), so the key is shared by request and response.
     */
    public static final String PARA_SALESID 		             = "salesid";

    public static final String TAG_SALES_ID 		             = "salesid";

    public static final String TAG_SALES_NAME 		             = "salesname";

    public static final String VALUE_SCOPECUSTOMIZEDBLOGLIST = "scopecustomizedbloglist";

    public static final String TAG_USER_ATTRIBUTE = "userattribute";  // ユーザ属性
    public static final String VALUE_CAR_MAKER = "carmaker";    // メーカーリスト
    public static final String PARA_MODELCODE = "modelcode";   //車種コード

    /**
     * Same literal as TAG_IS_PLUS ("isplus").
     */
    public static final String PARA_ISPLUS = "isplus";
    public static final String TAG_IS_SELECTED = "isselected";
    public static final String TAG_IS_BLOCKING = "isblocking";
    public static final String TAG_IS_FOLLOWING = "isfollowing";

	public static final String VALUE_GPVOTE = "gpvote";

    // 通報パラメータ
    public static final String PARAM_CUSTOMER_REPORT_ASSAILANT_USER_NAME = "assailantusername";
    /**
     * Report keys; several reuse generic literals, for example "carid" equals PARA_CARID and
     * "email" equals PARA_EMAIL.
     */
    public static final String PARAM_CUSTOMER_REPORT_CAR_ID = "carid";
    public static final String PARAM_CUSTOMER_REPORT_CONTENT_ID = "contentid";
    public static final String PARAM_CUSTOMER_REPORT_CONTENT_TYPE = "contenttype";
    public static final String PARAM_CUSTOMER_REPORT_CONTENT_URL = "contenturl";
    public static final String PARAM_CUSTOMER_REPORT_CONTENT_USER_ID = "contentuserid";
    public static final String PARAM_CUSTOMER_REPORT_EMAIL = "email";
    public static final String PARAM_CUSTOMER_REPORT_REPORT_CATEGORY_TEXT = "reportcategorytext";
    public static final String PARAM_CUSTOMER_REPORT_TEXT = "text";
    public static final String PARAM_CUSTOMER_REPORT_USER_NAME = "username";

    // 整備手帳・パーツ検索パラメータ
    public static final String PARAM_NOTE_PARTS_SEARCH_ = "category";
    public static final String PARAM_NOTE_PARTS_SEARCH_AD_UNIT_ID = "adUnitId";
    public static final String PARAM_NOTE_PARTS_SEARCH_ARTICLE_TYPE = "articleType";
    public static final String PARAM_NOTE_PARTS_SEARCH_BODY = "body";
    /**
     * Holds "category", the same literal as the search key declared just before
     * PARAM_NOTE_PARTS_SEARCH_AD_UNIT_ID.
     */
    public static final String PARAM_NOTE_PARTS_SEARCH_CATEGORY = "category";
    public static final String PARAM_NOTE_PARTS_SEARCH_CLICKCOUNTURL = "clickcounturl";
    public static final String PARAM_NOTE_PARTS_SEARCH_CLIPCOUNT = "clipcount";
    public static final String PARAM_NOTE_PARTS_SEARCH_COMMENTCOUNT = "commentcount";
    public static final String PARAM_NOTE_PARTS_SEARCH_DIFFICULTYID = "difficultyid";
    /**
     * Holds "entry" rather than a date-named key, the same literal as PARA_ENTRY and
     * PARAM_ALBUM_ENTRY.
     */
    public static final String PARAM_NOTE_PARTS_SEARCH_ENTRY_DATE = "entry";
    public static final String PARAM_NOTE_PARTS_SEARCH_IMAGEURL = "imageurl";
    public static final String PARAM_NOTE_PARTS_SEARCH_IMPURL = "impurl";
    public static final String PARAM_NOTE_PARTS_SEARCH_ISPLUSARTICLE = "isplusarticle";
    public static final String PARAM_NOTE_PARTS_SEARCH_KEYWORD = "keyword";
    public static final String PARAM_NOTE_PARTS_SEARCH_LIKECOUNT = "likecount";
    public static final String PARAM_NOTE_PARTS_SEARCH_MAKER = "maker";
    public static final String PARAM_NOTE_PARTS_SEARCH_MODEL = "model";
    public static final String PARAM_NOTE_PARTS_SEARCH_PARTSVALUE = "partsvalue";
    public static final String PARAM_NOTE_PARTS_SEARCH_SORT = "sort";
    public static final String PARAM_NOTE_PARTS_SEARCH_STEPCOUNT = "stepcount";
    public static final String PARAM_NOTE_PARTS_SEARCH_TITLE = "title";
    public static final String PARAM_NOTE_PARTS_SEARCH_URL = "url";
    public static final String TAG_NOTE_PARTS_SEARCH_ADMOB_TYPE = "admob";

    // パーツワード検索パラメータ
    public static final String PARAM_PARTS_WORD_SEARCH_BRAND_ID = "brandid";
    /**
     * The large-category key for parts word search is "bigcategoryid", not "largecategoryid".
     */
    public static final String PARAM_PARTS_WORD_SEARCH_LARGE_CATEGORY_ID = "bigcategoryid";
    public static final String PARAM_PARTS_WORD_SEARCH_MAKER_ID = "makerid";
    public static final String PARAM_PARTS_WORD_SEARCH_SMALL_CATEGORY_ID = "smallcategoryid";
    public static final String PARAM_PARTS_WORD_SEARCH_SORT_TYPE = "sorttype";

    // スポットパラメータ
    public static final String PARAM_SPOT_BI = "bi";
    public static final String PARAM_SPOT_CLIPCOUNT = "clipcount";
    public static final String PARAM_SPOT_CREATEDATE = "createdate";
    public static final String PARAM_SPOT_DIST = "dist";
    public static final String PARAM_SPOT_ID = "id";
    /**
     * Starts with a capital letter ("ImagePath"), unlike the other spot keys, so lookups must use
     * that case.
     */
    public static final String PARAM_SPOT_IMAGEPATH = "ImagePath";
    public static final String PARAM_SPOT_ITEMS = "items";
    public static final String PARAM_SPOT_KEYWORD = "keyword";
    public static final String PARAM_SPOT_LARGECATEGORY = "largecategory";
    public static final String PARAM_SPOT_LARGECATEGORYID = "largecategoryid";
    /**
     * The spot coordinate keys are "lat" and "lng", the same literals as PARA_LAT and PARA_LNG.
     */
    public static final String PARAM_SPOT_LAT = "lat";
    public static final String PARAM_SPOT_LIKECOUNT = "likecount";
    public static final String PARAM_SPOT_LNG = "lng";
    public static final String PARAM_SPOT_NAME = "name";
    public static final String PARAM_SPOT_SUBCATEGORY = "subcategory";
    public static final String PARAM_SPOT_SUBCATEGORYID = "subcategoryid";
    public static final String PARAM_SPOT_TC = "tc";
    public static final String PARAM_SPOT_TEXT = "text";
    public static final String PARAM_SPOT_TITLE = "title";
    public static final String PARAM_SPOT_USERID = "userid";
    public static final String PARAM_SPOT_USERNAME = "username";

    public static final String PARAM_SUMMARY_IS_KEYWORD = "iskeyword";
    public static final String PARAM_URL = "url";

    // その他のパラメータ
    public static final String PARA_ASCII = "ascii";
    public static final String PARA_BBS_TYPE = "bbstype";
    public static final String PARA_BI = "bi";
    public static final String PARA_BRANDID = "brandid";
    public static final String PARA_BRAND_ASCII_STRING = "brandascii";
    public static final String PARA_BRAND_NAME = "brandname";
    public static final String PARA_CAMERA_MAKER = "cameramaker";
    public static final String PARA_CAMERA_MODEL = "cameramodel";
    public static final String PARA_CID = "cid";
    public static final String PARA_CITY = "city";
    public static final String PARA_CITY_OPEN = "cityopen";
    public static final String PARA_CMAKER = "cmaker";
    public static final String PARA_CMKID = "cmkid";
    public static final String PARA_CMODEL = "cmodel";
    public static final String PARA_CONTENT = "content";
    public static final String PARA_CONTENTS_ASCII_URL = "contentsasciiurl";
    public static final String PARA_CONTENTS_COUNT = "contentscount";
    public static final String PARA_CONTENTS_LIST = "contentslist";
    /**
     * Holds "ct", the same literal as PARA_PVRANKINGCATEGORY.
     */
    public static final String PARA_CONTENTS_TYPE_SHORT = "ct";
    public static final String PARA_CONTENTS_URL = "contentsurl";
    public static final String PARA_CORE = "core";
    public static final String PARA_COUNTRY = "country";
    public static final String PARA_EDITDATE = "editdate";
    /**
     * Same literal as TAG_ENCRYPTED ("encrypted").
     */
    public static final String PARA_ENCRYPTED = "encrypted";
    public static final String PARA_FILENAME = "filename";
    public static final String PARA_FKCONTENTSID = "fkcontentsid";
    public static final String PARA_FOOTSTAMP_SETTING = "footstampsetting";
    public static final String PARA_FUEL1015 = "fuel1015";
    public static final String PARA_FULLIMAGEURL = "fullimageurl";
    public static final String PARA_GENERAL = "general";
    public static final String PARA_GSCITY = "gscity";
    public static final String PARA_GSSTOREADDRESS = "gsstoreaddress";
    public static final String PARA_GSSTORECD = "gsstorecd";
    public static final String PARA_GSSTORENAME = "gsstorename";
    public static final String PARA_H = "h";
    public static final String PARA_HOBBY = "hobby";
    public static final String PARA_IMAGE = "image";
    public static final String PARA_IMAGES = "images";
    /**
     * The impression keys in this group use underscores ("image_click_url", "image_url",
     * "tracking_html"), and the data key is "creatives".
     */
    public static final String PARA_IMP_CLICK_URL = "image_click_url";
    public static final String PARA_IMP_DATA_KEY = "creatives";
    public static final String PARA_IMP_IMAGE_URL = "image_url";
    public static final String PARA_IMP_TRACKING_HTML = "tracking_html";
    public static final String PARA_INTRODUCTION = "introduction";
    public static final String PARA_ISGABLOG = "isgablog";
    public static final String PARA_ISOWNLIKE = "isownlike";
    public static final String PARA_ISPHOTO = "isphoto";
    public static final String PARA_ISVISIBLE = "isvisible";
    /**
     * One of several camel-case keys in this block, along with "isEditLink", "isFollowGaInfo",
     * "isLargeImage" and "isUserCarPostUrl".
     */
    public static final String PARA_IS_COMMENT_INNER_LINK = "isCommentInnerLink";
    public static final String PARA_IS_DETAIL = "isdetail";
    public static final String PARA_IS_DRAFT = "isdraft";
    public static final String PARA_IS_EDITABLE = "iseditable";
    public static final String PARA_IS_EDIT_LINK = "isEditLink";
    public static final String PARA_IS_FOLLOW_GA_INFO = "isFollowGaInfo";
    public static final String PARA_IS_FOR_DISP = "isfordisp";
    public static final String PARA_IS_FROM = "isfrom";
    public static final String PARA_IS_LARGE_IMAGE = "isLargeImage";
    public static final String PARA_IS_OWNER = "isowner";
    public static final String PARA_IS_SEND = "issend";
    public static final String PARA_IS_USER_CAR_POST_URL = "isUserCarPostUrl";
    public static final String PARA_IS_VOTE = "isvote";
    public static final String PARA_JOB = "job";
    public static final String PARA_JOB_OPEN = "jobopen";
    public static final String PARA_LABEL = "label";
    /**
     * Mixed-case literals ("LargeCategoryID", "SmallCategoryID" and their name keys) that differ
     * from the lower-case category keys declared earlier.
     */
    public static final String PARA_LARGECATEGORYID = "LargeCategoryID";
    public static final String PARA_LARGECATEGORYNAME = "LargeCategoryName";
    public static final String PARA_LAT = "lat";
    public static final String PARA_LIKECOUNT = "likecount";
    public static final String PARA_LIKEHASH = "likehash";
    public static final String PARA_LIMIT = "limit";
    public static final String PARA_LNG = "lng";
    /**
     * Despite the name, the literal is just "output".
     */
    public static final String PARA_LOGIN_OUTPUT = "output";
    public static final String PARA_MAINTENANCE_MESSAGE = "maintenancemessage";
    public static final String PARA_MAKER = "maker";
    public static final String PARA_MEMBER_ID = "memberid";
    public static final String PARA_MODELCODEID = "modelcodeid";
    public static final String PARA_MODELCODENAME = "modelcodename";
    public static final String PARA_MUR_MUR = "murmur";
    public static final String PARA_N = "n";
    public static final String PARA_NAME = "name";
    public static final String PARA_NANISITERU = "nanisiteru";
    public static final String PARA_NICKNAME = "nickname";
    public static final String PARA_NOTIFY_TYPE = "notifytype";
    public static final String PARA_NUMBER_KANA = "numberkana";
    public static final String PARA_ORIGINAL = "original";
    public static final String PARA_OWNERID = "ownerid";
    public static final String PARA_PARENT_NAME = "parentname";
    public static final String PARA_PARENT_USER_ID = "parentuserid";
    public static final String PARA_PARTSCOUNT = "partscount";
    public static final String PARA_PIN = "pin";
    public static final String PARA_POINT = "point";
    public static final String PARA_POINTS = "points";
    public static final String PARA_R = "r";
    public static final String PARA_RANK = "rank";
    public static final String PARA_RANKINGLIST = "rankinglist";
    public static final String PARA_RANKING_MAINTENANCE = "ismaintenance";
    /**
     * Camel-case keys for the recommended-note response, in ID and name pairs such as "lCatId" and
     * "lCatName".
     */
    public static final String PARA_RECOMMEND_NOTE_LCATID = "lCatId";
    public static final String PARA_RECOMMEND_NOTE_LCATNAME = "lCatName";
    public static final String PARA_RECOMMEND_NOTE_MCATID = "mCatId";
    public static final String PARA_RECOMMEND_NOTE_MCATNAME = "mCatName";
    public static final String PARA_RECOMMEND_NOTE_MODEL_CODE_ID = "modelCodeId";
    public static final String PARA_RECOMMEND_NOTE_MODEL_CODE_NAME = "modelCodeName";
    public static final String PARA_RECOMMEND_NOTE_MODEL_ID = "modelId";
    public static final String PARA_RECOMMEND_NOTE_MODEL_NAME = "modelName";
    public static final String PARA_RECOMMEND_NOTE_SCATID = "sCatId";
    public static final String PARA_RECOMMEND_NOTE_SCATNAME = "sCatName";
    /**
     * Holds "gsregion", the same literal as TAG_GSREGION.
     */
    public static final String PARA_REGIONID = "gsregion";
    public static final String PARA_RIDETYPE = "ridetype";
    public static final String PARA_SCROLL_TYPE = "scrolltype";
    public static final String PARA_SIZE = "size";
    public static final String PARA_SMALLCATEGORYID = "SmallCategoryID";
    public static final String PARA_SMALLCATEGORYNAME = "SmallCategoryName";
    /**
     * Each snd* key here has a TAG_SND* twin further down holding the same literal.
     */
    public static final String PARA_SNDCOMMENT = "sndcomment";
    public static final String PARA_SNDFRIEND = "sndfriend";
    public static final String PARA_SNDGROUP = "sndgroup";
    public static final String PARA_SNDLIKE = "sndlike";
    public static final String PARA_SNDMESSAGE = "sndmessage";
    public static final String PARA_SNDTEIKIBIN = "sndteikibin";
    public static final String PARA_STAMP_MESSAGE = "stampmessage";
    public static final String PARA_STORE = "store";
    public static final String PARA_SUBJECT = "subject";
    public static final String PARA_SUBTITLE = "subtitle";
    public static final String PARA_TAG = "tag";
    public static final String PARA_TALK_ID = "talkid";
    /**
     * Same literal as TAG_GROUP_TALK_THREAD_TALK_PUSH ("talkPush").
     */
    public static final String PARA_TALK_PUSH = "talkPush";
    public static final String PARA_TE = "te";
    public static final String PARA_TERMLIKECOUNT = "termlikecount";
    public static final String PARA_TEXT = "text";
    /**
     * Despite its name, the literal is "category1id".
     */
    public static final String PARA_THEME = "category1id";
    public static final String PARA_THUMB = "thumb";
    public static final String PARA_THUMBNAIL = "thumbnail";
    public static final String PARA_TRIMID = "trimid";
    public static final String PARA_USEKEYWORD = "usekeyword";
    public static final String PARA_USER_URL = "userurl";
    public static final String PARA_USETHUMBNAIL = "usethumbnail";
    public static final String PARA_VALID = "valid";
    public static final String PARA_VALUE = "value";

    // その他のレスポンスタグ
    public static final String TAG_ADMIN_REQUESTED_USERID = "adminrequesteduserid";
    public static final String TAG_BI = "bi";
    public static final String TAG_BIRTH_CITY = "birthcity";
    public static final String TAG_BIRTH_DATE = "birthdate";
    public static final String TAG_BIRTH_DAY_OPEN = "birthdayopen";
    public static final String TAG_BIRTH_MONTH = "birthmonth";
    public static final String TAG_BIRTH_REGION_ID = "birthregionid";
    /**
     * The response tag is "birthregionon", while the request key PARA_BIRTH_REGION_OPEN is
     * "birthregionopen".
     */
    public static final String TAG_BIRTH_REGION_OPEN = "birthregionon";
    public static final String TAG_BIRTH_YEAR = "birthyear";
    public static final String TAG_BIRTH_YEAR_OPEN = "birthyearopen";
    public static final String TAG_BLOG_DATE = "blogdate";
    public static final String TAG_BLOOD_TYPE = "bloodtype";
    public static final String TAG_BLOOD_TYPE_OPEN = "bloodtypeopen";
    public static final String TAG_BODY = "body";
    public static final String TAG_BRAND = "brand";
    /**
     * Car response tags that mirror the PARA_CAR_ request keys literal for literal, for example
     * "imagefront" and "carstatus".
     */
    public static final String TAG_CAR_CATEGORY = "usercarcategory";
    public static final String TAG_CAR_CATEGORY_ETC = "usercarcategoryetc";
    public static final String TAG_CAR_IMAGE_FRONT = "imagefront";
    public static final String TAG_CAR_IMAGE_INTERIOR = "imageinterior";
    public static final String TAG_CAR_IMAGE_LEFT = "imageleft";
    public static final String TAG_CAR_IMAGE_MAIN = "imagemain";
    public static final String TAG_CAR_IMAGE_REAR = "imagerear";
    public static final String TAG_CAR_IMAGE_RIGHT = "imageright";
    public static final String TAG_CAR_OWN_FROM_DATE = "ownfromdate";
    public static final String TAG_CAR_OWN_TO_DATE = "owntodate";
    public static final String TAG_CAR_STATUS = "carstatus";
    public static final String TAG_CATEGORY = "category";
    public static final String TAG_CITY = "city";
    public static final String TAG_CITY_OPEN = "cityopen";
    public static final String TAG_COMMENT = "comment";
    public static final String TAG_COMMENT_COUNT = "commentcount";
    /**
     * The nested comment keys are camel case ("iconImageUrl", "userName"), unlike TAG_COMMENT and
     * the other lower-case tags.
     */
    public static final String TAG_COMMENT_DATA = "commentdata";
    public static final String TAG_COMMENT_DATA_COMMENT = "comment";
    public static final String TAG_COMMENT_DATA_ICON_IMAGE_URL = "iconImageUrl";
    public static final String TAG_COMMENT_DATA_USER_NAME = "userName";
    public static final String TAG_COMMENT_NOTIFY_ON = "commentnotifyon";
    public static final String TAG_COMMENT_ON = "commenton";
    public static final String TAG_COMMENT_TYPE = "commenttype";
    public static final String TAG_CONTENTS = "contents";
    public static final String TAG_DATE = "date";
    public static final String TAG_DEV_NAME = "devname";
    public static final String TAG_DEV_NAME_OPEN = "devnameopen";
    public static final String TAG_DRAFT = "draft";
    public static final String TAG_DRAFT_MESSAGE = "draftmessage";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_FILE_COUNT = "filecount";
    public static final String TAG_FUELDATE = "fueldate";
    public static final String TAG_GSREGION = "gsregion";
    public static final String TAG_GSSTOREADDRESS = "gsstoreaddress";
    public static final String TAG_GSSTORECD = "gsstorecd";
    public static final String TAG_GSSTORENAME = "gsstorename";
    public static final String TAG_H = "h";
    /**
     * Holds "hasnext", which differs from PARA_HAS_NEXT ("hasnextpage").
     */
    public static final String TAG_HAS_NEXT = "hasnext";
    public static final String TAG_HAS_RELATION = "hasrelation";
    public static final String TAG_HISTORYGS = "historygs";
    public static final String TAG_HOBBY = "hobby";
    public static final String TAG_I = "i";
    public static final String TAG_ID = "id";
    public static final String TAG_IMAGE_URL = "imageurl";
    public static final String TAG_INTRODUCTION = "introduction";
    public static final String TAG_IS_COMMENT = "iscomment";
    public static final String TAG_IS_EVEN = "iseven";
    public static final String TAG_IS_FOOTSTAMP = "isfootstamp";
    public static final String TAG_IS_MERGE_CAR = "ismerge";
    public static final String TAG_IS_REPLY = "isreply";
    public static final String TAG_IS_WAITING_MEMBER = "iswaitingmember";
    public static final String TAG_ITEMS = "items";
    public static final String TAG_JOB = "job";
    public static final String TAG_JOB_OPEN = "jobopen";
    public static final String TAG_LIKED = "liked";
    public static final String TAG_LIKEHASH = "likehash";
    public static final String TAG_LIKE_NOTIFY_ON = "likenotifyon";
    public static final String TAG_MAKER = "maker";
    public static final String TAG_MARRIAGE = "marriage";
    public static final String TAG_MARRIAGE_OPEN = "marriageopen";
    /**
     * Camel case ("measuredAt"), as is TAG_POSTED_AT ("postedAt").
     */
    public static final String TAG_MEASURED_AT = "measuredAt";
    public static final String TAG_MEMBER_ID = "memberid";
    public static final String TAG_MEMBER_TYPE = "membertype";
    public static final String TAG_MESSAGE_NOTIFY_ON = "messagenotifyon";
    public static final String TAG_MESSAGE_ON = "messageon";
    public static final String TAG_MILEAGE = "mileage";
    public static final String TAG_MURMUR = "murmur";
    public static final String TAG_NAME = "name";
    public static final String TAG_NICKNAME = "nickname";
    public static final String TAG_NOTIFY = "notify";
    public static final String TAG_PARENT_ID = "parentid";
    public static final String TAG_PARENT_NAME = "parentname";
    public static final String TAG_PARENT_USER_ID = "parentuserid";
    public static final String TAG_PATTERN = "pattern";
    public static final String TAG_PLUS_USERS = "plususers";
    public static final String TAG_POINT = "point";
    public static final String TAG_POSTED_AT = "postedAt";
    public static final String TAG_PRICE = "price";
    public static final String TAG_PUBLISH_LIST_ID = "publishlistid";
    public static final String TAG_PUBLISH_LIST_USER_COUNT = "publishlistusercount";
    public static final String TAG_SCI = "sci";
    public static final String TAG_SEX = "sex";
    public static final String TAG_SEX_OPEN = "sexopen";
    public static final String TAG_SHOW_CAMERA_INFO = "showcamerainfo";
    public static final String TAG_SHOW_PHOTO_MAP = "showphotomap";
    public static final String TAG_SNDCOMMENT = "sndcomment";
    public static final String TAG_SNDFRIEND = "sndfriend";
    public static final String TAG_SNDGROUP = "sndgroup";
    public static final String TAG_SNDLIKE = "sndlike";
    public static final String TAG_SNDMESSAGE = "sndmessage";
    public static final String TAG_SNDTEIKIBIN = "sndteikibin";
    public static final String TAG_SUBJECT = "subject";
    public static final String TAG_TAG = "tag";
    public static final String TAG_TE = "te";
    public static final String TAG_TEIKIBIN_NOTIFY_ON = "weeklymailnotifyon";
    /**
     * Holds "weeklymailon", the same literal as PARA_TEIKIBIN_ON, even though the name reads
     * TEIKIBN.
     */
    public static final String TAG_TEIKIBN_ON = "weeklymailon";
    public static final String TAG_TEXT = "text";
    public static final String TAG_THUMB = "thumb";
    public static final String TAG_TITLE = "title";
    public static final String TAG_TOKEN = "token";
    public static final String TAG_TO_USER_ID = "touserid";
    public static final String TAG_TO_USER_NAME = "tousername";
    public static final String TAG_U = "u";
    public static final String TAG_UPDATEDATE = "updatedate";
    public static final String TAG_URL = "url";
    public static final String TAG_USERS = "users";
    public static final String TAG_USER_IMAGE_URL = "userimageurl";

    // Stream レスポンスタグ
    public static final String TAG_STREAM_BRAND_NAME = "brandname";
    public static final String TAG_STREAM_COMMENT_COUNT = "commentcount";
    /**
     * Holds "userID" with capitals, unlike TAG_STREAM_USER_ID ("userid"); the two keys are not
     * interchangeable in an exact-match lookup.
     */
    public static final String TAG_STREAM_COMMENT_USER_ID = "userID";
    public static final String TAG_STREAM_CONTENT_ID = "contentid";
    public static final String TAG_STREAM_CONTENT_SUB_ID = "contentsubid";
    public static final String TAG_STREAM_CONTENT_TYPE = "contenttype";
    public static final String TAG_STREAM_HAS_NEXT = "hasnext";
    public static final String TAG_STREAM_IMAGE_URL = "imageurl";
    public static final String TAG_STREAM_IS_MESSAGE = "ismessage";
    public static final String TAG_STREAM_LIKE_COUNT = "likecount";
    public static final String TAG_STREAM_LIKE_HASH = "likehash";
    public static final String TAG_STREAM_MODEL_NAME = "modelname";
    public static final String TAG_STREAM_NEXT_ID = "nextid";
    public static final String TAG_STREAM_REGION_NAME = "regionname";
    public static final String TAG_STREAM_SUB_TITLE = "subtitle";
    /**
     * Holds "summary", the same literal as VALUE_SUMMARY, even though the name reads SUMMNARY.
     */
    public static final String TAG_STREAM_SUMMNARY = "summary";
    /**
     * Holds "thumbnailurl", which differs from PARA_THUMBNAIL ("thumbnail") and PARA_THUMB
     * ("thumb").
     */
    public static final String TAG_STREAM_THUMBNAIL = "thumbnailurl";
    public static final String TAG_STREAM_TIME_SPAN = "timespan";
    public static final String TAG_STREAM_TITLE = "title";
    public static final String TAG_STREAM_TO_CONTENT_TYPE = "tocontenttype";
    public static final String TAG_STREAM_TO_USER_ID = "touserid";
    public static final String TAG_STREAM_USER_CAR_ID = "usercarid";
    public static final String TAG_STREAM_USER_ID = "userid";
    public static final String TAG_STREAM_USER_NAME = "username";
    /**
     * The "org" suffix makes this a separate key from TAG_STREAM_USER_NAME ("username").
     */
    public static final String TAG_STREAM_USER_NAME_ORG = "usernameorg";

    // その他のコマンド値
    public static final String VALUE_DELETE = "delete";
    public static final String VALUE_DELETE_TRACKBACK = "deletetrackback";
    /**
     * Camel-case command values, like "recommendNote" and "yShoppingRecommend" below; the others
     * in this block are lower case.
     */
    public static final String VALUE_GROUP_LATEST_TALKS = "groupLatestTalks";
    public static final String VALUE_GROUP_TALK_NOTIFY = "groupTalkNotify";
    /**
     * The plain "json" value, distinct from VALUE_RECOMMEND_JSON ("recommendjson") and
     * VALUE_NOTE_JSON ("notejson").
     */
    public static final String VALUE_JSON = "json";
    public static final String VALUE_NOTIFYSETTING = "notifysetting";
    public static final String VALUE_PARTS_WORD_SEARCH = "partswordsearch";
    public static final String VALUE_POST = "post";
    public static final String VALUE_RECOMMEND_NOTE = "recommendNote";
    public static final String VALUE_SEARCH = "search";
    public static final String VALUE_SPOTCATEGORY = "spotcategory";
    public static final String VALUE_SPOTMAP = "spotmap";
    public static final String VALUE_SUMMARY = "summary";
    /**
     * The last command value; like the other camel-case values it must be sent with its exact
     * capitals.
     */
    public static final String VALUE_Y_SHOPPING_RECOMMEND = "yShoppingRecommend";
}
