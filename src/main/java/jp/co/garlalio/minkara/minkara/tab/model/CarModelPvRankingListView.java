/*
 * Shows a paged, pull-to-refresh ranking list filled from a web API, with a header of three radio
 * buttons that switch between content types 8, 2 and 3. A refresh and a next-page load both go
 * through requestAPIs, which cancels any pending request and starts a ConnectionAPITask. On
 * success, onLoadCarPvRankingSucceeded parses the JSON, reports the maintenance state and whether
 * data exists to listeners, then replaces or extends rankingList and the adapter. Paging state
 * lives in nextPage and size, and changeContentType resets it. The three listeners are called
 * directly from the callbacks, so they must be set before the first row is tapped or the first
 * response arrives.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopRankItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarModelPvRankingListView extends PullDownRefreshListView {

    /** 車種別PVランキングAPIタスク. */
    private ConnectionAPITask carPVRankingTask;
    // ランキングデータ
    ArrayList<CarTopRankItemBean> rankingList;
    // ランキングデータ表示用アダプタ
    CarPvRankingListAdapter listAdapter;
    // 取得する件数
    private int size = 20;
    /**
     * Page number for the next append. It is 1 after initialize or a content-type change, 2 after
     * a successful refresh, and one higher after each successful append. A failed request leaves
     * it unchanged.
     */
    private int nextPage = 1;

    // リクエスト用CID
    public int cid = 54743;
    // リクエスト用モデルコードID
    public int modelcodeid = 0;

    // 表示するランキングの種類
    private int contentType;

    // コンテキスト
    private Context _context;

    // itemがクリックされたイベント
    private OnModelPvRankingListViewItemClickListener onModelPvRankingListViewItemClickListener;

    /**
     * Binds CarTopRankItemBean rows to model_pv_rank_item views. Each inflated row keeps its child
     * views in a ViewHolder stored as its tag, so recycled rows skip the lookups.
     */
    class CarPvRankingListAdapter extends ArrayAdapter<CarTopRankItemBean> {
        class ViewHolder{
            NoImageAsyncImageView thumbnail;// サムネイル
            TextView title;// タイトル
            TextView text; // 本文
            TextView pvCount; // PV数
            TextView pvunit; // PV数「PV」文字列
            TextView ranking; // 順位
            TextView lastRank; // 前回順位
            ImageView rankIcon; // 順位Icon
            TextView largerThan; // △
            View baseView; // 自身投稿の背景色変更用
        }

        public CarPvRankingListAdapter(Context context, int textViewResourceId,
                List<CarTopRankItemBean> objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CarTopRankItemBean bean = getItem(position);
            ViewHolder holder;

            // Child views are looked up only for a newly inflated row. A recycled row brings its
            // holder through the tag set below.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.model_pv_rank_item, null);
                holder = new ViewHolder();
                holder.baseView = convertView.findViewById(R.id.model_pv_rank_base);
                holder.thumbnail = (NoImageAsyncImageView)convertView.findViewById(R.id.thumbnail);
                holder.title = (TextView)convertView.findViewById(R.id.title);
                holder.text = (TextView)convertView.findViewById(R.id.pvrank_text);
                holder.pvCount = (TextView)convertView.findViewById(R.id.pvcount);
                holder.pvunit = (TextView)convertView.findViewById(R.id.pvunit);
                holder.ranking = (TextView)convertView.findViewById(R.id.ranking);
                holder.lastRank = (TextView)convertView.findViewById(R.id.lastrank);
                holder.rankIcon = (ImageView)convertView.findViewById(R.id.rank_icon);
                holder.largerThan = (TextView)convertView.findViewById(R.id.larger_than);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            // ユーザーIDが一致するもの背景色を変える
            String userId = PrefUtils.getUserId(getContext());
            boolean bSelf = false;
            // The stored user id is a string and the bean's id is an int, so the int is converted
            // before comparing. When StringUtils.isNotEmpty rejects the stored id, no row counts
            // as the user's own.
            if(StringUtils.isNotEmpty(userId) && userId.equals(Integer.toString(bean.getUserId()))){
                bSelf = true;
            }
            // Colours are set on both branches because a recycled row may still carry the other
            // style from its previous bean.
            switchSelfPost(bSelf, holder);

            // サムネイル
            if(bean.getImage() != null){
                holder.thumbnail.loadThumbanail(bean.getImage());
            }
            // まとめ投稿の場合で表示タイトルを変える
            if(contentType == 8) {
                // ユーザー名
                if(bean.getUserName() != null){
                    // For content type 8, the type the left radio button selects, the title slot
                    // shows the user name instead of a title.
                    holder.title.setText(bean.getUserName());
                }
                // タイトル
                if(bean.getText() != null){
                    holder.text.setText(bean.getText());
                }
            } else {
                // タイトル
                if(bean.getTitle() != null){
                    holder.title.setText(bean.getTitle());
                }
                // 本文
                if(bean.getText() != null){
                    holder.text.setText(bean.getText());
                }
            }

            // Pv数
            String pvCount = CommonUtils.getNumberFormattedString(Integer.valueOf(bean.getPvCount()));
            holder.pvCount.setText(pvCount);

            // ここから順位設定
            final int rank = bean.getRank();
            final int lastRank = bean.getLastRank();
            holder.ranking.setText(Integer.toString(rank) + " 位");
            // 前回順位
            if(lastRank > 0){
                // A last rank of 0 or below counts as no previous placing and is shown with a
                // dash.
                holder.lastRank.setText("前回 " + Integer.toString(lastRank) + " 位");
            } else {
                holder.lastRank.setText("前回 - 位");
            }
            // 順位Icon
            int iconIndex ;
            // A smaller number is a higher place, so rank < lastRank means the row moved up. For
            // example, rank 3 with last rank 7 picks ranking_up, and rank 7 with last rank 3 picks
            // ranking_down.
            if(rank < lastRank){
                iconIndex = R.drawable.ranking_up;
            } else if(rank > lastRank){
                iconIndex = R.drawable.ranking_down;
            } else {
                iconIndex = R.drawable.ranking_stay;
            }
            // With lastRank 0 the comparison above would pick ranking_down for any rank of 1 or
            // more, so the icon is hidden instead.
            if(lastRank == 0){
                // 非圏内
                holder.rankIcon.setVisibility(View.GONE);
            } else {
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(iconIndex);
            }

            // The click listener is set again on every bind, so a recycled row reports the bean it
            // shows now, not the one it was inflated for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarModelPvRankingListView.this.onModelPvRankingListViewItemClickListener.onClickItem(bean);
                }
            });
            return convertView;
        }

        /**
         * 自身投稿用の背景色変更
         * @param bSelf : 自身投稿判定
         * @param holder : 設定先
         *
         */
        private void switchSelfPost(boolean bSelf, ViewHolder holder){

            // Own rows get a blue background and white text. Other rows get the default colours
            // back, which a recycled row needs after it has shown an own post.
            if(bSelf){
                holder.baseView.setBackgroundColor(getResources().getColor(R.color.v3_blue));
                holder.title.setTextColor(getResources().getColor(R.color.white));
                holder.pvCount.setTextColor(getResources().getColor(R.color.white));
                holder.pvunit.setTextColor(getResources().getColor(R.color.white));
                holder.lastRank.setTextColor(getResources().getColor(R.color.white));
                holder.text.setTextColor(getResources().getColor(R.color.white));
                holder.largerThan.setTextColor(getResources().getColor(R.color.white));
                holder.ranking.setBackgroundResource(R.drawable.cartop_ranking_title_self);
            } else {
                // 通常時
                holder.baseView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.title.setTextColor(getResources().getColor(R.color.v3_blue));
                holder.pvCount.setTextColor(getResources().getColor(R.color.text_light_gray));
                holder.pvunit.setTextColor(getResources().getColor(R.color.text_light_gray));
                holder.lastRank.setTextColor(getResources().getColor(R.color.text_light_light_gray));
                holder.text.setTextColor(getResources().getColor(R.color.text_light_light_gray));
                holder.largerThan.setTextColor(getResources().getColor(R.color.v3_blue));
                holder.ranking.setBackgroundResource(R.drawable.cartop_ranking_title);
            }
        }
    }

    // 総件数
    private int totalCount = 0;
    /**
     * Set from each successful response. When true, the items are not parsed and totalCount is 0.
     */
    boolean isRankingMaintenance = false;
    public void setOnModelPvRankingListViewItemClickListener(
            OnModelPvRankingListViewItemClickListener onModelPvRankingListViewItemClickListener) {
        this.onModelPvRankingListViewItemClickListener = onModelPvRankingListViewItemClickListener;
    }
    /**
     * Receives the bean of a tapped row.
     */
    public interface OnModelPvRankingListViewItemClickListener extends EventListener {
        void onClickItem(CarTopRankItemBean bean);
    }

    /**
     * メンテナンス文言切り替え用リスナー
     */
    private OnMaintenanceStateChangedListener onMaintenanceStateChangedListener;
    public void setOnMaintenanceStateChangedListener(OnMaintenanceStateChangedListener onMaintenanceStateChangedListener) {
        this.onMaintenanceStateChangedListener = onMaintenanceStateChangedListener;
    }
    /**
     * Receives the maintenance flag and the API's message, which is empty when the response has
     * none.
     */
    public interface OnMaintenanceStateChangedListener extends EventListener {
        void onChangeMaintenance(boolean maintenance, String message);
    }

    /**
     * ランキングデータあり判定リスナー
     */
    private OnRankingDataExistsListener onRankingDataExistsListener;
    public void setOnRankingDataExistsListener(OnRankingDataExistsListener onRankingDataExistsListener) {
        this.onRankingDataExistsListener = onRankingDataExistsListener;
    }
    /**
     * Told whether the response's total count is above 0. It is called only when the response is
     * not in maintenance.
     */
    public interface OnRankingDataExistsListener extends EventListener {
        void onRankingDataExists(boolean isDataExists);
    }
    /**
     * Constructor used from code. The content type decides which ranking is requested and which
     * radio button is checked.
     */
    public CarModelPvRankingListView(Context context, int contentType) {
        super(context);
        _context = context;
        this.contentType = contentType;
    }
    /**
     * Layout inflation constructor. Here contentType stays 0 until setContentType or
     * changeContentType sets it.
     */
    public CarModelPvRankingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * リスト初期化.
     */
    @Override
    protected void initialize() {
        // Paging is reset before the superclass initializes. A fresh empty list and adapter
        // follow; this method does not call setAdapter, a successful refresh does.
        nextPage = 1;
        size = 20;
        super.initialize();

        // ランキングデータ
        rankingList = new ArrayList<CarTopRankItemBean>();
        // ランキングデータ表示用アダプタ
        listAdapter = new CarPvRankingListAdapter(getContext(), R.layout.top_blog_list, rankingList);
        // ラジオボタン設定
        selectRadioButton(contentType);
    }

    /**
     * 最初のロード
     */
    public void initLoad(){
        startRefreshingAndForceRefreshHeaderShown();
    }

    /**
     * コンテンツ種別設定.
     */
    public void setContentType(int contentType) {
        // Updates the type and the radio selection without reloading, unlike changeContentType.
        this.contentType = contentType;
        selectRadioButton(contentType);
    }

    /**
     * コンテンツ種別変更.
     * @param contentType
     */
    public void changeContentType(int contentType) {
        // Choosing the active type returns at once, so a radio callback fired by selectRadioButton
        // for the current type does not start a reload.
        if (this.contentType == contentType) {
            return;
        }
        this.contentType = contentType;

        nextPage = 1;
        size = 20;
        // rankingList is rebound to an empty list, but listAdapter keeps its own list until a
        // successful refresh builds a new adapter.
        rankingList = new ArrayList<CarTopRankItemBean>();
        listAdapter.notifyDataSetChanged();
        initLoad();
    }

    /**
     * リフレッシュ開始時処理.
     */
    @Override
    protected void onStartRefresh() {
        /* 一覧取得をリクエストする */
        requestAPIs(false);
    }

    /**
     * 次のリストをリクエストする.
     */
    @Override
    protected void onStartNextLoading() {
        // Append path: the request asks for page nextPage instead of page 1.
        requestAPIs(true);
    }

    /**
     * APIをリクエストする.
     *
     * @param isUpdate
     *            trueなら次ページの追加読み込み.
     */
    private void requestAPIs(final boolean isUpdate) {

        // 通信中のAPI処理を一旦破棄する
        if (carPVRankingTask != null
                && carPVRankingTask.getStatus() == AsyncTask.Status.RUNNING) {
            // A running request is cancelled before a new one is built, so a refresh and an append
            // are not both in flight.
            carPVRankingTask.cancel(true);
            carPVRankingTask = null;
        }

        // リクエストURLを生成
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");

        // リクエストパラメータを生成
        List<NameValuePair> params = WebAPIUtils.getCarPvRanking(getContext(),
                contentType, cid, modelcodeid,
                PrefUtils.getUserId(getContext()), size, (isUpdate) ? nextPage
                        : 1);

        // 車種別PVランキングAPIコールバック
        if (carPVRankingTask != null) {
            // Also cancels a task that exists but is not RUNNING, such as one still pending.
            carPVRankingTask.cancel(true);
        }

        // A refresh asks for page 1 and an append for page nextPage, each with size rows. The
        // captured isUpdate decides which completion the superclass gets.
        carPVRankingTask = ConnectionAPITask.create(url, params,
                new ConnectionAPITask.ConnectionAPITaskListener() {

                    @Override
                    public void onPreConnection() {
                    }

                    @Override
                    public void onConnectionSucceeded(JSONObject result) {
                        // The list is updated before the loading state completes, so the loading
                        // views close with the new rows already in place.
                        onLoadCarPvRankingSucceeded(isUpdate, result);

                        if (isUpdate) {
                            // 次を読み込むを完了する
                            completeNextLoading();
                        } else {
                            // プルダウンリフレッシュを完了する
                            completeRefreshing();
                        }
                    }

                    @Override
                    public void onConnectionFailed(JSONObject result,
                            ConnectionAPITask.ConnectionFailedStatus status) {
                        // エラー時処理
                        carPVRankingTask.showErrorToast(result, status);

                        // On a failed append, nextPage is not advanced, so the next append
                        // requests the same page again. closeAndOpenNextLoadingView runs before
                        // completeNextLoading.
                        if (isUpdate) {
                            // 次を読み込むを完了する
                            closeAndOpenNextLoadingView();
                            completeNextLoading();
                        } else {
                            // プルダウンリフレッシュを完了する
                            completeRefreshing();
                        }
                    }

					@Override
					public Context getContextVia() {
						return CarModelPvRankingListView.this.getContext();
					}
            	}
        );
        carPVRankingTask.execute();
    }

    /**
     * 車種別PV取得APIの成功時処理.
     *
     * @param isUpdate
     *            trueなら追加、falseなら初期化.
     * @param result
     *            結果JSONデータ.
     */
    private void onLoadCarPvRankingSucceeded(boolean isUpdate, JSONObject result) {
        // Keys are read in order: items, ismaintenance, then count when not in maintenance. A
        // missing key or malformed JSON stops at that point and prints the stack trace. Steps
        // already done stay done, and the list, paging and loading view are left untouched.
        try {
            // ラジオボタン設定
            selectRadioButton(contentType);

            // Rows are parsed into a new list. A refresh then replaces rankingList with it; an
            // append adds them to the list the current adapter holds.
            ArrayList<CarTopRankItemBean> loadedList = new ArrayList<CarTopRankItemBean>();

            // items is read before the maintenance flag, so a response without it fails even
            // during maintenance.
            JSONArray itemsArray = result.getJSONArray("items");

            // メンテナンス取得
            boolean maintenance = (result.getInt("ismaintenance") == 1) ? true : false;
            String maintenanceMessage = "";
            // The message key is optional and defaults to an empty string.
            if(result.has("maintenancemessage")){
                maintenanceMessage = result.getString("maintenancemessage");
            }

            // 値セット
            isRankingMaintenance = maintenance;
            // リスナーコール
            onMaintenanceStateChangedListener.onChangeMaintenance(maintenance, maintenanceMessage);


            // During maintenance the items are skipped, so loadedList stays empty and a refresh
            // shows an empty list.
            if(!isRankingMaintenance){
                // 総件数を取得
                totalCount = result.getInt("count");
                // ランキングデータが存在するかどうかリスナーコール
                onRankingDataExistsListener.onRankingDataExists(totalCount > 0);

                // ランキングデータとして表示
                for(int i=0; i < itemsArray.length(); i++){

                    // データ部
                    JSONObject item = itemsArray.getJSONObject(i);
                    CarTopRankItemBean bean = new CarTopRankItemBean(item);
                    loadedList.add(bean);
                }
            } else {
                totalCount = 0;
            }

            // リスト設定
            if(!isUpdate){
                rankingList = loadedList;
                listAdapter = new CarPvRankingListAdapter(
                        getContext(), R.layout.top_blog_list, rankingList);
                setAdapter(listAdapter);
            } else {
                rankingList.addAll(loadedList);
            }
            listAdapter.notifyDataSetChanged();
            // A refresh has loaded one page. On each append nextPage has not yet been
            // advanced, so nextPage * size is the number of rows loaded. Example: 45 in total,
            // page 2, 45 > 40 shows the loader; page 3, 45 > 60 hides it.
            if (totalCount > ((isUpdate ? nextPage : 1) * size)) {
                setNextLoadingView(1);
            } else {
                setNextLoadingView(0);
            }
            // After a refresh the next append asks for page 2; after an append the page advances
            // by one. Example: refresh gives 2, then appending page 2 gives 3.
            nextPage = isUpdate ? nextPage + 1 : 2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The header is inflated once and the same view is returned by every later getHeader call.
     */
    private View headerAreaView = null;
    private RadioGroup radioGroup = null;
    /**
     * ヘッダー部分の作成.
     */
    @Override
    protected View getHeader() {
        if (headerAreaView == null) {
            // ヘッダビュー作成
            headerAreaView = ((LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.car_model_pv_rank_list_header, null);
            // ラジオボタン設定
            selectRadioButton(contentType);
            // ラジオボタンリスナー設定
            radioGroup = (RadioGroup) headerAreaView
                    .findViewById(R.id.car_pvranking_contenttype_group);

            // Each radio id maps to a content type: left 8, center 2, right 3, the same mapping
            // selectRadioButton uses in reverse.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.car_pvranking_contenttype_left:
                            changeContentType(8);
                            break;
                        case R.id.car_pvranking_contenttype_center:
                            changeContentType(2);
                            break;
                        case R.id.car_pvranking_contenttype_right:
                            changeContentType(3);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        return headerAreaView;
    }

    // ラジオボタン設定
    private void selectRadioButton(int contentType){
        // The group is looked up in this view's tree on each call, so nothing is checked until the
        // header is part of it. A type other than 8, 2 or 3 leaves the selection unchanged.
        radioGroup = (RadioGroup) findViewById(R.id.car_pvranking_contenttype_group);
        // 対象ラジオボタン選択
        if (radioGroup != null){
            switch (contentType) {
                case 8:
                    ((RadioButton) radioGroup.findViewById(R.id.car_pvranking_contenttype_left)).setChecked(true);
                    break;
                case 2:
                    ((RadioButton) radioGroup.findViewById(R.id.car_pvranking_contenttype_center)).setChecked(true);
                    break;
                case 3:
                    ((RadioButton) radioGroup.findViewById(R.id.car_pvranking_contenttype_right)).setChecked(true);
                    break;
            }
        }
    }

    /**
     * 次のロード枠表示切替
     */
    protected void setNextLoadingView(int showNext) {
        // Only 1 shows the next-loading view; any other value hides it.
        if (showNext == 1) {
            setNextLoadingViewVisible(View.VISIBLE);
        } else {
            setNextLoadingViewVisible(View.GONE);
        }
    }

}
