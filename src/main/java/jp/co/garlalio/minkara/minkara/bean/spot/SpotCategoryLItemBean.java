/*
 * Holds one large spot category parsed from JSON, together with the small categories under it.
 * setItemFromJson fills the id and name and rebuilds the list with one SpotCategorySItemBean per
 * object in the "items" array.
 */
package jp.co.garlalio.minkara.minkara.bean.spot;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * スポットの大カテゴリーとその小カテゴリー
 */
public class SpotCategoryLItemBean {
    private String categoryid;
    private String name;

    private final ArrayList<SpotCategorySItemBean> items = new ArrayList<>();

    public String getCategoryid() {
        return categoryid;
    }

    public String getName() {
        return name;
    }

    /**
     * JSONからメンバ変数にセットする。小カテゴリーは "items" 配列から読む
     */
    public void setItemFromJson(JSONObject json) {
        this.categoryid = json.optString("categoryid");
        this.name = json.optString("name");
        // Clearing first lets the same bean be refilled without keeping small categories from an
        // earlier call.
        items.clear();
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                if (item != null) {
                    items.add(new SpotCategorySItemBean(item));
                }
            }
        }
    }

    /**
     * Returns the live list itself, so changes made by a caller show up in this bean.
     */
    public ArrayList<SpotCategorySItemBean> getItems() {
        return items;
    }
}
