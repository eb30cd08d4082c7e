/*
 * Holds one album record as Strings parsed from a JSONObject. setItemsFromJson reads each key
 * through setString, which stores an empty string for a key that is absent. Every field therefore
 * starts non-null and stays non-null unless a setter is passed null. Counts, flags and dates are
 * kept as text, so any parsing is left to callers.
 */
package jp.co.garlalio.minkara.minkara.bean.album;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumItemBean  {

	/**
	 * Every field defaults to "", the same value setString stores for an absent key, so a bean
	 * never loaded from JSON reads the same as one loaded from an empty object.
	 */
	private String id = "";
	private String title = "";
	private String body = "";
	private String userid = "";
	private String photocount = "";
	private String comentcount = "";
	private String isdelete = "";
	private String entrydate = "";
	private String updatedate = "";
	private String carmakerid = "";
	private String carmakername = "";
	private String carmodelid = "";
	private String carmodelname = "";
	private String showcamerainfo = "";
	private String showphotomap = "";
	private String isdraft = "";

	/**
	 * json must be non-null: json.has would throw NullPointerException, which the catch does not
	 * cover. If one getString call throws JSONException, the fields set before it keep their new
	 * values and the later ones keep their previous values.
	 */
	public void setItemsFromJson(JSONObject json) {

		try {
			setId(setString(json, "id"));
			setTitle(setString(json, "title"));
			setBody(setString(json, "body"));
			setUserid(setString(json, "userid"));
			setPhotocount(setString(json, "photocount"));
			// The JSON key is commentcount, while the field and its accessors are spelled
			// comentcount.
			setComentcount(setString(json, "commentcount"));
			setIsdelete(setString(json, "isdelete"));
			setEntrydate(setString(json, "entrydate"));
			setUpdatedate(setString(json, "updatedate"));
			setCarmakerid(setString(json, "carmakerid"));
			setCarmakername(setString(json, "carmakername"));
			setCarmodelid(setString(json, "carmodelid"));
			setCarmodelname(setString(json, "carmodelname"));
			setShowcamerainfo(setString(json, "showcamerainfo"));
			setShowphotomap(setString(json, "showphotomap"));
			setIsdraft(setString(json, "isdraft"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads rather than sets. The has() check turns an absent key into "" instead of the
	 * JSONException that getString throws for a missing key; a present key goes to getString
	 * unchanged.
	 */
	private String setString(JSONObject json, String name) throws JSONException {
		return json.has(name) ? json.getString(name) : "";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPhotocount() {
		return photocount;
	}

	public void setPhotocount(String photocount) {
		this.photocount = photocount;
	}

	public String getComentcount() {
		return comentcount;
	}

	public void setComentcount(String comentcount) {
		this.comentcount = comentcount;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getEntrydate() {
		return entrydate;
	}

	public void setEntrydate(String entrydate) {
		this.entrydate = entrydate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	public String getCarmakername() {
		return carmakername;
	}

	public void setCarmakername(String carmakername) {
		this.carmakername = carmakername;
	}

	public String getCarmodelid() {
		return carmodelid;
	}

	public void setCarmodelid(String carmodelid) {
		this.carmodelid = carmodelid;
	}

	public String getCarmakerid() {
		return carmakerid;
	}

	public void setCarmakerid(String carmakerid) {
		this.carmakerid = carmakerid;
	}

	public String getCarmodelname() {
		return carmodelname;
	}

	public void setCarmodelname(String carmodelname) {
		this.carmodelname = carmodelname;
	}

	public String getShowcamerainfo() {
		return showcamerainfo;
	}

	public void setShowcamerainfo(String showcamerainfo) {
		this.showcamerainfo = showcamerainfo;
	}

	public String getShowphotomap() {
		return showphotomap;
	}

	public void setShowphotomap(String showphotomap) {
		this.showphotomap = showphotomap;
	}

	public String getIsdraft() {
		return isdraft;
	}

	public void setIsdraft(String isdraft) {
		this.isdraft = isdraft;
	}
}
