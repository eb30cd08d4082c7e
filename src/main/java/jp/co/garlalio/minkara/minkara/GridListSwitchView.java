/*
 * Shows paged search results from a web API in a pull-down-refreshable list that can switch
 * between one item per row and a two-cell grid. A refresh asks for page 1 through
 * ConnectionAPITask, turns the JSON "items" array into CommonListItem objects, and rebuilds
 * itemDataList and the paired gridItemList. Next-page loads append to both lists and top up an
 * unfinished last grid row first. Only the adapter for the current listOrGrid mode is attached,
 * and layoutChildren waits until that adapter's count matches the ListView's rows. Rows can also
 * be AdMob native ads, ads fetched through AnalyticalTask impression URLs, or a trailing post item
 * drawn by NoteGridListSwitchView.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.AnalyticalTask;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTaskListener;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.model.GridListSwitchListItemView;
import jp.co.garlalio.minkara.minkara.tab.model.NoteGridListSwitchView;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.model.AdUtils;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.FALoggerBundle;
import jp.co.garlalio.minkara.minkarakt.model.FlexOneAdModel;
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType;
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterType;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must provide getRequestPara, getHeaderView and getNoResultViewResId. They can
 * override getDefaultListOrGrid (1 is list, 0 is grid) and getPageSize to change the starting mode
 * and the number of rows requested per page.
 */
public abstract class GridListSwitchView extends PullDownRefreshListView implements TextWatcher {


	/**
	 * Receives the absolute URL of a tapped list or grid cell. The click handlers call it without
	 * a null check, so it must be set before any row is tapped.
	 */
	protected OnClickItemListener onClickItemListener;

	/**
	 * 表示データとアダプター
	 */
	protected ArrayList<CommonListItem> itemDataList;
	/**
	 * Holds the same items as itemDataList but without "admob" entries, grouped two per row. It is
	 * rebuilt on refresh and extended on next-page loads.
	 */
	protected ArrayList<CommonGridItem> gridItemList;
	/**
	 * Both adapters are created again on every refresh and every mode switch. The adapter for the
	 * mode not in use stays null until the first switch to that mode.
	 */
	protected BaseAdapter listAdapter;
	protected BaseAdapter gridAdapter;


	private boolean isListGlidOneBtn;
	/**
	 * Pixel width used to size grid cells: each cell is dispWidth / 2 and each thumbnail at least
	 * dispWidth / 2 - 6. It stays 0 until setWidth is called.
	 */
	protected int dispWidth;

	private OnClickGLSVSearchBtnListener onClickGLSVSearchBtnListener = null;

	/**
	 * Set by getHeader. setSearchConditionLabel and setSearchBtn look up their views inside it, so
	 * they work only after the header has been built.
	 */
	public View headerView;

	/**
	 * Looked up in the header through getNoResultViewResId. A refresh shows it when the new page
	 * has zero items and hides it otherwise.
	 */
	protected View noResult;

	/**
	 * Passed to each ConnectionAPITask created afterwards, so changing it affects only requests
	 * started later.
	 */
	private boolean deleteMuteUser = true;

	/**
	 * articleType value for a placeholder row that is drawn by
	 * NoteGridListSwitchView.createNotePostItem instead of a normal cell.
	 */
	public static final String TAG_NOTE_PARTS_SEARCH_LAST_ITEM = "lastItem";

	public GridListSwitchView(Context context) {
		super(context);
	}




	public GridListSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridListSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * 汎用的に入れたヘッダーのタイトルラベルの文言
	 */
	protected String titleLabel = "";

	public void setTitleLabel(String titleLabel) {
		this.titleLabel = titleLabel;
	}

	/**
	 * Only stores the width. Grid cells that are already drawn keep their size until they are
	 * bound again.
	 */
	public void setWidth(int width) {
		this.dispWidth = width;
	}

	/**
	 * 一覧表示の為の基本ソースデータ
	 */

	public class CommonListItem {
		/**
		 * Filled from the JSON "entry" field, and this is the date text that rows display.
		 */
		public String date;
		/**
		 * When set, the first bind of the item fetches this URL once and then clears it, so the
		 * request is not repeated when the row is redrawn.
		 */
		public String impUrl;
		/**
		 * Sent through AnalyticalTask on each tap. An ad response may replace it, or set it to ""
		 * when the ad has no click URL.
		 */
		public String clickCountUrl;

		public String username;
		public String entrydate;
		public String editdate;
		public String title;
		public String body;
		public String carModelName;
		/**
		 * Taken from "difficultyid" when present, otherwise from "partsvalue"; it stays 0 when
		 * neither is present.
		 */
		public int starCount;
		public int partsCount;
		public int likeCount;
		public int clipCount;
		public int commentCount;
		/**
		 * Defaults to 0 when "stepcount" is absent. A positive value shows the step icon and count
		 * in list rows and sends CLICK_NOTE_LIST when the row is tapped.
		 */
		public int stepCount;
		public String fullImageUrl;
		/**
		 * Already rewritten to the larger image name by convertToListItemFromJson. An ad response
		 * can overwrite it.
		 */
		public String imageUrl;
		public int publishScopeId;
		public String likeHash;
		public boolean isOwnLike;
		public String linkUrl;
		public String carstatus;
		public String isNew;
		public String isPlusArticle;

		/**
		 * The value "admob" makes the row a native ad and removes it from the grid.
		 * TAG_NOTE_PARTS_SEARCH_LAST_ITEM makes it the post item. Null or any other value is drawn
		 * as a normal article.
		 */
		public String articleType;

		/**
		 * The ad unit for an "admob" row. When it is null or empty, the ad layout is shown without
		 * loading an ad.
		 */
		public String adUnitId;

		public int noteCount;

