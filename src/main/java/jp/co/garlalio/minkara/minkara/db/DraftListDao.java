/*
 * Reads and writes rows of T_DRAFT_LIST, the per-draft summary (content type, user, title, text
 * cut to 100 characters, save time) that draft kinds such as fuel records add to. The writers
 * setListItem and deleteList take an already open database from the caller, so they can run inside
 * the caller's transaction, and they never open, commit or close it. The readers getList,
 * getListAll and getListCnt open their own connection through DBHelper and close the cursor,
 * database and helper in finally blocks. getList and getListCnt keep only rows whose user id
 * matches the one stored in preferences, while getListAll returns the rows of every user.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class DraftListDao {

    /**
     * 下書き一覧セット
     *
     * @param mDB DBオブジェクト
     * @param mBean 下書き一覧Bean
     * @param draftId draft_id
     * @return 成功[true]、失敗[false]
     */
    public static boolean setListItem(SQLiteDatabase mDB, DraftListBean mBean, int draftId) {
        // A draftId of 0 means a new draft and leads to an insert. Any other value updates the row
        // with that DRAFT_ID. The result only reports whether the write took effect, and the
        // caller decides whether to commit.
        boolean result = false;

        // 本文は先頭100文字までに切り詰める
        boolean isEmpty = StringUtils.isEmpty(mBean.getContext());
        if (!isEmpty) {
            // The bean itself is changed, so the caller's text is shortened too. For example, a
            // 150-character text keeps only characters 0 to 99.
            if (mBean.getContext().length() > 100) {
                mBean.setContext(mBean.getContext().substring(0, 100));
            }
        }

        // 更新用
        ContentValues values = new ContentValues();
        // The bean's contents id is stored in the CONTENTS_TYPE column.
        values.put("CONTENTS_TYPE", mBean.getContentsId());
        values.put("USER_ID", mBean.getUserId());
        values.put("TITLE", mBean.getTitle());
        values.put("CONTEXT", mBean.getContext());
        values.put("SAVE_DATE", mBean.getSaveDate());

        if (draftId == 0) {
            // insert
            long seqName;

            // insert returns the new row id, or -1 on failure, and only -1 is treated as failure.
            seqName = mDB.insert("T_DRAFT_LIST", null, values);

            if (seqName != -1) {
                result = true;
            }
        } else {
            // update
            int count;

            String where = StringUtils.concat("DRAFT_ID", " = ?");
            String[] whereArgs = {String.valueOf(draftId)};

            // Success requires exactly one changed row. An unknown DRAFT_ID gives 0 and returns
            // false.
            count = mDB.update("T_DRAFT_LIST", values, where, whereArgs);

            if (count == 1) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 下書き一覧取得(自分のもの)
     *
     * @param mContext アプリ全体のcontext
     * @return 下書き一覧(自分のもの)
     */
    public static List<DraftListBean> getList(Context mContext) {
        // Columns are read by position (0 to 5), so the table's column order must match the
        // setters below. When no row matches, the result is an empty list, not null.
        List<DraftListBean> result = new ArrayList<>();
        DraftListBean mBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();
        Cursor cursor = null;
        try {

            String where = StringUtils.concat("USER_ID", " = ?");
            String[] whereArgs = {PrefUtils.getUserId(mContext)};
            cursor = mDB.query("T_DRAFT_LIST", null, where, whereArgs, null, null, null);

            String date;
            if (cursor.moveToFirst()){
                do {
                    mBean = new DraftListBean();

                    mBean.setDraftId(cursor.getInt(0));
                    mBean.setContentsId(cursor.getInt(1));
                    mBean.setUserId(cursor.getString(2));
                    mBean.setTitle(cursor.getString(3));
                    mBean.setContext(cursor.getString(4));

                    // SAVE_DATE holds epoch seconds as text, and multiplying by 1000 gives the
                    // milliseconds that Date expects. For example, "90" becomes 90000 ms. A null
                    // or non-numeric value makes parseLong throw, and the finally block still
                    // closes everything.
                    Date d = new Date(Long.parseLong(cursor.getString(5)) * 1000);

                    date = DateUtils.toString(d, "yyyy/MM/dd HH:mm:ss");

                    mBean.setSaveDate(date);

                    result.add(mBean);

                } while (cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // This runs even when parsing throws. The cursor is closed before the database and
            // helper.
            mDB.close();
            helper.close();
        }

        return result;
    }

    /**
     * 下書き一覧取得(すべて)
     *
     * @param mContext アプリ全体のcontext
     * @return 下書き一覧(すべて)
     */
    public static List<DraftListBean> getListAll(Context mContext) {
        // Uses the same row mapping as getList but with no user filter, so drafts of every user
        // are returned.
        List<DraftListBean> result = new ArrayList<>();
        DraftListBean mBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        Cursor cursor = null;
        try {

            cursor = mDB.query("T_DRAFT_LIST", null, null, null, null, null, null);

            String date;
            if (cursor.moveToFirst()){
                do {
                    mBean = new DraftListBean();

                    mBean.setDraftId(cursor.getInt(0));
                    mBean.setContentsId(cursor.getInt(1));
                    mBean.setUserId(cursor.getString(2));
                    mBean.setTitle(cursor.getString(3));
                    mBean.setContext(cursor.getString(4));

                    Date d = new Date(Long.parseLong(cursor.getString(5)) * 1000);

                    date = DateUtils.toString(d, "yyyy/MM/dd HH:mm:ss");

                    mBean.setSaveDate(date);

                    result.add(mBean);

                } while (cursor.moveToNext());
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return result;
    }

    /**
     * 下書きの件数を取得
     *
     * @param mContext アプリ全体のcontext
     * @return 下書きの一覧の件数
     */
    public static int getListCnt(Context mContext) {
        // Stays 0 when the cursor has no row.
        int result = 0;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String _COUNT = "COUNT(*)";

            String where = StringUtils.concat("USER_ID", " = ?");
            String[] whereArgs = {PrefUtils.getUserId(mContext)};
            // Only COUNT(*) is selected, so the single result row holds the count at index 0. Like
            // getList, it is limited to the preference user id.
            cursor = mDB.query("T_DRAFT_LIST", new String[]{_COUNT}, where, whereArgs, null, null, null);

            if (cursor.moveToFirst()){
                result = cursor.getInt(0);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return result;
    }

    /**
     * 下書き削除
     *
     * @param mDB DBオブジェクト
     * @param draft_id 削除するresord_id
     * @return 成功[true]、失敗[false]
     */
    public static boolean deleteList(SQLiteDatabase mDB, int draft_id) {

        int count;
        boolean result = false;

        // delete
        String where = StringUtils.concat("DRAFT_ID", " = ?");
        String[] whereArgs = {String.valueOf(draft_id)};

        // Success means exactly one row with this DRAFT_ID was removed. FuelDao.deleteFuel uses
        // this result to decide whether to delete the fuel row and commit.
        count = mDB.delete("T_DRAFT_LIST", where, whereArgs);

        if (count == 1) {
            result = true;
        }

        return result;
    }

}
