/*
 * Stores and reads, for each master name, the time that master was last updated, using table
 * M_MASTER_UPDATE_DATE. replace writes through a database that the caller opened and owns, so it
 * can join the caller's transaction. get opens its own DBHelper and database and closes both
 * before it returns. The bean holds the time as epoch milliseconds, while the row holds it as
 * "yyyy-MM-dd HH:mm:ss" text, so the two methods convert in opposite directions.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.garlalio.minkara.minkara.db.DBHelper
import jp.co.garlalio.minkara.minkara.util.DateUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MasterUpdateDate

object MasterUpdateDateDao {

    fun replace(db: SQLiteDatabase, bean: MasterUpdateDate): Boolean {
        val values = ContentValues()
        values.put("MASTER_NAME", bean.masterName)
        // A null updateDate is written as the text of epoch 0 rather than as SQL NULL, so the row
        // always has a date string.
        values.put("UPDATE_DATE", DateUtils.toString(Date(bean.updateDate ?: 0L), "yyyy-MM-dd HH:mm:ss"))
        // SQLiteDatabase.replace inserts or replaces a row and returns -1 on error instead of
        // throwing, which this method turns into false.
        val id = db.replace("M_MASTER_UPDATE_DATE", null, values)
        return id != -1L
    }

    fun get(masterName: String): MasterUpdateDate? {
        var cursor: Cursor? = null
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.readableDatabase
        var bean: MasterUpdateDate? = null

        if (db != null) {
            try {
                // masterName is bound as a query argument
                val sb = StringUtils.concatChar(" ", "SELECT * FROM", "M_MASTER_UPDATE_DATE",
                        "WHERE", "MASTER_NAME", "=", "?")

                cursor = db.rawQuery(sb, arrayOf(masterName))

                // Only the first matching row is read; when nothing matches, bean stays null and
                // null is returned.
                if (cursor.moveToFirst()) {
                    bean = MasterUpdateDate()
                    bean.masterName = cursor.getString(cursor.getColumnIndex("MASTER_NAME"))
                    // The stored text has seconds precision, so any milliseconds in the original
                    // updateDate are lost on a round trip; a null column leaves updateDate null.
                    bean.updateDate = cursor.getString(cursor.getColumnIndex("UPDATE_DATE"))
                            ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it)?.time }
                }
            } finally {
                cursor?.close()
                db.close()
                dbHelper.close()
            }
        }
        return bean
    }
}
