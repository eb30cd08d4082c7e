/*
 * Orders ClipItemBean objects by entry time, earliest first; ClipCategoryItemBean reverses the
 * result for newest first.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.util.Comparator;

/*
 * リンクアイテムの日付による昇順クラス
 */

class ClipItemBeanComparator implements Comparator<ClipItemBean> {
    @Override
    public int compare(ClipItemBean o1, ClipItemBean o2) {
        return o1.userlinkentrydate.compareTo(o2.userlinkentrydate);
    }
}
