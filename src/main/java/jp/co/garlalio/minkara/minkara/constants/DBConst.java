/*
 * Holds the SQLite database file name, table names, column names, content-kind numbers and asset
 * file names, so that code reading or writing the local database names the same schema everywhere.
 * No code runs here: every member is a public static final String or int set from a literal. Java
 * treats such constants as compile-time constants and copies their values into each class that
 * uses them, so after any value changes, all users must be recompiled. Each group below lists one
 * table's columns, so many constants in different groups hold the same string, such as DRAFT_ID,
 * NAME, TITLE or SAVE_DATE.
 */
package jp.co.garlalio.minkara.minkara.constants;

/**
 * DB定数管理クラス
 *
 */
public class DBConst {

    // DB
    public static final String DB_NAME = "MINKARA_SNS.db";

    // テーブル
    public static final String T_DRAFT_LIST = "T_DRAFT_LIST";
    /**
     * The draft tables from here to T_DRAFT_PHOTO each have their own column group below, and
     * every one of those groups defines a DRAFT_ID column constant, the same string that
     * T_DRAFT_LIST uses through CAL_LIST_DRAFT_ID.
     */
    public static final String T_DRAFT_BLOG = "T_DRAFT_BLOG";
    public static final String T_DRAFT_CAR = "T_DRAFT_CAR";
    public static final String T_DRAFT_FUEL = "T_DRAFT_FUEL";
    public static final String T_DRAFT_MESSAGE = "T_DRAFT_MESSAGE";
    public static final String T_DRAFT_NOTE = "T_DRAFT_NOTE";
    public static final String T_DRAFT_PARTS = "T_DRAFT_PARTS";
    public static final String T_DRAFT_PHOTO = "T_DRAFT_PHOTO";
    /**
     * Its column group has no DRAFT_ID entry; HISTORY_ID is the only id-style column listed for
     * it.
     */
    public static final String T_BROWSING_HISTORY = "T_BROWSING_HISTORY";
    /**
     * SQLite's own bookkeeping table, kept in lower case as SQLite names it, with name and seq
     * columns. SQLite writes it only for tables declared with AUTOINCREMENT, adding a row at that
     * table's first insert, so it can have no row for a table. The seq column is read through
     * CAL_SQL_SEQ.
     */
    public static final String T_SQLITE_SEQUENCE = "sqlite_sequence";
    /**
     * Its two columns, MASTER_NAME and UPDATE_DATE, appear under the M_MASTER_UPDATE_DATE group
     * below.
     */
    public static final String M_MASTER_UPDATE_DATE = "M_MASTER_UPDATE_DATE";
    /**
     * The three note category levels L, M and S each have their own insert file, named near the
     * end of this class.
     */
    public static final String M_NOTE_CATEGORY_L = "M_NOTE_CATEGORY_L";
    public static final String M_NOTE_CATEGORY_M = "M_NOTE_CATEGORY_M";
    public static final String M_NOTE_CATEGORY_S = "M_NOTE_CATEGORY_S";
    /**
     * Parts categories have only two levels, L and S, each with its own insert file, unlike the
     * three note levels.
     */
    public static final String M_PARTS_CATEGORY_L = "M_PARTS_CATEGORY_L";
    public static final String M_PARTS_CATEGORY_S = "M_PARTS_CATEGORY_S";
    /**
     * Both purchase-route tables have their seed rows in their own insert files, listed last in
     * this class.
     */
    public static final String M_PARTS_PURCHASE_ROUTE = "M_PARTS_PURCHASE_ROUTE";
    public static final String M_PARTS_PURCHASE_ROUTE_TYPE = "M_PARTS_PURCHASE_ROUTE_TYPE";


    // テーブルカラム(共通)
    public static final String CAL_SQL_SEQ = "seq"; // シーケンス(sqlite)
    /**
     * Holds the same string as every draft group's DRAFT_ID constant and PARTS_REVIEW_DRAFT_ID, so
     * it works as a column name for any of those tables.
     */
    public static final String CAL_LIST_DRAFT_ID = "DRAFT_ID";

