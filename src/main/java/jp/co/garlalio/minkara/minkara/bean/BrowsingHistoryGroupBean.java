/*
 * Describes one group of browsing history rows, such as one day, by a display name and a start and
 * end timestamp, and builds the SQLite query that loads that group's rows; callers then store the
 * loaded rows through setItems.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.util.ArrayList;

/**
 * 閲覧履歴のグループBeanクラス
 */
public class BrowsingHistoryGroupBean {
    /** グループのタイトル（今日、昨日 ..etc） */
    private String groupName;
    /** 検索の始まり */
    private String startDate;
    /** 検索の終わり */
    private String endDate;

    /** 各グループのアイテム */
    private ArrayList<BrowsingHistoryBean> items;
    public static String TODAY = "今日";
    public static String YESTERDAY = "昨日";
    public static String TWO_DAYS_AGO = "2日前";
    public static String THREE_DAYS_AGO = "3日前";
    public static String SELECTION_N_DAYS_AGO = "";
    public static String SELECTION_TODAY = "SAVE_DATE >";
    public static String BEFORE_N_DAYS_AGO = "";

    public BrowsingHistoryGroupBean(String groupName, String start, String end) {
        this.groupName = groupName;
        this.startDate = start;
        this.endDate = end;
    }

    /**
     * 検索自動生成SQL文
     * @return SQL文
     */
    public String getQuery() {
        // Both bounds are inclusive and both sides pass through datetime(...,'localtime'), so a
        // row saved exactly at endDate is included, and rows return newest first. A bound SQLite's
        // datetime cannot read yields NULL, so the comparison matches no rows.
        String query = "SELECT * FROM T_BROWSING_HISTORY WHERE "
                + "datetime('" + startDate + "','localtime')"+ " <= "+ "datetime(SAVE_DATE, 'localtime')"
                + " AND "
                +  "datetime('" + endDate + "','localtime')" + " >= "+ "datetime(SAVE_DATE, 'localtime')"
                + " ORDER BY SAVE_DATE DESC";
        return query;
    }

    public ArrayList<BrowsingHistoryBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<BrowsingHistoryBean> items) {
        this.items = items;
    }

    public String getGroupName() {
        return groupName;
    }
}