		/**
		 * Reverts a like change when the like request fails. A status other than
		 * RESULT_STATUS_REGULAR goes to onError, which flips isOwnLike and moves likeCount one
		 * step back: true with 5 becomes false with 4, and false with 4 becomes true with 5.
		 */
		public LikeTaskListener likeListener = new LikeTaskListener() {
			@Override
			public void onPostExecute(JSONObject result) {
				// If "status" is missing, the JSONException is only printed and no revert happens.
				try {
					if (result.getInt("status") != WebAPIConst.RESULT_STATUS_REGULAR) {
						onError();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(){
				if (isOwnLike) {
					likeCount--;
					isOwnLike = false;
				} else {
					likeCount++;
					isOwnLike = true;
				}

				// Only the grid adapter is notified. In list mode the reverted count appears when
				// the row is next bound.
				if (gridAdapter != null && listOrGrid == GRID_VIEW) {
					gridAdapter.notifyDataSetChanged();
				}
			}
		};


	}

	/**
	 * Starts a refresh through the base class with the refresh header forced visible.
	 * initLoadWithoutAnim does the same without the animation.
	 */
	public void initLoad() {
		startRefreshingAndForceRefreshHeaderShown();
	}

	public void initLoadWithoutAnim(){
		startRefreshingWithoutAnim();
	}

	protected void setNextLoadingView(int hasNext) {
		// Only exactly 1 shows the next-loading footer. Any other value, such as 0 or 2, hides it.
		if(hasNext == 1){
			setNextLoadingViewVisible(View.VISIBLE);
		} else {
			setNextLoadingViewVisible(View.GONE);
		}
	}

	/**
	 * グリッド表示の為の基本ソースデータ
	 */
	public class CommonGridItem {
		/**
		 * getViewForGrid draws a row with this value set to TAG_NOTE_PARTS_SEARCH_LAST_ITEM as the
		 * post item, but only in a NoteGridListSwitchView.
		 */
		public String articleType = "";
		/**
		 * Holds up to two cells; 2 is just the starting capacity. getViewForGrid draws at most the
		 * first two entries.
		 */
		public ArrayList<CommonListItem> item  = new ArrayList<CommonListItem>(2);
	}

	/**
	 * 一覧表示時のListAdapter
	 */
	private class NotePartsSearchListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads the itemDataList field on each call. When the field is replaced, the adapter
			// sees the new list at once, even before it is notified.
			return itemDataList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids come from the item's hashCode. CommonListItem does not override it, so the id
			// follows object identity.
			return getItem(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Sends every row to getViewForList with common_search_list_item as the layout, so
			// subclasses change row drawing by overriding that method.
			return getViewForList(getItem(position), convertView, parent, R.layout.common_search_list_item);
		}

	}

	/**
	 * グリッド表示時のListAdapter
	 */
	private class NotePartsSearchGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return gridItemList.size();
		}

		@Override
		public Object getItem(int position) {
			return gridItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return getItem(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each position is one grid row of up to two cells, not one item.
			return getViewForGrid(getItem(position), convertView, parent);
		}

	}

	/**
	 * リスト内でラジオボタンでソート切替変更するための、ソートラジオボタングループ
	 */
	RadioGroup sortGroup  = null;

	/**
	 * ネットワークAPI
	 */
	private ConnectionAPITask notePartsSearchAPITask;

	/**
	 * ページング設定
	 */
	private int nextPage = 1;

	/**
	 * Replaced by getPageSize() in initialize. Used as the rows-per-page value in every request.
	 */
	private int rowCount = 20;

	/**
	 * 並び順設定
	 */
	private int sort = 1;

	/**
	 * カテゴリーID
	 */
	private int cid = -1;

	/**
	 * 車種別コードID
	 */
	private int modelcodeid = -1;

	/**
	 * メモかパーツかの種別
	 */
	private int noteOrParts = 0;

	/**
	 * リスト表示かグリッド表示かの判断分岐の為のフラグ
	 */
	private static final int LIST_VIEW = 1;
	private static final int GRID_VIEW = 0;
	/**
	 * LIST_VIEW (1) or GRID_VIEW (0). Every branch that picks an adapter or lays out rows checks
	 * only these two values.
	 */
	protected int listOrGrid = getDefaultListOrGrid();

	/**
	 * 検索条件Beanクラス。
	 */
	private SearchConditionBean seachBean;

	public static interface OnClickBtnListener {
		public void onClickBtn(View btn);
	}

	private OnClickBtnListener mListener;

	public void setOnClickBtnListener(OnClickBtnListener listener) {
		mListener = listener;
	}

	/**
	 * Forwards to the listener set by setOnClickBtnListener and does nothing when none is set.
	 */
	protected void onClickBtn(View btn) {
		if (mListener != null) {
			mListener.onClickBtn(btn);
		}
	}

	/**
	 * Called on every scroll event with the first visible position as the ListView counts it, so
	 * header rows are included.
	 */
	public static interface OnScrollListListener {
		public void onScroll(int pos);
	}

	private OnScrollListListener mScrollListener;

	public void setOnScrollListListener(OnScrollListListener listener) {
		mScrollListener = listener;
	}

