/*
 * Specializes the shared grid/list switch view for beloved-car search results. It builds request
 * parameters for the car-user list API and converts each JSON page into CommonListItem objects. It
 * renders them either as compact list rows inflated here or as BelovedCarGridListItemView cells
 * through its own adapter. Like taps from grid cells come back to onClickLike, which logs an
 * analytics event and posts the item's like hash with LikeTask. That path needs setParentActivity
 * to have been called first, because the activity is held in a static field shared by all
 * instances.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.LikeTask;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.ImageFileNameManager;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BelovedCarGridListSwitchView extends GridListSwitchView {

	/**
	 * Static, so one activity is shared by every instance and must be set before any like is sent;
	 * it is passed both to analytics and to LikeTask.
	 */
	private static Activity parentActivity;

	/**
	 * Holds only the most recent like request; each tap replaces it.
	 */
	private LikeTask postLikeTask;

	public static void setParentActivity(Activity parentActivity) {
		BelovedCarGridListSwitchView.parentActivity = parentActivity;
	}

	public BelovedCarGridListSwitchView(Context context, String titleLabel) {
		super(context);
		// Only this constructor sets the inherited titleLabel.
		this.titleLabel = titleLabel;
	}

	public BelovedCarGridListSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BelovedCarGridListSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BelovedCarGridListSwitchView(Context context) {
		super(context);
	}

	@Override
	protected void initializeDivider() {
		// Starts with no divider; switchListGrid sets the height to 2 only when it changes to the
		// list.
		setDividerHeight(0);
	}

	@Override
	protected void switchListGrid(View v) {
		// When listOrGrid is 1, the grid is shown and the button shows the list icon; when it is
		// 0, the list is shown with a divider height of 2. Any other value leaves the view
		// unchanged.
		if (listOrGrid == 1) {
			((ImageButton) v).setImageResource(R.drawable.btn_list_b_40);
			setDividerHeight(0);
			switchToGrid();
		} else if (listOrGrid == 0) {
			((ImageButton) v).setImageResource(R.drawable.btn_glid_b_40);
			setDividerHeight(2);
			switchToList();
		}
	}

	@Override
	public View getHeaderView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the header root's layout params are not resolved against
		// any container.
		return inflater.inflate(R.layout.model_aisha_list_header, null);
	}

	@Override
	protected List<NameValuePair> getRequestPara(Context context, int cid, int modelCodeId, SearchConditionBean tempSearchBean, int page, int rowCount) {
		// All search parameters, including the page and row count used for paging, are assembled
		// by WebAPIUtils.
		return WebAPIUtils.getCarUserCarListPara(context, cid, modelCodeId, tempSearchBean, page, rowCount);
	}


	/**
	 * Grid-mode adapter over the inherited itemDataList; every cell is built by getViewForPhoto.
	 */
	private class BelovedCarPhotoListAdapter extends BaseAdapter {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getViewForPhoto(getItem(position), convertView, parent);
		}

		@Override
		public int getCount() {
			return itemDataList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemDataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are derived from the item's hashCode rather than from its position.
			return getItem(position).hashCode();
		}
	}

	@Override
	protected BaseAdapter createGridAdapter() {
		return new BelovedCarPhotoListAdapter();
	}

	@Override
	protected View getViewForList(Object datum, View convertView, ViewGroup parent, int position) {
		// Reuses a recycled row when one is given, but the child views are still looked up on
		// every call.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.beloved_car_search_list_item, null);
		}
		final CommonListItem item = (CommonListItem) datum;

		ImageView ownership = (ImageView) convertView.findViewById(R.id.common_search_ownership);
		TextView username = (TextView) convertView.findViewById(R.id.common_search_username);
		TextView modelType = (TextView) convertView.findViewById(R.id.common_search_modelType);
		ImageView newIcon = (ImageView) convertView.findViewById(R.id.newicon);
		TextView entryDate = (TextView) convertView.findViewById(R.id.common_search_entrydate);
		TextView likeCha = (TextView) convertView.findViewById(R.id.common_search_like_text);
		TextView partsCha = (TextView) convertView.findViewById(R.id.common_search_parts_text);
		TextView noteCha = (TextView) convertView.findViewById(R.id.common_search_note_text);
		NoImageAsyncImageView thumbnail = (NoImageAsyncImageView) convertView.findViewById(R.id.common_search_thumbnail);
		// Half the row width minus 6, e.g. 720 gives 354. The list's width is used, as a view that
		// was just inflated has not been laid out yet.
		int imageWidthAndHeight = parent.getWidth() / 2 - 6;

		thumbnail.setMinimumWidth(imageWidthAndHeight);
		thumbnail.setMinimumHeight(imageWidthAndHeight);

		// The ownership badge shows only for a non-empty status. setImageFromAssets also skips
		// empty keys, so an empty status changes only the badge's visibility.
		if (item.carstatus == null || item.carstatus.equals("")) {
			ownership.setVisibility(View.GONE);
		} else {
			ownership.setVisibility(View.VISIBLE);
		}
		setImageFromAssets(ownership, item.carstatus);
		username.setText(item.username);
		modelType.setText(item.body);
		entryDate.setText("登録：" + item.entrydate);
		// Without a thumbnail URL, a placeholder icon is shown instead of loading an image.
		if (item.imageUrl == null || item.imageUrl.equals("")) {
			thumbnail.setImageResource(R.drawable.nophoto_icon_l);
		} else {
			thumbnail.setVisibility(View.VISIBLE);
			thumbnail.loadThumbanail(item.imageUrl);
		}

		// Only "1" shows the new icon.
		if (item.isNew.equals("1")) {
			newIcon.setVisibility(View.VISIBLE);
		} else {
			newIcon.setVisibility(View.GONE);
		}

		likeCha.setText(String.format("イイね！%1$,3d件", item.likeCount));
		partsCha.setText(String.format("%1$,3d件", item.partsCount));
		noteCha.setText(String.format("%1$,3d件", item.noteCount));

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same link rule as the grid cell: links containing URL_HOME pass through, and
				// other links lose their first character and are appended to URL_HOME.
				if (item.linkUrl.contains(SystemState.URL_HOME)) {
					onClickItemListener.onClickListItem(item.linkUrl);
				} else {
					String create = SystemState.URL_HOME + item.linkUrl.substring(1);
					onClickItemListener.onClickListItem(create);
				}
			}
		});

		return convertView;
	}

	/**
	 * Builds or refreshes one grid cell. A fresh cell is inflated and bound once to the display
	 * width; a recycled cell is reused as it is.
	 */
	protected View getViewForPhoto(Object datum, View convertView, ViewGroup parent) {
		final CommonListItem item = (CommonListItem) datum;
		BelovedCarGridListItemView item2;
		// A null convertView, or any view of another type, fails this check, and a new cell is
		// inflated.
		if (!(convertView instanceof BelovedCarGridListItemView)) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			item2 = (BelovedCarGridListItemView) inflater.inflate(R.layout.beloved_car_search_grid_item, null);
			//BelovedCarGridListItemView : item2 のレイアウト
			//レイアウト内のViewを各viewにバインド
			item2.bindView(dispWidth);
		}else{
			item2 = (BelovedCarGridListItemView) convertView;
			// The tag holds the item last bound to this cell. For the same item, only the like
			// state is refreshed; the thumbnail is not reloaded, and the click handler has already
			// updated the count text.
			if (item2.getTag(R.string.KEY_LISTVIEW_ITEM_URL) == item) {
				//同じ項目ならいいねの状態のみ表示変更を行う
				item2.setLikeState(item.isOwnLike);
				return item2;
			}
		}

		// Tagging the cell with the item lets the next call for the same item take the short path
		// above; that comparison is by reference.
		item2.setTag(R.string.KEY_LISTVIEW_ITEM_URL, item);
		// Both listeners forward to this view: item clicks go to the inherited
		// onClickItemListener, and like taps go to onClickLike.
		item2.setItem(item, dispWidth, new OnClickItemListener() {
			@Override
			public void onClickListItem(String linkUrl) {
				onClickItemListener.onClickListItem(linkUrl);
			}
		}, new BelovedCarGridListItemView.OnLikeListener() {
			@Override
			public void onClickLike(CommonListItem item) {
				BelovedCarGridListSwitchView.this.onClickLike(item);
			}
		});

		return item2;
	}

	@Override
	protected void addNextItemsToGridAdapter(ArrayList<CommonListItem> itemList, int position, int offset) {

	}

	@Override
	protected ArrayList<CommonListItem> convertToListItemFromJson(JSONArray jsonItemArray) throws JSONException {
		// A null array yields an empty list.
		ArrayList<CommonListItem> itemList = new ArrayList<CommonListItem>();
		if (jsonItemArray != null) {
			for (int i = 0; i < jsonItemArray.length(); i++) {
				GridListSwitchView.CommonListItem newItem = new GridListSwitchView.CommonListItem();
				JSONObject json = jsonItemArray.getJSONObject(i);
				// Each of these keys is required. A missing key makes getString or getInt throw,
				// and the whole page fails rather than just this item.
				newItem.carstatus = json.getString("carstatus");
				newItem.username = json.getString("username");
				newItem.body = json.getString("model");
				newItem.linkUrl = json.getString("url");
				newItem.isNew = json.getString("isnew");
				newItem.partsCount = json.getInt("partscount");
				newItem.noteCount = json.getInt("notecount");
				newItem.likeCount = json.getInt("likecount");
				// Only 1 counts as liked; any other number gives false.
				newItem.isOwnLike = json.getInt("isownlike") == 1;
				newItem.likeHash = json.getString("likehash");
				newItem.entrydate = json.getString("entrydate");
				newItem.editdate = json.getString("editdate");
				newItem.imageUrl = json.getString("imageurl");
				// fullimageurl is optional; the empty default makes the grid cell show its
				// placeholder.
				newItem.fullImageUrl = "";
				if (json.has("fullimageurl") && json.get("fullimageurl") != null) {
						newItem.fullImageUrl = json.getString("fullimageurl");
				}
				itemList.add(newItem);
			}
		}
		return itemList;
	}

	@Override
	public int getNoResultViewResId() {
		return R.id.grid_list_view_no_result;
	}

	public void setImageFromAssets(ImageView imageView, String imageKey) {
		// Empty keys leave the image untouched.
		if (StringUtils.isEmpty(imageKey))
			return;

		int cellDrawableId = ImageFileNameManager.getImageDrawableResource(imageKey);
		// -1 means no drawable is mapped to the key, and the view then keeps whatever image it
		// already had.
		if (cellDrawableId != -1) {
			imageView.setImageResource(cellDrawableId);
		}
	}

	@Override
	protected int getDefaultListOrGrid() {
		return 0;
	}

	protected void onClickLike(CommonListItem item) {
		// The event is logged before the request is built.
		AnalyticsUtils.likeBelovedCarAction(parentActivity,R.string.event_label_like_aisha);

		// The like is posted to update.aspx under URL_MAIN with the item's likeHash, and the
		// item's likeListener is handed to the task.
		String urlString = StringUtils.concat(SystemState.URL_MAIN, "update.aspx");
		postLikeTask = new LikeTask(parentActivity, WebAPIUtils.getLikePara(getContext(), item.likeHash), item.likeListener);
		postLikeTask.execute(urlString);
	}
}
