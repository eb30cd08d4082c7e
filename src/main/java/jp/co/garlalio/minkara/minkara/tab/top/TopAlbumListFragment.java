/*
 * Album list screen for the top tab: it builds a TopAlbumListView sized to the screen width,
 * starts its first load and opens the content detail for a tapped item. The search button pushes
 * AlbumSearchConditionSettingFragment for a result and passes the current SearchConditionBean. On
 * RESULT_OK the returned bean replaces the old one, and the view relabels and reloads. The
 * condition bean is resolved lazily, from the fragment arguments or else from defaults with model
 * and camera items.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

public class TopAlbumListFragment extends BaseFragment implements GridListSwitchView.OnClickItemListener {
    private FrameLayout listFrameLayout;
    /**
     * Current search conditions, shared with the list view and the setting screen. It stays null
     * until getSearchConditionBean or a search result sets it.
     */
    private SearchConditionBean searchConditionBean;
    private TopAlbumListView listView;


    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_TopAlbumlistFragment);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // A view kept from an earlier creation is returned as is, so setMainView runs only once
        // and the list keeps its loaded items when the fragment is shown again.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // Must come before setMainView, which looks up top_album_search_view inside this layout.
        setContentView(R.layout.top_album_search);

        setMainView();

        return baseView;
    }


    protected void setMainView() {
        listView = new TopAlbumListView(getApplicationContext());
        // Set before initLoad, so the first query uses the conditions from the arguments or the
        // defaults.
        listView.setSearchConditionBean(getSearchConditionBean());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = getActivity();
        // getActivity() is dereferenced, so this works only while the fragment is attached.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        listView.setWidth(width);

        listView.setOnClickBtnListener(new GridListSwitchView.OnClickBtnListener() {
            @Override
            public void onClickBtn(View v) {
                TopAlbumListFragment.this.onClickBtn(v);
            }
        });

        listFrameLayout = (FrameLayout) findViewById(R.id.top_album_search_view);
        // Index 0 places the list beneath any other children of the frame.
        listFrameLayout.addView(listView, 0);
        listView.initLoad();
        listView.setOnClickItemListener(new GridListSwitchView.OnClickItemListener() {
            @Override
            public void onClickListItem(String url) {
                // Opens the tapped item's URL and passes this fragment's id along.
                URLUtils.startContentDetailWithUrl(getApplicationContext(), url, true, getId());
            }
        });
    }


    @Override
    public void onClickBtn(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for every button before the switch runs, including ids the switch
        // ignores.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.top_album_search_btn:
                pushSearchFragment();
                break;
        }
    }

    private void pushSearchFragment() {
        AlbumSearchConditionSettingFragment searchConditionSettingFragment =
                new AlbumSearchConditionSettingFragment();
        Bundle bundle = new Bundle();
        // This may be null if no arguments were present when the view was built; it is sent as is.
        bundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", searchConditionBean);
        bundle.putInt("KEY_SEARCH_CONTENT", WebAPIConst.CONTENTS_TYPE_ALBUM);

        searchConditionSettingFragment.setArguments(bundle);


        // The same bundle is also set as the arguments above. The result returns through
        // onFragmentResult with this request code.
        pushFragmentForResult(this, searchConditionSettingFragment, bundle
                , IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    private void makeSearchConditionBean() {
        // Defaults are made only when no bean exists. The ids 1 and 2 tag the model and camera
        // items.
        if (searchConditionBean == null) {
            searchConditionBean = new SearchConditionBean();
            searchConditionBean.model = new SearchConditionItemBean("車種", 1);
            searchConditionBean.camera = new SearchConditionItemBean("カメラ", 2);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Set before the cancel check, so it holds for cancelled and accepted results alike.
        notSendPVonBase = true;
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Other result or request codes are ignored. data is dereferenced here, so it must not be
        // null for this request.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING) {
            SearchConditionBean bean =
                    (SearchConditionBean) data.getSerializable("KEY_SEARCH_CONDITION_BEAN");
            onFinishSerchSetting(bean);
        }
    }

    public void onFinishSerchSetting(SearchConditionBean bean) {
        searchConditionBean = bean;
        // The view gets the bean before its label is rebuilt and the list reloads, so refresh runs
        // with the new conditions.
        listView.setSearchConditionBean(bean);
        listView.setSearchConditionLabel();
        refresh();
    }

    public void refresh() {
        listView.refresh();
    }

    @Override
    public void onClickListItem(String url) {

    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public SearchConditionBean getSearchConditionBean() {
        // Arguments win over defaults. With no baseBundle nothing is created, and null is returned
        // until a search result arrives.
        if (searchConditionBean == null && baseBundle != null) {
            if (baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
                searchConditionBean = (SearchConditionBean) baseBundle.getSerializable(
                        "KEY_SEARCH_CONDITION_BEAN");
            } else {
                makeSearchConditionBean();
            }
        }
        return searchConditionBean;
    }
}
