/*
 * One saved blog draft whose id, title and entry date are strings, set and read through plain
 * accessors.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * サーバーに保存されたブログ下書きの1件
 */
public class BlogDraftBean implements Serializable, Comparable<Object> {
    private static final long serialVersionUID = 1L;
    /** コンテンツID */
    private String id;
    private String title;
    private String entryDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /** The draft list orders its rows by their dates (DraftListFragment.StringComparator); each row compares equal here. */
    @Override
    public int compareTo(Object other) {
        // Returning 0 for any argument means a stable sort by natural order, such as
        // Collections.sort, leaves the drafts in their input order.
        return 0;
    }
}
