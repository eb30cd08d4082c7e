/*
 * Reads category master tables into beans. It covers a three-level note category hierarchy
 * (M_NOTE_CATEGORY_L, _M, _S) and a two-level parts category hierarchy (M_PARTS_CATEGORY_L, _S).
 * The list methods take a level number and a parent bean whose ids select the child rows. The
 * single-item methods start from an S-level id and look upward to fill in parent names. Each
 * method opens its own readable database through DBHelper and reads columns by position, so each
 * table's column order matters; the cursor, database and helper are closed in finally.
 */
package jp.co.garlalio.minkara.minkara.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * マスターデータ取得
 */
public class MasterDataDao {

    /**
     * 手動記録のカテゴリ一覧の取得
     *
     * @param mContext アプリ全体のcontext
     * @param level カテゴリのレベル
     * @param mBean カテゴリBean
     * @return 手動記録のカテゴリ一覧
     */
    public static ArrayList<UpgradeCategoryBean> getUpgradeCategoryList(Context mContext, int level, UpgradeCategoryBean mBean) {
        // Level 0 lists every L row, level 1 lists the M rows under mBean's L id, and level 2
        // lists the S rows under its L and M ids. Any other level matches no case and yields an
        // empty list. mBean is not read at level 0, so it may be null there.
        ArrayList<UpgradeCategoryBean> result = new ArrayList<>();
        Cursor cursor = null;
        UpgradeCategoryBean upgradeCategoryBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        try {
            // レベルごとに処理を分岐
            switch (level) {
                case 0:
                    {
                        cursor = mDB.query("M_NOTE_CATEGORY_L", null, null, null, null, null, null);

                        if (cursor.moveToFirst()) {
                            do {

                                upgradeCategoryBean = new UpgradeCategoryBean();

                                // In L rows, position 0 is the L id and position 1 is the name.
                                upgradeCategoryBean.setlId(cursor.getString(0));
                                upgradeCategoryBean.setName(cursor.getString(1));

                                result.add(upgradeCategoryBean);
                            } while (cursor.moveToNext());
                        }

                        break;
                    }
                case 1:
                    {
                        String where = "LID = ?";
                        String[] whereArgs = {mBean.getlId()};

                        cursor = mDB.query("M_NOTE_CATEGORY_M", null, where, whereArgs, null, null, null);

                        if (cursor.moveToFirst()) {
                            do {

                                upgradeCategoryBean = new UpgradeCategoryBean();

                                // M rows hold their parent L id first, then the M id and the name.
                                upgradeCategoryBean.setlId(cursor.getString(0));
                                upgradeCategoryBean.setmId(cursor.getString(1));
                                upgradeCategoryBean.setName(cursor.getString(2));

                                result.add(upgradeCategoryBean);
                            } while (cursor.moveToNext());
                        }

                        break;
                    }
                case 2:
                    {
                        String where = "LID = ? and MID = ?";
                        // Both parent ids are bound, so S rows are selected only under the given L
                        // and M pair.
                        String[] whereArgs = {mBean.getlId(), mBean.getmId()};

                        cursor = mDB.query("M_NOTE_CATEGORY_S", null, where, whereArgs, null, null, null);

                        if (cursor.moveToFirst()) {
                            do {

                                upgradeCategoryBean = new UpgradeCategoryBean();

                                upgradeCategoryBean.setlId(cursor.getString(0));
                                upgradeCategoryBean.setmId(cursor.getString(1));
                                upgradeCategoryBean.setsId(cursor.getString(2));
                                upgradeCategoryBean.setName(cursor.getString(3));

                                result.add(upgradeCategoryBean);
                            } while (cursor.moveToNext());
                        }

                        break;
                    }
            }

        } finally {
            // Only one cursor is opened per call, so closing it here covers every level.
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return result;
    }

    /**
     * 手動記録のカテゴリを取得
     *
     * @param mContext アプリ全体のcontext
     * @param sId SID
     * @return 手動記録のカテゴリ
     */
    public static UpgradeCategoryBean getUpgradeCategory(Context mContext, String sId) {

        // An empty sId gives null. An unknown sId gives a bean with no fields set, not null.
        if (StringUtils.isEmpty(sId)) {
            return null;
        }

        Cursor cursor = null;
        UpgradeCategoryBean upgradeCategoryBean;

        upgradeCategoryBean = new UpgradeCategoryBean();

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        try {
            String where = "SID = ?";
            String[] whereArgs = {sId};

            cursor = mDB.query("M_NOTE_CATEGORY_S", null, where, whereArgs, null, null, null);
            // If no S row matches, lId and mId stay null and the name lookups below are skipped.
            if (cursor.moveToFirst()) {
                upgradeCategoryBean.setlId(cursor.getString(0));
                upgradeCategoryBean.setmId(cursor.getString(1));
                upgradeCategoryBean.setsId(cursor.getString(2));
                upgradeCategoryBean.setName(cursor.getString(3));
            }
            // Closed here because the variable is reused for the next query, and finally closes
            // only the last cursor.
            cursor.close();

            String[] columns = {"NAME"};

            where = "LID = ?";
            whereArgs = new String[]{upgradeCategoryBean.getlId()};

            // The null check keeps a null from being bound as a selection argument, which
            // SQLiteDatabase rejects.
            if (upgradeCategoryBean.getlId() != null) {
                cursor = mDB.query("M_NOTE_CATEGORY_L", columns, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    upgradeCategoryBean.setlName(cursor.getString(0));
                }
                cursor.close();
            }

            where = "MID = ?";
            // The M name is matched by MID alone. If several rows share that MID, the first row
            // returned supplies the name.
            whereArgs = new String[]{upgradeCategoryBean.getmId()};

            if (upgradeCategoryBean.getmId() != null) {
                // This cursor is left open for the finally block to close.
                cursor = mDB.query("M_NOTE_CATEGORY_M", columns, where, whereArgs, null, null, null);
                if (cursor.moveToFirst()) {
                    upgradeCategoryBean.setmName(cursor.getString(0));
                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return upgradeCategoryBean;
    }

    /**
     * パーツカテゴリ一覧の取得
     *
     * @param mContext アプリ全体のcontext
     * @param level カテゴリのレベル
     * @param mBean カテゴリBean
     * @return パーツカテゴリ一覧
     */
    public static ArrayList<PartsCategoryBean> getPartsCategoryList(Context mContext, int level, PartsCategoryBean mBean) {
        // Level 0 lists all L categories, and level 1 lists the S categories under mBean's L id.
        // Other levels give an empty list. At both levels, a row named "その他" is held back and
        // appended last, while the other rows keep the query's order.
        ArrayList<PartsCategoryBean> result = new ArrayList<>();
        Cursor cursor = null;
        PartsCategoryBean partsCategoryBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        try {
            // レベルごとに処理を分岐
            switch (level) {
                // カテゴリ
                case 0:
                    {
                        cursor = mDB.query("M_PARTS_CATEGORY_L", null, null, null, null, null, null);

                        if (cursor.moveToFirst()) {

                            // This placeholder has a null name, so when no "その他" row exists the
                            // check after the loop fails and nothing extra is added.
                            partsCategoryBean = new PartsCategoryBean();

                            // continue inside a do-while jumps to the moveToNext condition, so the
                            // loop keeps going after setting the "その他" row aside. For example,
                            // rows A, その他, B give A, B, その他. If several rows carry that name, only
                            // the last one is kept.
                            do {

                                PartsCategoryBean b = new PartsCategoryBean();

                                b.setCategorylId(cursor.getString(0));
                                b.setCategorylName(cursor.getString(1));

                                if (cursor.getString(1).equals("その他")) {
                                    partsCategoryBean = b;
                                    continue;
                                }

                                result.add(b);

                            } while (cursor.moveToNext());

                            // 「その他」は最後に追加
                            if ("その他".equals(partsCategoryBean.getCategorylName())) {
                                result.add(partsCategoryBean);
                            }
                        }

                        break;
                    }
                // カテゴリ(サブ)
                case 1:
                    {
                        String where = "LID = ?";
                        String[] whereArgs = {mBean.getCategorylId()};

                        // mBean is read only at level 1, where its L id selects the S rows.
                        cursor = mDB.query("M_PARTS_CATEGORY_S", null, where, whereArgs, null, null, null);

                        if (cursor.moveToFirst()) {

                            partsCategoryBean = new PartsCategoryBean();

                            do {

                                PartsCategoryBean b = new PartsCategoryBean();

                                b.setCategorylId(cursor.getString(0));
                                b.setCategorysId(cursor.getString(1));
                                b.setCategorysName(cursor.getString(2));

                                // In S rows the name is at position 2, after the L id and the S
                                // id.
                                if (cursor.getString(2).equals("その他")) {
                                    partsCategoryBean = b;
                                    continue;
                                }

                                result.add(b);

                            } while (cursor.moveToNext());

                            // 「その他」は最後に追加
                            if ("その他".equals(partsCategoryBean.getCategorysName())) {
                                result.add(partsCategoryBean);
                            }
                        }

                        break;
                    }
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
     * パーツカテゴリの取得
     *
     * @param mContext アプリ全体のcontext
     * @param sId SID
     * @return カテゴリ
     */
    public static PartsCategoryBean getPartsCategory(Context mContext, String sId) {

        // An empty sId gives null. Any exception during the lookups is printed by the catch below
        // and also gives null.
        if (StringUtils.isEmpty(sId)) {
            return null;
        }

        PartsCategoryBean partsCategoryBean;

        DBHelper helper = new DBHelper(mContext);
        SQLiteDatabase mDB = helper.getReadableDatabase();

        Cursor cursor = null;

        try {

            partsCategoryBean = new PartsCategoryBean();

            String[] columns;

            String where = "SID = ?";
            String[] whereArgs = {sId};

            cursor = mDB.query("M_PARTS_CATEGORY_S", null, where, whereArgs, null, null, null);
            if (cursor.moveToFirst()) {
                // In S rows, position 0 is the L id, 1 the S id and 2 the name. If no row matches,
                // all three stay null.
                partsCategoryBean.setCategorylId(cursor.getString(0));
                partsCategoryBean.setCategorysId(cursor.getString(1));
                partsCategoryBean.setCategorysName(cursor.getString(2));
            }
            // Closed because the variable is reused next, and finally closes only the L-name
            // cursor.
            cursor.close();

            columns = new String[]{"NAME"};

            where = "LID = ?";
            // No null check is made here, so when the S lookup found nothing a null L id is bound
            // as the argument, and any exception it raises is handled by the catch.
            whereArgs = new String[]{partsCategoryBean.getCategorylId()};

            cursor = mDB.query("M_PARTS_CATEGORY_L", columns, where, whereArgs, null, null, null);
            if (cursor.moveToFirst()) {
                partsCategoryBean.setCategorylName(cursor.getString(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Returning null here still runs finally, which closes the cursor, database and
            // helper.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDB.close();
            helper.close();
        }

        return partsCategoryBean;
    }

}
