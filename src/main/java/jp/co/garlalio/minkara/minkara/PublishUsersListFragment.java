/*
 * Shows, read-only, the users in a post's publish list. The user id and contents id come from the
 * URLBean passed in. All users are fetched in one request, then shown 20 at a time, with the next
 * page taken from the list already loaded. Tapping a user opens that user's garage screen, and the
 * back button closes the screen without setting a result.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PublishScopeListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.FriendListBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishUsersListFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
	private NextLoadingListView listView;
	private static final int pageSize = 20;
	private int pageNum = 1;
	/**
	 * Stays 0 unless the URL bean's id is BLOG_PUBLIST_LIST; getScreenName reads it to pick
	 * between two screen names.
	 */
	private int fromScreen;
	private BaseTask task;
	private ArrayAdapter adapter;
	private List<FriendListBean> friendList = new ArrayList<FriendListBean>();
	private List<FriendListBean> friendListVisible = new ArrayList<FriendListBean>();
	private List<NameValuePair> para;
	/** ユーザーID */
	private String userId;
	/** コンテンツID */
	private String contentsId;

	@Override
	public String getTitle()
	{
		return getMyString(R.string.title_PublishUsersListFragment, friendList.size());
	}

	@Override
	protected String getScreenName()
	{
		// 8: opened from a blog's publish list
		if (fromScreen != 8) {
			return getMyString(R.string.screen_DetailFragment_publish_users);
		} else {
			return getMyString(R.string.screen_DetailFragment_blog_publish_users);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		preCreateView();

		if (baseView != null)
		{
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.publish_users_show);

		listView = (NextLoadingListView) findViewById(R.id.friend_list_listview);
		listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {
			@Override
			public void onNextLoad() {
				onStartNextLoad();
			}
		});
		listView.setOnItemClickListener(this);

		setOnClickListeners();

		if (baseBundle != null)
		{
			if (baseBundle.containsKey("KEY_URL_BEAN"))
			{
				URLBean urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
				if (urlBean.getUrlId() == URLBean.URLList.BLOG_PUBLIST_LIST) {
					fromScreen = 8;
				}
				contentsId = urlBean.getContentsId();
				userId = urlBean.getUserId();
				getContentListData();
			}
		}
		return baseView;
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.header_btn_back);
	}

	@Override
	protected void onClickBtn(View v)
	{
		switch(v.getId()){
		case R.id.header_btn_back:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		FriendListBean bean = (FriendListBean) parent.getItemAtPosition(position);
		// Starts GarageActivity for the tapped user. This fragment stays in place and sets no
		// result.
		GarageActivity.Companion.startGarageActivity(getMyActivity(), bean.getUserId(), null);
	}

	private void getContentListData() {
		if (task != null)
		{
			task.cancel(true);
			task = null;
		}

		// The user id from the URL bean is sent, and a size of 50000 on page 1 returns the whole
		// list in one request.
		para = WebAPIUtils.getPublishUserListBlogPara(getApplicationContext(), userId , contentsId, true, 1, 50000);
		task = new BaseTask(getActivity(), this, para, setListListener, true);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	private TaskListener setListListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject json)
		{
			if (json == null) {
				// A missing response cancels with the bundle this screen received and closes it.
				setResult(Activity.RESULT_CANCELED, baseBundle);
				finish();
			} else {
				try {
					JSONArray jsonArray = json.getJSONArray("items");
					for(int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						FriendListBean bean = new FriendListBean();
						bean.setUserId(jsonObj.getString("userid"));
						bean.setUserName(jsonObj.getString("username"));
						bean.setUserImageUrl(jsonObj.getString("userimageurl"));
						bean.setUserCategoryId(jsonObj.getInt("usertype"));
						friendList.add(bean);
					}

					setTitle();
					bindListView();
				} catch (JSONException e) {
					// A parse error is only logged. The title and list keep their previous state,
					// so rows parsed before the error are not shown.
					e.printStackTrace();
				}
			}
		};
	};

	protected void onStartNextLoad()
	{
		pageNum++;
		bindListView();
	}

	private void bindListView() {
		// Appends rows (pageNum - 1) * 20 up to min(pageNum * 20, size) to the visible list. With
		// 25 users, page 1 takes 0–20 and page 2 takes 20–25.
		friendListVisible.addAll(friendList.subList((pageNum - 1) * pageSize, Math.min(pageNum * pageSize, friendList.size())));
		// The footer stays only while rows remain past the current page: with 25 users it is shown
		// after page 1 (20 < 25) and hidden after page 2 (40 ≥ 25).
		if (pageNum * pageSize < friendList.size()){
			listView.setNextLoadingViewVisible(View.VISIBLE);
		} else {
			listView.setNextLoadingViewVisible(View.GONE);
		}
		// Created once over friendListVisible, so later pages just call notifyDataSetChanged.
		if (adapter == null) {
			adapter = new PublishScopeListAdapter(getActivity(), R.layout.publish_scope_list_row, friendListVisible, false);
			listView.setAdapter(adapter);
		}  else {
			adapter.notifyDataSetChanged();
		}
		listView.completeNextLoading();
	}

	private void setTitle() {
		TextView titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText(getTitle());
	}
}
