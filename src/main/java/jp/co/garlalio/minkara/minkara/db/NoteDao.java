/*
 * Saves, loads and deletes note drafts that span two tables: a summary row in T_DRAFT_LIST,
 * written through DraftListDao, and a detail row in T_DRAFT_NOTE keyed by the same DRAFT_ID. Each
 * write method opens its own connection and runs both table changes in one transaction that
 * commits only when both report success, so a failed step leaves neither table changed. A new
 * draft gets its id from the T_DRAFT_LIST sequence, read through SQLiteSeqDao after the list row
 * is written. getNote maps the detail row back into a bean by column position.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class NoteDao {
    /**
     * Returns true only when the list row and the detail row were both written and the transaction
     * committed. A draftId of 0 means a new draft, and the bean's draftId is then overwritten with
     * the assigned id, so the caller can read it back afterwards. Exceptions from the database
     * calls propagate after the finally block rolls back and closes.
     */
    public static boolean setNote(Context context, UpgradeNotePostBean upgradeNotePostBean) {
        boolean result = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;

        try {
            // If opening fails, db stays null, so the finally block skips endTransaction and only
            // closes the helper.
            db = helper.getWritableDatabase();

            db.beginTransaction();

            // 保存日付を設定する
            upgradeNotePostBean.setSaveDate(String.valueOf(System.currentTimeMillis() / 1000));

            // T_DRAFT_LISTテーブルに登録する
            DraftListBean draftListBean = new DraftListBean();
            // Content id 4 sets list rows written here apart from the 5 used by PhotoGalleryDao.
            // The save date set above is whole epoch seconds by integer division, e.g. 1500999 ms
            // gives "1500".
            draftListBean.setContentsId(4);
            draftListBean.setUserId(upgradeNotePostBean.getUserId());
            draftListBean.setTitle(upgradeNotePostBean.getTitle());

            // The list row's context text is the first image comment, or an empty string when
            // StringUtils.isEmpty reports it empty.
            if (StringUtils.isEmpty(upgradeNotePostBean.getCommentArray()[0])) {
                draftListBean.setContext("");
            } else {
                draftListBean.setContext(upgradeNotePostBean.getCommentArray()[0]);
            }

            draftListBean.setSaveDate(upgradeNotePostBean.getSaveDate());

            // setListItem works on this connection inside the open transaction, so its change is
            // rolled back if the detail write below fails; it receives the bean's draftId, still 0
            // for a new draft.
            result = DraftListDao.setListItem(db, draftListBean, upgradeNotePostBean.getDraftId());

            if (result) {
                // Captured before the id is replaced below: true selects an insert of a new detail
                // row, false an update of the existing one.
                boolean flag = (upgradeNotePostBean.getDraftId() == 0 ? true : false );

                // T_DRAFT_NOTEテーブルに登録する
                if (flag) {
                    // Must come after setListItem: once the list row has been added, the
                    // T_DRAFT_LIST sequence holds the newest id (e.g. 7 when the previous highest
                    // was 6), and the detail row reuses it as DRAFT_ID. Read on this same
                    // connection, it sees the insert that is not yet committed.
                    upgradeNotePostBean.setDraftId(SQLiteSeqDao.getMaxId(db));
                }

                // Both the comment and the path arrays must hold at least 25 entries; a shorter
                // array throws ArrayIndexOutOfBoundsException below, which aborts the method and
                // rolls the transaction back.
                ContentValues values = new ContentValues();
                values.put("DRAFT_ID", upgradeNotePostBean.getDraftId());
                values.put("CONTENTS_ID", upgradeNotePostBean.getContentsId());
                values.put("USER_ID", upgradeNotePostBean.getUserId());
                values.put("CATEGORY_ID", upgradeNotePostBean.getCategoryId());
                values.put("CATEGORY_NAME", upgradeNotePostBean.getCategoryName());
                values.put("TITLE", upgradeNotePostBean.getTitle());
                values.put("WORKING_DAY", upgradeNotePostBean.getWorkingDay());
                values.put("OBJECT_ID", upgradeNotePostBean.getObjectId());
                values.put("OBJECT_NAME", upgradeNotePostBean.getObjectName());
                values.put("WORKING_ID", upgradeNotePostBean.getWorkingId());
                values.put("WORKING_NAME", upgradeNotePostBean.getWorkingName());
                values.put("DIFFICULTY_ID", upgradeNotePostBean.getDifficultyId());
                values.put("DIFFICULTY_NAME", upgradeNotePostBean.getDifficultyName());
                values.put("WORKING_TIME", upgradeNotePostBean.getWorkingTime());
                values.put("SAVE_DATE", upgradeNotePostBean.getSaveDate());
                values.put("USER_CAR_ID", upgradeNotePostBean.getUserCarId());
                // Slots 1 to 8 of each array are stored before REL_URL, TAG and VIDEO_URL and
                // slots 9 to 25 after them, the same split getNote reads back.
                values.put("IMAGE_COMMENT1", upgradeNotePostBean.getCommentArray()[0]);
                values.put("IMAGE_COMMENT2", upgradeNotePostBean.getCommentArray()[1]);
                values.put("IMAGE_COMMENT3", upgradeNotePostBean.getCommentArray()[2]);
                values.put("IMAGE_COMMENT4", upgradeNotePostBean.getCommentArray()[3]);
                values.put("IMAGE_COMMENT5", upgradeNotePostBean.getCommentArray()[4]);
                values.put("IMAGE_COMMENT6", upgradeNotePostBean.getCommentArray()[5]);
                values.put("IMAGE_COMMENT7", upgradeNotePostBean.getCommentArray()[6]);
                values.put("IMAGE_COMMENT8", upgradeNotePostBean.getCommentArray()[7]);
                values.put("IMAGE_PATH1", upgradeNotePostBean.getImagePathArray()[0]);
                values.put("IMAGE_PATH2", upgradeNotePostBean.getImagePathArray()[1]);
                values.put("IMAGE_PATH3", upgradeNotePostBean.getImagePathArray()[2]);
                values.put("IMAGE_PATH4", upgradeNotePostBean.getImagePathArray()[3]);
                values.put("IMAGE_PATH5", upgradeNotePostBean.getImagePathArray()[4]);
                values.put("IMAGE_PATH6", upgradeNotePostBean.getImagePathArray()[5]);
                values.put("IMAGE_PATH7", upgradeNotePostBean.getImagePathArray()[6]);
                values.put("IMAGE_PATH8", upgradeNotePostBean.getImagePathArray()[7]);
                values.put("REL_URL", upgradeNotePostBean.getRelUrl());
                values.put("TAG", upgradeNotePostBean.getTag());
                values.put("VIDEO_URL", upgradeNotePostBean.getVideoUrl());
                values.put("IMAGE_COMMENT9", upgradeNotePostBean.getCommentArray()[8]);
                values.put("IMAGE_COMMENT10", upgradeNotePostBean.getCommentArray()[9]);
                values.put("IMAGE_COMMENT11", upgradeNotePostBean.getCommentArray()[10]);
                values.put("IMAGE_COMMENT12", upgradeNotePostBean.getCommentArray()[11]);
                values.put("IMAGE_COMMENT13", upgradeNotePostBean.getCommentArray()[12]);
                values.put("IMAGE_COMMENT14", upgradeNotePostBean.getCommentArray()[13]);
                values.put("IMAGE_COMMENT15", upgradeNotePostBean.getCommentArray()[14]);
                values.put("IMAGE_COMMENT16", upgradeNotePostBean.getCommentArray()[15]);
                values.put("IMAGE_COMMENT17", upgradeNotePostBean.getCommentArray()[16]);
                values.put("IMAGE_COMMENT18", upgradeNotePostBean.getCommentArray()[17]);
                values.put("IMAGE_COMMENT19", upgradeNotePostBean.getCommentArray()[18]);
                values.put("IMAGE_COMMENT20", upgradeNotePostBean.getCommentArray()[19]);
                values.put("IMAGE_COMMENT21", upgradeNotePostBean.getCommentArray()[20]);
                values.put("IMAGE_COMMENT22", upgradeNotePostBean.getCommentArray()[21]);
                values.put("IMAGE_COMMENT23", upgradeNotePostBean.getCommentArray()[22]);
                values.put("IMAGE_COMMENT24", upgradeNotePostBean.getCommentArray()[23]);
                values.put("IMAGE_COMMENT25", upgradeNotePostBean.getCommentArray()[24]);
                values.put("IMAGE_PATH9", upgradeNotePostBean.getImagePathArray()[8]);
                values.put("IMAGE_PATH10", upgradeNotePostBean.getImagePathArray()[9]);
                values.put("IMAGE_PATH11", upgradeNotePostBean.getImagePathArray()[10]);
                values.put("IMAGE_PATH12", upgradeNotePostBean.getImagePathArray()[11]);
                values.put("IMAGE_PATH13", upgradeNotePostBean.getImagePathArray()[12]);
                values.put("IMAGE_PATH14", upgradeNotePostBean.getImagePathArray()[13]);
                values.put("IMAGE_PATH15", upgradeNotePostBean.getImagePathArray()[14]);
                values.put("IMAGE_PATH16", upgradeNotePostBean.getImagePathArray()[15]);
                values.put("IMAGE_PATH17", upgradeNotePostBean.getImagePathArray()[16]);
                values.put("IMAGE_PATH18", upgradeNotePostBean.getImagePathArray()[17]);
                values.put("IMAGE_PATH19", upgradeNotePostBean.getImagePathArray()[18]);
                values.put("IMAGE_PATH20", upgradeNotePostBean.getImagePathArray()[19]);
                values.put("IMAGE_PATH21", upgradeNotePostBean.getImagePathArray()[20]);
                values.put("IMAGE_PATH22", upgradeNotePostBean.getImagePathArray()[21]);
                values.put("IMAGE_PATH23", upgradeNotePostBean.getImagePathArray()[22]);
                values.put("IMAGE_PATH24", upgradeNotePostBean.getImagePathArray()[23]);
                values.put("IMAGE_PATH25", upgradeNotePostBean.getImagePathArray()[24]);

                if (flag) {
                    // insert returns -1 on failure and the new row id otherwise.
                    result = (db.insert("T_DRAFT_NOTE", null, values) != -1) ? true : false;
                } else {
                    String key[] = {String.valueOf(upgradeNotePostBean.getDraftId())};

                    // Counts as success only when exactly one detail row matches the id; zero rows
                    // gives false, and the list change is rolled back with it.
                    result =  (db.update("T_DRAFT_NOTE", values, StringUtils.concat("DRAFT_ID" , " = ?"), key) == 1) ? true : false;
                }
            }

            // Without this mark, endTransaction in the finally block rolls back both tables.
            if (result) {
                db.setTransactionSuccessful();
            }
        } finally {
            if (db != null) {
                // endTransaction must run before close so that the transaction is committed or
                // rolled back while the connection is still open.
                db.endTransaction();
                db.close();
            }

            helper.close();
        }

        return result;
    }

    /**
     * Loads the detail row for draftId into a new bean. A matching row must exist, because reading
     * from a cursor with no rows throws. All columns are selected and read by position, so the
     * indexes follow the table definition. Index 0 is not read because draftId comes from the
     * argument, and index 14 is skipped.
     */
    public static UpgradeNotePostBean getNote(Context context, int draftId) {
        UpgradeNotePostBean upgradeNotePostBean;

        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = null;

        try {
            String key[] = {String.valueOf(draftId)};
            cursor = db.query("T_DRAFT_NOTE", null, StringUtils.concat("DRAFT_ID" , " = ?"), key, null, null, null);

            cursor.moveToFirst();

            upgradeNotePostBean = new UpgradeNotePostBean();
            upgradeNotePostBean.setDraftId(draftId);
            upgradeNotePostBean.setContentsId(cursor.getString(1));
            upgradeNotePostBean.setUserId(cursor.getString(2));
            upgradeNotePostBean.setCategoryId(cursor.getString(3));
            upgradeNotePostBean.setCategoryName(cursor.getString(4));
            upgradeNotePostBean.setTitle(cursor.getString(5));
            upgradeNotePostBean.setWorkingDay(cursor.getString(6));
            upgradeNotePostBean.setObjectId(cursor.getString(7));
            upgradeNotePostBean.setObjectName(cursor.getString(8));
            upgradeNotePostBean.setWorkingId(cursor.getString(9));
            upgradeNotePostBean.setWorkingName(cursor.getString(10));
            upgradeNotePostBean.setDifficultyId(cursor.getString(11));
            upgradeNotePostBean.setDifficultyName(cursor.getString(12));
            upgradeNotePostBean.setWorkingTime(cursor.getString(13));
            upgradeNotePostBean.setSaveDate(cursor.getString(15));
            upgradeNotePostBean.setUserCarId(cursor.getString(16));

            // Sized 25 to match the 25 comment and path slots that setNote writes.
            String[] commentArray = new String[25];
            commentArray[0] = cursor.getString(17);
            commentArray[1] = cursor.getString(18);
            commentArray[2] = cursor.getString(19);
            commentArray[3] = cursor.getString(20);
            commentArray[4] = cursor.getString(21);
            commentArray[5] = cursor.getString(22);
            commentArray[6] = cursor.getString(23);
            commentArray[7] = cursor.getString(24);

            String[] pathArray = new String[25];
            pathArray[0] = cursor.getString(25);
            pathArray[1] = cursor.getString(26);
            pathArray[2] = cursor.getString(27);
            pathArray[3] = cursor.getString(28);
            pathArray[4] = cursor.getString(29);
            pathArray[5] = cursor.getString(30);
            pathArray[6] = cursor.getString(31);
            pathArray[7] = cursor.getString(32);

            upgradeNotePostBean.setRelUrl(cursor.getString(33));
            upgradeNotePostBean.setTag(cursor.getString(34));
            upgradeNotePostBean.setVideoUrl(cursor.getString(35));

            // Comment slots 9 to 25 come after the three URL and tag columns: slot k is read from
            // column k+28, so commentArray[8] comes from column 36.
            commentArray[8] = cursor.getString(36);
            commentArray[9] = cursor.getString(37);
            commentArray[10] = cursor.getString(38);
            commentArray[11] = cursor.getString(39);
            commentArray[12] = cursor.getString(40);
            commentArray[13] = cursor.getString(41);
            commentArray[14] = cursor.getString(42);
            commentArray[15] = cursor.getString(43);
            commentArray[16] = cursor.getString(44);
            commentArray[17] = cursor.getString(45);
            commentArray[18] = cursor.getString(46);
            commentArray[19] = cursor.getString(47);
            commentArray[20] = cursor.getString(48);
            commentArray[21] = cursor.getString(49);
            commentArray[22] = cursor.getString(50);
            commentArray[23] = cursor.getString(51);
            commentArray[24] = cursor.getString(52);

            upgradeNotePostBean.setCommentArray(commentArray);

            // Path slot k, for k of 8 and up, is read from column k+45, so pathArray[24] comes
            // from column 69, the last one read.
            pathArray[8] = cursor.getString(53);
            pathArray[9] = cursor.getString(54);
            pathArray[10] = cursor.getString(55);
            pathArray[11] = cursor.getString(56);
            pathArray[12] = cursor.getString(57);
            pathArray[13] = cursor.getString(58);
            pathArray[14] = cursor.getString(59);
            pathArray[15] = cursor.getString(60);
            pathArray[16] = cursor.getString(61);
            pathArray[17] = cursor.getString(62);
            pathArray[18] = cursor.getString(63);
            pathArray[19] = cursor.getString(64);
            pathArray[20] = cursor.getString(65);
            pathArray[21] = cursor.getString(66);
            pathArray[22] = cursor.getString(67);
            pathArray[23] = cursor.getString(68);
            pathArray[24] = cursor.getString(69);

            upgradeNotePostBean.setImagePathArray(pathArray);

            // The bean is complete before the finally block closes the cursor, the database and
            // the helper, so it holds only strings that were already read.
            return upgradeNotePostBean;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.close();

            helper.close();
        }
    }

    /**
     * Removes the list row and then the detail row in one transaction. Returns true only if
     * deleteList succeeds and exactly one T_DRAFT_NOTE row is deleted; otherwise both deletes are
     * rolled back.
     */
    public static boolean deleteNote(Context context, int draftId) {
        boolean result = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;

        try {
            db = helper.getWritableDatabase();

            db.beginTransaction();

            // The list row goes first, on this same connection; when deleteList reports false, the
            // detail delete is not attempted.
            result = DraftListDao.deleteList(db, draftId);

            if (result) {
                String[] key = {String.valueOf(draftId)};

                // T_DRAFT_NOTEテーブルから削除する
                result = (db.delete("T_DRAFT_NOTE", StringUtils.concat("DRAFT_ID" , " = ?"), key) == 1) ? true : false;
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
