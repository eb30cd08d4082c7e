/*
 * Builds a URLGeneralBean subtype from an Android Uri by reading its targetid query parameter into
 * targetId.
 */
package jp.co.garlalio.minkara.minkara.bean;

import android.net.Uri;

public class UrlGroupTalkBean extends URLGeneralBean{
	private static final long serialVersionUID = 1L;
	public Integer targetId = null;

	public static UrlGroupTalkBean create(Uri uri){

		UrlGroupTalkBean bean = new UrlGroupTalkBean();

		String tmpTargetId = uri.getQueryParameter("targetid");
		// A missing or empty value leaves targetId null; text such as "abc" or "3000000000" makes
		// parseInt throw NumberFormatException out of create.
		if(tmpTargetId!=null&&!tmpTargetId.isEmpty()){
			bean.targetId = Integer.parseInt(tmpTargetId);
		}

		return bean;
	}
}
