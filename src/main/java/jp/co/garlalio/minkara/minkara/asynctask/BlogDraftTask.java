/*
 * Fetches blog draft entries as JSON and fills a DraftListFragment with them. A progress dialog is
 * shown before the request, through the fragment when one is given and otherwise through the
 * activity. On success each item becomes a BlogDraftBean appended to the fragment's list, and then
 * getMessageDraft is called. A null result or JSONException instead calls setList and dismisses
 * the dialog; httpstatus and error-status responses dismiss it and show a message.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.DraftListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogDraftBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ブログ下書き取得非同期処理
 */
@SuppressWarnings("deprecation")
public class BlogDraftTask extends AsyncTask<String, Void, JSONObject> {

	private Activity activity;
	private BaseFragment fragment;

	private List<NameValuePair> para;

	public BlogDraftTask(Activity activity, BaseFragment fragment, List<NameValuePair> para) {
		super();
		this.fragment = fragment;
		this.activity = activity;

		this.para = para;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// When offline the task is cancelled before the request; AsyncTask then skips
		// onPostExecute, and since no dialog was shown, none needs dismissing.
		if (CommonUtils.isConnected(activity)) {
			if (fragment != null) {
				fragment.showDialog(DialogConst.PROGRESS);
			} else {
				activity.showDialog(DialogConst.PROGRESS);
			}
		} else {
			cancel(true);
			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected JSONObject doInBackground(String... params) {
		return WebAPIUtils.getJSONData(params[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		super.onPostExecute(result);

		try {
			if (result == null) {
				// fragment must be a DraftListFragment: this cast and the ones below require it,
				// both on failure and on success.
				Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
				((DraftListFragment) fragment).setList();

				if (fragment != null) {
					fragment.dismissDialog(DialogConst.PROGRESS);
				} else {
					activity.dismissDialog(DialogConst.PROGRESS);
				}
			} else {
				if (result.has("httpstatus")) {
					WebAPIUtils.callHttpStatusMessage(activity, result.getInt("httpstatus"));

					if (fragment != null) {
						fragment.dismissDialog(DialogConst.PROGRESS);
					} else {
						activity.dismissDialog(DialogConst.PROGRESS);
					}
					return;
				}

				int status = result.getInt("status");

				// Statuses above RESULT_STATUS_REGULAR up to RESULT_STATUS_REGULAR_END still load
				// the drafts after their err text is toasted.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					// エラーメッセージを表示する
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
						Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();
					}

					// 認証情報を保存する
					PrefUtils.saveAuthticket(activity, result);

					// Each draft needs id, title and entrydate strings; a missing key throws
					// JSONException and sends control to the catch block, which resets the list
					// through setList.
					JSONArray jsonArray = result.getJSONArray("items");

					int size = jsonArray.length();

					// An empty items array skips addList but still reaches getMessageDraft.
					if (size > 0) {
						List<Object> item = new ArrayList<Object>();
						for (int i = 0; i < size; i++) {
							JSONObject obj = jsonArray.getJSONObject(i);

							BlogDraftBean bean = new BlogDraftBean();
							bean.setId(obj.getString("id"));
							bean.setTitle(obj.getString("title"));
							bean.setEntryDate(obj.getString("entrydate"));

							item.add(bean);
						}

						((DraftListFragment) fragment).addList(item);
					}

					((DraftListFragment) fragment).getMessageDraft();

				} else {
					// For an out-of-range status the dialog is dismissed first, then
					// callJsonStatusMessage shows the message for the response.
					if (fragment != null) {
						fragment.dismissDialog(DialogConst.PROGRESS);
					} else {
						activity.dismissDialog(DialogConst.PROGRESS);
					}
					WebAPIUtils.callJsonStatusMessage(activity, result);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			((DraftListFragment) fragment).setList();

			if (fragment != null) {
				fragment.dismissDialog(DialogConst.PROGRESS);
			} else {
				activity.dismissDialog(DialogConst.PROGRESS);
			}
		}

	}
}
