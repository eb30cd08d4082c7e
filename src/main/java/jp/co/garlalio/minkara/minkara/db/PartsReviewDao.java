/*
 * Reads and deletes parts-review drafts kept in T_DRAFT_PARTS, whose rows share DRAFT_ID with the
 * summary rows in T_DRAFT_LIST that DraftListDao handles. A read maps columns by position into a
 * PartsReviewBean. A delete removes the list row and then the parts row in one transaction that
 * commits only if both succeed.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.bean.PartsReviewBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class PartsReviewDao {
    /**
     * A row for draftId must exist, since reading from a cursor with no rows throws. Columns are
     * taken by position from a select of all columns; indexes 0, 9, 10 and 14 are not read, and
     * draftId is set from the argument instead of index 0.
     */
    public static PartsReviewBean getPartsReview(Context context, int draftId) {
        PartsReviewBean partsReviewBean;

        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = null;

        try {
            String key[] = {String.valueOf(draftId)};

            cursor = db.query("T_DRAFT_PARTS", null, StringUtils.concat("DRAFT_ID" , " = ?"), key, null, null, null);

            cursor.moveToFirst();

            partsReviewBean = new PartsReviewBean();

            partsReviewBean.setDraftId(draftId);
            partsReviewBean.setContentsId(cursor.getString(1));
            partsReviewBean.setUserId(cursor.getString(2));
            partsReviewBean.setCategoryId(cursor.getString(3));
            partsReviewBean.setCategoryName(cursor.getString(4));
            partsReviewBean.setMakerId(cursor.getString(5));
            partsReviewBean.setMakerName(cursor.getString(6));
            partsReviewBean.setBrandId(cursor.getString(7));
            partsReviewBean.setBrandName(cursor.getString(8));

            partsReviewBean.setComment(cursor.getString(11));
            partsReviewBean.setRate(cursor.getString(12));
            partsReviewBean.setPurchasePrice(cursor.getString(13));
            partsReviewBean.setSaveDate(cursor.getString(15));
            partsReviewBean.setUserCarId(cursor.getString(16));
            partsReviewBean.setImagePath(cursor.getString(17));
            partsReviewBean.setImageOverAllPath(cursor.getString(18));
            partsReviewBean.setVideoUrl(cursor.getString(19));
            partsReviewBean.setFixedPrice(cursor.getString(20));
            partsReviewBean.setUseStatus(cursor.getString(21));
            partsReviewBean.setPurchaseRouteTypeId(cursor.getString(22));
            partsReviewBean.setPurchaseRouteId(cursor.getString(23));
            partsReviewBean.setPurchaseRouteMemo(cursor.getString(24));
            partsReviewBean.setRelUrl(cursor.getString(25));
            partsReviewBean.setAttentionAddtionalParts(cursor.getString(26));
            partsReviewBean.setAttentionNeedSpecial(cursor.getString(27));
            partsReviewBean.setTag(cursor.getString(28));
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.close();

            helper.close();
        }

        // The bean is returned only after the finally block has closed the cursor, the database
        // and the helper.
        return partsReviewBean;
    }

    /**
     * Returns true only when deleteList succeeds and exactly one T_DRAFT_PARTS row is deleted; in
     * any other case, including an exception, endTransaction rolls back both deletes.
     */
    public static boolean deletePartsReview(Context context, int draftId) {
        boolean result = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;

        try {
            db = helper.getWritableDatabase();

            db.beginTransaction();

            // If deleteList reports false, the parts row is left alone and nothing is committed.
            result = DraftListDao.deleteList(db, draftId);

            if (result) {
                String[] key = {String.valueOf(draftId)};

                // T_DRAFT_PARTSテーブルから削除する
                result = (db.delete("T_DRAFT_PARTS", StringUtils.concat("DRAFT_ID" , " = ?"), key) == 1) ? true : false;
            }

            if (result) {
                db.setTransactionSuccessful();
            }
        } finally {
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            helper.close();
        }

        return result;
    }
}