	private void onScrollInner(int pos) {
		if (mScrollListener != null) {
			mScrollListener.onScroll(pos);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The base class's scroll handling runs first, then the position is forwarded.
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		onScrollInner(firstVisibleItem);
	}

	/**
	 * アダプターの件数とリストの件数が一致する時のみレイアウトする
	 */
	@Override
	protected void layoutChildren() {
		// Layout runs only when the attached adapter's count equals the ListView's count minus its
		// header and footer rows. For example, with 1 header, 1 footer and 10 items, getCount() is
		// 12 and layout runs only while the adapter reports 10. With no adapter for the current
		// mode, layout is skipped.
		if (listOrGrid == GRID_VIEW) {
			if (gridAdapter != null
					&& gridAdapter.getCount() == getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
				super.layoutChildren();
			}
		} else if (listOrGrid == LIST_VIEW) {
			if (listAdapter != null
					&& listAdapter.getCount() == getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
				super.layoutChildren();
			}
		}
	}

	/**
	 * List初期化処理
	 */
	@Override
    protected void initialize() {

		// Paging is reset to page 1 and rowCount taken from getPageSize before the base
		// initialization runs.
		nextPage = 1;
		rowCount = getPageSize();

		super.initialize();
		// Both lists start empty, and only the adapter for the current mode is created and
		// attached.
		itemDataList = new ArrayList<CommonListItem>();
		gridItemList = new ArrayList<CommonGridItem>();

		if (this.listOrGrid == LIST_VIEW) {
			listAdapter = createListAdapter();
			this.setAdapter(listAdapter);
		} else if (this.listOrGrid == GRID_VIEW) {
			gridAdapter = createGridAdapter();
			this.setAdapter(gridAdapter);
		}

		initializeDivider();

    }

	/**
	 * Hook that lets subclasses supply their own list adapter. The same goes for
	 * createGridAdapter.
	 */
	protected BaseAdapter createListAdapter() {
		return new NotePartsSearchListAdapter();
	}

	protected BaseAdapter createGridAdapter() {
		return new NotePartsSearchGridAdapter();
	}

	protected void initializeDivider() {
		// List mode starts with a 0.5 dp divider. switchListGrid later sets it to 0 px for grid
		// and 1 px for list.
		this.setDividerHeight(CommonUtils.dpToPixel(0.5f, this.getContext()));
	}

	@Override
    protected void onStartRefresh() {
		// A refresh always asks for page 1 with rowCount rows. Any request still running is
		// cancelled first, so refreshes and next-page loads share one active task.
		String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");

		List<NameValuePair> param = getRequestPara(getContext(), cid, modelcodeid, seachBean, 1, rowCount);

		if (notePartsSearchAPITask != null) {
			notePartsSearchAPITask.cancel(true);
		}

		this.notePartsSearchAPITask = ConnectionAPITask.create(url, param, new ConnectionAPITask.ConnectionAPITaskListener() {
			@Override
			public void onPreConnection() {
			}

			@Override
			public void onConnectionSucceeded(JSONObject result) {
				try {
					onRecievedRefreshData(result);
					// nextPage moves to 2 only when the data is processed without a JSONException.
					// The refreshing state is closed either way.
					nextPage = 2;
				} catch (JSONException e) {
					e.printStackTrace();
				}

				completeRefreshing();
			}

			@Override
			public void onConnectionFailed(JSONObject result, ConnectionAPITask.ConnectionFailedStatus status) {
				// On failure an error toast is shown and the current lists are kept; only the
				// refresh state ends.
				notePartsSearchAPITask.showErrorToast(result, status);

				completeRefreshing();
			}

			@Override
			public Context getContextVia() {
				return GridListSwitchView.this.getContext();
			}
		});

		this.notePartsSearchAPITask.setDeleteMuteUser(deleteMuteUser);

		this.notePartsSearchAPITask.execute();

	}

	@Override
    protected void onStartNextLoading() {
		// Asks for page nextPage: 2 right after a refresh, then 3, 4 and so on, one step after
		// each successful load.
		String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");

		List<NameValuePair> param = getRequestPara(getContext(), cid, modelcodeid, seachBean, nextPage, rowCount);

		if (notePartsSearchAPITask != null) {
			notePartsSearchAPITask.cancel(true);
		}

		this.notePartsSearchAPITask = ConnectionAPITask.create(url, param, new ConnectionAPITask.ConnectionAPITaskListener() {
			@Override
			public void onPreConnection() {
			}

			@Override
			public void onConnectionSucceeded(JSONObject result) {
				try {

					onRecievedNextData(result);
					// Skipped when the page fails to process, so the next load asks for the same
					// page again.
					nextPage++;
				} catch (JSONException e) {
					e.printStackTrace();
				}

				completeNextLoading();
			}

			@Override
			public void onConnectionFailed(JSONObject result, ConnectionAPITask.ConnectionFailedStatus status) {
				notePartsSearchAPITask.showErrorToast(result, status);
				closeAndOpenNextLoadingView();

				completeNextLoading();
			}

			@Override
			public Context getContextVia() {
				return GridListSwitchView.this.getContext();
			}
		});

		this.notePartsSearchAPITask.setDeleteMuteUser(deleteMuteUser);

		this.notePartsSearchAPITask.execute();

	}


	@Override
	public void completeRefreshing() {
		// Clears the task reference before the base class finishes, so refresh and the next
		// request see no running task.
		notePartsSearchAPITask = null;
		super.completeRefreshing();
	}

	@Override
	public void completeNextLoading() {
		notePartsSearchAPITask = null;
		super.completeNextLoading();
	}

    /**
     * 初回読み込みデータの処理
     */
	protected void onRecievedRefreshData(JSONObject result) throws JSONException {

			// If "items" is missing, the JSONException leaves both lists unchanged. If only
			// "hasnext" is missing, the no-result view may already have changed, but the lists are
			// still not replaced.
			ArrayList<CommonListItem> tmpItemList = convertToListItemFromJson((JSONArray)result.get("items"));
			ArrayList<CommonGridItem> tmpGridItemList = new ArrayList<CommonGridItem>();
			// 0件の場合はないことを表示
			if (noResult != null) {
	            if (tmpItemList.size() <= 0) {
	                noResult.setVisibility(View.VISIBLE);
	            } else {
	                noResult.setVisibility(View.GONE);
	            }
			}

			// 次ページの有無を取得
			int hasNext = result.getInt("hasnext");

			//リストに新データを保存
			itemDataList = tmpItemList;

			// The list is cloned so that removing ads for the grid does not remove them from
			// itemDataList, which still shows them in list mode.
			ArrayList<CommonListItem> diviedList = (ArrayList<CommonListItem>)tmpItemList.clone();
			diviedList = removeAdMobItemsForGridView(diviedList);

			//グリッド用
			int divideIndex = 0;
			int gridSize = diviedList.size();

			// This is ceil(gridSize / 2) using integer division. For 5 items it gives 2 + 1 = 3
			// rows: [0,1], [2,3], [4].
			int limitGridSize = (int) (Math.floor(gridSize / 2) + ((gridSize % 2 > 0) ? 1 : 0));
			for (int i = 0; i < limitGridSize; i++) {
				tmpGridItemList.add(new CommonGridItem());
				for (int j = 0; j < 2; j++) {
					divideIndex = i * 2 + j;
					if (divideIndex < gridSize ) {
						tmpGridItemList.get(i).item.add(diviedList.get(divideIndex));
					} else {
						// Happens only on the last row when the count is odd, leaving that row
						// with one cell.
						break;
					}
				}
			}
			//リストに新データを保存
			gridItemList = tmpGridItemList;

			setNextLoadingView(hasNext);


			//リスト用
			if (listOrGrid == LIST_VIEW) {
				listAdapter = createListAdapter();
				this.setAdapter(listAdapter);
				listAdapter.notifyDataSetChanged();
			} else if(listOrGrid == GRID_VIEW){
				gridAdapter = createGridAdapter();
				this.setAdapter(gridAdapter);
				gridAdapter.notifyDataSetChanged();
			}
	}

	/**
	 * ページングデータの処理
	 */
	protected void onRecievedNextData(JSONObject result) throws JSONException {
			// An empty page returns before "hasnext" is read, so the next-loading footer keeps its
			// current state.
			ArrayList<CommonListItem> tmpItemList = convertToListItemFromJson((JSONArray)result.get("items"));
			//データが0件ならすぐリターン
			if(tmpItemList.size() == 0){
				return;
			}

			//グリッドの最終行のアイテム数の余りを求めておく
			int gridSize = gridItemList.isEmpty() ? 0 : gridItemList.get(gridItemList.size() - 1).item.size() % 2;

			// リストにデータ追加して、
			itemDataList.addAll(tmpItemList);
			if(listAdapter != null && listOrGrid == LIST_VIEW) {
				// Invalidating before notifying makes the list adapter drop its current views and
				// bind them again with the appended items.
				listAdapter.notifyDataSetInvalidated();
				listAdapter.notifyDataSetChanged();
			}

			// グリッドにデータ追加
			addNextItemsToGridAdapter(tmpItemList,2,gridSize);

			if(gridAdapter != null && listOrGrid == GRID_VIEW) {
				gridAdapter.notifyDataSetChanged();
			}

			setNextLoadingView(result.getInt("hasnext"));
	}

	/**
	 * prevGridsize is the number of cells in the unfinished last row, so the top-up loop runs
	 * prevGridsize times. For example, with a last row of 1 cell and 5 new non-ad items: the first
	 * item completes that row, and the other 4 make ceil(4 / 2) = 2 new rows.
	 */
	protected void addNextItemsToGridAdapter(ArrayList<CommonListItem> tmpItemList, int divideNum,int prevGridsize) {

		// The caller's list is changed in place, because removeAdMobItemsForGridView returns the
		// same list it was given.
		ArrayList<CommonListItem> diviedList = removeAdMobItemsForGridView(tmpItemList);
		CommonListItem item = null;
		ArrayList<CommonGridItem> tmpGridList = new java.util.ArrayList<CommonGridItem>();
		CommonGridItem gridItem = null;

		if (prevGridsize != 0) {
			for (int i = divideNum - prevGridsize; i < divideNum; i++) {
				item = diviedList.remove(0);
				gridItemList.get(gridItemList.size()-1).item.add(item);
			}
		}

        // Each pass takes up to divideNum items from the front, so only the final new row can be
        // short.
        int loops = (int) Math.ceil(diviedList.size() / (double) divideNum);
        for (int i = 0; i < loops; ++i) {
            gridItem = new CommonGridItem();
            int j = 0;
            while (j < divideNum && diviedList.size() > 0) {
                item = diviedList.remove(0);
                gridItem.item.add(item);
                j++;

            }
            tmpGridList.add(gridItem);
        }
		// New rows go after the existing ones, so items keep their server order across pages.
		gridItemList.addAll(tmpGridList);
	}

	/**
	 * Removes only entries whose articleType is exactly "admob"; entries with a null type stay. It
	 * returns the list it was given, not a copy.
	 */
	ArrayList<CommonListItem> removeAdMobItemsForGridView(ArrayList<CommonListItem> items) {
		ArrayList<CommonListItem> remove = new java.util.ArrayList<CommonListItem>();
		for (CommonListItem item : items) {
			if (item.articleType != null && item.articleType.equals("admob"))
				remove.add(item);
		}
		// removeAll compares with equals, which for CommonListItem is identity, so only the
		// collected entries are removed.
		items.removeAll(remove);
		return items;
	}

	/**
	 * Jsonからアダプターデータに変換する処理
	 */
	protected ArrayList<CommonListItem> convertToListItemFromJson(JSONArray jsonarray) throws JSONException{
		// A null array gives an empty list. "entry", "title", "body", "likecount", "commentcount",
		// "clipcount" and "url" are required, and any one missing throws JSONException for the
		// whole page. The other fields are optional.
		ArrayList<CommonListItem> list = new ArrayList<CommonListItem>();
		CommonListItem item;
		if(jsonarray != null) {
			for (int idx = 0; idx < jsonarray.length(); idx++){
				item = new CommonListItem();
				JSONObject rootObject = jsonarray.getJSONObject(idx);

				item.date = rootObject.getString("entry");
				item.title = rootObject.getString("title");
				item.body = rootObject.getString("body");
				item.likeCount = rootObject.getInt("likecount");
				item.commentCount = rootObject.getInt("commentcount");

				if(rootObject.has("stepcount")){
					item.stepCount = rootObject.getInt("stepcount");
				}

				item.clipCount = rootObject.getInt("clipcount");
				// "difficultyid" wins over "partsvalue" when both are present.
				if(rootObject.has("difficultyid")){
					item.starCount = rootObject.getInt("difficultyid");
				} else if(rootObject.has("partsvalue")) {
					item.starCount = rootObject.getInt("partsvalue");
				}

				if (rootObject.has("imageurl")) {
					item.imageUrl = rootObject.getString("imageurl");
					// "ls.jpg" is checked first because it also contains "s.jpg". "abcls.jpg"
					// becomes "abcmm.jpg" and "abcs.jpg" becomes "abcm.jpg", and replace changes
					// every occurrence in the URL.
					if(item.imageUrl.contains("ls.jpg")){
						item.imageUrl = item.imageUrl.replace("ls.jpg", "mm.jpg");
					} else if(item.imageUrl.contains("s.jpg")){
						item.imageUrl = item.imageUrl.replace("s.jpg", "m.jpg");
					}
				}
				item.linkUrl = rootObject.getString("url");
				if (rootObject.has("impurl")) {
					item.impUrl = rootObject.getString("impurl");
				}

				if(rootObject.has("clickcounturl")){
					item.clickCountUrl = rootObject.getString("clickcounturl");
				}

				if(rootObject.has("isplusarticle")){
					item.isPlusArticle = rootObject.getString("isplusarticle");
				}

				if(rootObject.has("modelwithcodename")){
					item.carModelName = rootObject.getString("modelwithcodename");
				}

				if(rootObject.has("articleType")){
					item.articleType = rootObject.getString("articleType");
				}

				if(rootObject.has("adUnitId")){
					item.adUnitId = rootObject.getString("adUnitId");
				}
				// Every item passes through addListItem, so subclasses can override it to skip or
				// add entries.
				addListItem(list, item);

			}
		}

		return list;
	}

	/**
	 * アイテムを追加する処理
	 */
	public void addListItem(ArrayList<CommonListItem> list, CommonListItem item) {
		list.add(item);
	}


    /**
     * リフレッシュ処理
     */
    public void refresh() {

    	//ロード中にpullDownされることによって、終了処理を行う
		if (notePartsSearchAPITask != null) {
			// Cancels any running load and closes the refresh state before starting again, so an
			// earlier request cannot finish after the new one.
			notePartsSearchAPITask.cancel(true);
		}
		completeRefreshing();
		//再読込
		startRefreshingAndForceRefreshHeaderShown();

		//リストの内容削除
		itemDataList = new ArrayList<CommonListItem>();
		// The adapters read these fields directly and are not notified here. As a result,
		// layoutChildren's count check fails and holds the old layout until the refresh data
		// attaches a new adapter, unless the old list was already empty.
		gridItemList = new ArrayList<CommonGridItem>();

	}

	/**
	 * Builds the query for the given page, starting at 1, and rowCount. Refresh passes page 1 and
	 * next-page loading passes nextPage.
	 */
	protected abstract List<NameValuePair> getRequestPara(Context context, int cid, int modelCodeId, SearchConditionBean Bean, int page, int rowCount);

	///////////////////////////////////////// 表示処理 ///////////////////////////////////////////////////////

    /**
     * 要素ビュー表示処理（リスト表示）
     *
     * @param item 表示するアイテム
     * @param convertView 再利用するビュー
     * @param parent 親のビュー
     * @param layout 要素のレイアウトID
	 */
	protected View getViewForList(Object item, View convertView, ViewGroup parent, int layout) {

		// Ad and post-item rows are handled before any cast to GridListSwitchListItemView. The
		// "lastItem" branch casts this to NoteGridListSwitchView, so only that subclass may
		// produce such items.
		CommonListItem ActivityItem = (CommonListItem)item;

		//はじめに広告のアイテムかどうか判定
		if (ActivityItem.articleType != null) {
			//広告の要素の処理
			if (ActivityItem.articleType.equals("admob")) {

				View view = createAdMobView(ActivityItem, convertView);
				return view;
			}else if(ActivityItem.articleType.equals(TAG_NOTE_PARTS_SEARCH_LAST_ITEM)){
				return ((NoteGridListSwitchView)this).createNotePostItem();
			}
		}

		GridListSwitchListItemView view;
		// A recycled row already tagged with the same linkUrl is returned as it is, keeping the
		// text, image and click listener from its earlier bind.
		if (convertView instanceof GridListSwitchListItemView) {
        	view =  (GridListSwitchListItemView)convertView;

            if(view.getTag(R.string.KEY_LISTVIEW_ITEM_URL) != null
            		&& ((String)view.getTag(R.string.KEY_LISTVIEW_ITEM_URL)).equals(ActivityItem.linkUrl)) {
            	Log.i("minkaratest", "BelovedCarGridListSwitchView: コンテンツが同じなので再利用！");
            	return view;
            }
        } else {


    		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		// Inflated with no parent. The layout's root must be a GridListSwitchListItemView, and
    		// bindView must run before its child fields are used.
    		view =  (GridListSwitchListItemView) inflater.inflate(layout, null);
    		view.bindView();
        }

     	// This tag lets a later bind of the same linkUrl skip re-binding.
     	view.setTag(R.string.KEY_LISTVIEW_ITEM_URL, ActivityItem.linkUrl);

        final CommonListItem listItem = ActivityItem;
        if (listItem != null) {
        	// The car model view is optional in the row layout and is filled only when present.
        	if(view.carModelName != null){
        		view.carModelName.setText(listItem.carModelName);
        	}

        	view.title.setText(listItem.title);
        	view.body.setText(ExtStringKt.removeBreakLine(listItem.body));

        	view.likeCount.setText(Integer.toString(listItem.likeCount));
    		view.clipCount.setText(Integer.toString(listItem.clipCount));
    		view.date.setText(listItem.date);
        	if (listItem.imageUrl == null || listItem.imageUrl.equals("")) {
        		view.thumbnail.setImageResource(R.drawable.nophoto_icon_s);
        	} else {
        		view.thumbnail.loadThumbanail(listItem.imageUrl);
        	}

    		view.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				// Links that already contain URL_HOME are passed on unchanged. Any other link
    				// is treated as starting with "/", so "/a/b" becomes URL_HOME followed by
    				// "a/b".
    				if(listItem.linkUrl.contains(SystemState.URL_HOME)){
    					onClickItemListener.onClickListItem(listItem.linkUrl);
    				}
    				else {
    					// 相対パスの場合は先頭の「/」を除いてホームURLを付与
    					String url = SystemState.URL_HOME + listItem.linkUrl.substring(1);
						onClickItemListener.onClickListItem(url);
    				}

                    // The click count is sent in the background and does not hold up navigation.
                    if (listItem.clickCountUrl != null) {
                    	jp.co.garlalio.minkara.minkara.util.Log.i("minkara", "クリック計測送信！");

                    		new AnalyticalTask() {

                    		}.execute(new String[] {listItem.clickCountUrl});
                    }

                    // The analytics event is sent only for items with steps, carrying the step
                    // count as a string.
                    if (listItem.stepCount > 0){

                    	FALoggerBundle bundle = new FALoggerBundle();

                    	bundle.put(FALoggerParameterType.PROCESS_COUNT, Integer.toString(listItem.stepCount));
                    	FALogger.INSTANCE.send(FALoggerEventType.CLICK_NOTE_LIST, bundle.get());
                    }
    			}
    		});


