/*
 * Lets the user view and change which notifications the server sends and whether this device
 * receives push messages. On creation, loadNotificationSetting requests the setting list from
 * get.aspx, and setDetail turns each entry into a checkable row while recording its type in
 * typeList in the same order. The post button opens a dialog whose first item applies the push
 * checkbox through setPushNotice. It then reads the rows' check states in child order and sends
 * them with typeList to update.aspx, and postListener shows a toast on the reply. Row i in the
 * layout must match entry i in typeList, so that each posted value is paired with its type.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifySettingFragment extends BaseFragment {
	// 通知管理
	private LinearLayout notifySettingReceivedDataLayout;

	/**
	 * Push checkbox; it starts from the saved push preference and toggles locally on tap, taking
	 * effect only when the post dialog's first item is chosen.
	 */
	private CheckedTextView pushNoticeTxt;
	/**
	 * Reload link; it is hidden once a setting list has been parsed, and tapping it requests the
	 * list again.
	 */
	private TextView notifySettingReload;

	/**
	 * Parameters of the most recent request, replaced by each load or post.
	 */
	private List<NameValuePair> para;
	/**
	 * Most recent request, cancelled when the progress dialog is cancelled.
	 */
	private AsyncTask<String, Void, JSONObject> task;
	/**
	 * Setting types in row order; setDetail rebuilds it and the post dialog sends it.
	 */
	ArrayList<String> typeList = new ArrayList<>(0);

	@Override
	public String getTitle() {
		return getMyString(R.string.title_NotifySettingFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_NotifySettingFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		//画面毎にユニークなviewを生成する。
		setContentView(R.layout.notifysetting);

		setOnClickListeners();

		notifySettingReceivedDataLayout = (LinearLayout) findViewById(R.id.notify_setting_received_data_layout);
		pushNoticeTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_push_notice);
		notifySettingReload = (TextView)findViewById(R.id.notify_setting_reload);

		// タイトルに沿った通知設定を作成
		loadNotificationSetting();

		// GCM通知設定を読み込み
		pushNoticeTxt.setChecked(PrefUtils.isPush(getApplicationContext()));


		return baseView;
	}

	private void loadNotificationSetting() {
		// Requests the list for the current user; the reply reaches setDetail through
		// setDetailListener.
		para = WebAPIUtils.getNotificationSettingPara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()));
		task = new BaseTask(getActivity(), this, para, setDetailListener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	private TaskListener postListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject result) {
			// Shows the same toast for any reply without reading its body.
			Toast.makeText(getApplicationContext(), R.string.common_wait_replication_setting, Toast.LENGTH_LONG).show();
		}
	};

	private TaskListener setDetailListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject result) {
			setDetail(result);
		}
	};

	public void setDetail(JSONObject result) {
		try {
			LayoutInflater inflater;
			// typeList and the rows are rebuilt from scratch, so a reload replaces them rather
			// than appending, and the two stay in step.
			typeList = new ArrayList<>(0);
			notifySettingReceivedDataLayout.removeAllViews();
			// The settings value is itself a JSON array string, so it is parsed a second time.
			String notificationSettingItem = result.getString("settings");
			JSONArray notificationSettingItemArray = new JSONArray(notificationSettingItem);
			for (int i = 0; i < notificationSettingItemArray.length(); i++) {
				JSONObject notificationSettingItemObject = notificationSettingItemArray.getJSONObject(i);
				// typeを保存しておく
				typeList.add(notificationSettingItemObject.getString("type"));

				inflater = getMyActivity().getLayoutInflater();
				RelativeLayout notificationLayout = (RelativeLayout) inflater.inflate(R.layout.notify_setting_item, null);
				notifySettingReceivedDataLayout.addView(notificationLayout);
				final CheckedTextView notificationCheckedTextView = (CheckedTextView) notificationLayout.findViewById(R.id.setting_checked_text_view_item);
				// CheckedTextView does not toggle on its own when clicked, so each row flips its
				// own state; nothing is sent until the post dialog is used.
				notificationCheckedTextView.setOnClickListener(
					(View view) -> {
					((CheckedTextView)view).setChecked( !((CheckedTextView)view).isChecked() );
				});

				// A row is checked only when valid is exactly 1.
				notificationCheckedTextView.setChecked(notificationSettingItemObject.getInt("valid") == 1);
				notificationCheckedTextView.setText(notificationSettingItemObject.getString("name"));

				// The background follows the row's place in the list: with 3 items, rows 0, 1 and
				// 2 get the top, middle and bottom backgrounds, and a single item gets the
				// one-cell background.
				if(i == 0 && i < notificationSettingItemArray.length() - 1) {
					notificationCheckedTextView.setBackgroundResource(R.drawable.cell_top_onoff);
				} else if (i == 0 && i >= notificationSettingItemArray.length()-1) {
					notificationCheckedTextView.setBackgroundResource(R.drawable.cell_one_onoff);
				} else if(i >= notificationSettingItemArray.length() - 1) {
					notificationCheckedTextView.setBackgroundResource(R.drawable.cell_bottom_onoff);
				} else {
					notificationCheckedTextView.setBackgroundResource(R.drawable.cell_onoff);
				}
			}
			// This is reached only when the whole list parsed; a JSONException partway through
			// leaves the rows built so far and the reload link as it was.
			notifySettingReload.setVisibility(View.GONE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		ProgressDialog progressDialog;

		switch (id) {
			case DialogConst.COMMON_POST:
				return alertDialogBuilder
					.setItems(R.array.setting_post_array, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the first entry of setting_post_array applies changes; choosing
							// any other entry just closes the dialog.
							if(which == 0) {
								setPushNotice();

								// チェックボックス情報を取得する
								ArrayList<String> notifySettings = new ArrayList<String>(0);
								// Child i is the row built for typeList entry i, so the values
								// line up with the types by position.
								for(int i=0; i<notifySettingReceivedDataLayout.getChildCount(); i++){
									boolean isChecked = ((CheckedTextView)notifySettingReceivedDataLayout
											.getChildAt(i)
											.findViewById(R.id.setting_checked_text_view_item))
											.isChecked();
									String value = isChecked ? "1" : "0";

									notifySettings.add(value);
								}

								para = WebAPIUtils.getNotificationSettingPostPara(getApplicationContext(), typeList, notifySettings);
								task = new BaseTask(getActivity(), NotifySettingFragment.this, para, postListener);
								task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
							}
						}
					})
					.create();
			case DialogConst.PROGRESS:
				progressDialog = new ProgressDialog(getActivity());
				progressDialog.setTitle(R.string.dialog_title_connecting);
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
		// Other dialog ids are handled by the base class.
		return super.onCreateDialog(id);
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
	}

	/**
	 * Called from the post dialog just before the settings request is started.
	 */
	public void setPushNotice() {
		// When checked, registration is started. When unchecked, the push preference is cleared
		// first, and unregister is called only if a registration id exists.
		// REQUEST_GOOGLE_PLAY_SERVICE_INSTALL is the request code for the Play services error
		// dialog.
		if (pushNoticeTxt.isChecked()) {
			// GCM通知を登録
			GCMRegisterManager gcmManager = new GCMRegisterManager(getApplicationContext());
			gcmManager.setGooglePlayServicesListener(new GCMRegisterManager.GooglePlayServicesListener() {
				@Override
				public void onError(int errorCode) {
					GooglePlayServicesUtil.getErrorDialog(errorCode, getMyActivity(), IntentConst.REQUEST_GOOGLE_PLAY_SERVICE_INSTALL).show();
				}
			});
			gcmManager.register();
		} else {
			PrefUtils.setPush(getApplicationContext(), false);
			// GCM通知を削除
			GCMRegisterManager gcmManager = new GCMRegisterManager(getApplicationContext());
			gcmManager.setGooglePlayServicesListener(new GCMRegisterManager.GooglePlayServicesListener() {
				@Override
				public void onError(int errorCode) {
					GooglePlayServicesUtil.getErrorDialog(errorCode, getMyActivity(), IntentConst.REQUEST_GOOGLE_PLAY_SERVICE_INSTALL).show();
				}
			});
			// The check uses the manager's registration ID, while unregister is passed the user ID
			// and the registration ID read from PrefUtils.
			String registID = gcmManager.getRegistrationId();
			if(!StringUtils.isEmpty(registID)) {
				gcmManager.unregister(PrefUtils.getUserId(getApplicationContext()), PrefUtils.getRegistrationId(getApplicationContext()));
			}
		}
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.setting_btn_post);
		setClickListener(R.id.setting_checkedtxt_push_notice);
		setClickListener(R.id.notify_setting_reload);
	}

	@Override
	protected void onClickBtn(View v) {
		switch(v.getId()) {
		case R.id.notify_setting_reload:
			loadNotificationSetting();
			break;
		case R.id.setting_btn_post:
			showDialog(DialogConst.COMMON_POST);
			break;
		case R.id.setting_checkedtxt_push_notice:
			// Only the checkbox changes here; setPushNotice applies it later.
			pushNoticeTxt.setChecked(!pushNoticeTxt.isChecked());
			break;
		}
	}

}
