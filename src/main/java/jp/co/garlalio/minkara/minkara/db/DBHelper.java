/*
 * Creates and migrates the app's local SQLite database, which holds per-type draft tables, a
 * browsing-history table, purchase-route master tables, a master-update-date table, and tables and
 * rows loaded from bundled asset scripts. The Android framework calls onCreate when the database
 * file does not exist yet, and onUpgrade when the file's stored version is lower than
 * DATABASE_VERSION. onCreate builds the version-15 schema in one step. onUpgrade replays every
 * numbered migration step above the old version, in ascending order. Both run inside an explicit
 * transaction, so a failing statement leaves the file as it was. They share three helpers: two
 * build ALTER TABLE ADD COLUMN statements, and one runs an asset file line by line.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * 
 * DBのヘルパー
 * 
 *
 */
public class DBHelper extends SQLiteOpenHelper {

	// DBファイル名
	private static final String FILE_NAME = "MINKARA_SNS.db";
	// DB情報
	private static final int DATABASE_VERSION = 15;
	// コンテキスト
	Context context;

	/**
	 * コンストラクタ
	 * 
	 * @param context
	 *            コンテキスト
	 */
	public DBHelper(Context context) {
		// Passing null as the cursor factory selects the default cursor. DATABASE_VERSION (15) is
		// what the framework compares with the version stored in the file to choose between
		// onCreate, onUpgrade or neither. Any new migration block in onUpgrade needs this constant
		// raised above its threshold, or the block never runs on existing installs.
		super(context, FILE_NAME, null, DATABASE_VERSION);
		// Kept only so executeFileSQL can reach the app's assets. The framework calls onCreate and
		// onUpgrade later, when the database is first opened, so the field is already set by then.
		this.context = context;
	}

