/*
 * Shows the server's notification history as HTML in a web view, one page at a time, under three
 * tabs chosen by notifyState (0, 1, 2). getNotify highlights the tab for notifyState and starts a
 * BaseTask to get.aspx with that tab and page pn. getListListener parses the reply and hands the
 * HTML and the next-page flag to setNotify, which refreshes the footer buttons and loads the page.
 * Tab taps cancel the running task, reset pn to 1 and reload, while the footer buttons move pn
 * down or up by one. A banner asking the user to enable notifications is cleared when
 * notifications are already on, or when it was dismissed or used less than a month ago.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import java.util.Date;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey;
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyListFragment extends BaseFragment {
	private CustomWebview webView;

	// 0:new 1:blog 2:app
	private int notifyState;
	/**
	 * Request currently in flight; each getNotify call replaces it, and it is cancelled on a tab
	 * change or when the progress dialog is cancelled.
	 */
	private BaseTask task;
	/**
	 * Next-page flag from the last successful reply; it stays false until a reply arrives, so the
	 * next button starts disabled.
	 */
	private boolean hasNext;

	/**
	 * One-based page number sent with each request; the previous button is enabled only while it
	 * was above 1 when setLayout last ran.
	 */
	private int pn;

	/**
	 * Banner container; it is emptied rather than hidden, so once cleared it stays empty for the
	 * life of this view.
	 */
	private LinearLayout notifyAppealView;


	@Override
	public String getTitle() {
		return getMyString(R.string.title_NotifyListFragment);
	}

	/**
	 * Picks the analytics screen name for the tab in notifyState; any value outside 0 to 2 falls
	 * back to the base class name.
	 */
	@Override
	protected String getScreenName() {
		String screenName = "";
		switch(notifyState) {
			case 0:
				screenName = getMyString(R.string.screen_NotifyListFragment_new);
				break;
			case 1:
				screenName = getMyString(R.string.screen_NotifyListFragment_notice);
				break;
			case 2:
				screenName = getMyString(R.string.screen_NotifyListFragment_app);
				break;
			default:
				screenName = super.getScreenName();
				break;
		}
		return screenName;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// An already built view is returned as is, so the loaded page, the tab and the page number
		// survive re-creation of the fragment view.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		//画面毎にユニークなviewを生成する。

		// notifyState = 0:new 1:blog 2:app
		notifyState = 0;
		setContentView(R.layout.notify);
		setOnClickListeners();

		// 通知訴求View
		notifyAppealView = (LinearLayout) findViewById(R.id.notify_appeal);

		// On Android O and later this also requires the user-action channel to be enabled; see
		// isPermitNotification.
		if (isPermitNotification()) {
			// 通知許可済みの場合は通知訴求Viewを消す
			notifyAppealView.removeAllViews();
		}

		//削除から一ヶ月間は通知訴求を完全に消す(1ヶ月は2592000秒、保存値はミリ秒)
		Long notificationAppealDate = SharedPreferencesExt.getLong(PrefKey.PREF_KEY_NOTIFY_APPEAL_IN_NOTIFICATION_LIST_DATE);
		// Example: a stored time 10 days ago gives a diff of 864,000,000 ms, below the
		// 2,592,000,000 ms limit, so the banner is cleared. With no stored time, the banner stays
		// unless notifications are already permitted.
		if(notificationAppealDate != null) {
			Date nowDate = new Date(System.currentTimeMillis());
			Long notificationAppealDateDiff = nowDate.getTime() - notificationAppealDate;
			if (notificationAppealDateDiff < 2592000L * 1000L) {
				notifyAppealView.removeAllViews();
			}
		}

		// Keeps the header drawn above the web view and its other siblings in the layout.
		findViewById(R.id.header).bringToFront();

		setSubHeaderView(findViewById(R.id.notify_header));

		// webviewを初期化
		webView = (CustomWebview)findViewById(R.id.notify_layout_webview);
		webView.init(null, null, getId());

		// 画面読み込み時は通知履歴タブの1ページ目をロードする
		pn = 1;
		hasNext = false;
		// The request starts before setLayout runs, so the footer first shows both buttons
		// disabled (pn is 1, hasNext is false) until setNotify runs.
		getNotify();
		setLayout();
		setResult(Activity.RESULT_OK);
		return baseView;
	}

	/**
	 * Shows the two-button footer and sets each button from the fields: previous needs pn above 1,
	 * next needs hasNext. It reads only the fields, so it must run after they change.
	 */
	private void setLayout() {
		findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
		((Button) findViewById(R.id.detail_footter2btn_btn_left)).setText(R.string.common_previous);
		((Button) findViewById(R.id.detail_footter2btn_btn_left)).setEnabled(pn > 1);
		((Button) findViewById(R.id.detail_footter2btn_btn_right)).setText(R.string.common_next);
		((Button) findViewById(R.id.detail_footter2btn_btn_right)).setEnabled(hasNext);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		ProgressDialog progressDialog;

		switch (id) {
			// The cancel listener stops the running request when the user backs out of the dialog;
			// touching outside the dialog does not dismiss it.
			case DialogConst.PROGRESS:
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setTitle(R.string.dialog_title_connecting);
				progressDialog.setMessage(String.format(getString(R.string.dialog_getting), getString(R.string.common_notify_list)));
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(true);
				progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						task.cancel(true);
					}
				});
				return progressDialog;
		}
		// Any other dialog id gets an empty alert dialog.
		return alertDialogBuilder.create();
	}

	/**********************
	 * ヘッダのボタンが押されたときに呼ばれる
	 **********************/
	public void onClickMenuHeader(View v) {
		// Same tab logic as onClickBtn but without the page-view call; tapping the tab already
		// shown does nothing.
		switch(v.getId()) {
			case R.id.notify_btn_menu_new:
				// newが押された場合は通知履歴表示状態を0にし、通信を行う
				if(notifyState != 0) {
					this.notifyState = 0;
					// The request still running for the old tab is cancelled before a new one is
					// started for the new tab.
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
				}
				break;
			case R.id.notify_btn_menu_blog:
				// blogが押された場合は通知履歴表示状態を1にし、通信を行う
				if (notifyState != 1) {
					this.notifyState = 1;
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
				}
				break;
			case R.id.notify_btn_menu_apl:
				// appが押された場合は通知履歴表示状態を2にし、通信を行う
				if (notifyState != 2) {
					this.notifyState = 2;
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Sets hasNext before setLayout so the next button reflects this reply, then loads the HTML
	 * with URL_HOME as the base URL, so relative links in it resolve against that address.
	 */
	public void setNotify(String htmlString, boolean hasNext) {
		this.hasNext = hasNext;
		setLayout();

		webView.loadDataWithBaseURL(SystemState.URL_HOME, htmlString, "text/html", "UTF-8", null);

	}

	private TaskListener getListListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject result) {
			try {
				// hasnext is read as a decimal string: "1" or "2" gives true, while "0" or a
				// missing key gives false.
				boolean hasNext = result.has("hasnext") && (Integer.parseInt(result.getString("hasnext")) > 0);
				String stringHtml = result.getString("contents");
				setNotify(stringHtml, hasNext);
				// バッジが表示されたままなので解除する
				ShortcutBadger.applyCount(getApplicationContext(), 0);
			} catch (JSONException e) {
				// A missing contents key lands here, leaving the footer, the page and the badge as
				// they were.
				e.printStackTrace();
			}
		}
	};

	// 表示中の通知リストのボタンの状態を変更し、サーバへリクエスト
	private void getNotify() {
		// 表示中のボタンの状態をセット
		((Button)findViewById(R.id.notify_btn_menu_new)).setBackgroundResource(R.drawable.btn_3seg_left_flat);
		((Button)findViewById(R.id.notify_btn_menu_blog)).setBackgroundResource(R.drawable.btn_3seg_center_flat);
		((Button)findViewById(R.id.notify_btn_menu_apl)).setBackgroundResource(R.drawable.btn_3seg_right_flat);
		((Button)findViewById(R.id.notify_btn_menu_new)).setSelected(false);
		((Button)findViewById(R.id.notify_btn_menu_blog)).setSelected(false);
		((Button)findViewById(R.id.notify_btn_menu_apl)).setSelected(false);

		// All three tabs were reset above, so only the tab matching notifyState ends up
		// highlighted and selected, and the request carries that tab's number and the current pn.
		switch(notifyState) {
			case 0:
				// タブnewの場合
				task = new BaseTask(getActivity(), this,
					WebAPIUtils.getNotifyListPara(getApplicationContext(), Integer.toString(0), Integer.toString(pn)), getListListener);
				((Button)findViewById(R.id.notify_btn_menu_new)).setBackgroundResource(R.drawable.btn_3seg_left_flat_on);
				((Button)findViewById(R.id.notify_btn_menu_new)).setSelected(true);
				break;
			case 1:
				// タブblogの場合
				task = new BaseTask(getActivity(), this,
					WebAPIUtils.getNotifyListPara(getApplicationContext(), Integer.toString(1), Integer.toString(pn)), getListListener);
				((Button)findViewById(R.id.notify_btn_menu_blog)).setBackgroundResource(R.drawable.btn_3seg_center_flat_on);
				((Button)findViewById(R.id.notify_btn_menu_blog)).setSelected(true);
				break;
			case 2:
				// タブappの場合
				task = new BaseTask(getActivity(), this,
						WebAPIUtils.getNotifyListPara(getApplicationContext(), Integer.toString(2), Integer.toString(pn)), getListListener);
				((Button)findViewById(R.id.notify_btn_menu_apl)).setBackgroundResource(R.drawable.btn_3seg_right_flat_on);
				((Button)findViewById(R.id.notify_btn_menu_apl)).setSelected(true);
				break;
			default:
				break;
		}
		// Every tab uses the same endpoint; the tab number and the page travel in the parameters
		// built by getNotifyListPara.
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.notify_appeal_delete_button);
		setClickListener(R.id.notify_appeal_button);
		setClickListener(R.id.notify_btn_menu_new);
		setClickListener(R.id.notify_btn_menu_blog);
		setClickListener(R.id.notify_btn_menu_apl);
		setClickListener(R.id.detail_footter2btn_btn_left);
		setClickListener(R.id.detail_footter2btn_btn_right);
	}

	@Override
	protected void onClickBtn(View v) {
		Context context = getApplicationContext();
		Date updateDate = new Date(System.currentTimeMillis());

		switch(v.getId()) {
			case R.id.notify_appeal_delete_button:
				// The dismissal time is stored in milliseconds, and onCreateView compares it
				// against the one-month window.
				notifyAppealView.removeAllViews();
				// 削除日時を保存
				SharedPreferencesExt.putLong(PrefKey.PREF_KEY_NOTIFY_APPEAL_IN_NOTIFICATION_LIST_DATE, updateDate.getTime());
				AnalyticsUtils.click(context, context.getString(R.string.event_label_notify_appeal_delete_button));
				break;
			case R.id.notify_appeal_button:
				// Opens the system app-details screen for this package, where the user can turn
				// notifications on. The press time is saved under the same key as a dismissal, so
				// the banner is also suppressed for a month.
				Intent intent = new Intent();
				intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

				// カテゴリ
				intent.addCategory(Intent.CATEGORY_DEFAULT);

				// パッケージ名
				intent.setData(Uri.parse("package:" + context.getPackageName()));

				// アプリ情報画面を別タスクで起動
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// アプリ情報画面でHomeボタン押したときに
				// アプリ情報画面のアクティビティをスタックに残さない
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

				// アプリ情報画面を最近使ったアプリの一覧に表示しない
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

				// アプリ情報画面の起動
				context.startActivity(intent);
				// 押下日時を保存
				SharedPreferencesExt.putLong(PrefKey.PREF_KEY_NOTIFY_APPEAL_IN_NOTIFICATION_LIST_DATE, updateDate.getTime());
				AnalyticsUtils.click(context, context.getString(R.string.event_label_notify_appeal_setting_button));
				notifyAppealView.removeAllViews();
				break;
			case R.id.notify_btn_menu_new:
				// newが押された場合は通知履歴表示状態を0にし、通信を行う
				if(notifyState != 0) {
					this.notifyState = 0;
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
					// The page view is sent only when the tab actually changes.
					this.sendPV();
				}
				break;
			case R.id.notify_btn_menu_blog:
				// blogが押された場合は通知履歴表示状態を1にし、通信を行う
				if (notifyState != 1) {
					this.notifyState = 1;
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
					this.sendPV();
				}
				break;
			case R.id.notify_btn_menu_apl:
				// appが押された場合は通知履歴表示状態を2にし、通信を行う
				if (notifyState != 2) {
					this.notifyState = 2;
					task.cancel(true);
					// ページインデックスは最初のページに戻す
					pn = 1;
					getNotify();
					this.sendPV();
				}
				break;
			// Paging keeps the current tab and moves pn by one before reloading that page.
			case R.id.detail_footter2btn_btn_left:
				pn--;
				getNotify();
				this.sendPV();
				break;
			case R.id.detail_footter2btn_btn_right:
				pn++;
				getNotify();
				this.sendPV();
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Reports RESULT_OK to the caller before closing.
		setResult(Activity.RESULT_OK);
		finish();
	}

	/**
	 * 通知許可しているか判断する
	 * @return true:許可、false:許可していない
	 */
	private boolean isPermitNotification() {
		boolean result = true;
		// From Android O, notifications can be off per channel, so both the app-wide switch and
		// the user-action channel's importance are checked; older versions only have the app-wide
		// switch.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			String channelId = getString(R.string.notification_channel_id_user_action_notification);
			result = notificationManager.areNotificationsEnabled() && (notificationManager.getNotificationChannel(channelId).getImportance() != NotificationManager.IMPORTANCE_NONE);
		} else {
			NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
			result = notificationManager.areNotificationsEnabled();
		}
		return result;
	}

}
