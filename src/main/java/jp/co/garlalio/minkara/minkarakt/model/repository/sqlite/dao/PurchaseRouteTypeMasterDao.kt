/*
 * Keeps purchase-route type master rows in M_PARTS_PURCHASE_ROUTE_TYPE; their ids match the
 * PURCHASE_ROUTE_TYPE_ID that PurchaseRouteMasterDao.getList filters routes by. Writers that take
 * an SQLiteDatabase share the caller's connection and any transaction it holds. The standalone
 * insert and the two readers each open a DBHelper, do one operation and close the database and
 * helper in finally. replaceAll empties the table and reloads it one row at a time through insert.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import jp.co.garlalio.minkara.minkara.db.DBHelper
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRouteType

object PurchaseRouteTypeMasterDao {

    /**
     * Unlike route rows, type rows carry no route id, so PURCHASE_ROUTE_TYPE_ID is their
     * identifier; a -1 return from insert means failure and yields false.
     */
    fun insert(db: SQLiteDatabase, bean: PurchaseRouteType): Boolean {
        val values = ContentValues()
        values.put("PURCHASE_ROUTE_TYPE_ID", bean.typeId)
        values.put("NAME", bean.name)
        values.put("IS_VISIBLE", bean.isVisible)
        values.put("IS_VALID", bean.isValid)
        values.put("SORT", bean.sort)

        val id = db.insert("M_PARTS_PURCHASE_ROUTE_TYPE", null, values)
        return id != -1L
    }

    /**
     * Commits only when insert succeeds; on false the transaction is ended without being marked
     * successful, so the row is rolled back before the connection closes.
     */
    fun insert(bean: PurchaseRouteType): Boolean {
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.writableDatabase
        if (db != null) {
            db.beginTransaction()
            try {
                if (!insert(db, bean)) {
                    return false
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                db.close()
                dbHelper.close()
            }
            return true
        }
        return false
    }

    /**
     * Deletes every row first, then inserts in list order, halting at the first failure; an empty
     * list leaves the table empty and returns true.
     */
    fun replaceAll(db: SQLiteDatabase, beans: MutableList<PurchaseRouteType>): Boolean {
        db.delete("M_PARTS_PURCHASE_ROUTE_TYPE", null, null)

        beans.forEach { bean ->
            if (!insert(db, bean)) return false
        }
        return true
    }

    /**
     * Takes no filter: returns every type with IS_VALID = 1, sorted by type id ascending, or an
     * empty list when nothing matches or no database is available.
     */
    fun getList(): MutableList<PurchaseRouteType> {
        var cursor: Cursor? = null
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.readableDatabase
        val list: MutableList<PurchaseRouteType> = mutableListOf()

        if (db != null) {
            try {
                val sb = StringUtils.concatChar(" ", "SELECT * FROM", "M_PARTS_PURCHASE_ROUTE_TYPE",
                        "WHERE", "IS_VALID", " = 1", "order by", "PURCHASE_ROUTE_TYPE_ID", "ASC")

                cursor = db.rawQuery(sb, null)
                // Each row becomes a new bean, so list order follows the ORDER BY clause.
                if (cursor.moveToFirst()) {
                    do {
                        val bean = PurchaseRouteType()
                        bean.typeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_TYPE_ID"))
                        bean.name = cursor.getString(cursor.getColumnIndex("NAME"))
                        bean.isVisible = cursor.getInt(cursor.getColumnIndex("IS_VISIBLE"))
                        bean.isValid = cursor.getInt(cursor.getColumnIndex("IS_VALID"))
                        bean.sort = cursor.getInt(cursor.getColumnIndex("SORT"))
                        list.add(bean)
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor?.close()
                db.close()
                dbHelper.close()
            }
        }
        return list
    }

    /**
     * Fetches by type id without checking IS_VALID, so a type excluded from getList can still be
     * returned here; null means no row has that id.
     */
    fun get(id: Int): PurchaseRouteType? {
        var cursor: Cursor? = null
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.readableDatabase
        var bean: PurchaseRouteType? = null

        if (db != null) {
            try {
                val sb = StringUtils.concatChar(" ", "SELECT * FROM", "M_PARTS_PURCHASE_ROUTE_TYPE",
                        "WHERE", "PURCHASE_ROUTE_TYPE_ID", "= $id")

                cursor = db.rawQuery(sb, null)
                if (cursor.moveToFirst()) {
                    bean = PurchaseRouteType()
                    bean.typeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_TYPE_ID"))
                    bean.name = cursor.getString(cursor.getColumnIndex("NAME"))
                    bean.isVisible = cursor.getInt(cursor.getColumnIndex("IS_VISIBLE"))
                    bean.isValid = cursor.getInt(cursor.getColumnIndex("IS_VALID"))
                    bean.sort = cursor.getInt(cursor.getColumnIndex("SORT"))
                }
            } finally {
                // The cursor is closed before its database, and the finally block runs even when
                // the query or column reads throw.
                cursor?.close()
                db.close()
                dbHelper.close()
            }
        }
        return bean
    }
}
