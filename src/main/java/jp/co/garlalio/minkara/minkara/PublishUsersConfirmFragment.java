/*
 * Shows the users allowed to see a post, using either a list handed in through KEY_SELECT_LIST or
 * the list fetched in one request for KEY_CID. The whole list is held in friendList, and
 * bindListView copies it into friendListVisible 20 rows at a time as the list asks for more. The
 * confirm button returns the user ids joined with commas, together with the publish list id and
 * contents id when a contents id was given. Confirming with no users opens a dialog whose button
 * cancels the screen.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PublishScopeListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.FriendListBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishUsersConfirmFragment extends BaseFragment
{
	private NextLoadingListView listView;
	private static final int pageSize = 20;
	private int pageNum = 1;
	private int fromScreen;
	private BaseTask task;
	private ArrayAdapter adapter;
	private List<FriendListBean> friendList = new ArrayList<FriendListBean>();
	/**
	 * Rows that the adapter displays: a growing prefix of friendList that bindListView extends one
	 * page at a time.
	 */
	private List<FriendListBean> friendListVisible = new ArrayList<FriendListBean>();
	private List<NameValuePair> para;
	/** ブログ投稿 リストID */
	private String publishListId;
	/** コンテンツID */
	private String contentsId;

	@Override
	public String getTitle()
	{
		// The format gets the size of the full list, so the title counts all users and not just
		// those shown so far.
		return getMyString(R.string.title_PublishUsersSelectFragment, friendList.size());
	}

	@Override
	protected String getScreenName()
	{
		return getMyString(R.string.screen_BlogPublishUsersSelectFragment_c);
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
		setContentView(R.layout.publish_users_confirm);

		listView = (NextLoadingListView) findViewById(R.id.friend_list_listview);
		listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {
			@Override
			public void onNextLoad() {
				onStartNextLoad();
			}
		});

		setOnClickListeners();

		if (baseBundle != null)
		{

			if (baseBundle.containsKey("KEY_FROM_SELECT_USERS")) {
				fromScreen = baseBundle.getInt("KEY_FROM_SELECT_USERS");
			}

			if (baseBundle.containsKey("KEY_SELECT_LIST"))
			{
				// Replaces the empty list with the one passed in, so no request is made and the
				// first page is bound at once.
				friendList = baseBundle.getParcelableArrayList("KEY_SELECT_LIST");
				setTitle();
				bindListView();
			}
			else if (baseBundle.containsKey("KEY_CID"))
			{
				contentsId = baseBundle.getString("KEY_CID");
				getContentListData();
			}
		}
		return baseView;
	}

	private void getContentListData() {
		if (task != null)
		{
			task.cancel(true);
			task = null;
		}

		// Asks for page 1 with a size of 50000 so the whole list comes back in a single response;
		// paging after that happens only on the device.
		para = WebAPIUtils.getPublishUserListBlogPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()) , contentsId, true, 1, 50000);
		task = new BaseTask(getActivity(), this, para, setListListener, true, true);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	private TaskListener setListListener = new TaskListener() {

		@Override
		public void onPostExecute(JSONObject json)
		{
			if (json == null) {
				// With no response, the bundle this screen received is handed back with
				// RESULT_CANCELED and the screen closes.
				setResult(Activity.RESULT_CANCELED, baseBundle);
				finish();
			} else {
				try {
					// Read before the items, so if this key is missing the catch below skips all
					// the rows and the list is never bound.
					publishListId = json.getString("publishlistid");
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
					e.printStackTrace();
				}
			}
		};
	};

	protected void onStartNextLoad()
	{
		pageNum++;
		// No request here: the next 20 rows are taken from the list already held.
		bindListView();
	}

	private void bindListView() {
		// Copies rows from (pageNum - 1) * 20 up to min(pageNum * 20, size). With 45 users, page 1
		// copies 0–20, page 2 copies 20–40 and page 3 copies 40–45. subList needs the start index
		// to be no larger than the size.
		friendListVisible.addAll(friendList.subList((pageNum - 1) * pageSize, Math.min(pageNum * pageSize, friendList.size())));
		// With 45 users the footer stays visible after pages 1 and 2 (20 < 45, 40 < 45) and is
		// hidden after page 3 (60 ≥ 45). An empty list hides it right away.
		if (pageNum * pageSize < friendList.size()){
			listView.setNextLoadingViewVisible(View.VISIBLE);
		} else {
			listView.setNextLoadingViewVisible(View.GONE);
		}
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

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.header_btn_confirm);
		setClickListener(R.id.header_btn_back);
	}

	@Override
	protected void onClickBtn(View v)
	{
		switch(v.getId()){
		case R.id.header_btn_confirm:
			// An empty list gives no ids to return, so the dialog shows instead.
			if (friendList.size() == 0) {
				showDialog(55);
			} else {
				Bundle para = new Bundle();
				StringBuilder sb = new StringBuilder();
				// The ids come from the full friendList, not just the visible rows. Users "10" and
				// "22" become "10,22".
				for(FriendListBean bean : friendList) {
					if (sb.length() > 0) {
						sb.append(",");
					}
					sb.append(bean.getUserId());
				}
				// Without a contents id, the list id and contents id go back as null and only the
				// joined ids are returned.
				if (StringUtils.isEmpty(contentsId)) {
					para.putString("KEY_SELECT_LIST_ID", null);
					para.putString("KEY_CID", null);
					para.putString("KEY_SELECT_LIST", sb.toString());
				} else {
					para.putString("KEY_SELECT_LIST_ID", publishListId);
					para.putString("KEY_CID", contentsId);
					para.putString("KEY_SELECT_LIST", sb.toString());
				}
				setResult(Activity.RESULT_OK, para);
				finish();
			}
			break;
		case R.id.header_btn_back:
			setResult(Activity.RESULT_CANCELED, new Bundle());
			finish();
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;

		switch (id)
		{
		case 55:
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage(R.string.validation_publish_users);

			builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					setResult(Activity.RESULT_CANCELED, new Bundle());
					finish();
				}
			});

			dialog = builder.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}

		return dialog;

	}
}
