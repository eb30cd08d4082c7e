/*
 * Stores, loads and removes car drafts in T_DRAFT_CAR, and pairs each one with a row in the shared
 * draft list handled by DraftListDao. Saving and deleting run the list step and then the
 * T_DRAFT_CAR step on one database inside one transaction. The transaction is marked successful
 * only when both steps succeed, so a failed step rolls back both. Loading reads the row by column
 * position and rebuilds the bean, including the genre list and the image path array that saving
 * spreads over separate columns. Each method opens and closes its own DBHelper.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean;
import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.constants.SystemConst;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * 愛車Dao
 */
public class BelovedCarDao {

	/**
	 * 愛車下書きデータ設定
	 * 
	 * @param context
	 * @param item
	 * @return boolean
	 */
	public static boolean setBelovedCar(Context context, BelovedCarPostBean item) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			// The save time is whole seconds since the epoch as a string, e.g. 1234567 ms becomes
			// "1234". It is written to both the list entry and the car row, so the two carry the
			// same value.
			item.setSaveDate(String.valueOf(System.currentTimeMillis() / 1000));

			// 下書きリスト設定
			DraftListBean listBean = new DraftListBean();
			// Content id 3 marks the list entry as a car draft; BlogDao uses 1 for blogs.
			listBean.setContentsId(3);
			listBean.setUserId(item.getUserId());
			// A title is built only when a maker name exists, e.g. maker "A" and model "B" give
			// "A/B"; otherwise the list bean's title is left unset.
			if(!StringUtils.isEmpty(item.getMakerName()))
				listBean.setTitle(StringUtils.concat(item.getMakerName(), "/", item.getModelName()));
			listBean.setContext(item.getComment());
			listBean.setSaveDate(item.getSaveDate());
			// The current draft id, 0 for an unsaved draft, goes with the list entry. A false
			// result skips the car row and leaves the transaction unmarked.
			res = DraftListDao.setListItem(db, listBean, item.getDraftId());

			// 愛車下書きデータ設定
			if (res) {
				boolean isNew = false;
				// A new id is read from SQLiteSeqDao only after the list entry has been written in
				// this transaction. It is set back on item, so the caller holds it after the call.
				if (item.getDraftId() == 0) {
					item.setDraftId(SQLiteSeqDao.getMaxId(db));
					isNew = true;
				}
				ContentValues values = new ContentValues();
				values.put("DRAFT_ID", item.getDraftId());
				values.put("CONTENTS_ID", item.getContentsId());
				values.put("USER_ID", item.getUserId());
				values.put("MAKER_ID", item.getMakerId());
				values.put("MAKER_NAME", item.getMakerName());
				values.put("MODEL_ID", item.getModelId());
				values.put("MODEL_NAME", item.getModelName());
				values.put("MODELCODE_ID", item.getModelCodeId());
				values.put("MODELCODE_NAME", item.getModelCodeName());
				values.put("TYPE_ID", item.getTypeId());
				values.put("TYPE_NAME", item.getTypeName());
				values.put("SALES_ID", item.getSalesId());
				values.put("SALES_NAME", item.getSalesName());
				values.put("GRADE_ID", item.getGradeId());
				values.put("GRADE_NAME", item.getGradeName());
				values.put("OWNERSHIP_ID", item.getOwnershipId());
				values.put("OWNERSHIP_NAME", item.getOwnershipName());
				values.put("COMMENT", item.getComment());
				values.put("NICKNAME", item.getNickname());
				values.put("HOLDING_START_DATE", item.getHoldingStartDate());
				values.put("HOLDING_END_DATE", item.getHoldingEndDate());
				values.put("SAVE_DATE", item.getSaveDate());
				// ジャンルの設定
				ArrayList<Integer> item_list = item.getGenrePositonList();
				// A null list puts no genre columns at all, so an update keeps the stored genres.
				// Sizes 1 to 3 fill that many columns and blank the rest, e.g. [4, 7] gives 4, 7
				// and "". Any other size blanks all three.
				if (item_list != null) {
					switch (item_list.size()) {
					case 1:
						values.put("CAL_CAR_GENRE1", item_list.get(0));
						values.put("CAL_CAR_GENRE2", "");
						values.put("CAL_CAR_GENRE3", "");
						break;
					case 2:
						values.put("CAL_CAR_GENRE1", item_list.get(0));
						values.put("CAL_CAR_GENRE2", item_list.get(1));
						values.put("CAL_CAR_GENRE3", "");
						break;
					case 3:
						values.put("CAL_CAR_GENRE1", item_list.get(0));
						values.put("CAL_CAR_GENRE2", item_list.get(1));
						values.put("CAL_CAR_GENRE3", item_list.get(2));
						break;
					default:
						values.put("CAL_CAR_GENRE1", "");
						values.put("CAL_CAR_GENRE2", "");
						values.put("CAL_CAR_GENRE3", "");
						break;
					}
				}

				values.put("CAL_CAR_GENRE_OTHER", item.getGenreOther());

				// Indexes 0 to 5 are read, one per photo view, so the array must hold at least six
				// entries.
				String[] imagePath = item.getImagePathArray();
				values.put("IMAGE_PATH_MAIN", imagePath[0]);
				values.put("IMAGE_PATH_FRONT", imagePath[1]);
				values.put("IMAGE_PATH_REAR", imagePath[2]);
				values.put("IMAGE_PATH_LEFT", imagePath[3]);
				values.put("IMAGE_PATH_RIGHT", imagePath[4]);
				values.put("IMAGE_PATH_INTERIOR", imagePath[5]);

				values.put("IS_UPGRADED", 0);


				// ボディカラー
				values.put("BODY_COLOR", item.getBodycolor());
				// ナンバープレート番号
				values.put("NUMBER", item.getNumber());
				// 車台番号
				values.put("FRAME_NUMBER", item.getFramenumber());
				// 任意保険期限
				values.put("VOLUNTARY_INSURANCE_DATE", item.getVoluntaryinsurancedate());
				// 番号支店
				values.put("NUMBER_BRANCH", item.getNumberbranch());
				// 車種分類番号
				values.put("NUMBER_CLASS", item.getNumberclass());
				// ナンバーかな
				values.put("NUMBER_KANA", item.getNumberkana());
				// 次回点検日
				values.put("NEXT_INSPECTION_DATE", item.getNextinspectiondate());


				// An insert fails only on -1. An update must change exactly one row, so a draft id
				// with no stored row returns false and rolls back the list change too.
				if (isNew) {
					if (db.insert("T_DRAFT_CAR", null, values) == -1)
						res = false;
				} else {
					if (db.update("T_DRAFT_CAR", values, StringUtils.concat(
									"DRAFT_ID", " = ?"), new String[] { String.valueOf(item.getDraftId()) }) != 1)
						res = false;
				}
			}

