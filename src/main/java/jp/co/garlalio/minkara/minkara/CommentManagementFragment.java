/*
 * Shows a paged list of comments in a web view and switches between a received box and a sent box.
 * onCreateView starts on the received box at page 1 and calls getCommentManagement, which builds a
 * BaseTask from the box code and page number and runs it against get.aspx. When the reply arrives,
 * getListListener reads it and passes the HTML and the next-page flag to setCommentManagement,
 * which updates the footer buttons and loads the HTML. Tab clicks and previous/next clicks change
 * commentManagementState or pageNumber, fetch again and send a page view, while the task field
 * holds the latest request so it can be cancelled.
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
import android.widget.Button;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentManagementFragment extends BaseFragment {
    //コメント管理の状態（受信BOX、送信BOX）
    private static final int COMMENT_MANAGEMENT_STATE_RECEIVED = 0;
    private static final int COMMENT_MANAGEMENT_STATE_SENT = 1;
    
    /**
     * Active box: it chooses the box code sent with each request (0 received, 1 sent) and the name
     * returned by getScreenName.
     */
    private int commentManagementState;
    /**
     * Latest request; each fetch replaces it, so cancel calls reach only the most recent one.
     */
    private BaseTask task;
    private CustomWebview webView;
    /**
     * One-based page number; the previous button is enabled only when it is above 1.
     */
    private int pageNumber;
    /**
     * Copied from the last reply and used to enable the next button.
     */
    private boolean hasNext;

    private TaskListener getListListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject jsonObject) {
            try {
                // This local shadows the field; the field itself is set only in
                // setCommentManagement.
                boolean hasNext = false;
                // The flag comes as a string; a missing key gives false, "3" gives true and "0"
                // gives false.
                if (jsonObject.has("hasnext") && Integer.parseInt(jsonObject.getString("hasnext")) > 0) {
                    hasNext = true;
                }
                // If "contents" is missing, getString throws JSONException, which is caught below,
                // so the page and buttons keep their previous state.
                setCommentManagement(jsonObject.getString("contents"), hasNext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * タイトルを取得します。
     * @return 表示タイトル
     */
    @Override
    public String getTitle() {
        return getMyString(R.string.title_CommentManagementFragment);
    }

    @Override
    protected String getScreenName(){
        // onClickBtn changes the state before calling sendPV, so the reported name is that of the
        // newly chosen box.
        switch (commentManagementState) {
            case COMMENT_MANAGEMENT_STATE_RECEIVED:
                return getMyString(R.string.screen_CommentManagementFragment_rcv);
            case COMMENT_MANAGEMENT_STATE_SENT:
                return getMyString(R.string.screen_CommentManagementFragment_send);
            default:
                return super.getScreenName();
        }
    }
    /**
     * ViewのonCreateViewメソッド
     * @param inflater Viewのインフレーター
     * @param container Viewグループ
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
         
        preCreateView();
        // If a base view already exists it is returned as is, so the box, page and loaded HTML are
        // kept and no new request is made.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        
        // ViewのLayout設定  
        commentManagementState = COMMENT_MANAGEMENT_STATE_RECEIVED;
        setContentView(R.layout.comment_management);
        setOnClickListeners();
        setSubHeaderView(findViewById(R.id.comment_management_radio_btn));
        findViewById(R.id.header).bringToFront();
        webView = (CustomWebview) findViewById(R.id.comment_management_layout_webview);
        webView.init(null, null, getId());
        pageNumber = 1;
        hasNext = false;
        getCommentManagement();
        // Runs right after the request starts, with hasNext still false, so next stays disabled
        // until the reply arrives.
        setLayout();
        
        return baseView;
    }

    /**
     * Footer state comes only from the fields; for example page 2 with hasNext true enables both
     * buttons, and page 1 with hasNext false disables both.
     */
    private void setLayout() {
        findViewById(R.id.detail_layout_footter2btn).setVisibility(View.VISIBLE);
        
        // 前へ・次へボタンの設定
        ((Button) findViewById(R.id.detail_footter2btn_btn_left)).setText(R.string.common_previous);
        ((Button) findViewById(R.id.detail_footter2btn_btn_left)).setEnabled(pageNumber > 1);
        ((Button) findViewById(R.id.detail_footter2btn_btn_right)).setText(R.string.common_next);
        ((Button) findViewById(R.id.detail_footter2btn_btn_right)).setEnabled(hasNext);
    }
    
    /**
     * ダイアログ生成
     * @param id ダイアログID
     * @return 生成したダイアログ
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        switch (id) {
        case DialogConst.PROGRESS:
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(R.string.dialog_title_connecting);
            progressDialog.setMessage(String.format(getString(R.string.dialog_getting), 
                    getString(R.string.common_comment_management)));
            progressDialog.setCanceledOnTouchOutside(false);
            // A back press cancels the dialog and through the listener cancels the current task,
            // but a touch outside is ignored.
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    task.cancel(true);
                }
            });
            dialog = progressDialog;
            break;
        default:
            // Any other id gets an empty alert dialog.
            dialog = builder.create();
            break;
            }
        return dialog;
    }

    public void setCommentManagement(String html, boolean hasNext) {
        // Stored before setLayout so the next button matches this reply.
        this.hasNext = hasNext;
        setLayout();
        // SystemState.URL_HOME is the base URL, so relative links in the HTML resolve against it.
        webView.loadDataWithBaseURL(SystemState.URL_HOME, html, "text/html", "UTF-8", null);
    }

    /**
     * コメント管理を取得します。
     */
    private void getCommentManagement() {

        // Both tab buttons are reset to their flat backgrounds on every fetch, including page
        // changes.
        Button commentManagementMenuBtnReceivedBox = (Button) findViewById(R.id.comment_management_btn_menu_received);
        commentManagementMenuBtnReceivedBox.setBackgroundResource(R.drawable.btn_2seg_left_flat);
        Button commentManagementMenuBtnSentBox = (Button) findViewById(R.id.comment_management_btn_menu_sent);
        commentManagementMenuBtnSentBox.setBackgroundResource(R.drawable.btn_2seg_right_flat);
        
        // The box code goes to the request as "0" or "1", and the page number goes as a decimal
        // string.
        switch (commentManagementState) {
            case COMMENT_MANAGEMENT_STATE_RECEIVED:
                task = new BaseTask(getActivity(), this, WebAPIUtils
                        .getCommentManagementPara(getApplicationContext(), 
                                Integer.toString(0),
                                Integer.toString(pageNumber)),
                                getListListener);
                commentManagementMenuBtnReceivedBox.setBackgroundResource(R.drawable.btn_2seg_left_flat);
               break;
            case COMMENT_MANAGEMENT_STATE_SENT:
                task = new BaseTask(getActivity(), this, WebAPIUtils
                        .getCommentManagementPara(getApplicationContext(), 
                                Integer.toString(1),
                                Integer.toString(pageNumber)),
                                getListListener);
                commentManagementMenuBtnSentBox
                        .setBackgroundResource(R.drawable.btn_2seg_right_flat);
               break;
            default:
               break;
        }
        
        // The request URL is SystemState.URL_MAIN joined with "get.aspx".
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }
    
    /**
     * クリックイベントを設定します。
     */
    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.detail_footter2btn_btn_left);
        setClickListener(R.id.detail_footter2btn_btn_right);
        setClickListener(R.id.comment_management_btn_menu_received);
        setClickListener(R.id.comment_management_btn_menu_sent);
    }

    /* (非 Javadoc)
     * @see jp.co.garlalio.minkara.minkara.BaseFragment
     * #onClickBtn(View)
     */
    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.comment_management_btn_menu_received:
                // Clicking the tab that is already active does nothing, so no duplicate request is
                // sent.
                if (commentManagementState != COMMENT_MANAGEMENT_STATE_RECEIVED) {
                    commentManagementState = COMMENT_MANAGEMENT_STATE_RECEIVED;
                    // The pending request of the old box is cancelled and the page goes back to 1
                    // before the new box is fetched.
                    task.cancel(true);
                    pageNumber = 1;
                    getCommentManagement();
                    sendPV();
                }
                break;
            case R.id.comment_management_btn_menu_sent:
                if (commentManagementState != COMMENT_MANAGEMENT_STATE_SENT) {
                    commentManagementState = COMMENT_MANAGEMENT_STATE_SENT;
                    task.cancel(true);
                    pageNumber = 1;
                    getCommentManagement();
                    sendPV();
                }
                break;
            case R.id.detail_footter2btn_btn_left:
                // The button is disabled on page 1, which keeps the page at 1 or more; unlike a
                // tab switch, the earlier request is not cancelled here.
                pageNumber--;
                getCommentManagement();
                sendPV();
                break;
            case R.id.detail_footter2btn_btn_right:
                // For example page 2 becomes 3; this button is enabled only when the last reply
                // had hasnext above 0.
                pageNumber++;
                getCommentManagement();
                sendPV();
                break;
            default:
                break;
            }
    }
}