    // T_DRAFT_LIST テーブルカラム
    public static final String CAL_LIST_USER_ID = "USER_ID";
    /**
     * Same string as BROWSING_HISTORY_CONTENTS_TYPE.
     */
    public static final String CAL_LIST_CONTENTS_TYPE = "CONTENTS_TYPE";
    public static final String CAL_LIST_TITLE = "TITLE";
    public static final String CAL_LIST_CONTEXT = "CONTEXT";
    /**
     * SAVE_DATE is also the value of every draft group's save-date constant and of
     * BROWSING_HISTORY_SAVE_DATE.
     */
    public static final String CAL_LIST_SAVE_DATE = "SAVE_DATE";

    // M_PARTS_PURCHASE_ROUTE テーブル カラム
    public static final String PURCHASE_ROUTE_ID = "PURCHASE_ROUTE_ID";
    public static final String PURCHASE_ROUTE_TYPE_ID = "PURCHASE_ROUTE_TYPE_ID";
    /**
     * NAME, SORT, IS_VALID and IS_VISIBLE are the same strings in the route and route-type groups.
     * A query that joins the two tables must prefix these columns with a table name, or SQLite
     * rejects the query as naming an ambiguous column.
     */
    public static final String PURCHASE_ROUTE_NAME = "NAME";
    public static final String PURCHASE_ROUTE_SORT = "SORT";
    public static final String PURCHASE_ROUTE_IS_VALID = "IS_VALID";
    public static final String PURCHASE_ROUTE_IS_VISIBLE = "IS_VISIBLE";

    // M_PARTS_PURCHASE_ROUTE_TYPE テーブル カラム
    public static final String PURCHASE_ROUTE_TYPE_NAME = "NAME";
    /**
     * Same string as PURCHASE_ROUTE_SORT; see the join note on PURCHASE_ROUTE_NAME.
     */
    public static final String PURCHASE_ROUTE_TYPE_SORT = "SORT";
    public static final String PURCHASE_ROUTE_TYPE_IS_VALID = "IS_VALID";
    public static final String PURCHASE_ROUTE_TYPE_IS_VISIBLE = "IS_VISIBLE";

    // T_DRAFT_BLOG テーブルカラム
    public static final String CAL_BLOG_DRAFT_ID = "DRAFT_ID";
    /**
     * The blog group uses the same shared USER_ID, TITLE, CONTEXT and SAVE_DATE strings as
     * T_DRAFT_LIST.
     */
    public static final String CAL_BLOG_USER_ID = "USER_ID";
    public static final String CAL_BLOG_BLOG_DATE = "BLOG_DATE";
    public static final String CAL_BLOG_CATEGORY_ID = "CATEGORY_ID";
    public static final String CAL_BLOG_CATEGORY_NAME = "CATEGORY_NAME";
    public static final String CAL_BLOG_TITLE = "TITLE";
    public static final String CAL_BLOG_CONTEXT = "CONTEXT";
    /**
     * A blog draft has one image column; notes and photos use numbered columns instead.
     */
    public static final String CAL_BLOG_IMAGE_PATH = "IMAGE_PATH";
    public static final String CAL_BLOG_PUBLISH_SCOPE = "PUBLISH_SCOPE";
    public static final String CAL_BLOG_POST_TWITTER = "POST_TWITTER";
    /**
     * REL_URL is also the value of CAL_NOTE_REL_URL and PARTS_REVIEW_REL_URL.
     */
    public static final String CAL_BLOG_REL_URL = "REL_URL";
    public static final String CAL_BLOG_TRACKBACK_URL = "TRACKBACK_URL";
    public static final String CAL_BLOG_TRACKBACK_TITLE = "TRACKBACK_TITLE";
    public static final String CAL_BLOG_POST_NANISITERU = "POST_NANISITERU";
    public static final String CAL_BLOG_SAVE_DATE = "SAVE_DATE";
    /**
     * Every draft group except T_DRAFT_LIST defines a CONTENTS_ID column.
     */
    public static final String CAL_BLOG_CONTENTS_ID = "CONTENTS_ID";

