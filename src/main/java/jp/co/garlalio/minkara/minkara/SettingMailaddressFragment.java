/*
 * Shows the member's current email address and lets them submit a new one. When the view is first
 * built, and again in onLoginMinkara, a request to info.aspx with member-id parameters runs, and
 * getAddressListener puts the returned "email" value into the current-address text. The post
 * button checks the trimmed input, then opens the COMMON_POST dialog; choosing its first item
 * sends the address to changeemail.aspx, and changeAddressListener then returns RESULT_OK and
 * closes the screen. The single task field is replaced by each new request, so the progress
 * dialog's cancel acts on whichever request started last.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingMailaddressFragment extends BaseFragment {

	// AsyncTask
	private BaseTask task;

	private TextView addressCurrentTxt;
	private EditText addressNewTxt;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_SettingMailaddressFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_SettingMailaddressFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cached baseView is returned when it already exists, so the layout setup and the
		// address fetch below run only on the first creation.
		preCreateView();
		if (baseView != null)
			return baseView;
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		setContentView(R.layout.setting_mail_address);
    	setOnClickListeners();
        
    	// ui参照取得
    	addressCurrentTxt = (TextView) findViewById(R.id.setting_mailaddress_txt_current);
    	addressNewTxt = (EditText) findViewById(R.id.setting_mailaddress_edittxt_closed);

        // Fetch the current address with the member-id parameters; the result arrives in
        // getAddressListener.
        List<NameValuePair> params = WebAPIUtils.getMembersIdPara(getApplicationContext());
    	task = new BaseTask(getActivity(), this, params, getAddressListener);
    	task.execute(StringUtils.concat(SystemState.URL_ID_API, "info.aspx"));

		return baseView;
	}
	
    /**
     * ダイアログ生成処理。
     * 
     * @param id  ダイアログID
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        ProgressDialog pdialog = null;
        switch (id) {
            case DialogConst.PROGRESS: // 通信中
                pdialog = new ProgressDialog(getActivity());
                pdialog.setTitle(R.string.dialog_title_connecting);
                pdialog.setCanceledOnTouchOutside(false);
                pdialog.setCancelable(true);
                pdialog.setOnCancelListener(new ProgressDialog.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        // Cancelling the progress dialog interrupts the request currently held in
                        // task, whether it is the fetch or the change.
                        task.cancel(true);
                    }
                });
                return pdialog;

            case DialogConst.COMMON_POST_BACK: // 投稿or出ていく？
                return new AlertDialog.Builder(getActivity())
                        .setItems(R.array.what_doing_post_back_array, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 出ていく
                                if (which == 0) {
                                	finish();
                                }
                            }
                        })
                        .create();
                
            case DialogConst.COMMON_POST: // 投稿ダイアログ
                return new AlertDialog.Builder(getActivity())
                        .setItems(R.array.comment_post_array, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Item 0 confirms the post: the trimmed input is read again at
                                // this point and sent as the new address; other items only close
                                // the dialog.
                                if (which == 0) {
                                    List<NameValuePair> params = WebAPIUtils.getEmailPostPara(getApplicationContext(),
                                    		addressNewTxt.getText().toString().trim());
                                	task = new BaseTask(getActivity(), SettingMailaddressFragment.this, params, changeAddressListener);
                                	task.execute(StringUtils.concat(SystemState.URL_ID_API, "changeemail.aspx"));
                                }
                            }
                        })
                        .create();

            default:
                break;
        }

        // Any other dialog id is handled by the base class.
        return super.onCreateDialog(id);
    }

    @Override
	public void onBackPressed() {
		// 入力情報があるときのみ確認ダイアログ
		if (!StringUtils.isEmpty(addressNewTxt.getText().toString().trim())) {
			showDialog(DialogConst.COMMON_POST_BACK);
			return;
		}
		super.onBackPressed();
	}

    @Override
	protected void setOnClickListeners() {
		setClickListener(R.id.setting_mailaddress_btn_post);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
			case R.id.setting_mailaddress_btn_post:
				// Rules: empty input and input shorter than 4 characters are rejected with a
				// toast; anything else asks for confirmation through the COMMON_POST dialog before
				// posting.
				final String newAddress = addressNewTxt.getText().toString().trim();
				// Example: "" or "   " gives the validation toast; "a@b" (3 characters) gives the
				// too-short toast; "a@bc" (4) opens the confirmation.
				if (StringUtils.isEmpty(newAddress)) {
					Toast.makeText(getApplicationContext(), R.string.validation_mailaddress, Toast.LENGTH_SHORT).show();
				} else if(newAddress.length() < 4) {
					Toast.makeText(getApplicationContext(), R.string.common_error_mail_address_too_short, Toast.LENGTH_LONG).show();
				} else {
					showDialog(DialogConst.COMMON_POST);
				}
				break;
			
			default:
				break;
		}
	}

	@Override
	protected void onLoginMinkara() {
        // Same fetch as in onCreateView, so the current address is shown again after logging in.
        List<NameValuePair> params = WebAPIUtils.getMembersIdPara(getApplicationContext());
    	task = new BaseTask(getActivity(), this, params, getAddressListener);
    	task.execute(StringUtils.concat(SystemState.URL_ID_API, "info.aspx"));
	}
	
    // アドレス取得アウトレット
    private TaskListener getAddressListener = new TaskListener(){
        public void onPostExecute(final JSONObject result) {
        	try {
        		// If the response has no "email" string, the JSONException is only printed and the
        		// text view keeps whatever it showed before.
        		addressCurrentTxt.setText(result.getString("email"));
        	} catch (JSONException e) {
				e.printStackTrace();
			}
        }
    };

    // アドレス変更アウトレット
    private TaskListener changeAddressListener = new TaskListener(){
        public void onPostExecute(final JSONObject result) {
        	// 成功したら前の画面に戻る
        	setResult(Activity.RESULT_OK);
        	finish();
        }
    };
}