    		// The impression URL returns ad data that FlexOneAdModel parses. Its click and image
    		// URLs replace the item's values, its own impression URL is requested, and the
    		// thumbnail is reloaded on the view captured here.
    		if (listItem.impUrl != null && !listItem.impUrl.isEmpty()) {

    			final GridListSwitchListItemView viewItem = view;
				new AnalyticalTask(new AnalyticalTask.AnalyticalTaskListener() {
					@Override
					public void onPostExecute(String result) {

						if(result != null){
							FlexOneAdModel model = new FlexOneAdModel(result);

							listItem.clickCountUrl = model.getClickUrl() != null ? model.getClickUrl() : "";
							listItem.imageUrl = model.getImageUrl() != null ? model.getImageUrl() : "";

							if (model.getImpressionUrl() != null) {
								new AnalyticalTask() {}.execute(new String[] {model.getImpressionUrl()});

								jp.co.garlalio.minkara.minkara.util.Log.i("minkara", "Imp計測送信！ url=" + model.getImpressionUrl());
							}

							if (listItem.imageUrl == null || listItem.imageUrl.equals("")) {
								viewItem.thumbnail.setImageResource(R.drawable.nophoto_icon_s);
							} else {
								viewItem.thumbnail.loadThumbanail(listItem.imageUrl);
							}
						}
					}
				}).execute(new String[] {listItem.impUrl});

				// Cleared right after the request starts, so each item is fetched once. When the
				// response is null, the item keeps its original URLs.
				listItem.impUrl = null;
    		}

