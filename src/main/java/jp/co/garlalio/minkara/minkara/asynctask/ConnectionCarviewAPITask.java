/*
 * Specializes ConnectionTask for JSON Web API calls and forwards its lifecycle to an optional
 * ConnectionCarviewAPITaskListener. The base class checks connectivity, runs
 * doInBackgroundLoadData with the stored URL and parameters, and then calls onConnectionSuccessed
 * or onConnectionFailed. This class adds the forwarding and the status checks. A response with an
 * httpstatus key, or with a status outside the regular range, does not reach the listener.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 共通のWebAPIを使うAsyncTaskクラス
 *
 */
public class ConnectionCarviewAPITask extends ConnectionTask<JSONObject> {

	/**
	 * onConnectionFailed here fires only for a null response, not for bad statuses.
	 */
	public interface ConnectionCarviewAPITaskListener {
		public void onPreConnection();
		public void onConnectionSuccessed(JSONObject result);
		public void onConnectionFailed();
	}

	/**
	 * Null until setConnectionCarviewAPITaskListener is called; set it before execute so that
	 * onPreConnection reaches it.
	 */
	private ConnectionCarviewAPITaskListener mListener;

	public ConnectionCarviewAPITask(Context context, String url,
			List<NameValuePair> para) {
		super(context, url, para);
	}

	@Override
	protected JSONObject doInBackgroundLoadData(String mUrl, List<NameValuePair> pParam) {
		return WebAPIUtils.getJSONData(mUrl, pParam);
	}

	@Override
	protected void onPreConnection() {
		super.onPreConnection();
		if (mListener != null) {
			mListener.onPreConnection();
		}
	}

	@Override
	protected void onConnectionSuccessed(JSONObject pResult) {
		super.onConnectionSuccessed(pResult);
		try {
			if (pResult.has("httpstatus")) {
				// Shows a message chosen by the HTTP status code through the current context; the
				// listener gets no callback.
				WebAPIUtils.callHttpStatusMessage(getContext(), pResult.getInt("httpstatus"));
			} else {
				int status = pResult.getInt("status");
				// A status outside the regular range falls through with no toast and no callback.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {

					// Statuses above REGULAR but within the range still succeed, after the
					// server's err text is shown.
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
						Toast.makeText(getContext(), pResult.getString("err"), Toast.LENGTH_LONG).show();
					}

					// トークンの保存
					PrefUtils.saveAuthticket(getContext(), pResult);

					if (mListener != null) {
						mListener.onConnectionSuccessed(pResult);
					}
				}
			}
		} catch (JSONException e) {
			// A missing status or err is only printed; the listener hears nothing.
			e.printStackTrace();
		}
	}

	@Override
	protected void onConnectionFailed() {
		super.onConnectionFailed();
		if (mListener != null) {
			mListener.onConnectionFailed();
		}
	}

	public void setConnectionCarviewAPITaskListener(ConnectionCarviewAPITaskListener listener) {
		mListener = listener;
	}

	@Override
	protected void onCancelled() {
		Log.v("connectionCarviewAPITask cancel");
		super.onCancelled();
	}
}
