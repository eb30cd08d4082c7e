/*
 * One maker entry, filled either from a JSON object or field by field through setters.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * メーカー一覧の1件
 */
public class CarMakerBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;

    /**
     * Leaves id at 0 and name at null until the setters run.
     */
    public CarMakerBean() {
    }

    public CarMakerBean(JSONObject json) {
        // optInt gives 0 when "id" is missing or not numeric, and optString gives "" for a missing
        // "name", so incomplete JSON does not throw here.
        this.id = json.optInt("id");
        this.name = json.optString("name");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