			// Without this call, endTransaction in the finally block rolls back everything written
			// above.
			if (res)
				db.setTransactionSuccessful();

		} finally {
			// db stays null if opening the database throws, so only an opened database is ended
			// and closed.
			if (db != null) {
				db.endTransaction();
				db.close();
			}
			dbHelper.close();
		}
		return res;
	}

	/**
	 * 愛車下書きデータ取得
	 * 
	 * @param context
	 * @param DraftId
	 * @return item
	 */
	public static BelovedCarPostBean getBelovedCar(Context context, int DraftId) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = null;
		BelovedCarPostBean item = null;
		try {

			// All columns are selected and read below by position, so each index must follow
			// T_DRAFT_CAR's column order.
			c = db.query("T_DRAFT_CAR", null, StringUtils.concat("DRAFT_ID", " = ?"), new String[] { String.valueOf(DraftId) }, null, null,
					null);
			c.moveToFirst();

			item = new BelovedCarPostBean();
			item.setDraftId(DraftId);
			item.setContentsId(c.getString(1));
			item.setUserId(c.getString(2));
			item.setMakerId(c.getString(3));
			item.setMakerName(c.getString(4));
			item.setModelId(c.getString(5));
			item.setModelName(c.getString(6));
			item.setOwnershipId(c.getString(7));
			item.setOwnershipName(c.getString(8));
			item.setComment(c.getString(9));
			item.setNickname(c.getString(10));
			item.setHoldingStartDate(c.getString(11));
			item.setHoldingEndDate(c.getString(12));
			item.setSaveDate(c.getString(14));

			// 車種特徴の設定
			if (!StringUtils.isEmpty(c.getString(15))) {
				ArrayList<Integer> item_list = new ArrayList<Integer>();
				item_list.add(c.getInt(15));
				if (!StringUtils.isEmpty(c.getString(16)))
					item_list.add(c.getInt(16));
				if (!StringUtils.isEmpty(c.getString(17)))
					item_list.add(c.getInt(17));
				item.setGenrePositonList(item_list);
			}
			item.setGenreOther(c.getString(18));

			// The image columns fill the array in the same order that saving wrote them.
			String[] imagePath = new String[SystemConst.CAR_PHOTO_NUM_OF_VIEWS];
			imagePath[0] = c.getString(19);
			imagePath[1] = c.getString(20);
			imagePath[2] = c.getString(21);
			imagePath[3] = c.getString(22);
			imagePath[4] = c.getString(23);
			imagePath[5] = c.getString(24);
			item.setImagePathArray(imagePath);

			// Any positive stored value counts as upgraded.
			item.setIsUpgraded(c.getInt(25) > 0 ? true : false);
			item.setModelCodeId(c.getString(26));
			item.setModelCodeName(c.getString(27));
			item.setTypeId(c.getString(28));
			item.setTypeName(c.getString(29));
			item.setSalesId(c.getString(30));
			item.setSalesName(c.getString(31));
			item.setGradeId(c.getString(32));
			item.setGradeName(c.getString(33));

			item.setBodycolor(c.getString(34));
			item.setNumber(c.getString(35));
			item.setFramenumber(c.getString(36));
			item.setVoluntaryinsurancedate(c.getString(37));
			item.setNumberbranch(c.getString(38));
			item.setNumberclass(c.getString(39));
			item.setNumberkana(c.getString(40));
			item.setNextinspectiondate(c.getString(41));
			


		} finally {
			// The cursor, database and helper are closed even when reading a column throws.
			if (c != null)
				c.close();
			db.close();
			dbHelper.close();
		}
		return item;
	}

	/**
	 * 愛車下書きデータ削除
	 * 
	 * @param context
	 * @param draftId
	 * @return boolean
	 */
	public static boolean deleteBelovedCar(Context context, int draftId) {
		DBHelper dbHelper = new DBHelper(context);
		SQLiteDatabase db = null;
		boolean res = false;
		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			// The list entry is removed first within the transaction, and the car row only after
			// that succeeds.
			res = DraftListDao.deleteList(db, draftId);

			if (res) {
				// Exactly one deleted row counts as success. Zero rows make res false, and the
				// list deletion is rolled back as well.
				if (db.delete("T_DRAFT_CAR", StringUtils.concat("DRAFT_ID", " = ?"), new String[] { String.valueOf(draftId) }) == 1)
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
