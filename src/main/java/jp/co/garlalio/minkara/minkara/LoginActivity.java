/*
 * Runs the sign-in screen: it checks the typed ID and password and posts them to auth.aspx through
 * BaseTask, or fetches a Yahoo auth URL and opens YahooLoginActivity for a result. Both paths meet
 * in the same acceptance rule, which calls onLoginSuccessed to post a login event, record the
 * re-login user and queue the push-notification question. Either answer leads to
 * loginActivitySuccessFinished, which broadcasts the login and calls
 * onLoginActivitySuccessFinished. That step fetches the user's cars, merges them with stored
 * interest and history entries into the favourite list, saves the credential choice and closes.
 * The task field holds the last request started so the progress dialog can cancel it.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager;
import jp.co.garlalio.minkara.minkara.util.HistoryUtil;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PermissionUtil;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.model.OnLoginEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListResponse;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;
import jp.co.garlalio.minkara.minkarakt.view.newregister.loginforgot.LoginForgotActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivityNoBottom {

	/**
	 * Dialog id for the connecting spinner built in onCreateDialog; cancelling that dialog cancels
	 * the current task.
	 */
	private final static int DIALOG_PROGRESS = 0;

	private EditText idTxt;
	private EditText passTxt;
	private String id;
	private String password;
	private CheckBox checkBox;
	/**
	 * Read from preferences only when the launching intent carries extras; otherwise it stays
	 * null.
	 */
	private String reLoginUserId;
	/**
	 * Last request started here, either the login post or the Yahoo URL request; the progress
	 * dialog's cancel listener cancels it.
	 */
	private AsyncTask<String, Void, JSONObject> task;
	private List<NameValuePair> pushNotificationPara;
	/**
	 * When true, any completed login is accepted. When false, the signed-in user must equal
	 * reLoginUserId, the back key is blocked, and the first finish in the car-list callback is
	 * skipped.
	 */
	private boolean startLoginFlg = true;

	@Override
	protected String getScreenName() {
		return getString(R.string.screen_LoginActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notSendPVonBase = false;
		setContentView(R.layout.login);
		BitmapFactory.Options bitmapLoderOptions = new BitmapFactory.Options();

		bitmapLoderOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), R.drawable.login_bg, bitmapLoderOptions);

		idTxt = (EditText) findViewById(R.id.login_editxt_id);
		passTxt = (EditText) findViewById(R.id.login_editxt_password);
		checkBox = (CheckBox) findViewById(R.id.login_checkbox);
		TextView tv = (TextView) findViewById(R.id.login_txt_forgot_id_password);
		CommonUtils.setTextViewUnderLine(tv);
		// extrasがある場合は再ログインユーザーIDを取得
		if (getIntent().getExtras() != null) {
			reLoginUserId = PrefUtils.getReLoginUserId(this);
        }
		// 入力欄の枠線を消す
		final FocusManagableEditText edituserId = (FocusManagableEditText) findViewById(R.id.login_editxt_id);
		final FocusManagableEditText edituserPass = (FocusManagableEditText) findViewById(R.id.login_editxt_password);
		final GradientDrawable drawableId = (GradientDrawable) edituserId.getBackground();
		final GradientDrawable drawableOld = (GradientDrawable) edituserPass.getBackground();
		// A stroke width of 0 hides the border, so the colour has no visible effect; the casts
		// require both backgrounds to be GradientDrawable, or a ClassCastException is thrown.
		drawableId.setStroke(0, Color.GREEN);
		drawableOld.setStroke(0, Color.GREEN);

		// ログイン画面を開いた時かつメールアドレスを持っている場合、表示しておく
		String mailAddress = PrefUtils.getMailAddress(this);
		if(!StringUtils.isEmpty(mailAddress)){
			idTxt.setText(mailAddress);
		}
		// パスワードが保存してある時
		if (PrefUtils.getIsSavePassWord(this)) {
			passTxt.setText(PrefUtils.getPassWord(this));
		}

		// 任意のエリアをタップして、パスワード保存フラグを変更する
		LinearLayout checkBoxArea = (LinearLayout) findViewById(R.id.login_checkbox_area);
		// The whole row toggles the checkbox, so tapping its label also flips the save-password
		// choice that the car-list callback reads later.
		checkBoxArea.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
	}

	/**
	 * Shared success step for password and Yahoo login: it notifies RxBus subscribers, stores the
	 * current user as the re-login user, then defers the push dialog.
	 */
	private void onLoginSuccessed() {
		RxBus.post(new OnLoginEvent(null));
		PrefUtils.setReLoginUserId(this);

		// Posting to a Handler shows the dialog on a later pass of the main loop rather than
		// inside the task callback; any exception from showDialog is swallowed.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				try {
					showDialog(DialogConst.PUSH_NOTIFICATION);
				} catch (Exception e) {
				}
            }
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.v("onActivityResultrequestCode : " + requestCode);
		// Cancelled or failed child results are ignored before the request code is looked at.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			// Twitter and Yahoo results share one branch and use the same acceptance rule as
			// loginListener.
			case IntentConst.REQUEST_CODE_TWITTER_LOGIN:
			case IntentConst.REQUEST_CODE_YAHOO_LOGIN:
				if (startLoginFlg || reLoginUserId.equals(PrefUtils.getUserId(this))) {
					// ログイン成功時の初期処理を追加
					onLoginSuccessed();
					return;
				}
			// Reached only when the user check above fails: the login is cleared and an error
			// toast is shown.
			PrefUtils.setNotLogin(this);
			Toast.makeText(this, R.string.login_err_user, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	/**
	 * Handles the login button, the Yahoo button and the forgot-password link; other view ids do
	 * nothing.
	 */
	public void onClickItem(View v) {
		switch (v.getId()) {
			// ログインボタン押下時
			case R.id.login_btn_login:
                id = idTxt.getText().toString().trim();
                password = passTxt.getText().toString().trim();

                // Input is trimmed first, so a whitespace-only field counts as empty; checking
                // stops at the first empty field, so only one toast appears.
                if (StringUtils.isEmpty(id)) {
                    Toast.makeText(getApplicationContext(), R.string.validation_id, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    Toast.makeText(getApplicationContext(), R.string.validation_password, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Credentials go to auth.aspx under the ID API base URL, and the response is
                // handled by loginListener.
                List<NameValuePair> loginParameters = WebAPIUtils.getLoginPara(LoginActivity.this, id, password);
                task = new BaseTask(this, loginParameters, loginListener);
                task.execute(StringUtils.concat(SystemState.URL_ID_API, "auth.aspx"));

                break;
            // yahooログインボタン押下時
            case R.id.login_btn_yahoo:
                // Yahoo login first asks the server for an authorisation URL, and
                // mYahooLoginListener opens it.
                List<NameValuePair> parameters = WebAPIUtils.getTwitterUrlPara(this);
                task = new BaseTask(this, parameters, mYahooLoginListener);
                task.execute(StringUtils.concat(SystemState.URL_ID_API, "yahoo/", "authurl.aspx"));
                break;
            case R.id.login_txt_forgot_id_password:
                startActivity(new Intent(this, LoginForgotActivity.class));
                break;
		}
	}

	/**
	 * Accepts the login when startLoginFlg is set or the stored user ID equals reLoginUserId;
	 * otherwise it clears the login and shows the error toast.
	 */
	private TaskListener loginListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject json) {

			if (startLoginFlg || reLoginUserId.equals(PrefUtils.getUserId(LoginActivity.this))) {
				// ログイン成功時の初期処理を追加
				onLoginSuccessed();
				return;
			}
			PrefUtils.setNotLogin(LoginActivity.this);
			Toast.makeText(LoginActivity.this, R.string.login_err_user, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Passes the response's url field to YahooLoginActivity under KEY_URL; its result comes back
	 * to onActivityResult with the Yahoo request code. A response without url is only logged.
	 */
	private TaskListener mYahooLoginListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject json) {
			Log.v("mYahooLoginListener call");
			try {
				Intent intent = new Intent(LoginActivity.this.getApplicationContext(), YahooLoginActivity.class);
				intent.putExtra("KEY_URL", json.getString("url"));
				LoginActivity.this.startActivityForResult(intent, IntentConst.REQUEST_CODE_YAHOO_LOGIN);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Overridable last step after the push choice: it requests the user's car list from get.aspx
	 * with parameters "0", user ID, "0", and all work happens in the callback.
	 */
	protected void onLoginActivitySuccessFinished() {
		final String userId = PrefUtils.getUserId(getApplicationContext());
		final List<NameValuePair> getCarInfoPara = WebAPIUtils.getCarInfoPara(getApplicationContext(), "0", userId, "0");
		new BaseTask(this, getCarInfoPara, new TaskListener() {

			@Override
			public void onPostExecute(JSONObject json) {
				// 保有車一覧を取得してお気に入り車種に登録
                BelovedCarListResponse dto = new Gson().fromJson(json.toString(), BelovedCarListResponse.class);
                List<BelovedCarListItems> list = dto.getItems();
                for (int i = 0; i < list.size(); i++) {
                    BelovedCarListItems data = list.get(i);
                    // Only owned cars with status MAIN, SUB, WANT or DELIVERED become favourites;
                    // any other status is skipped.
                    if (data.getCarstatus() == BelovedCarListItems.UserCarStatus.MAIN
							|| data.getCarstatus() == BelovedCarListItems.UserCarStatus.SUB
                            || data.getCarstatus() == BelovedCarListItems.UserCarStatus.WANT
                            || data.getCarstatus() == BelovedCarListItems.UserCarStatus.DELIVERED) {

                        // The IDs arrive as strings. An entry whose brand, model or model-code ID
                        // is not a number is skipped, and the loop goes on to the next entry.
                        try {
							FavoriteCarListDto tempMCM = new FavoriteCarListDto(
									Long.parseLong(data.getBrandid()),
									data.getBrandname(),
									Long.parseLong(data.getModelid()),
									data.getModelname(),
									Long.parseLong(data.getModelcodeid()),
									data.getModelcodename(),
									data.getImageurl());

							PrefUtils.addFavoriteCarList(LoginActivity.this.getApplicationContext(), tempMCM);
						}catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                    }
                }

                // 車マスターダイアログで選択したデータ
                String[] interestCarInfo = PrefUtils.getInterestCarInfo(getApplicationContext());
                // The array is read by index: 0 to 2 hold the maker, model and model-code names,
                // and 3 to 5 hold their IDs. An empty maker name means nothing was chosen, and the
                // image URL is left empty.
                if (!TextUtils.isEmpty(interestCarInfo[0])) {
                    // 車種情報を登録した場合
					try {
						FavoriteCarListDto tempMCM = new FavoriteCarListDto(
								Long.parseLong(interestCarInfo[3]),
								interestCarInfo[0],
								Long.parseLong(interestCarInfo[4]),
								interestCarInfo[1],
								Long.parseLong(interestCarInfo[5]),
								interestCarInfo[2],
								""
						);
						PrefUtils.addFavoriteCarList(LoginActivity.this.getApplicationContext(), tempMCM);
					}catch (NumberFormatException e){
                        e.printStackTrace();
                    }
				}
				// Every history entry is also added; each one is skipped on its own if one of its
				// IDs fails to parse.
				ArrayList<CarMakerModelBean> histories = HistoryUtil.getMakerModelhistory(getApplicationContext());
				if (histories != null && !histories.isEmpty()) {
					for(int i = 0; i < histories.size(); i++) {
						try {
							CarMakerModelBean item = histories.get(i);
							FavoriteCarListDto tempMCM = new FavoriteCarListDto(
									Long.parseLong(item.getMakerId()),
									item.getMakerName(),
									Long.parseLong(item.getModelId()),
									item.getModelName(),
									Long.parseLong(item.getModelcodeId()),
									item.getModelcodeName(),
									item.getThumbnailUrl()
							);
							PrefUtils.addFavoriteCarList(LoginActivity.this.getApplicationContext(), tempMCM);
						}catch (NumberFormatException e){
                            e.printStackTrace();
                        }
					}
				}
				// With startLoginFlg set, the registration screen is flagged to close and this
				// activity finishes; the code below still runs in the same callback.
				if (startLoginFlg) {
					if (getIntent().getExtras() != null) {
						if (getIntent().hasExtra("KEY_HITOUCH_BLOG")) {
							getIntent().getExtras().getString("KEY_HITOUCH_BLOG");
						}
					}
					MemberRegistrationActivity.Companion.setCloseFlag(true);
					finish();
				}
				// The typed ID is saved as the mail address that onCreate pre-fills next time; the
				// password is saved only when the checkbox is ticked and cleared otherwise.
				PrefUtils.setMailAddress(getApplicationContext(), idTxt.getText().toString());
				if (checkBox.isChecked()) {
					PrefUtils.setIsSavePassWord(getApplicationContext(), true);
					PrefUtils.setPassWord(getApplicationContext(), passTxt.getText().toString());
				} else {
					PrefUtils.setIsSavePassWord(getApplicationContext(), false);
					PrefUtils.setPassWord(getApplicationContext(), "");
				}
				PrefUtils.setMailAuthFlg(getApplicationContext(), 3);
				finish();
			}

		}).execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	/**
	 * Sends the action.login_minkara broadcast before the car-list step, so receivers hear of the
	 * login even when a subclass empties that step.
	 */
	private void loginActivitySuccessFinished() {
		/*
			 * ログインしたことをブロードキャストで通知する
			 */
		Intent loginintent = new Intent();
		loginintent.setAction("action.login_minkara");
		sendBroadcast(loginintent);

		onLoginActivitySuccessFinished();
	}

	/* Dialog */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Builds the progress dialog and the push-notification question; any other id returns
		// null.
		switch (id) {
			case DIALOG_PROGRESS:
				ProgressDialog progress = new ProgressDialog(this);
				progress.setTitle(R.string.dialog_title_connecting);
				progress.setCanceledOnTouchOutside(false);
				// The back key cancels the dialog, and its listener cancels task; touches outside
				// it do not.
				progress.setCancelable(true);
				progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						task.cancel(true);
					}
				});
				return progress;
			case DialogConst.PUSH_NOTIFICATION:
				return (new AlertDialog.Builder(this))
						.setTitle(R.string.dialog_title_confirm)
						.setMessage(R.string.dialog_set_push_notification)
						.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {

							// Yes logs the choice, registers for push with a Play Services error
							// dialog on failure, asks for notification permission, and continues
							// the login without waiting for either.
							public void onClick(DialogInterface dialog, int whichButton) {
								AnalyticsUtils.click(getApplicationContext(),
                                        getString(R.string.event_label_yes_push_on_login));
                                GCMRegisterManager gcmRegisterManager = new GCMRegisterManager(
                                        getApplicationContext());
                                gcmRegisterManager
                                        .setGooglePlayServicesListener(new GCMRegisterManager.GooglePlayServicesListener() {
                                            @Override
                                            public void onError(int error) {
                                                GooglePlayServicesUtil.getErrorDialog(error, LoginActivity.this,
                                                        IntentConst.REQUEST_GOOGLE_PLAY_SERVICE_INSTALL).show();
                                            }
                                        });
                                gcmRegisterManager.register();
								PermissionUtil.PermissionType.NOTIFICATION.requestPermissions(LoginActivity.this, result -> {
								}, true);
								loginActivitySuccessFinished();
							}
						})
						.setNegativeButton(R.string.dialog_btn_no, new DialogInterface.OnClickListener() {

							// No turns push off in preferences and unregisters only when a
							// registration ID exists, then continues exactly as yes does.
							public void onClick(DialogInterface dialog, int whichButton) {
								AnalyticsUtils.click(getApplicationContext(),
                                        getString(R.string.event_label_no_push_on_login));
                                PrefUtils.setPush(getApplicationContext(), false);
								GCMRegisterManager gcmRegisterManager = new GCMRegisterManager(
										getApplicationContext());
                                gcmRegisterManager
                                        .setGooglePlayServicesListener(new GCMRegisterManager.GooglePlayServicesListener() {

                                            @Override
                                            public void onError(int error) {
                                                GooglePlayServicesUtil.getErrorDialog(error, LoginActivity.this,
                                                        IntentConst.REQUEST_GOOGLE_PLAY_SERVICE_INSTALL).show();
                                            }
                                        });
                                if (!StringUtils.isEmpty(gcmRegisterManager
                                        .getRegistrationId())) {
                                    gcmRegisterManager
                                            .unregister(PrefUtils.getUserId(getApplicationContext()),
													PrefUtils.getRegistrationId(getApplicationContext()));
                                }
                                loginActivitySuccessFinished();

							}
						}).create();
			default:
				break;
		}
		return null;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK: {
						// During a required re-login, a back press shows a toast and is not passed
						// to super, so the screen cannot be left.
						if (!startLoginFlg) {
							// メッセージを表示する
                            Toast.makeText(this, R.string.login_err_press_back_key, Toast.LENGTH_LONG).show();
							return false;
						}
					}
				}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		Log.v("");
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

}
