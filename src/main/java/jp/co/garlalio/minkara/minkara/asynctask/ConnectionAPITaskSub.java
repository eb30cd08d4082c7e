/*
 * Runs one JSON Web API request off the main thread and reports the outcome to a
 * ConnectionAPITask.ConnectionAPITaskListener. onPreExecute notifies the listener, and
 * doInBackground fetches from the URL and parameters given to the constructor, ignoring the
 * execute arguments. onPostExecute sorts the response: null becomes RESULT_NULL, an httpstatus key
 * becomes BAD_HTTP_STATUS, a status outside the regular range becomes NOT_REGULAR_STATUS, and a
 * JSON read error becomes JSON_EXCEPTION. A regular response may show the server's err text, has
 * its auth ticket saved and its muted users filtered, and then reaches the listener.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class ConnectionAPITaskSub extends AsyncTask<String, Integer, JSONObject> {

	private String mUrl;
	private List<NameValuePair> mPara;
	private ConnectionAPITask.ConnectionAPITaskListener mListener;
	/**
	 * When true, a regular response is passed through the mute filter on its items array before
	 * the listener sees it; it is read in onPostExecute, so change it before the result arrives.
	 */
	public boolean deleteMuteUser = true;// ミュートユーザーを表示しない場合のフラグ

	ConnectionAPITaskSub (String url, List<NameValuePair> para, ConnectionAPITask.ConnectionAPITaskListener listener) {
		this.mUrl = url;
		this.mPara = para;

		this.mListener = listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (mListener != null) {
			mListener.onPreConnection();
		}
	}

	@Override
	protected JSONObject doInBackground(String... urls) {
		return WebAPIUtils.getJSONData(mUrl, mPara);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);

		if (result == null) {
			// 結果が帰ってこない状況
			onConnectionFailed(null, ConnectionAPITask.ConnectionFailedStatus.RESULT_NULL);
		} else {
			// The context is taken from the listener at delivery time; with no listener it is
			// null, which skips the toast and the ticket saving below.
			onConnectionSucceeded(mListener != null ? mListener.getContextVia() : null, result);
		}
	}

	protected void onConnectionSucceeded(Context context, JSONObject result) {
		try {
			// A response holding an httpstatus key is reported as BAD_HTTP_STATUS with the whole
			// object, before status is ever read.
			if (result.has("httpstatus")) {
				onConnectionFailed(result, ConnectionAPITask.ConnectionFailedStatus.BAD_HTTP_STATUS);
			} else {
				int status = result.getInt("status");
				// Any status from RESULT_STATUS_REGULAR through RESULT_STATUS_REGULAR_END, both
				// ends included, counts as success.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {

					// A success status other than exactly REGULAR still succeeds, but the server's
					// err text is shown first.
					if (status != WebAPIConst.RESULT_STATUS_REGULAR && context != null) {
						Toast.makeText(context, result.getString("err"), Toast.LENGTH_LONG).show();
					}

					if (context != null) {
						// トークンの保存
						PrefUtils.saveAuthticket(context, result);
					}

					if (deleteMuteUser) {
						// ミュートユーザーの削除処理
						MuteManager muteManager = MuteManager.INSTANCE;
						// The filter runs before the listener call, so the listener receives the
						// result after this step; items and userid name the array and the key to
						// check.
						muteManager.removeMuteUsersInJsonArray(result, "items", "userid");
					}

					if (mListener != null) {
						mListener.onConnectionSucceeded(result);
					}
				} else {
					onConnectionFailed(result, ConnectionAPITask.ConnectionFailedStatus.NOT_REGULAR_STATUS);
				}
			}
		} catch (JSONException e) {
			// A missing or non-integer status, or a missing err on a non-regular success, ends up
			// here and reaches the listener as JSON_EXCEPTION with the raw result.
			onConnectionFailed(result, ConnectionAPITask.ConnectionFailedStatus.JSON_EXCEPTION);
			e.printStackTrace();
		}
	}

	/**
	 * Every failure kind passes through here; with no listener the failure is dropped.
	 */
	public void onConnectionFailed(JSONObject result, ConnectionAPITask.ConnectionFailedStatus status) {
		if (mListener != null) {
			mListener.onConnectionFailed(result , status);
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	public void setConnectionwAPITaskListener(ConnectionAPITask.ConnectionAPITaskListener listener) {
		mListener = listener;
	}

	public Context getContextVia() {
		return mListener != null ? mListener.getContextVia() : null;
	}


}
