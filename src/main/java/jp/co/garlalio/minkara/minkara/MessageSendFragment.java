/*
 * Lets the user compose and post a message, starting from one of three sources chosen by the
 * argument bundle: an existing message whose subject and body are fetched from get.aspx, a URL
 * bean that may make it a reply, or a plain recipient id and name. The post button checks that
 * subject and body are non-blank, then a confirmation dialog calls sendMessage, which copies the
 * trimmed fields into postBean and posts them to update.aspx. messageSendListener then sets
 * RESULT_OK, closes the screen and shows a toast. Pressing back asks for confirmation while either
 * field holds text.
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
import jp.co.garlalio.minkara.minkara.bean.MessagePostBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageSendFragment extends BaseFragment {

	private BaseTask				task;
	private EditText				titleEditText;
	private EditText				bodyEditText;
	private MessagePostBean			postBean;
	private List<NameValuePair>		para;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_MessageSendFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MessageSendFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		if (baseView != null) {
			return baseView;
		}

		baseView = super.onCreateView(inflater, container, savedInstanceState);

		setContentView(R.layout.message_send);
		setOnClickListeners();

		titleEditText = (EditText) findViewById(R.id.message_send_title_edittext);
		bodyEditText = (EditText) findViewById(R.id.message_send_body_edittext);
		TextView toUserTextView = (TextView) findViewById(R.id.message_txt_to_user);

		// This empty bean is kept in the URL and plain-recipient cases and replaced by the passed
		// bean in the first case.
		postBean = new MessagePostBean();

		if (baseBundle.containsKey("KEY_MESSAGE_POST_BEAN")) {
			postBean = (MessagePostBean) baseBundle.getSerializable("KEY_MESSAGE_POST_BEAN");
			// The passed bean gets message type "3", and its detail is requested by id with the
			// same value 3; messageGetListener then fills both edit texts.
			postBean.setMessageType("3");
			toUserTextView.setText(postBean.getToUserName());
			para = WebAPIUtils.getMessageDetailPara(getApplicationContext(), "0", postBean.getId(),
					String.valueOf(3));

			task = new BaseTask(getActivity(), this, para, messageGetListener);
			task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
		} else if (baseBundle.containsKey("KEY_URL_BEAN")) {
			// URLからのメッセージ送信の場合
			URLBean bean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
			toUserTextView.setText(baseBundle.getString("KEY_PARENT_NAME"));
			postBean.setId(bean.getContentsId());
			postBean.setToUserId(bean.getTouserId());
			boolean isReply = baseBundle.getBoolean("KEY_IS_REPLY");
			// For a reply the subject gets the localized message_re prefix plus a space, unless it
			// already starts with exactly that, so a subject that already carries the prefix is
			// not prefixed twice; a non-reply leaves the title empty and sends isReply "0".
			if (isReply) {
				postBean.setMessageType("1");
				String message = StringUtils.concat(getString(R.string.message_re), " "); // Re スペース
				String title = baseBundle.getString("KEY_SUBJECT");
				// KEY_SUBJECT must be present for a reply, because startsWith is called on it
				// directly.
				if (title.startsWith(message)) {
					titleEditText.setText(title);
				} else {
					titleEditText.setText(StringUtils.concat(message, title));
				}
			}
			postBean.setIsReply(isReply ? "1" : "0");
		} else {
			// In this case only the recipient is set; id, type and reply flag keep
			// MessagePostBean's defaults.
			postBean.setToUserId(baseBundle.getString("KEY_PARENT_ID"));
			toUserTextView.setText(baseBundle.getString("KEY_PARENT_NAME"));
		}

		CommonUtils.setCursorEditText(titleEditText);
		CommonUtils.setCursorEditText(bodyEditText);
		return baseView;
	}







	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder;
		switch (id) {
			case DialogConst.PROGRESS:
				ProgressDialog pDialog = new ProgressDialog(getActivity());
				pDialog.setTitle(R.string.dialog_title_connecting);
				pDialog.setCanceledOnTouchOutside(false);
				pDialog.setCancelable(true);
				pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancels whichever task is current, either the detail fetch or the send.
						task.cancel(true);
					}
				});
				return pDialog;
			case DialogConst.MESSAGE_SAVE_CONFIRMATION:
				builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.dialog_title_confirm_save);
				builder.setItems(R.array.message_post_post_array, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							// Only the first item posts, passing "0" as the value sendMessage
							// forwards to getMessageSendPostPara; any other item just closes the
							// dialog.
							case 0: // 投稿する
								sendMessage("0");
								break;
						}
						return;
					}
				});
				return builder.create();
			case DialogConst.COMMON_COMMENT_BACK:
				builder = new AlertDialog.Builder(getActivity());
				builder.setItems(R.array.message_send_post_back_array, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							// Only the first item leaves the screen; any other item dismisses the
							// dialog and keeps the draft.
							case 0: // 戻る
								finish();
								break;
						}
						return;
					}
				});
				return builder.create();
			default:
				return super.onCreateDialog(id);
		}
	}

	@Override
	public void onBackPressed() {
        //layoutの情報判定
		if (titleEditText.getText().toString().trim().length() +
                bodyEditText.getText().toString().trim().length() > 0) {
			showDialog(DialogConst.COMMON_COMMENT_BACK);
		} else {
			super.onBackPressed();
		}
	}

	private TaskListener messageSendListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject result) {
			// The result is set before finish so the caller receives RESULT_OK; the toast uses the
			// application context because the fragment is already finishing.
			setResult(Activity.RESULT_OK);
			finish();
			Toast.makeText(getApplicationContext(), R.string.common_wait_replication_message_send, Toast.LENGTH_LONG).show();
		}
	};

	public void sendMessage(String toUserId) {
		// Values are trimmed as stored, matching the blank checks in onClickBtn.
		postBean.setSubject(titleEditText.getText().toString().trim());
		postBean.setBody(bodyEditText.getText().toString().trim());

		para = WebAPIUtils.getMessageSendPostPara(getApplicationContext(), postBean, toUserId);
		task = new BaseTask(getActivity(), this, para, messageSendListener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
	}

	private TaskListener messageGetListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject result) {
			try {
				// If either key is missing, a JSONException is logged; when "subject" is present
				// but "body" is not, the bean gets the subject while both edit texts stay
				// unchanged.
				postBean.setSubject(result.getString("subject"));
				postBean.setBody(result.getString("body"));
				titleEditText.setText(postBean.getSubject());
				bodyEditText.setText(postBean.getBody());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	};

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.message_send_btn_post);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
			// 投稿
			case R.id.message_send_btn_post:
				// The subject is checked first, so at most one validation toast shows per tap.
				if (StringUtils.isEmpty(titleEditText.getText().toString().trim())) {
					Toast.makeText(getApplicationContext(), R.string.validation_subject, Toast.LENGTH_SHORT)
							.show();
				} else if (StringUtils.isEmpty(bodyEditText.getText().toString().trim())) {
					Toast.makeText(getApplicationContext(), R.string.validation_body, Toast.LENGTH_SHORT).show();
				} else {
					showDialog(DialogConst.MESSAGE_SAVE_CONFIRMATION);
				}
				break;
		}
	}

}
