/*
 * Lets the user choose which mutual followers may see a piece of content, then hands that choice
 * back to the screen that opened it. On first creation it reads the contents id, the calling
 * screen and any preselected user ids from the bundle, then loads the whole mutual-follow list in
 * the background into FriendListBean rows. Rows are marked selected from the bundle ids if any
 * were passed, otherwise from a saved preference. The list shows 20 rows at a time, drawn from
 * either the full list or a name-filtered copy, and grows each time the list view asks for the
 * next page. Selection lives on each bean, with selectedCount kept in step for the title. The
 * check button forwards the selected beans to a confirmation screen, and OK results from it or
 * from the history screen are relayed to the caller.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PublishScopeListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.FriendListBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PublishUsersSelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private NextLoadingListView listView;
	private ArrayAdapter adapter;
	private LinearLayout notFound;
	
	private TextView titleText;
	private EditText searchEditText;
	/**
	 * Number of beans whose isSelected flag is true; item clicks, select-all, deselect-all and the
	 * loaders all adjust it, and getTitle shows it.
	 */
	private int selectedCount = 0;
	private String contentsId;
	private String contentsIdTemp;
	private int fromScreen;

	/**
	 * friendList holds every loaded user, friendListNarrowed the matches of the last non-empty
	 * search, and friendListVisible is the adapter's backing list, filled one page at a time from
	 * whichever of the two applies.
	 */
	private List<FriendListBean> friendList = new ArrayList<FriendListBean>();
	private List<FriendListBean> friendListNarrowed = new ArrayList<FriendListBean>();
	private List<FriendListBean> friendListVisible = new ArrayList<FriendListBean>();
	/**
	 * 1-based page index; page n covers indices (n-1)*20 up to n*20 of the source list.
	 */
	private int pageNum = 1;
	private static final int pageSize = 20;
	private BaseTask task;
	private List<NameValuePair> para;

	Handler handler = new Handler();

	@Override
	public String getTitle() {

		return getMyString(R.string.title_PublishUsersSelectFragment, Integer.valueOf(selectedCount));
	}

	@Override
	protected String getScreenName() {

		return getMyString(R.string.screen_BlogPublishUsersSelectFragment_s);
	}

	/**
	 * Ids passed in through KEY_SELECT_LIST; when non-empty they decide the initial selection
	 * ahead of the saved preference.
	 */
	private List<Integer> publishScopeUserIdList = new ArrayList<Integer>();
	private FollowRepository followRepository;
	private Disposable mutualListDisposable;

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup grp, Bundle bnd) {
		init();

		preCreateView();
		// A view that was already built is reused as is, so the loaded list and the selections
		// survive, and the bundle parsing and fetch below run only once.
		if (this.baseView != null)
			return this.baseView;
		this.baseView = super.onCreateView(inf, grp, bnd);
		
		setContentView(R.layout.publish_users_select);
		listView = (NextLoadingListView) findViewById(R.id.friend_list_listview);
		listView.setOnItemClickListener(this);
		listView.setOnNextLoadListener(new NextLoadingListView.OnNextLoadListener() {

			@Override
			public void onNextLoad() {
				onStartNextLoad();
			}
		});
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(getTitle());
		notFound = (LinearLayout) findViewById(R.id.not_found);
		
		searchEditText = (EditText) findViewById(R.id.search_keyword_edittext);
		
		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// event is null for plain IME actions, so it is checked before its key code is
				// read; returning false leaves the default editor handling in place.
				if (actionId == EditorInfo.IME_ACTION_DONE || 
						actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER) {
					startSearch();
				}
				return false;
			}
		});
		
		setOnClickListeners();
		if(baseBundle != null) {
			if(baseBundle.containsKey("KEY_CID")) {
				contentsId = baseBundle.getString("KEY_CID");
			}
			if(baseBundle.containsKey("KEY_CID_BEFORE")) {
				contentsIdTemp = baseBundle.getString("KEY_CID_BEFORE");
			}
			if(baseBundle.containsKey("KEY_FROM_SELECT_USERS")) {
				fromScreen = baseBundle.getInt("KEY_FROM_SELECT_USERS");
			}
			if(baseBundle.containsKey("KEY_SELECT_LIST")) {
				String list = baseBundle.getString("KEY_SELECT_LIST");
				// The value is a comma-separated id list, e.g. "12,34" gives [12, 34]; any part
				// that is not an integer makes Integer.parseInt throw.
				String[] aList = list.split(",");
				for(String userId : aList) {
					publishScopeUserIdList.add(Integer.parseInt(userId));
				}
			}
		}
		// Built with the previous contents id when one was passed, otherwise the current one.
		para = WebAPIUtils.getPublishUserListBlogPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()),
				StringUtils.isEmpty(contentsIdTemp) ? contentsId : contentsIdTemp, false, 1, 50000);

		getMintomoList();

		return this.baseView;
	}

	private void init() {
		if (followRepository == null) {
			followRepository = new FollowRepository(App.instance.minkaraComponent.minkaraAPI());
		}
	}

	@Override
	public void onDestroy() {
		if (mutualListDisposable != null) {
			mutualListDisposable.dispose();
			mutualListDisposable = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Called by the list view's next-load listener; bindListView then appends the following 20
	 * rows instead of rebuilding.
	 */
	protected void onStartNextLoad() {
		pageNum++;
		bindListView();
	}
	
	private String getSearchText() {
		return StringUtils.trim(searchEditText.getText().toString());
	}

	/**
	 * Resets paging and the visible rows. The narrowed list is recomputed only for non-empty text,
	 * because bindListView reads friendList when the text is empty. Matching is a case-sensitive
	 * substring test on the user name.
	 */
	private void startSearch() {
		pageNum = 1;
		friendListVisible.clear();
		
		String searchText = getSearchText();
		if (searchText.length() > 0) {
			friendListNarrowed.clear();
			for (FriendListBean item : friendList) {
				if (item.getUserName().indexOf(searchText) >= 0) {
					friendListNarrowed.add(item);
				}
			}
		}
		bindListView();
		
		// Posted so the scroll reset runs after the list has processed the adapter change.
		handler.post(new Runnable(){
	        @Override
	        public void run(){
	        	listView.setSelectionAfterHeaderView(); 
	        }
	    });
		
	}
	
	/**
	 * Appends the current page's slice to friendListVisible. Example with 45 matches: page 2 adds
	 * indices 20 to 39 and, since 40 < 45, keeps the loading footer visible; page 3 adds 40 to 44
	 * and hides it because 60 is not below 45. The adapter is created once over friendListVisible
	 * and only notified afterwards.
	 */
	private void bindListView() {
		List<FriendListBean> fList = new ArrayList<FriendListBean>();
		if (getSearchText().length() > 0) {
			fList = friendListNarrowed;
		} else {
			fList = friendList;
		}
		
		// subList requires the page start (pageNum-1)*20 to be no larger than the source size.
		friendListVisible.addAll(fList.subList((pageNum - 1) * pageSize,
				Math.min(pageNum * pageSize, fList.size())));

		if (pageNum * pageSize < fList.size()) {
			listView.setNextLoadingViewVisible(View.VISIBLE);
		} else {
			listView.setNextLoadingViewVisible(View.GONE);
		}

		notFound.setVisibility(fList.size() == 0 ? View.VISIBLE : View.GONE);
		listView.setVisibility(fList.size() == 0 ? View.GONE : View.VISIBLE);

		if (adapter == null) {

			adapter = new PublishScopeListAdapter(getActivity(),
					R.layout.publish_scope_list_row, friendListVisible, true);

			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		listView.completeNextLoading();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Toggles the flag on the shared bean, so the change also shows in whichever other list
		// holds the same object.
		FriendListBean item = (FriendListBean) parent.getItemAtPosition(position);
		item.setIsSelected(!item.getIsSelected());
		adapter.notifyDataSetChanged();

		if (item.getIsSelected()) {
			selectedCount++;
		} else {
			selectedCount--;
		}
		titleText.setText(getTitle());
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.footer3btn_btn_selectall);
		setClickListener(R.id.footer3btn_btn_deselectall);
		setClickListener(R.id.footer3btn_btn_pastpostlist);
		setClickListener(R.id.footer3btn_btn_pastpostlist);
		setClickListener(R.id.header_btn_check);
		setClickListener(R.id.header_btn_back);
		setClickListener(R.id.search_keyword_delete);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
		// Collects from friendList, not the filtered list, so selections hidden by the current
		// search are still sent.
		case R.id.header_btn_check:
			List<FriendListBean> userList = new ArrayList<FriendListBean>();
			for (FriendListBean item : friendList) {
				if (item.getIsSelected()) {
					userList.add(item);
				}
			}
			if (userList.size() == 0) {
				Toast.makeText(getApplicationContext(), R.string.validation_publish_users, Toast.LENGTH_LONG).show();
				return;
			}
			PublishUsersConfirmFragment frag = new PublishUsersConfirmFragment();
			Bundle bundle = new Bundle();
			// The cast holds because userList was created as an ArrayList.
			bundle.putParcelableArrayList("KEY_SELECT_LIST", (ArrayList<FriendListBean>) userList);
			bundle.putInt("KEY_FROM_SELECT_USERS", fromScreen);

			// REQUEST_CODE_CONFIRM and REQUEST_CODE_SELECT_FROM_HISTORY are handled together in
			// onFragmentResult.
			pushFragmentForResult(this,frag,bundle,IntentConst.REQUEST_CODE_CONFIRM);
			break;
		// Select-all and deselect-all act only on the filtered list while search text is present,
		// and count only beans whose flag actually changes, so selectedCount stays exact.
		case R.id.footer3btn_btn_selectall:
			List<FriendListBean> fList = new ArrayList<FriendListBean>();
			if (getSearchText().length() > 0) {
				fList = friendListNarrowed;
			} else {
				fList = friendList;
			}
			for (FriendListBean item : fList) {
				if (!item.getIsSelected()) {
					item.setIsSelected(true);
					selectedCount++;
				}
			}
			adapter.notifyDataSetChanged();
			titleText.setText(getTitle());
			break;
		case R.id.footer3btn_btn_deselectall:
			List<FriendListBean> fList2 = new ArrayList<FriendListBean>();
			if (getSearchText().length() > 0) {
				fList2 = friendListNarrowed;
			} else {
				fList2 = friendList;
			}
			for (FriendListBean item : fList2) {
				if (item.getIsSelected()) {
					item.setIsSelected(false);
					selectedCount--;
				}
			}
			adapter.notifyDataSetChanged();
			titleText.setText(getTitle());
			break;
		case R.id.header_btn_back:
			setResult(Activity.RESULT_CANCELED, new Bundle());
			finish();
			break;
		case R.id.footer3btn_btn_pastpostlist:

			PublishScopeCustomizedListFragment postFrg = new PublishScopeCustomizedListFragment();
			Bundle bnd = new Bundle();
			bnd.putString("KEY_CID", contentsId);
			bnd.putInt("KEY_FROM_SELECT_USERS", fromScreen);

			pushFragmentForResult(this, postFrg, bnd, IntentConst.REQUEST_CODE_SELECT_FROM_HISTORY);
			break;

		case R.id.search_keyword_delete:
			searchEditText.setText("");
			startSearch();
			break;
		default:
		     break;
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		notSendPVonBase = true;

		switch (resultCode) {
			case Activity.RESULT_OK:
				// Both request codes return the same three keys, which are copied through to this
				// fragment's caller before closing; canceled results leave this screen open.
				if (requestCode == IntentConst.REQUEST_CODE_CONFIRM || requestCode == IntentConst.REQUEST_CODE_SELECT_FROM_HISTORY) {

					Bundle bndl = new Bundle();
					bndl.putString("KEY_SELECT_LIST", data.getString("KEY_SELECT_LIST"));
					bndl.putString("KEY_SELECT_LIST_ID", data.getString("KEY_SELECT_LIST_ID"));
					bndl.putString("KEY_CID", data.getString("KEY_CID"));
					setResult(Activity.RESULT_OK, bndl);
					finish();
				}
				break;
			case Activity.RESULT_CANCELED:
				break;
		}
	}

	private void getMintomoList() {
			String userId = PrefUtils.getUserId(getApplicationContext());
		followRepository.getMutualListAll(Integer.parseInt(userId))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<Response<FollowResponse>>() {
				@Override
				public void onSubscribe(Disposable d) {
					// Kept so onDestroy can dispose the request if the fragment goes away before
					// it finishes.
					mutualListDisposable = d;
				}

				@Override
				public void onNext(Response<FollowResponse> value) {
					try {
						// Responses other than 200 add nothing, and the list stays as it was.
						if(value.code() == HttpURLConnection.HTTP_OK){
							// The saved preference is a comma-separated id string, consulted only
							// when no ids came in the bundle.
							String idListStr = PrefUtils.getPublishScopeUserIdList(getApplicationContext());
							String[] aFriendList = null;
							if (!StringUtils.isEmpty(idListStr)) {
								aFriendList = idListStr.split(",");
							}
							for (FollowResponse.Item item : value.body().getItems()) {
								FriendListBean listItem = new FriendListBean();
								listItem.setUserId(String.valueOf(item.getUserId()));
								listItem.setUserName(item.getUserName());
								listItem.setUserImageUrl(item.getUserImageUrl());
								listItem.setIsPlusUser(item.isPlus());
								listItem.setIsSelectUser(item.isSelect());
								// Selection priority: ids from the bundle, then the saved
								// preference, otherwise unselected.
								if (publishScopeUserIdList.size() > 0) {
									//予約済みリストが存在する場合
									if (publishScopeUserIdList.contains(item.getUserId())) {
										listItem.setIsSelected(true);
									}
								} else if(aFriendList != null && Arrays.asList(aFriendList).contains(String.valueOf(item.getUserId()))) {
									//ブロマガ登録済みリストが存在する場合
									listItem.setIsSelected(true);
								} else {
									//初期値：全員選択off
									listItem.setIsSelected(false);
								}
								if (listItem.getIsSelected()) {
									selectedCount++;
								}
								friendList.add(listItem);
							}
							bindListView();
							titleText.setText(getTitle());
						}
					} catch (Throwable e) {
						// Failures while building rows go through the same error display as a
						// failed request.
						onError(e);
					}
				}

				@Override
				public void onComplete() {

				}

				@Override
				public void onError(Throwable e) {
					showError(e);
				}

			});
	}

	
	
	/**
	 * Builds rows from a JSON payload with an items array; a null payload cancels and closes the
	 * screen, and an isselected value above 0 marks a row selected when no ids came in the bundle.
	 */
	private TaskListener setListListener = new TaskListener() {
		
		@Override
		public void onPostExecute(JSONObject jsonObject) {
			if (jsonObject == null) {
				setResult(Activity.RESULT_CANCELED, new Bundle());
				finish();
			} else {
				try {
					
					JSONArray items = jsonObject.getJSONArray("items");
					for (int i = 0; i < items.length(); i++) {
						JSONObject item = items.getJSONObject(i);
						
						FriendListBean listItem = new FriendListBean();
						listItem.setUserId(item.getString("userid"));;
						listItem.setUserName(item.getString("username"));
						listItem.setUserImageUrl(item.getString("userimageurl"));
						if (publishScopeUserIdList.size() > 0) {
							//予約済みリストが存在する場合
							listItem.setIsSelected(publishScopeUserIdList.contains(item.getInt("userid")));
						} else {
							//ブロマガ登録済みリストが存在する場合
							listItem.setIsSelected(item.getInt("isselected") > 0 ? true : false);
						}
						listItem.setUserCategoryId(item.getInt("usertype"));

						if (listItem.getIsSelected()) {
							selectedCount++;
						}
						friendList.add(listItem);
					}

					bindListView();
					titleText.setText(getTitle());
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
  	};

}
