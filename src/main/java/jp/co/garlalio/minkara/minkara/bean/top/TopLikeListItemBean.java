/*
 * Holds one entry of the top-page like ranking, read from a JSON object in the constructor and
 * exposed through getters only. The rank and the content type are parsed as ints, while the term
 * like count and the total like count stay strings.
 */
package jp.co.garlalio.minkara.minkara.bean.top;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * トップ・イイね！ランキングの1件
 */
public class TopLikeListItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int rank;
    /** コンテンツ種別 */
    private int contenttype;
    private String url;
    private String imageUrl;
    private String userImageUrl;
    private String userName;
    private String title;
    /** 期間中のイイね！数 */
    private String termLikeCount;
    /** 総イイね！数 */
    private String count;

    /**
     * Missing keys read as empty strings or 0.
     */
    public TopLikeListItemBean(JSONObject json) {
        // optInt gives 0 for a missing or non-numeric rank or content type, so 0 can also mean the
        // value was absent.
        this.rank = json.optInt("rank");
        this.contenttype = json.optInt("contenttype");
        this.url = json.optString("url");
        this.imageUrl = json.optString("imageurl");
        this.userImageUrl = json.optString("userimageurl");
        this.userName = json.optString("username");
        this.title = json.optString("title");
        // The term count and the total count come from separate keys, and neither is derived from
        // the other.
        this.termLikeCount = json.optString("termlikecount");
        this.count = json.optString("count");
    }

    public int getRank() {
        return rank;
    }

    public int getContenttype() {
        return contenttype;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getTermLikeCount() {
        return termLikeCount;
    }

    public String getCount() {
        return count;
    }
}
