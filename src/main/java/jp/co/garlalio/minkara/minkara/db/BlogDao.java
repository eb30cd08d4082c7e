/*
 * Stores, loads and removes blog drafts in T_DRAFT_BLOG. A list entry with content id 1 is written
 * or removed through DraftListDao, and the blog row is written or removed only after that. Both
 * steps share one transaction, which is committed only when both succeed.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;
import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * ブログ下書きDao
 */
public class BlogDao {

	/**
	 * ブログ下書きデータ設定
	 * 
	 * @param context
	 * @param item
	 * @return boolean
	 */
	public static boolean setBlog(Context context, BlogPostBean item) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			// The save time is whole seconds since the epoch. The list entry and the blog row
			// share this value.
			item.setSaveDate(String.valueOf(System.currentTimeMillis() / 1000));

			// 下書きリスト設定
			DraftListBean listBean = new DraftListBean();
			listBean.setContentsId(1);
			listBean.setUserId(item.getUserId());
			listBean.setTitle(item.getTitle());
			listBean.setContext(item.getContext());
			listBean.setSaveDate(item.getSaveDate());
			// A false result skips the blog row, so the transaction stays unmarked and rolls back.
			res = DraftListDao.setListItem(db, listBean, item.getDraftId());

			// ブログ下書きデータ設定
			if (res) {
				boolean isNew = false;
				// For an unsaved draft (id 0), the id comes from SQLiteSeqDao after the list entry
				// is written. It is set on item, so the caller keeps it for later updates.
				if (item.getDraftId() == 0) {
					item.setDraftId(SQLiteSeqDao.getMaxId(db));
					isNew = true;
				}
				ContentValues values = new ContentValues();
				values.put("DRAFT_ID", item.getDraftId());
				values.put("CONTENTS_ID", item.getContentsId());
				values.put("USER_ID", item.getUserId());
				values.put("CATEGORY_ID", item.getCategoryId());
				values.put("CATEGORY_NAME", item.getCategoryName());
				values.put("TITLE", item.getTitle());
				values.put("CONTEXT", item.getContext());
				values.put("POST_NANISITERU", item.getPostNanisiteru());
				values.put("SAVE_DATE", item.getSaveDate());
				values.put("IMAGE_PATH", item.getImagePath());
				values.put("BLOG_DATE", item.getBlogDate());
				values.put("TRACKBACK_TITLE", item.getTitleForTrackBack());
				values.put("TRACKBACK_URL", item.getUrlForTrackBack());
				values.put("REL_URL", item.getRelUrl());
				values.put("PUBLISH_SCOPE", item.getPublishScopeId());

				// An update must change exactly one row. Otherwise the whole save, list entry
				// included, is rolled back.
				if (isNew) {
					if (db.insert("T_DRAFT_BLOG", null, values) == -1)
						res = false;
				} else {
					if (db.update("T_DRAFT_BLOG", values, StringUtils.concat("DRAFT_ID", " = ?"),
							new String[] { String.valueOf(item.getDraftId()) }) != 1)
						res = false;
				}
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
	 * ブログ下書きデータ取得
	 * 
	 * @param context
	 * @param DraftId
	 * @return item
	 */
	public static BlogPostBean getBlog(Context context, int DraftId) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = null;
		BlogPostBean item = null;
		try {

			// Every column is selected and read by position below, so the indexes must follow
			// T_DRAFT_BLOG's column order.
			c = db.query("T_DRAFT_BLOG", null, StringUtils.concat("DRAFT_ID", " = ?"), new String[] { String.valueOf(DraftId) }, null, null,
					null);
			c.moveToFirst();

			item = new BlogPostBean();
			item.setDraftId(DraftId);
			item.setContentsId(c.getString(1));
			item.setUserId(c.getString(2));
			item.setCategoryId(c.getString(3));
			item.setCategoryName(c.getString(4));
			item.setTitle(c.getString(5));
			item.setContext(c.getString(6));
			item.setPostNanisiteru(c.getString(8));
			item.setSaveDate(c.getString(9));
			item.setImagePath(c.getString(10));
			item.setBlogDate(c.getString(11));
			item.setTitleForTrackBack(c.getString(12));
			item.setUrlForTrackBack(c.getString(13));
			item.setRelUrl(c.getString(14));
			item.setPublishScopeId(c.getInt(15));

		} finally {
			if (c != null)
				c.close();
			db.close();
			dbHelper.close();
		}
		return item;
	}

	/**
	 * ブログ下書きデータ削除
	 * 
	 * @param context
	 * @param draftId
	 * @return boolean
	 */
	public static boolean deleteBlog(Context context, int draftId) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			// The list entry is deleted first, and the blog row only after that succeeds. Exactly
			// one deleted blog row is needed for the commit.
			res = DraftListDao.deleteList(db, draftId);

			if (res) {
				if (db.delete("T_DRAFT_BLOG", StringUtils.concat("DRAFT_ID", " = ?"), new String[] { String.valueOf(draftId) }) == 1)
					res = true;
				else
					res = false;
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
}
