/*
 * Shows and edits the signed-in user's account settings. When the view is created it fetches the
 * profile from get.aspx through a BaseTask and copies each 0/1 flag onto a CheckedTextView. Clicks
 * toggle those views locally, and only the first item of the post dialog sends the checked states
 * and the comment-type tag to update.aspx, then saves the auto-fill choice to shared preferences.
 * The field task holds the latest request so the progress dialog can cancel it, while logout runs
 * through a LogoutManager whose callbacks drive a progress dialog, a toast and closing the screen.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.ActionModel;
import jp.co.garlalio.minkara.minkarakt.util.LogoutManager;
import jp.co.garlalio.minkara.minkarakt.view.block.BlockListActivity;
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.LogoutActionModel;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 設定画面
 */
public class SettingFragment extends BaseFragment {

	/**
	 * Each checked view mirrors one server-side 0/1 flag; all stay null until onCreateView binds
	 * them, so setDetail and the post dialog depend on that having run first.
	 */
	private CheckedTextView footMarkTxt;
	private CheckedTextView approvalTxt;
	private CheckedTextView msgBoxTxt;
	private CheckedTextView msgInfoTxt;
	private CheckedTextView commentEtcTxt;
	private CheckedTextView teikibinTxt;
	private CheckedTextView teikibinInfoTxt;
	private CheckedTextView likeInfoTxt;
	private CheckedTextView autoFillTxt;
	private TextView commentTxt;
	/**
	 * Labels for the comment-type chooser, indexed by list position; commentPos keeps the raw
	 * commenttype value last read in setDetail.
	 */
	private String[] commentArray;
	private int commentPos;

	/**
	 * Request parameters of the latest call, rebuilt before each profile fetch or update.
	 */
	private List<NameValuePair> para;

	private ProgressDialog logoutProgressDialog;
	/**
	 * Holds whichever request started last, the profile fetch or the update, so the PROGRESS
	 * dialog's cancel listener stops that one.
	 */
	private AsyncTask<String, Void, JSONObject> task;

	/**
	 * Remembers the last fragment pushed from the mail address, password or notification rows.
	 */
	private BaseFragment toFragment;
	@Override
	public String getTitle() {
		return getMyString(R.string.title_SettingFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_SettingFragment);
	}

	@Override
	public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // Registered before the cached-view return below, so an observer is added on every
        // onCreateView call, each tied to this fragment's lifecycle.
        final LogoutActionModel logoutData = App.Companion.getLogoutData();
        logoutData.observe(this, logoutModel -> {
            Timber.d("BaseActivity::logoutReceiver:%s", logoutModel.getAction());
            if ("action.login_minkara".equals(logoutModel.getAction())) {
                onLoginMinkara();
            }
            if ("action.logout_minkara".equals(logoutModel.getAction())) {
                onLogoutMinkara();
            }
        });
		// When baseView already exists it is returned as-is, skipping the bindings and the profile
		// fetch, so the checkboxes keep whatever state the user left them in.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		setContentView(R.layout.setting);

		// LogoutManager初期化
		initializeLogoutManager();

		// クリックリスナを登録
		setOnClickListeners();

