/*
 * Shows two switchable lists in one screen, an impression list and a news list, that share a
 * single loading bar. The tab choice is stored in preferences and restored when the view is built.
 * Tapping an item records a browsing-history entry and pushes a detail fragment with the item's
 * link. The genre and search buttons push selection fragments for a result; onFragmentResult
 * routes each result by request code to refresh the matching list. Page views are sent on every
 * tab press and whenever either list asks through its GA listener.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean;
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.widget.PullDownRefreshListView;

public class CarviewFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public static final int SELECT_IMPRESSION_TAB = 0;
    public static final int SELECT_NEWS_TAB = 1;
    /**
     * Holds either SELECT_IMPRESSION_TAB or SELECT_NEWS_TAB once setInitTab has run. It is read by
     * getScreenName, by updateTabViewForPress, and when building the selection fragment's
     * arguments.
     */
    private int tabState = SELECT_IMPRESSION_TAB;

    /**
     * These request codes are matched in onFragmentResult, so the three values must stay distinct.
     */
    private static final int IMPRESSION_SEARCH_ACTIVITY = 2;
    public static final int NEWS_GENRE_SELECT_ACTIVITY = 1;
    public static final int IMPRESSION_GENRE_SELECT_ACTIVITY = 3;

    private CarviewImpressionListView mCarviewImpressionListView;
    private CarViewNewsListView mCarviewNewsListView;

    private Button mImpressionButton;
    private Button mNewsButton;
    private ImageButton mSearchButton;
    private ProgressBar mLoadingProgressBar;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_CarviewFragment);
    }

    @Override
    protected String getScreenName() {
        if (tabState == SELECT_IMPRESSION_TAB) {
            return getMyString(R.string.screen_CarviewFragment_impression);
        } else if (tabState == SELECT_NEWS_TAB) {
            return getMyString(R.string.screen_CarviewFragment_news);
        } else {
            return super.getScreenName();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // The built view is cached and returned on later calls, so the lists are not inflated,
        // wired or loaded again when the view is recreated.
        if (baseView != null) { return baseView; }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_carview_activity_base);
        setOnClickListeners();
        setSubHeaderView(findViewById(R.id.main_layout_header));
        // Raises the title header above its siblings, so neither list view draws over it.
        findViewById(R.id.title_header).bringToFront();
        mCarviewImpressionListView = (CarviewImpressionListView)findViewById(R.id.impression_base);
        // Each list forwards its page-view requests to this fragment's sendPV. Both lists
        // therefore report under the screen name of the current tab.
        mCarviewImpressionListView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                CarviewFragment.this.sendPV();
            }
        });
        mCarviewNewsListView = (CarViewNewsListView)findViewById(R.id.new_base);
        mCarviewNewsListView.setGaListener(new GARequestListener() {
            @Override
            public void sendPV() {
                CarviewFragment.this.sendPV();
            }
        });

        mImpressionButton = (Button)findViewById(R.id.tab_impression);
        mNewsButton = (Button)findViewById(R.id.tab_news);
        mSearchButton = (ImageButton)findViewById(R.id.search_button);
        mLoadingProgressBar = (ProgressBar)findViewById(R.id.loading_progress);

        // Must run after the buttons and lists are looked up, because onSelectImpression and
        // onSelectNews use them. tabState already holds the stored value when those methods check
        // it, so the stored tab counts as reselected and its list gets refresh() before the
        // initLoad calls below.
        setInitTab();

        {
            mCarviewImpressionListView.setOnItemClickListener(this);
            mCarviewImpressionListView.setOnClickGenreSelectButtonListener(new CarviewListView.OnClickGenreSelectButtonListener() {
                @Override
                public void onClickGenreSelectButton() {
                    onClickImpressionGenreSelectButton();
                }
            });
            // Both lists drive the same progress bar, so whichever list starts or finishes a load
            // shows or hides it.
            mCarviewImpressionListView.setOnLoadListener(new PullDownRefreshListView.OnLoadingListener() {
                @Override
                public void onLoadStarted() {
                    mLoadingProgressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFinished() {
                    mLoadingProgressBar.setVisibility(View.GONE);
                }
            });
            // Both lists load here, including the hidden one. Switching tabs later only changes
            // visibility and does not trigger a load.
            mCarviewImpressionListView.initLoad();
        }
        {
            mCarviewNewsListView.setOnItemClickListener(this);
            mCarviewNewsListView.setOnClickGenreSelectButtonListener(new CarviewListView.OnClickGenreSelectButtonListener() {
                @Override
                public void onClickGenreSelectButton() {
                    onClickNewsGenreSelectButton();
                }
            });
            mCarviewNewsListView.setOnLoadListener(new PullDownRefreshListView.OnLoadingListener() {
                @Override
                public void onLoadStarted() {
                    mLoadingProgressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFinished() {
                    mLoadingProgressBar.setVisibility(View.GONE);
                }
            });
            mCarviewNewsListView.initLoad();
        }
        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume. onFragmentResult sets it to true whenever a pushed fragment
        // returns.
        notSendPVonBase = false;
    }

    private void setInitTab() {
        // Any stored value other than SELECT_IMPRESSION_TAB opens the news tab. onSelectNews then
        // sets tabState to SELECT_NEWS_TAB, so a value such as 5 becomes 1.
        tabState = PrefUtils.getCarviewActivityState(getApplicationContext());
        if (tabState == SELECT_IMPRESSION_TAB) {
            onSelectImpression();
        } else {
            onSelectNews();
        }
    }

    /**
     * Writes the current tab to preferences on every call, which keeps the stored value in step
     * with what is shown. It shows exactly one list, and the search button appears only on the
     * impression tab.
     */
    private void updateTabViewForPress() {

        // Both backgrounds are reset each time. The chosen tab is marked only through setSelected.
        mImpressionButton.setBackgroundResource(R.drawable.btn_2seg_left_flat);
        mNewsButton.setBackgroundResource(R.drawable.btn_2seg_right_flat);

        if (tabState == SELECT_IMPRESSION_TAB) {
            PrefUtils.setCarviewActivityState(getApplicationContext(), SELECT_IMPRESSION_TAB);
            mImpressionButton.setSelected(true);
            mNewsButton.setSelected(false);
            mCarviewImpressionListView.setVisibility(View.VISIBLE);
            mCarviewNewsListView.setVisibility(View.GONE);
            mSearchButton.setVisibility(View.VISIBLE);
        } else {
            PrefUtils.setCarviewActivityState(getApplicationContext(), SELECT_NEWS_TAB);
            mImpressionButton.setSelected(false);
            mNewsButton.setSelected(true);
            mCarviewImpressionListView.setVisibility(View.GONE);
            mCarviewNewsListView.setVisibility(View.VISIBLE);
            mSearchButton.setVisibility(View.GONE);
        }
    }

    private void onSelectImpression() {
        // Pressing the tab that is already selected reloads its list. Switching from the other tab
        // only shows this list with its existing content.
        if (tabState == SELECT_IMPRESSION_TAB) {
            mCarviewImpressionListView.refresh();
        }
        tabState = SELECT_IMPRESSION_TAB;
        updateTabViewForPress();
        sendPV();
    }

    private void onSelectNews() {
        if (tabState == SELECT_NEWS_TAB) {
            mCarviewNewsListView.refresh();
        }
        tabState = SELECT_NEWS_TAB;
        updateTabViewForPress();
        sendPV();
    }

    private void onClickImpressionSearchButton() {
        CarviewImpressionSearchSettingsFragment f = new CarviewImpressionSearchSettingsFragment();
        Bundle b = new Bundle();
        // Passes the list's current maker and date display strings, so the settings screen opens
        // on the present filter. It returns them under the same keys that
        // onImpressionSearchSelected reads.
        b.putString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER", mCarviewImpressionListView.getMakerShowString());
        b.putString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE", mCarviewImpressionListView.getDateShowString());
        f.setArguments(b);
        pushFragmentForResult(this, f, b, IMPRESSION_SEARCH_ACTIVITY);
    }

    private void onClickImpressionItem(AdapterView<?> parent, View view, int position, long id) {
        // Reads the adapter item one past the tapped position, so a tap at position 0 uses the
        // item at 1. A null item ends the handler without recording history or navigating.
        CarviewImpressionListView.CarviewImpressionListItem item = (CarviewImpressionListView.CarviewImpressionListItem) parent.getItemAtPosition(position + 1 );
        if ( item == null )
            return;
        String url = item.linkUrl;
        // The history entry stores the thumbnail, link and title, with the same fixed content type
        // and user name used for news items.
        BrowsingHistoryBean bean = new BrowsingHistoryBean();
        bean.setThumbnailUrl(item.imagePath);
        bean.setContentsUrl(item.linkUrl);
        bean.setContentType(400);
        bean.setTitle(item.title);
        bean.setUserName("carview!");
        BrowsingHistoryDao.setHistory(getApplicationContext(), bean);

        CarviewDetailFragment f = new CarviewDetailFragment();
        Bundle b = new Bundle();
        b.remove("KEY_URL_BEAN");
        // The detail fragment receives only the link string under KEY_URL.
        b.putString("KEY_URL", url);
        f.setArguments(b);
        pushFragment(this, f);
    }

    private void onClickNewsItem(AdapterView<?> parent, View view, int position, long id) {
        // Same flow as onClickImpressionItem, with the same one-position offset, except that the
        // thumbnail comes from thumbnailUrl instead of imagePath.
        CarViewNewsListView.CarviewNewsListItem item = (CarViewNewsListView.CarviewNewsListItem) parent.getItemAtPosition(position + 1);
        if (item == null)
            return;
        BrowsingHistoryBean bean = new BrowsingHistoryBean();
        bean.setThumbnailUrl(item.thumbnailUrl);
        bean.setContentsUrl(item.linkUrl);
        bean.setContentType(400);
        bean.setTitle(item.title);
        bean.setUserName("carview!");
        BrowsingHistoryDao.setHistory(getApplicationContext(), bean);
        String url = item.linkUrl;
        CarviewDetailFragment f = new CarviewDetailFragment();
        Bundle b = new Bundle();
        b.remove("KEY_URL_BEAN");
        b.putString("KEY_URL", url);
        f.setArguments(b);
        pushFragment(this, f);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter view is matched by identity. Clicks from any other adapter view are ignored.
        if (parent == mCarviewImpressionListView) {
            onClickImpressionItem(parent, view, position, id);
        } else if (parent == mCarviewNewsListView) {
            onClickNewsItem(parent, view, position, id);
        }
    }

    private void startSelectListActivityForResult(String[] str, int code) {
        SelectListFragment f = new SelectListFragment();
        Bundle b = new Bundle();
        b.putStringArray("KEY_SELECT_LIST", str);
        // Tells the selection screen which tab asked, alongside the genre labels to list.
        b.putInt("KEY_CARVIEW_IMPRESSION_OR_NEWS", tabState);
        f.setArguments(b);
        pushFragmentForResult(this, f, b, code);
    }

    private void onClickImpressionGenreSelectButton() {
        // The impression and news buttons push the same selection fragment. Only the label array
        // and the request code differ, and the code decides which handler runs in
        // onFragmentResult.
        startSelectListActivityForResult(getStringArray(R.array.carview_impression_genre_array), IMPRESSION_GENRE_SELECT_ACTIVITY);
    }

    private void onClickNewsGenreSelectButton() {
        startSelectListActivityForResult(getStringArray(R.array.carview_news_genre_array), NEWS_GENRE_SELECT_ACTIVITY);
    }

    private void onImpressionGenreSelected(Bundle b) {
        String v = b.getString("KEY_SELECTED_ITEM");
        // The chosen label is turned into the impression list's string request parameter before
        // refreshing. News instead maps its label to an int in onNewsGenreSelected.
        v = mCarviewImpressionListView.changeToGenreParamStringFromShowString(v);
        mCarviewImpressionListView.refresh(v);
    }

    private void onNewsGenreSelected(Bundle b) {
        String v = b.getString("KEY_SELECTED_ITEM");
        int i = mCarviewNewsListView.getGenreRequestParam(v);
        mCarviewNewsListView.refresh(i);
    }

    private void onImpressionSearchSelected(Bundle b) {
        String maker = b.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER");
        String date = b.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE");
        // Both filter values come back from the search settings screen and are applied together in
        // one refresh.
        mCarviewImpressionListView.refresh(maker, date);
    }

    private void saveBrowsingHistory() {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle b) {
        super.onFragmentResult(requestCode, resultCode, b);
        // Set before the result check, so a cancelled return sets the flag too.
        notSendPVonBase = true;
        // Any result other than RESULT_OK leaves both lists unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Unknown request codes fall through to default and do nothing.
        switch (requestCode) {
            case IMPRESSION_GENRE_SELECT_ACTIVITY:
                onImpressionGenreSelected(b);
                break;
            case NEWS_GENRE_SELECT_ACTIVITY:
                onNewsGenreSelected(b);
                break;
            case IMPRESSION_SEARCH_ACTIVITY:
                onImpressionSearchSelected(b);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setOnClickListeners() {
        // Only these three ids are registered, and onClickBtn dispatches on the same ids.
        setClickListener(R.id.tab_impression);
        setClickListener(R.id.tab_news);
        setClickListener(R.id.search_button);
    }

    @Override
    protected void onClickBtn(View v) {
        // Ids without a case here are ignored.
        switch (v.getId()) {
            case R.id.search_button:
                onClickImpressionSearchButton();
                break;
            case R.id.tab_impression:
                onSelectImpression();
                break;
            case R.id.tab_news:
                onSelectNews();
                break;
        }

    }
}
