/*
 * One model entry parsed from a JSON object with lower-case keys such as "makerid" and "imageurl".
 * Only makerId and makerName have setters. id, name, imageUrl and count are set only by the JSON
 * constructor, so a bean made with the no-argument constructor keeps them at 0 or null.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 車種一覧の1件
 */
public class CarModelBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;
    private int makerId;
    private String makerName;
    private String imageUrl;
    /** 投稿数 */
    private int count;

    public CarModelBean() {
    }

    public CarModelBean(JSONObject json) {
        this.id = json.optInt("id");
        this.name = json.optString("name");
        this.makerId = json.optInt("makerid");
        this.makerName = json.optString("makername");
        this.imageUrl = json.optString("imageurl");
        // A missing or non-numeric "count" reads 0, as do "id" and "makerid".
        this.count = json.optInt("count");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMakerId() {
        return makerId;
    }

    public void setMakerId(int makerId) {
        this.makerId = makerId;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }
}
