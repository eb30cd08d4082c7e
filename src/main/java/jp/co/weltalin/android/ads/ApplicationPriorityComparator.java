/*
 * Sorts ApplicationInfo objects so that packages ranked higher in a fixed table come first.
 * compare casts both arguments and delegates to compareByPriority, which looks each package up
 * through getPriority.
 */
package jp.co.weltalin.android.ads;

import android.content.pm.ApplicationInfo;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/** アプリの優先順位を判定するクラス */
public class ApplicationPriorityComparator implements Comparator {

    /**
     * A larger number means a higher priority. This is a public, mutable static map, so any change
     * to it affects every comparator.
     */
    public static final Map<String, Integer> PACKAGE_PRIORITY = new HashMap<String, Integer>() {{
            put("jp.co.weltalin.android.yauction",    1900);
            put("jp.co.weltalin.android.apps.transit",1800);
            put("jp.co.weltalin.android.ybookstore",  1700);
            put("jp.co.weltalin.android.yandroid2",   1600);
            put("jp.co.weltalin.android.ybox",        1500);
            put("jp.co.weltalin.android.yclips",      1400);
            put("jp.co.weltalin.android.yjtop",       1300);
            put("jp.co.weltalin.android.yjwidget",    1200);

            // for 動作確認
            put("jp.co.weltalin.android.adtest",       100);
        }};

    /*
     * (非 Javadoc)
     *
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object object1, Object object2) {
        return compareByPriority((ApplicationInfo)object1, (ApplicationInfo)object2);
    }

    public int compareByPriority(ApplicationInfo application1, ApplicationInfo application2) {
        // The sign is inverted to give descending order. For example, 1900 against 1800 gives a
        // difference of 100, so the result is -1 and the first app sorts ahead.
        int priorityDiff = getPriority(application1) - getPriority(application2);
        if (priorityDiff > 0) {
            return -1;
        } else if (priorityDiff < 0) {
            return  1;
        } else {
            return  0;
        }
    }

    private int getPriority(ApplicationInfo application) {
        if (application != null) {
            Integer priority = PACKAGE_PRIORITY.get(application.packageName);
            if (priority != null) {
                return priority.intValue();
            }
        }
        // Null apps and unlisted packages get -1, which is below every table entry, so they sort
        // last and tie with each other.
        return -1;
    }
}
