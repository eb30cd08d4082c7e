/*
 * Keeps a browsing history in T_BROWSING_HISTORY and reuses the newest row for a content URL on
 * each new visit. setHistory looks up that row and trims the oldest row once the count passes
 * MAX_SIZE. It then updates the found row or inserts a new one stamped with the current time.
 * getList returns rows newest first, or the result of a raw query. getListCnt and deleteHistory
 * serve the trimming, and each opens its own database, so the lookup and trimming happen before
 * and outside setHistory's transaction.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * 諸々の履歴情報Dao
 */
public class BrowsingHistoryDao {
	
	/**
	 * The row count that triggers trimming. The check is strictly greater, so trimming starts at
	 * 201 rows.
	 */
	public static int MAX_SIZE = 200;

	/**
	 * 履歴データ設定
	 * @param context
	 * @param item
	 * @return boolean
	 */
	public static boolean setHistory(Context context, BrowsingHistoryBean item) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			// Rows for the same URL come back newest first, so the newest one's id is reused and
			// that row is refreshed.
			List<BrowsingHistoryBean> item_list = getList(context, item);
			int id = 0;
			if (item_list != null && item_list.size() > 0) {
				id = item_list.get(0).getHistoryId();
			}
			
			// 保持件数が上限を超えたら最も古い履歴を削除
			if(getListCnt(context)>MAX_SIZE){
				List<BrowsingHistoryBean> all_list =  getList(context,null);
				// The full list is ordered by SAVE_DATE descending, so the last element is the
				// oldest. The zero-padded date pattern makes text order match time order.
				int del_id =  all_list.get(all_list.size()-1).getHistoryId();
				deleteHistory(context, del_id);
				// If the oldest row was the one to reuse, it no longer exists, so the entry is
				// inserted as new.
				if (del_id == id)
					id = 0;
				
			}
			
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			ContentValues values = new ContentValues();
			// HISTORY_ID is supplied only for an update; an insert omits it.
			if(id>0)
			values.put("HISTORY_ID", id);
			values.put("CONTENTS_URL", item.getContentsUrl());
			values.put("TITLE", item.getTitle());
			values.put("THUMBNAIL_URL", item.getThumbnailUrl());
			values.put("USER_NAME", item.getUserName());
			values.put("CONTENTS_TYPE", item.getContentType());
			// Refreshing the save date moves a revisited URL to the top of the newest-first list.
			values.put("SAVE_DATE", DateUtils.toString(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss"));

			if (id == 0) {
				if (db.insert("T_BROWSING_HISTORY", null, values) == -1)
					res = false;
				else
					res = true;
			} else {
				if (db.update("T_BROWSING_HISTORY", values, StringUtils.concat("HISTORY_ID", " = ?"),
						new String[] { String.valueOf(id) }) != 1)
					res = false;
				else
					res = true;
			}

			if (res)
				db.setTransactionSuccessful();

		} finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
			dbHelper.close();
		}
		return res;
	}

	/**
	 * 履歴データ一覧取得
	 * @param context
	 * @param inputItem  閲覧履歴登録時に使用する閲覧履歴のbean　
	 *         				リスト表示の時はnullによって分岐（表示時には存在チェックは必要ない）
	 * @return list
	 */
	public static List<BrowsingHistoryBean> getList(Context context, BrowsingHistoryBean inputItem) {
		return getList(context, inputItem, null);
	}

	/**
	 * 履歴データ一覧取得
	 * @param context
	 * @param inputItem  閲覧履歴登録時に使用する閲覧履歴のbean　
	 * 					リスト表示の時はnullによって分岐（表示時には存在チェックは必要ない）
	 * @param rawSQL
	 * @return list
	 */
	public static List<BrowsingHistoryBean> getList(Context context, BrowsingHistoryBean inputItem, String rawSQL) {
		List<BrowsingHistoryBean> list = new ArrayList<BrowsingHistoryBean>();
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = null;

		try {
			// A raw query replaces both built-in queries and ignores inputItem. It must return
			// columns in the table's order, because rows are read by index 0 to 6.
			if (rawSQL == null) {
				// リスト表示の時はnullによっての分岐
				if (inputItem!= null){
				c = db.query("T_BROWSING_HISTORY", null, StringUtils.concat("CONTENTS_URL", " = ?"), new String[] { inputItem.getContentsUrl() }, null,
						null, "SAVE_DATE DESC");
				} else {
					c = db.query("T_BROWSING_HISTORY", null, null, null, null,
							null, "SAVE_DATE DESC");
				}
			} else {
				c = db.rawQuery(rawSQL, null);
			}

			if (c.moveToFirst()) {
				do {
					BrowsingHistoryBean item = new BrowsingHistoryBean();
					item.setHistoryId(c.getInt(0));
					item.setContentsUrl(c.getString(1));
					item.setUserName(c.getString(2));
					item.setTitle(c.getString(3));
					item.setThumbnailUrl(c.getString(4));
					item.setContentType(c.getInt(5));
					// The stored text is parsed with the same pattern that setHistory writes.
					item.setSaveDate(DateUtils.toDate(c.getString(6), "yyyy-MM-dd HH:mm:ss"));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			if (c != null)
				c.close();
			db.close();
			dbHelper.close();
		}
		CommonUtils.debugLog("Browsing History Count = " + list.size());
		// When no rows match, an empty list is returned rather than null.
		return list;
	}

	/**
	 * 閲覧履歴削除
	 * @param context
	 * @param HistoryId
	 * @return boolean
	 */
	public static boolean deleteHistory(Context context, int HistoryId) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			// Success means exactly one row was removed; an unknown id returns false and commits
			// nothing.
			if (db.delete("T_BROWSING_HISTORY", StringUtils.concat("HISTORY_ID", " = ?"), new String[] { String.valueOf(HistoryId) }) == 1)
				res = true;
			else
				res = false;

			if (res)
				db.setTransactionSuccessful();

		} finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
			dbHelper.close();
		}
		return res;
	}

	/**
	 * 閲覧履歴総数取得
	 * @param context
	 * @return int
	 */	
	public static int getListCnt(Context context) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = null;

		try {
			int total = 0;
			// COUNT(*) yields one row; total stays 0 if no row comes back.
			c = db.query("T_BROWSING_HISTORY", new String[]{"COUNT(*)"}, null, null,null,
					null,null);
			
			if (c.moveToFirst()) {
				total = c.getInt(0);
			}
			return total ;
			} finally {
			if (c != null)
				c.close();
			db.close();
			dbHelper.close();
		}
	}
}
