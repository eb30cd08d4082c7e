/*
 * One gallery photo. Its id, tag, thumbnail and URL can only be filled by setAllElements from an
 * API JSON object, while nowLoading is toggled on its own.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * ブログ投稿画面のフォトギャラリーの1枚
 */
public class BlogPostPhotoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /** 本文に挿入する画像タグ */
    private String tag;
    /** サムネイルURL */
    private String thumb;
    /** 画像URL */
    private String url;
    /** アップロード中か */
    private boolean nowLoading;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNowLoading() {
        return nowLoading;
    }

    /**
     * This is the only field with a setter, so it can change while the loaded JSON values stay
     * fixed; false until set.
     */
    public void setNowLoading(boolean nowLoading) {
        this.nowLoading = nowLoading;
    }

    /**
     * APIレスポンスの1件から値をセットする。Missing keys read as empty strings.
     */
    public void setAllElements(JSONObject json) {
        this.id = json.optString("id");
        this.tag = json.optString("tag");
        this.thumb = json.optString("thumb");
        this.url = json.optString("url");
    }
}