    		// A count of 0 hides the step icon and text, and a positive count shows both with the
    		// number.
    		if(listItem.stepCount == 0){
    			view.stepCountIcon.setVisibility(View.GONE);
    			view.stepCountText.setVisibility(View.GONE);
    		} else if(listItem.stepCount > 0){
    			view.stepCountIcon.setVisibility(View.VISIBLE);
    			view.stepCountText.setVisibility(View.VISIBLE);
    			view.stepCountText.setText(String.valueOf(listItem.stepCount));
    		}

        }

		return view;
	}

    /**
     * 要素ビュー表示処理（グリッド表示）
     *
     * @param item 表示するグリッド行のアイテム
     * @param convertView 再利用するビュー
     * @param parent 親のビュー
	 */

	protected View getViewForGrid(Object item, View convertView,
			ViewGroup parent) {
		// Builds one grid row: a horizontal LinearLayout holding up to two cells, each inflated
		// from common_search_grid_item.
		LinearLayout listItemView;
		CommonGridItem mlistItem = (CommonGridItem)item;

		// The post item is drawn only by NoteGridListSwitchView subclasses. In other subclasses
		// the row is drawn as normal cells.
		if (this instanceof NoteGridListSwitchView) {
			if (mlistItem.articleType != null && mlistItem.articleType.equals(TAG_NOTE_PARTS_SEARCH_LAST_ITEM)) {
				View lastItem = ((NoteGridListSwitchView) this).createNotePostItem();
				return lastItem;
			}
		}

		//テンプレートのViewに入れるデータを設定する処理
		if (convertView != null && convertView instanceof LinearLayout){
			listItemView = (LinearLayout)convertView;
			listItemView.removeAllViews();

		} else {
			listItemView = new LinearLayout(getContext());
			listItemView.setOrientation(LinearLayout.HORIZONTAL);
			listItemView.setBackgroundColor(Color.WHITE);
		}

		// Stops after the entries present, so a one-item row leaves the right half empty.
		for(int i = 0; i < 2 ; i++){
			if(i >= mlistItem.item.size()){
				break;
			}

			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View listItemLayout = inflater.inflate(R.layout.common_search_grid_item, null);
			TextView title = (TextView)listItemLayout.findViewById(R.id.common_search_grid_title);
			TextView likecount = (TextView)listItemLayout.findViewById(R.id.common_search_grid_likecount);
			TextView clipcount = (TextView)listItemLayout.findViewById(R.id.common_search_grid_clipcount);
			TextView date = (TextView)listItemLayout.findViewById(R.id.common_search_grid_date);
			NoImageAsyncImageView thumbnail = (NoImageAsyncImageView)listItemLayout.findViewById(R.id.common_search_grid_thumbnail);

			// Margins are in pixels. The left cell gets 10 on the left and 5 on the right, and the
			// right cell the reverse, so the outer edges get 10 and the cells sit 10 apart.
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)thumbnail.getLayoutParams();
			if (i % 2 == 0) {
				param.setMargins(10, 5, 5, 0);
			} else {
				param.setMargins(5, 5, 10, 0);
			}
			thumbnail.setLayoutParams(param);

			final CommonListItem cellItem = mlistItem.item.get(i);
			if (cellItem != null){
				title.setText(cellItem.title);
				likecount.setText(Integer.toString(cellItem.likeCount));
				clipcount.setText(Integer.toString(cellItem.clipCount));
	    		date.setText(cellItem.date);
	    		if (cellItem.imageUrl != null && !cellItem.imageUrl.equals("")) {
					thumbnail.setVisibility(View.VISIBLE);
					// With dispWidth 1080, each thumbnail is at least 1080 / 2 - 6 = 534 px
					// square.
					int thumbnailSize = (dispWidth / 2) - 6;
					thumbnail.setMinimumWidth(thumbnailSize);
					thumbnail.setMinimumHeight(thumbnailSize);
					thumbnail.setNophotoType(AsyncImageView.NoPhoto.MINKARA_L);
					thumbnail.loadThumbanail(cellItem.imageUrl);
	        	} else {
	    			thumbnail.setImageResource(R.drawable.nophoto_icon_l);
	        	}

				// Opens the link the same way as list rows but sends no step-count analytics
				// event.
				listItemLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if(cellItem.linkUrl.contains(SystemState.URL_HOME)){
	    					onClickItemListener.onClickListItem(cellItem.linkUrl);
						}
						else {
							// 相対パスの場合は先頭の「/」を除いてホームURLを付与
							String url = SystemState.URL_HOME + cellItem.linkUrl.substring(1);
	    					onClickItemListener.onClickListItem(url);

						}

	                    if (cellItem.clickCountUrl != null)
	                    {
	                    	jp.co.garlalio.minkara.minkara.util.Log.i("minkara", "クリック計測送信！");

	                    	new AnalyticalTask() {

	                    	}.execute(new String[] {cellItem.clickCountUrl});
	                    }
					}
				});

				// Works like the list-row impression path. The response updates the cell's URLs
				// and reloads the thumbnail captured for this cell.
				if (cellItem.impUrl != null && !cellItem.impUrl.isEmpty()) {

					new AnalyticalTask(new AnalyticalTask.AnalyticalTaskListener() {
						@Override
						public void onPostExecute(String result) {
							if(result != null){
								FlexOneAdModel model = new FlexOneAdModel(result);

								cellItem.clickCountUrl = model.getClickUrl() != null ? model.getClickUrl() : "";
								cellItem.imageUrl = model.getImageUrl() != null ? model.getImageUrl() : "";

								if (model.getImpressionUrl() != null) {
									new AnalyticalTask() {}.execute(new String[] {model.getImpressionUrl()});

									jp.co.garlalio.minkara.minkara.util.Log.i("minkara", "Imp計測送信！ url=" + model.getImpressionUrl());
								}

								if (cellItem.imageUrl != null && !cellItem.imageUrl.equals("")) {
									thumbnail.setVisibility(View.VISIBLE);
									int thumbnailSize = (dispWidth / 2) - 6;
									thumbnail.setMinimumWidth(thumbnailSize);
									thumbnail.setMinimumHeight(thumbnailSize);
									thumbnail.setNophotoType(AsyncImageView.NoPhoto.MINKARA_L);
									thumbnail.loadThumbanail(cellItem.imageUrl);
								} else {
									thumbnail.setImageResource(R.drawable.nophoto_icon_l);
								}
							}
						}
					}).execute(new String[] {cellItem.impUrl});

					cellItem.impUrl = null;
				}
			}

			// Half the display width, for example 540 px for 1080, with height wrapping the
			// content.
			int cellWidth = (dispWidth / 2);

			listItemView.addView(listItemLayout, cellWidth , LinearLayout.LayoutParams.WRAP_CONTENT);
		}

		return listItemView;
	}

	/**
	 * 汎用ヘッダーViewを下記のoverrideして作成しているので、
	 * 動的にここのメソッドを使って、メソッドオーバーライドを通して、
	 * View Tree化
	 * */

	public abstract View getHeaderView();

	@Override
    protected View getHeader() {
		// listOrGrid is reset to the subclass default before the buttons are set, so the visible
		// button matches that mode.
		listOrGrid = getDefaultListOrGrid();
		headerView = getHeaderView();

    	// The no-result view must exist in the header under getNoResultViewResId.
    	noResult = headerView.findViewById(getNoResultViewResId());

    	ImageButton listBtn = getListBtn(headerView);
		if (listBtn != null) {
			listBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					switchListGrid(view);
				}
			});
		}
		//グリッドボタン
		if (getGridBtn(headerView) != null) {
			getGridBtn(headerView).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					switchListGrid(view);
				}
			});
		}

		// In list mode only the grid button is shown, and in grid mode only the list button. The
		// visible button is the one that switches to the other mode.
		listBtn.setImageResource(R.drawable.btn_list_b_40);
		getGridBtn(headerView).setImageResource(R.drawable.btn_glid_b_40);

		if (this.listOrGrid == LIST_VIEW) {
			listBtn.setVisibility(View.GONE);
			getGridBtn(headerView).setVisibility(View.VISIBLE);
		}else if (this.listOrGrid == GRID_VIEW) {
			listBtn.setVisibility(View.VISIBLE);
			getGridBtn(headerView).setVisibility(View.GONE);
		}

		// getSortGroup caches the first group it finds in the sortGroup field, so this local
		// variable refers to that same group.
		RadioGroup sortGroup = getSortGroup(headerView);
		if (sortGroup != null) {
			sortGroup.setOnCheckedChangeListener(createSortGroupOnCheckedChangeListener());
		}

		return headerView;
    }

    /**
     * Maps the left, center and right radio buttons to new, like and clip sorting. setSort reloads
     * only when the sort value actually changes.
     */
    public RadioGroup.OnCheckedChangeListener createSortGroupOnCheckedChangeListener() {
		return new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {

					case R.id.contents_category_search_sort_leftBtn:
						setSort(WebAPIConst.SORT_TYPE_NEW);
						sendGARequest();
						break;
					case R.id.contents_category_search_sort_centerBtn:
						setSort(WebAPIConst.SORT_TYPE_LIKE);
						sendGARequest();
						break;
					case R.id.contents_category_search_sort_rightBtn:
						setSort(WebAPIConst.SORT_TYPE_CLIP);
						sendGARequest();
						break;

				}

			}
		};

	}

    //一覧ボタン
    protected ImageButton getListBtn(View view) {
    	// List and grid buttons are looked up by fixed ids; subclasses with other header layouts
    	// override these getters.
    	return (ImageButton)view.findViewById(R.id.contents_category_search_list_btn);
    }
    //グリッドボタン
    protected ImageButton getGridBtn(View view) {
    	return (ImageButton)view.findViewById(R.id.contents_category_search_grid_btn);
    }

    //ソートのラジオボタングループ
    public RadioGroup getSortGroup(View view) {
		// Once a group is found it is returned on every later call, whatever view is passed.
		if (sortGroup != null)
			return sortGroup;
		sortGroup = (RadioGroup)view.findViewById(R.id.contents_category_search_sort_group);
    	return sortGroup;
    }

    public void setNoteOrParts(int type){
		noteOrParts = type;
	}

    protected int getSearchSettingBtn() {
    	return -1;
    }

	protected void onClickSearchSettingBtn(View btn) {
		mListener.onClickBtn(btn);
	}

    /**
     * 一覧表示に切り替える処理
     */
    public void switchToList() {
    	// Does nothing when already in list mode. Otherwise it attaches a new adapter over the
    	// current itemDataList without any network request.
    	if (this.listOrGrid == GRID_VIEW) {
	    	this.listOrGrid = LIST_VIEW;
	    	listAdapter = createListAdapter();
			this.setAdapter(listAdapter);
	    	listAdapter.notifyDataSetChanged();
    	}
    }

    /**
     * グリッド表示に切り替える処理
     */
    public void switchToGrid() {
    	// Does nothing when already in grid mode. The grid shows the current gridItemList as it
    	// is.
    	if (this.listOrGrid == LIST_VIEW) {
    		this.listOrGrid = GRID_VIEW;
	    	gridAdapter = createGridAdapter();
			this.setAdapter(gridAdapter);
			gridAdapter.notifyDataSetChanged();

    	}
    }

	/**
	 * 一覧とグリッドのリスト切替のためのボタンイベント設定
	 */
	protected void switchListGrid(View view) {
		// Only the tapped button's image and the divider change here. In list mode the divider is
		// set to 0 before switching to grid, and in grid mode to 1 before switching to list;
		// header dividers stay off in both.
		if (listOrGrid == LIST_VIEW) {
			((ImageButton)view).setImageResource(R.drawable.btn_list_b_40);
			this.setDividerHeight(0);
			this.setHeaderDividersEnabled(false);
			switchToGrid();
		} else if (listOrGrid == GRID_VIEW) {
			((ImageButton)view).setImageResource(R.drawable.btn_glid_b_40);
			this.setDividerHeight(1);
			this.setHeaderDividersEnabled(false);
			switchToList();
		}
	}

	///////////////////////////////////////// end 表示処理 /////////////////////////////////////////////

    /**
     * ソート順の設定
     */
    public void setSort(int sortid) {
		// Reloads from page 1 only when the value differs from the stored sort. seachBean must be
		// set first, because the new sort is copied into it.
		if (this.sort != sortid) {
			this.sort = sortid;
			seachBean.setSort(sortid);
			refresh();
		}
	}

	/**
	 * The category id, and the model code id set below, apply to the next request; neither starts
	 * a reload.
	 */
	public void setCid(int cid_) {
		this.cid = cid_;
	}

	public void setModelcodeid(int modelcodeid_) {
		this.modelcodeid = modelcodeid_;
	}

	protected SearchConditionBean getSearchConditionBean() {
		return seachBean;
	}

	public void setSearchConditionBean(SearchConditionBean Bean){
		this.seachBean = Bean;
	}

	/**
	 * 検索条件ラベルを設定。
	 */
	public void setSearchConditionLabel(){
		// The condition text is placed inside a bold coloured HTML fragment and rendered with
		// Html.fromHtml. This needs both headerView and seachBean to be set.
		String condition = String.format("絞り込み条件：[ <b><font color=#1C94CE>%s</font></b> ]",seachBean.getSearchConditionString());
		TextView serchConditionLabel = (TextView)headerView.findViewById(R.id.serch_condition_label);
		if(serchConditionLabel != null){
			((TextView)headerView.findViewById(R.id.serch_condition_label)).setText(Html.fromHtml(condition));
			// Tapping the label goes to the same handler as the search button.
			serchConditionLabel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onGLSVSearchBtnClick();
				}
			});
		}
	}

	/**
	 * The header must contain a Button with id search_btn.
	 */
	public void setSearchBtn(){
		((Button)headerView.findViewById(R.id.search_btn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onGLSVSearchBtnClick();
			}
		});
	}

	public void setOnClickGLSVSearchBtnListener(OnClickGLSVSearchBtnListener l){
		onClickGLSVSearchBtnListener = l;
	}


	public abstract int getNoResultViewResId();

	/**
	 *
	 * ロード時のアニメーションを表示
	 * */
	public void showLoadingAnim(){
		// Starts a refresh with the header forced visible, the same as initLoad.
		startRefreshingAndForceRefreshHeaderShown();
	}

	/**
	 * 汎用的に入れたイベント
	 */
	public interface OnClickItemListener extends EventListener{
		public abstract void onClickListItem(String url);
	}

	public void setOnClickItemListener(OnClickItemListener l){
		onClickItemListener =l;
	}

	/**
	 * 絞りこみ条件ボタン
	 */
	public interface OnClickGLSVSearchBtnListener extends EventListener{
		public abstract void onClickGLSVSearchBtn();
	}

	/**
	 * Does nothing when no search-button listener has been set.
	 */
	public void onGLSVSearchBtnClick(){
		if(onClickGLSVSearchBtnListener != null){
			onClickGLSVSearchBtnListener.onClickGLSVSearchBtn();
		}
	}

    /**
     * Reuses a recycled NativeAdView or inflates common_search_admob_item. Either way a new ad
     * load starts on every bind.
     */
    public View createAdMobView(CommonListItem item, View convertView) {

		if (convertView instanceof NativeAdView) {
			return loadAdMob(item.adUnitId, convertView);
		}

		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		NativeAdView view =  (NativeAdView) inflater.inflate(R.layout.common_search_admob_item, null);

		return loadAdMob(item.adUnitId, view);
	}

	public View loadAdMob(String adUnitId, View view) {

		View synchronizedView = view;

	    // Without an ad unit id, the layout is returned unfilled and no ad request is made.
	    if (adUnitId == null || adUnitId.isEmpty()) {
	    	return synchronizedView;
	    }

        AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);

        // applyAdView runs when the native ad arrives and fills the same view instance that is
        // returned now.
        builder.forNativeAd(nativeAd -> applyAdView(nativeAd, synchronizedView));

	    AdLoader adLoader = builder.build();

	    // The request comes from AdUtils, built from a fixed string argument.
	    adLoader.loadAd(AdUtils.Companion.createAdRequest("site:media.example 車 自動車"));

	    return synchronizedView;
	}

	private void applyAdView(NativeAd nativeAd, View view) {
		// ad_view may be the root itself, because findViewById also checks the view's own id.
		NativeAdView synchronizedView = (NativeAdView) view.findViewById(R.id.ad_view);
		synchronizedView.setNativeAd(nativeAd);

		ImageView imageView = null;
		ImageView thumbnail = null;

		// The image and the icon are both hidden first, so at most one of them is shown for the
		// current ad.
		imageView = (ImageView) view.findViewById(R.id.ad_image_view);
	    imageView.setVisibility(View.GONE);

	    thumbnail = (ImageView) view.findViewById(R.id.ad_icon);
	    thumbnail.setVisibility(View.GONE);


		// Only the first image of the ad is shown.
		if (nativeAd.getImages() != null && !nativeAd.getImages().isEmpty()) {

		    synchronizedView.setImageView(imageView);

		    imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());

		    imageView.setVisibility(View.VISIBLE);
		}

		// 画像が無い場合のみアイコンを表示
		if (imageView.getVisibility() != View.VISIBLE && nativeAd.getIcon() != null) {

		    synchronizedView.setIconView(thumbnail);

		    thumbnail.setImageDrawable(nativeAd.getIcon().getDrawable());

		    thumbnail.setVisibility(View.VISIBLE);
		}

		TextView textView = null;

		textView = (TextView) view.findViewById(R.id.ad_headline);

		synchronizedView.setHeadlineView(textView);

		// The headline view is registered with the NativeAdView even when the headline is null.
		// Its text and visibility change only when the ad has one, and the body below is handled
		// the same way.
		if (nativeAd.getHeadline() != null){

		    textView.setText(nativeAd.getHeadline());
		    textView.setVisibility(View.VISIBLE);

	    }

		textView = (TextView) view.findViewById(R.id.ad_body);

		synchronizedView.setBodyView(textView);

		if (nativeAd.getBody() != null){

		    textView.setText(nativeAd.getBody());
		    textView.setVisibility(View.VISIBLE);

		}
	}

    @Override
    protected double getRefreshFinishAnimationSpeed() {
    	return 0.5;
    }

	/**
	 * Takes effect on the next ConnectionAPITask created by a refresh or next-page load.
	 */
	public void setDeleteMuteUser(boolean flg) {
		deleteMuteUser = flg;
	}

	/**
	 * 1 is LIST_VIEW. Subclasses return 0 to start in grid mode. The value is read both when the
	 * field is set up and in getHeader.
	 */
	protected int getDefaultListOrGrid() {
		return 1;
	}

	/**
	 * Read once per initialize into rowCount and sent as the rows-per-page value in each request.
	 */
	protected int getPageSize() {
		return 20;
	}

}
