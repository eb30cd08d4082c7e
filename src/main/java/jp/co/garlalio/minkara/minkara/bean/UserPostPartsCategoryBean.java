/*
 * Holds one row of a per-user breakdown of parts posts: two category levels, each an id and a
 * name, plus the number of posts. It has the same shape as the maintenance row bean but different
 * field and accessor names, so code cannot read the two through the same calls.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 * ユーザー投稿のパーツカテゴリー（大・小）と件数
 */
public class UserPostPartsCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String categorylId;
    private String categorylName;
    private String categorysId;
    private String categorysName;
    /**
     * Integer, so an unset count is null, and unboxing it into an int throws NullPointerException.
     */
    private Integer count;

    public String getCategorylId() {
        return categorylId;
    }

    public void setCategorylId(String categorylId) {
        this.categorylId = categorylId;
    }

    public String getCategorylName() {
        return categorylName;
    }

    public void setCategorylName(String categorylName) {
        this.categorylName = categorylName;
    }

    public String getCategorysId() {
        return categorysId;
    }

    public void setCategorysId(String categorysId) {
        this.categorysId = categorysId;
    }

    public String getCategorysName() {
        return categorysName;
    }

    public void setCategorysName(String categorysName) {
        this.categorysName = categorysName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
