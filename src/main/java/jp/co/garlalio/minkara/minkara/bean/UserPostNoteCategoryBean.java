/*
 * Holds one row of a per-user breakdown of maintenance posts: a two-level category, each level an
 * id and a name, and how many posts fall into it.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * ユーザー投稿の整備カテゴリー（大・中）と件数
 */
public class UserPostNoteCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String lId;
    private String lName;
    private String mId;
    private String mName;
    /**
     * Integer rather than int, so it is null until set; unboxing a null count into an int throws
     * NullPointerException.
     */
    private Integer count;

    public String getlId() {
        return lId;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
