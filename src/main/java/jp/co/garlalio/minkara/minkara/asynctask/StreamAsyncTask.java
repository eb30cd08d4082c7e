/*
 * Fetches one stream page as JSON and reports the outcome to a ConnectionFinishedListener. It
 * echoes back the streamState and isUpdate values from the constructor so the listener can tell
 * which request finished. Offline it cancels with a toast, and the listener hears nothing.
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

public class StreamAsyncTask extends AsyncTask<String, Void, JSONObject> {

	private Context mContext;
	private List<NameValuePair> para;
	/**
	 * Opaque to this class; handed back unchanged on success.
	 */
	private int streamState;
	private ConnectionFinishedListener listener;
	/**
	 * Passed to both the success and the failure callback.
	 */
	private boolean isUpdate;

	/**
	 * コンストラクタ
	 * @param context
	 * @param para
	 * @param streamState
	 * @param listener
	 * @param isUpdate
	 */
	public StreamAsyncTask (
			Context context, List<NameValuePair> para, int streamState, ConnectionFinishedListener listener, boolean isUpdate) {
		mContext = context;
		this.para = para;
		this.streamState = streamState;
		this.listener = listener;
		this.isUpdate = isUpdate;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (!CommonUtils.isConnected(mContext)) {
			cancel(true);
			Toast.makeText(mContext, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		} else {
			if (listener != null) {
				// onPreConnection fires only when connected, so it is followed by one of the two
				// result callbacks unless the task is cancelled later.
				listener.onPreConnection();
			}
		}
	}

	@Override
	protected JSONObject doInBackground(String... param) {
		Log.v("stream url = " + param[0]);
		return WebAPIUtils.getJSONData(param[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject json) {
		super.onPostExecute(json);
		// Only a null result counts as failure. Any non-null JSON goes to onConnectionSuccessed,
		// so the listener must check the status inside it.
		if (json == null) {
			if (listener != null) {
				listener.onConnectionFailed(isUpdate);
			}
		} else {
			if (listener != null) {
				listener.onConnectionSuccessed(json, streamState, isUpdate);
			}
		}
	}
}
