/*
 * Holds the top-page data for one car model parsed from a JSON object. This covers brand and
 * naming strings, price and fuel strings, review figures, and three nested lists of content
 * counts, images and user fuel entries. The constructor reads keys in a fixed order, and a
 * JSONException stops it, so every field after the failing key keeps its initializer default. The
 * three list helpers append to lists created empty at field initialization, and an element with
 * missing keys still adds an entry with defaults. The nested classes are non-static inner classes,
 * so each instance keeps a reference to its enclosing bean and serializing one also serializes
 * that bean.
 */
package jp.co.garlalio.minkara.minkara.bean.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarTopBean implements Serializable {
	/**
	 * Fixes the serialized class id, so streams stay readable only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -3266625259375981560L;
	
	String ascii = "";
	String brandAscii = "";	
	int brandId = 0;
	String brandName = "";
	String contentsasciiurlString = "";
	ArrayList<ContentsCount> contentsCount = new ArrayList<ContentsCount>();
	String contentsUrl = ""; 
	String fuel1015 = "";
	String fuelType = "";
	String fueluser = "";
	Image image = new Image();
	ArrayList<Image> images = new ArrayList<Image>();
	ArrayList<UserFuel> fuellist = new ArrayList<UserFuel>();
	String kcvMaxPrice = "";
	String kcvMinPrice = ""; 
	String maxprice = "";
	String minprice = ""; 
	String name = "";
	int modelCodeId = 0;
	String modelCodeName = "";
	int reviewCount = 0;
	int fuelCount = 0;
	/**
	 * Stays 0 when "reviewpoint" is an empty string.
	 */
	double reviewPoint = 0;
	String kcvurl = "";
	
	
	
	public CarTopBean(JSONObject jObj){
		try {
			ascii = jObj.getString("ascii");
			brandAscii = jObj.getString("brandascii");
			brandId = jObj.getInt("brandid");
			brandName = jObj.getString("brandname");
			contentsasciiurlString = jObj.getString("contentsasciiurl");
			// Parsed early; a missing "contentscount" array skips every later key, including
			// contentsurl and the images.
			getContensCountFromJson(jObj.getJSONArray("contentscount"));
			contentsUrl = jObj.getString("contentsurl");
			fuel1015 = jObj.getString("fuel1015");
			fuelType = jObj.getString("fueltype");
			fueluser = jObj.getString("fueluser");
			getImagesFromJson(jObj.getJSONArray("images"));
			kcvMaxPrice = jObj.getString("kcvmaxprice");
			kcvMinPrice = jObj.getString("kcvminprice");
			maxprice = jObj.getString("maxprice");
			minprice = jObj.getString("minprice");
			name = jObj.getString("name");
			kcvurl = jObj.getString("kcvurl");
			
			// The count arrives as a string and is parsed only when non-empty, so "" keeps 0 and
			// "12" gives 12. A non-numeric string throws NumberFormatException, which is not a
			// JSONException, so it propagates out of the constructor.
			String tmpString = jObj.getString("reviewcount");
			if(tmpString != null && !tmpString.isEmpty()) {
				reviewCount = Integer.parseInt(tmpString);
			}
			
			tmpString = jObj.getString("fuelcount");
			if(tmpString != null && !tmpString.isEmpty()) {
				fuelCount = Integer.parseInt(tmpString);
			}
			
			// Parsed as a double the same way, so "4.2" gives 4.2 and "" keeps 0.
			tmpString = jObj.getString("reviewpoint");
			if(tmpString != null && !tmpString.isEmpty()) {
				reviewPoint = Double.parseDouble(tmpString);
			}
			
			// modelcodeid is read after the three numeric strings, so a failure there leaves
			// modelCodeName and fuellist at their defaults.
			modelCodeId = jObj.getInt("modelcodeid");
			modelCodeName = jObj.getString("modelcodename");
			
			// Read last, so any earlier failure leaves fuellist empty.
			getFuelFromJson(jObj.getJSONArray("fuellist"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A fresh entry is added for every element, even one missing "content" or "count", so the list
	 * length always matches the array length. An element that is not a JSON object throws
	 * ClassCastException, which this catch does not handle.
	 */
	private void getContensCountFromJson(JSONArray array) {
		for(int i = 0; i < array.length(); i++) {
			ContentsCount beanCount = new ContentsCount();
			try {
				JSONObject object = (JSONObject)array.get(i);
				beanCount.content = object.getInt("content");
				beanCount.count = object.getInt("count");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			contentsCount.add(beanCount);
		}
	}
	
	/**
	 * Same per-element pattern: an element lacking "original" or "thumb" is still added, with ""
	 * in place of the missing URLs.
	 */
	private void getImagesFromJson(JSONArray array) {
		for(int i = 0; i < array.length(); i++) {
			Image beanImage = new Image();
			try {
				JSONObject object = (JSONObject)array.get(i);
				beanImage.originalUrl = object.getString("original");
				beanImage.thumbUrl = object.getString("thumb");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			images.add(beanImage);
		}
	}
	
	/**
	 * Same per-element pattern for user fuel entries; missing "name" or "key" leaves "" for that
	 * part of the entry.
	 */
	private void getFuelFromJson(JSONArray array) {
		for(int i = 0; i < array.length(); i++) {
			UserFuel beanFuel = new UserFuel();
			try {
				JSONObject object = (JSONObject)array.get(i);
				beanFuel.name = object.getString("name");
				beanFuel.key = object.getString("key");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			fuellist.add(beanFuel);
		}
	}
	
	
	public String getAscii() {
		return ascii;
	}


	public void setAscii(String ascii) {
		this.ascii = ascii;
	}


	public String getBrandAscii() {
		return brandAscii;
	}


	public void setBrandAscii(String brandAscii) {
		this.brandAscii = brandAscii;
	}


	public int getBrandId() {
		return brandId;
	}


	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}


	public String getBrandName() {
		return brandName;
	}


	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}


	public String getContentsasciiurlString() {
		return contentsasciiurlString;
	}


	public void setContentsasciiurlString(String contentsasciiurlString) {
		this.contentsasciiurlString = contentsasciiurlString;
	}


	public ArrayList<ContentsCount> getContentsCount() {
		return contentsCount;
	}


	public void setContentsCount(ArrayList<ContentsCount> contentsCount) {
		this.contentsCount = contentsCount;
	}


	public String getContentsUrl() {
		return contentsUrl;
	}


	public void setContentsUrl(String contentsUrl) {
		this.contentsUrl = contentsUrl;
	}


	public String getFuel1015() {
		return fuel1015;
	}


	public void setFuel1015(String fuel1015) {
		this.fuel1015 = fuel1015;
	}


	public String getFuelType() {
		return fuelType;
	}


	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}


	public String getFueluser() {
		return fueluser;
	}


	public void setFueluser(String fueluser) {
		this.fueluser = fueluser;
	}


	public Image getImage() {
		return image;
	}


	public void setImage(Image image) {
		this.image = image;
	}


	public ArrayList<Image> getImages() {
		return images;
	}


	public void setImages(ArrayList<Image> images) {
		this.images = images;
	}


	public ArrayList<UserFuel> getFuellist() {
		return fuellist;
	}


	public void setFuellist(ArrayList<UserFuel> fuellist) {
		this.fuellist = fuellist;
	}


	public String getKcvMaxPrice() {
		return kcvMaxPrice;
	}


	public void setKcvMaxPrice(String kcvMaxPrice) {
		this.kcvMaxPrice = kcvMaxPrice;
	}


	public String getKcvMinPrice() {
		return kcvMinPrice;
	}


	public void setKcvMinPrice(String kcvMinPrice) {
		this.kcvMinPrice = kcvMinPrice;
	}


	public String getMaxprice() {
		return maxprice;
	}


	public void setMaxprice(String maxprice) {
		this.maxprice = maxprice;
	}


	public String getMinprice() {
		return minprice;
	}


	public void setMinprice(String minprice) {
		this.minprice = minprice;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public int getReviewCount() {
		return reviewCount;
	}


	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}


	public double getReviewPoint() {
		return reviewPoint;
	}
	
	
	public int getFuelCount() {
		return fuelCount;
	}


	public void setFuelCount(int fuelCount) {
		this.fuelCount = fuelCount;
	}


	public void setReviewPoint(double reviewPoint) {
		this.reviewPoint = reviewPoint;
	}


	public String getKcvurl() {
		return kcvurl;
	}


	public void setKcvurl(String kcvurl) {
		this.kcvurl = kcvurl;
	}


	public int getModelCodeId() {
		return modelCodeId;
	}


	public void setModelCodeId(int modelCodeId) {
		this.modelCodeId = modelCodeId;
	}


	public String getModelCodeName() {
		return modelCodeName;
	}


	public void setModelCodeName(String modelCodeName) {
		this.modelCodeName = modelCodeName;
	}


	/**
	 * Holds one content type and its count from the "contentscount" array; both default to 0.
	 */
	public class ContentsCount implements Serializable {
		private static final long serialVersionUID = 1L;
		public int content = 0;
		public int count = 0;
	}
	
	/**
	 * Holds an original and thumbnail URL pair, each defaulting to "".
	 */
	public class Image implements Serializable {
		private static final long serialVersionUID = 1L;
		public String originalUrl = "";
		public String thumbUrl = "";
	}
	
	/**
	 * Holds a user fuel entry's display name and key from "fuellist", each defaulting to "".
	 */
	public class UserFuel implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name = "";
		public String key = "";
	}

}