    // T_DRAFT_CAR テーブルカラム
    public static final String CAL_CAR_DRAFT_ID = "DRAFT_ID";
    public static final String CAL_CAR_USER_ID = "USER_ID";
    /**
     * USER_CAR_ID also appears in the fuel, note, parts and photo groups.
     */
    public static final String CAL_CAR_USER_CAR_ID = "USER_CAR_ID";
    /**
     * Most car attributes below come as an ID and NAME pair, so a draft keeps both the selected id
     * and its text.
     */
    public static final String CAL_CAR_SALES_ID = "SALES_ID";
    public static final String CAL_CAR_SALES_NAME = "SALES_NAME";
    public static final String CAL_CAR_MAKER_ID = "MAKER_ID";
    public static final String CAL_CAR_MAKER_NAME = "MAKER_NAME";
    public static final String CAL_CAR_TYPE_ID = "TYPE_ID";
    public static final String CAL_CAR_TYPE_NAME = "TYPE_NAME";
    public static final String CAL_CAR_MODEL_ID = "MODEL_ID";
    public static final String CAL_CAR_MODEL_NAME = "MODEL_NAME";
    public static final String CAL_CAR_MODELCODE_ID = "MODELCODE_ID";
    public static final String CAL_CAR_MODELCODE_NAME = "MODELCODE_NAME";
    public static final String CAL_CAR_NICKNAME = "NICKNAME";
    public static final String CAL_CAR_POST_TWITTER = "POST_TWITTER";
    /**
     * There are six fixed car image columns, one per named view; a new view needs a new column and
     * constant.
     */
    public static final String CAL_CAR_IMAGE_PATH_MAIN = "IMAGE_PATH_MAIN";
    public static final String CAL_CAR_IMAGE_PATH_FRONT = "IMAGE_PATH_FRONT";
    public static final String CAL_CAR_IMAGE_PATH_LEFT = "IMAGE_PATH_LEFT";
    public static final String CAL_CAR_IMAGE_PATH_REAR = "IMAGE_PATH_REAR";
    public static final String CAL_CAR_IMAGE_PATH_RIGHT = "IMAGE_PATH_RIGHT";
    public static final String CAL_CAR_IMAGE_PATH_INTERIOR = "IMAGE_PATH_INTERIOR";
    public static final String CAL_CAR_GRADE_ID = "GRADE_ID";
    public static final String CAL_CAR_GRADE_NAME = "GRADE_NAME";
    public static final String CAL_CAR_BODY_COLOR = "BODY_COLOR";
    public static final String CAL_CAR_OWNERSHIP_ID = "OWNERSHIP_ID";
    public static final String CAL_CAR_OWNERSHIP_NAME = "OWNERSHIP_NAME";
    public static final String CAL_CAR_FRAME_NUMBER = "FRAME_NUMBER";
    public static final String CAL_CAR_IS_UPGRADED = "IS_UPGRADED";
    public static final String CAL_CAR_HOLDING_START_DATE = "HOLDING_START_DATE";
    public static final String CAL_CAR_HOLDING_END_DATE = "HOLDING_END_DATE";
    public static final String CAL_CAR_COMMENT = "COMMENT";
    public static final String CAL_CAR_VOLUNTARY_INSURANCE_DATE = "VOLUNTARY_INSURANCE_DATE";
    public static final String CAL_CAR_NEXT_INSPECTION_DATE = "NEXT_INSPECTION_DATE";
    /**
     * NUMBER_CLASS, NUMBER_KANA, NUMBER_BRANCH and NUMBER are four separate columns, each read and
     * written on its own.
     */
    public static final String CAL_CAR_NUMBER_CLASS = "NUMBER_CLASS";
    public static final String CAL_CAR_NUMBER_KANA = "NUMBER_KANA";
    public static final String CAL_CAR_NUMBER_BRANCH = "NUMBER_BRANCH";
    public static final String CAL_CAR_NUMBER = "NUMBER";
    public static final String CAL_CAR_CONTENTS_ID = "CONTENTS_ID";
    public static final String CAL_CAR_SAVE_DATE = "SAVE_DATE";
    /**
     * Unlike the other car columns, these four values keep the CAL_CAR_ prefix, so the column in
     * SQLite is literally named CAL_CAR_GENRE1 and queries or table definitions must spell it that
     * way.
     */
    public static final String CAL_CAR_GENRE1 = "CAL_CAR_GENRE1";
    public static final String CAL_CAR_GENRE2 = "CAL_CAR_GENRE2";
    public static final String CAL_CAR_GENRE3 = "CAL_CAR_GENRE3";
    public static final String CAL_CAR_GENRE_OTHER = "CAL_CAR_GENRE_OTHER";

