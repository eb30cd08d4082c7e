/*
 * Shows a pull-to-refresh list of blog entries for the top screen, fetched page by page from
 * get.aspx under SystemState.URL_MAIN. A refresh, started by initLoad or refresh, requests page 1
 * and replaces both the data list and the adapter. A next load requests nextPage and appends to
 * the same list. bloglistTask holds one request at a time, and starting a new one cancels the
 * previous one. Each response's "hasnext" flag decides whether the next-loading view stays
 * visible, and row taps go to OnBlogTopListViewItemClickListener.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.content.Context;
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
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopBlogListItemBean;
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

/**
 * トップ画面で使用するブログのリスト
 */
public class TopBlogListView extends PullDownRefreshListView {
    /**
     * Receives the first visible position on every scroll; when null, scroll events are handled
     * only by the superclass.
     */
    GridListSwitchView.OnScrollListListener scrollListListener;
    /**
     * No-result label taken from the header in getHeader; a refresh shows it when the response has
     * an empty items array.
     */
    private TextView noResult;
    private View header;

    private SearchConditionBean searchConditionBean;
    private OnBlogTopListViewItemClickListener onBlogTopListViewItemClickListener;

    /**
     * listAdapter is built over itemDataList, so the two are replaced together; appending to
     * itemDataList is how later pages reach the adapter.
     */
    ArrayAdapter<TopBlogListItemBean> listAdapter;
    ArrayList<TopBlogListItemBean> itemDataList;

    /**
     * Page size sent with every request; nextPage is the page the next load asks for, e.g. 2 right
     * after a refresh.
     */
    int size = 20;
    int nextPage = 1;
    /**
     * Holds the single request in flight; both load paths and refresh cancel it before issuing
     * another.
     */
    ConnectionAPITask bloglistTask;

    public interface OnBlogTopListViewItemClickListener extends EventListener {
        public void onClickItem(TopBlogListItemBean selectedBlog);
    }

