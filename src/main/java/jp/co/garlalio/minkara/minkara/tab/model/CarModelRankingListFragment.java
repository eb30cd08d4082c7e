/*
 * Hosts a CarModelPvRankingListView and connects it to the screen around it. On first creation it
 * reads the ids and content type from the arguments and copies the ids into the list view. It
 * registers listeners that open a DetailNewFragment for a tapped row, show or hide the maintenance
 * area and the no-data message, and forward page views. It then selects the content type, which
 * can start the first load. The built view is kept in baseView and returned on later calls, so
 * this setup runs once per fragment instance.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.EventListener;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.DetailNewFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopRankItemBean;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class CarModelRankingListFragment extends BaseFragment implements ScrollToTopListener {

    /** 車種別PVランキングView. */
    CarModelPvRankingListView listView;

    /** 機種コード. */
    int cid = 0;
    int modelcodeid = 0;

    /* 表示枠. */
    private FrameLayout listFrameLayout;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_CarModelRankingListFragment);
    }

    /* ***************************** イベントリスナー **************************************** */
    // 詳細表示
    private OnModelPvRankingListItemClickListener onModelPvRankingListItemClickListener;

    public void setOnModelPvRankingListItemClickListener(OnModelPvRankingListItemClickListener onModelPvRankingListItemClickListener) {
        this.onModelPvRankingListItemClickListener = onModelPvRankingListItemClickListener;
    }

    public interface OnModelPvRankingListItemClickListener extends EventListener {
        void onClickItem(BaseFragment detailFragment);
    }

    // 戻るクリックイベント
    private CarModelFragment.OnBackBtnListener onBackBtnListener;

    public void setOnBackBtnListener(CarModelFragment.OnBackBtnListener onBackBtnListener) {
        this.onBackBtnListener = onBackBtnListener;
    }

    /* ***************************** Fragment生成・消去 **************************************** */
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A view built earlier is returned as it is, so the layout, the list and its listeners are
        // not created a second time.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // レイアウト作成
        setContentView(R.layout.carmodel_ranking_list);

        // 値取得
        cid = getArguments().getInt("KEY_CID");
        // Bundle.getInt returns 0 for a missing key, so an absent id is sent to the API as 0.
        modelcodeid = getArguments().getInt("KEY_CAR_MODELCODE_ID");

        // ContentListView作成
        int contentType = getArguments().getInt("KEY_CONTENT_TYPE");
        createListView(contentType);

        return baseView;
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelPvRankingListFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 戻るボタン押下時処理
     */
    @Override
    public void onBackPressed() {
        // Without a back listener, the base class handles the back press.
        if(onBackBtnListener != null){
            onBackBtnListener.onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 最上部へスクロール.
     */
    void smoothScrollToTop() {
        listView.fling(0);
        listView.smoothScrollToPosition(0);
    }

    @Override
    public void scrollToTop() {
        smoothScrollToTop();
    }

    /**
    * ContentListView生成.
    */
    private void createListView(int contentType) {
        // ListView追加
        listView = (CarModelPvRankingListView)findViewById(R.id.pvRankingListView);
        // The ids must be copied before changeContentType at the end, because that call can start
        // the first request with them.
        listView.cid = cid;
        listView.modelcodeid = modelcodeid;
        listView.setDividerHeight(0);
        listView.setHeaderDividersEnabled(false);
        listView.setOnModelPvRankingListViewItemClickListener(new CarModelPvRankingListView.OnModelPvRankingListViewItemClickListener() {

            @Override
            public void onClickItem(CarTopRankItemBean bean) {
                // 詳細表示画面へ遷移
                String scheme_host = SystemState.URL_HOME;
                // The bean URL loses its first character and is appended to URL_HOME. For example,
                // "/a/b" becomes URL_HOME + "a/b".
                String path = bean.getUrl().substring(1);
                String url = scheme_host + path;
                URLBean urlBean = URLUtils.parseUrl(getContext(), url);
                BaseFragment detailFragment = DetailNewFragment.create();
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_URL_BEAN",urlBean);
                detailFragment.setArguments(bundle);
                // The fragment's item listener is called directly, so it must be set before a row
                // can be tapped. It receives the detail fragment to display.
                onModelPvRankingListItemClickListener.onClickItem(detailFragment);
            }
        });
        // メンテナンスリスナー設定
        listView.setOnMaintenanceStateChangedListener(new CarModelPvRankingListView.OnMaintenanceStateChangedListener() {
            @Override
            public void onChangeMaintenance(boolean maintenance, String message) {
                if(maintenance){
                    // The API's maintenance message is shown only while maintenance is on;
                    // otherwise the area is hidden.
                    baseView.findViewById(R.id.MaintenanceArea).setVisibility(View.VISIBLE);
                    ((TextView)baseView.findViewById(R.id.meintenance_text)).setText(message);
                } else {
                    baseView.findViewById(R.id.MaintenanceArea).setVisibility(View.GONE);
                }
            }
        });
        // ランキングデータ有無
        listView.setOnRankingDataExistsListener(new CarModelPvRankingListView.OnRankingDataExistsListener() {
            @Override
            public void onRankingDataExists(boolean isDataExists) {
                if(isDataExists){
                    // The not-found message appears when the response's total count is 0.
                    baseView.findViewById(R.id.RankingDataNotFound).setVisibility(View.GONE);
                } else {
                    baseView.findViewById(R.id.RankingDataNotFound).setVisibility(View.VISIBLE);
                }
            }
        });
        // PV解析リスナー
        listView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                CarModelRankingListFragment.this.sendPV();
            }
        });

        // トップへボタン
        setToTopBtn();

        // The type is selected only after every listener is registered, so the load they react to
        // starts last. If the argument equals the list's current type, changeContentType returns
        // without loading.
        listView.changeContentType(contentType);
    }

    /**
     * ツリーから各ボタンを探す補助関数.
     */
    private void setToTopBtn() {
        toTopBtn = (ImageButton) findViewById(R.id.top_blog_list_to_top_btn);
    }

    // トップへスクロールボタン.
    protected ImageButton toTopBtn;

    /**
     * 投稿メニューボタンを表示する.
     */
    @Override
    public boolean needPostMenuBtn() {
        return true;
    }
}