    // T_DRAFT_FUEL テーブルカラム
    public static final String CAL_FUEL_DRAFT_ID = "DRAFT_ID";
    public static final String CAL_FUEL_USER_ID = "USER_ID";
    public static final String CAL_FUEL_USER_CAR_ID = "USER_CAR_ID";
    /**
     * Written with no underscore. SQLite ignores ASCII letter case in column names but not
     * underscores, so FUEL_DATE would name a different column.
     */
    public static final String CAL_FUEL_FUELDATE = "FUELDATE";
    public static final String CAL_FUEL_PRICE = "PRICE";
    public static final String CAL_FUEL_ODO = "ODO";
    public static final String CAL_FUEL_AMOUNT = "AMOUNT";
    public static final String CAL_FUEL_MILEAGE = "MILEAGE";
    public static final String CAL_FUEL_TITLE = "TITLE";
    public static final String CAL_FUEL_COMMENT = "COMMENT";
    public static final String CAL_FUEL_POST_TWITTER = "POST_TWITTER";
    /**
     * LASTODO is a separate column from ODO; both are stored as the user entered them.
     */
    public static final String CAL_FUEL_LASTODO = "LASTODO";
    public static final String CAL_FUEL_FUELTYPE = "FUELTYPE";
    /**
     * GSSTORECD, REGIONID, GSSTORENAME and GSSTOREADDRESS also have no underscores inside the
     * name, and must be matched exactly.
     */
    public static final String CAL_FUEL_GSSTORECD = "GSSTORECD";
    public static final String CAL_FUEL_REGIONID = "REGIONID";
    public static final String CAL_FUEL_GSSTORENAME = "GSSTORENAME";
    public static final String CAL_FUEL_GSSTOREADDRESS = "GSSTOREADDRESS";
    public static final String CAL_FUEL_SAVE_DATE = "SAVE_DATE";
    public static final String CAL_FUEL_CONTENTS_ID = "CONTENTS_ID";
    /**
     * Fuel is the only draft group with this column.
     */
    public static final String CAL_FUEL_IS_SELECT_HISTORY = "IS_SELECT_HISTORY";

    // T_DRAFT_MESSAGE テーブルカラム
    public static final String CAL_MSG_DRAFT_ID = "DRAFT_ID";
    public static final String CAL_MSG_USER_ID = "USER_ID";
    /**
     * The recipient is stored both as TO_USER_ID and as TO_USER_NAME, so a draft can be shown
     * again without looking the name up.
     */
    public static final String CAL_MSG_TO_USER_ID = "TO_USER_ID";
    public static final String CAL_MSG_TO_USER_NAME = "TO_USER_NAME";
    public static final String CAL_MSG_TITLE = "TITLE";
    public static final String CAL_MSG_CONTEXT = "CONTEXT";
    /**
     * Message drafts are the only ones with this column.
     */
    public static final String CAL_MSG_IS_REPLY = "IS_REPLY";
    public static final String CAL_MSG_SAVE_DATE = "SAVE_DATE";
    public static final String CAL_MSG_CONTENTS_ID = "CONTENTS_ID";

    // T_DRAFT_NOTE テーブルカラム
    public static final String CAL_NOTE_DRAFT_ID = "DRAFT_ID";
    public static final String CAL_NOTE_USER_ID = "USER_ID";
    /**
     * Category, working, object and difficulty each take an ID and NAME column pair, the same
     * pattern used in the car group.
     */
    public static final String CAL_NOTE_CATEGORY_ID = "CATEGORY_ID";
    public static final String CAL_NOTE_CATEGORY_NAME = "CATEGORY_NAME";
    public static final String CAL_NOTE_WORKING_ID = "WORKING_ID";
    public static final String CAL_NOTE_WORKING_NAME = "WORKING_NAME";
    public static final String CAL_NOTE_OBJECT_ID = "OBJECT_ID";
    public static final String CAL_NOTE_OBJECT_NAME = "OBJECT_NAME";
    public static final String CAL_NOTE_DIFFICULTY_ID = "DIFFICULTY_ID";
    public static final String CAL_NOTE_DIFFICULTY_NAME = "DIFFICULTY_NAME";
    public static final String CAL_NOTE_TITLE = "TITLE";
    public static final String CAL_NOTE_USER_CAR_ID = "USER_CAR_ID";
    public static final String CAL_NOTE_WORKING_DAY = "WORKING_DAY";
    public static final String CAL_NOTE_WORKING_TIME = "WORKING_TIME";
    /**
     * Same string as PARTS_PREVIEW_TAG, so note and parts tables both use a column named TAG.
     */
    public static final String CAL_NOTE_TAG = "TAG";
    /**
     * VIDEO_URL is also the value of PARTS_REVIEW_VIDEO_URL.
     */
    public static final String CAL_NOTE_VIDEO_URL = "VIDEO_URL";
    public static final String CAL_NOTE_REL_URL = "REL_URL";
    public static final String CAL_NOTE_POST_TWITTER = "POST_TWITTER";
    public static final String CAL_NOTE_SAVE_DATE = "SAVE_DATE";
    public static final String CAL_NOTE_CONTENTS_ID = "CONTENTS_ID";

