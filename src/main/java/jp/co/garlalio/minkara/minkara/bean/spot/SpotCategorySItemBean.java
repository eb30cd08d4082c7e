/*
 * Holds one small spot category, with its id and name read once from a JSON object in the
 * constructor and exposed read-only afterwards.
 */
package jp.co.garlalio.minkara.minkara.bean.spot;

import org.json.JSONObject;

/**
 * スポットの小カテゴリー
 */
public class SpotCategorySItemBean {
    private String categoryid;
    private String name;

    /**
     * Missing keys read as empty strings.
     */
    public SpotCategorySItemBean(JSONObject json) {
        this.categoryid = json.optString("categoryid");
        this.name = json.optString("name");
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getName() {
        return name;
    }
}
