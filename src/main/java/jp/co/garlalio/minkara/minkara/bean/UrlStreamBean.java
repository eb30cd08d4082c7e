/*
 * Wraps the cmd string taken from a JSON payload. create returns null for a null object and
 * otherwise returns a bean filled by setJSONObject.
 */
package jp.co.garlalio.minkara.minkara.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlStreamBean extends URLGeneralBean {

	private static final long serialVersionUID = 1L;
	private String cmd;


	/**
	 * JSONObjectデータからのインスタンス生成
	 * @param json
	 * @return
	 */
	public static UrlStreamBean create(JSONObject json) {

		if (json != null) {
			UrlStreamBean bean = new UrlStreamBean();
			bean.setJSONObject(json);
			return bean;
		} else {
			return null;
		}
	}

	public String getCmd() {
		return this.cmd;
	}

	public void setCmd(String value) {
		this.cmd = value;
	}


	public void setJSONObject(JSONObject obj) {
		try {
			// When cmd is absent, getString throws; the exception is only printed, so cmd stays
			// null and create still returns the bean.
			this.cmd = obj.getString("cmd");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