    // NOTE 作業ノート 画像系 カラム固定
    public static final String CAL_NOTE_IMAGE_PATH1 = "IMAGE_PATH1";
    /**
     * Note images are stored in 25 fixed column pairs: IMAGE_COMMENTn goes with IMAGE_PATHn for
     * the same n from 1 to 25. A 26th image would need a new pair of columns and constants.
     */
    public static final String CAL_NOTE_IMAGE_PATH2 = "IMAGE_PATH2";
    public static final String CAL_NOTE_IMAGE_PATH3 = "IMAGE_PATH3";
    public static final String CAL_NOTE_IMAGE_PATH4 = "IMAGE_PATH4";
    public static final String CAL_NOTE_IMAGE_PATH5 = "IMAGE_PATH5";
    public static final String CAL_NOTE_IMAGE_PATH6 = "IMAGE_PATH6";
    public static final String CAL_NOTE_IMAGE_PATH7 = "IMAGE_PATH7";
    public static final String CAL_NOTE_IMAGE_PATH8 = "IMAGE_PATH8";
    public static final String CAL_NOTE_IMAGE_PATH9 = "IMAGE_PATH9";
    public static final String CAL_NOTE_IMAGE_PATH10 = "IMAGE_PATH10";
    public static final String CAL_NOTE_IMAGE_PATH11 = "IMAGE_PATH11";
    public static final String CAL_NOTE_IMAGE_PATH12 = "IMAGE_PATH12";
    public static final String CAL_NOTE_IMAGE_PATH13 = "IMAGE_PATH13";
    public static final String CAL_NOTE_IMAGE_PATH14 = "IMAGE_PATH14";
    public static final String CAL_NOTE_IMAGE_PATH15 = "IMAGE_PATH15";
    public static final String CAL_NOTE_IMAGE_PATH16 = "IMAGE_PATH16";
    public static final String CAL_NOTE_IMAGE_PATH17 = "IMAGE_PATH17";
    public static final String CAL_NOTE_IMAGE_PATH18 = "IMAGE_PATH18";
    public static final String CAL_NOTE_IMAGE_PATH19 = "IMAGE_PATH19";
    /**
     * Paths 20 through 25 follow the same numbering; the count is fixed by the columns, not by any
     * loop bound here.
     */
    public static final String CAL_NOTE_IMAGE_PATH20 = "IMAGE_PATH20";
    public static final String CAL_NOTE_IMAGE_PATH21 = "IMAGE_PATH21";
    public static final String CAL_NOTE_IMAGE_PATH22 = "IMAGE_PATH22";
    public static final String CAL_NOTE_IMAGE_PATH23 = "IMAGE_PATH23";
    public static final String CAL_NOTE_IMAGE_PATH24 = "IMAGE_PATH24";
    public static final String CAL_NOTE_IMAGE_PATH25 = "IMAGE_PATH25";
    /**
     * The comment columns run 1 to 25 to match the path columns above one to one.
     */
    public static final String CAL_NOTE_IMAGE_COMMENT1 = "IMAGE_COMMENT1";
    public static final String CAL_NOTE_IMAGE_COMMENT2 = "IMAGE_COMMENT2";
    public static final String CAL_NOTE_IMAGE_COMMENT3 = "IMAGE_COMMENT3";
    public static final String CAL_NOTE_IMAGE_COMMENT4 = "IMAGE_COMMENT4";
    public static final String CAL_NOTE_IMAGE_COMMENT5 = "IMAGE_COMMENT5";
    public static final String CAL_NOTE_IMAGE_COMMENT6 = "IMAGE_COMMENT6";
    public static final String CAL_NOTE_IMAGE_COMMENT7 = "IMAGE_COMMENT7";
    public static final String CAL_NOTE_IMAGE_COMMENT8 = "IMAGE_COMMENT8";
    public static final String CAL_NOTE_IMAGE_COMMENT9 = "IMAGE_COMMENT9";
    public static final String CAL_NOTE_IMAGE_COMMENT10 = "IMAGE_COMMENT10";
    public static final String CAL_NOTE_IMAGE_COMMENT11 = "IMAGE_COMMENT11";
    public static final String CAL_NOTE_IMAGE_COMMENT12 = "IMAGE_COMMENT12";
    public static final String CAL_NOTE_IMAGE_COMMENT13 = "IMAGE_COMMENT13";
    public static final String CAL_NOTE_IMAGE_COMMENT14 = "IMAGE_COMMENT14";
    public static final String CAL_NOTE_IMAGE_COMMENT15 = "IMAGE_COMMENT15";
    public static final String CAL_NOTE_IMAGE_COMMENT16 = "IMAGE_COMMENT16";
    public static final String CAL_NOTE_IMAGE_COMMENT17 = "IMAGE_COMMENT17";
    public static final String CAL_NOTE_IMAGE_COMMENT18 = "IMAGE_COMMENT18";
    public static final String CAL_NOTE_IMAGE_COMMENT19 = "IMAGE_COMMENT19";
    public static final String CAL_NOTE_IMAGE_COMMENT20 = "IMAGE_COMMENT20";
    public static final String CAL_NOTE_IMAGE_COMMENT21 = "IMAGE_COMMENT21";
    public static final String CAL_NOTE_IMAGE_COMMENT22 = "IMAGE_COMMENT22";
    public static final String CAL_NOTE_IMAGE_COMMENT23 = "IMAGE_COMMENT23";
    public static final String CAL_NOTE_IMAGE_COMMENT24 = "IMAGE_COMMENT24";
    /**
     * Last note column pair; IMAGE_COMMENT25 goes with IMAGE_PATH25.
     */
    public static final String CAL_NOTE_IMAGE_COMMENT25 = "IMAGE_COMMENT25";

