/*
 * Fetches JSON from the URL passed to execute, sending the parameters given to the constructor,
 * and hands the result to a Listener with no connectivity check and no status inspection.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class HitouchMaterTask extends AsyncTask<String, Void, JSONObject> {

	private Context mContext;
	private List<NameValuePair> para;
	private Listener listener;

	public HitouchMaterTask(Context pContext, List<NameValuePair> para, Listener listener) {
		mContext = pContext;
		this.para = para;
		this.listener = listener;
	}

	@Override
	protected JSONObject doInBackground(String... urls) {
		// Only the first execute argument is read; calling execute with no arguments fails at
		// urls[0].
		Log.v("stream url = " + urls[0]);
		return WebAPIUtils.getJSONData(urls[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);

		if (listener != null) {
			// The result may be null, and the listener has to handle that itself.
			listener.onResponseHitouchInfo(result);
		}

	}

	public interface Listener {
		public void onResponseHitouchInfo(JSONObject result);
	}

}
