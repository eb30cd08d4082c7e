/*
 * Shows the "easy review" list for one car model inside a tab, builds its view once and reuses it
 * on later onCreateView calls. Setup reads the bundle arguments, configures the review list view,
 * wires item, search, analytics and scroll listeners, then starts the first load. A bus
 * subscription refreshes the list when a web view finishes on the BLOG_THANKS page, and it is
 * disposed in onDestroy. Scroll direction toggles the back-to-top button against the post button.
 * The analytics getters report values from the car top bean and the model id.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import io.reactivex.disposables.Disposable;

import java.util.EventListener;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarReviewListItemBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.WebViewFinishPostEvent;
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity;

/**
 * カートップ かんたんレビュー Fragment
 */
public class CarModelReviewListFragment extends BaseFragment implements ScrollToTopListener {

    /**
     * Model id from the KEY_CID argument; 0 means none was given, and getCarModelID then reports
     * an empty string.
     */
    protected int cid = 0;

    /**
     * Filled lazily by getSearchConditionBean from the bundle, or set from outside, and reused
     * afterwards.
     */
    private SearchConditionBean searchConditionBean = null;
    private CarModelReviewListView listView;
    private CarTopBean carTopBean;
    /**
     * The first visible row at the previous scroll callback, compared with the new one to tell
     * scroll direction.
     */
    private int oldFirstVisibleItem = 0;
    private CarModelFragment.OnBackBtnListener onBackBtnListener;

    private ImageButton toTopBtn;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelReviewListFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Returning the cached view keeps a second call from inflating again or adding a second
        // bus subscription.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, group, bundle);
        setContentView(R.layout.model_review_list);
        setOnClickListeners();

        // Only a finished web view whose URL id is BLOG_THANKS triggers a reload; other finish
        // events are ignored.
        this.webViewFinishPostEventDisposable = RxBus.INSTANCE.filter(WebViewFinishPostEvent.class).subscribe(event -> {
            if(event.getUrlBean().getUrlId() == URLBean.URLList.BLOG_THANKS) {
                refresh();
            }
        });