    // T_DRAFT_PARTS テーブルカラム
    public static final String CAL_PARTS_DRAFT_ID = "DRAFT_ID";
    /**
     * MAKER_ID and MAKER_NAME here are the same strings as in the car group, but they name columns
     * of T_DRAFT_PARTS.
     */
    public static final String CAL_PARTS_USER_ID = "USER_ID";
    /**
     * Brand, maker, category and item each take an ID and NAME column pair.
     */
    public static final String CAL_PARTS_BRAND_ID = "BRAND_ID";
    public static final String CAL_PARTS_BRAND_NAME = "BRAND_NAME";
    public static final String CAL_PARTS_MAKER_ID = "MAKER_ID";
    public static final String CAL_PARTS_MAKER_NAME = "MAKER_NAME";
    public static final String CAL_PARTS_CATEGORY_ID = "CATEGORY_ID";
    public static final String CAL_PARTS_CATEGORY_NAME = "CATEGORY_NAME";
    public static final String CAL_PARTS_USER_CAR_ID = "USER_CAR_ID";
    public static final String CAL_PARTS_ITEM_ID = "ITEM_ID";
    public static final String CAL_PARTS_ITEM_NAME = "ITEM_NAME";
    public static final String CAL_PARTS_RATE = "RATE";
    /**
     * Parts drafts have a single IMAGE_PATH column, like blog drafts; the overall image uses
     * PARTS_REVIEW_IMAGE_OVER_ALL_PATH.
     */
    public static final String CAL_PARTS_IMAGE_PATH = "IMAGE_PATH";
    public static final String CAL_PARTS_COMMENT = "COMMENT";
    public static final String CAL_PARTS_POST_TWITTER = "POST_TWITTER";
    /**
     * PURCHASE_PRICE and PARTS_REVIEW_FIX_PRICE are two separate price columns.
     */
    public static final String CAL_PARTS_PURCHASE_PRICE = "PURCHASE_PRICE";
    public static final String CAL_PARTS_SAVE_DATE = "SAVE_DATE";
    public static final String CAL_PARTS_CONTENTS_ID = "CONTENTS_ID";

