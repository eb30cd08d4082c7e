/*
 * Holds one saved clip link: its id, title, URL, category, comment, content identifiers, link
 * owner, image URL and entry time. The JSON constructor fills these from one clip object,
 * requiring id, title, url and categoryid and reading the other keys only when present;
 * ClipCategoryItemBean then overwrites the category name, and ClipItemBeanComparator reads the
 * entry time directly for sorting. Entry times are parsed and formatted with the same yyyy/MM/dd
 * HH:mm:ss pattern in the default time zone.
 */
package jp.co.garlalio.minkara.minkara.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * リンクアイテムクラス
 */

public class ClipItemBean implements Serializable {

    int linkid = 0;						// リンクID
    String title = "";					// タイトル
    String url = "";					// URL
    int categoryid = 999999999;			// カテゴリーID
    String categoryname = "-";			// カテゴリーネーム
    String comment = "";				// コメント文
    int contenttype = 0;				// コンテンツの種別
    int contentid = 0;					// コンテンツのID
    int contentsubid = 0;				// コンテンツのサブID
    int linkuserid = 0;					// コンテンツを書いたユーザーのID
    String imageurl = "";				// 画像のURL

    /**
     * Starts at the epoch, so a clip without a parseable createdate still has a date and sorts as
     * the oldest.
     */
    Date userlinkentrydate = new Date(0);

    public ClipItemBean() {

    }

    public ClipItemBean(JSONObject json) {
        setItemsFromJson(json);
    }

    void setItemsFromJson(JSONObject json) {

        getEntryDate();

        try {
            // These four keys are read first and unguarded: if one is missing, the catch below
            // ends parsing and every later field keeps its default.
            this.linkid = json.getInt("id");
            this.title = json.getString("title");
            this.url = json.getString("url");
            this.categoryid = json.getInt("categoryid");
            if (json.has("name")) {
                this.categoryname = json.getString("name");
            }
            if (json.has("comment")) {
                this.comment = json.getString("comment");
            }
            if (json.has("contenttype")) {
                this.contenttype = json.getInt("contenttype");
            }
            if (json.has("userlinkcontentid")) {
                this.contentid = json.getInt("userlinkcontentid");
            }
            if (json.has("userlinkcontentsubid")) {
                this.contentsubid = json.getInt("userlinkcontentsubid");
            }
            if (json.has("linkuserid")) {
                this.linkuserid = json.getInt("linkuserid");
            }
            if (json.has("imageurl")) {
                this.imageurl = json.getString("imageurl");
            }
            // A createdate that fails to parse is printed and leaves the previous entry time in
            // place.
            if (json.has("createdate")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String dateStr = json.getString("createdate");
                try {
                    this.userlinkentrydate = sdf.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // ゲッターセッター群

    public int getLinkId() {
        return this.linkid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public int getCategroyId() {
        return this.categoryid;
    }

    public String getCategoryName() {
        return this.categoryname;
    }

    public String getComment() {
        return this.comment;
    }

    public int getContentType() {
        return this.contenttype;
    }

    public int getContentId() {
        return this.contentid;
    }

    public int getContentSubId() {
        return this.contentsubid;
    }

    public int getLinkUserId() {
        return this.linkuserid;
    }

    public String getImageUrl() {
        return this.imageurl;
    }

    /**
     * Seconds precision only: a time of 12:00:00.750 formats as 12:00:00, so
     * setEntryDate(getEntryDate()) drops the milliseconds.
     */
    public String getEntryDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String date = sdf.format(this.userlinkentrydate);
        return date;
    }

    public void setLinkId(int linkid) {
        this.linkid = linkid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCategroyId(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryName(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentType(int contenttype) {
        this.contenttype = contenttype;
    }

    public void setContentId(int contentid) {
        this.contentid = contentid;
    }

    public void setContentSubId(int contentsubid) {
        this.contentsubid = contentsubid;
    }

    public void setLinkUserId(int linkuserid) {
        this.linkuserid = linkuserid;
    }

    public void setImageUrl(String imageurl) {
        this.imageurl = imageurl;
    }

    /**
     * A string not matching the pattern is printed and leaves the entry time unchanged;
     * SimpleDateFormat.parse may stop after a valid prefix and ignore trailing text.
     */
    public void setEntryDate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            this.userlinkentrydate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Takes milliseconds since the epoch; passing null fails with NullPointerException when the
     * Long is unboxed.
     */
    public void setEntryDate(Long time) {
        this.userlinkentrydate = new Date(time);
    }
}
