/*
 * Keeps short newest-first history lists in the "Minkara" SharedPreferences file. Each list is
 * stored under its own key as one string, with entries joined by a separator. addHistory and
 * getHistory are the generic write and read. The maker/model pair stores each car selection as a
 * JSON object under KEY_CAR_SELECTION_HISTORY, keeping up to five with "@" between them, and
 * parses them back into CarMakerModelBean objects. The writer and reader of a key must pass the
 * same separator, and no entry may contain it, or the entry splits apart when read.
 */
package jp.co.garlalio.minkara.minkara.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryUtil {
	public static void addHistory(Context context, String newValue, int maxNum, String splitValue, String key) {
		SharedPreferences sp = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);

		String historyString = sp.getString(key, null);
		ArrayList<String> list;
		if (historyString == null) {
			list = new ArrayList<String>();
		} else {
			// String.split treats splitValue as a regular expression and drops trailing empty
			// strings.
			list = new ArrayList<String>( Arrays.asList(historyString.split(splitValue)) );

			// Removes an earlier copy of newValue, so that re-adding a value moves it to the front
			// instead of storing it twice.
			for (int i=0; i<list.size(); i++) {
				if (list.get(i).equals(newValue)) {
					list.remove(i);
				}
			}
		}
		list.add(0, newValue);


		String newHistoryString = "";
		// Only the first maxNum entries are joined, so the oldest fall off. For example, with
		// maxNum 5 and five stored, adding a new value keeps it plus the four most recent.
		for (int i=0; i<list.size() && i<maxNum; i++) {
			newHistoryString += list.get(i) + splitValue;
		}
		// Strips the trailing separator. With maxNum of at least 1 the list holds newValue, so
		// there is a separator to strip.
		newHistoryString = newHistoryString.substring(0, newHistoryString.length()-(splitValue.length()));

		SharedPreferences.Editor e = sp.edit();
		e.putString(key, newHistoryString);

		// commit writes to disk before returning, so a getHistory call right after sees the new
		// list.
		e.commit();
	}

	public static String[] getHistory(Context context,  String splitValue, String key) {

		SharedPreferences sp = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE);
		String historyString = sp.getString(key, null);

		if (historyString == null) {
			// Returns null, not an empty array, when the key was never written, so callers must
			// check for null.
			return null;
		} else {
			return historyString.split(splitValue);
		}
	}

	/********************************************************************************
	 * Car Maker Model 検索履歴
	 ********************************************************************************/
	public static void addMakerModelHistory(Context context, String makerName, String makerId, String modelName, String modelId, String modelcodeName, String modelcodeId, String thumbnailUrl) {
		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put("makerName", makerName);
			jsonObj.put("makerId", makerId);
			jsonObj.put("modelName", modelName);
			jsonObj.put("modelId", modelId);
			jsonObj.put("modelcodeName", modelcodeName);
			jsonObj.put("modelcodeId", modelcodeId);
			jsonObj.put("thumbnail", thumbnailUrl);
			addHistory(context, jsonObj.toString(), 5, "@", "KEY_CAR_SELECTION_HISTORY");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static ArrayList<CarMakerModelBean> getMakerModelhistory(Context context) {
		ArrayList<CarMakerModelBean> history = new ArrayList<CarMakerModelBean>();

		String[] historyStringArray = getHistory(context, "@", "KEY_CAR_SELECTION_HISTORY");

		if (historyStringArray == null) {
			// Returns null when nothing was ever saved, but an empty list when every saved entry
			// was skipped below.
			return null;
		}

		for (int i=0; i<historyStringArray.length; i++) {
			try {
				JSONObject jsonObj = new JSONObject(historyStringArray[i]);
				CarMakerModelBean carMakerBean = new CarMakerModelBean();

				carMakerBean.setMakerName(jsonObj.getString("makerName"));
				carMakerBean.setMakerId(jsonObj.getString("makerId"));
				carMakerBean.setModelName(jsonObj.getString("modelName"));
				carMakerBean.setModelId(jsonObj.getString("modelId"));

				// Entries without modelcode fields get "" for them. Any other missing field makes
				// getString throw, and that entry is skipped.
				if (!jsonObj.has("modelcodeName")) {
					carMakerBean.setModelcodeName("");
				} else {
					carMakerBean.setModelcodeName(jsonObj.getString("modelcodeName"));
				}

				if (!jsonObj.has("modelcodeId")) {
					carMakerBean.setModelcodeId("");
				} else {
					carMakerBean.setModelcodeId(jsonObj.getString("modelcodeId"));
				}

				carMakerBean.setThumbnailUrl(jsonObj.getString("thumbnail"));

				//if no makerId or makerId==0, do not add to history
				if (carMakerBean.getMakerId() != null && !carMakerBean.getMakerId().isEmpty() && !carMakerBean.getMakerId().equals("0")) {
					history.add(carMakerBean);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return history;
	}
}
