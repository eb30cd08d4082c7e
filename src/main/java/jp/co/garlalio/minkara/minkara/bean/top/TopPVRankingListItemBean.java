/*
 * Holds one entry of the top-page page-view ranking, copied from a JSON object in the constructor
 * and read through getters only. It has no rank or count field, so an entry's place in the ranking
 * is not recorded in the bean itself.
 */
package jp.co.garlalio.minkara.minkara.bean.top;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * トップ・PVランキングの1件
 */
public class TopPVRankingListItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    private String imageUrl;
    private String userName;
    private String title;
    private String entryDate;
    /** 新着か "1" */
    private String isNew;

    /**
     * Missing keys read as empty strings.
     */
    public TopPVRankingListItemBean(JSONObject json) {
        this.url = json.optString("url");
        this.imageUrl = json.optString("imageurl");
        this.userName = json.optString("username");
        this.title = json.optString("title");
        this.entryDate = json.optString("entrydate");
        // The new flag stays the raw string, and a missing key reads as an empty string.
        this.isNew = json.optString("isnew");
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getIsNew() {
        return isNew;
    }
}
