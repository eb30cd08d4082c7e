/*
 * Shows a paged ranking list in a fragment, together with the text of the current search condition
 * above it. The condition comes from the argument bundle, or else a default is built (first
 * category entry, yesterday's date). onCreateView builds the layout once and reuses baseView after
 * that. setMainView creates the list view, routes its item-click, condition-change, sendPV and
 * scroll callbacks back to this fragment, and starts the first load. The header's right button
 * opens the search condition screen for a result. An OK result replaces searchConditionBean,
 * passes it to the list and reloads. Subclasses switch the ad area and header through two boolean
 * hooks.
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

import java.util.Calendar;
import java.util.GregorianCalendar;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.top.TopPVRankingListItemBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class TopPVRankingListFragment extends BaseFragment{

    /**
     * Last first-visible position the list reported; onScroll compares the next position with it
     * to tell which way the list moved.
     */
    protected int oldFirstVisibleItem = 0;
    protected ImageButton toTopBtn;

    private TextView searchTextView;
    private RelativeLayout headerLayout;

    private TopPVRankingListView listView;
    private FrameLayout listFrameLayout;
    private SearchConditionBean searchConditionBean;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_TopPVRankinglistFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        preCreateView();

        // Returning the saved view keeps the list and its loaded rows when the view is requested
        // again, so the setup below runs only once per fragment instance.
        if(baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.top_pvranking_list);
        setOnClickListeners();
        // Must run before the search text and setMainView read getSearchConditionBean, so both get
        // a non-null condition.
        makeSearchConditionBean();

        // 検索条件のテキスト設定
        searchTextView = (TextView) findViewById(R.id.top_pvranking_search_text);
        searchTextView.setText(getSearchConditionBean().getSearchConditionString());

        setMainView();

        // 右ボタン
        View rightBtn = findViewById(R.id.top_pvranking_header_right_btn);

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRightBtn();
            }
        });

        // ヘッダーview
        headerLayout = (RelativeLayout) findViewById(R.id.top_pvranking_layout_header);
        // Raises the header above overlapping siblings in the same parent.
        headerLayout.bringToFront();

        setSubHeaderView(findViewById(R.id.top_pvranking_sub_header));

        // ヘッダーを使わないときは非表示にする
        if(!useHeaderView()){
            headerLayout.setVisibility(View.GONE);
        }

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFragmentResult sets this flag to true, and it goes back to false on every resume.
        notSendPVonBase = false;
        // ログイン時は広告を表示しない
        if( showAddViewArea() && !PrefUtils.isLogin(getApplicationContext())){
            ((LinearLayout)baseView.findViewById(R.id.dacAdArea)).setVisibility(View.VISIBLE);
        }
        else{
            ((LinearLayout)baseView.findViewById(R.id.dacAdArea)).setVisibility(View.GONE);
        }
    }

    private void onClickRightBtn() {
        // 検索条件変更ページの表示
        SearchConditionSettingFragment fragment = new SearchConditionSettingFragment();
        // The same bundle becomes the new fragment's arguments and is also handed to
        // pushFragmentForResult.
        Bundle bundle = setParamsForSearchSetting();
        fragment.setArguments(bundle);
        pushFragmentForResult(this, fragment, bundle, IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    private Bundle setParamsForSearchSetting() {
        Bundle bundle = new Bundle();

        // Makes sure the bean is non-null before it is serialized into the bundle under the key
        // that onFragmentResult reads back.
        makeSearchConditionBean();
        bundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", searchConditionBean);
        bundle.putInt("KEY_SEARCH_CONTENT", WebAPIConst.CONTENTS_TYPE_PVRANKING);
        return bundle;
    }

    /**
     * Builds a default only when neither the field nor the argument bundle holds a condition. Both
     * items start with first id 1.
     */
    private void makeSearchConditionBean() {
        if (getSearchConditionBean() == null) {
            searchConditionBean = new SearchConditionBean();
            searchConditionBean.setUseKeyWord(false);
            searchConditionBean.pvrankingCategory = new SearchConditionItemBean("コンテンツ", 1);
            searchConditionBean.pvrankingCategory.setFirstId(1);
            searchConditionBean.pvrankingCategory.setFirstName(getStringArray(R.array.pvranking_filter_category_name)[0]);

            // 期間の初期値は前日
            GregorianCalendar cal = new GregorianCalendar();
            // Calendar.add rolls the month and year back when needed, so the first day of a month
            // gives the last day of the month before.
            cal.add(Calendar.DATE, -1);
            int currentYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added.
            int currentMonth = cal.get(Calendar.MONTH) + 1; //1 - 12
            int currentDay = cal.get(Calendar.DATE) ;
            searchConditionBean.pvrankingDate = new SearchConditionItemBean("期間", 2);
            searchConditionBean.pvrankingDate.setFirstId(1);
            // Zero-padded, so month 7 and day 5 become "07" and "05". TopPVRankingListView
            // compares this string with the server's start date in the same slash format.
            searchConditionBean.pvrankingDate.setFirstName(currentYear + "/" + String.format("%1$02d", currentMonth) + "/" + String.format("%1$02d", currentDay));

        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Set before the result code is checked, so a cancelled result also sets it.
        notSendPVonBase = true;
        if (resultCode == Activity.RESULT_CANCELED) {
            // 選択キャンセルの場合
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // 選択された場合
            switch (requestCode) {
            case IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING :
                // 検索条件設定からの帰り
                onFinishSearchSetting((SearchConditionBean)bundle.getSerializable("KEY_SEARCH_CONDITION_BEAN"));
                break;
            }
        }
    }

    /**
     * The condition is given to the list before refresh, so the new request is built from it.
     */
    private void onFinishSearchSetting(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
        listView.setSearchConditionBean(searchConditionBean);
        refresh();
        // 検索条件のテキスト設定
        searchTextView.setText(searchConditionBean.getSearchConditionString());
    }

    protected void setMainView() {
        listView = new TopPVRankingListView(getApplicationContext());
        listView.setSearchConditionBean(getSearchConditionBean());
        listView.setOnPVrankingTopListViewItemClickListener(new TopPVRankingListView.OnPVRankingTopListViewItemClickListener() {

            @Override
            public void onClickItem(TopPVRankingListItemBean item) {
                onItemClick(item);
            }
        });
        // The list view edits this same bean object in place when the server returns a different
        // start date, so re-reading the field shows the adjusted date.
        listView.setOnSearchConditionChangedListener(new TopPVRankingListView.OnSearchConditionChangedListener() {

            @Override
            public void onSearchConditionChanged() {
                // 検索条件のテキスト設定
                searchTextView.setText(searchConditionBean.getSearchConditionString());
            }
        });

        listView.setGaListener(new GARequestListener() {

            @Override
            public void sendPV() {
                TopPVRankingListFragment.this.sendPV();
            }
        });

        listFrameLayout = (FrameLayout) findViewById(R.id.top_pvranking_listview);
        // Index 0 puts the list behind the frame's other children, which FrameLayout draws on top,
        // such as the to-top button.
        listFrameLayout.addView(listView, 0);
        // Needs listView to exist. initLoad comes last so every listener is attached before the
        // first response.
        setToTopBtn();
        listView.initLoad();
    }

    private void setToTopBtn() {
        toTopBtn = (ImageButton)findViewById(R.id.top_pvranking_list_to_top_btn);
        toTopBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickBtn(v);
            }
        });

        listView.setOnScrollListListener(new GridListSwitchView.OnScrollListListener() {

            @Override
            public void onScroll(int firstVisibleItem) {
                TopPVRankingListFragment.this.onScroll(firstVisibleItem);
            }
        });
    }

    /**
     * Shows the button only while scrolling up past item 2, and hides it on any downward move.
     * Moving from 5 to 4 shows it, from 4 to 6 hides it, and from 3 to 2 leaves it unchanged
     * because 2 is not above 2.
     */
    protected void onScroll(int firstVisibleItem) {
        if(firstVisibleItem > 2 && oldFirstVisibleItem > firstVisibleItem) {
            toTopBtn.setVisibility(View.VISIBLE);
        }
        else if(oldFirstVisibleItem < firstVisibleItem) {
            toTopBtn.setVisibility(View.GONE);
        }

        oldFirstVisibleItem = firstVisibleItem;
    }

    public void refresh() {
        listView.refresh();
    }

    @Override
    protected void onClickBtn(View view) {
        // リストの先頭へ
        if(view.getId() == R.id.top_pvranking_list_to_top_btn) {
            // Jumps straight to position 0 with no offset instead of scrolling there.
            listView.setSelectionFromTop(0, 0);
        }
        super.onClickBtn(view);
    }

    protected void onItemClick(TopPVRankingListItemBean item) {
        String url = item.getUrl();
        // Opens the item's URL and passes this fragment's id along.
        URLUtils.startContentDetailWithUrl(getContext(), url ,true, getId());
    }

    public void setSearchConditionBean(SearchConditionBean searchConditionBean) {
        this.searchConditionBean = searchConditionBean;
    }

    /**
     * Lazily takes the condition from baseBundle and caches it in the field. Returns null when
     * neither source has one.
     */
    public SearchConditionBean getSearchConditionBean() {
        if(searchConditionBean == null){
            if(baseBundle != null){
                if(baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")){
                    searchConditionBean = (SearchConditionBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                }
            }
        }
        return searchConditionBean;
    }


    /**
     * Default false keeps the ad area hidden. onResume also hides it for logged-in users whatever
     * this returns.
     */
    protected boolean showAddViewArea(){
        return false;
    }

    protected boolean useHeaderView(){
        return true;
    }

}
