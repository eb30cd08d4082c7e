/*
 * Builds one country's group of makers from a JSON object: the country name, the flag file name,
 * and a list of CarMakerBean parsed in order from the "items" array. The list is created once and
 * filled only by the constructor.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 国ごとのメーカー一覧（国旗画像のファイル名とメーカー）
 */
public class CarMakerCountryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 国名 */
    private String name;
    /** 国旗画像（assets）のファイル名 */
    private String filename;

    private final ArrayList<CarMakerBean> items = new ArrayList<>();

    /**
     * A missing "items" array leaves the maker list empty.
     */
    public CarMakerCountryBean(JSONObject json) {
        this.name = json.optString("name");
        this.filename = json.optString("filename");
        JSONArray array = json.optJSONArray("items");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for an entry that is not an object, so such entries
                // are skipped and the remaining ones are still parsed.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    items.add(new CarMakerBean(item));
                }
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getFilename() {
        return filename;
    }

    public ArrayList<CarMakerBean> getCarMakerItems() {
        // Returns the live list, not a copy, so a caller that adds or removes entries changes this
        // bean.
        return items;
    }
}