    // T_DRAFT_PHOTO　テーブルカラム
    public static final String CAL_PHOTO_DRAFT_ID = "DRAFT_ID";
    public static final String CAL_PHOTO_USER_ID = "USER_ID";
    public static final String CAL_PHOTO_USER_CAR_ID = "USER_CAR_ID";
    /**
     * The value is TITILE, so this table's title column has that exact name; queries built from
     * TITLE would not find it.
     */
    public static final String CAL_PHOTO_TITILE = "TITILE";
    public static final String CAL_PHOTO_POST_TWITTER = "POST_TWITTER";
    public static final String CAL_PHOTO_SAVE_DATE = "SAVE_DATE";
    public static final String CAL_PHOTO_CONTENTS_ID = "CONTENTS_ID";
    // PHOTO
    public static final String CAL_PHOTO_IMAGE_PATH1 = "IMAGE_PATH1";
    /**
     * Photos use 8 fixed image pairs, and IMAGE_COMMENTn goes with IMAGE_PATHn. The strings for 1
     * to 8 match the note constants, but they refer to T_DRAFT_PHOTO's own columns.
     */
    public static final String CAL_PHOTO_IMAGE_PATH2 = "IMAGE_PATH2";
    public static final String CAL_PHOTO_IMAGE_PATH3 = "IMAGE_PATH3";
    public static final String CAL_PHOTO_IMAGE_PATH4 = "IMAGE_PATH4";
    public static final String CAL_PHOTO_IMAGE_PATH5 = "IMAGE_PATH5";
    public static final String CAL_PHOTO_IMAGE_PATH6 = "IMAGE_PATH6";
    public static final String CAL_PHOTO_IMAGE_PATH7 = "IMAGE_PATH7";
    public static final String CAL_PHOTO_IMAGE_PATH8 = "IMAGE_PATH8";
    /**
     * The comment columns run 1 to 8 to match the photo paths above.
     */
    public static final String CAL_PHOTO_IMAGE_COMMENT1 = "IMAGE_COMMENT1";
    public static final String CAL_PHOTO_IMAGE_COMMENT2 = "IMAGE_COMMENT2";
    public static final String CAL_PHOTO_IMAGE_COMMENT3 = "IMAGE_COMMENT3";
    public static final String CAL_PHOTO_IMAGE_COMMENT4 = "IMAGE_COMMENT4";
    public static final String CAL_PHOTO_IMAGE_COMMENT5 = "IMAGE_COMMENT5";
    public static final String CAL_PHOTO_IMAGE_COMMENT6 = "IMAGE_COMMENT6";
    public static final String CAL_PHOTO_IMAGE_COMMENT7 = "IMAGE_COMMENT7";
    /**
     * Last photo pair; a ninth photo would need a new pair of columns and constants.
     */
    public static final String CAL_PHOTO_IMAGE_COMMENT8 = "IMAGE_COMMENT8";

    // T_BROWSING_HISTORY　テーブルカラム
    public static final String BROWSING_HISTORY_THUMBNAIL_URL = "THUMBNAIL_URL";
    /**
     * Same string as CAL_LIST_CONTENTS_TYPE.
     */
    public static final String BROWSING_HISTORY_CONTENTS_TYPE = "CONTENTS_TYPE";
    /**
     * The column is HISTORY_ID, not DRAFT_ID, since this table is not one of the draft tables.
     */
    public static final String BROWSING_HISTORY_ID = "HISTORY_ID";
    public static final String BROWSING_HISTORY_TITLE = "TITLE";
    public static final String BROWSING_HISTORY_SAVE_DATE = "SAVE_DATE";
    /**
     * CONTENTS_URL and THUMBNAIL_URL are separate columns, so a history row keeps both links.
     */
    public static final String BROWSING_HISTORY_CONTENTS_URL = "CONTENTS_URL";
    public static final String BROWSING_HISTORY_USER_NAME = "USER_NAME";

    // M_MASTER_UPDATE_DATE テーブル カラム
    public static final String MASTER_UPDATE_DATE_MASTER_NAME = "MASTER_NAME";
    /**
     * Each MASTER_NAME row is paired with one UPDATE_DATE value in this table.
     */
    public static final String MASTER_UPDATE_DATE_UPDATE_DATE = "UPDATE_DATE";

