/*
 * Reads the seq value that SQLite keeps in sqlite_sequence for T_DRAFT_LIST, the largest id its
 * AUTOINCREMENT key has handed out. The SQLiteDatabase overload uses the caller's connection, so
 * inside a transaction it sees an insert that is not yet committed, and it leaves that connection
 * open. The Context overload opens and closes its own connection and returns 0 when no sequence
 * row exists yet.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class SQLiteSeqDao {
    /**
     * Expects a T_DRAFT_LIST row in sqlite_sequence; with none, getInt on the empty cursor throws.
     */
    public static int getMaxId(SQLiteDatabase db) {
        Cursor cursor = null;

        try {
            cursor = db.query(
                    "sqlite_sequence", new String[]{"seq"}, StringUtils.concat("NAME LIKE '", "T_DRAFT_LIST", "'"), null, null, null, null
            );

            cursor.moveToFirst();

            return cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static int getMaxId(Context context) {
        DBHelper helper = new DBHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();

        Cursor cursor = null;

        try {
            cursor = db.query(
                    "sqlite_sequence", new String[]{"seq"}, StringUtils.concat("NAME LIKE '", "T_DRAFT_LIST", "'"), null, null, null, null
            );

            cursor.moveToFirst();

            int seq = 0;
            // No sequence row means T_DRAFT_LIST has never had a row inserted, so 0 is returned
            // instead of reading the empty cursor.
            if (cursor.getCount() != 0) {
                seq = cursor.getInt(0);
            }

            return seq;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (db != null) {
                db.close();
            }

            helper.close();
        }
    }
}
