/*
 * Shows a paged list of groups for the user in the URLBean passed in the arguments. onCreateView
 * reads that bean and starts the first request; getContentListData cancels any running request and
 * asks get.aspx for page pageNum. setListListener appends the returned groups to groupList,
 * updates the count in the title, shows or hides the next-page loader from "hasnext", and creates
 * the adapter once or refreshes it. Reaching the loader calls onStartNextLoad, which advances
 * pageNum, and tapping a row opens DetailNewFragment for that group.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.GroupListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.GroupBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private BaseTask task;
    private URLBean urlBean;
    /**
     * Count from the latest response's "total"; it is shown in the title.
     */
    private int total = 0;
    private ArrayAdapter adapter;
    /**
     * Grows across pages and is never cleared here; it is exposed through getGroupList, and the
     * adapter is built with this fragment.
     */
    private List<GroupBean> groupList = new ArrayList<>();
    private List<NameValuePair> para;
    private NextLoadingListView listView;
    /**
     * Starts at 1 and is incremented before each next-page request.
     */
    private int pageNum = 1;

    @Override
    public String getTitle() {
        // Appends the count in parentheses, e.g. total 12 gives the title text followed by "(12)".
        return getMyString(R.string.title_GroupListFragment) + "(" + String.valueOf(total) + ")";
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_GroupListFragment);
    }

    private void setTitle() {
        ((TextView) findViewById(R.id.title_text)).setText(getTitle());
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.group_list);
        listView = (NextLoadingListView)findViewById(R.id.group_list_listview);
        listView.setOnItemClickListener(this);
        listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {
            @Override
            public void onNextLoad() {
                onStartNextLoad();
            }
        });

        // urlBean is set only when "KEY_URL_BEAN" is present; getContentListData calls
        // urlBean.getUserId() right after.
        if (baseBundle != null) {
            if (baseBundle.containsKey("KEY_URL_BEAN")) {
                urlBean = (URLBean)baseBundle.getSerializable("KEY_URL_BEAN");
            }
        }
        // API の実行と表示
        getContentListData();
        return baseView;
    }

    protected void onStartNextLoad() {
        pageNum++;
        getContentListData();
    }

    /**
     * グループリストを取得.
     */
    private void getContentListData() {
        // Any request still running is cancelled before a new one is started.
        if (task != null) {
            task.cancel(true);
            task = null;
        }

        // Built from the user id and the page to load, which onStartNextLoad advances.
        para = WebAPIUtils
            .getGroupListPara(this.getApplicationContext(), urlBean.getUserId(), pageNum);

        task = new BaseTask(getActivity(), this, para, setListListener, true);
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
    }

    private TaskListener setListListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject json) {
            try {
                // Each item needs "groupid", "title", "thumbnail" and "memberscount". A missing
                // key throws JSONException, caught below: groups added before it stay, but total,
                // the title, the loader and the adapter are not updated for that response.
                JSONArray items = json.getJSONArray("items");
                for (int i = 0; i < items.length(); ++i) {
                    JSONObject item = items.getJSONObject(i);
                    GroupBean group = new GroupBean();
                    group.setGroupId(item.getString("groupid"));
                    group.setGroupName(item.getString("title"));
                    group.setThumbnailUrl(item.getString("thumbnail"));
                    group.setMembersCount(item.getInt("memberscount"));
                    groupList.add(group);
                }
                total = json.getInt("total");
                setTitle();

                // Only "hasnext" equal to 1 keeps the loader row visible, which lets the list
                // request another page.
                if (json.getInt("hasnext") == 1) {
                    listView.setNextLoadingViewVisible(View.VISIBLE);
                } else {
                    listView.setNextLoadingViewVisible(View.GONE);
                }
                // The adapter is created on the first response; later pages only notify it, since
                // groupList is appended in place.
                if (adapter == null) {
                    adapter = new GroupListAdapter(getActivity(),
                                                   R.layout.group_list_row, GroupListFragment.this);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Ends the list's loading state so a later next-page request can fire.
                listView.completeNextLoading();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row item is a GroupBean; the new URLBean carries only its group id and the GROUP URL
        // id for the detail screen.
        GroupBean contentBean = (GroupBean)parent.getItemAtPosition(position);
        URLBean bean = new URLBean();
        bean.setGroupId(contentBean.getGroupId());
        bean.setUrlId(URLBean.URLList.GROUP);

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_URL_BEAN", bean);
        BaseFragment fragment = DetailNewFragment.create();
        fragment.setArguments(bundle);
        pushFragment(this, fragment);
    }
}
