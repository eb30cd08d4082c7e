/*
 * Edits one group member's settings and posts them to the server. onCreateView reads the
 * GroupMemberBean passed under "GROUP_MEMBER_BEAN" and fills the thumbnail, name and approval row.
 * It uses isAdminMember to decide whether the editable checkbox is shown, so setIsAdminMember must
 * be called before the view is created. Tapping the approval row opens a list dialog that changes
 * approvalPosition. The execute button sends the checkbox state and approvalPosition through
 * sendPost, and postListener writes the returned type and status back into paramBean, reports
 * RESULT_OK and closes the screen.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.GroupMemberBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberEditFragment extends BaseFragment {

    /**
     * Read only in onCreateView: false hides the editable checkbox, which in turn makes sendPost
     * send an empty editable value.
     */
    private boolean isAdminMember;

    private boolean isEditableMember;

    /**
     * User id compared with paramBean's user id when position 1 is picked in the approval dialog,
     * to decide whether a warning toast is shown.
     */
    private int adminRequestedSocietyMemberUserID;

    private TextView input_approval;

    private CheckedTextView input_editable;

    /**
     * Index into approvalArray for the current choice; onCreateView starts it at 1 for status "10"
     * and at 0 otherwise, and sendPost sends "1" only when it is 0.
     */
    private int approvalPosition;

    private String[] approvalArray;

    private GroupMemberBean paramBean;

    /**
     * Request started by sendPost, kept so that cancelling the progress dialog can cancel it.
     */
    private AsyncTask<String, Void, JSONObject> task;

    private LinearLayout layout_approval;

    /**
     * Runs when the update request returns. A JSONException while reading the two fields is only
     * printed, so the screen still reports RESULT_OK and closes with paramBean partly or not
     * updated.
     */
    private TaskListener postListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject jsonObject) {
            // メンバーのステータスを更新
            try {
                paramBean.setMemberType(jsonObject.getString("membertype"));
                paramBean.setStatus(jsonObject.getString("memberstatus"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 設定項目を変更したことを呼び出し画面に通知
            setResult(Activity.RESULT_OK);
            // 画面を閉じる
            finish();
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_GroupMemberEditFragment);
    }

    @Override
    protected String getScreenName () { return getMyString(R.string.screen_GroupMemberEditFragment); }

    public void setIsAdminMember(boolean isAdminMember) {
        this.isAdminMember = isAdminMember;
    }

    public void setIsEditableMember(boolean isEditableMember) {
        this.isEditableMember = isEditableMember;
    }
    public void setAdminRequestedSocietyMemberUserID(int adminRequestedSocietyMemberUserID) {
        this.adminRequestedSocietyMemberUserID = adminRequestedSocietyMemberUserID;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        preCreateView();

        // Returns the view built on an earlier call as it is, so the bundle is not read again and
        // the choices already on screen are kept.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.group_member_post);

        //ボタン系設定
        setOnClickListeners();

        // 承認区分ダイアログ
        approvalArray = getStringArray(R.array.approval_array_name);

        // view
        input_editable = (CheckedTextView)findViewById(R.id.checkedTxt_editable);
        layout_approval = (LinearLayout)findViewById(R.id.layout_approval);
        input_approval = (TextView) findViewById(R.id.txt_approval);

        // 渡ってきたbundle情報をセット
        if(baseBundle != null && baseBundle.containsKey("GROUP_MEMBER_BEAN")) {
            // Without this key paramBean stays null and all of the binding below is skipped,
            // leaving the layout defaults on screen.
            paramBean =  (GroupMemberBean) baseBundle.getSerializable("GROUP_MEMBER_BEAN");


            // widget装飾
            // サムネイル画像
            final ImageView image_thumb = (ImageView) findViewById(R.id.image_thumb);
            // An empty thumbnail URL shows the placeholder directly instead of starting a download
            // task.
            if (!StringUtils.isEmpty(paramBean.getThumbnailUrl())) {
                new ListImageTask(getActivity(), image_thumb, R.drawable.nophoto_user).execute(paramBean.getThumbnailUrl());
            } else {
                image_thumb.setImageResource(R.drawable.nophoto_user);
            }

            // Non-admins get no checkbox and a different background on the approval row; for
            // admins the box starts checked only when the member type is "10".
            if(! this.isAdminMember) {
                input_editable.setVisibility(View.GONE);
                layout_approval.setBackgroundResource(R.drawable.cell_one);
            } else {
                if("10".equals(paramBean.getMemberType())) {
                    input_editable.setChecked(true);
                }
            }

            TextView text_username = (TextView) findViewById(R.id.txt_username);
            String val_username = paramBean.getUserName();
            // Status "10" selects position 1, shown in red; status "20" keeps position 0 but
            // appends a colored label to the name and shows the waiting message.
            if("10".equals(paramBean.getStatus())) {
                approvalPosition = 1;
                input_approval.setTextColor(Color.RED);
            } else {
                approvalPosition = 0;
                if ("20".equals(paramBean.getStatus())) {
                    val_username += "&nbsp;<font color=#ff3300>[" + getMyString(R.string.group_member_status_waiting) + "]</font>";
                    // 承認待ちメッセージ表示
                    findViewById(R.id.text_group_this_is_waiting_member).setVisibility(View.VISIBLE);
                }
            }
            // The name is parsed as HTML so that the font tag added above is rendered, e.g. for
            // status "20" the name is followed by the bracketed waiting label in color.
            text_username.setText(Html.fromHtml(val_username));
            input_approval.setText(approvalArray[approvalPosition]);
        }



        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        notSendPVonBase = false;
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog dialog = null;

        switch (id) {
            // 接続ダイアログ
            case DialogConst.PROGRESS:
                // Can be cancelled with back but not by touching outside; cancelling it cancels
                // the request held in task.
                dialog = new ProgressDialog(getActivity());
                ((ProgressDialog) dialog).setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        task.cancel(true);
                    }
                });
                break;
            case DialogConst.JOIN_APPROVAL: // 承認区分
                // ダイアログ生成
                dialog = new AlertDialog.Builder(getActivity())
                        .setItems(approvalArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int position) {
                                approvalPosition = position;
                                input_approval.setText(approvalArray[approvalPosition]);
                                if (approvalPosition == 1)
                                {
                                    // The comparison is done on strings, so the int id is
                                    // formatted with String.valueOf first; e.g. 123 matches only a
                                    // user id of exactly "123".
                                    if (paramBean.getUserId().equals(String.valueOf(adminRequestedSocietyMemberUserID))) {
                                        Toast.makeText(getActivity(),R.string.group_msg_rejecting_admin_requested_user,Toast.LENGTH_LONG).show();
                                    }
                                    input_approval.setTextColor(Color.RED);
                                } else {
                                    input_approval.setTextColor(getColor(R.color.text_light_gray));
                                }
                            }
                        })
                        .create();
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    /**
     * POST送信を実行
     */
    private void sendPost() {

        // Builds the update parameters from paramBean's group and member ids. The editable value
        // is "" when the checkbox is hidden, otherwise "1" or "0" from its state; approval is "1"
        // only for position 0. Example: an admin with the box checked who picked position 1 sends
        // "1" and "0".
        List<NameValuePair> pram = WebAPIUtils.getGroupMemberUpdatePara(getApplicationContext(), paramBean.getGroupId(), paramBean.getMemberId(),(input_editable.getVisibility() == View.GONE)? "" :(input_editable.isChecked()?"1":"0"), (approvalPosition==0)?"1":"0");
        task = new BaseTask(getActivity(), this, pram, postListener);
        // Posts to update.aspx under SystemState.URL_MAIN; the response is handled by
        // postListener.
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    @Override
    protected void setOnClickListeners() {

        // setClickListener routes taps on these three views to onClickBtn.
        setClickListener(R.id.btn_execute);
        setClickListener(R.id.checkedTxt_editable);
        setClickListener(R.id.layout_approval);
    }

    @Override
    protected void onClickBtn(final View v) {
        Bundle args = new Bundle();

        switch (v.getId()) {
            case R.id.btn_execute:
                sendPost();
                break;
            case R.id.checkedTxt_editable:
                // The checked state is flipped by hand on each tap; sendPost reads it later.
                input_editable.setChecked( ! input_editable.isChecked());
                break;
            case R.id.layout_approval: // 承認区分
                // Opens the approval dialog built in onCreateDialog under
                // DialogConst.JOIN_APPROVAL.
                showDialog(DialogConst.JOIN_APPROVAL);
                break;
        }
    }
}
