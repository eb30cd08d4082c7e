/*
 * One group attribute option with id and name. It has no setters, so its values only come from a
 * JSON object through setAllElements, and both are null before that call.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * グループ属性（検索条件の選択肢）
 */
public class GroupCarCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * APIレスポンスの1件から値をセットする。Missing keys read as empty strings.
     */
    public void setAllElements(JSONObject json) {
        this.id = json.optString("id");
        this.name = json.optString("name");
    }
}
