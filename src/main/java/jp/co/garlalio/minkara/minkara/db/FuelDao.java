/*
 * Saves, loads and deletes fuel drafts, each kept as two rows with one DRAFT_ID: a summary row in
 * T_DRAFT_LIST written through DraftListDao and a detail row in T_DRAFT_FUEL. setFuel and
 * deleteFuel open a writable database and make both table changes inside one transaction. They
 * mark the transaction successful only when both steps succeeded, so a failure on either side is
 * rolled back by endTransaction in the finally block. getFuel opens a readable database and maps
 * one T_DRAFT_FUEL row into a FuelBean, finding the trailing columns by name because their order
 * differs between table layouts.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.bean.FuelBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class FuelDao {

    /**
     * 給油セット
     *
     * @param mContext アプリ全体のcontext
     * @param mBean 給油Bean
     * @return 成功[true]、失敗[false]
     */
    public static boolean setFuel(Context mContext, FuelBean mBean) {

        // Stays false unless both the list write and the fuel write succeed.
        boolean result = false;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = null;

        try {
            // The database is opened inside try, so if opening fails mDB stays null and the
            // finally block skips endTransaction.
            mDB = helper.getWritableDatabase();
            // One transaction covers both tables, so the list row and the fuel row are committed
            // or rolled back together.
            mDB.beginTransaction();

            // 現在日時をタイムスタンプに変換する
            mBean.setSaveDate(String.valueOf(System.currentTimeMillis() / 1000));

            // 下書き一覧用Beanにセット
            DraftListBean listBean = new DraftListBean();
            // 007:給油・充電
            listBean.setContentsId(7);
            listBean.setUserId(mBean.getUserId());
            listBean.setTitle(mBean.getTitle());
            // The comment becomes the list text. setListItem shortens only this list bean's copy
            // to 100 characters, and the fuel row keeps the full comment.
            listBean.setContext(mBean.getComment());
            // The save time set just above is epoch seconds as text, for example 123456 ms becomes
            // "123". Copying it keeps both tables on the same value, and DraftListDao.getList
            // multiplies it back by 1000.
            listBean.setSaveDate(mBean.getSaveDate());

            // 下書き一覧に追加
            result = DraftListDao.setListItem(mDB, listBean, mBean.getDraftId());

            // Nothing is written to T_DRAFT_FUEL when the list write failed, and result stays
            // false.
            if (result) {

                boolean insert = false;
                // A draftId of 0 marks a new draft. After the list insert, the id comes from
                // SQLiteSeqDao.getMaxId on this same connection and transaction. It is stored back
                // in the caller's bean, so a later setFuel with the same bean updates instead of
                // inserting.
                if (mBean.getDraftId() == 0) {
                    // insert
                    insert = true;

                    // 新しい値を取得
                    mBean.setDraftId(SQLiteSeqDao.getMaxId(mDB));
                }

                // 更新用
                ContentValues values = new ContentValues();
                // Null strings are stored as empty strings rather than SQL NULL, except for
                // FUELTYPE and PRICE.
                values.put("DRAFT_ID", mBean.getDraftId());
                values.put("CONTENTS_ID", mBean.getContentsId() == null ? "" : mBean.getContentsId());
                values.put("USER_ID", mBean.getUserId() == null ? "" : mBean.getUserId());
                values.put("USER_CAR_ID", mBean.getUserCarId() == null ? "" : mBean.getUserCarId());
                values.put("FUELDATE", mBean.getFuelDate() == null ? "" : mBean.getFuelDate());
                values.put("MILEAGE", mBean.getMileage() == null ? "" : mBean.getMileage());
                values.put("AMOUNT", mBean.getAmount() == null ? "" : mBean.getAmount());
                // FUELTYPE and PRICE are stored as integers, or NULL when empty. Text that is not
                // an integer, such as "12.5", makes parseInt throw, which leaves the transaction
                // unmarked so both writes roll back.
                values.put("FUELTYPE", StringUtils.isEmpty(mBean.getFueltype()) ? null : Integer.parseInt(mBean.getFueltype()));
                values.put("ODO", mBean.getOdo() == null ? "" : mBean.getOdo());
                values.put("LASTODO", mBean.getLastOdo() == null ? "" : mBean.getLastOdo());
                values.put("PRICE", StringUtils.isEmpty(mBean.getPrice()) ? null : Integer.parseInt(mBean.getPrice()));
                values.put("TITLE", mBean.getTitle() == null ? "" : mBean.getTitle());
                values.put("COMMENT", mBean.getComment() == null ? "" : mBean.getComment());
                values.put("GSSTORECD", mBean.getGsStoreCd() == null ? "" : mBean.getGsStoreCd());
                values.put("GSSTORENAME", mBean.getGsStoreName() == null ? "" : mBean.getGsStoreName());
                values.put("GSSTOREADDRESS", mBean.getGsStoreAddress() == null ? "" : mBean.getGsStoreAddress());
                values.put("REGIONID", mBean.getRegionId() == null ? "" : mBean.getRegionId());
                values.put("IS_SELECT_HISTORY", mBean.getIsSelectHistory() == null ? "" : mBean.getIsSelectHistory());
                values.put("SAVE_DATE", mBean.getSaveDate() == null ? "" : mBean.getSaveDate());

                if (insert) {
                    // insert
                    long seqName;

                    // insert gives -1 on failure. That sets result back to false, so the list
                    // write is rolled back as well.
                    seqName = mDB.insert("T_DRAFT_FUEL", null, values);

                    if (seqName != -1) {
                        result = true;
                    } else {
                        result = false;
                    }

                } else {
                    // update
                    int count;

                    String where = StringUtils.concat("DRAFT_ID", " = ?");
                    String[] whereArgs = {String.valueOf(mBean.getDraftId())};

                    // Exactly one updated row counts as success. A list row that has no matching
                    // fuel row gives 0, and the list update is rolled back.
                    count = mDB.update("T_DRAFT_FUEL", values, where, whereArgs);

                    if (count == 1) {
                        result = true;
                    } else {
                        result = false;
                    }
                }

            }

            // Only a fully successful save is marked. endTransaction in finally commits a marked
            // transaction and rolls back an unmarked one, including after an exception.
            if(result){
                mDB.setTransactionSuccessful();
            }

        }finally{
            // mDB is null only when opening failed, and in that case no transaction was begun.
            if(mDB != null){
                mDB.endTransaction();
                mDB.close();
            }
            helper.close();
        }

        return result;
    }

    /**
     * 給油取得
     *
     * @param mContext アプリ全体のcontext
     * @param draftId draft_id
     * @return 給油Bean
     */
    public static FuelBean getFuel(Context mContext, int draftId) {
        // Columns 0 to 15 are read at fixed positions, all as strings, so numeric columns such as
        // PRICE come back as text. The draft id is taken from the argument rather than from the
        // cursor.
        FuelBean fuelBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        Cursor cursor = null;
        try {

            String where = StringUtils.concat("DRAFT_ID", " = ?");
            String[] whereArgs = {String.valueOf(draftId)};

            cursor = mDB.query("T_DRAFT_FUEL", null, where, whereArgs, null, null, null);

            cursor.moveToFirst();

            fuelBean = new FuelBean();
            fuelBean.setDraftId(draftId);
            fuelBean.setContentsId(cursor.getString(1));
            fuelBean.setUserId(cursor.getString(2));
            fuelBean.setFuelDate(cursor.getString(3));
            fuelBean.setMileage(cursor.getString(4));
            fuelBean.setAmount(cursor.getString(5));
            fuelBean.setFueltype(cursor.getString(6));
            fuelBean.setOdo(cursor.getString(7));
            fuelBean.setLastOdo(cursor.getString(8));
            fuelBean.setPrice(cursor.getString(9));
            fuelBean.setTitle(cursor.getString(10));
            fuelBean.setComment(cursor.getString(11));
            fuelBean.setGsStoreCd(cursor.getString(12));
            fuelBean.setGsStoreName(cursor.getString(13));
            fuelBean.setGsStoreAddress(cursor.getString(14));
            fuelBean.setRegionId(cursor.getString(15));

            // 16列目以降はテーブルの列構成によって位置が異なるため列名で判定する
            if (cursor.getColumnName(16).equals("IS_SELECT_HISTORY")) {
                fuelBean.setIsSelectHistory(cursor.getString(16));
            } else if (cursor.getColumnName(16).equals("POST_TWITTER")) {
                fuelBean.setPostTwitter(cursor.getString(16));
            }

            if (cursor.getColumnName(17).equals("POST_TWITTER")) {
                fuelBean.setPostTwitter(cursor.getString(17));
            } else if (cursor.getColumnName(17).equals("SAVE_DATE")) {
                fuelBean.setSaveDate(cursor.getString(17));
            }

            if (cursor.getColumnName(18).equals("SAVE_DATE")) {
                fuelBean.setSaveDate(cursor.getString(18));
            } else if (cursor.getColumnName(18).equals("USER_CAR_ID")) {
                fuelBean.setUserCarId(cursor.getString(18));
            }

            // Index 19 is read only when a twentieth column exists. Positions 16 to 18 are read
            // without such a check, so at least 19 columns are assumed.
            if (cursor.getColumnCount() >= 20) {
                if (cursor.getColumnName(19).equals("USER_CAR_ID")) {
                    fuelBean.setUserCarId(cursor.getString(19));
                } else if (cursor.getColumnName(19).equals("IS_SELECT_HISTORY")) {
                    // In the second layout an empty selection-history value becomes "0". In the
                    // first layout the value is kept as read, with no such default.
                    fuelBean.setIsSelectHistory(StringUtils.isNotEmpty(cursor.getString(19)) ? cursor.getString(19) : "0");
                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return fuelBean;
    }

    /**
     * 給油削除
     *
     * @param mContext アプリ全体のcontext
     * @param draft_id draft_id
     * @return 成功[true]、失敗[false]
     */
    public static boolean deleteFuel(Context mContext, int draft_id) {
        // Deletes the list row first and then the fuel row, in one transaction. The result is true
        // only when each delete removed exactly one row.
        boolean result = false;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = null;

        try {
            mDB = helper.getWritableDatabase();
            mDB.beginTransaction();

            // 下書き一覧から削除
            boolean close_flg = DraftListDao.deleteList(mDB, draft_id);

            // When the list row was not found, the fuel row is left alone and result stays false.
            if (close_flg) {

                int count;

                // delete
                String where = StringUtils.concat("DRAFT_ID", " = ?");
                String[] whereArgs = {String.valueOf(draft_id)};

                // If the fuel row is missing, the count is 0, the transaction stays unmarked and
                // the earlier list deletion is rolled back.
                count = mDB.delete("T_DRAFT_FUEL", where, whereArgs);

                if (count == 1) {
                    result = true;
                } else {
                    result = false;
                }

            }

            if(result){
                mDB.setTransactionSuccessful();
            }

        }finally{
            if(mDB != null){
                mDB.endTransaction();
                mDB.close();
            }
            helper.close();
        }

        return result;
    }

}
