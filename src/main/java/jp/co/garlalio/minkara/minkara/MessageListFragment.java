/*
 * Shows a paged list of messages in a web view and switches between three folders held as
 * messageState codes 1, 2 and 4, labelled in the code as received, sent and trash. onCreateView
 * picks the first folder and page, fetches it through getMessage, and subscribes to reload events
 * on the RxBus that fetch the current folder and page again. Each fetch runs a BaseTask against
 * get.aspx, and messageListener passes the returned HTML and next-page flag to setMessage, which
 * updates the footer buttons and loads the HTML. Footer clicks step the page number, while folder
 * tabs reset it to 1 before fetching again.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.MessageListReloadEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;
import jp.co.garlalio.minkara.minkarakt.view.follow.mutuallist.MutualListActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListFragment extends BaseFragment {

	private BaseTask		task;
	private int				messageState;
	private int				pn;
	private boolean			hasNext;
	private CustomWebview	webView;
	private Disposable reloadEvent;


	@Override
	public String getTitle() {
		return getMyString(R.string.title_MessageListFragment);
	}

	@Override
	protected String getScreenName() {
		// The codes 1, 2 and 4 are the same folder values getMessage sends to the API; any other
		// value falls back to the base class name.
		switch (messageState) {
			case 1:
				return getMyString(R.string.screen_MessageListFragment_rcv);
			case 2:
			    return getMyString(R.string.screen_MessageListFragment_sent);
			case 4:
				return getMyString(R.string.screen_MessageListFragment_dust);
			default:
				return super.getScreenName();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// When baseView is already set, the earlier view is reused and none of the setup below
		// runs again, so the first fetch and the RxBus subscription are not repeated.
		if (baseView != null) {
			return baseView;
		}

		baseView = super.onCreateView(inflater, container, savedInstanceState);

		// The received folder is the starting folder.
		messageState = 1;

		setContentView(R.layout.message_list);
		setOnClickListeners();

		findViewById(R.id.header).bringToFront();
		setSubHeaderView(findViewById(R.id.message_header));

		webView = (CustomWebview) findViewById(R.id.message_layout_webview);
		webView.init(null, null, getId());

		// pn is 1-based; with hasNext false, the first setLayout call disables both footer buttons
		// until a response arrives.
		pn = 1;
		hasNext = false;

		getMessage();

		// The Disposable is kept so onDestroy can dispose it, and the handler checks it is still
		// live before fetching; events are observed on the main thread, so getMessage and the view
		// updates run there.
		reloadEvent = RxBus.INSTANCE
				.filter(MessageListReloadEvent.class)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(s -> {
					if (reloadEvent != null && !reloadEvent.isDisposed()) {
						getMessage();
					}
				});

		setLayout();
		return baseView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (reloadEvent != null)
			reloadEvent.dispose();
	}

	private void setLayout() {
		// Previous is enabled only from page 2 on, and Next only when the last response flagged
		// more pages, so this must run again whenever pn or hasNext changes.
		findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);

		((Button) findViewById(R.id.detail_footter2btn_btn_left)).setText(R.string.common_previous);
		((Button) findViewById(R.id.detail_footter2btn_btn_left)).setEnabled(pn > 1);
		((Button) findViewById(R.id.detail_footter2btn_btn_right)).setText(R.string.common_next);
		((Button) findViewById(R.id.detail_footter2btn_btn_right)).setEnabled(hasNext);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		ProgressDialog pDialog;
		switch (id) {
			case DialogConst.PROGRESS:
				pDialog = new ProgressDialog(getActivity());
				pDialog.setTitle(R.string.dialog_title_connecting);

				pDialog.setMessage(String.format(getString(R.string.dialog_getting), getString(R.string.common_message)));
				pDialog.setCanceledOnTouchOutside(false);
				pDialog.setCancelable(true);
				pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancelling the progress dialog cancels whichever task getMessage started
						// most recently.
						task.cancel(true);
					}
				});
				return pDialog;
			default:
				return builder.create();
		}
	}

	/**
	 * Called from messageListener with one page of HTML; loading it with URL_HOME as base lets
	 * relative links in the content resolve against that URL.
	 */
	public void setMessage(String content, boolean hasNext) {
		this.hasNext = hasNext;
		setLayout();
		webView.loadDataWithBaseURL(SystemState.URL_HOME, content, "text/html", "UTF-8", null);
	}

	private TaskListener messageListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject result) {
			try {
				boolean hasNext = false;
				// "hasnext" is an optional numeric string; any value above zero, e.g. "1", enables
				// Next, while a missing key or "0" leaves it disabled.
				if (result.has("hasnext")) {
					int i = Integer.parseInt(result.getString("hasnext"));
					if (i > 0) {
						hasNext = true;
					}
				}
				setMessage(result.getString("contents"), hasNext);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	private void getMessage() {
		List<NameValuePair> para;
		// The folder code goes in as the third parameter and the page number as the fourth; the
		// second is "1" for every folder.
		switch (messageState) {
			case 1:
				para = WebAPIUtils.getMessagePara(getApplicationContext(), "1",
						Integer.toString(1), Integer.toString(pn));
				task = new BaseTask(getActivity(), this, para, messageListener);
				break;
			case 2:
				para = WebAPIUtils.getMessagePara(getApplicationContext(), "1",
						Integer.toString(2), Integer.toString(pn));
				task = new BaseTask(getActivity(), this, para, messageListener);
				break;
			case 4:
				para = WebAPIUtils.getMessagePara(getApplicationContext(), "1",
						Integer.toString(4), Integer.toString(pn));
				task = new BaseTask(getActivity(), this, para, messageListener);
				break;
		}

		// Each call replaces task, so later cancel calls reach only the latest request.
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.detail_footter2btn_btn_left);
		setClickListener(R.id.detail_footter2btn_btn_right);
		setClickListener(R.id.message_btn_menu_received);
		setClickListener(R.id.message_btn_menu_sent_complete);
		setClickListener(R.id.message_btn_menu_trash);
		setClickListener(R.id.message_btn_plus);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
			case R.id.detail_footter2btn_btn_left:// 前へ
				// The left button is enabled only when pn > 1, so pn stays at 1 or above; from
				// page 3, Previous requests page 2.
				pn--;
				getMessage();
				sendPV();
				break;
			case R.id.detail_footter2btn_btn_right:// 次へ
				pn++;
				getMessage();
				sendPV();
				break;
			case R.id.message_btn_menu_received:// 受信メッセージ
				// Tapping the current folder again does nothing; switching cancels the request
				// still running for the old folder and restarts at page 1.
				if (messageState != 1) {
					messageState = 1;
					task.cancel(true);
					pn = 1;
					getMessage();
					sendPV();
				}
				break;
			case R.id.message_btn_menu_sent_complete:// 送信メッセージ
				if (messageState != 2) {
					messageState = 2;
					task.cancel(true);
					pn = 1;
					getMessage();
					sendPV();
				}
				break;
			case R.id.message_btn_menu_trash:// ゴミ箱
				if (messageState != 4) {
					messageState = 4;
					task.cancel(true);
					pn = 1;
					getMessage();
					sendPV();
				}
				break;
			case R.id.message_btn_plus:
				// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
				// application context rather than from an Activity; the signed-in user's id goes
				// along under KEY_USER_ID.
				Intent intent = new Intent(getApplicationContext(), MutualListActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("KEY_USER_ID", PrefUtils.getUserId(getApplicationContext()));
				getApplicationContext().startActivity(intent);
				break;
		}
	}
}
