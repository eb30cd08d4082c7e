/*
 * One draft entry for the draft list, with its id, a content type code, user, title, body text and
 * save time, filled through setters with no checks.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * 端末に保存された下書き一覧の1件（T_DRAFT_LIST）
 */
public class DraftListBean implements Serializable, Comparable<Object> {
    private static final long serialVersionUID = 1L;
    /** 下書きID */
    private int draftId;
    /** コンテンツ種別 1:ブログ 2:パーツ 3:愛車 4:整備 5:フォト 6:メッセージ 7:燃費 */
    private int contentsId;
    private String userId;
    private String title;
    /** 本文 */
    private String context;
    /** 保存日時 yyyy/MM/dd HH:mm:ss */
    private String saveDate;

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    /**
     * Returns the content type code from the list on the field; 0 if it was never set, which
     * matches none of the listed codes 1 to 7.
     */
    public int getContentsId() {
        return contentsId;
    }

    public void setContentsId(int contentsId) {
        this.contentsId = contentsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Returned as stored. Because every part of the yyyy/MM/dd HH:mm:ss format has a fixed width,
     * comparing these strings as text puts them in time order.
     */
    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    /** The draft list orders its rows by their dates (DraftListFragment.StringComparator); each row compares equal here. */
    @Override
    public int compareTo(Object other) {
        // Returns 0 for every argument, so a stable natural-order sort leaves the drafts in the
        // order they came.
        return 0;
    }
}
