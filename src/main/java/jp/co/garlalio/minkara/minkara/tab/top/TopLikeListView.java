/*
 * Pull-down-refresh list that fetches a paged ranking of liked content from the get.aspx API and
 * draws each row with its rank, thumbnail, user, title and like counts. A refresh requests page 1
 * and replaces both the data list and the adapter. Next-page loads append to the existing list and
 * advance nextPage. Only one request is in flight at a time, because each new one cancels the
 * previous task. The footer that offers more items is shown from the response's hasnext flag.
 * Clicks and scroll positions go out through listeners set by the owner.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.bean.top.TopLikeListItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopLikeListView extends PullDownRefreshListView {

    /**
     * The last request started. Refresh, next-page loads and refresh() all cancel it before
     * starting another.
     */
    ConnectionAPITask likelistTask;
    ArrayList<TopLikeListItemBean> itemDataList;
    ArrayAdapter<TopLikeListItemBean> listAdapter;
    GridListSwitchView.OnScrollListListener scrollListListener;
    private OnLikeTopListViewItemClickListener onLikeTopListViewItemClickListener;
    /**
     * Page size sent with every request.
     */
    int size = 20;
    /**
     * Page to ask for on the next next-page load. It is set to 2 after a successful refresh and
     * goes up by one after each successful append.
     */
    int nextPage = 1;
    /**
     * Category sent with each request; 0 is the default.
     */
    private Integer contentsTypeId = 0;
	private View header;
	private TextView noResult;

    /**
     * Takes effect only on the next request; it does not reload the list by itself.
     */
    public void setContentsType(Integer contentsTypeId ) {
    	this.contentsTypeId = contentsTypeId;
    }

    @Override
    protected void initialize() {
    	// Resets paging before the superclass sets up the list, so a rebuilt view starts again
    	// from page 1 with 20 items.
    	nextPage = 1;
    	size = 20;
        super.initialize();

        itemDataList = new ArrayList<TopLikeListItemBean>();
        // Starts with an empty list bound to an adapter, so the adapter exists before any data
        // arrives.
        listAdapter = new LikeListAdapter(getContext(), R.layout.top_like_list, itemDataList);
    }

    public TopLikeListView(Context context) {
        super(context);
    }

    @Override
    protected void onStartRefresh() {
        String url = StringUtils.concat(SystemState.URL_MAIN,"get.aspx");
        // A pull-down refresh always asks for page 1, whatever nextPage holds.
        List<NameValuePair> paras = WebAPIUtils.getLikeTopListPara(getContext(), contentsTypeId, 1, size);

        if (likelistTask != null) {
        	likelistTask.cancel(true);
        }
        likelistTask = ConnectionAPITask.create(url, paras, new ConnectionAPITask.ConnectionAPITaskListener() {

            @Override
            public void onPreConnection() {

            }

            @Override
            public void onConnectionSucceeded(JSONObject data) {
                try {
                	// Uses the header's no-result label, so getHeader must have run before a
                	// refresh succeeds. An empty items array shows the label; any items hide it.
                	if(((JSONArray)data.get("items")).length() > 0){
                		noResult.setVisibility(View.GONE);
                	} else {
                		noResult.setVisibility(View.VISIBLE);
                	}
                    onRecievedRefreshData(data);
                    // Set only after the data is applied. A JSON error leaves nextPage as it was,
                    // but refreshing is still completed below.
                    nextPage = 2;
                } catch (JSONException jsone) {
                    jsone.printStackTrace();
                }
                completeRefreshing();
            }

            @Override
            public void onConnectionFailed(JSONObject data, ConnectionAPITask.ConnectionFailedStatus status) {
                likelistTask.showErrorToast(data, status);
                completeRefreshing();
            }

            @Override
            public Context getContextVia() {
                return getContext();
            }

        });
        likelistTask.execute();
    }

    protected void onRecievedRefreshData(JSONObject data) throws JSONException {
        // Builds a new list and adapter instead of clearing the old ones, so later appends go into
        // this new list.
        itemDataList = convertToListItemFromJson((JSONArray) data.get("items"));
        listAdapter = new LikeListAdapter(getContext(), R.layout.top_like_list, itemDataList);
        setAdapter(listAdapter);
        listAdapter.setNotifyOnChange(true);
        setNextLoadingView(data.getInt("hasnext"));

    }

    @Override
    protected void onStartNextLoading() {
    	String url = StringUtils.concat(SystemState.URL_MAIN,"get.aspx");
        // Asks for the page after the last one loaded. For example, after a refresh nextPage is 2,
        // so this requests page 2, and on success the next call requests page 3.
        List<NameValuePair> paras = WebAPIUtils.getLikeTopListPara(getContext(), contentsTypeId, nextPage, size);
        if (likelistTask != null) {
        	likelistTask.cancel(true);
        }
        likelistTask = ConnectionAPITask.create(url, paras, new ConnectionAPITask.ConnectionAPITaskListener(){
            @Override
            public void onPreConnection() {
            }

            @Override
            public void onConnectionSucceeded(JSONObject data) {
                try {
                    onRecievedNextData(data);
                    // Advances only after the append succeeds. A JSON error or a failed connection
                    // keeps nextPage, so the same page is asked for again.
                    nextPage++;
                } catch (JSONException jsone) {
                    jsone.printStackTrace();
                }
                completeNextLoading();
            }

            @Override
            public void onConnectionFailed(JSONObject data, ConnectionAPITask.ConnectionFailedStatus status) {
                likelistTask.showErrorToast(data, status);
                // Resets the footer on failure so the user can trigger the load again.
                closeAndOpenNextLoadingView();
                completeNextLoading();
            }

            @Override
            public Context getContextVia() {
                return getContext();
            }
        });
        likelistTask.execute();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
    		int visibleItemCount, int totalItemCount) {

    	// The first visible row is passed to the owner before the pull-down list handles the
    	// scroll itself.
    	onScrollInner(firstVisibleItem);

    	super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void onScrollInner(int firstVisibleItem){
    	if(scrollListListener != null){
    		scrollListListener.onScroll(firstVisibleItem);
    	}
    }

    protected void onRecievedNextData(JSONObject data) throws JSONException {

        // Appends to the list that backs the current adapter. Which page the items came from is
        // tracked only by nextPage.
        ArrayList<TopLikeListItemBean> list = convertToListItemFromJson((JSONArray) data.get("items"));
        itemDataList.addAll(list);
        setNextLoadingView(data.getInt("hasnext"));
    }

    /**
     * Builds one bean per array element. An element that fails to parse is logged and skipped, so
     * the result can be shorter than the array.
     */
    private ArrayList<TopLikeListItemBean> convertToListItemFromJson(JSONArray items) {
        ArrayList<TopLikeListItemBean> list = new ArrayList<TopLikeListItemBean>();

        for (int i = 0; i < items.length(); i++) {
            try {
                JSONObject item = (JSONObject) items.get(i);
                TopLikeListItemBean topLikeListItem = new TopLikeListItemBean(item);
                list.add(topLikeListItem);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    public void initLoad() {
        startRefreshingAndForceRefreshHeaderShown();
    }

    protected void setNextLoadingView(int hasNext){
        // Only a hasnext value of exactly 1 shows the next-page footer; 0 or any other value hides
        // it.
        if (hasNext == 1){
            setNextLoadingViewVisible(VISIBLE);
        } else {
            setNextLoadingViewVisible(GONE);
        }
    }

    /**
     * Cancels any running request and ends the current refresh state before starting a new one, so
     * a category change does not mix with a late response from the old category.
     */
    public void refresh() {
    	if(likelistTask != null){
    		likelistTask.cancel(true);
    	}
    	completeRefreshing();
    	startRefreshingAndForceRefreshHeaderShown();

    	startRefreshing();
    }

    class LikeListAdapter extends ArrayAdapter<TopLikeListItemBean> {

        public LikeListAdapter(Context context, int resource, List<TopLikeListItemBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            final TopLikeListItemBean item =  getItem(position);
            view = View.inflate(getContext(), R.layout.top_like_list_item, null);

            view.setOnClickListener(new OnClickListener() {

            	@Override
            	public void onClick(View v) {
            		onLikeTopListViewItemClickListener.onClickItem(item);
            	}
            });

            ImageView rankIcon = (ImageView) view.findViewById(R.id.rank_icon);
            TextView rankNumber = (TextView) view.findViewById(R.id.rank_number);

            // Ranks 1 to 3 show a medal image and hide the number; every other rank shows the
            // number instead.
            switch(item.getRank()){
            case 1:
            	rankIcon.setVisibility(View.VISIBLE);
            	rankNumber.setVisibility(View.GONE);
            	rankIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_rk1_g_40));
            	break;
            case 2:
            	rankIcon.setVisibility(View.VISIBLE);
            	rankNumber.setVisibility(View.GONE);
            	rankIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_rk2_g_40));
            	break;
            case 3:
            	rankIcon.setVisibility(View.VISIBLE);
            	rankNumber.setVisibility(View.GONE);
            	rankIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_rk3_g_40));
            	break;
            default:
            	rankIcon.setVisibility(View.GONE);
            	rankNumber.setVisibility(View.VISIBLE);
            	// The text size shrinks as the rank gets longer. For example, 10000 uses tiny,
            	// 1234 uses small, 150 uses mid, 42 uses large, and 7 (or 0 or a negative rank)
            	// uses xlarge.
            	if(item.getRank() > 9999){
            		rankNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_tiny));
            		rankNumber.setText(Integer.toString(item.getRank()));
            	} else if(item.getRank() > 999){
            		rankNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            		rankNumber.setText(Integer.toString(item.getRank()));
            	} else if(item.getRank() > 99){
            		rankNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_mid));
            		rankNumber.setText(Integer.toString(item.getRank()));
            	} else if(item.getRank() > 9){
            		rankNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
            		rankNumber.setText(Integer.toString(item.getRank()));
            	} else {
            		rankNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xlarge));
            		rankNumber.setText(Integer.toString(item.getRank()));
            	}
            }

            ((NoImageAsyncImageView)view.findViewById(R.id.thumbnail)).loadThumbanail(item.getImageUrl(), item.getUserImageUrl());
            ((TextView) view.findViewById(R.id.top_like_username)).setText(item.getUserName());
            ((TextView)view.findViewById(R.id.top_like_title)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.top_like_termlikecount)).setText(CommonUtils.getNumberFormattedString(Integer.valueOf(item.getTermLikeCount())));
            ((TextView) view.findViewById(R.id.top_like_likecount)).setText("件（総イイね！" + CommonUtils.getNumberFormattedString(Integer.valueOf(item.getCount())) + "件）");
            ImageView contentsImage = (ImageView) view.findViewById(R.id.top_like_contents_image);

            // Picks the category icon from the item's numeric content type. A type not listed here
            // keeps whatever image the row layout already has.
            if(item.getContenttype() == 1) {
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_blog_g9_40));
            } else if(item.getContenttype() == 7){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_aisya_g9_40));
            } else if(item.getContenttype() == 2){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_parts_g9_40));
            } else if(item.getContenttype() ==3){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_seibi_g9_40));
            } else if(item.getContenttype() ==4){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_photo_g9_40));
            } else if(item.getContenttype() ==12){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_review_g9_40));
            } else if(item.getContenttype() ==11){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_nani_g9_40));
            } else if(item.getContenttype() ==70){
            	contentsImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_circuit_g9_40));
            }

            return view;
        }
    }
    /**
     * リスナーを設定する
     *
     * @param listener
     */
    public void setOnScrollListListener(GridListSwitchView.OnScrollListListener listener) {
    	scrollListListener = listener;
    }

    /**
     * 指定されたindexのデータを取得する
     *
     * @param index
     * @return
     */
    @Override
    public Object getItemAtPosition(int index) {
    	// Reads directly from the backing list at the given index.
    	return itemDataList.get(index);
    }

    @Override
    protected void layoutChildren() {

    	// Lays out children only while the adapter's item count matches the list's count without
    	// header and footer rows. For example, 40 adapter items against a list count of 42 with
    	// one header and one footer lays out; any mismatch skips this pass.
    	if(listAdapter.getCount() == (getCount()  - getHeaderViewsCount() - getFooterViewsCount())){
    		super.layoutChildren();
    	}
    }

    /**
     * Required before any row is clicked, since each row calls this listener directly.
     */
    public void setOnLikeTopListViewItemClickListener(OnLikeTopListViewItemClickListener listener){
    	onLikeTopListViewItemClickListener = listener;
    }

    public interface OnLikeTopListViewItemClickListener extends EventListener{
    	public void onClickItem(TopLikeListItemBean item);
    }

	@Override
	protected View getHeader() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		header = inflater.inflate(R.layout.top_like_list_header, null);
		noResult = (TextView) header.findViewById(R.id.top_like_list_no_result);
		return header;
	}
}
