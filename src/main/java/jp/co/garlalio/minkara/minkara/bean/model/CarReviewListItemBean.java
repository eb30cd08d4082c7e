/*
 * One car review list entry, read once from a JSON object whose keys are lower-case, such as
 * "salesgrade" and "ridetype". The fields have getters only, so the entry cannot change after it
 * is built.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 車種レビュー一覧の1件
 */
public class CarReviewListItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** レビューID */
    private int id;
    private String imageUrl;
    private String title;
    /** 発売時期・グレード */
    private String salesGrade;
    private String text;
    /** 乗車形態アイコン（assets）のファイル名 */
    private String rideType;
    /** 評価点 */
    private double point;
    /** 投稿日 */
    private String entry;
    private String userName;
    /** 新着か "1" */
    private String isNew;

    /**
     * Missing keys read as empty strings or 0.
     */
    public CarReviewListItemBean(JSONObject json) {
        // id is an int, so a missing "id" reads as 0, the same as a real 0.
        this.id = json.optInt("id");
        this.imageUrl = json.optString("imageurl");
        this.title = json.optString("title");
        this.salesGrade = json.optString("salesgrade");
        this.text = json.optString("text");
        this.rideType = json.optString("ridetype");
        // The explicit 0 fallback matters, because optDouble without a fallback gives NaN for a
        // missing or non-numeric "point", and NaN would carry into any display or comparison.
        this.point = json.optDouble("point", 0);
        this.entry = json.optString("entry");
        this.userName = json.optString("username");
        this.isNew = json.optString("isnew");
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSalesGrade() {
        return salesGrade;
    }

    public String getText() {
        return text;
    }

    public String getRideType() {
        return rideType;
    }

    public double getPoint() {
        return point;
    }

    public String getEntry() {
        return entry;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Gives "" when "isnew" was missing, so a test such as "1".equals(getIsNew()) is false both
     * for "" and for any value other than "1".
     */
    public String getIsNew() {
        return isNew;
    }
}
