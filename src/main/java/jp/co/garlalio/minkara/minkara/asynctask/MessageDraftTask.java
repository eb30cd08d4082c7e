/*
 * Loads message drafts from the Web API into a DraftListFragment and dismisses the progress dialog
 * when done. onPreExecute closes the dialog and cancels when offline, and doInBackground fetches
 * from the first execute argument. onPostExecute turns each entry of items into a MessagePostBean,
 * adds them with addList and then calls setList. The fragment is cast to DraftListFragment; the
 * dialog is dismissed through the fragment when one is given and through the activity otherwise.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.DraftListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.MessagePostBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDraftTask extends AsyncTask<String, Void, JSONObject> {

	private BaseFragment fragment;
	private Activity activity;
	private Context context;
	private List<NameValuePair> para;

    public MessageDraftTask(Activity pActivity,Context pContext, BaseFragment pFragment, List<NameValuePair> pPara) {
        fragment = pFragment;
        activity = pActivity;
        context = pContext;
        para = pPara;
    }

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if(CommonUtils.isConnected(context)) {
		} else {
			// Expects the progress dialog to be open; it is closed through the fragment if one is
			// given, else through the activity.
			if(fragment != null){
				fragment.dismissDialog(DialogConst.PROGRESS);
			}else{
				activity.dismissDialog(DialogConst.PROGRESS);
			}
			cancel(true);
			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected JSONObject doInBackground(String... url) {
		return WebAPIUtils.getJSONData(url[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);

		// On a null result setList still runs, as on success, but no entries are added.
		if(result == null) {
			Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			((DraftListFragment) fragment).setList();
		} else {
			try {
				if (result.has("httpstatus")) {
					// An httpstatus response shows a message and skips setList; the dialog is
					// still dismissed below.
					WebAPIUtils.callHttpStatusMessage(activity, result.getInt("httpstatus"));
				} else {
					int status = result.getInt("status");
					if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {

						// Statuses above REGULAR but within the range still load the list, after
						// the server's err text is shown.
						if (status != WebAPIConst.RESULT_STATUS_REGULAR) Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();

						// トークンの保存
						PrefUtils.saveAuthticket(activity, result);

						// getJSONArray throws if items is missing, which skips setList but not the
						// dialog dismissal.
						JSONArray items = result.getJSONArray("items");
						int length = items.length();
						// An empty items array skips addList, but setList is still called.
						if (length > 0) {
							List<Object> list = new ArrayList<Object> ();
							// Each entry needs all six string keys; one missing key throws and
							// drops the whole batch, including entries already read.
							for (int i = 0; i < length; i++) {
								JSONObject item = items.getJSONObject(i);
								MessagePostBean bean = new MessagePostBean();
                                bean.setId(item.getString("id"));
                                bean.setSubject(item.getString("subject"));
                                bean.setBody(item.getString("body"));
								bean.setEntryDate(item.getString("entrydate"));
								// The entry's userid and username become the recipient fields of
								// the bean.
								bean.setToUserId(item.getString("userid"));
								bean.setToUserName(item.getString("username"));
								list.add(bean);
							}
							((DraftListFragment)fragment).addList(list);
						}
						((DraftListFragment) fragment).setList();
					} else {
                        // A non-regular status shows the server's message and leaves the fragment
                        // untouched.
                        WebAPIUtils.callJsonStatusMessage(activity, result);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Reached after each branch above, including a caught JSON error, so the dialog is closed
		// whatever the response was.
		if(fragment != null){
			fragment.dismissDialog(DialogConst.PROGRESS);
		}else{
			activity.dismissDialog(DialogConst.PROGRESS);
		}
	}
}
