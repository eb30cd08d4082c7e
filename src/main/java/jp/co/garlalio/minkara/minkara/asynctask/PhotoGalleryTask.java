/*
 * Calls a JSON web API for gallery data while a progress dialog shows, then routes the response. A
 * regular status saves the auth ticket and passes the JSON to the TaskListener, leaving the dialog
 * open for the listener's code to handle. An "httpstatus" key, an irregular status, a JSON error
 * or a null result each show a message and dismiss the dialog. A null fragment cancels the task
 * just as a lost connection does.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGalleryTask extends AsyncTask<String, Void, JSONObject> {
	
	private Activity activity;
	private BaseFragment fragment;
	private List<NameValuePair> para;
	private TaskListener listener;
	
	public PhotoGalleryTask(Activity activity, BaseFragment fragment, List<NameValuePair> para, TaskListener listener){
		this.activity = activity;
		this.fragment = fragment;
		this.para = para;
		this.listener = listener;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// After cancel, AsyncTask delivers onCancelled instead of onPostExecute, so no dialog is
		// shown or dismissed for this run.
		if ( !CommonUtils.isConnected(activity) || fragment == null) {
			cancel(true);
			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		} else {
			if(fragment != null) {
				fragment.showDialog(DialogConst.PROGRESS);
			} else {
				activity.showDialog(DialogConst.PROGRESS);
			}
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
				// An "httpstatus" key is handled as an HTTP-level error and takes precedence over
				// the "status" field.
				if (json.has("httpstatus")) {
					int httpstatus = json.getInt("httpstatus");
					WebAPIUtils.callHttpStatusMessage(activity, httpstatus);
					if (fragment != null) {
						fragment.dismissDialog(DialogConst.PROGRESS);
					} else {
						activity.dismissDialog(DialogConst.PROGRESS);
					}
					return;
				}
				// A missing "status" key throws and falls into the catch block below.
				int status = json.getInt("status");
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					// Statuses above the regular base but still within the range count as success,
					// but the server's "err" text is shown first. A missing "err" throws before
					// the listener runs.
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) Toast.makeText(activity, json.getString("err"), Toast.LENGTH_LONG).show();
					PrefUtils.saveAuthticket(activity, json);
					// The dialog is still showing at this point; nothing here dismisses it.
					if( listener != null) listener.onPostExecute(json);
					
				} else {
					WebAPIUtils.callJsonStatusMessage(activity, json);
					if (fragment != null) {
						fragment.dismissDialog(DialogConst.PROGRESS);
					} else {
						activity.dismissDialog(DialogConst.PROGRESS);
					}
				}
			} catch (JSONException e) {
				// Any JSON failure, including one after a regular status, dismisses the dialog and
				// reports a connection error.
				e.printStackTrace();
				if (fragment != null) {
					fragment.dismissDialog(DialogConst.PROGRESS);
				} else {
					activity.dismissDialog(DialogConst.PROGRESS);
				}
				Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			}
		} else {
			// A null result is reported with the same connection-error toast.
			Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			if (fragment != null) {
				fragment.dismissDialog(DialogConst.PROGRESS);
			} else {
				activity.dismissDialog(DialogConst.PROGRESS);
			}
		}
	}
}
