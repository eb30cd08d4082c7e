/*
 * Sends a push-notification request and reads the response status. When the status is regular and
 * the request's "valid" parameter equals "1", it saves the auth ticket and turns push on in
 * preferences. Offline the task is cancelled silently, and JSON errors or irregular statuses
 * produce no UI.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationTask extends AsyncTask<String, Void, JSONObject> {
	
	private Context context;
	private List<NameValuePair> para;

	public PushNotificationTask(Context context, List<NameValuePair> para) {
		this.context = context;
		this.para = para;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if ( !CommonUtils.isConnected(context) ) {
			cancel(true);
		}
	}

	@Override
	protected JSONObject doInBackground(String... param) {
		return WebAPIUtils.getJSONData(param[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject json) {
		super.onPostExecute(json);
		if (json != null) {
			try {
				int status = json.getInt("status");
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					// A status inside the range but above the regular base still proceeds, after
					// showing the server's "err" text.
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) Toast.makeText(context, json.getString("err"), Toast.LENGTH_LONG).show();
					// only the first "valid" parameter is checked
					for (NameValuePair pair : para) {
						// A "valid" value other than exactly "1" returns without touching
						// preferences; the push flag is never set to false here. Without any
						// "valid" parameter, nothing is saved.
						if (pair.getName().equals("valid")) {
							if (pair.getValue().equals("1")) {
								PrefUtils.saveAuthticket(context, json);
								PrefUtils.setPush(context, true);
							}
							return;
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
