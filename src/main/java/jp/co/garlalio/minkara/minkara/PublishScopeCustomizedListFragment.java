/*
 * Shows, 20 per page, the user's blog posts that have a customized publish scope, fetched from
 * get.aspx. Each further page is fetched when the list asks for more, and its rows are appended to
 * the same list. Tapping a post opens PublishUsersConfirmFragment for that post's contents id and
 * waits for its result. A confirmed result is passed back unchanged as this fragment's own result
 * before it finishes, while the back button ends it with RESULT_CANCELED.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PublishScopeCustomizedListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishScopeCustomizedListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	private NextLoadingListView listView;
	private static final int pageSize = 20;
	/**
	 * 1-based page number sent with each request; it only grows, one step per next-load.
	 */
	private int pageNum = 1;
	/**
	 * Value read from KEY_FROM_SELECT_USERS and passed on unchanged to the confirm screen.
	 */
	private int fromScreen;
	private BaseTask task;
	private ArrayAdapter adapter;
	private List<BlogPostBean> blogList = new ArrayList<BlogPostBean>();
	private List<NameValuePair> para;
	private LinearLayout notFound;
	/** コンテンツID */
	private String contentsId;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_PublishScopeCustomizedList);
	}

	@Override
	protected String getScreenName()
	{
		return getMyString(R.string.screen_BlogPublishScopeCustomizedListFragment_c);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		preCreateView();

		// A cached view means the list, listeners and first request were already set up, so
		// returning early keeps the first page from being fetched again.
		if (baseView != null)
		{
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.publish_scope_customized_list);

		listView = (NextLoadingListView) findViewById(R.id.scope_customized_list_listview);
		listView.setOnItemClickListener(this);
		listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {
			@Override
			public void onNextLoad() {
				onStartNextLoad();
			}
		});
		setOnClickListeners();

		notFound = (LinearLayout) findViewById(R.id.not_found);

		if (baseBundle != null)
		{
			if (baseBundle.containsKey("KEY_CID")) {
				contentsId = baseBundle.getString("KEY_CID");
				CommonUtils.debugLog("PublishScopeCustomizedListFragment start. contentsId:" + contentsId);
			}
			if (baseBundle.containsKey("KEY_FROM_SELECT_USERS")) {
				fromScreen = baseBundle.getInt("KEY_FROM_SELECT_USERS");
			}
		}
		getContentListData();

		return baseView;
	}

	protected void onStartNextLoad()
	{
		// Incremented before the fetch, so the request asks for the page after the one last shown:
		// after page 1, the first next-load sends 2.
		pageNum++;
		getContentListData();
	}

	private void getContentListData() {
		// Cancels any request still in flight so that two responses do not both append rows to
		// blogList.
		if (task != null)
		{
			task.cancel(true);
			task = null;
		}
		para = WebAPIUtils.getScopeCustomizedListBlogPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), contentsId, pageNum, pageSize);
		task = new BaseTask(getActivity(), this, para, setListListener,true);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	private TaskListener setListListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject json)
		{
			try {
				// Items are appended to blogList, which is never cleared, so each page adds to the
				// ones before. A missing key throws JSONException, which is logged, and the
				// catch below then ends the loading.
				JSONArray jsonArray = json.getJSONArray("items");
				for(int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObj = jsonArray.getJSONObject(i);
					BlogPostBean bean = new BlogPostBean();
					bean.setContentsId(jsonObj.getString("id"));
					bean.setTitle(jsonObj.getString("title"));
					bean.setBlogDate(jsonObj.getString("blogdate"));
					bean.setPublishListUserCount(jsonObj.getInt("publishlistusercount"));
					blogList.add(bean);
				}
				// The footer that triggers onNextLoad stays visible only while the server reports
				// hasnext as 1, so paging stops after the last page.
				if (json.getInt("hasnext") == 1) {
					listView.setNextLoadingViewVisible(View.VISIBLE);
				} else {
					listView.setNextLoadingViewVisible(View.GONE);
				}
				// Checked on the total that has been collected, so an empty later page still
				// leaves the earlier rows on screen.
				if (blogList.size() == 0) {
					notFound.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					// The adapter is built once over blogList itself, so later pages only need
					// notifyDataSetChanged to show the rows just appended.
					if (adapter == null) {
						adapter = new PublishScopeCustomizedListAdapter(getActivity(), R.layout.publish_scope_customized_list, blogList);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
				}
				listView.completeNextLoading();

			} catch (JSONException e) {
				e.printStackTrace();
				listView.setNextLoadingViewVisible(View.GONE);
				// On a parse error only an empty list turns into the not-found view, so a failure
				// on page 3 keeps pages 1 and 2 visible.
				if (blogList.size() == 0) {
					notFound.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
				listView.completeNextLoading();
			}
		};
	};

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.header_btn_back);
	}

	@Override
	protected void onClickBtn(View v)
	{
		switch(v.getId()){
		case R.id.header_btn_back:
			setResult(Activity.RESULT_CANCELED, new Bundle());
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Reads the post from the adapter view, so the position maps to the row the user tapped.
		BlogPostBean bean = (BlogPostBean) parent.getItemAtPosition(position);
		PublishUsersConfirmFragment fragment = new PublishUsersConfirmFragment();
		Bundle para = new Bundle();
		para.putString("KEY_CID", bean.getContentsId());
		para.putInt("KEY_FROM_SELECT_USERS", fromScreen);
		// REQUEST_CODE_CONFIRM here is matched in onFragmentResult, which relays the chosen list.
		pushFragmentForResult(this, fragment, para, IntentConst.REQUEST_CODE_CONFIRM);
		((PublishScopeCustomizedListAdapter)adapter).setSelectedPosition(position);
		// The adapter marks the tapped row as selected, and the refresh redraws the rows so that
		// the mark shows.
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode,
			Bundle resultPara)
	{
		super.onFragmentResult(requestCode, resultCode, resultPara);
		// Set before the result code is checked, so it also applies when the confirm screen was
		// cancelled.
		notSendPVonBase = true;
		if (resultCode != Activity.RESULT_OK) return;
		switch(requestCode)
		{
		// REQUEST_CODE_CONFIRM matches the request code used in onItemClick.
		case IntentConst.REQUEST_CODE_CONFIRM:
			Bundle para = new Bundle();
			// KEY_SELECT_LIST is read as a string here, and the confirm screen stores it as the
			// user ids joined with commas.
			para.putString("KEY_SELECT_LIST_ID", resultPara.getString("KEY_SELECT_LIST_ID"));
			para.putString("KEY_SELECT_LIST", resultPara.getString("KEY_SELECT_LIST"));
			para.putString("KEY_CID", resultPara.getString("KEY_CID"));
			setResult(Activity.RESULT_OK, para);
			finish();
			break;
		}
	}
}
