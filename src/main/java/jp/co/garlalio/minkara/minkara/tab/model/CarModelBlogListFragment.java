/*
 * Shows a car model's blog list by reusing TopBlogListFragment's list and swapping in its own
 * layout, header views and search controls. Taps on the condition label or the search button go
 * through onClickSearchBtn to an optional registered listener. Taps on a blog entry build a
 * DetailNewFragment carrying the parsed URL and hand it to the item-click listener to display.
 * Back presses go to an optional back listener before falling back to the default. Car maker and
 * model values for analytics are read lazily from baseBundle, cached in carTopBean and cid, and
 * default to empty strings.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.EventListener;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.DetailNewFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopBlogListItemBean;
import jp.co.garlalio.minkara.minkara.tab.top.TopBlogListFragment;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class CarModelBlogListFragment extends TopBlogListFragment implements ScrollToTopListener {

    /**
     * Filled lazily from the KEY_CAR_TOP_BEAN argument by getCarTopBeanIfNeed; it stays null until
     * then, or for good when the argument is absent.
     */
    CarTopBean carTopBean;
    /**
     * -1 means not yet read; getCidIfNeed retries the bundle while it stays -1, so a missing
     * KEY_CID makes getCarModelID return an empty string.
     */
    int cid = -1;

    @Override
    protected void _setContentView() {
        setContentView(R.layout.carmodel_blog_list);
    }

    @Override
    protected TextView getSearchTextView() {
        return (TextView) findViewById(R.id.serch_condition_label);
    }

    @Override
    protected void setSearchText(TextView searchTextView) {
        // Renders the current search condition in bold colored text through Html.fromHtml;
        // getSearchConditionBean must return a non-null bean here or the call throws.
        searchTextView.setText(Html.fromHtml(
                String.format("絞り込み条件：[ <b><font color=#1C94CE>%s</font></b> ]", getSearchConditionBean().getSearchConditionString())));
        // Tapping the condition label starts a search the same way as the search button does.
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearchBtn();
            }
        });
    }

    @Override
    // ヘッダーレイアウトが含まれる ViewGroup
    protected RelativeLayout getHeaderLayout() {
        return (RelativeLayout) findViewById(R.id.carmodel_blog_layout_header);
    }

    @Override
    // ヘッダービュー
    protected View geHeaderView() {
        return findViewById(R.id.carmodel_blog_sub_header);
    }

    @Override
    protected void saerchBtnClick() {
        // Sends the dedicated search button through the same onClickSearchBtn path as the
        // condition label.
        findViewById(R.id.carmodel_blog_search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearchBtn();
            }
        });
    }

    @Override
    protected boolean showAddViewArea() {
        return false;
    }

    @Override
    protected boolean useHeaderView() {
        return false;
    }

    public void scrollToTop() {
        smoothScrollToTop();
    }

    /**
     * Passes a zero velocity to fling, then smooth-scrolls to position 0, the top of the list.
     */
    void smoothScrollToTop() {
        int i = 0;
        listView.fling(i);
        listView.smoothScrollToPosition(i);
    }

    public interface OnCarModelBlogSearchBtnClickListener extends EventListener {
        public void onClickSearchBtn();
    }

    /**
     * Optional; while it is null, search taps do nothing.
     */
    private OnCarModelBlogSearchBtnClickListener onCarModelBlogSearchBtnClickListener;

    public void setOnCarModelBlogSearchBtnClickListener(OnCarModelBlogSearchBtnClickListener onCarModelBlogSearchBtnClickListener) {
        this.onCarModelBlogSearchBtnClickListener = onCarModelBlogSearchBtnClickListener;
    }

    protected void onClickSearchBtn() {
        if (this.onCarModelBlogSearchBtnClickListener != null) {
            this.onCarModelBlogSearchBtnClickListener.onClickSearchBtn();
        }
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelBlogListFragment);
    }

    @Override
    protected void onItemClick(TopBlogListItemBean bean) {
        // Parses the tapped entry's URL into a URLBean, which the detail screen receives in its
        // arguments under KEY_URL_BEAN.
        String url = bean.getUrl();
        URLBean urlBean = URLUtils.parseUrl(getContext(), url);
        // 詳細画面を新規に生成してリスナーに渡す
        BaseFragment fragment = DetailNewFragment.create();

        Bundle b = new Bundle();
        b.putSerializable("KEY_URL_BEAN",urlBean);
        fragment.setArguments(b);

        // There is no null check, so the item-click listener must be set before any entry can be
        // tapped.
        onModelBlogListItemClickListener.onClickItem(fragment);
    }

    public interface OnModelBlogListItemClickListener extends EventListener {
        public void onClickItem(BaseFragment fragment);
    }

    private OnModelBlogListItemClickListener onModelBlogListItemClickListener;

    public OnModelBlogListItemClickListener getOnModelBlogListItemClickListener() {
        return onModelBlogListItemClickListener;
    }

    public void setOnModelBlogListItemClickListener(OnModelBlogListItemClickListener onModelBlogListItemClickListener) {
        this.onModelBlogListItemClickListener = onModelBlogListItemClickListener;
    }

    /**
     * When set, it takes over back handling entirely and super.onBackPressed is not called.
     */
    private CarModelFragment.OnBackBtnListener onBackBtnListener = null;

    public void setOnBackBtnListener(CarModelFragment.OnBackBtnListener onBackBtnListener) {
        this.onBackBtnListener = onBackBtnListener;
    }

    @Override
    public void onBackPressed() {
        if (this.onBackBtnListener != null) {
            this.onBackBtnListener.onBackPress();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the bundle only while carTopBean is still null, so later calls reuse the cached bean.
     */
    private void getCarTopBeanIfNeed(){
        if (this.carTopBean==null){
            if(baseBundle!=null){
                if (baseBundle.containsKey("KEY_CAR_TOP_BEAN")){
                    this.carTopBean = (CarTopBean) baseBundle.getSerializable("KEY_CAR_TOP_BEAN");
                }
            }
        }
    }
    private void getCidIfNeed(){
        if (this.cid==-1){
            if(baseBundle!=null){
                if (baseBundle.containsKey("KEY_CID")){
                    this.cid = baseBundle.getInt("KEY_CID");
                }
            }
        }
    }

    @Override
    protected String getCarMaker() {
        // 車種情報を取得
        getCarTopBeanIfNeed();
        // Falls back to an empty string when no car data was passed.
        if (this.carTopBean!=null){
            return carTopBean.getBrandName();
        }
        return "";
    }

    @Override
    protected String getCarMakerID() {
        getCarTopBeanIfNeed();
        if (this.carTopBean!=null){
            return Integer.toString(carTopBean.getBrandId());
        }
        return "";
    }

    @Override
    protected String getCarModel() {
        getCarTopBeanIfNeed();
        if (this.carTopBean!=null) {
            return carTopBean.getName();
        }
        return "";
    }

    @Override
    protected String getCarModelID() {
        getCidIfNeed();
        // Compares against the -1 sentinel, so a passed cid of 0 is still reported as "0".
        if (cid!=-1){
            return Integer.toString(cid);
        }
        return "";
    }

    @Override
    protected String getModelContents() {
        return getMyString(R.string.analytics_blog);
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }

    @Override
    protected void onScroll(int firstVisibleItem) {
        // Shows the to-top button only when scrolling back up while past the third row. From 10 to
        // 5 it appears and the post button hides. Any downward move, such as 5 to 6, hides it and
        // shows the post button. No movement, or moving up within the first three rows, changes
        // nothing.
        if(firstVisibleItem>2&&oldFirstVisibleItem>firstVisibleItem){
            this.toTopBtn.setVisibility(View.VISIBLE);
            hidePostBtnWithAnimation();
        }else if(oldFirstVisibleItem<firstVisibleItem){
            this.toTopBtn.setVisibility(View.GONE);
            showPostBtnWithAnimation();
        }
        // Saved on every call so the next comparison sees the direction of this step.
        oldFirstVisibleItem = firstVisibleItem;
    }
}
