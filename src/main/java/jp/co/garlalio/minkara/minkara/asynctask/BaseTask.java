/*
 * Runs a JSON Web API request for the first URL passed to execute, sending the para list, and
 * routes the outcome to a TaskListener on the UI thread. onPreExecute checks connectivity and may
 * show a progress dialog through the fragment; onPostExecute removes it. It then sorts the JSON
 * into a null result, an httpstatus error, a status in the accepted range, or an error status. The
 * handleError flag decides whether failures reach the listener as a null result or only appear as
 * toasts and alerts. Subclasses can override handleError(JSONObject) and read the protected
 * fields.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.content.Context;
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
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask基底クラス
 */
@SuppressWarnings("deprecation")
public class BaseTask extends AsyncTask<String, Void, JSONObject> {

	protected Activity activity = null;
	/**
	 * Used for connectivity checks, toasts and saving the auth ticket; some constructors store the
	 * activity itself, others its application context.
	 */
	protected Context context;
	protected BaseFragment fragment = null;
	protected List<NameValuePair> para;
	protected TaskListener listener;
	/**
	 * Defaults to true; showing the dialog also needs an activity and a fragment, while removing
	 * it needs only an activity.
	 */
	protected Boolean showDialog = true;
	/**
	 * When true, offline, null-result, httpstatus and error-status outcomes call
	 * listener.onPostExecute(null) so callers can reset their UI; defaults to false.
	 */
	protected Boolean handleError =false;
    /**
     * Decides whether entries are passed through MuteManager on the "items" array, keyed by
     * "userid", before a successful result reaches the listener.
     */
    protected boolean deleteMuteUser = true;

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param context
	 * @param fragment
	 * @param para
	 * @param listener
	 * @param showDialog
	 * @param handle
	 */
	public BaseTask(Activity activity, Context context, BaseFragment fragment, List<NameValuePair> para, TaskListener listener, Boolean showDialog,Boolean handle) {
		super();
        this.activity = activity;
		this.context = context;
		this.fragment = fragment;
		this.para = para;
		this.listener = listener;
		this.showDialog = showDialog;
		this.handleError = handle;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param para
	 * @param listener
	 */
	public BaseTask(Activity activity, List<NameValuePair> para, TaskListener listener) {
		super();
		this.activity = activity;
		this.context = activity;
		this.para = para;
		this.listener = listener;

	}

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param para
	 * @param listener
	 */
	public BaseTask(Activity activity, List<NameValuePair> para, TaskListener listener, Boolean showDialog) {
		super();
		this.activity = activity;
		this.context = activity.getApplicationContext();
		this.para = para;
		this.listener = listener;
		this.showDialog = showDialog;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param fragment
	 * @param para
	 * @param listener
	 */
	public BaseTask(Activity activity, BaseFragment fragment, List<NameValuePair> para, TaskListener listener) {
		super();
		this.activity = activity;
		this.context = activity.getApplicationContext();
		this.fragment = fragment;
		this.para = para;
		this.listener = listener;

	}

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param fragment
	 * @param para
	 * @param listener
	 */
	public BaseTask(Activity activity, BaseFragment fragment, List<NameValuePair> para, TaskListener listener, Boolean showDialog) {
		super();
		this.activity = activity;
		this.context = activity;
		this.fragment = fragment;
		this.para = para;
		this.listener = listener;
		this.showDialog = showDialog;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param activity
	 * @param fragment
	 * @param para
	 * @param listener
	 */
	public BaseTask(Activity activity, BaseFragment fragment, List<NameValuePair> para, TaskListener listener, Boolean showDialog, Boolean handle) {
		super();
		this.activity = activity;
		this.context = activity;
		this.fragment = fragment;
		this.para = para;
		this.listener = listener;
		this.showDialog = showDialog;
		this.handleError = handle;
	}

	/**
	 * Leaves activity and fragment null, so no progress dialog is shown or removed and
	 * handleError(JSONObject) shows no alert.
	 */
	public BaseTask(Context context,  List<NameValuePair> para, TaskListener listener) {
		super();
		this.context = context;
		this.para = para;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// When offline, cancel(true) stops the request from running and AsyncTask will not call
		// onPostExecute, so with handleError set this method calls onPostExecute(null) itself to
		// let the listener see the failure.
		if (CommonUtils.isConnected(context)) {
			if (activity != null && fragment != null && showDialog) {
                fragment.showDialog(DialogConst.PROGRESS);
			}
		} else {
			cancel(true);
			if (handleError) {
				onPostExecute(null);
			} else {
				Toast.makeText(context, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected JSONObject doInBackground(String... params) {
		// params[0] is the URL; para is sent as the request's name/value pairs.
		return WebAPIUtils.getJSONData(params[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);
		// The dialog is removed through the fragment when one was given, otherwise through the
		// activity; with neither, nothing is removed.
		if (activity != null && fragment != null && showDialog) {
			fragment.removeDialog(DialogConst.PROGRESS);
		}else if (activity != null && showDialog) {
			activity.removeDialog(DialogConst.PROGRESS);
		}
		// A null result is reported as a connection error: to the listener as null when
		// handleError is set, otherwise as a long toast.
		if (result == null) {
			if (handleError) {
				if (listener != null) {
					listener.onPostExecute(null);
				}
			} else {
				Toast.makeText(context, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			}
		} else {
			try {
				// An httpstatus key means an HTTP-level failure; its message is shown and
				// processing stops here, so status is never read.
				if (result.has("httpstatus")) {
					WebAPIUtils.callHttpStatusMessage(context, result.getInt("httpstatus"));
					if (handleError) {
						if (listener != null) {
							listener.onPostExecute(null);
						}
					}
					return;
				}

				// If status is missing, getInt throws JSONException; the catch below only prints
				// it and the listener is not called.
				int status = result.getInt("status");

				// Any status from RESULT_STATUS_REGULAR to RESULT_STATUS_REGULAR_END counts as
				// success; a value other than exactly RESULT_STATUS_REGULAR still reaches the
				// listener, after its err text is toasted.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					// エラーメッセージを表示する
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
						Toast.makeText(context, result.getString("err"), Toast.LENGTH_LONG).show();
					}

					// 認証情報を保存する
					PrefUtils.saveAuthticket(context, result);

					//ミュートユーザーの記事を除く
					if(deleteMuteUser) MuteManager.INSTANCE.removeMuteUsersInJsonArray(result, "items", "userid");

					// The listener receives the same result object, after the auth ticket is saved
					// and the mute-user step has run.
					if (listener != null) {
						listener.onPostExecute(result);
					}
				} else {
					// A status outside the accepted range goes to handleError(JSONObject), which
					// subclasses may override.
					handleError(result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * アラート出す。
	 */
	protected void handleError(JSONObject result){
		// The alert needs an Activity, so tasks built from a Context alone skip it and can only
		// report through the listener.
		if (activity != null) {
			WebAPIUtils.callJsonStatusMessage(activity, result);
		}

		if (handleError) {
			if (listener != null) {
				listener.onPostExecute(null);
			}
		}
	}

	public List<NameValuePair> getPara() {
		return para;
	}

	public void setTaskListener(TaskListener listener){
		this.listener = listener;
	}

	/**
	 * Afterwards outcomes still remove the dialog and show toasts, but no callback runs, since
	 * each listener call is null-checked.
	 */
	public void removeTaskListener(){
		this.listener = null;
	}

	public void setHandleError(boolean handle){
		handleError = handle;
	}
    public void setDeleteMuteUser(boolean b) {deleteMuteUser = b; }
}
