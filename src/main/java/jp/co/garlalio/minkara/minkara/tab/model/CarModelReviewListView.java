/*
 * Shows a pull-to-refresh list of car reviews for the model identified by cid. A header above the
 * list carries the overall rating, a post button and a search-condition label. A refresh requests
 * page 1 of reviews and replaces both the list and the adapter, while loading the next page
 * requests nextPage and appends to the same list. Both list requests share carreviewlistTask, so
 * starting one cancels any still running. Each completeRefreshing call, after a successful or a
 * failed list request, then sends a separate rating request that fills the header. Search taps and
 * item taps are passed out through the two listener interfaces.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarReviewListItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.ImageFileNameManager;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewPostActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarModelReviewListView extends PullDownRefreshListView {

    /**
     * Title the rating response uses for the overall score; only an entry with exactly this title
     * is drawn in the header.
     */
    public static final String TOTAL_EVALUATION = "総合評価";
    /**
     * Model id sent with both the review list request and the rating request; stays 0 when a
     * constructor without cid is used.
     */
    public int cid = 0;
    private SearchConditionBean searchConditionBean;
    private OnModelReviewListViewItemClickListener onModelReviewListViewItemClickListener;
    private OnClickCMRLVSearchBtnListener onClickCMRLVSearchBtnListener = null;

    /**
     * Backing list of the current adapter; a refresh replaces it with a new list, and next-page
     * loads append to it.
     */
    ArrayList<CarReviewListItemBean> itemDataList;
    ArrayAdapter<CarReviewListItemBean> listAdapter;

    /** 口コミ一覧の1ページ当りの取得件数 */
    int size = 20;

    /**
     * Post URL from the last response that carried one; the post button is hidden while it is
     * empty.
     */
    private String postUrl = "";

    /** 初回のレスポンス後まで状態は不定 */
    private Boolean isUserCarPostUrl = null;
    /**
     * Shared by refresh and next-page loading, so whichever starts cancels the other's pending
     * request.
     */
    ConnectionAPITask carreviewlistTask;
    /**
     * Rating request task; starting a new rating request cancels the previous one.
     */
    BaseTask carReviewPointTask;
    /**
     * Inflated in getHeader. The rating, post button, no-result text and search controls are all
     * looked up inside it, so it must exist before any response or setter uses it.
     */
    private View header;
    /** 次ページ番号 */
    int nextPage = 1;
    private TextView noResult;

    /**
     * Optional receiver of the first visible position on each scroll; while null, scroll positions
     * are not reported.
     */
    GridListSwitchView.OnScrollListListener scrollListListener;

    // constracter.
    public CarModelReviewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarModelReviewListView(Context context) {
        super(context);
    }

    /**
     * cid is assigned only after the base constructor returns, so anything the base constructor
     * runs still sees 0.
     */
    public CarModelReviewListView(Context context, int cid) {
        super(context);
        this.cid = cid;

    }

    public CarModelReviewListView(Context context, AttributeSet attrs, int cid) {
        super(context, attrs);
        this.cid = cid;
    }

    /**
     * Resets paging to page 1 with 20 items per page and creates an empty list and adapter, so the
     * view has an adapter before any response arrives.
     */
    @Override
    protected void initialize() {
        nextPage = 1;
        size = 20;

        super.initialize();
        itemDataList = new ArrayList<CarReviewListItemBean>();
        listAdapter = new ReviewListAdapter(getContext(),
                R.layout.model_review_list, itemDataList);

    }

    /**
     * Inflates the header without a parent and keeps it, and its no-result text, for later
     * responses to update.
     */
    @Override
    protected View getHeader(){
        LayoutInflater inflater = (LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header = inflater.inflate(R.layout.model_review_list_header, null);
        noResult = header.findViewById(R.id.model_review_list_no_result);
        return header;
    }

    /**
     * After the base class ends a refresh, the header rating is requested again; this happens
     * after successful and failed list refreshes and on every refresh() call.
     */
    @Override
    public void completeRefreshing() {
        super.completeRefreshing();
        requestCarReviewPoint(header);
    }

    /**
     * Posts the rating parameters for cid to get.aspx. The listener fills headerView only when a
     * response arrives.
     */
    private void requestCarReviewPoint(final View headerView) {
        // create request.
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> postParams = WebAPIUtils.getCarReviewPointPara(getContext(), cid);

        if (carReviewPointTask != null) {
            carReviewPointTask.cancel(true);
        }
        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject result) {
                onLoadCarReviewPointSucceeded(headerView, result);
            }
        };
        carReviewPointTask = new BaseTask(getContext(), postParams, listener);

        // request.
        carReviewPointTask.execute(url);
    }

    /**
     * 口コミ評価一覧のリクエスト成功後の処理。
     *
     * @param header ヘッダビュー
     * @param connectData 処理対象データ
     */
    private void onLoadCarReviewPointSucceeded(final View header,
                                               final JSONObject connectData) {
        try {
            // A missing items key throws, is logged, and leaves the header unchanged; each entry
            // needs title and point strings, or the loop stops at the first bad entry.
            JSONArray items = connectData.getJSONArray("items");

            // 各 評価 グラフをセットする。
            for (int i = 0; i < items.length(); ++i) {
                JSONObject item = items.getJSONObject(i);
                String point = item.getString("point");
                setEvaluationPoint(header, item.getString("title"), point);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 評価グラフを表示する
     * @param header ヘッダビュー
     * @param title　評価の種類
     * @param point 評価ポイント
     */
    private void setEvaluationPoint(final View header, final String title,
                                    final String point) {

        // Other titles are ignored. The text always shows the raw point. A "-" point leaves the
        // star bar as it was; any other value is multiplied by 20, so "4.5" sets progress 90.
        if(title.equals(TOTAL_EVALUATION)){
            TextView carTopEvaluetion = header.findViewById(R.id.model_top_user_evaluetion);
            carTopEvaluetion.setText(point);
            if(!point.equals("-")){
                Double d = Double.parseDouble(point);
                ProgressBar carTopEvaluetionStar = header.findViewById(R.id.model_review_total_evaluetion_star);
                carTopEvaluetionStar.setProgress((int) (d * 20.0));
            }
        }
    }

    @Override
    protected void onStartRefresh() {
        // Always asks for page 1 with the current search condition and page size.
        String url = StringUtils.concat(SystemState.URL_MAIN,
                "get.aspx");
        List<NameValuePair> postParams = WebAPIUtils.getCarReviewListPara(getContext(),
                cid, searchConditionBean, 1, size);

        if (carreviewlistTask != null) {
            carreviewlistTask.cancel(true);
        }
        carreviewlistTask = ConnectionAPITask.create(url,
                postParams,
                new ConnectionAPITask.ConnectionAPITaskListener() {

                    @Override
                    public Context getContextVia() {
                        return CarModelReviewListView.this.getContext();
                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject result) {
                        try {
                            onRecievedRefreshData(result);
                            // nextPage moves to 2 only when parsing finished without a
                            // JSONException; completeRefreshing runs either way, so the refresh
                            // state is always ended.
                            nextPage = 2;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        completeRefreshing();
                    }

                    @Override
                    public void onConnectionFailed(JSONObject result,
                                                   ConnectionAPITask.ConnectionFailedStatus faileStatus) {
                        // Shows an error toast and ends the refresh, leaving the current list and
                        // nextPage untouched.
                        carreviewlistTask.showErrorToast(result,faileStatus);
                        completeRefreshing();
                    }

                    @Override
                    public void onPreConnection() {

                    }
                });
        carreviewlistTask.execute();

    }

    protected void onRecievedRefreshData(JSONObject result)
            throws JSONException {


        // Each key is read only when present, so a response without postUrl or isUserCarPostUrl
        // keeps the value from an earlier response.
        if(result.has("postUrl")){
            postUrl = result.getString("postUrl");
        }

        if(result.has("isUserCarPostUrl")){
            // Only the string "1" counts as true.
            isUserCarPostUrl = result.getString("isUserCarPostUrl").equals("1");
        }

        if (StringUtils.isEmpty(postUrl)) {
            header.findViewById(R.id.car_review_button).setVisibility(
                    View.GONE);
        } else {
            View button = header.findViewById(R.id.car_review_button);
            // The handler reads isUserCarPostUrl and postUrl when tapped, so it uses the latest
            // values. True logs the with-car label, while false or a still-null value logs the
            // no-car label; then the post screen opens with postUrl.
            button.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(Boolean.TRUE.equals(isUserCarPostUrl)) {
                        AnalyticsUtils.click(getContext(), getContext().getString(R.string.event_label_car_review_with_car));
                    } else {
                        AnalyticsUtils.click(getContext(), getContext().getString(R.string.event_label_car_review_no_car));
                    }

                    CarReviewPostActivity.Companion.startActivityNewTask(getContext(), postUrl);
                }
            });
            button.setVisibility(View.VISIBLE);
        }
        JSONArray array = (JSONArray) result.get("items");
        ArrayList<CarReviewListItemBean> tempDataList = convertToListItemFromJson(array);

        // The no-result text shows when items is empty and hides otherwise; this step is skipped
        // if the header lacked that view.
        if (noResult != null) {
            if (array.length() <= 0) {
                noResult.setVisibility(View.VISIBLE);

            } else {
                noResult.setVisibility(View.GONE);
            }
        }

        // A new adapter over a new list replaces the old one, so rows from earlier pages are
        // dropped and the list restarts from page 1.
        itemDataList = tempDataList;
        listAdapter = new ReviewListAdapter(getContext(),
                R.layout.model_review_list, itemDataList);
        setAdapter(listAdapter);
        listAdapter.setNotifyOnChange(true);


        // 読み込みボタンの表示。
        setNextLoadingView(result.getInt("hasnext"));
    }

    @Override
    protected void onStartNextLoading() {
        String url = StringUtils.concat(SystemState.URL_MAIN,
                "get.aspx");
        // Requests nextPage, which is 2 after a refresh and grows by one per successful load; for
        // example, after two successful next loads it asks for page 4.
        List<NameValuePair> postParams = WebAPIUtils.getCarReviewListPara(getContext(),cid,
                searchConditionBean, nextPage, size);

        if (carreviewlistTask != null) {
            carreviewlistTask.cancel(true);
        }
        carreviewlistTask = ConnectionAPITask.create(url,
                postParams,
                new ConnectionAPITask.ConnectionAPITaskListener() {

                    @Override
                    public Context getContextVia() {
                        return CarModelReviewListView.this.getContext();
                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject result) {
                        try {
                            final JSONArray array = (JSONArray) result.get("items");
                            onRecievedNextData(result);
                            // Advanced only when the items were appended without a JSONException,
                            // so a failed parse leads the next load to ask for the same page.
                            nextPage++;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        completeNextLoading();
                    }

                    @Override
                    public void onConnectionFailed(JSONObject result,
                                                   ConnectionAPITask.ConnectionFailedStatus faileStatus) {
                        // On failure nextPage is unchanged, so the next attempt asks for the same
                        // page.
                        carreviewlistTask.showErrorToast(result, faileStatus);
                        closeAndOpenNextLoadingView();
                        completeNextLoading();
                    }

                    @Override
                    public void onPreConnection() {

                    }
                });
        carreviewlistTask.execute();


    }


    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The outside listener gets the first visible position before the base class handles the
        // scroll.
        onScrollInner(firstVisibleItem);
        super.onScroll(view,firstVisibleItem,visibleItemCount,totalItemCount);
    }

    private void onScrollInner(int firstVisibleItem) {
        if (scrollListListener != null) {
            scrollListListener.onScroll(firstVisibleItem);
        }
    }

    /**
     * Appends parsed items to itemDataList, the list behind the adapter built at the last refresh,
     * then sets the footer from hasnext.
     */
    protected void onRecievedNextData(JSONObject result) throws JSONException {
        JSONArray array = (JSONArray) result.get("items");
        ArrayList<CarReviewListItemBean> tempDataList = convertToListItemFromJson(array);

        itemDataList.addAll(tempDataList);

        // 読み込みボタンの表示。
        setNextLoadingView(result.getInt("hasnext"));
    }

    /** JSONArrayからListItemを作成する */
    private ArrayList<CarReviewListItemBean> convertToListItemFromJson(JSONArray items) {
        // Entries that fail to parse are logged and skipped, so the result can be shorter than
        // items; an empty array gives an empty list.
        ArrayList<CarReviewListItemBean> temp = new ArrayList<CarReviewListItemBean>();
        for (int i = 0; i < items.length(); i++) {

            try {
                CarReviewListItemBean bean = new CarReviewListItemBean((JSONObject) items.get(i));
                temp.add(bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return temp;
    }

    /**
     * Starts a refresh with the pull-down header forced into view.
     */
    public void initLoad() {
        startRefreshingAndForceRefreshHeaderShown();
    }

    /**
     * Only a hasnext of 1 shows the load-next view; 0 or any other value hides it.
     */
    protected void setNextLoadingView(int hasNext) {
        if (hasNext == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            setNextLoadingViewVisible(View.GONE);
        }
    }

    /**
     * Cancels the pending list request and ends the current refresh, which also sends a rating
     * request. It then starts a new refresh with the header shown.
     */
    public void refresh() {
        if (carreviewlistTask != null) {
            carreviewlistTask.cancel(true);
        }

        completeRefreshing();
        startRefreshingAndForceRefreshHeaderShown();

    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean){
        this.searchConditionBean = searchConditionBean;
    }
    /**
     * Builds HTML with the condition text in bold blue inside brackets, and makes tapping the
     * label act like the search button. Does nothing while no condition is set, and needs the
     * header to exist.
     */
    public void setSearchConditionLabel() {
        if (searchConditionBean != null) {
            String str = String.format
                    ("絞り込み条件：[ " + "<b><font color=#1C94CE>%s</font></b>" + " ]", searchConditionBean.getSearchConditionString());
            TextView search_condition_label = header.findViewById(R.id.serch_condition_label);
            if(search_condition_label!=null){
                TextView tView = header.findViewById(R.id.serch_condition_label);
                tView.setText(Html.fromHtml(str));
            }
            search_condition_label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickSearchBtn();
                }
            });
        }

    }

    /**
     * Wires the header's search button to onClickSearchBtn; needs the header to exist.
     */
    public void setSearchBtn() {
        Button searchButton = header.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSearchBtn();
            }
        });
    }

    /** インナークラス */
    class ReviewListAdapter extends ArrayAdapter<CarReviewListItemBean> {

        public ReviewListAdapter(Context context, int resId,
                                 List<CarReviewListItemBean> objects) {
            super(context, resId, objects);
        }

        /**
         * Reuses the row view when one is given. A new click listener is set on each bind, so a
         * tap reports the bean at the row's current position.
         */
        @Override
        public View getView(final int pos, View view,
                            ViewGroup parent) {
            CarReviewListItemBean bean = getItem(pos);

            if (view == null) {
                view = View.inflate(getContext(),
                        R.layout.model_review_list_item, null);
            }

            NoImageAsyncImageView thumbnail = view.findViewById(R.id.thumbnail);
            TextView title = view.findViewById(R.id.model_review_title);
            TextView salesGrade = view.findViewById(R.id.model_review_sales_grade);
            TextView text = view.findViewById(R.id.model_review_text);
            ImageView rideType = view.findViewById(R.id.model_review_ridetype);
            ProgressBar getPointBar = view.findViewById(R.id.model_review_list_evaluetion_star_bar);
            TextView getPoint = view.findViewById(R.id.model_review_list_evaluetion);
            TextView entry = view.findViewById(R.id.model_review_entry);
            TextView username = view.findViewById(R.id.model_review_list_username);
            ImageView newIcon = view.findViewById(R.id.newicon);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onModelReviewListViewItemClickListener.onClickItem(getItem(pos));
                }
            });

            thumbnail.loadThumbanail(bean.getImageUrl());
            title.setText(bean.getTitle());
            salesGrade.setText(bean.getSalesGrade());
            text.setText(bean.getText());
            setImageFromAssets(rideType, bean.getRideType());
            // Points are multiplied by 20 for the star bar and rounded to a whole number for the
            // text, so 3.5 gives progress 70 and the text "4".
            getPointBar
                    .setProgress((int) (bean.getPoint() * 20.0));
            getPoint.setText(String.format("%.0f", Double.valueOf(bean.getPoint())));
            entry.setText(bean.getEntry());
            username.setText(bean.getUserName());

            // Only "1" shows the new icon; any other value hides it, so a reused row does not keep
            // the icon from an earlier bean.
            if (bean.getIsNew().equals( "1" )) {
                newIcon.setVisibility( View.VISIBLE );
            } else {
                newIcon.setVisibility( View.GONE );
            }
            return view;
        }
    }

    public void setOnScrollListListener(GridListSwitchView.OnScrollListListener scrollListListener) {
        this.scrollListListener = scrollListListener;
    }


    /**
     * Returns the bean at that index of itemDataList directly, without going through the adapter.
     */
    @Override
    public Object getItemAtPosition(int position){
        return itemDataList.get(position);
    }

    /**
     * A null file name returns early and leaves whatever image the view already had; otherwise the
     * name is mapped to a drawable resource.
     */
    public void setImageFromAssets(ImageView imageView, String fileName){
        if(fileName == null){
            return;
        }

        int res = ImageFileNameManager.getImageDrawableResource(fileName);
        imageView.setImageResource(res);
    }

    @Override
    protected void layoutChildren() {
        if(listAdapter.getCount() != getCount() - getHeaderViewsCount() - getFooterViewsCount()){
            return;
        }
        super.layoutChildren();
    }

    public void setOnModelReviewListViewItemClickListener(OnModelReviewListViewItemClickListener listener) {
        onModelReviewListViewItemClickListener = listener;
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface OnModelReviewListViewItemClickListener extends EventListener {
        void onClickItem(CarReviewListItemBean bean);
    }

    public void setOnClickCMRLVSearchBtnListener(OnClickCMRLVSearchBtnListener onClickCMRLVSearchBtnListener){
        this.onClickCMRLVSearchBtnListener = onClickCMRLVSearchBtnListener;
    }

    /**
     * Forwards search taps from the header to the registered listener; nothing happens when none
     * is set.
     */
    public void onClickSearchBtn(){
        if(onClickCMRLVSearchBtnListener != null){
            onClickCMRLVSearchBtnListener.onClickCMRLVSearchBtn();
        }
    }

    /**
     * Notified when the search button or the condition label is tapped.
     */
    public interface OnClickCMRLVSearchBtnListener extends EventListener {
        void onClickCMRLVSearchBtn();
    }

}
