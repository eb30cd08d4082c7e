/*
 * Holds one group entry of the top-page group list, copied from a JSON object in the constructor
 * and read back through getters only. The official flag is a real boolean. The member count and
 * the point stay strings exactly as received, so no numeric parsing happens for them.
 */
package jp.co.garlalio.minkara.minkara.bean.top;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * トップ・グループ一覧の1件
 */
public class TopGroupListItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    private String imageUrl;
    private String category;
    /** 公式グループか */
    private boolean isOfficial;
    private String title;
    private String body;
    private String membersCount;
    private String point;
    private String updateDate;

    /**
     * Missing keys read as empty strings or 0.
     */
    public TopGroupListItemBean(JSONObject json) {
        this.url = json.optString("url");
        this.imageUrl = json.optString("imageurl");
        this.category = json.optString("category");
        // optBoolean yields false when the key is missing or holds something else. org.json also
        // accepts the strings "true" and "false" for this key.
        this.isOfficial = json.optBoolean("isofficial");
        this.title = json.optString("title");
        this.body = json.optString("body");
        // The member count is kept as text, so a non-numeric value is stored as it is rather than
        // becoming 0.
        this.membersCount = json.optString("memberscount");
        this.point = json.optString("point");
        this.updateDate = json.optString("updatedate");
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getMembersCount() {
        return membersCount;
    }

    public String getPoint() {
        return point;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
