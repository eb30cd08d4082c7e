/*
 * Saves, loads and deletes photo-gallery drafts kept as a summary row in T_DRAFT_LIST plus a
 * detail row in T_DRAFT_PHOTO with the same DRAFT_ID. Writes to both tables share one transaction
 * that commits only when both succeed. A draftId of 0 marks a new draft, whose id is read from the
 * T_DRAFT_LIST sequence after the list row is written. Eight image comments and eight image paths
 * are stored per draft and read back by column position.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.bean.PhotoGalleryPostBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class PhotoGalleryDao {
    /**
     * Returns true only if both rows were written and committed. For a new draft (draftId 0), the
     * bean's draftId is replaced with the assigned id, which the caller can read back afterwards.
     */
    public static boolean setPhotoGallery(Context context, PhotoGalleryPostBean photoGalleryPostBean) {
        boolean result = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;

        try {
            db = helper.getWritableDatabase();

            db.beginTransaction();

            // 保存日付を設定する
            photoGalleryPostBean.setSaveDate(String.valueOf(System.currentTimeMillis() / 1000));

            // T_DRAFT_LISTテーブルに登録する
            DraftListBean draftListBean = new DraftListBean();
            // Content id 5 sets these list rows apart from the 4 used by NoteDao. The save date
            // above is whole epoch seconds, e.g. 1500999 ms gives "1500".
            draftListBean.setContentsId(5);
            draftListBean.setUserId(photoGalleryPostBean.getUserId());
            draftListBean.setTitle(photoGalleryPostBean.getTitle());

            // The list row's context text is the first image comment, or an empty string when
            // StringUtils.isEmpty reports it empty.
            if (StringUtils.isEmpty(photoGalleryPostBean.getCommentArray()[0])) {
                draftListBean.setContext("");
            } else {
                draftListBean.setContext(photoGalleryPostBean.getCommentArray()[0]);
            }

            draftListBean.setSaveDate(photoGalleryPostBean.getSaveDate());

            // setListItem runs on this connection inside the open transaction, so it is rolled
            // back together with a failed detail write.
            result = DraftListDao.setListItem(db, draftListBean, photoGalleryPostBean.getDraftId());

            if (result) {
                // Captured before the id is replaced: true inserts a new detail row, false updates
                // the existing one.
                boolean flag = (photoGalleryPostBean.getDraftId() == 0 ? true : false );

                // T_DRAFT_PHOTOテーブルに登録する
                if (flag) {
                    // Must follow setListItem, so that the T_DRAFT_LIST sequence already holds the
                    // id of the list row just added; it is read on this connection, so it sees the
                    // insert that is not yet committed.
                    photoGalleryPostBean.setDraftId(SQLiteSeqDao.getMaxId(db));
                }

                // Both arrays must hold at least 8 entries, or indexing below throws and the
                // transaction rolls back. Keys must match the T_DRAFT_PHOTO column names exactly
                // as spelled here, including TITILE.
                ContentValues values = new ContentValues();
                values.put("DRAFT_ID", photoGalleryPostBean.getDraftId());
                values.put("CONTENTS_ID", photoGalleryPostBean.getContentsId());
                values.put("USER_ID", photoGalleryPostBean.getUserId());
                values.put("TITILE", photoGalleryPostBean.getTitle());
                values.put("SAVE_DATE", photoGalleryPostBean.getSaveDate());
                values.put("USER_CAR_ID", photoGalleryPostBean.getUserCarId());
                values.put("IMAGE_COMMENT1", photoGalleryPostBean.getCommentArray()[0]);
                values.put("IMAGE_COMMENT2", photoGalleryPostBean.getCommentArray()[1]);
                values.put("IMAGE_COMMENT3", photoGalleryPostBean.getCommentArray()[2]);
                values.put("IMAGE_COMMENT4", photoGalleryPostBean.getCommentArray()[3]);
                values.put("IMAGE_COMMENT5", photoGalleryPostBean.getCommentArray()[4]);
                values.put("IMAGE_COMMENT6", photoGalleryPostBean.getCommentArray()[5]);
                values.put("IMAGE_COMMENT7", photoGalleryPostBean.getCommentArray()[6]);
                values.put("IMAGE_COMMENT8", photoGalleryPostBean.getCommentArray()[7]);
                values.put("IMAGE_PATH1", photoGalleryPostBean.getImagePathArray()[0]);
                values.put("IMAGE_PATH2", photoGalleryPostBean.getImagePathArray()[1]);
                values.put("IMAGE_PATH3", photoGalleryPostBean.getImagePathArray()[2]);
                values.put("IMAGE_PATH4", photoGalleryPostBean.getImagePathArray()[3]);
                values.put("IMAGE_PATH5", photoGalleryPostBean.getImagePathArray()[4]);
                values.put("IMAGE_PATH6", photoGalleryPostBean.getImagePathArray()[5]);
                values.put("IMAGE_PATH7", photoGalleryPostBean.getImagePathArray()[6]);
                values.put("IMAGE_PATH8", photoGalleryPostBean.getImagePathArray()[7]);

                if (flag) {
                    // insert returns -1 on failure and the new row id otherwise.
                    result = (db.insert("T_DRAFT_PHOTO", null, values) != -1) ? true : false;
                } else {
                    String key[] = {String.valueOf(photoGalleryPostBean.getDraftId())};

                    // Succeeds only when exactly one row matches the id; zero matches gives false
                    // and rolls back the list change too.
                    result =  (db.update("T_DRAFT_PHOTO", values, StringUtils.concat("DRAFT_ID" , " = ?"), key) == 1) ? true : false;
                }
            }

            // Without this mark, endTransaction in the finally block rolls back both tables.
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

    /**
     * Loads the T_DRAFT_PHOTO row for draftId; a matching row must exist, since reading from a
     * cursor with no rows throws. Columns are read by position from a select of all columns; the
     * title is read from index 3 and the save date from 5, with index 4 skipped.
     */
    public static PhotoGalleryPostBean getPhotoGallery(Context context, int draftId) {
        PhotoGalleryPostBean photoGalleryPostBean;

        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = null;

        try {
            String key[] = {String.valueOf(draftId)};
            cursor = db.query("T_DRAFT_PHOTO", null, StringUtils.concat("DRAFT_ID" , " = ?"), key, null, null, null);

            cursor.moveToFirst();

            photoGalleryPostBean = new PhotoGalleryPostBean();
            photoGalleryPostBean.setDraftId(draftId);
            photoGalleryPostBean.setContentsId(cursor.getString(1));
            photoGalleryPostBean.setUserId(cursor.getString(2));
            photoGalleryPostBean.setTitle(cursor.getString(3));
            photoGalleryPostBean.setSaveDate(cursor.getString(5));
            photoGalleryPostBean.setUserCarId(cursor.getString(6));

            String[] commentArray = new String[8];
            // Comment slot k is read from column k+7, so slots 0 to 7 cover columns 7 to 14.
            commentArray[0] = cursor.getString(7);
            commentArray[1] = cursor.getString(8);
            commentArray[2] = cursor.getString(9);
            commentArray[3] = cursor.getString(10);
            commentArray[4] = cursor.getString(11);
            commentArray[5] = cursor.getString(12);
            commentArray[6] = cursor.getString(13);
            commentArray[7] = cursor.getString(14);

            photoGalleryPostBean.setCommentArray(commentArray);

            String[] pathArray = new String[8];
            // Path slot k is read from column k+15, so slots 0 to 7 cover columns 15 to 22.
            pathArray[0] = cursor.getString(15);
            pathArray[1] = cursor.getString(16);
            pathArray[2] = cursor.getString(17);
            pathArray[3] = cursor.getString(18);
            pathArray[4] = cursor.getString(19);
            pathArray[5] = cursor.getString(20);
            pathArray[6] = cursor.getString(21);
            pathArray[7] = cursor.getString(22);

            photoGalleryPostBean.setImagePathArray(pathArray);

            return photoGalleryPostBean;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.close();

            helper.close();
        }
    }

    /**
     * Deletes the list row and then the T_DRAFT_PHOTO row in one transaction. Returns true only if
     * both succeed, with exactly one photo row removed; otherwise nothing is committed.
     */
    public static boolean deletePhotoGallery(Context context, int draftId) {
        boolean result = false;
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = null;

        try {
            db = helper.getWritableDatabase();

            db.beginTransaction();

            result = DraftListDao.deleteList(db, draftId);

            if (result) {
                String[] key = {String.valueOf(draftId)};

                // T_DRAFT_PHOTOテーブルから削除する
                result = (db.delete("T_DRAFT_PHOTO", StringUtils.concat("DRAFT_ID" , " = ?"), key) == 1) ? true : false;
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
