/*
 * Holds one car's sales period and grade, filled from org.json objects by three parsers that print
 * and swallow any error. setGradeSalesWithJSON fills both halves and builds a display name through
 * getSalesName, so it must read the year and month before the name. The numeric fields default to
 * 0, and getSalesName treats 0 as unknown.
 */
package jp.co.garlalio.minkara.minkara.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesAndGradeBean {
	int 	salesId;
	int 	salesYear;
	int 	salesMonth;
	boolean salesIsUserEnterd = false;
	String 	salesImageUrl = null;
	int 	gradeId;
	String 	gradeName = null;
	String 	gradeAscii = null;

	/**
	 * Fields are assigned in order, so if a key is missing or mistyped, the fields before it keep
	 * their new values and the later ones keep their old ones.
	 */
	public void setSalesWithJSON(JSONObject json) {
		try {
			salesId = json.getInt("id");
			salesYear = json.getInt("year");
			salesMonth = json.getInt("month");
			// Only an integer exactly equal to 1 gives true; 0, 2 or any other number gives false.
			salesIsUserEnterd = json.getInt("isuserenterd") == 1;
			salesImageUrl = json.getString("imageurl");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void setGradeWithJSON(JSONObject json) {
		try {
			gradeId = json.getInt("id");
			gradeName = json.getString("name");
			gradeAscii = json.getString("ascii");
		} catch (Exception  e) {
			e.printStackTrace();
		}

	}
	public void setGradeSalesWithJSON(JSONObject json) {
		try {
			gradeId = json.getInt("id");
			gradeAscii = json.getString("ascii");
			salesYear = json.getInt("year");
			salesMonth = json.getInt("month");
			// For example, name "G" with year 2015 and month 4 gives "G(2015年4月～)". Month 0 gives
			// "G(2015年～)", and year 0 leaves just "G".
			if(salesYear > 0 ){
				gradeName = json.getString("name") + "(" + getSalesName() + "～)";
			}else{
				gradeName = json.getString("name");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public int getSalesId() {
		return salesId;
	}

	public void setSalesId(int salesId) {
		this.salesId = salesId;
	}

	public int getSalesYear() {
		return salesYear;
	}

	public void setSalesYear(int salesYear) {
		this.salesYear = salesYear;
	}

	public int getSalesMonth() {
		return salesMonth;
	}

	public void setSalesMonth(int salesMonth) {
		this.salesMonth = salesMonth;
	}

	public boolean isSalesIsUserEnterd() {
		return salesIsUserEnterd;
	}

	public void setSalesIsUserEnterd(boolean salesIsUserEnterd) {
		this.salesIsUserEnterd = salesIsUserEnterd;
	}

	public String getSalesImageUrl() {
		return salesImageUrl;
	}

	public void setSalesImageUrl(String salesImageUrl) {
		this.salesImageUrl = salesImageUrl;
	}

	/**
	 * Year 0 returns the unknown text whatever the month is. Month 0 with a known year shows the
	 * year alone.
	 */
	public String getSalesName() {
		if(salesYear == 0){
			return "発売年月不明";
		}else if (salesMonth == 0){
			return  salesYear + "年";
		}else{
			return salesYear + "年" + salesMonth + "月";
		}
	}

	public int getGradeId() {
		return gradeId;
	}

	public void setGradeId(int gradeId) {
		this.gradeId = gradeId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getGradeAscii() {
		return gradeAscii;
	}

	public void setGradeAscii(String gradeAscii) {
		this.gradeAscii = gradeAscii;
	}
}