    public TopBlogListView(Context context) {
        super(context);
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    @Override
    protected void initialize() {
        // Resets paging to page 1 with size 20, then starts the list with an empty data list and
        // an adapter over it before any response arrives.
        nextPage = 1;
        size = 20;
        super.initialize();
        itemDataList = new ArrayList<TopBlogListItemBean>();
        listAdapter = this.new BlogListAdapter(getContext(), R.layout.top_blog_list, itemDataList);
    }

    @Override
    protected void onStartRefresh() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // A refresh always asks for page 1, whatever nextPage holds.
        List<NameValuePair> para = WebAPIUtils.getBlogTopListPara(getContext(), searchConditionBean, 1, size);

        if (bloglistTask != null) bloglistTask.cancel(true);
        bloglistTask = ConnectionAPITask.create(url, para, new ConnectionAPITask.ConnectionAPITaskListener() {

            @Override
            public Context getContextVia() {
                return TopBlogListView.this.getContext();
            }

            @Override
            public void onConnectionSucceeded(JSONObject result) {
                try {
                    // An empty items array shows the no-result label in the header; any entries
                    // hide it again.
                    JSONArray items = (JSONArray) result.get("items");
                    if (items.length() <= 0) {
                        noResult.setVisibility(View.VISIBLE);
                    } else {
                        noResult.setVisibility(View.GONE);
                    }
                    onRecievedRefreshData(result);
                    // Page 1 is now loaded, so the next load asks for page 2; this is skipped if
                    // parsing threw, which leaves nextPage unchanged.
                    nextPage = 2;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after success and after a JSONException alike, so the refresh indicator is
                // closed in both cases.
                completeRefreshing();
            }

            @Override
            public void onConnectionFailed(JSONObject errorResult, ConnectionAPITask.ConnectionFailedStatus status) {
                // On failure the list keeps its previous data; only an error toast is shown and
                // the refresh state is closed.
                bloglistTask.showErrorToast(errorResult, status);
                completeRefreshing();
            }

            @Override
            public void onPreConnection() {
            }
        });
        bloglistTask.execute();
    }

    /**
     * JsonObjectを解析するメソッド
     * @param result
     * @throws JSONException
     */
    protected void onRecievedRefreshData(JSONObject result) throws JSONException {
        JSONArray items = (JSONArray) result.get("items");
        // Replaces the whole data set and builds a new adapter over it rather than clearing the
        // old list, so earlier pages disappear after a refresh.
        itemDataList = convertToListItemFromJson(items);

        listAdapter = this.new BlogListAdapter(getContext(), R.layout.top_blog_list, itemDataList);
        setAdapter(listAdapter);
        listAdapter.setNotifyOnChange(true);
        // getInt throws JSONException if "hasnext" is missing, and the caller then skips its
        // nextPage update.
        setNextLoadingView(result.getInt("hasnext"));
    }

    @Override
    protected void onStartNextLoading() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // Asks for the page after the last one loaded, e.g. page 3 after a refresh and one
        // successful next load.
        List<NameValuePair> para = WebAPIUtils.getBlogTopListPara(getContext(), searchConditionBean, nextPage, size);

        if (bloglistTask != null) bloglistTask.cancel(true);
        bloglistTask = ConnectionAPITask.create(url, para, new ConnectionAPITask.ConnectionAPITaskListener() {

            @Override
            public Context getContextVia() {
                return TopBlogListView.this.getContext();
            }

            @Override
            public void onConnectionSucceeded(JSONObject result) {
                try {
                    onRecievedNextData(result);
                    // Advances only after the page was parsed; a JSONException leaves nextPage as
                    // it is, so the same page is requested next time.
                    nextPage++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                completeNextLoading();
            }

            @Override
            public void onConnectionFailed(JSONObject errorResult, ConnectionAPITask.ConnectionFailedStatus status) {
                bloglistTask.showErrorToast(errorResult, status);
                // The page number is not advanced on failure, so a retry requests the same page.
                closeAndOpenNextLoadingView();
                completeNextLoading();
            }

            @Override
            public void onPreConnection() {
            }
        });
        bloglistTask.execute();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reports the position to the listener first, then lets the superclass do its own scroll
        // handling.
        onScrollInner(firstVisibleItem);
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void onScrollInner(int firstVisibleItem) {
        if (scrollListListener != null) scrollListListener.onScroll(firstVisibleItem);
    }

    /**
     * JsonObjectを解析するメソッド
     * @param result
     * @throws JSONException
     */
    protected void onRecievedNextData(JSONObject result) throws JSONException {
        JSONArray items = (JSONArray) result.get("items");
        ArrayList<TopBlogListItemBean> nextDataList = convertToListItemFromJson(items);

        // Appends to the list that listAdapter was built over, so new rows come through the
        // existing adapter without replacing it.
        itemDataList.addAll(nextDataList);

        setNextLoadingView(result.getInt("hasnext"));
    }

    private ArrayList<TopBlogListItemBean> convertToListItemFromJson(JSONArray blogItems) {
        ArrayList<TopBlogListItemBean> nextDataList = new ArrayList<TopBlogListItemBean>();
        // Entries that throw JSONException while being read or converted are skipped, so the
        // result can be shorter than the array, e.g. 20 entries with one bad one give 19 rows.
        for (int i = 0; i < blogItems.length(); i++) {
            try {
                nextDataList.add(new TopBlogListItemBean((JSONObject) blogItems.get(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return nextDataList;
    }

    public void initLoad() {
        startRefreshingAndForceRefreshHeaderShown();
    }

    protected void setNextLoadingView(int hasNext) {
        // Only the value 1 shows the next-loading view; 0 or any other value hides it.
        if (hasNext == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            setNextLoadingViewVisible(View.GONE);
        }
    }

    public void refresh() {
        // Cancels any pending request and closes the current refresh state before a new refresh
        // starts with the header shown.
        if (bloglistTask != null) bloglistTask.cancel(true);
        completeRefreshing();
        startRefreshingAndForceRefreshHeaderShown();
    }

    public void setOnScrollListListener(GridListSwitchView.OnScrollListListener scrollListListener) {
        this.scrollListListener = scrollListListener;
    }

    @Override
    public Object getItemAtPosition(int position) {
        // The position is used directly as an index into itemDataList.
        return itemDataList.get(position);
    }

    @Override
    protected void layoutChildren() {
        // Lays out only when the adapter's count equals the list's count minus header and footer
        // views; e.g. 40 items with one header and one footer need a list count of 42, otherwise
        // the pass is skipped.
        if (listAdapter.getCount() == this.getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
            super.layoutChildren();
        }
    }

    /**
     * ListItemクリック時のリスナの設定
     * @param onBlogTopListViewItemClickListener
     */
    public void setOnBlogTopListViewItemClickListener(OnBlogTopListViewItemClickListener onBlogTopListViewItemClickListener) {
        this.onBlogTopListViewItemClickListener = onBlogTopListViewItemClickListener;
    }

    class BlogListAdapter extends ArrayAdapter<TopBlogListItemBean> {
        public BlogListAdapter(Context context, int textViewResourceId, List<TopBlogListItemBean> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each row binds one item: the plus and new icons appear only when their flag equals
            // "1", and the like and comment icons with their counts appear only for counts above
            // 0.
            final TopBlogListItemBean item = getItem(position);

            // A new row is inflated on every call and convertView is not reused, so no values from
            // another row carry over.
            final View layoutMain = View.inflate(getContext(), R.layout.top_blog_list_item, null);
            layoutMain.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the item bound to this row to the listener set through
                    // setOnBlogTopListViewItemClickListener.
                    onBlogTopListViewItemClickListener.onClickItem(item);
                }
            });

            //サムネイル画像をロード
            ((NoImageAsyncImageView) layoutMain.findViewById(R.id.thumbnail)).loadThumbanail(item.getImageUrl());

            //ユーザー名をセット
            TextView userName = (TextView) layoutMain.findViewById(R.id.top_blog_username);
            userName.setText(item.getUserName());

            //タイトルをセット
            TextView title = (TextView) layoutMain.findViewById(R.id.top_blog_title);
            title.setText(item.getTitle());

            //投稿日時をセット
            TextView date = (TextView) layoutMain.findViewById(R.id.top_blog_entry);
            date.setText(item.getEntryDate());

            //プラスアイコンの設定
            if (item.getIsPlus().equals("1")){
                ((ImageView) layoutMain.findViewById(R.id.plusicon)).setVisibility(View.VISIBLE);
            }
            else{
                ((ImageView) layoutMain.findViewById(R.id.plusicon)).setVisibility(View.GONE);
            }

            //NEWアイコンの設定
            if (item.getIsNew().equals("1")){
                ((ImageView) layoutMain.findViewById(R.id.newicon)).setVisibility(View.VISIBLE);
            }
            else{
                ((ImageView) layoutMain.findViewById(R.id.newicon)).setVisibility(View.GONE);
            }

            //いいね数をセット
            if (item.getLikeCount()> 0){
                ((ImageView) layoutMain.findViewById(R.id.likeicon)).setVisibility(View.VISIBLE);
                // A positive like count shows the icon and the count formatted by CommonUtils; 0
                // or less hides both.
                TextView likeCount = (TextView) layoutMain.findViewById(R.id.like_count);
	            likeCount.setVisibility(View.VISIBLE);
	            likeCount.setText(CommonUtils.getNumberFormattedString(item.getLikeCount()));
            }
            else{
                ((ImageView) layoutMain.findViewById(R.id.likeicon)).setVisibility(View.GONE);
                ((TextView) layoutMain.findViewById(R.id.like_count)).setVisibility(View.GONE);
            }

            //コメント数をセット
            if (item.getCommentCount() > 0){
                ((ImageView) layoutMain.findViewById(R.id.commenticon)).setVisibility(View.VISIBLE);
                // Same rule as the like count: above 0 shows the icon and the formatted count,
                // otherwise both are hidden.
                TextView commentCount = (TextView) layoutMain.findViewById(R.id.comment_count);
	            commentCount.setVisibility(View.VISIBLE);
	            commentCount.setText(CommonUtils.getNumberFormattedString(item.getCommentCount()));
            }
            else{
                ((ImageView) layoutMain.findViewById(R.id.commenticon)).setVisibility(View.GONE);
                ((TextView) layoutMain.findViewById(R.id.comment_count)).setVisibility(View.GONE);
            }
            return layoutMain;
        }
    }
    @Override
    protected View getHeader() {
        LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The header holds the no-result label, captured here so refresh responses can toggle it.
        header = inflater.inflate(R.layout.top_blog_list_header, null);

        noResult = (TextView) header.findViewById(R.id.top_blog_list_no_result);
        return header;
    }
}
