/*
 * Holds one blog entry of the top-page blog list. It is read once from a JSON object whose keys
 * are the lowercase field names, and it is exposed through getters only. The plus and new flags
 * stay raw strings, while the two counters are parsed as ints.
 */
package jp.co.garlalio.minkara.minkara.bean.top;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * トップ・ブログ一覧の1件
 */
public class TopBlogListItemBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String url;
    private String imageUrl;
    private String userName;
    private String title;
    private String entryDate;
    /** プラス会員か "1" */
    private String isPlus;
    /** 新着か "1" */
    private String isNew;
    private int likeCount;
    private int commentCount;

    /**
     * Missing keys read as empty strings or 0.
     */
    public TopBlogListItemBean(JSONObject json) {
        this.url = json.optString("url");
        this.imageUrl = json.optString("imageurl");
        this.userName = json.optString("username");
        this.title = json.optString("title");
        this.entryDate = json.optString("entrydate");
        this.isPlus = json.optString("isplus");
        this.isNew = json.optString("isnew");
        // optInt gives 0 both for a missing key and for a value it cannot turn into a number. A 0
        // like or comment count therefore does not tell an absent value from a real zero.
        this.likeCount = json.optInt("likecount");
        this.commentCount = json.optInt("commentcount");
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

    public String getIsPlus() {
        return isPlus;
    }

    public String getIsNew() {
        return isNew;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
