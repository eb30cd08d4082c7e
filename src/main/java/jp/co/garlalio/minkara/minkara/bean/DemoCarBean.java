/*
 * One demo car entry that cannot change after construction: the constructor copies three values
 * out of a JSON object, and only getters follow.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * 車種トップ・デモカーの1件
 */
public class DemoCarBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String imageUrl;
    private String userName;
    private String url;

    /**
     * Missing keys read as empty strings.
     */
    public DemoCarBean(JSONObject json) {
        // The JSON keys are all lower case (imageurl, username), unlike the field names.
        this.imageUrl = json.optString("imageurl");
        this.userName = json.optString("username");
        this.url = json.optString("url");
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUrl() {
        return url;
    }
}
