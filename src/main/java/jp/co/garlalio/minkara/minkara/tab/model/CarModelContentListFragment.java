/*
 * Base for the car-model content lists, such as notes and parts reviews, that show items in a
 * GridListSwitchView. onCreateView builds the view once: it inflates the subclass layout, reads
 * car, model-code and search-condition arguments from baseBundle, configures the list with them,
 * wires click, scroll and analytics callbacks, and starts the first load. Later calls return the
 * cached baseView. Subclasses supply the title and layout id and may extend requestOtherAPIs and
 * getArgumentValues. Search taps, item taps and back presses are forwarded to listeners set by the
 * host.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.EventListener;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;

public abstract class CarModelContentListFragment extends BaseFragment implements ScrollToTopListener {

    /**
     * Assigned in setMainView; scrollToTop and refresh need the view to have been created first.
     */
    protected GridListSwitchView listView;
    private ImageButton toTopBtn;

    /**
     * Optional; while it is null, search taps are ignored.
     */
    private OnClickSearchBtnListener onClickSearchBtnListener = null;

    protected CarTopBean carTopBean = null;
    /**
     * 0 means the argument was not given; the ID getters then return empty strings.
     */
    protected int cid = 0;
    protected int modelcodeid = 0;
    /**
     * Read lazily from KEY_SEARCH_CONDITION_BEAN by getSearchConditionBean unless
     * setSearchConditionBean ran first. The category getters read this field directly, so they
     * return empty strings until it has been loaded.
     */
    protected SearchConditionBean searchConditionBean = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // preCreateView runs on every call, even when the cached view is returned.
        preCreateView();
        // Returns the already built view on repeat calls, so setup and the initial load happen
        // only once per instance.
        if( baseView != null )
            return baseView;

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(getContentViewId());
        // Listeners are set before the arguments are read and before setMainView finds the list. A
        // subclass override of setOnClickListeners can reach views in the layout, but not argument
        // values at setup time.
        setOnClickListeners();

        //引数のbundleとって
        //処理して
        getArgumentValues();

        // setMainView needs cid, modelcodeid and the search condition from getArgumentValues, so
        // this order must hold.
        setMainView();
        requestOtherAPIs();

        return baseView;
    }

    public void scrollToTop(){
        smoothScrollToTop();
    }

    void smoothScrollToTop() {
        int i = 0;
        listView.fling(i);
        listView.smoothScrollToPosition(i);
    }

    protected void requestOtherAPIs() {
        //
        // 派生クラスでOverrideする
        //
    }

    protected void getArgumentValues() {
        // 引数いろいろ取得
        if (baseBundle.containsKey("KEY_CAR_TOP_BEAN")){
            this.carTopBean = (CarTopBean)baseBundle.getSerializable("KEY_CAR_TOP_BEAN");
        }

        if (baseBundle.containsKey("KEY_CID")){
            this.cid = baseBundle.getInt("KEY_CID");
        }

        if (baseBundle.containsKey("KEY_CAR_MODELCODE_ID")){
            this.modelcodeid = baseBundle.getInt("KEY_CAR_MODELCODE_ID");
        }
    }

    protected void setMainView() {
        //リスト
        listView = (GridListSwitchView) findViewById(R.id.listView);

        //表示するものを選ぶ
        listView.setTitleLabel(getTitleText());
        listView.setCid(this.cid);
        listView.setModelcodeid(this.modelcodeid);

        listView.setSearchConditionBean(this.getSearchConditionBean());
        // getSearchConditionBean must return a non-null bean by this point, or getSort throws.
        if (this.getSearchConditionBean().getSort()==6){
            // ソートが6のときは右側のソートボタンを選択状態にする
            RadioGroup sortGroup = listView.getSortGroup(listView.headerView);
            RadioButton sortBtnRight = (RadioButton) findViewById(R.id.contents_category_search_sort_rightBtn);
            if(sortGroup != null && sortBtnRight != null) {
                //一時的にOnCheckChangeListenerをとっぱらう
                sortGroup.setOnCheckedChangeListener(null);
                sortBtnRight.setChecked(true);
                //終わったら元に戻す
                sortGroup.setOnCheckedChangeListener(listView.createSortGroupOnCheckedChangeListener());
            }
        }

        listView.setSearchConditionLabel();
        listView.setSearchBtn();

        // Uses the default display's full width in pixels, not the width of the container.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        listView.setWidth(width);

        listView.setOnClickBtnListener(new GridListSwitchView.OnClickBtnListener() {
            @Override
            public void onClickBtn(View v) {
                CarModelContentListFragment.this.onClickBtn(v);
            }
        });

        listView.setOnClickItemListener(new GridListSwitchView.OnClickItemListener() {
            @Override
            public void onClickListItem(String id) {
                // There is no null check, so the grid item listener must be set before items can
                // be tapped.
                onGridListItemClickListener.onClickGridListItem(id);
            }
        });

        listView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                // Page-view sending from the list is handed back to this fragment's sendPV.
                CarModelContentListFragment.this.sendPV();
            }
        });

        listView.setOnClickGLSVSearchBtnListener(new GridListSwitchView.OnClickGLSVSearchBtnListener() {
            @Override
            public void onClickGLSVSearchBtn() {
                onClickSearchBtn();
            }
        });

        // scroll to top のボタンを追加
        setToTopBtn();

        // Loading starts only after every listener above is attached, so callbacks from the first
        // load find them in place.
        listView.initLoad();
    }

    @Override
    protected void onClickBtn(View view) {
    }

    protected abstract String getTitleText();

    public interface OnGridListItemClickListener extends EventListener
    {
        void onClickGridListItem(String id);
    }

    protected OnGridListItemClickListener onGridListItemClickListener;
    public void setOnGridListItemClickListener(OnGridListItemClickListener onGridListItemClickListener) {
        this.onGridListItemClickListener = onGridListItemClickListener;
    }

    public interface OnClickSearchBtnListener extends EventListener{
        public void onClickSearchBtn();
    }

    public void setOnClickSearchBtnListener(OnClickSearchBtnListener onClickSearchBtnListener) {
        this.onClickSearchBtnListener = onClickSearchBtnListener;
    }

    protected void onClickSearchBtn(){
        // 呼び出し元(CarModelContentListFragmentの派生クラス)から登録しているonClickSearchBtnListenerを呼び出す
        if (this.onClickSearchBtnListener!=null){
            this.onClickSearchBtnListener.onClickSearchBtn();
        }
    }

    public Activity Activity(){
        return getActivity();
    }

    protected abstract int getContentViewId();

    private void setToTopBtn(){
        toTopBtn = (ImageButton) findViewById(R.id.model_parts_search_to_top_btn);
        toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the top at once, unlike scrollToTop, which animates.
                listView.setSelectionFromTop(0, 0);
            }
        });
        listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {
            @Override
            public void onScroll(int firstVisibleItem) {
                CarModelContentListFragment.this.onScroll(firstVisibleItem);
            }
        });
    }

    /**
     * Previous first-visible position, compared on each scroll to tell the direction.
     */
    private int oldFirstVisibleItem = 0;

    private void onScroll(int firstVisibleItem) {
        // From 8 to 4 the to-top button appears and the post button hides; from 4 to 5 the reverse
        // happens. No movement, or moving up within the first three rows, changes nothing.
        if(firstVisibleItem>2&&oldFirstVisibleItem>firstVisibleItem){
            this.toTopBtn.setVisibility(View.VISIBLE);
            hidePostBtnWithAnimation();
        }else if(oldFirstVisibleItem<firstVisibleItem){
            this.toTopBtn.setVisibility(View.GONE);
            showPostBtnWithAnimation();
        }
        oldFirstVisibleItem = firstVisibleItem;
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }
    /**
     * A bean given through setSearchConditionBean takes precedence and the bundle is not read.
     * Otherwise the bundle is read on each call until a bean is found.
     */
    public SearchConditionBean getSearchConditionBean(){
        if (this.searchConditionBean == null) {
            if (this.baseBundle!=null){
                if (this.baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
                    this.searchConditionBean = (SearchConditionBean) this.baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                }
            }
        }
        return this.searchConditionBean;
    }

    // 車種ごとのgetMakerとかのDefault値
    @Override
    protected String getCarMaker(){
        // Requires carTopBean, which comes from the KEY_CAR_TOP_BEAN argument; there is no
        // empty-string fallback here.
        return this.carTopBean.getBrandName();
    }
    @Override
    protected String getCarMakerID(){
        if (this.carTopBean != null) {
            return Integer.toString(this.carTopBean.getBrandId());
        }
        return "";
    }
    @Override
    protected String getCarModel(){
        return this.carTopBean.getName();
    }
    @Override
    protected String getCarModelID(){
        // A cid of 0 counts as absent and gives an empty string.
        if (this.cid!=0){
            return Integer.toString(this.cid);
        }
        return "";
    }
    @Override
    protected String getCarModelCode(){
        return this.carTopBean.getModelCodeName();
    }
    @Override
    protected String getCarModelCodeID(){
        if (this.modelcodeid!=0){
            return Integer.toString(this.modelcodeid);
        }
        return "";
    }

    private CarModelFragment.OnBackBtnListener onBackBtnListener = null;

    public void setOnBackBtnListener(CarModelFragment.OnBackBtnListener onBackBtnListener) {
        this.onBackBtnListener = onBackBtnListener;
    }

    @Override
    public void onBackPressed() {
        // When set, the back listener replaces the default back handling entirely.
        if(this.onBackBtnListener != null) {
            this.onBackBtnListener.onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Updates the condition label before reloading so it matches the current search condition.
     */
    public void refresh() {
        listView.setSearchConditionLabel();
        listView.refresh();
    }

    // カテゴリーで表示
    @Override
    protected String getPartsCategoryL(){
        // Returns an empty string when the condition or parts category is missing. L and S take
        // the first and second names.
        if (this.searchConditionBean!=null) {
            if (this.searchConditionBean.partsCategory != null) {
                return this.searchConditionBean.partsCategory.getFirstName();
            }
        }
        return "";
    }
    @Override
    protected String getPartsCategoryS(){
        if (this.searchConditionBean!=null) {
            if (this.searchConditionBean.partsCategory != null) {
                return this.searchConditionBean.partsCategory.getSecondName();
            }
        }
        return "";
    }
    @Override
    protected String getNoteCategoryL(){
        // Note categories have three levels: L, M and S return the first, second and third names.
        // Each returns empty when the condition or category is missing.
        if (this.searchConditionBean!=null) {
            if (this.searchConditionBean.noteCategory != null) {
                return this.searchConditionBean.noteCategory.getFirstName();
            }
        }
        return "";
    }
    @Override
    protected String getNoteCategoryM() {
        if (this.searchConditionBean!=null) {
            if (this.searchConditionBean.noteCategory != null) {
                return this.searchConditionBean.noteCategory.getSecondName();
            }
        }
        return "";
    }
    @Override
    protected String getNoteCategoryS(){
        if (this.searchConditionBean!=null) {
            if (this.searchConditionBean.noteCategory != null) {
                return this.searchConditionBean.noteCategory.getThirdName();
            }
        }
        return "";
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }
}