        // Arguments must be read first, because setMainView hands cid to the list view.
        getArgumentValues();
        setMainView();
        return baseView;
    }

    private Disposable webViewFinishPostEventDisposable = null;

    @Override
    public void onDestroy() {
        if (this.webViewFinishPostEventDisposable != null) {
            this.webViewFinishPostEventDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        smoothScrollToTop();
    }

    /**
     * リストビューの1ページ目に戻る
     */
    void smoothScrollToTop() {
        listView.fling(0);
        listView.smoothScrollToPosition(0);
    }

    protected void getArgumentValues() {
        if (baseBundle.containsKey("KEY_CAR_TOP_BEAN")) {
            carTopBean = (CarTopBean) baseBundle.getSerializable("KEY_CAR_TOP_BEAN");
        }
        if (baseBundle.containsKey("KEY_CID")) {
            cid = baseBundle.getInt("KEY_CID");
        }
    }

    protected void setMainView() {

        listView = new CarModelReviewListView(getApplicationContext(), cid);
        listView = (CarModelReviewListView) this.findViewById(R.id.reviewListView);
        listView.setDividerHeight(0);
        // The list view keeps its own copy of the model id, taken from the argument.
        listView.cid = cid;
        listView.setSearchConditionBean(getSearchConditionBean());

        listView.setSearchConditionLabel();
        listView.setSearchBtn();

        listView.setOnModelReviewListViewItemClickListener(new CarModelReviewListView.OnModelReviewListViewItemClickListener() {
            @Override
            public void onClickItem(CarReviewListItemBean bean) {
                CarReviewDetailActivity.Companion.startActivityNewTask(
                        CarModelReviewListFragment.this.getApplicationContext(),
                        bean.getId());
            }
        });
        listView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                CarModelReviewListFragment.this.sendPV();
            }
        });
        listView.setOnClickCMRLVSearchBtnListener(new CarModelReviewListView.OnClickCMRLVSearchBtnListener() {
            @Override
            public void onClickCMRLVSearchBtn() {
                CarModelReviewListFragment.this.onClickSearchBtn();
            }
        });
        // Needs listView assigned already, since it attaches the scroll listener to it.
        setToTopBtn();

        // Runs last so the condition, labels and listeners are all in place before data arrives.
        listView.initLoad();
    }

    /**
     * 一番上に戻るボタンをリスナーに紐付け
     */
    private void setToTopBtn() {
        toTopBtn = (ImageButton) this.findViewById(R.id.model_review_list_to_top_btn);
        toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn(v);
            }
        });
        // Scroll callbacks from the list drive the back-to-top and post button swap in onScroll.
        listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {
            @Override
            public void onScroll(int firstVisibleItem) {
                CarModelReviewListFragment.this.onScroll(firstVisibleItem);
            }
        });
    }

    private void onScroll(final int firstVisibleItem) {
        // Example: old 10, new 8 shows the to-top button and hides the post button; old 3, new 5
        // hides it and shows the post button. Scrolling up into rows 0–2, or no change, leaves
        // both as they were, though the position is still recorded.
        if (firstVisibleItem > 2 && oldFirstVisibleItem > firstVisibleItem) {
            toTopBtn.setVisibility(View.VISIBLE);
            hidePostBtnWithAnimation();
        } else if (oldFirstVisibleItem < firstVisibleItem) {
            toTopBtn.setVisibility(View.GONE);
            showPostBtnWithAnimation();
        }
        oldFirstVisibleItem = firstVisibleItem;
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    /**
     * Falls back to KEY_SEARCH_CONDITION_BEAN in the bundle and caches it; returns null when
     * neither source has one.
     */
    public SearchConditionBean getSearchConditionBean() {
        if (searchConditionBean != null) {
            return searchConditionBean;
        }
        if (baseBundle != null && baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
            searchConditionBean = (SearchConditionBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
        }
        return searchConditionBean;
    }

    /**
     * Re-reads the condition, so a bean set through setSearchConditionBean takes effect on the
     * next refresh.
     */
    public void refresh() {
        listView.setSearchConditionLabel();
        listView.setSearchConditionBean(getSearchConditionBean());
        listView.refresh();
    }

    @Override
    protected void onClickBtn(View v) {
        switch (v.getId()) {
            case (R.id.model_review_list_to_top_btn): {
                // Jumps straight to the first row, unlike smoothScrollToTop, which flings and then
                // animates.
                listView.setSelectionFromTop(0, 0);
                break;
            }
        }
        // The base handler still runs for every button, including this one.
        super.onClickBtn(v);
    }

    public void setOnBackBtnListener(CarModelFragment.OnBackBtnListener onBackBtnListener) {
        this.onBackBtnListener = onBackBtnListener;
    }

    @Override
    public void onBackPressed() {
        // A registered listener takes over back handling entirely; the default runs only without
        // one.
        if (onBackBtnListener != null) {
            onBackBtnListener.onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getCarMaker() {
        // Reads the brand name from the bean passed as KEY_CAR_TOP_BEAN.
        return carTopBean.getBrandName();
    }

    @Override
    protected String getCarMakerID() {
        // Reports an empty id when no car top bean was passed.
        if (carTopBean != null) {
            return Integer.toString(carTopBean.getBrandId());
        } else {
            return "";
        }
    }

    @Override
    protected String getCarModel() {
        return carTopBean.getName();
    }

    @Override
    protected String getCarModelID() {
        if (cid != 0) {
            return Integer.toString(cid);
        } else {
            return "";
        }
    }

    @Override
    protected String getModelContents() {
        return getMyString(R.string.analytics_review);
    }

    private OnClickCarModelReviewSearchBtnListener onClickCarModelReviewSearchBtnListener = null;

    public void setOnClickCarModelReviewSearchBtnListener(OnClickCarModelReviewSearchBtnListener listener) {
        this.onClickCarModelReviewSearchBtnListener = listener;
    }

    /**
     * Without a registered listener the search button press does nothing.
     */
    protected void onClickSearchBtn() {
        if (onClickCarModelReviewSearchBtnListener != null) {
            onClickCarModelReviewSearchBtnListener.onClickSearchBtn();
        }
    }

    public interface OnClickCarModelReviewSearchBtnListener extends EventListener {
        public void onClickSearchBtn();
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    /**
     * The post menu button is requested and placed with no extra bottom margin.
     */
    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }
}
