/*
 * Keeps purchase-route master rows in M_PARTS_PURCHASE_ROUTE, and each row carries the id of its
 * route type. Methods that take an SQLiteDatabase work on a connection the caller opened and leave
 * transactions and closing to the caller. The other methods open their own DBHelper, run one
 * operation and close the database and helper in a finally block. replaceAll clears the table and
 * refills it through the single-row insert, and both readers map columns back into PurchaseRoute
 * beans with the same field-by-field code.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import jp.co.garlalio.minkara.minkara.db.DBHelper
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRoute

object PurchaseRouteMasterDao {

    /**
     * Maps each bean field to its column; SQLiteDatabase.insert returns -1 on failure rather than
     * throwing, and that becomes false.
     */
    fun insert(db: SQLiteDatabase, bean: PurchaseRoute): Boolean {
        val values = ContentValues()
        values.put("PURCHASE_ROUTE_TYPE_ID", bean.typeId)
        values.put("PURCHASE_ROUTE_ID", bean.routeId)
        values.put("NAME", bean.name)
        values.put("IS_VISIBLE", bean.isVisible)
        values.put("IS_VALID", bean.isValid)
        values.put("SORT", bean.sort)

        val id = db.insert("M_PARTS_PURCHASE_ROUTE", null, values)
        return id != -1L
    }

    /**
     * Wraps one insert in its own transaction. If the insert fails, the early return skips
     * setTransactionSuccessful, so endTransaction in the finally block rolls it back; the database
     * and helper are closed either way.
     */
    fun insert(bean: PurchaseRoute): Boolean {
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
            // Reached only after the transaction has been marked successful, so the row is
            // committed.
            return true
        }
        // False when the helper gives no database, in which case nothing was attempted.
        return false
    }

    /**
     * The delete and inserts run on the caller's db without a transaction of their own, so whether
     * a false result keeps the emptied table depends on the caller's transaction.
     */
    fun replaceAll(db: SQLiteDatabase, beans: MutableList<PurchaseRoute>): Boolean {
        db.delete("M_PARTS_PURCHASE_ROUTE", null, null)

        // Stops at the first failing insert, so later beans are not written; an empty list just
        // leaves the table cleared.
        beans.forEach { bean ->
            if (!insert(db, bean)) return false
        }
        return true
    }

    /**
     * Returns only rows with IS_VALID = 1 for the given type, ordered by route id ascending.
     * IS_VISIBLE is read but not filtered on, and with no rows or no database the result is an
     * empty list.
     */
    fun getList(typeId: Int): MutableList<PurchaseRoute> {
        var cursor: Cursor? = null
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.readableDatabase
        val list: MutableList<PurchaseRoute> = mutableListOf()

        if (db != null) {
            try {
                // typeId is an Int, so the interpolated condition holds only digits; for example,
                // typeId 3 gives "= 3".
                val sb = StringUtils.concatChar(" ", "SELECT * FROM", "M_PARTS_PURCHASE_ROUTE",
                        "WHERE", "PURCHASE_ROUTE_TYPE_ID", "= $typeId", "and", "IS_VALID", " = 1",
                        "order by", "PURCHASE_ROUTE_ID", "ASC")

                cursor = db.rawQuery(sb, null)
                // The do/while after moveToFirst reads every row exactly once and skips the loop
                // entirely on an empty cursor.
                if (cursor.moveToFirst()) {
                    do {
                        val bean = PurchaseRoute()
                        bean.typeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_TYPE_ID"))
                        bean.routeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_ID"))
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
     * Looks up by route id alone, ignoring type and IS_VALID, so it can return a row that getList
     * hides. If several rows share the id, only the first row returned is used.
     */
    fun get(id: Int): PurchaseRoute? {
        var cursor: Cursor? = null
        val dbHelper = DBHelper(App.context)
        val db = dbHelper.readableDatabase
        var bean: PurchaseRoute? = null

        if (db != null) {
            try {
                val sb = StringUtils.concatChar(" ", "SELECT * FROM", "M_PARTS_PURCHASE_ROUTE",
                        "WHERE", "PURCHASE_ROUTE_ID", "= $id")

                cursor = db.rawQuery(sb, null)
                if (cursor.moveToFirst()) {
                    bean = PurchaseRoute()
                    bean.typeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_TYPE_ID"))
                    bean.routeId = cursor.getInt(cursor.getColumnIndex("PURCHASE_ROUTE_ID"))
                    bean.name = cursor.getString(cursor.getColumnIndex("NAME"))
                    bean.isVisible = cursor.getInt(cursor.getColumnIndex("IS_VISIBLE"))
                    bean.isValid = cursor.getInt(cursor.getColumnIndex("IS_VALID"))
                    bean.sort = cursor.getInt(cursor.getColumnIndex("SORT"))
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
