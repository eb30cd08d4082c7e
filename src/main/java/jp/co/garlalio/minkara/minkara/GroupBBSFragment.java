/*
 * Shows a group's bulletin board in a web view, one page at a time: either the list of threads in
 * a group or the comments of one thread. onCreateView reads the group and contents ids from the
 * passed URLBean and starts a request. The listener parses the JSON reply, records membership and
 * whether another page exists, and hands the HTML to setGroupBBS, which renders it and refreshes
 * the footer buttons. Those buttons change the page number pn and fetch again, or open
 * GroupBBSPostFragment for members. groupBBSType, set by whichever request method ran last,
 * decides which request reload and paging repeat.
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
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for one group board screen; it keeps the current page and mode in fields so that reload
 * and paging can rebuild the same request.
 */
public class GroupBBSFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Mode for one thread's comments. It is 0, the default value of an int field, so groupBBSType
     * starts in this mode before any request runs.
     */
    private static final int BBS_TYPE_DETAIL = 0;
    /**
     * Mode for the group's thread list.
     */
    private static final int BBS_TYPE_SINGLE = 1;
    private CustomWebview webView;
    private String groupId;
    private String contentsId;

    /**
     * The most recently started request; it is replaced on every fetch so that cancelling the
     * progress dialog stops the latest one.
     */
    private BaseTask task;
    /**
     * Page number, starting at 1; it is sent as a string in the request parameters.
     */
    private int pn;
    /**
     * Whether the server reported a further page; it enables the Next button.
     */
    private boolean hasNext;

    private URLBean urlBean;

    /**
     * Set from the reply's "ismember" field. It stays false until the first reply arrives, so
     * posting is refused with a toast until then.
     */
    private boolean isValidMember;
    private int groupBBSType;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_GroupBBSFragment);
    }

    @Override
    protected String getScreenName() {
        switch (groupBBSType){
            case BBS_TYPE_DETAIL:
                return getMyString(R.string.screen_GroupBBSFragment_comment_list);
            case BBS_TYPE_SINGLE:
                return getMyString(R.string.screen_GroupBBSFragment_in_group);
            default:
                return super.getScreenName();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A cached baseView is returned as is, so returning to this fragment keeps the loaded page
        // without fetching again.
        preCreateView();
        if (this.baseView != null) {
            return this.baseView;
        }

        this.baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.group_bbs);

        setOnClickListeners();

        this.webView = (CustomWebview) findViewById(R.id.group_bbs_layout_webview);
        // The web view is looked up after setContentView, because the layout must be inflated
        // first.
        this.webView.init(null, null, getId());

        // Each newly built view starts at page 1 with Next disabled; the first reply's "hasnext"
        // value corrects this.
        this.pn = 1;
        this.hasNext = false;

        this.urlBean = null;
        // Without the bean no request is made and groupBBSType keeps its default of 0, so the
        // comment-mode footer is shown.
        if (this.baseBundle.containsKey("KEY_URL_BEAN")) {
            this.urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
            this.groupId = urlBean.getGroupId();
            this.contentsId = urlBean.getContentsId();
            // No contents id means the group's thread list, otherwise one thread's comments
            if (this.contentsId == null) {
                doSingleBBSTask();
            } else {
                doDetailBBSTask();
            }
        }
        // Runs before the reply arrives, with pn 1 and hasNext false, so Previous and Next both
        // start disabled; setGroupBBS calls it again once data comes in.
        setLayout();

        return this.baseView;
    }

    private void setLayout() {
        // Both modes show the same three-button footer and differ only in the centre label
        // (comment versus new thread). Previous is enabled only when pn > 1 and Next only when
        // hasNext; for example, pn 1 with hasNext true leaves Previous disabled and Next enabled,
        // which keeps pn from dropping below 1.
        switch (groupBBSType){
            case BBS_TYPE_DETAIL:
                findViewById(R.id.detail_layout_footter3btn).setVisibility(View.VISIBLE);

                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setText(R.string.common_previous);
                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setEnabled(pn > 1);
                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setOnClickListener(this);

                ((Button)findViewById(R.id.detail_footter3btn_btn_center)).setText(R.string.common_comment);
                ((Button)findViewById(R.id.detail_footter3btn_btn_center)).setOnClickListener(this);

                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setText(R.string.common_next);
                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setEnabled(hasNext);
                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setOnClickListener(this);
                break;
            case BBS_TYPE_SINGLE:
                findViewById(R.id.detail_layout_footter3btn).setVisibility(View.VISIBLE);

                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setText(R.string.common_previous);
                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setEnabled(pn > 1);
                ((Button)findViewById(R.id.detail_footter3btn_btn_left)).setOnClickListener(this);

                ((Button)findViewById(R.id.detail_footter3btn_btn_center)).setText(R.string.common_new_thread);
                ((Button)findViewById(R.id.detail_footter3btn_btn_center)).setOnClickListener(this);

                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setText(R.string.common_next);
                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setEnabled(hasNext);
                ((Button)findViewById(R.id.detail_footter3btn_btn_right)).setOnClickListener(this);
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        ProgressDialog dialogProgress = null;
        switch (id) {
            case DialogConst.PROGRESS:
                dialogProgress = new ProgressDialog(getActivity());
                dialogProgress.setTitle(R.string.dialog_title_connecting);
                dialogProgress.setMessage(String.format(getString(R.string.dialog_getting), getString(R.string.common_group_bbs)));
                dialogProgress.setCanceledOnTouchOutside(false);
                // The dialog can be dismissed with back but not by touching outside it; dismissing
                // it cancels the request held in task.
                dialogProgress.setCancelable(true);
                dialogProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });

                return dialogProgress;
            default:
                return dialog.create();
        }
    }

    /**
     * Receives the HTML page and the next-page flag from the listener.
     */
    public void setGroupBBS(String data, boolean hasNext){

        // Stored before setLayout, because setLayout reads the field to enable Next.
        this.hasNext = hasNext;

        setLayout();

        // Renders the HTML string with SystemState.URL_HOME as its base URL.
        this.webView.loadDataWithBaseURL(SystemState.URL_HOME, data,  "text/html", "UTF-8", null);
    }

    /**
     * Shared by both request types. It expects "contents" as a string, an optional "hasnext", and
     * "ismember" as an int.
     */
    private TaskListener getBBSListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject result) {

            try {
                String contents = result.getString("contents");
                // "hasnext" is read as a numeric string: "1" gives true, while "0" or a missing
                // key gives false.
                boolean hasNext = result.has("hasnext") && (Integer.parseInt(result.getString("hasnext")) > 0);

                if ( groupBBSType == BBS_TYPE_SINGLE ||
                        groupBBSType == BBS_TYPE_DETAIL ) {

                    // Reading "ismember" throws if it is absent, and this happens before
                    // setGroupBBS, so such a reply leaves the page and buttons unchanged. For
                    // example, {"contents":"…","hasnext":"2","ismember":1} gives hasNext true and
                    // isValidMember true.
                    isValidMember = result.getInt("ismember") == 1;
                }

                setGroupBBS(contents, hasNext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void doSingleBBSTask() {
        // The mode is set before the request, so reload and paging repeat this thread-list request
        // even while it is still loading.
        groupBBSType = BBS_TYPE_SINGLE;

            final String mainUrl= SystemState.URL_MAIN;
            final String url= StringUtils.concat(mainUrl, "get.aspx");

            // A new task is built for each fetch. Its parameters carry the group id and the
            // current pn, and it posts to URL_MAIN followed by "get.aspx".
            task = new BaseTask(getActivity(), this,
                    WebAPIUtils.getSingleGroupBBSPara(
                            getApplicationContext(),
                            this.groupId,
                            Integer.toString(this.pn)),
                    this.getBBSListener
                    );

            task.execute(new String[]{
                    url,
            });
        }

    private void doDetailBBSTask() {
        // The mode is set first for the same reason as in doSingleBBSTask; the request differs
        // only in also sending contentsId.
        groupBBSType = BBS_TYPE_DETAIL;

            final String mainUrl= SystemState.URL_MAIN;
            final String url= StringUtils.concat(mainUrl, "get.aspx");

            task = new BaseTask(getActivity(), this,
                    WebAPIUtils.getDetailBBSPara(
                            getApplicationContext(),
                            this.groupId,
                            this.contentsId,
                            Integer.toString(this.pn)),
                    this.getBBSListener
                    );

            task.execute(new String[]{
                    url,
            });
        }

    /**
     * クリック処理設定
     */
    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.detail_btn_reload);

        setClickListener(R.id.detail_footter1btn_btn);

        setClickListener(R.id.detail_footter3btn_btn_left);
        setClickListener(R.id.detail_footter3btn_btn_center);
        setClickListener(R.id.detail_footter3btn_btn_right);
    }

    /**
     * クリック処理
     */
    @Override
    protected void onClickBtn(View v){

        // Reload fetches the current pn again in the current mode. The footer buttons are handled
        // separately for each mode.
        switch (v.getId()) {
            case R.id.detail_btn_reload:
                switch (groupBBSType){
                    case BBS_TYPE_DETAIL:
                        doDetailBBSTask();
                        sendPV();
                        break;

                    case BBS_TYPE_SINGLE:
                        doSingleBBSTask();
                        sendPV();
                        break;
                }
                break;

            case R.id.detail_footter1btn_btn:
            case R.id.detail_footter3btn_btn_center:
            case R.id.detail_footter3btn_btn_left:
            case R.id.detail_footter3btn_btn_right:
                switch (groupBBSType){
                    case BBS_TYPE_DETAIL:
                        switch (v.getId()) {
                            case R.id.detail_footter3btn_btn_center:

                                // Members get the post screen. The group id, contents id and post
                                // type 1 are written into this fragment's own baseBundle, which is
                                // then set as the next fragment's arguments.
                                if (isValidMember) {
                                    BaseFragment next = new GroupBBSPostFragment();
                                    this.baseBundle.putString("KEY_BBS_GROUP_ID", urlBean.getGroupId());
                                    this.baseBundle.putString("KEY_BBS_CONTENTS_ID", urlBean.getContentsId());
                                    this.baseBundle.putInt("KEY_BBS_POST_TYPE", 1);

                                    next.setArguments(this.baseBundle);
                                    this.pushFragment(this, next);
                                } else {
                                    Toast.makeText(getContext(), R.string.common_post_is_member_only, Toast.LENGTH_LONG).show();
                                }
                                break;

                            case R.id.detail_footter3btn_btn_left:
                                // pn is changed before the request is made, so it already names
                                // the requested page while the request is loading. The Previous
                                // button is disabled at page 1, so this only runs when pn > 1.
                                pn--;
                                doDetailBBSTask();
                                sendPV();
                                break;

                            case R.id.detail_footter3btn_btn_right:
                                // Next is enabled only when the last reply set hasnext, so this
                                // moves at most one page past the last page the server reported.
                                pn++;
                                doDetailBBSTask();
                                sendPV();
                                break;
                        }
                        break;

                    case BBS_TYPE_SINGLE:
                        switch (v.getId()) {
                            case R.id.detail_footter3btn_btn_center:

                                // For the thread list, post type 0 is sent with only the group id;
                                // no contents id is added to the bundle.
                                if (isValidMember) {
                                    BaseFragment next = new GroupBBSPostFragment();
                                    this.baseBundle.putString("KEY_BBS_GROUP_ID", urlBean.getGroupId());
                                    this.baseBundle.putInt("KEY_BBS_POST_TYPE", 0);

                                    next.setArguments(this.baseBundle);
                                    this.pushFragment(this, next);
                                }else{
                                    Toast.makeText(getContext(), R.string.common_post_is_member_only, Toast.LENGTH_LONG).show();
                                }
                                break;

                            case R.id.detail_footter3btn_btn_left:
                                // Same paging as in comment mode, but it repeats the thread-list
                                // request.
                                pn--;
                                doSingleBBSTask();
                                sendPV();
                                break;

                            case R.id.detail_footter3btn_btn_right:
                                pn++;
                                doSingleBBSTask();
                                sendPV();
                                break;
                        }
                        break;
                }
                break;
        }
        return;
    }
}
