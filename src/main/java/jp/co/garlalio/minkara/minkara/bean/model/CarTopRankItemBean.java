/*
 * One ranking row, read from a JSON object with lower-case keys such as "lastrank" and "pvcount".
 * The fields have getters only, so the row stays fixed once built.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 車種トップ・PVランキングの1件
 */
public class CarTopRankItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int rank;
    /** 前回の順位 */
    private int lastRank;
    private String pvCount;
    private int userId;
    private String userName;
    private String title;
    private String text;
    /** 画像URL */
    private String image;
    private String url;

    /**
     * Missing keys read as 0; a missing text or image stays null.
     */
    public CarTopRankItemBean(JSONObject json) {
        this.rank = json.optInt("rank");
        // A missing "lastrank" reads 0, the same value as a stored 0, so the two cases look alike
        // to callers.
        this.lastRank = json.optInt("lastrank");
        // pvCount stays text; a missing "pvcount" gives "0" instead of the "" that the other
        // optString calls return, so it can be shown as is.
        this.pvCount = json.optString("pvcount", "0");
        this.userId = json.optInt("userid");
        // userName, title and url fall back to "", so only text and image need a null check.
        this.userName = json.optString("username");
        this.title = json.optString("title");
        this.text = json.optString("text", null);
        this.image = json.optString("image", null);
        this.url = json.optString("url");
    }

    public int getRank() {
        return rank;
    }

    public int getLastRank() {
        return lastRank;
    }

    public String getPvCount() {
        return pvCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
