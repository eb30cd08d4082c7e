/*
 * Tracks one search condition picked through up to three nested selection screens: the screen now
 * shown in pageNum and, for each level, a chosen id and name. The caller moves pageNum forward and
 * fills the level fields through setters. Nothing here checks pageNum against maxPageNum, or keeps
 * a lower level consistent when an upper one changes. fixConditionMode is only stored: reset does
 * not read it, so honouring it is left to the caller before calling reset.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 検索条件の1項目（最大3階層の選択値）
 * 選択されていない階層の id は -1、名前は null。
 */
public class SearchConditionItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 項目名（選択画面のタイトル） */
    private String searchItemName;
    /** 選択の階層数 */
    private int maxPageNum;
    /** 「全て／指定なし」行を表示するか */
    private boolean useCellAll = true;
    /** 選択中の階層 */
    private int pageNum = 1;
    /** 条件を固定し、リセットさせないか */
    private boolean fixConditionMode = false;
    private int firstId = -1;
    private String firstName = null;
    private int secondId = -1;
    private String secondName = null;
    private int thirdId = -1;
    private String thirdName = null;

    /**
     * Leaves useCellAll at its default of true; the three-argument constructor runs this one first
     * and then overrides that flag.
     */
    public SearchConditionItemBean(String searchItemName, int maxPageNum) {
        this.searchItemName = searchItemName;
        this.maxPageNum = maxPageNum;
    }

    public SearchConditionItemBean(String searchItemName, int maxPageNum, boolean useCellAll) {
        this(searchItemName, maxPageNum);
        this.useCellAll = useCellAll;
    }

    public String getSearchItemName() {
        return searchItemName;
    }

    public void setSearchItemName(String searchItemName) {
        this.searchItemName = searchItemName;
    }

    public int getMaxPageNum() {
        return maxPageNum;
    }

    public boolean getUseCellAll() {
        return useCellAll;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Accepts any value; there is no clamping to the range 1 to maxPageNum.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isFixConditionMode() {
        return fixConditionMode;
    }

    public void setFixConditionMode(boolean fixConditionMode) {
        this.fixConditionMode = fixConditionMode;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    /**
     * 選択値をすべて未選択に戻し、最初の階層から選び直せるようにする
     */
    public void reset() {
        firstId = -1;
        firstName = null;
        secondId = -1;
        secondName = null;
        thirdId = -1;
        thirdName = null;
        // Goes back to the first screen; searchItemName, maxPageNum, useCellAll and
        // fixConditionMode keep their values.
        pageNum = 1;
    }
}
