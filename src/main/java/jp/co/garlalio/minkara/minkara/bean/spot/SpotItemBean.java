/*
 * Holds one spot's data as strings and fills them from a JSONObject in setItemsFromJson. That
 * method looks up each field through setString, so an absent key gives an empty string instead of
 * an error. Every field starts as an empty string and can also be read or overwritten through
 * plain getters and setters. Values that look numeric, such as lat, lng and the counts, stay as
 * text, so callers convert them themselves.
 */
package jp.co.garlalio.minkara.minkara.bean.spot;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.garlalio.minkara.minkara.constants.CommonConst;

/**
 * スポット情報I/F
 */
public class SpotItemBean {
    /**
     * Fields start as empty strings, so an instance that was never filled, or one built from JSON
     * that lacks a key, reads as "" rather than null.
     */
    private String dist = "";
    private String title = "";          //スポット名
    private String text = "";          //テキスト情報
    private String userid = "";         //メンバーID
    private String spotid = "";         //スポットID
    private String username = "";       //ユーザ名
    private String lat = "";                //緯度
    private String lng = "";                //経度
    private String ImagePath = "";      //画像のパス
    private String clipcount = "";
    private String largecategory = "";      //カテゴリ名
    private String largecategoryid = "";      //カテゴリID
    private String likecount = "";
    private String subcategory = "";      //サブカテゴリ名
    private String subcategoryid = "";     //サブカテゴリID
    private String createdate = "";

    /**
     * JSONからメンバ変数にセットする
     *
     * @param item
     */
    public void setItemsFromJson(JSONObject item) {
        // Fields are assigned in order, so if one lookup throws, the fields before it keep their
        // new values and the rest keep their old ones. For example, a failure on "lat" leaves dist
        // through username updated but leaves lat through createdate untouched.
        try {
            this.dist = setString(item, "dist");
            this.title = setString(item, "title");
            this.text = setString(item, "text");
            this.userid = setString(item, "userid");
            // The spot ID is read from the JSON key "id", not "spotid", while the other fields
            // here use keys that match their own names.
            this.spotid = setString(item, "id");
            this.username = setString(item, "username");
            this.lat = setString(item, "lat");
            this.lng = setString(item, "lng");
            this.ImagePath = setString(item, "ImagePath");
            this.clipcount = setString(item, "clipcount");
            this.largecategory = setString(item, "largecategory");
            this.largecategoryid = setString(item, "largecategoryid");
            this.likecount = setString(item, "likecount");
            this.subcategory = setString(item, "subcategory");
            this.subcategoryid = setString(item, "subcategoryid");
            this.createdate = setString(item, "createdate");
        } catch (JSONException e) {
            // The exception is only printed and not rethrown, so the caller gets no signal that
            // the object may be only partly filled.
            e.printStackTrace();
        }
    }

    /**
     * json_objectの値セット
     * キーが無い場合は空をセットする
     *
     * @param item  json_object
     * @param key   キー
     * @return json_objectか空
     * @throws JSONException
     */
    private String setString(JSONObject item, String key) throws JSONException {
        String temp;
        // Checking has first keeps a missing key from throwing; only the getString call on a key
        // that is present can still raise the JSONException the caller catches.
        if (item.has(key)) {
            temp = item.getString(key);
        } else {
            temp = CommonConst.EMPTY;
        }
        return temp;
    }


    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSpotid() {
        return spotid;
    }

    public void setSpotid(String spotid) {
        this.spotid = spotid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Latitude is the raw text from the JSON, or an empty string when the key was absent, so any
     * parsing to a number must allow for "".
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        // No this prefix is needed because the parameter imagePath differs in case from the field
        // ImagePath.
        ImagePath = imagePath;
    }

    public String getClipcount() {
        return clipcount;
    }

    public void setClipcount(String clipcount) {
        this.clipcount = clipcount;
    }

    public String getLargecategory() {
        return largecategory;
    }

    public void setLargecategory(String largecategory) {
        this.largecategory = largecategory;
    }

    public String getLargecategoryid() {
        return largecategoryid;
    }

    public void setLargecategoryid(String largecategoryid) {
        this.largecategoryid = largecategoryid;
    }

    public String getLikecount() {
        return likecount;
    }

    public void setLikecount(String likecount) {
        this.likecount = likecount;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getSubcategoryid() {
        return subcategoryid;
    }

    public void setSubcategoryid(String subcategoryid) {
        this.subcategoryid = subcategoryid;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }


}
