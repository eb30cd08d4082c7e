/*
 * A pull-down-refresh list of groups, loaded page by page from the main API's get.aspx endpoint
 * with a query built from searchConditionBean. A successful refresh loads page 1 and swaps in a
 * fresh itemDataList and GroupListAdapter. Each next-page load appends to that same list and
 * advances nextPage, and the hasnext value in every response decides whether the next-loading
 * footer shows. Starting either kind of load cancels any grouplistTask still running. The header
 * holds the empty-result label and a three-button sort group, and row clicks go to
 * OnGroupTopListViewItemClickListener.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopGroupListItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopGroupListView extends PullDownRefreshListView {

    ConnectionAPITask grouplistTask;
    ArrayList<TopGroupListItemBean> itemDataList;
    ArrayAdapter<TopGroupListItemBean> listAdapter;

    /**
     * Page size sent with every request; nextPage is the page number the next appended load will
     * ask for.
     */
    int size = 20;
    int nextPage = 1;
    GridListSwitchView.OnScrollListListener scrollListListener;
    private OnGroupTopListViewItemClickListener onGroupTopListViewItemClickListener;
    private RadioGroup sortGroup;
    private View header;
    private TextView noResult;
    /**
     * Must be set before any load or sort change, since requests and setSort read it.
     */
    private SearchConditionBean searchConditionBean;

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    public TopGroupListView(Context context) {
        super(context);
    }

    @Override
    protected void initialize() {
        size = 20;
        nextPage = 1;
        super.initialize();

        itemDataList = new ArrayList<TopGroupListItemBean>();
        // An empty adapter over the new list is built here, before any data arrives.
        listAdapter = new GroupListAdapter(getContext(),
                R.layout.top_group_list, itemDataList);
    }

    @Override
    protected void onStartRefresh() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // Always page 1, whatever nextPage holds.
        List<NameValuePair> list = WebAPIUtils.getGroupTopListPara(getContext(),searchConditionBean, 1, size);
        if (this.grouplistTask != null) {
            this.grouplistTask.cancel(true);
        }
        grouplistTask = ConnectionAPITask.create(url, list,
                new ConnectionAPITask.ConnectionAPITaskListener() {

                    @Override
                    public Context getContextVia() {
                        return getContext();
                    }

                    @Override
                    public void onPreConnection() {

                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject jsonResult) {
                        try {
                            JSONArray array = (JSONArray) jsonResult.get("items");
                            // noResult is only assigned in getHeader, so the header has to be
                            // built before a refresh completes; an empty items array shows it,
                            // anything else hides it.
                            if(array.length() <= 0) noResult.setVisibility(VISIBLE);
                            else noResult.setVisibility(GONE);
                            onRecievedRefreshData(jsonResult);
                            // Page 1 is now shown, so the next appended load asks for page 2;
                            // nextPage keeps its old value if reading the JSON throws.
                            nextPage = 2;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after success and after a parse failure alike, so the pull-down
                        // state always ends.
                        completeRefreshing();
                    }

                    @Override
                    public void onConnectionFailed(JSONObject joErr,
                                                   ConnectionAPITask.ConnectionFailedStatus cfs) {
                        grouplistTask.showErrorToast(joErr, cfs);
                        completeRefreshing();
                    }
                });
        grouplistTask.execute();
    }

    protected void onRecievedRefreshData(JSONObject jsonResult)
            throws JSONException {

        JSONArray items = (JSONArray) jsonResult.get("items");
        // The list and adapter are replaced rather than cleared, and itemDataList is reassigned so
        // later appends and getItemAtPosition use the new data.
        itemDataList = convertToListItemFromJson(items);
        listAdapter = new GroupListAdapter(getContext(),
                R.layout.top_group_list, itemDataList);
        setAdapter(listAdapter);
        listAdapter.setNotifyOnChange(true);
        // getInt throws when hasnext is absent, which the caller catches; the items are already on
        // screen by then.
        int hasNext = jsonResult.getInt("hasnext");
        setNextLoadingView(hasNext);
    }

    @Override
    protected void onStartNextLoading() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // Example: after a refresh nextPage is 2, so this asks for page 2 with size 20, and on
        // success nextPage becomes 3.
        List<NameValuePair> list = WebAPIUtils.getGroupTopListPara(getContext(), searchConditionBean, nextPage, size);
        if (this.grouplistTask != null) {
            this.grouplistTask.cancel(true);
        }
        grouplistTask = ConnectionAPITask.create(url, list,
                new ConnectionAPITask.ConnectionAPITaskListener() {

                    @Override
                    public Context getContextVia() {
                        return getContext();
                    }

                    @Override
                    public void onPreConnection() {

                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject jsonResult) {
                        try {
                            onRecievedNextData(jsonResult);
                            // Incremented only when the reply parsed, so a page that failed is
                            // requested again on the next load.
                            nextPage += 1;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        completeNextLoading();
                    }

                    @Override
                    public void onConnectionFailed(JSONObject joErr,
                                                   ConnectionAPITask.ConnectionFailedStatus cfs) {
                        grouplistTask.showErrorToast(joErr, cfs);
                        // nextPage is not advanced on failure, so the next load asks for the same
                        // page again.
                        closeAndOpenNextLoadingView();
                        completeRefreshing();
                    }
                });
        grouplistTask.execute();
    }

    /* スクロールリスナー */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The external listener gets firstVisibleItem before the base class handles the scroll.
        onScrollInner(firstVisibleItem);
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    private void onScrollInner(int firstVisibleItem) {
        if (scrollListListener != null) {
            scrollListListener.onScroll(firstVisibleItem);
        }
    }

    protected void onRecievedNextData(JSONObject jsonResult)
            throws JSONException {

        // 追加分読み込み
        ArrayList<TopGroupListItemBean> tempList = convertToListItemFromJson((JSONArray) jsonResult
                .get("items"));
        // itemDataList is the list the current adapter was built on, so appending here adds the
        // rows to that adapter.
        itemDataList.addAll(tempList);

        int hasNext = jsonResult.getInt("hasnext");
        setNextLoadingView(hasNext);
    }

    private ArrayList<TopGroupListItemBean> convertToListItemFromJson(
            JSONArray jsonArray) {

        ArrayList<TopGroupListItemBean> list = new ArrayList<TopGroupListItemBean>();
        // An element whose conversion throws JSONException is logged and skipped, so the result
        // can be shorter than the array.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(new TopGroupListItemBean((JSONObject) jsonArray.get(i)));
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
        // Only the value 1 shows the footer; 0 or any other number hides it.
        if (hasNext == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            setNextLoadingViewVisible(View.GONE);
        }
    }

    public void refresh() {
        // Cancel, close the current refresh, then start a new one with the header forced visible,
        // so a sort change restarts loading even mid-refresh.
        if (this.grouplistTask != null) this.grouplistTask.cancel(true);
        completeRefreshing();
        startRefreshingAndForceRefreshHeaderShown();
    }

    public void setOnScrollListListener(GridListSwitchView.OnScrollListListener scrollListListener) {
        this.scrollListListener = scrollListListener;
    }

    @Override
    public Object getItemAtPosition(int index) {
        return itemDataList.get(index);
    }

    /**
     * リストアダプタとListViewにある子Viewの数が一致した場合のみ、layoutChildren()を呼ぶ
     */
    @Override
    protected void layoutChildren() {
        // ListView counts include header and footer views, so with 20 loaded items, one header and
        // one footer the check needs getCount() of 22; while the counts differ, layout is skipped.
        if (this.listAdapter.getCount() == this.getCount() - this.getHeaderViewsCount() - this.getFooterViewsCount())
            super.layoutChildren();
    }

    public void setOnGroupTopListViewItemClickListener(OnGroupTopListViewItemClickListener onGroupTopListViewItemClickListener) {
        this.onGroupTopListViewItemClickListener = onGroupTopListViewItemClickListener;
    }

    @Override
    protected View getHeader(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated anew on each call, and noResult and sortGroup are rebound to its
        // views.
        header = inflater.inflate(R.layout.top_group_list_header, null);
        noResult = (TextView)header.findViewById(R.id.list_no_result);
        sortGroup = (RadioGroup)header.findViewById(R.id.sort_group);
        sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Left, center and right buttons map to sort 0, 1 and 2; sendGARequest runs on
                // each change, even when setSort finds the sort unchanged.
                switch(id){
                    case R.id.sort_leftBtn:
                        setSort(0);
                        sendGARequest();
                        break;
                    case R.id.sort_centerBtn:
                        setSort(1);
                        sendGARequest();
                        break;
                    case R.id.sort_rightBtn:
                        setSort(2);
                        sendGARequest();
                        break;
                }
            }
        });
        return header;
    }

    public void setSort(int sort) {
        // Reloads only when the value differs, so setting the current sort again sends no request.
        if (searchConditionBean.getSort() != sort) {
            searchConditionBean.setSort(sort);
            refresh();
        }
    }


    class GroupListAdapter extends ArrayAdapter<TopGroupListItemBean> {

        public GroupListAdapter(Context context, int resourceId,
                                java.util.List<TopGroupListItemBean> objects) {
            super(context, resourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final TopGroupListItemBean item = getItem(position);
            // Each call inflates a new row, so no state carries over from earlier rows.
            View view = View.inflate(getContext(), R.layout.top_group_list_item, null);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener must be set before rows are tapped; the row's own item is
                    // passed, not its position.
                    onGroupTopListViewItemClickListener.onClickItem(item);
                }
            });

            ((NoImageAsyncImageView) view.findViewById(R.id.thumbnail))
                    .loadThumbanail(item.getImageUrl());

            TextView category = ((TextView) view.findViewById(R.id.category));
            String categoryTxt = "[ " + item.getCategory() + " ]";

                Drawable icon = null;
            // Official groups get an inline icon after the bracketed category; others get plain
            // text.
            if (item.getIsOfficial()) {
                icon = getContext().getResources().getDrawable(R.drawable.icon_official);
            }
            if (icon != null) {
                // Bounds are 24 by 12 sp converted to pixels, giving the icon a fixed 2:1 size
                // beside the text.
                icon.setBounds(0, 0, ConvertUtils.sp2pix(24, getContext()), ConvertUtils.sp2pix(12, getContext()));
                final Drawable iconDrawable = icon;

                // The img tag's source is ignored; the ImageGetter returns the prepared icon for
                // it.
                CharSequence chars = Html.fromHtml(categoryTxt + "&nbsp;<img src=\"icon\"/>", new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        return iconDrawable;
                    }
                }, null);
                category.setText(chars);
            } else {
                category.setText(categoryTxt);
            }
            TextView t = ((TextView) view.findViewById(R.id.title));
            t.setText(item.getTitle());

            String body = item.getBody();
            ((TextView) view.findViewById(R.id.body)).setText(body);

            TextView updateDate = ((TextView) view.findViewById(R.id.update_date));

            ((TextView) view.findViewById(R.id.membersCount))
                    .setText(item.getMembersCount() + "人");

            ((TextView) view.findViewById(R.id.point)).setText(item.getPoint() + " pt.");

            String updateDateText = DateUtils.format(getContext(), item.getUpdateDate(), "yy/MM/dd HH:mm");
            updateDate.setText(updateDateText);
            // A full yy/MM/dd HH:mm stamp has 14 characters, so any shorter text from
            // DateUtils.format is shown in orange and a full stamp in gray.
            if (updateDateText.length() < 14) {
                updateDate.setTextColor(getResources().getColor(R.color.v3_orange));
            } else {
                updateDate.setTextColor(getResources().getColor(R.color.text_gray));
            }
            return view;
        }
    }

    public interface OnGroupTopListViewItemClickListener extends EventListener {
        public void onClickItem(TopGroupListItemBean item);
    }
}
