/*
 * Lets the user change the account password. The three fields are checked locally, then a
 * confirmation list posts the current and new passwords to changepassword.aspx through
 * MembersIDTask. On success the saved password is updated and the screen closes. The task field
 * holds that request so the progress dialog can cancel it, and leaving with any field filled asks
 * for confirmation first.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.MembersIDTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

/**
 * 設定->XXXパスワードの変更
 *
 */
public class SettingPasswordFragment extends BaseFragment {

	private TextView passCurrent;
	private TextView passClosed;
	private TextView passConfirm;
	/**
	 * Current change-password request; the progress dialog's cancel listener cancels it.
	 */
	private BaseTask task;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_SettingPasswordFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_SettingPasswordFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built only once; later calls return the same baseView, so the fields and
		// their text are reused.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.setting_password);
		setOnClickListeners();

		passCurrent = (TextView) findViewById(R.id.setting_password_edittxt_current);
		passClosed = (TextView) findViewById(R.id.setting_password_edittxt_closed);
		passConfirm = (TextView) findViewById(R.id.setting_password_edittxt_confirm);
		// The current-password field is pre-filled only when the user chose to save the password
		// at login.
		if (PrefUtils.getIsSavePassWord(getApplicationContext())) {
			passCurrent.setText(PrefUtils.getPassWord(getApplicationContext()));
		}
		return baseView;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DialogConst.PROGRESS:
				ProgressDialog progress = new ProgressDialog(getActivity());
				progress.setTitle(R.string.dialog_title_connecting);
				progress.setCanceledOnTouchOutside(false);
				progress.setCancelable(true);
				progress.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						task.cancel(true);
					}
				});
				return progress;
			// パスワード変更の確認
			case DialogConst.COMMON_POST:
				return (new AlertDialog.Builder(getActivity()))
						.setItems(R.array.comment_post_array, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
									// Only the first item posts. The confirm field is not sent,
									// because it was already compared in onClickBtn.
									case 0:
										// 登録
										String passwordCurrent = passCurrent.getText().toString().trim();
										String passwordClose = passClosed.getText().toString().trim();

										final List<NameValuePair> parameters = WebAPIUtils.getPasswordPostPara(
												getApplicationContext(), passwordCurrent, passwordClose);
										task = new MembersIDTask(getActivity(), SettingPasswordFragment.this, parameters, changePassListener);
										task.execute(StringUtils.concat(SystemState.URL_ID_API, "changepassword.aspx"));
										break;
								}
							}
						})
						.create();
			case DialogConst.COMMON_POST_BACK:
				return (new AlertDialog.Builder(getActivity()))
						.setItems(R.array.what_doing_post_back_array, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
									// Only the first item leaves the screen; picking any other
									// item just closes the list.
									case 0:
										finish();
										break;
								}
							}
						})
						.create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	public void onBackPressed() {
		// Back leaves at once only when all three trimmed fields are empty; otherwise the leave
		// confirmation is shown.
		if (StringUtils.isEmpty(passCurrent.getText().toString().trim()) && StringUtils.isEmpty(passClosed.getText().toString().trim()) && StringUtils.isEmpty(passConfirm.getText().toString().trim())) {
			super.onBackPressed();
		} else {
			showDialog(DialogConst.COMMON_POST_BACK);
		}
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.setting_password_btn_post);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
			case R.id.setting_password_btn_post:
				String currentPassword = passCurrent.getText().toString().trim();
				String passwordClose = passClosed.getText().toString().trim();
				String passwordConfirm = passConfirm.getText().toString().trim();
				isCorrectCharacterPassword(passwordClose);

				// Checks run in this order and stop at the first failure, each with its own toast:
				// current filled, new filled, new length 6 to 20, new equals confirm, allowed
				// characters, then at least one letter and one digit.
				if (StringUtils.isEmpty(currentPassword)) {
					Toast.makeText(getApplicationContext(), R.string.validation_password_current, Toast.LENGTH_SHORT).show();
					break;
				}
				if (StringUtils.isEmpty(passwordClose)) {
					Toast.makeText(getApplicationContext(), R.string.validation_password_new, Toast.LENGTH_SHORT).show();
					break;
				}
				// Lengths are counted after trimming and both ends are inclusive: 6 or 20
				// characters pass, 5 or 21 fail. For example, "abc12" fails here, while "abcdef"
				// gets past this check and fails the last one for lacking a digit.
				if (passwordClose.length() < 6 || passwordClose.length() > 20) {
					Toast.makeText(getApplicationContext(), R.string.validation_password_new_too_short, Toast.LENGTH_LONG).show();
					break;
				} else if (!passwordClose.equals(passwordConfirm)) {
					Toast.makeText(getApplicationContext(), R.string.setting_password_not_same_confirm, Toast.LENGTH_SHORT).show();
					break;
				} else if(!isValidSymbol(passwordClose)){
					Toast.makeText(getApplicationContext(), R.string.setting_password_symbol_confirm, Toast.LENGTH_LONG).show();
					break;
				} else if(!isCorrectCharacterPassword(passwordClose)){
					Toast.makeText(getApplicationContext(), R.string.setting_password_contract_confirm, Toast.LENGTH_LONG).show();
					break;
				}
				// パスワード変更
				showDialog(DialogConst.COMMON_POST);
				break;
		}
	}

	/**
	 * 使用可能な文字のみで構成されているかチェック
	 */
	private boolean isValidSymbol(String passwordClose) {
		if(StringUtils.isEmpty(passwordClose)){
			return false;
		}
		// The whole string must consist of ASCII letters, digits or . _ - @ + # / !; for example
		// "pass-1" matches, while "pass 1" fails on the space.
		String pattern = "^[0-9_A-Za-z\\.\\_\\-@\\+\\#\\/\\!]+$";

		return passwordClose.matches(pattern);
	}

	/**
	 * 数字、アルファベットをそれぞれ１文字以上含むかチェック
	 */
	private boolean isCorrectCharacterPassword(String password) {
		// There are two separate searches, one for an ASCII letter and one for a digit, and both
		// must hit: "abc123" gives true and "123456" gives false.
		boolean isAlphabet = password.matches(".*[a-zA-Z]+.*");
		boolean isNumber = password.matches(".*[0-9]+.*");

		if(isAlphabet){
			System.out.println("アルファベットあり");
		}
		if(isNumber){
			System.out.println("数字");
		}
		if(isNumber && isAlphabet){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * After a successful change, the stored password follows the save setting from login: it is
	 * replaced with the new password if saving is on and cleared otherwise. Then the screen
	 * closes.
	 */
	private TaskListener changePassListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject json) {
			if (PrefUtils.getIsSavePassWord(getApplicationContext())) {
				PrefUtils.setPassWord(getApplicationContext(), passClosed.getText().toString().trim());
			} else {
				PrefUtils.setPassWord(getApplicationContext(), "");
			}
			Toast.makeText(getApplicationContext(), R.string.setting_password_changed, Toast.LENGTH_SHORT).show();
			finish();
		}
	};
}