    // PARTS REVIEW 購入ルート用カラム
    public static final String PARTS_REVIEW_DRAFT_ID = "DRAFT_ID";
    /**
     * These columns are PURCHASE_ROUTE_TYPE and PURCHASE_ROUTE, not the PURCHASE_ROUTE_TYPE_ID and
     * PURCHASE_ROUTE_ID names used in the master tables, so code must use these exact names.
     */
    public static final String PARTS_REVIEW_PURCHASE_ROUTE_TYPE = "PURCHASE_ROUTE_TYPE";
    public static final String PARTS_REVIEW_PURCHASE_ROUTE = "PURCHASE_ROUTE";
    /**
     * Unlike its neighbors, this value keeps the PARTS_REVIEW_ prefix, so the column is literally
     * named PARTS_REVIEW_PURCHASE_MEMO.
     */
    public static final String PARTS_REVIEW_PURCHASE_MEMO = "PARTS_REVIEW_PURCHASE_MEMO";

    // PARTS REVIEW カラム
    public static final String PARTS_REVIEW_FIX_PRICE = "FIX_PRICE";
    /**
     * The parts review columns from here down sit beside the purchase route columns above under
     * the same DRAFT_ID.
     */
    public static final String PARTS_REVIEW_USE_STATUS = "USE_STATUS";
    /**
     * The two ATTENTION_ columns are stored separately, one per condition.
     */
    public static final String PARTS_REVIEW_ATTENTION_NEED_PROCESSING = "ATTENTION_NEED_PROCESSING";
    public static final String PARTS_REVIEW_ATTENTION_ADDITIONAL_PARTS = "ATTENTION_ADDITIONAL_PARTS";
    public static final String PARTS_REVIEW_REL_URL = "REL_URL";
    public static final String PARTS_REVIEW_VIDEO_URL = "VIDEO_URL";
    /**
     * The column name splits OVER and ALL with an underscore, as IMAGE_OVER_ALL_PATH; it must be
     * matched exactly.
     */
    public static final String PARTS_REVIEW_IMAGE_OVER_ALL_PATH = "IMAGE_OVER_ALL_PATH";

    // パーツ タグ
    public static final String PARTS_PREVIEW_TAG = "TAG";

    // コンテンツID
    public static final int CONTENTS_ID_BLOG = 1;
    /**
     * The seven content ids are distinct and run 1 through 7, so none is 0, and each draft table
     * has one. A new content kind would need a number not yet used here.
     */
    public static final int CONTENTS_ID_PARTS = 2;
    public static final int CONTENTS_ID_CAR = 3;
    public static final int CONTENTS_ID_NOTE = 4;
    public static final int CONTENTS_ID_PHOTO = 5;
    public static final int CONTENTS_ID_MSG = 6;
    /**
     * Fuel takes the highest id, 7; code that sizes arrays or ranges by these ids must change if
     * an eighth kind is added.
     */
    public static final int CONTENTS_ID_FUEL = 7;

    // 資材ファイル
    public static final String FILE_NAME_CREATE_TABLE = "create_table.txt"; // クリエイトTABLE
    // M_NOTE_CATEGORY_L
    public static final String FILE_NAME_INSERT_NOTE_L = "insert_note_l.txt";
    // M_NOTE_CATEGORY_M
    public static final String FILE_NAME_INSERT_NOTE_M = "insert_note_m.txt";
    // M_NOTE_CATEGORY_S
    public static final String FILE_NAME_INSERT_NOTE_S = "insert_note_s.txt";
    // M_PARTS_CATEGORY_L
    public static final String FILE_NAME_INSERT_PARTS_L = "insert_parts_l.txt";
    // M_PARTS_CATEGORY_S
    public static final String FILE_NAME_INSERT_PARTS_S = "insert_parts_s.txt";
    // M_PARTS_PURCHASE_ROUTE
    public static final String FILE_NAME_INSERT_PURCHASE_ROUTE = "insert_purchase_route.txt";
    // M_PARTS_PURCHASE_ROUTE_TYPE
    public static final String FILE_NAME_INSERT_PURCHASE_ROUTE_TYPE = "insert_purchase_route_type.txt";

}
