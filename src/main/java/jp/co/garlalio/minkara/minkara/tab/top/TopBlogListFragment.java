/*
 * Hosts the top blog list. It builds its screen once, restores or creates a search condition, and
 * hands that condition to a TopBlogListView placed in a frame beside a back-to-top button. The
 * search button opens BlogSearchConditionSettingFragment for a result. An OK result replaces the
 * condition, passes it to the list, reloads the list and updates the condition text. The list
 * reports item taps, page-view requests and scroll positions back here, and scrolling shows or
 * hides the back-to-top button. Protected hooks let subclasses swap the layout, the header and the
 * ad visibility.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopBlogListItemBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class TopBlogListFragment extends BaseFragment {

    /**
     * Current search condition, shared by reference with listView and put into the settings
     * screen's arguments. It is filled lazily from baseBundle, or with defaults.
     */
    private SearchConditionBean searchConditionBean;

    protected TopBlogListView listView;
    private TextView searchTextView;
    private RelativeLayout headerLayout;

    private FrameLayout listFrameLayout;

    /**
     * 前回のtopItem
     */
    protected int oldFirstVisibleItem = 0;
    /**
     * Topへ戻るボタン
     */
    protected ImageButton toTopBtn;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_TopBlogListFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // When baseView already exists, the earlier view is returned as built, so the list,
        // listeners and condition are set up only once per fragment instance.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // The layout must be set first, since every findViewById call below depends on it.
        _setContentView();
        setOnClickListeners();
        // Runs before setSearchText and setMainView, which both read the condition, so they get
        // defaults when the launch bundle carries none.
        makeSearchConditionBean();

        searchTextView = getSearchTextView();
        setSearchText(searchTextView);

        setMainView();
        saerchBtnClick();

        headerLayout = getHeaderLayout();
        // Raised above its siblings so the header draws over the list area.
        headerLayout.bringToFront();

        setSubHeaderView(geHeaderView());
        // A subclass returning false hides the header, while the sub-header is still set.
        if (!useHeaderView()) {
            headerLayout.setVisibility(View.GONE);
        }

        return baseView;
    }

    protected void _setContentView(){
        setContentView(R.layout.top_blog_list);
    }

    protected TextView getSearchTextView(){
        return (TextView) findViewById(R.id.top_blog_search_text);
    }

    protected void setSearchText(TextView searchTextView){
        searchTextView.setText(getSearchConditionBean().getSearchConditionString());
    }

    protected RelativeLayout getHeaderLayout(){
        return (RelativeLayout) findViewById(R.id.top_blog_layout_header);
    }

    protected View geHeaderView(){
        return findViewById(R.id.top_blog_sub_header);
    }

    protected void saerchBtnClick(){
        ImageButton searchBtn = (ImageButton) findViewById(R.id.top_blog_header_right_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onClickRightBtn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume. onFragmentResult sets it back to true.
        notSendPVonBase = false;

        // The ad area is shown only when a subclass enables it and the user is logged out, so this
        // class always hides it.
        if (showAddViewArea() && !PrefUtils.isLogin(getApplicationContext())){
            ((LinearLayout) baseView.findViewById(R.id.dacAdArea)).setVisibility(View.VISIBLE);
        }else{
            ((LinearLayout) baseView.findViewById(R.id.dacAdArea)).setVisibility(View.GONE);
        }
    }

    private void onClickRightBtn() {
        BlogSearchConditionSettingFragment blogSearchConditionSettingFragment = new BlogSearchConditionSettingFragment();
        // Makes sure a condition exists before it is sent to the settings screen. The same bundle
        // serves as the fragment's arguments and as the pushed data.
        makeSearchConditionBean();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", searchConditionBean);
        blogSearchConditionSettingFragment.setArguments(bundle);
        this.pushFragmentForResult(this, blogSearchConditionSettingFragment, bundle, IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    private void makeSearchConditionBean() {
        // Defaults are built only when neither the field nor the launch bundle supplies a
        // condition.
        if (getSearchConditionBean() == null) {
            searchConditionBean = new SearchConditionBean();
            searchConditionBean.blogCategory = new SearchConditionItemBean("ブログカテゴリ", 1);
            searchConditionBean.model = new SearchConditionItemBean("車種", 1);
            searchConditionBean.ownership = new SearchConditionItemBean("所有形態", 1);
            searchConditionBean.term = new SearchConditionItemBean("期間", 1);
            // 期間の初期値は先頭の項目
            searchConditionBean.term.setFirstId(0);
            // The name comes from index 0 of blog_filter_term_name, matching id 0.
            searchConditionBean.term.setFirstName(getStringArray(R.array.blog_filter_term_name)[0]);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Set before the result code is checked, so it is true after a cancel as well as after OK.
        notSendPVonBase = true;
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {

            // Only the search condition request is handled, and other request codes are ignored.
            switch (requestCode) {
                case IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING:
                    SearchConditionBean scb = (SearchConditionBean) data.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                    onFinishSerchSetting(scb);
                    break;
            }
        }
    }

    public void onFinishSerchSetting(SearchConditionBean scb) {
        // The list receives the new condition before refresh, so the reload uses it.
        searchConditionBean = scb;
        listView.setSearchConditionBean(searchConditionBean);
        refresh();
        setSearchConditionText(searchConditionBean);
    }

    protected void setSearchConditionText(SearchConditionBean searchConditionBean){
        searchTextView.setText(searchConditionBean.getSearchConditionString());
    }

    protected void setMainView() {

        // The list is built from the application context, and all its listeners are attached
        // before initLoad runs at the end of this method.
        listView = new TopBlogListView(getApplicationContext());
        listView.setSearchConditionBean(getSearchConditionBean());
        listView.setOnBlogTopListViewItemClickListener(new TopBlogListView.OnBlogTopListViewItemClickListener() {
            @Override
            public void onClickItem(TopBlogListItemBean item) {
                onItemClick(item);
            }
        });
        listView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                TopBlogListFragment.this.sendPV();
            }
        });
        listFrameLayout = (FrameLayout) findViewById(R.id.top_blog_listview);
        // Index 0 places the list beneath any other children already in the frame.
        listFrameLayout.addView(listView,0);

        setToTopBtn();
        listView.initLoad();
    }

    private void setToTopBtn() {
        toTopBtn = (ImageButton) findViewById(R.id.top_blog_list_to_top_btn);
        toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn(v);
            }
        });

        listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {
            @Override
            public void onScroll(int firstVisibleItem) {
                TopBlogListFragment.this.onScroll(firstVisibleItem);
            }
        });
    }

    protected void onScroll(int firstVisibleItem) {
        // Shows the button when scrolling back up past position 2, for example from 5 to 4, and
        // hides it when scrolling down, for example from 4 to 5. Scrolling up at 2 or below, such
        // as 3 to 2, changes nothing.
        if (firstVisibleItem > 2 && oldFirstVisibleItem > firstVisibleItem) {
            toTopBtn.setVisibility(View.VISIBLE);
        } else {
            if (oldFirstVisibleItem < firstVisibleItem) {
                toTopBtn.setVisibility(View.GONE);
            }
        }
        oldFirstVisibleItem = firstVisibleItem;
    }

    public void refresh() {
        listView.refresh();
    }

    @Override
    protected void onClickBtn(View v) {
        // The back-to-top button scrolls to position 0 with no offset, and every click is then
        // also passed to the base handler.
        if (v.getId() == R.id.top_blog_list_to_top_btn) {
            listView.setSelectionFromTop(0, 0);
        }
        super.onClickBtn(v);
    }

    protected void onItemClick(TopBlogListItemBean item) {
        String url = item.getUrl();

        URLUtils.startContentDetailWithUrl(getContext(), url, true, this.getId());
    }

    public void setSearchConditionBean (SearchConditionBean shcb) {
        searchConditionBean = shcb;
    }

    public SearchConditionBean getSearchConditionBean() {
        // Reads the condition from baseBundle only while the field is null. If the key is absent,
        // the field stays null until makeSearchConditionBean fills it.
        if (searchConditionBean == null) {
            if (baseBundle != null) {
                if (baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
                    searchConditionBean = (SearchConditionBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                }
            }
        }
        return searchConditionBean;
    }

    /**
     * Hook for subclasses: false keeps the ad area hidden in onResume.
     */
    protected boolean showAddViewArea(){
        return false;
    }

    /**
     * Hook for subclasses: false hides the header in onCreateView.
     */
    protected boolean useHeaderView(){
        return true;
    }

}
