/*
 * A pull-down-refresh list that shows ranking items fetched page by page from get.aspx using the
 * current search condition. A refresh requests page 1 and swaps in a new adapter; a next load
 * requests nextPage and appends to the same item list. Both share one pvrankinglistTask and cancel
 * any running request first. Each response's "hasnext" shows or hides the next-loading view. Its
 * "startdate" can overwrite the condition's date in place, which is reported through
 * OnSearchConditionChangedListener. Rows are inflated fresh for each position. Row clicks go to
 * the item-click listener, and scroll positions go to the scroll listener.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopPVRankingListItemBean;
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

public class TopPVRankingListView extends PullDownRefreshListView {

    GridListSwitchView.OnScrollListListener scrollListListener;
    private OnPVRankingTopListViewItemClickListener onPVRankingTopListViewItemClickListener;
    private OnSearchConditionChangedListener onSearchConditionChangedListener;
    ArrayList<TopPVRankingListItemBean> itemDataList;
    ArrayAdapter<TopPVRankingListItemBean> listAdapter;
    ConnectionAPITask pvrankinglistTask;

    private SearchConditionBean searchConditionBean;
    /**
     * Items per page, sent with every request.
     */
    int size = 20;
    /**
     * Page number the next load asks for: set to 2 after a refresh and incremented after each
     * parsed next page.
     */
    int nextPage = 1;
    private TextView noResult;
    private View header;

    public TopPVRankingListView(Context context) {
        super(context);
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    @Override
    protected void initialize() {
        // Paging goes back to the first page before the base setup runs.
        nextPage = 1;
        size = 20;
        super.initialize();
        itemDataList = new ArrayList<TopPVRankingListItemBean>();
        // An adapter exists even before any data arrives, because layoutChildren calls getCount on
        // it.
        listAdapter = new PVRankingListAdapter(getContext(), R.layout.top_pvranking_list, itemDataList);
    }

    @Override
    protected void onStartRefresh() {
        String url = StringUtils.concat(SystemState.URL_MAIN , "get.aspx");
        // A refresh always asks for page 1, whatever nextPage holds.
        List<NameValuePair> params = WebAPIUtils.getPVRankingTopListPara(getContext(),searchConditionBean, 1, size);

        // Only one request runs at a time; an earlier refresh or next load is cancelled before
        // this one starts.
        if(pvrankinglistTask != null) {
            pvrankinglistTask.cancel(true);
        }
        pvrankinglistTask = ConnectionAPITask.create(url, params, new ConnectionAPITask.ConnectionAPITaskListener() {

            @Override
            public void onConnectionSucceeded(JSONObject result) {
                try {
                    JSONArray items = (JSONArray) result.get("items");
                    // noResult lives in the header inflated by getHeader and is shown only when
                    // the first page is empty.
                    if(items.length() <= 0) {
                        noResult.setVisibility(VISIBLE);
                    }
                    else {
                        noResult.setVisibility(GONE);
                    }

                    onRecievedRefreshData(result);
                    // Page 1 has just been loaded, so paging continues from 2. This happens only
                    // when parsing succeeded.
                    nextPage = 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called after both a parsed response and a JSONException, so the refresh state
                // always ends.
                completeRefreshing();
            }

            @Override
            public void onPreConnection() {

            }

            @Override
            public void onConnectionFailed(JSONObject result, ConnectionAPITask.ConnectionFailedStatus failedStatus) {
                pvrankinglistTask.showErrorToast(result, failedStatus);
                completeRefreshing();
            }

            @Override
            public Context getContextVia() {
                return TopPVRankingListView.this.getContext();
            }
        });
        pvrankinglistTask.execute();
    }

    /**
     * Replaces both the list and the adapter, so rows from earlier pages are dropped.
     */
    protected void onRecievedRefreshData(JSONObject result) throws JSONException {
        JSONArray items = (JSONArray) result.get("items");
        itemDataList = convertToListItemFromJson(items);
        listAdapter = new PVRankingListAdapter(getContext(), R.layout.top_pvranking_list, itemDataList);
        setAdapter(listAdapter);
        listAdapter.setNotifyOnChange(true);
        setNextLoadingView(result.getInt("hasnext"));

        // RequestされたstartDateと実際のstartDateが異なる場合は実際のstartDateに合わせる
        String startDateActual = result.getString("startdate");
        // Takes characters 0–3, 4–5 and 6–7 of the server value and joins them with slashes,
        // matching the format the fragment writes.
        startDateActual = startDateActual.substring(0, 4) + "/" + startDateActual.substring(4, 6) + "/" + startDateActual.substring(6, 8);
        String requestedStartDate = searchConditionBean.pvrankingDate.getFirstName();
        // When they differ, the shared bean takes the server's date, the requested date is kept
        // through setNotUseForPvrankingDate, and the fragment is told to update its text.
        if(!requestedStartDate.equals(startDateActual)) {
            CommonUtils.debugLog("requestedStartDate:" + requestedStartDate + " startDateActual:" + startDateActual);
            searchConditionBean.pvrankingDate.setFirstName(startDateActual);
            searchConditionBean.setNotUseForPvrankingDate(requestedStartDate);
            if(onSearchConditionChangedListener != null) {
                onSearchConditionChangedListener.onSearchConditionChanged();
            }
        }
    }


    @Override
    protected void onStartNextLoading() {
        String url = StringUtils.concat(SystemState.URL_MAIN , "get.aspx");
        List<NameValuePair> params = WebAPIUtils.getPVRankingTopListPara(getContext(),searchConditionBean, nextPage, size);

        if(pvrankinglistTask != null) {
            pvrankinglistTask.cancel(true);
        }
        pvrankinglistTask = ConnectionAPITask.create(url, params, new ConnectionAPITask.ConnectionAPITaskListener() {

            @Override
            public void onConnectionSucceeded(JSONObject result) {
                try {
                    onRecievedNextData(result);
                    // Incremented only after a successful parse, so a failed page is asked for
                    // again on the next load.
                    nextPage++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                completeNextLoading();
            }

            @Override
            public void onPreConnection() {

            }

            @Override
            public void onConnectionFailed(JSONObject result, ConnectionAPITask.ConnectionFailedStatus failedStatus) {
                pvrankinglistTask.showErrorToast(result, failedStatus);
                closeAndOpenNextLoadingView();
                completeNextLoading();
            }

            @Override
            public Context getContextVia() {
                return TopPVRankingListView.this.getContext();
            }
        });
        pvrankinglistTask.execute();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // The scroll position is forwarded before the base class handles the scroll.
        onScrollInner(firstVisibleItem);
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void onScrollInner(int firstVisibleItem) {
        if(scrollListListener != null){
            scrollListListener.onScroll(firstVisibleItem);
        }
    }

    protected void onRecievedNextData(JSONObject result) throws JSONException {
        JSONArray items = (JSONArray) result.get("items");

        ArrayList<TopPVRankingListItemBean> nextList = convertToListItemFromJson(items);
        // Appends to the list object the adapter was built on in onRecievedRefreshData, so the
        // adapter's count grows with it.
        itemDataList.addAll(nextList);
        setNextLoadingView(result.getInt("hasnext"));
    }

    /**
     * An entry that fails to convert is logged and skipped; the others are kept in order.
     */
    private ArrayList<TopPVRankingListItemBean> convertToListItemFromJson(JSONArray items) {
        ArrayList<TopPVRankingListItemBean> list = new ArrayList<TopPVRankingListItemBean>();
        for(int i=0; i < items.length(); i++) {
            try {
                list.add(new TopPVRankingListItemBean((JSONObject) items.get(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return list;
    }


    public void initLoad() {
        startRefreshingAndForceRefreshHeaderShown();
    }

    protected void setNextLoadingView(int hasNext) {
        // Only the value 1 means more pages exist; any other value hides the next-loading view.
        if(hasNext == 1) {
            setNextLoadingViewVisible(VISIBLE);
        }
        else {
            setNextLoadingViewVisible(GONE);
        }
    }

    /**
     * Cancels any request and ends the current refresh state before starting again, so a reload
     * begins even while a refresh is in progress.
     */
    public void refresh() {
        if(pvrankinglistTask != null) {
            pvrankinglistTask.cancel(true);
        }
        completeRefreshing();
        startRefreshingAndForceRefreshHeaderShown();
    }


    public void setOnScrollListListener(GridListSwitchView.OnScrollListListener listener){
        this.scrollListListener = listener;
    }
    @Override
    public Object getItemAtPosition(int position) {
        return itemDataList.get(position);
    }

    /**
     * アダプタの件数とリストの件数が一致するときのみレイアウトする
     * {@inheritDoc}
     */
    @Override
    protected void layoutChildren() {
        // Lays out only when the adapter's count equals the list's count without headers and
        // footers. With 1 header and 1 footer, an adapter of 40 and a list count of 42 lays out,
        // while a list count of 22 skips the pass.
        if(listAdapter.getCount() == getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
            super.layoutChildren();
        }
    }

    /**
     * The layout id passed to the super constructor is not used for rows, because getInflateView
     * inflates its own row layout.
     */
    class PVRankingListAdapter extends ArrayAdapter<TopPVRankingListItemBean> {

        public PVRankingListAdapter(Context context, int textViewResourceId, List<TopPVRankingListItemBean> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView,
                ViewGroup parent) {

            final TopPVRankingListItemBean item = this.getItem(position);
            // convertView is ignored, so every call inflates a new row.
            return getInflateView(item);
        }

        private View getInflateView(final TopPVRankingListItemBean item) {
            View view = View.inflate(getContext(), R.layout.top_pvranking_list_item, null);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs the item-click listener to be set before any row is clicked; the
                    // fragment sets it in setMainView.
                    onPVRankingTopListViewItemClickListener.onClickItem(item);
                }
            });
            NoImageAsyncImageView imageView = (NoImageAsyncImageView) view.findViewById(R.id.thumbnail);
            imageView.loadThumbanail(item.getImageUrl());

            TextView username = (TextView) view.findViewById(R.id.top_pvranking_username);
            username.setText(item.getUserName());

            TextView title = (TextView) view.findViewById(R.id.top_pvranking_title);
            title.setText(item.getTitle());

            TextView entry = (TextView) view.findViewById(R.id.top_pvranking_entry);
            entry.setText(item.getEntryDate());

            // Only the string "1" shows the new icon; any other value hides it.
            if(item.getIsNew().equals("1")) {
                view.findViewById(R.id.newicon).setVisibility(View.VISIBLE);
            }
            else {
                view.findViewById(R.id.newicon).setVisibility(View.GONE);
            }

            return view;
        }
    }

    public void setOnPVrankingTopListViewItemClickListener(
            OnPVRankingTopListViewItemClickListener onPVrankingTopListViewItemClickListener) {
        this.onPVRankingTopListViewItemClickListener = onPVrankingTopListViewItemClickListener;
    }

    public interface OnPVRankingTopListViewItemClickListener extends EventListener{
        void onClickItem(TopPVRankingListItemBean item);
    }

    public void setOnSearchConditionChangedListener(OnSearchConditionChangedListener onSearchConditionChangedListener) {
        this.onSearchConditionChangedListener = onSearchConditionChangedListener;
    }

    public interface OnSearchConditionChangedListener extends EventListener{
        void onSearchConditionChanged();
    }

    @Override
    protected View getHeader() {
        //LayoutInflaterを生成
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        //ヘッダーとして読み込むlayout XMLのリソースIDを指定
        header = layoutInflater.inflate(R.layout.top_pvranking_list_header, null);
        // noResult is assigned only here, and the refresh success handler uses it to show the
        // empty-result text.
        noResult = (TextView)header.findViewById(R.id.top_pvranking_list_no_result);

        return header;
    }
}
