/*
 * Serializable holder for a car part's large and small category, maker and item, each as an id and
 * a name, plus an image flag and image URL. toJsonForLapTimePost turns these into a flat JSON
 * object by hand, escaping each string through escapeJson.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;

/**
 *カーパーツカテゴリーBeanクラス
 */
public class PartsCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 小カテゴリーID */
    private String categorysId;
    /** 大カテゴリーID */
    private String categorylId;
    /** メーカーID */
    private String makerId;
    /** アイテムID */
    private String itemId;
    /** 小カテゴリー名 */
    private String categorysName;
    /** 大カテゴリー名 */
    private String categorylName;
    /** メーカー名 */
    private String makerName;
    /** アイテム名 */
    private String itemName;
    /** パーツ画像表示フラグ */
    private boolean isShowPartsImage;

    /** パーツ画像URL */
    public String partsImageUrl;

    public String getCategorysId() {
        return categorysId;
    }

    public void setCategorysId(String categorysId) {
        this.categorysId = categorysId;
    }

    public String getCategorylId() {
        return categorylId;
    }

    public void setCategorylId(String categorylId) {
        this.categorylId = categorylId;
    }

    public String getMakerId() {
        return makerId;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCategorysName() {
        return categorysName;
    }

    public void setCategorysName(String categoryspartsName) {
        this.categorysName = categoryspartsName;
    }

    public String getCategorylName() {
        return categorylName;
    }

    public void setCategorylName(String categoryLargeName) {
        this.categorylName = categoryLargeName;
    }

    public String getMakerName() {
        return makerName;
    }

    public void setMakerName(String makerName) {
        this.makerName = makerName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * False until setShowPartsImage is called, since the field starts at the boolean default.
     */
    public boolean isShowPartsImage() {
        return isShowPartsImage;
    }

    public void setShowPartsImage(boolean isShowPartsImage) {
        this.isShowPartsImage = isShowPartsImage;
    }
    /**
     * ラップ投稿用のJSON文字列に変換
     * @return JSON STRING
     */
    public String toJsonForLapTimePost() {
        // Every value is written as a quoted string: itemId goes out as "id", itemName as "name",
        // partsImageUrl as "imageUrl", the boolean as "true" or "false" in quotes, and a null
        // field becomes the text null inside quotes, because StringBuilder appends null that way.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Emits a constant "1" entry; it is not read from the serialVersionUID field.
        sb.append("\"serialVersionUID\":\"1\",");
        sb.append("\"categorysId\":\"").append(escapeJson(categorysId)).append("\",");
        sb.append("\"categorylId\":\"").append(escapeJson(categorylId)).append("\",");
        sb.append("\"makerId\":\"").append(escapeJson(makerId)).append("\",");
        sb.append("\"id\":\"").append(escapeJson(itemId)).append("\",");
        sb.append("\"categorysName\":\"").append(escapeJson(categorysName)).append("\",");
        sb.append("\"categorylName\":\"").append(escapeJson(categorylName)).append("\",");
        sb.append("\"makerName\":\"").append(escapeJson(makerName)).append("\",");
        sb.append("\"name\":\"").append(escapeJson(itemName)).append("\",");
        sb.append("\"isShowPartsImage\":\"").append(isShowPartsImage).append("\",");
        sb.append("\"imageUrl\":\"").append(escapeJson(partsImageUrl)).append("\"");
        sb.append("}");
        return sb.toString();
    }

    private static String escapeJson(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
