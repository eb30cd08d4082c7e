/*
 * Fetches JSON in the background with no dialog and reports the start, success or failure to an
 * optional NonModalAsyncTaskListener. onPreExecute cancels with a toast when offline and otherwise
 * tells the listener that the connection is starting. Any non-null response counts as success,
 * with no status check here.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class NonModalAsyncTask extends AsyncTask<String, Void, JSONObject> {

	private Context mContext;
	private List<NameValuePair> para;
	private NonModalAsyncTaskListener listener;

	public NonModalAsyncTask(Context pContext, List<NameValuePair> para, NonModalAsyncTaskListener listener) {
		mContext = pContext;
		this.para = para;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if(!CommonUtils.isConnected(mContext)) {
			// When offline the listener gets no callback: onPreConnection is skipped and, since
			// the task is cancelled, onPostExecute does not run.
			cancel(true);
			Toast.makeText(mContext, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		} else {
			if (listener != null) {
				listener.onPreConnection();
			}
		}
	}

	@Override
	protected JSONObject doInBackground(String... urls) {
		// The first execute argument is the URL; it is logged before the request.
		Log.v("stream url = " + urls[0]);
		return WebAPIUtils.getJSONData(urls[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);

		// Only a null response means failure; httpstatus or error status responses go to
		// onConnectionSuccessed for the listener to inspect.
		if (result == null) {
			if (listener != null) {
				listener.onConnectionFailed();
			}
		} else {
			if (listener != null) {
				listener.onConnectionSuccessed(result);
			}
		}
	}

	public interface NonModalAsyncTaskListener {
		public void onPreConnection();
		public void onConnectionSuccessed(JSONObject result);
		public void onConnectionFailed();
	}
	
}