	/**
	 * Builds the full current schema for a fresh install, so the columns here must equal what
	 * onUpgrade produces when it starts from version 1. A column added in an upgrade step has to
	 * be added to the matching CREATE TABLE below as well, or new and upgraded installs diverge.
	 * The asset scripts run after every Java-side CREATE TABLE. As a result, the purchase-route
	 * insert scripts, and anything else in the scripts, can rely on those tables already existing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Groups every CREATE TABLE and every asset insert into one unit. If any execSQL throws,
		// setTransactionSuccessful is skipped and endTransaction discards all tables created so
		// far, so a half-built database is never committed.
		db.beginTransaction();
		// Only SQLException from execSQL can escape this block. IOException from asset reading is
		// caught inside executeFileSQL, so a missing asset file does not stop the remaining steps.
		try {
			// 下書きリストテーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_LIST", "(", "DRAFT_ID", "INTEGER",
					"PRIMARY KEY", "AUTOINCREMENT", ",", "CONTENTS_TYPE",
					"INTEGER", "NOT NULL", ",", "USER_ID", "TEXT", "NOT NULL",
					",", "TITLE", "TEXT", ",", "CONTEXT", "TEXT", ",",
					"SAVE_DATE", "TEXT", "NOT NULL", ")"));

			// 下書きデータベースブログテーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_BLOG", "(", "DRAFT_ID", "INTEGER",
					"PRIMARY KEY", ",", "CONTENTS_ID", "TEXT", ",", "USER_ID",
					"TEXT", "NOT NULL", ",", "CATEGORY_ID", "TEXT", ",",
					"CATEGORY_NAME", "TEXT", ",", "TITLE", "TEXT", "NOT NULL",
					",", "CONTEXT", "TEXT", "NOT NULL", ",", "POST_TWITTER",
					"INTEGER", ",", "POST_NANISITERU", "INTEGER", ",",
					"SAVE_DATE", "TEXT", "NOT NULL", ",", "IMAGE_PATH", "TEXT",
					",", "BLOG_DATE", "TEXT", ",", "TRACKBACK_TITLE", "TEXT",
					",", "TRACKBACK_URL", "TEXT", ",", "REL_URL", "TEXT", ",",
					"PUBLISH_SCOPE", "INTEGER", "DEFAULT 0", ")"));

			// 下書きデータベースパーツテーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_PARTS", "(", "DRAFT_ID", "INTEGER",
					"PRIMARY KEY", ",", "CONTENTS_ID", "TEXT", ",", "USER_ID",
					"TEXT", "NOT NULL", ",", "CATEGORY_ID", "TEXT", ",",
					"CATEGORY_NAME", "TEXT", ",", "MAKER_ID", "TEXT", ",",
					"MAKER_NAME", "TEXT", ",", "BRAND_ID", "TEXT", ",",
					"BRAND_NAME", "TEXT", ",", "ITEM_ID", "TEXT", ",",
					"ITEM_NAME", "TEXT", ",", "COMMENT", "TEXT", ",", "RATE",
					"INTEGER", ",", "PURCHASE_PRICE", "INTEGER", ",",
					"POST_TWITTER", "INTEGER", ",", "SAVE_DATE", "TEXT",
					"NOT NULL", ",", "USER_CAR_ID", "TEXT", "NOT NULL", ",",
					"IMAGE_PATH", "TEXT", ",", "IMAGE_OVER_ALL_PATH", "TEXT",
					",", "VIDEO_URL", "TEXT", ",", "FIX_PRICE", "INTEGER", ",",
					"USE_STATUS", "INTEGER", ",", "PURCHASE_ROUTE_TYPE",
					"INTEGER", ",", "PURCHASE_ROUTE", "INTEGER", ",",
					"PARTS_REVIEW_PURCHASE_MEMO", "TEXT", ",", "REL_URL",
					"TEXT", ",", "ATTENTION_ADDITIONAL_PARTS", "INTEGER", ",",
					"ATTENTION_NEED_PROCESSING", "INTEGER", ",", "TAG", "TEXT",
					")"));

			// 下書きデータベース愛車テーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_CAR", "(", "DRAFT_ID", "INTEGER", "PRIMARY KEY",
					",", "CONTENTS_ID", "TEXT", ",", "USER_ID", "TEXT",
					"NOT NULL", ",", "MAKER_ID", "TEXT", ",", "MAKER_NAME",
					"TEXT", ",", "MODEL_ID", "TEXT", ",", "MODEL_NAME", "TEXT",
					",", "OWNERSHIP_ID", "TEXT", ",", "OWNERSHIP_NAME", "TEXT",
					",", "COMMENT", "TEXT", "NOT NULL", ",", "NICKNAME", "TEXT",
					",", "HOLDING_START_DATE", "TEXT", ",",
					"HOLDING_END_DATE", "TEXT", ",", "POST_TWITTER", "INTEGER",
					",", "SAVE_DATE", "TEXT", "NOT NULL", ",",
					"CAL_CAR_GENRE1", "TEXT", ",", "CAL_CAR_GENRE2", "TEXT",
					",", "CAL_CAR_GENRE3", "TEXT", ",", "CAL_CAR_GENRE_OTHER",
					"TEXT", ",", "IMAGE_PATH_MAIN", "TEXT", ",",
					"IMAGE_PATH_FRONT", "TEXT", ",", "IMAGE_PATH_REAR", "TEXT",
					",", "IMAGE_PATH_LEFT", "TEXT", ",", "IMAGE_PATH_RIGHT",
					"TEXT", ",", "IMAGE_PATH_INTERIOR", "TEXT", ",",
					"IS_UPGRADED", "INTEGER", "DEFAULT 0", ",", "MODELCODE_ID",
					"TEXT", ",", "MODELCODE_NAME", "TEXT", ",", "TYPE_ID",
					"TEXT", ",", "TYPE_NAME", "TEXT", ",", "SALES_ID", "TEXT",
					",", "SALES_NAME", "TEXT", ",", "GRADE_ID", "TEXT", ",",
					"GRADE_NAME", "TEXT", ",", "BODY_COLOR", "TEXT", ",",
					"NUMBER", "TEXT", ",", "FRAME_NUMBER", "TEXT", ",",
					"VOLUNTARY_INSURANCE_DATE", "TEXT", ",", "NUMBER_BRANCH",
					"TEXT", ",", "NUMBER_CLASS", "TEXT", ",", "NUMBER_KANA",
					"TEXT", ",", "NEXT_INSPECTION_DATE", "TEXT", ")"));

			// 下書きデータベースノートテーブル作成
			db.execSQL(StringUtils
					.concatChar(
							" ",
							"CREATE TABLE",
							"T_DRAFT_NOTE",
							"(",
							"DRAFT_ID",
							"INTEGER",
							"PRIMARY KEY",
							",",
							"CONTENTS_ID",
							"TEXT",
							",",
							"USER_ID",
							"TEXT",
							"NOT NULL",
							",",
							"CATEGORY_ID",
							"TEXT",
							",",
							"CATEGORY_NAME",
							"TEXT",
							",",
							"TITLE",
							"TEXT",
							",",
							"WORKING_DAY",
							"TEXT",
							",",
							"OBJECT_ID",
							"TEXT",
							",",
							"OBJECT_NAME",
							"TEXT",
							",",
							"WORKING_ID",
							"TEXT",
							",",
							"WORKING_NAME",
							"TEXT",
							",",
							"DIFFICULTY_ID",
							"TEXT",
							",",
							"DIFFICULTY_NAME",
							"TEXT",
							",",
							"WORKING_TIME",
							"TEXT",
							",",
							"POST_TWITTER",
							"INTEGER",
							",",
							"SAVE_DATE",
							"TEXT",
							"NOT NULL",
							",",
							"USER_CAR_ID",
							"TEXT",
							"NOT NULL",
							",",
							"IMAGE_COMMENT1",
							"TEXT",
							",",
							"IMAGE_COMMENT2",
							"TEXT",
							",",
							"IMAGE_COMMENT3",
							"TEXT",
							",",
							"IMAGE_COMMENT4",
							"TEXT",
							",",
							"IMAGE_COMMENT5",
							"TEXT",
							",",
							"IMAGE_COMMENT6",
							"TEXT",
							",",
							"IMAGE_COMMENT7",
							"TEXT",
							",",
							"IMAGE_COMMENT8",
							"TEXT",
							",",
							"IMAGE_PATH1",
							"TEXT",
							",",
							"IMAGE_PATH2",
							"TEXT",
							",",
							"IMAGE_PATH3",
							"TEXT",
							",",
							"IMAGE_PATH4",
							"TEXT",
							",",
							"IMAGE_PATH5",
							"TEXT",
							",",
							"IMAGE_PATH6",
							"TEXT",
							",",
							"IMAGE_PATH7",
							"TEXT",
							",",
							"IMAGE_PATH8",
							"TEXT",
							",",
							"REL_URL",
							"TEXT",
							",",
							"TAG",
							"TEXT",
							",",
							"VIDEO_URL",
							"TEXT",
							",",
							"IMAGE_COMMENT9",
							"TEXT",
							",",
							"IMAGE_COMMENT10",
							"TEXT",
							",",
							"IMAGE_COMMENT11",
							"TEXT",
							",",
							"IMAGE_COMMENT12",
							"TEXT",
							",",
							"IMAGE_COMMENT13",
							"TEXT",
							",",
							"IMAGE_COMMENT14",
							"TEXT",
							",",
							"IMAGE_COMMENT15",
							"TEXT",
							",",
							"IMAGE_COMMENT16",
							"TEXT",
							",",
							"IMAGE_COMMENT17",
							"TEXT",
							",",
							"IMAGE_COMMENT18",
							"TEXT",
							",",
							"IMAGE_COMMENT19",
							"TEXT",
							",",
							"IMAGE_COMMENT20",
							"TEXT",
							",",
							"IMAGE_COMMENT21",
							"TEXT",
							",",
							"IMAGE_COMMENT22",
							"TEXT",
							",",
							"IMAGE_COMMENT23",
							"TEXT",
							",",
							"IMAGE_COMMENT24",
							"TEXT",
							",",
							"IMAGE_COMMENT25",
							"TEXT",
							",",
							"IMAGE_PATH9",
							"TEXT",
							",",
							"IMAGE_PATH10",
							"TEXT",
							",",
							"IMAGE_PATH11",
							"TEXT",
							",",
							"IMAGE_PATH12",
							"TEXT",
							",",
							"IMAGE_PATH13",
							"TEXT",
							",",
							"IMAGE_PATH14",
							"TEXT",
							",",
							"IMAGE_PATH15",
							"TEXT",
							",",
							"IMAGE_PATH16",
							"TEXT",
							",",
							"IMAGE_PATH17",
							"TEXT",
							",",
							"IMAGE_PATH18",
							"TEXT",
							",",
							"IMAGE_PATH19",
							"TEXT",
							",",
							"IMAGE_PATH20",
							"TEXT",
							",",
							"IMAGE_PATH21",
							"TEXT",
							",",
							"IMAGE_PATH22",
							"TEXT",
							",",
							"IMAGE_PATH23",
							"TEXT",
							",",
							"IMAGE_PATH24",
							"TEXT",
							",",
							"IMAGE_PATH25",
							"TEXT",
							")"));

			// 下書きデータベースフォトテーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_PHOTO", "(", "DRAFT_ID", "INTEGER",
					"PRIMARY KEY", ",", "CONTENTS_ID", "TEXT", ",", "USER_ID",
					"TEXT", "NOT NULL", ",", "TITILE", "TEXT", ",",
					"POST_TWITTER", "INTEGER", ",", "SAVE_DATE", "TEXT",
					"NOT NULL", ",", "USER_CAR_ID", "TEXT", "NOT NULL", ",",
					"IMAGE_COMMENT1", "TEXT", ",", "IMAGE_COMMENT2", "TEXT",
					",", "IMAGE_COMMENT3", "TEXT", ",", "IMAGE_COMMENT4",
					"TEXT", ",", "IMAGE_COMMENT5", "TEXT", ",",
					"IMAGE_COMMENT6", "TEXT", ",", "IMAGE_COMMENT7", "TEXT",
					",", "IMAGE_COMMENT8", "TEXT", ",", "IMAGE_PATH1", "TEXT",
					",", "IMAGE_PATH2", "TEXT", ",", "IMAGE_PATH3", "TEXT",
					",", "IMAGE_PATH4", "TEXT", ",", "IMAGE_PATH5", "TEXT",
					",", "IMAGE_PATH6", "TEXT", ",", "IMAGE_PATH7", "TEXT",
					",", "IMAGE_PATH8", "TEXT", ")"));

			// 下書きデータベース給油テーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_FUEL", "(", "DRAFT_ID", "INTEGER", "PRIMARY KEY",
					",", "CONTENTS_ID", "TEXT", ",", "USER_ID", "TEXT",
					"NOT NULL", ",", "FUELDATE", "TEXT", ",", "MILEAGE",
					"TEXT", ",", "AMOUNT", "TEXT", ",", "FUELTYPE", "INTEGER",
					",", "ODO", "TEXT", ",", "LASTODO", "TEXT", ",", "PRICE",
					"INTEGER", ",", "TITLE", "TEXT", ",", "COMMENT", "TEXT",
					",", "GSSTORECD", "TEXT", ",", "GSSTORENAME", "TEXT", ",",
					"GSSTOREADDRESS", "TEXT", ",", "REGIONID", "INTEGER", ",",
					"IS_SELECT_HISTORY", "TEXT", ",", "POST_TWITTER",
					"INTEGER", ",", "SAVE_DATE", "TEXT", "NOT NULL", ",",
					"USER_CAR_ID", "TEXT", "NOT NULL", ")"));

			// 下書きデータベースメッセージテーブル作成
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_DRAFT_MESSAGE", "(", "DRAFT_ID", "INTEGER",
					"PRIMARY KEY", ",", "CONTENTS_ID", "TEXT", ",", "USER_ID",
					"TEXT", "NOT NULL", ",", "TITLE", "TEXT", "NOT NULL", ",",
					"CONTEXT", "TEXT", "NOT NULL", ",", "SAVE_DATE", "TEXT",
					"NOT NULL", ",", "TO_USER_ID", "TEXT", "NOT NULL", ",",
					"TO_USER_NAME", "TEXT", "NOT NULL", ",", "IS_REPLY",
					"TEXT", "NOT NULL", ")"));

			// 閲覧したＵＲＬのテーブル
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"T_BROWSING_HISTORY", "(", "HISTORY_ID", "INTEGER",
					"PRIMARY KEY", "AUTOINCREMENT", ",", "CONTENTS_URL",
					"TEXT", ",", "USER_NAME", "TEXT", ",", "TITLE", "TEXT", ",",
					"THUMBNAIL_URL", "TEXT", ",", "CONTENTS_TYPE", "INTEGER",
					",", "SAVE_DATE", "TEXT", "NOT NULL", ")"));

			// 部品レビューの購入経路タイプのマスタ
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"M_PARTS_PURCHASE_ROUTE_TYPE", "(",
					"PURCHASE_ROUTE_TYPE_ID", "INTEGER", "PRIMARY KEY", ",",
					"NAME", "TEXT", ",", "IS_VISIBLE", "INTEGER", ",",
					"IS_VALID", "INTEGER", ",", "SORT", "INTEGER", ")"));

			// 部品レビューの購入経路のマスタ
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"M_PARTS_PURCHASE_ROUTE", "(", "PURCHASE_ROUTE_ID",
					"INTEGER", "PRIMARY KEY", ",", "PURCHASE_ROUTE_TYPE_ID",
					"INTEGER", ",", "NAME", "TEXT", ",", "IS_VISIBLE",
					"INTEGER", ",", "IS_VALID", "INTEGER", ",", "SORT",
					"INTEGER", ")"));

			// マスタ更新日テーブル
			db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
					"M_MASTER_UPDATE_DATE", "(", "MASTER_NAME", "TEXT",
					"PRIMARY KEY", ",", "UPDATE_DATE", "INTEGER", ")"));

			// DBテーブル生成(マスタ系)
			executeFileSQL(db, "create_table.txt");

			// マスタデータ登録
			executeFileSQL(db, "insert_parts_l.txt");

			// マスタデータ登録
			executeFileSQL(db, "insert_parts_s.txt");

			// マスタデータ登録
			executeFileSQL(db, "insert_note_l.txt");

			// マスタデータ登録
			executeFileSQL(db, "insert_note_m.txt");

			// マスタデータ登録
			executeFileSQL(db, "insert_note_s.txt");

			// 部品レビューの購入経路タイプのマスタ
			executeFileSQL(db, "insert_purchase_route_type.txt");

			// 部品レビューの購入経路のマスタ
			executeFileSQL(db, "insert_purchase_route.txt");

			// Reached only when every statement above has returned normally. Marking success here
			// lets endTransaction commit instead of roll back.
			db.setTransactionSuccessful();

		} finally {
			// In finally so the transaction is always closed. With no success mark it rolls back,
			// and the original exception still propagates to the caller after the rollback.
			db.endTransaction();
		}
	}

	/**
	 * Each block is guarded by oldVer <= N, with N being the version the block upgrades from, so
	 * all steps newer than the stored version run in order. For example, oldVer 12 and newVer 15
	 * run the blocks for 12, 13 and 14. That adds eight T_DRAFT_CAR columns, inserts one parts
	 * category, and adds 34 T_DRAFT_NOTE columns (IMAGE_COMMENT9–25 and IMAGE_PATH9–25). The
	 * framework only calls this method with newVer greater than oldVer, so the second condition in
	 * each guard holds whenever the method runs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		// The whole multi-step migration is one transaction. A failure in a late step also undoes
		// earlier steps, so the stored version and the schema stay consistent for the next
		// attempt.
		db.beginTransaction();
		// ALTER TABLE ADD COLUMN throws if the column already exists, and that SQLException leaves
		// this try before setTransactionSuccessful. Each block therefore has to run against the
		// schema exactly as the previous steps left it.
		try {
			// 01→02へアップデートされるケース
			// 給油記録の下書き用のテーブルを作成
			if (oldVer <= 1 && newVer > oldVer) {

				// 下書きデータベース給油テーブル作成
				db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE IF NOT EXISTS",
						"T_DRAFT_FUEL", "(", "DRAFT_ID", "INTEGER", "PRIMARY KEY",
						",", "CONTENTS_ID", "TEXT", ",", "USER_ID", "TEXT",
						"NOT NULL", ",", "FUELDATE", "TEXT", ",", "MILEAGE",
						"TEXT", ",", "AMOUNT", "TEXT", ",", "FUELTYPE",
						"INTEGER", ",", "ODO", "TEXT", ",", "LASTODO", "TEXT",
						",", "PRICE", "INTEGER", ",", "TITLE", "TEXT", ",",
						"COMMENT", "TEXT", ",", "GSSTORECD", "TEXT", ",",
						"GSSTORENAME", "TEXT", ",", "GSSTOREADDRESS", "TEXT",
						",", "REGIONID", "INTEGER", ",", "POST_TWITTER",
						"INTEGER", ",", "SAVE_DATE", "TEXT", "NOT NULL", ",",
						"USER_CAR_ID", "TEXT", "NOT NULL", ")"));

			}

			// 02→03へアップデートされるケース
			// M_NOTE_CATEGORY_Sのマスターデータを更新
			if (oldVer <= 2 && newVer > oldVer) {
				// 名称をブレーキホース交換に変更
				StringBuilder sb = new StringBuilder();
				// Sets NAME to the escaped Unicode literal. The literal sits inside single quotes
				// as an SQL string constant.
				sb.append(
						"UPDATE M_NOTE_CATEGORY_S SET NAME = '\u30d6\u30ec\u30fc\u30ad\u30db\u30fc\u30b9\u4ea4\u63db' ");
				// The three key columns together pick a single category row. Only NAME changes,
				// and the other columns of that row are untouched.
				sb.append("WHERE LID = 1 AND MID = 3 AND SID = 17;");
				// If no row matches the WHERE clause, the UPDATE affects nothing and does not
				// throw, so the step still succeeds.
				db.execSQL(sb.toString());
			}

			// 03→04へアップデートされるケース
			// T_DRAFT_NOTE/T_DRAFT_PARTSにカラムを追加する
			if (oldVer <= 3 && newVer > oldVer) {
				// T_DRAFT_NOTE【リンクURL】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_NOTE", "REL_URL", "STRING");

				// T_DRAFT_NOTE【タグ】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_NOTE", "TAG", "STRING");

				// T_DRAFT_NOTE【動画】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_NOTE", "VIDEO_URL", "STRING");

				// T_DRAFT_PARTS【全体イメージ画像】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "IMAGE_OVER_ALL_PATH", "STRING");

				// T_DRAFT_PARTS【動画】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "VIDEO_URL", "STRING");

				// T_DRAFT_PARTS【購入価格(税込み)】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "FIX_PRICE", "INTEGER");

				// T_DRAFT_PARTS【使用状況】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "USE_STATUS", "INTEGER");

				// T_DRAFT_PARTS【購入経路区分】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "PURCHASE_ROUTE_TYPE", "INTEGER");

				// T_DRAFT_PARTS【購入経路】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "PURCHASE_ROUTE", "INTEGER");

				// T_DRAFT_PARTS【部品レビューに表記しなかった購入時の詳細】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "PARTS_REVIEW_PURCHASE_MEMO",
						"STRING");

				// T_DRAFT_PARTS【リンクURL】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "REL_URL", "STRING");

				// T_DRAFT_PARTS【取り付け時に別途、部品代が必要かどうか】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "ATTENTION_ADDITIONAL_PARTS",
						"INTEGER");

				// T_DRAFT_PARTS【取り付け時に加工が必要かどうか】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "ATTENTION_NEED_PROCESSING",
						"INTEGER");

				// T_DRAFT_PARTS【タグ】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_PARTS", "TAG", "STRING");
			}

			// 04→05へアップデートされるケース
			// 閲覧中URL保持テーブル追加
			if (oldVer <= 4 && newVer > oldVer) {

				// 閲覧したＵＲＬのテーブル
				db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
						"T_BROWSING_HISTORY", "(", "HISTORY_ID", "INTEGER",
						"PRIMARY KEY", "AUTOINCREMENT", ",", "CONTENTS_URL",
						"TEXT", ",", "USER_NAME", "TEXT", ",", "TITLE", "TEXT",
						",", "THUMBNAIL_URL", "TEXT", ",", "CONTENTS_TYPE",
						"INTEGER", ",", "SAVE_DATE", "TEXT", "NOT NULL", ")"));
			}

			// 05→06へアップデートされるケース
			// 外部ブログ向けフィールド追加
			if (oldVer <= 5 && newVer > oldVer) {
				// T_DRAFT_BLOG【外部ブログ向けタイトル】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_BLOG", "TRACKBACK_TITLE", "STRING");

				// T_DRAFT_BLOG【外部ブログ向けURL】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_BLOG", "TRACKBACK_URL", "STRING");

				// T_DRAFT_BLOG【リンクURL】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_BLOG", "REL_URL", "STRING");
			}

			// 06→07へアップデートされるケース
			// ブログ公開範囲フィールド追加
			if (oldVer <= 6 && newVer > oldVer) {
				// T_DRAFT_BLOG【公開範囲】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_BLOG", "PUBLISH_SCOPE", "INTEGER DEFAULT 0");
			}

			// 07→08へアップデートされるケース
			if (oldVer <= 7 && newVer > oldVer) {
				// T_DRAFT_CAR【内装画像】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "IMAGE_PATH_INTERIOR", "TEXT");
				// T_DRAFT_CAR【改装車フラグ】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "IS_UPGRADED", "INTEGER DEFAULT 1");
			}

			// 08→09へアップデートされるケース
			if (oldVer <= 8 && newVer > oldVer) {
				// T_DRAFT_CAR【型式コード】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "MODELCODE_ID", "TEXT");
				// T_DRAFT_CAR【型式コード名】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "MODELCODE_NAME", "TEXT");
				// T_DRAFT_CAR【タイプID】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "TYPE_ID", "TEXT");
				// T_DRAFT_CAR【タイプ名】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "TYPE_NAME", "TEXT");
				// T_DRAFT_CAR【SALESID】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "SALES_ID", "TEXT");
				// T_DRAFT_CAR【SALES名】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "SALES_NAME", "TEXT");
				// T_DRAFT_CAR【グレードID】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "GRADE_ID", "TEXT");
				// T_DRAFT_CAR【グレード名】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "GRADE_NAME", "TEXT");
			}
			// 09→10へアップデートされるケース
			if (oldVer <= 9 && newVer > oldVer) {
				// 部品マスタ追加

				// カテゴリデータ追加
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_L  (LID, NAME) VALUES ( '27', 'スマホアプリ') ;");
				// These small-category rows hang under large categories 19, 23, 26 and 27; 27 is
				// the large category inserted just before. Every value is a quoted literal, so the
				// column types declared by the asset create script decide how they are stored. The
				// SIDs run consecutively from 842 to 868, which a later step continues from below
				// with 841.
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '19', '842', 'インバーター、コンバーター') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '19', '843', 'ジャンプスターター') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '844', 'スマホ・携帯ホルダー') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '845', 'スマホ・携帯充電器') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '846', 'イヤホンマイク') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '847', 'ハンズフリー') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '848', 'FMトランスミッター') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '23', '849', 'ケーブル') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '26', '850', 'ドライブ必需品（飲料、ガム等）') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '26', '851', '車関連雑誌・本・DVD') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '852', 'カーナビ') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '853', '渋滞/道路交通情報') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '854', '高速料金') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '855', 'オービス情報') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '856', '駐車場/ガソリンスタンド検索') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '857', '駐車位置') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '858', 'スピードメーター（速度計）') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '859', 'ドライブレコーダー') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '860', '運転診断') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '861', 'マイカー管理') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '862', '燃費管理') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '863', '音楽') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '864', '車メーカー/企業/カタログ') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '865', '車ニュース/モータースポーツ') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '866', '車ゲーム') ;");
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '867', '画像加工') ;");
				// This is the final insert of this step. It completes the LID 27 set that runs
				// from SID 852 to 868.
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '27', '868', 'その他') ;");
			}

			// 10→11へアップデートされるケース
			// 給油のカラムの追加されるケース
			if (oldVer <= 10 && newVer > oldVer) {
				// T_DRAFT_FUEL【履歴選択】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_FUEL", "IS_SELECT_HISTORY", "TEXT");
			}

			// 11→12へアップデートされるケース
			// 購入経路のマスターが追加されるケース
			if (oldVer <= 11 && newVer > oldVer) {
				// 部品レビューの購入経路タイプのマスタ
				db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
						"M_PARTS_PURCHASE_ROUTE_TYPE", "(",
						"PURCHASE_ROUTE_TYPE_ID", "INTEGER", "PRIMARY KEY", ",",
						"NAME", "TEXT", ",", "IS_VISIBLE", "INTEGER", ",",
						"IS_VALID", "INTEGER", ",", "SORT", "INTEGER", ")"));

				// 部品レビューの購入経路のマスタ
				db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
						"M_PARTS_PURCHASE_ROUTE", "(", "PURCHASE_ROUTE_ID",
						"INTEGER", "PRIMARY KEY", ",", "PURCHASE_ROUTE_TYPE_ID",
						"INTEGER", ",", "NAME", "TEXT", ",", "IS_VISIBLE",
						"INTEGER", ",", "IS_VALID", "INTEGER", ",", "SORT",
						"INTEGER", ")"));

				// マスタ更新日テーブル
				db.execSQL(StringUtils.concatChar(" ", "CREATE TABLE",
						"M_MASTER_UPDATE_DATE", "(", "MASTER_NAME", "TEXT",
						"PRIMARY KEY", ",", "UPDATE_DATE", "INTEGER", ")"));

				// 部品レビューの購入経路タイプのマスタ
				executeFileSQL(db, "insert_purchase_route_type.txt");

				// 部品レビューの購入経路のマスタ
				executeFileSQL(db, "insert_purchase_route.txt");
			}

			// 12→13へアップデートされるケース
			if (oldVer <= 12 && newVer > oldVer) {
				// T_DRAFT_CAR【ボディーカラー】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "BODY_COLOR", "TEXT");
				// T_DRAFT_CAR【ナンバー】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "NUMBER", "TEXT");
				// T_DRAFT_CAR【車台番号】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "FRAME_NUMBER", "TEXT");
				// T_DRAFT_CAR【任意保険切れ日】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "VOLUNTARY_INSURANCE_DATE", "TEXT");
				// T_DRAFT_CAR【ナンバー支局】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "NUMBER_BRANCH", "TEXT");
				// T_DRAFT_CAR【ナンバー分類番号】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "NUMBER_CLASS", "TEXT");
				// T_DRAFT_CAR【ナンバーかな】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "NUMBER_KANA", "TEXT");
				// T_DRAFT_CAR【次回点検日】カラムを追加
				execSQLAddColumn(db, "T_DRAFT_CAR", "NEXT_INSPECTION_DATE", "TEXT");
			}

			// 13→14へアップデートされるケース
			if (oldVer <= 13 && newVer > oldVer) {
				// 部品カテゴリ追加
				db.execSQL("INSERT INTO M_PARTS_CATEGORY_S  (LID, SID, NAME) VALUES ( '22', '841', 'ボディクリーナー') ;");
			}

			// 14→15へアップデートされるケース
			if (oldVer <= 14 && newVer > oldVer) {

				// T_DRAFT_NOTEテーブルにカラムを追加
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT9", "TEXT", "");
				// Uses the default-value helper, so rows saved before the upgrade take the
				// supplied default for each new column instead of NULL. There are 17 comment
				// columns and 17 path columns, matching the IMAGE_COMMENT9–25 and IMAGE_PATH9–25
				// columns declared in onCreate's T_DRAFT_NOTE.
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT10", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT11", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT12", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT13", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT14", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT15", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT16", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT17", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT18", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT19", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT20", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT21", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT22", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT23", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT24", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_COMMENT25", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH9", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH10", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH11", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH12", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH13", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH14", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH15", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH16", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH17", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH18", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH19", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH20", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH21", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH22", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH23", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH24", "TEXT", "");
				execSQLAddColumnWithDefaultValue(db, "T_DRAFT_NOTE",
						"IMAGE_PATH25", "TEXT", "");
			}
			// Commits all applied steps together. The framework then records newVer as the
			// database version.
			db.setTransactionSuccessful();
		} finally {
			// Without the success mark every step of this upgrade is rolled back, and the
			// exception that caused it propagates out of onUpgrade.
			db.endTransaction();
		}
	}

	// データベースにカラムを追加する共通処理
	private void execSQLAddColumn(SQLiteDatabase db, String table_name, String column_name, String column_type) throws SQLException {
		// column_type is appended verbatim, so it may carry constraints as well as a type. For
		// example, (T_DRAFT_BLOG, PUBLISH_SCOPE, "INTEGER DEFAULT 0") yields "ALTER TABLE
		// T_DRAFT_BLOG ADD COLUMN PUBLISH_SCOPE INTEGER DEFAULT 0;".
		StringBuilder builder = new StringBuilder();
		builder.append("ALTER TABLE ");
		builder.append(table_name);
		// The spaces around ADD COLUMN keep the table and column names from running into the
		// keywords.
		builder.append(" ADD COLUMN ");
		builder.append(column_name);
		builder.append(" ");
		builder.append(column_type);
		builder.append(";");
		// Any SQL error, such as a duplicate column or an unknown table, surfaces as an
		// SQLException. It reaches the caller's transaction block, where it leads to a rollback.
		db.execSQL(builder.toString());
	}

	// データベースにデフォルト値付きのカラムを追加する共通処理
	private void execSQLAddColumnWithDefaultValue(SQLiteDatabase db,
			String table_name, String column_name, String column_type,
			String defaultValue) throws SQLException {
		// Unlike execSQLAddColumn, the default value is always written as a quoted text literal.
		// For example, table T_DRAFT_NOTE, column IMAGE_PATH9, type TEXT and default v build
		// "ALTER TABLE T_DRAFT_NOTE ADD COLUMN IMAGE_PATH9 TEXT DEFAULT 'v';".
		StringBuilder builder = new StringBuilder();
		builder.append("ALTER TABLE ");
		builder.append(table_name);
		builder.append(" ADD COLUMN ");
		builder.append(column_name);
		builder.append(" ");
		builder.append(column_type);
		// The opening quote here pairs with the closing quote at 785. defaultValue is inserted
		// between them unchanged.
		builder.append(" DEFAULT '");
		builder.append(defaultValue);
		builder.append("';");

		// SQLite fills the default into every existing row of the table as part of adding the
		// column.
		db.execSQL(builder.toString());
	}

	/**
	 * SQLファイル実行
	 * 
	 * @param db
	 *            データベース
	 * @param fileName
	 *            SQLファイル
	 */
	private void executeFileSQL(SQLiteDatabase db, String fileName) {
		// Assets are read through the context saved by the constructor.
		AssetManager as = context.getResources().getAssets();

		// Only IOException is caught here. An SQLException thrown by execSQL for a bad line is not
		// an IOException, so it leaves this method and ends the caller's transaction without
		// commit.
		try {
			// Throws IOException when no asset with this name exists. In that case nothing from
			// the file is executed.
			InputStream in = as.open(fileName);
			// The bytes are decoded as UTF-8, so non-ASCII text in the scripts reaches SQLite as
			// the same characters.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					in, "UTF-8"));

			// 1行を1つのSQL文として実行する
			String sql;
			// Each line is sent as its own statement. A statement split over two lines would be
			// sent in two broken halves, and the scripts have to keep one complete statement per
			// line.
			while ((sql = reader.readLine()) != null) {
				// execSQL runs a single statement and does not return rows, which suits DDL and
				// INSERT lines.
				db.execSQL(sql);
			}

			// Closing the reader also closes the asset stream under it. This line is reached only
			// after every line has run.
			reader.close();
		} catch (IOException e) {
			// The error is printed and not rethrown, so the caller continues with its next step.
			// Any lines that ran before the failure remain part of the caller's transaction.
			e.printStackTrace();
		}
	}

}
