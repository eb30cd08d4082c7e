/*
 * Hosts the group list on the top screen: it builds a TopGroupListView into the listview frame,
 * keeps the current search condition and shows it as a tappable summary line. Tapping the summary
 * opens SearchConditionSettingFragment with the current condition. Its result replaces the
 * condition, passes it to the list and refreshes the list. The condition comes from the field,
 * then from the fragment arguments under "KEY_SEARCH_CONDITION_BEAN", then from built-in defaults.
 * Subclasses can override the protected hooks to change the layout, header use and ad area.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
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
import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopGroupListItemBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkarakt.view.createGroup.CreateGroupActivity;

public class TopGroupListFragment extends BaseFragment {
    /**
     * Position from the previous scroll event, compared with the new one to tell scrolling up from
     * scrolling down.
     */
    protected int oldFirstVisibleItem = 0;
    protected ImageButton toTopBtn;
    private TopGroupListView listView;
    private FrameLayout listFrameLayout;
    private RelativeLayout headerLayout;
    private SearchConditionBean searchConditionBean;
    private TextView searchTextView;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_TopGroupListFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A view kept from an earlier call is returned as is, so the list, its loaded data and the
        // search state are not rebuilt.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        _setContentView();
        setOnClickListeners();
        // Must run before setSearchText and setMainView, which both read the condition and would
        // otherwise get null.
        makeSearchConditionBean();

        searchTextView = getSearchTextView();
        setSearchText(searchTextView);
        searchTextClick();
        setMainView();

        //ログイン時のみ検索ボタンを表示
        if (PrefUtils.isLogin(getApplicationContext())) {
            // The right header button is shown only to logged-in users; its handler opens group
            // creation.
            final ImageButton searchBtn = (ImageButton) findViewById(R.id.header_right_btn);
            searchBtn.setVisibility(View.VISIBLE);
            searchBtnClick();
        }

        headerLayout = getHeaderLayout();
        // Draws the header above its siblings so the list does not cover it.
        headerLayout.bringToFront();

        View subHeader = geHeaderView();
        setSubHeaderView(subHeader);

        if (!useHeaderView()) {
            headerLayout.setVisibility(View.GONE);
        }
        return baseView;
    }

    protected void _setContentView() {
        setContentView(R.layout.top_group_list);
    }

    protected TextView getSearchTextView() {
        return (TextView) findViewById(R.id.search_text);
    }

    protected void setSearchText(TextView searchText) {
        // Renders the condition summary as HTML, with the condition text bold and colored.
        searchText.setText(Html.fromHtml(String.format("絞り込み条件：[ <b><font color=#1C94CE>%s</font></b> ]",
                getSearchConditionBean().getSearchConditionString())));
    }

    protected RelativeLayout getHeaderLayout() {
        return (RelativeLayout) findViewById(R.id.layout_header);
    }

    protected View geHeaderView() {
        return findViewById(R.id.sub_header);
    }

    protected void searchBtnClick() {
        final ImageButton searchBtn = (ImageButton) findViewById(R.id.header_right_btn);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickRightBtn();
            }
        });
    }

    protected void searchTextClick() {
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSearchText();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume; onFragmentResult sets it back to true.
        notSendPVonBase = false;

        // The ad area is shown only when a subclass enables it and the user is logged out; with
        // this class's default it is hidden.
        if (showAddViewArea() && !PrefUtils.isLogin(getApplicationContext())) {
            LinearLayout dacAdArea = (LinearLayout) baseView.findViewById(R.id.dacAdArea);
            dacAdArea.setVisibility(View.VISIBLE);
        } else {
            LinearLayout dacAdArea = (LinearLayout) baseView.findViewById(R.id.dacAdArea);
            dacAdArea.setVisibility(View.GONE);
        }
    }

    private void onClickRightBtn() {
        //google analytics 送信
        AnalyticsUtils.sendAction(getActivity(), getString(R.string.event_category_user_action), getString(R.string.event_action_click), getString(R.string.event_label_group_search_create_btn), null);
        // Records the tap in analytics before starting the group creation screen.
        CreateGroupActivity.startActivityWithNewTask(getApplicationContext());
    }

    private void onClickSearchText() {
        SearchConditionSettingFragment settingFragment = new SearchConditionSettingFragment();

        // Ensures a condition exists before it is placed in the bundle.
        makeSearchConditionBean();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", searchConditionBean);
        // Tells the settings screen to offer group conditions.
        bundle.putInt("KEY_SEARCH_CONTENT", WebAPIConst.CONTENTS_TYPE_GROUP);
        settingFragment.setArguments(bundle);

        // The result comes back through onFragmentResult with this request code.
        pushFragmentForResult(this, settingFragment, bundle, IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    private void makeSearchConditionBean() {
    	//searchConditionBeanが無ければ作成
        if (getSearchConditionBean() == null) {
            searchConditionBean = new SearchConditionBean();
            searchConditionBean.groupCategory = new SearchConditionItemBean("カテゴリ", 1);
            searchConditionBean.region = new SearchConditionItemBean("地域", 1);
            searchConditionBean.model = new SearchConditionItemBean("車種 / メーカー", 1);
            searchConditionBean.groupCarCategory = new SearchConditionItemBean("属性", 1);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Set before the result code is checked, so cancelled results also set it.
        notSendPVonBase = true;
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING) {
                //検索条件設定画面よりの戻り
                SearchConditionBean searchConditionBean = (SearchConditionBean) data.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                onFinishSerchSetting(searchConditionBean);
            }
        }
    }

    public void onFinishSerchSetting(SearchConditionBean searchConditionBean) {
        // Stores the new condition and gives it to the list view, then reloads the list and
        // redraws the summary text.
        this.searchConditionBean = searchConditionBean;
        listView.setSearchConditionBean(searchConditionBean);
        refresh();
        setSearchText(searchTextView);
    }

    protected void setMainView() {
        // The list gets the current condition before initLoad starts the first request.
        listView = new TopGroupListView(getApplicationContext());
        listView.setSearchConditionBean(getSearchConditionBean());
        listView.setOnGroupTopListViewItemClickListener(new TopGroupListView.OnGroupTopListViewItemClickListener() {
            @Override
            public void onClickItem(TopGroupListItemBean selectedItem) {
                onItemClick(selectedItem);
            }
        });
        listView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                TopGroupListFragment.this.sendPV();
            }
        });

        listFrameLayout = (FrameLayout) findViewById(R.id.listview);
        // Inserted at index 0, so the frame's existing children are drawn above the list.
        listFrameLayout.addView(listView, 0);

        setToTopBtn();

        listView.initLoad();
    }

    private void setToTopBtn() {
        toTopBtn = (ImageButton) findViewById(R.id.list_to_top_btn);
        toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBtn(view);
            }
        });

        listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {
            @Override
            public void onScroll(int firstVisibleItem) {
                TopGroupListFragment.this.onScroll(firstVisibleItem);
            }
        });
    }

    protected void onScroll(int firstVisibleItem) {
        // The to-top button appears when scrolling up with the first visible item past 2 and hides
        // when scrolling down; e.g. 10 then 8 shows it, 8 then 9 hides it, and 3 then 2 leaves it
        // unchanged.
        if (firstVisibleItem > 2 && this.oldFirstVisibleItem > firstVisibleItem) {
            toTopBtn.setVisibility(View.VISIBLE);
        } else if (this.oldFirstVisibleItem < firstVisibleItem) {
            toTopBtn.setVisibility(View.GONE);
        }
        this.oldFirstVisibleItem = firstVisibleItem;
    }

    public void refresh() {
        listView.refresh();
    }

    @Override
    protected void onClickBtn(View view) {
        if (view.getId() == R.id.list_to_top_btn) {
            // Jumps the list back to the first position with no offset.
            listView.setSelectionFromTop(0, 0);
        }
        super.onClickBtn(view);
    }

    protected void onItemClick(TopGroupListItemBean selectedItem) {
        String url = selectedItem.getUrl();
        URLUtils.startContentDetailWithUrl(getContext(), url, true, this.getId());
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    public SearchConditionBean getSearchConditionBean() {
        // Reads the condition from the fragment arguments the first time it is needed; returns
        // null if neither the field nor the arguments hold one.
        if (searchConditionBean == null && baseBundle != null && baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
            searchConditionBean = (SearchConditionBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
        }
        return searchConditionBean;
    }

    protected boolean showAddViewArea() {
        // Hook for subclasses; returning true lets logged-out users see the ad area.
        return false;
    }

    protected boolean useHeaderView() {
        // Hook for subclasses; returning false hides the header layout.
        return true;
    }
}
