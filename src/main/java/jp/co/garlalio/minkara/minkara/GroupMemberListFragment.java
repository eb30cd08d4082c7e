/*
 * Loads a group's member list page by page and shows it in a NextLoadingListView. onCreateView
 * reads the URLBean under "KEY_URL_BEAN" and requests page 1. Each time the next-loading view is
 * reached, pageNum is incremented and another request is made, cancelling any request still
 * running. listener checks the response status, and onGetContentList appends each item to
 * memberList as a GroupMemberBean, refreshes the admin flags and toggles the next-loading view.
 * Tapping a row opens that member's garage screen, and an OK result from the edit screen redraws
 * the list.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.GroupMemberListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.NonModalAsyncTask;
import jp.co.garlalio.minkara.minkara.bean.GroupMemberBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * グループメンバー一覧
 */
public class GroupMemberListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Grows across pages and is not cleared anywhere here; exposed through getMemberList.
     */
    private List<GroupMemberBean> memberList = new ArrayList<>();

    /**
     * Overwritten from "isadmin", "iseditablemember" and "adminrequesteduserid" on each loaded
     * page, and read by other classes through the getters.
     */
    private boolean isAdminMember;

    private boolean isEditableMember;

    private int adminRequestedSocietyMemberUserID;

    private NextLoadingListView listView;

    private ArrayAdapter adapter;

    private URLBean urlBean;

    /**
     * Sent with pageNum on every request; pageNum starts at 1 and only grows.
     */
    private static final int pageSize = 40;
    private int pageNum = 1;
    private List<NameValuePair> para;

    private NonModalAsyncTask postListTask;

    /**
     * Each path through these callbacks ends with completeNextLoading so that the list can start
     * another load.
     */
    private NonModalAsyncTask.NonModalAsyncTaskListener listener = new NonModalAsyncTask.NonModalAsyncTaskListener() {
        @Override
        public void onPreConnection() {
        }

        @Override
        public void onConnectionSuccessed(JSONObject response) {
            // Clears the handle first so that the next getContentListData does not cancel a task
            // that has already finished.
            postListTask = null;
            try {
                // An "httpstatus" key marks an HTTP-level error: its message is shown and the body
                // is not parsed.
                if (response.has("httpstatus")) {
                    WebAPIUtils.callHttpStatusMessage(getApplicationContext(), response.getInt("httpstatus"));
                    listView.completeNextLoading();
                    return;
                } else {
                    int statusNum = response.getInt("status");
                    // A status from RESULT_STATUS_REGULAR to RESULT_STATUS_REGULAR_END counts as
                    // success; any other value goes to callJsonStatusMessage and nothing is added.
                    if (statusNum >= WebAPIConst.RESULT_STATUS_REGULAR && statusNum <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
                        // 2000はメッセージが出てこないので、それ以外のみメッセージを表示してから後続処理へ
                        if (statusNum != WebAPIConst.RESULT_STATUS_REGULAR){
                            Toast.makeText(getApplicationContext(), response.getString("err"), Toast.LENGTH_LONG).show();
                        }
                        // Cookieを保存（ログインしてたら)
                        PrefUtils.saveAuthticket(getApplicationContext(), response);
                        // A JSONException here is only printed; beans added before the failure
                        // stay in memberList.
                        onGetContentList(response);

                    } else {
                        WebAPIUtils.callJsonStatusMessage(getActivity(), response);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            listView.completeNextLoading();
        }

        @Override
        public void onConnectionFailed() {
            postListTask = null;
            Toast.makeText(getApplicationContext(), R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
            listView.completeNextLoading();
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_GroupMemberListFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_GroupMemberListFragment);
    }

    /**
     * 画面表示のメンバー情報を返す
     * @return
     */
    public List<GroupMemberBean> getMemberList() {
        // Returns the list held by this fragment, so callers see later pages as they are appended.
        return memberList;
    }

    public boolean getIsAdminMember() {
        return this.isAdminMember;
    }

    public boolean getIsEditableMember() {
        return this.isEditableMember;
    }
    public int getAdminRequestedSocietyMemberUserID() {
        return this.adminRequestedSocietyMemberUserID;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        preCreateView();

        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.group_member_list);

        // リスト準備
        listView = (NextLoadingListView) findViewById(R.id.group_member_list_listview);
        listView.setOnItemClickListener(this);
        // Fired by the list when the next-loading view comes into view.
        listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {
            @Override
            public void onNextLoad() {
                onStartNextLoad();
            }
        });

        // 渡ってきたbundle情報をセット
        if(baseBundle != null && baseBundle.containsKey("KEY_URL_BEAN")) {
            urlBean =  (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
        }

        // getContentListData reads urlBean's group id, so the arguments must carry "KEY_URL_BEAN"
        // by this point.
        getContentListData();
        return baseView;
    }

    /**
     * 次のデータを読み込む。
     */
    protected void onStartNextLoad() {
        // Moves to the following page before fetching; e.g. the second load asks for page 2.
        pageNum++;
        getContentListData();
    }

    /**
     * グループメンバー一覧を取得する
     */
    private void getContentListData() {
        // Cancels an unfinished request so that only the newest page's response reaches listener.
        if(postListTask != null) {
            postListTask.cancel(true);
            postListTask = null;
        }
        para = WebAPIUtils.getGroupMemberListPara(getApplicationContext(), urlBean.getGroupId(), pageNum, pageSize);
        postListTask = new NonModalAsyncTask(getActivity(),para,listener);
        postListTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }

    /**
     * グループメンバー一覧の取得成功時
     * @param res JSONObject
     */
    private void onGetContentList(JSONObject res) throws JSONException {
        // メンバーリスト
        JSONArray getArray = res.getJSONArray("items");

        // These flags treat 1 as true and any other number as false.
        isAdminMember = res.getInt("isadmin") == 1;
        isEditableMember = res.getInt("iseditablemember") == 1;
        adminRequestedSocietyMemberUserID = res.getInt("adminrequesteduserid");

        // Each page's items are appended after the earlier ones; the group id is copied from
        // urlBean because it is not read from the items.
        for (int i = 0; i < getArray.length(); i++) {
            JSONObject obj = getArray.getJSONObject(i);

            GroupMemberBean bean = new GroupMemberBean();
            bean.setGroupId(urlBean.getGroupId());
            bean.setMemberId(obj.getString("memberid"));
            bean.setUserId(obj.getString("userid"));
            bean.setUserName(obj.getString("username"));
            bean.setThumbnailUrl(obj.getString("thumb"));
            bean.setMemberType(obj.getString("membertype"));
            bean.setStatus(obj.getString("memberstatus"));

            memberList.add(bean);
        }

        // もっと見るボタン表示
        if (res.getInt("hasnext") == 1) {
            listView.setNextLoadingViewVisible(View.VISIBLE);
        } else {
            listView.setNextLoadingViewVisible(View.GONE);
        }
        // The adapter is built once, with this fragment passed in, and attached; later pages only
        // notify it of the change.
        if (adapter == null) {
            adapter = new GroupMemberListAdapter(getActivity(), R.layout.group_member_list_row,this);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Opens the garage screen for the user id of the bean at the clicked position.
        GroupMemberBean bean = (GroupMemberBean) parent.getItemAtPosition(position);

        GarageActivity.Companion.startGarageActivity(getMyActivity(),bean.getUserId(),null);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with REQUEST_CODE_EDIT redraws the rows; a cancel or any other
        // code changes nothing.
        switch (resultCode) {
            case Activity.RESULT_CANCELED: break;
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case IntentConst.REQUEST_CODE_EDIT:
                        // メンバー編集変更後
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}