		//自動入力
		autoFillTxt = (CheckedTextView) findViewById(R.id.setting_auto_fill);
		// Auto-fill lives only in local preferences, unlike the other flags, which come from the
		// server.
		autoFillTxt.setChecked(getAutoFillState(getContext()));
		// 足跡
		footMarkTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_footmark);

		//プロフィール承認制
		approvalTxt = (CheckedTextView) findViewById(R.id.setting_approval);

		// メッセージ
		msgBoxTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_msg_box);
		msgInfoTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_msg_info);
		commentEtcTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_comment_etc);

		// 定期便
		teikibinTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_teikibin);
		teikibinInfoTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_teikibin_info);

		// いいね!
		likeInfoTxt = (CheckedTextView) findViewById(R.id.setting_checkedtxt_like_info);

		// コメント
		commentTxt = (TextView) findViewById(R.id.setting_comment_text);

		//コメント配列
		commentArray = getStringArray(R.array.comment_array);

		// プロフィール取得処理
		para = WebAPIUtils.getProfilePara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()));
		// The fetch is asynchronous and setDetailListener fills the views when the JSON arrives,
		// which is why every view is bound before execute is called.
		task = new BaseTask(getActivity(), this, para, setDetailListener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));

		return baseView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resets notSendPVonBase, which onFragmentResult sets to true whenever a screen opened for
		// result returns.
		notSendPVonBase = false;
	}

	@Override
	protected void onLogoutMinkara() {
		// Reached from the LiveData observer when the action is action.logout_minkara; it closes
		// this screen.
		finish();
	}

	private TaskListener postListener = new TaskListener() {
		// Ignores the response body and only shows the replication notice toast once the update
		// request returns.
		public void onPostExecute(JSONObject json) {
			Toast.makeText(getApplicationContext(), R.string.common_wait_replication_setting, Toast.LENGTH_LONG).show();
		};
	};

	private TaskListener setDetailListener = new TaskListener() {
		public void onPostExecute(JSONObject json) {
			// Hands the fetched profile JSON to setDetail on completion of the get.aspx request.
			setDetail(json);
		};
	};

	/**
	 * Each flag is read as an int and only 1 checks its view. A missing key throws JSONException,
	 * which ends the try block, so views after the failing key keep their previous state.
	 */
	public void setDetail(JSONObject json) {

		try {
			//足跡
			footMarkTxt.setChecked(json.getInt("isfootstamp") == 1);

			//プロフィール承認制
			approvalTxt.setChecked(json.getInt("needapproval") == 1);

			//新着メッセージBox
			msgBoxTxt.setChecked(json.getInt("messageon") == 1);

			//新着メッセージお知らせメール
			msgInfoTxt.setChecked(json.getInt("messagenotifyon") == 1);

			//その他コメントお知らせメール
			commentEtcTxt.setChecked(json.getInt("commentnotifyon") == 1);

			//クルマ定期便
			teikibinTxt.setChecked(json.getInt("weeklymailon") == 1);

			//クルマ定期便カーセンサーお知らせ情報
			teikibinInfoTxt.setChecked(json.getInt("weeklymailnotifyon") == 1);

			//いいね!お知らせ
			likeInfoTxt.setChecked(json.getInt("likenotifyon") == 1);

			// commenttype is read as an index into commentArray, but that label is replaced two
			// lines later, so the visible text comes from conversionCommentTxt; for example "1"
			// shows setting_comment_on.
			commentPos = json.getInt("commenttype");
			commentTxt.setText(commentArray[commentPos]);

			commentTxt.setText(conversionCommentTxt(json.getString("commenttype")));
			// The tag keeps the server code string, which the post dialog sends back unchanged
			// unless the user picks another option.
			commentTxt.setTag(json.getString("commenttype"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		final ProgressDialog progressDialog;
		switch (id) {
		// Can be dismissed with back but not by touching outside; cancelling stops the request
		// currently held in task.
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

		// Only index 0 of setting_post_array triggers the save; any other item just closes the
		// list.
		case DialogConst.COMMON_POST:

			return new AlertDialog.Builder(getActivity())
			.setItems(R.array.setting_post_array, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == 0) {

						// Every flag is sent as "1" or "0" in the order the helper expects, with
						// the comment tag string as the last argument.
						para = WebAPIUtils.getSettingProfilePara(getApplicationContext(),
								footMarkTxt.isChecked() ? "1" : "0",
										approvalTxt.isChecked() ? "1" : "0",
												msgBoxTxt.isChecked() ? "1" : "0",
														msgInfoTxt.isChecked() ? "1" : "0",
																commentEtcTxt.isChecked() ? "1" : "0",
																		teikibinTxt.isChecked() ? "1" : "0",
																				teikibinInfoTxt.isChecked() ? "1" : "0",
																						likeInfoTxt.isChecked() ? "1" : "0",
																								(String)commentTxt.getTag());

						task = new BaseTask(getActivity(), SettingFragment.this, para, postListener);
						task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));

						// Auto-fill is stored locally right after the update starts, without
						// waiting for the server response.
						setAutoFillState(getContext());
					}
				}
			})
			.create();

		case DialogConst.LOGOUT:
			// Yes starts logout through the manager, whose callbacks then handle the UI; No has a
			// null listener and only dismisses.
			return new AlertDialog.Builder(getActivity())
			.setTitle(R.string.dialog_title_confirm)
			.setMessage(R.string.dialog_logout)
			.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					if ( logoutManager != null) {
						logoutManager.startLogout();
					}
				}
			})
			.setNegativeButton(R.string.dialog_btn_no, null)
			.create();

		case DialogConst.MAIL_CHANGED:
			// Purely informational, with a single OK button and no action.
			return new AlertDialog.Builder(getActivity())
			.setTitle(R.string.dialog_title_confirm)
			.setMessage(R.string.setting_mailaddress_changed)
			.setPositiveButton(R.string.dialog_btn_ok, null)
			.create();

		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Set before the result check, so the flag is true after any return from a child screen,
		// OK or not.
		notSendPVonBase = true;
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// REQUEST_CODE_SETTING_MAIL is the request code used when opening the mail address screen.
		// An OK result shows the "address changed" notice (DialogConst.MAIL_CHANGED).
		if (requestCode == IntentConst.REQUEST_CODE_SETTING_MAIL) {
			showDialog(DialogConst.MAIL_CHANGED);
		}
	}

	@Override
	protected void setOnClickListeners() {
		// Each id registered here has a matching case in onClickBtn; an id added without one would
		// reach the default branch and do nothing.
		setClickListener(R.id.setting_txt_mute);
		setClickListener(R.id.setting_txt_block);
		setClickListener(R.id.setting_auto_fill);
		setClickListener(R.id.setting_txt_push_link);
		setClickListener(R.id.setting_checkedtxt_footmark);
		setClickListener(R.id.setting_approval);
		setClickListener(R.id.setting_checkedtxt_msg_box);
		setClickListener(R.id.setting_checkedtxt_msg_info);
		setClickListener(R.id.setting_checkedtxt_comment_etc);
		setClickListener(R.id.setting_checkedtxt_teikibin);
		setClickListener(R.id.setting_checkedtxt_teikibin_info);
		setClickListener(R.id.setting_checkedtxt_like_info);
		setClickListener(R.id.setting_txt_mailaddress);
		setClickListener(R.id.setting_txt_password);
		setClickListener(R.id.setting_txt_logout);
		setClickListener(R.id.setting_txt_withdrawal);
		setClickListener(R.id.setting_txt_delete_yahoo_id);
		setClickListener(R.id.setting_btn_post);
		setClickListener(R.id.profile_btn_post);
		setClickListener(R.id.setting_comment_area);
	}

	@Override
	protected void onClickBtn(View v) {

		switch (v.getId()) {
		case R.id.setting_auto_fill:
			// Toggles only change the view; nothing reaches the server until the user confirms the
			// post dialog.
			autoFillTxt.setChecked(!autoFillTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_footmark:
			footMarkTxt.setChecked(!footMarkTxt.isChecked());
			break;

		case R.id.setting_approval:
			approvalTxt.setChecked(!approvalTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_msg_box:
			msgBoxTxt.setChecked(!msgBoxTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_msg_info:
			msgInfoTxt.setChecked(!msgInfoTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_comment_etc:
			commentEtcTxt.setChecked(!commentEtcTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_teikibin:
			teikibinTxt.setChecked(!teikibinTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_teikibin_info:
			teikibinInfoTxt.setChecked(!teikibinInfoTxt.isChecked());
			break;

		case R.id.setting_checkedtxt_like_info:
			likeInfoTxt.setChecked(!likeInfoTxt.isChecked());
			break;

		case R.id.setting_txt_mailaddress:
			// Opened for result so onFragmentResult can show MAIL_CHANGED when this screen returns
			// RESULT_OK.
			pushFragmentForResult(this, toFragment = new SettingMailaddressFragment(), baseBundle, IntentConst.REQUEST_CODE_SETTING_MAIL);
			break;

		case R.id.setting_txt_password:
			pushFragment(this, toFragment = new SettingPasswordFragment());
			break;

		case R.id.setting_txt_push_link:
			pushFragment(this, toFragment = new NotifySettingFragment());
			break;
		case R.id.setting_btn_post:
			showDialog(DialogConst.COMMON_POST);
			break;

		case R.id.setting_txt_logout:
			showDialog(DialogConst.LOGOUT);
			break;

		case R.id.setting_txt_withdrawal:
			URLUtils.startContentDetailWithUrl(getApplicationContext(), "https://id.service.example/members/only/withdrawal.aspx", true, getId());
			break;

		case R.id.setting_txt_delete_yahoo_id:
			Uri uri = Uri.parse("https://support.yahoo-net.jp/PccLogin/s/article/H000010768");

			// Hands the page to whichever external app handles ACTION_VIEW for this URI.
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);

			startActivity(intent);
			break;

		case R.id.profile_btn_post:
			pushFragment(this, new ProfileEditFragment());
			break;
		case R.id.setting_txt_block:
			String strUserID = PrefUtils.getUserId(getApplicationContext());

			// The block list receives the stored user id under KEY_USER_ID, while the mute list is
			// started without extras.
			Intent intentBlock= new Intent(getContext(), BlockListActivity.class);
			intentBlock.putExtra("KEY_USER_ID", strUserID);
			startActivity(intentBlock);
			break;
		case R.id.setting_txt_mute:
			startActivity(new Intent(getContext(), MuteListActivity.class));
			break;
		case R.id.setting_comment_area:
			// Picking an entry shows its label and stores the API code in the tag; position 0
			// gives "1", 1 gives "2" and 2 gives "0".
			AlertDialog.Builder Codebuilder = new AlertDialog.Builder(getActivity())
					.setItems(commentArray , (dialog, which) -> {
						commentTxt.setText(commentArray [which]);
						commentTxt.setTag(conversionCommentInfo(which));
					});
			AlertDialog choiceDialog = Codebuilder.create();
			choiceDialog.show();
			break;
		default: break;

		}

	}

	/**
	 * 自動入力の設定が変わっていれば保存する
	 */
	public void setAutoFillState(Context context) {
		// Compares the stored value with the view, so analytics and the write happen only on a
		// change. For example, stored true with the view unchecked logs the off label and saves
		// false.
		if( getAutoFillState(context) != autoFillTxt.isChecked() ){
			if (autoFillTxt.isChecked()) {
				AnalyticsUtils.click(getContext(), getString(R.string.event_label_number_plate_auto_fill_on));
			} else {
				AnalyticsUtils.click(getContext(), getString(R.string.event_label_number_plate_auto_fill_off));
			}
			SharedPreferences pref = context.getSharedPreferences("Minkara", context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putBoolean("KEY_SETTING_AUTO_FILL", autoFillTxt.isChecked());
			// apply writes in the background, so the call returns before the value reaches disk.
			edit.apply();
		}
	}

	public boolean getAutoFillState(Context context){
		// 設定ファイルより設定を取得
		SharedPreferences pref = context.getSharedPreferences("Minkara", context.MODE_PRIVATE);
		// Falls back to true when the key has never been written, so auto-fill starts out enabled.
		return pref.getBoolean("KEY_SETTING_AUTO_FILL", true);
	}

	private String conversionCommentTxt(String info){

		// Maps the server code string to a label; anything other than "0", "1" or "2" yields an
		// empty label.
		switch (info) {
		case "0":
			return getString(R.string.setting_comment_off);

		case "1":
			return getString(R.string.setting_comment_on);

		case "2":
			return getString(R.string.setting_comment_mutual);

		default:
			return "";
		}

	}

	// 選択肢の位置をAPIのコメント種別に変換
	private String conversionCommentInfo(int value) {
		// Codes come in a different order from the chooser positions: 0 becomes "1", 1 becomes
		// "2", 2 becomes "0", and any other position gives an empty code.
		switch (value) {
			case 0:
				return "1";  // 全てのコメントを獲得
			case 1:
				return "2";
			case 2:
				return "0";
			default:
				return "";
		}
	}

	/**
	 * Created once per fragment instance; the null check in initializeLogoutManager keeps a later
	 * call from replacing it and its callback.
	 */
	private LogoutManager logoutManager;

	private void initializeLogoutManager() {
		if (logoutManager == null) {
			logoutManager = new LogoutManager(getApplicationContext());
			logoutManager.setCallback(new LogoutManager.LogoutCallback() {
				@Override
				public void onLogoutStart() {
					showLogoutProgressDialog("ログアウト中");
				}

				@Override
				public void onLogoutComplete() {
					hideLogoutProgressDialog();
					// RESULT_OK is set before finish so the caller receives it when this screen
					// closes.
					setResult(Activity.RESULT_OK);
					showLogoutToast("ログアウトしました");
					finish(); // この画面を閉じる
				}

				@Override
				public void onLogoutFailed() {
					// Only the dialog is hidden and a toast shown; the screen stays open.
					hideLogoutProgressDialog();
					showLogoutToast("ログアウトに失敗しました");
				}
			});
		}
	}

	private void showLogoutProgressDialog(String message) {
		// Without an attached activity there is no window to host the dialog, so nothing is shown.
		if (getActivity() == null) {
			return;
		}

		// Built once and reused, with only the message changing between calls; the user cannot
		// cancel it.
		if (logoutProgressDialog == null) {
			logoutProgressDialog = new ProgressDialog(getActivity());
			logoutProgressDialog.setTitle("ログアウト中");
			logoutProgressDialog.setCancelable(false);
			logoutProgressDialog.setIndeterminate(true);
		}
		logoutProgressDialog.setMessage(message);

		// Prevents a second show call when logout start is reported again while the dialog is
		// already visible.
		if (!logoutProgressDialog.isShowing()) {
			logoutProgressDialog.show();
		}
	}

	private void hideLogoutProgressDialog() {
		// Does nothing when the dialog was never created or is already hidden.
		if (logoutProgressDialog != null && logoutProgressDialog.isShowing()) {
			logoutProgressDialog.dismiss();
		}
	}

	private void showLogoutToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels any logout still running and closes its dialog, so neither outlives the
		// fragment.
		if (logoutManager != null ) {
			logoutManager.cancelLogout();
		}
		hideLogoutProgressDialog();
	}
}
