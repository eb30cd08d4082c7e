/*
 * One blog category with id, name and article count, filled either by setters or in one step from
 * an API JSON object through setAllElements.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * ブログカテゴリー
 */
public class BlogCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /** 記事数 */
    private Integer count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * APIレスポンスの1件から値をセットする。Missing keys read as empty strings or 0.
     */
    public void setAllElements(JSONObject json) {
        this.id = json.optString("id");
        this.name = json.optString("name");
        // optInt also gives 0 when the value is not a number, so count is never null after this
        // call even though the field is an Integer.
        this.count = json.optInt("count");
    }
}
