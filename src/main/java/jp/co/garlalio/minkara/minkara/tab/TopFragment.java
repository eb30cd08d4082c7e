/*
 * Builds the home screen: a tab strip whose first tab is a recommendation page, followed by one
 * tab per saved favorite car, and ending in an icon-only tab that opens the favorite-car editor.
 * The tabs are backed by a ViewPager and a menu drawer. onCreateView builds the view once and runs
 * start-up bookkeeping and dialog checks. onResume rebuilds the tabs through refreshTab from the
 * favorite list in preferences, and onStop writes the open car tab back so the next refresh can
 * select it again. Event-bus subscriptions are paired with the lifecycle callback that disposes
 * them: onCreate with onDestroy, onViewCreated with onDestroyView, and onStart with onStop.
 */
package jp.co.garlalio.minkara.minkara.tab;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.NotifyCntTask;
import jp.co.garlalio.minkara.minkara.dialog.AppReviewDialog;
import jp.co.garlalio.minkara.minkara.dialog.ReleasePopupDialog;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity;
import jp.co.garlalio.minkara.minkara.util.ActionLogUtils;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.ReleasePopupUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.BackKeyEvent;
import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent;
import jp.co.garlalio.minkara.minkarakt.model.ProfilePostCompleteActionEvent;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.UpdateEvent;
import jp.co.garlalio.minkara.minkarakt.model.UpdateProcessor;
import jp.co.garlalio.minkara.minkarakt.model.YidApproveFinishedEvent;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;
import jp.co.garlalio.minkara.minkarakt.model.repository.YahooAgreementRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.AgreementStatusResponse;
import jp.co.garlalio.minkara.minkarakt.view.NewResisterRecommendFragment;
import jp.co.garlalio.minkara.minkarakt.view.RecommendTabFragment;
import jp.co.garlalio.minkara.minkarakt.view.SurveySatisfactionPage1DialogFragment;
import jp.co.garlalio.minkara.minkarakt.view.YIdAgreementDialogFragment;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksActivity;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;
import jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout;

import retrofit2.Response;

public class TopFragment extends BaseFragment{

    private MenuDrawerLayout mDrawerLayout;
    private ImageView menuButtonImageView = null;
    /**
     * Pages for the pager: index 0 is the recommendation fragment and index k is the favorite car
     * shown in tab k. The trailing add tab has no entry, so indices match tab positions except for
     * that last tab.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Label of the first tab, the recommendation page.
     */
    private final String RECOMMEND_TAB_NAME = "おすすめ";
    /**
     * Compared by reference in onTabSelected. The add tab is created with only an icon, so its
     * text is null and matches this value, which is how a tap on that tab is told apart from a
     * page tab.
     */
    private final String EDIT_TAB_NAME = null;
    Disposable pushFragmentDisposable;
    Disposable startActivityDisposable;
    Disposable startContentDetailDisposable;
    private Disposable backKeyEvent;
    private Disposable noifyCntEventDisposable = null;
    /**
     * Set by judgeAndShowDialog during view creation and consumed once by onResume, which posts an
     * UpdateEvent and clears it.
     */
    private Boolean isUpdatedForBottomTab = false;

    @Override
    public String getTitle(){
        return getMyString(R.string.title_Top);
    }

    @Override
    public String getScreenName(){
        // A position of 0, or -1 when no tab is selected, reports the recommendation screen; any
        // car tab reports the favorite-car screen.
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        if (tabLayout.getSelectedTabPosition() <= 0) {
            return getMyString(R.string.screen_recommend_fragment);
        } else {
            return getMyString(R.string.screen_favorite_car_fragment);
        }
    }

    public void sendPvFromChildFragment() {
        sendPV();
    }

    /**
     * Holds the subscriptions made in onCreate and the agreement-status request, and is disposed
     * only in onDestroy, so these outlive view re-creation.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable.add(
            RxBus.INSTANCE.filter(OnClickBottomNavigatorEvent.class)
                .subscribe(
                    event -> {
                        // Tab type 0 is this home tab being tapped again: the visible page scrolls
                        // to top. The cast relies on position 0 always holding the
                        // RecommendTabFragment and every later position holding a
                        // FavoriteCarFragment.
                        if (event.tabType == 0) {
                            TabLayout tabLayout = this.findViewById(R.id.tabLayout);
                            Fragment selectedFragment = fragmentList.get(tabLayout.getSelectedTabPosition());
                            if (tabLayout.getSelectedTabPosition() == 0) {
                                ((RecommendTabFragment) selectedFragment).scrollToTop();
                            } else {
                                ((FavoriteCarFragment) selectedFragment).scrollToTop();
                            }
                        }
                    }
                )
        );
        // A finished profile post only raises a flag; the menu icon is reloaded at the next
        // onResume instead of immediately. Errors are swallowed so the subscription is not
        // terminated by them.
        compositeDisposable.add(
                RxBus.INSTANCE.filter(ProfilePostCompleteActionEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                event -> isLoadLoginUserIconOnOpen = true,
                                e -> {
                                }
                        )
        );

        compositeDisposable.add(
                RxBus.INSTANCE.filter(YidApproveFinishedEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            event -> {
                                // The event can arrive while the fragment is detached, in which
                                // case there is no activity to host the dialog and nothing is
                                // shown.
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.AppAlertDialogStyle)
                                            .setMessage(R.string.yahoo_finished_dialog_message)
                                            .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // nop
                                                }
                                            });
                                    dialog.create().show();
                                }
                            },
                            e -> {
                            }
                    )
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; when onCreateView runs again the cached baseView is
        // returned, so the setup below and its preference writes happen once per fragment
        // instance.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.frg_top);
        //ヘッダーのセット
        View headerV = findViewById(R.id.header);
        setSubHeaderView(headerV);

        //編集ボタン
        Button edit_tab = findViewById(R.id.edit_tab);
        edit_tab.setOnClickListener((view)->{
            FavoriteCarListActivity.startActivity(getActivity());
        });
        createMenuDrawer();

        //メニューヘッダー部
        TextView menu_title = findViewById(R.id.menu_layout_my_page_menu);
        menu_title.setText(R.string.common_home_menu);
        findViewById(R.id.top_btn_menu).setOnClickListener(view -> openMenuView());

        // After an update past the given version, a review dialog last shown more than a year ago
        // in the never state is reset to not shown. For example, a show date 400 days back gives
        // 34,560,000 seconds, which exceeds 31,536,000, so the state is reset.
        if(ReleasePopupUtils.isUpdatedToTargetVer("3.9.6", getApplicationContext())){
            Date appReviewDialogShowDate = ActionLogUtils.getAppReviewDialogShowDate(getApplicationContext());
            if(appReviewDialogShowDate != null) {
                long diffSecond = (System.currentTimeMillis() - appReviewDialogShowDate.getTime())/1000;
                final long oneYearSecond = 60 * 60 * 24 * 365; //1年分の秒数
                if(diffSecond > oneYearSecond && ActionLogUtils.getAppReviewDialogState(getApplicationContext()) == AppReviewDialog.AppReviewDialogState.STATE_NEVER){
                    ActionLogUtils.setAppReviewDialogState(getApplicationContext(), AppReviewDialog.AppReviewDialogState.STATE_NOT_SHOWN);
                }
            }
        }
        //ログイン中の場合はアルゴリズム変更
        if (ReleasePopupUtils.isUpdatedToTargetVer("3.9.12", getApplicationContext())) {
            if (PrefUtils.isLogin(getApplicationContext())) {
                PrefUtils.changeAlgorithm(getContext());
            }
        }
        // judgeAndShowDialog reads PrefUtils.getStartUpTop before setStartUpTop is called below,
        // so its checks see the value stored before this view was created.
        UpdateProcessor.INSTANCE.update();
        judgeAndShowDialog();


        ReleasePopupUtils.setLastLaunchAppVer(getApplicationContext());
        PrefUtils.setStartUpTop(getApplicationContext());

        return baseView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unread-count events refresh the drawer badge and toggle the promotion marker on the menu
        // button from SystemState. Disposed in onDestroyView because it touches views of this view
        // instance.
        this.noifyCntEventDisposable = RxBus.INSTANCE.filter(NotifyCntTask.NotifyCntEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifyCntEvent -> {
                    // 未読の数表示
                    mDrawerLayout.refreshNotifyCnt();
                    if(SystemState.showPromotionInMenu) {
                        findViewById(R.id.top_btn_menu_promotion).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.top_btn_menu_promotion).setVisibility(View.GONE);
                    }
                    // プロモーション画像
                    mDrawerLayout.setPromotionIcon();
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        noifyCntEventDisposable.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered on every start and disposed in onStop, so back-key events are handled only
        // while the fragment is visible.
        this.backKeyEvent = RxBus.INSTANCE.filter(BackKeyEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        backKeyEvent -> {
                            this.onBackPressed();
                        }
                );

        // Logged-in users get the no-car drawer layout when numberOfCar is zero or less, else the
        // full login layout; both then request unread counts, cars and the user name.
        if (PrefUtils.isLogin(getApplicationContext())) {
            if (mDrawerLayout.numberOfCar <= 0) {
                mDrawerLayout.setNoCarMode();
            } else {
                mDrawerLayout.setLoginMode();
            }
            mDrawerLayout.callNotifyCntTask();
            mDrawerLayout.fetchUserCar();
            mDrawerLayout.setUserName();
        } else {
            mDrawerLayout.setLogoutMode();
        }
    }

    @Override public void onStop() {
        super.onStop();
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Saves which car tab is open so refreshTab can reselect it. Pager page k corresponds to
        // favorite list index k-1, so page 3 stores list.get(2); page 0 is clamped to index 0 but
        // the recommend tab stores null instead.
        List<FavoriteCarListDto> list = PrefUtils.getFavoriteCarList(getContext());

        if (list.size() >= 1) {
            int page = viewPager.getCurrentItem() - 1;
            if (page < 0) {
                page = 0;
            }
            //おすすめタブが選択されている場合はアイテムを作成しない
            FavoriteCarListDto tabItem = tabLayout.getSelectedTabPosition() == 0 ? null : list.get(page);
            PrefUtils.setOpenTabItem(getContext(), tabItem);
        }
        // Ends the back-key subscription made in onStart.
        backKeyEvent.dispose();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * The add tab is hidden once the strip holds this many car tabs plus the recommend and add
     * tabs, that is 12 children.
     */
    public static int MAX_TAB_SIZE = 10;
    /**
     * Static, so it is shared by all instances. When true, the next onResume rebuilds the tabs;
     * onResume resets it to false after rebuilding.
     */
    public static boolean tab_refresh = true;
    @Override
    public void onResume() {
        // Set before super.onResume so the base class skips its own page-view send; sendPV below
        // sends it instead.
        notSendPVonBase = true;
        super.onResume();

        //PV送信
        sendPV();


        // Tabs are also rebuilt whenever fragmentList is empty, which covers the first resume of a
        // new instance even when the static flag is already false.
        if (tab_refresh || fragmentList.isEmpty()){
            refreshTab();
            tab_refresh = false;
        }

        if (isUpdatedForBottomTab) {
            // Notify the bottom bar to update
            RxBus.post(new UpdateEvent(true));
            isUpdatedForBottomTab = false;
        }
        // True on first resume, after a login and after a profile post, so the icon is fetched
        // only on those occasions rather than on every resume.
        if (isLoadLoginUserIconOnOpen) {
            setUserIcon();
            isLoadLoginUserIconOnOpen = false;
        }
    }

    /**
     * Starts true so the first onResume loads the user icon.
     */
    private boolean isLoadLoginUserIconOnOpen = true;

    @Override
    protected void onLoginMinkara() {
        isLoadLoginUserIconOnOpen = true;
    }

    void setUserIcon() {
        // ユーザーデフォルト画像表示
        if (menuButtonImageView == null) {
            menuButtonImageView = findViewById(R.id.top_btn_menu);
        }
        // The default placeholder is shown first and stays for logged-out users. For logged-in
        // users it is replaced when the fetch callback delivers a bitmap, cropped to a circle with
        // a dark gray color.
        Bitmap defaultBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.nophoto_user_big);
        menuButtonImageView.setImageBitmap(ExtBitmapKt.cutToCircleBitmap(defaultBitmap, getColor(R.color.dark_gray)));
        if (PrefUtils.isLogin(getApplicationContext())) {
            // プロフィールキャッシュ
            String userId = PrefUtils.getUserId(getApplicationContext());
            // The current time is added as a query value so the URL changes every second; a fixed
            // folder and file name and 86,400,000 ms (24 hours) are passed as the cache settings.
            String simpleDate = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
            String profileUrl = String.format("https://cdn.images.example/carlife/images/User/%s/p1.jpg?tm=%s", userId, simpleDate);
            ExtImageView.fetchImageUrlWithCache(
                getApplicationContext(),
                profileUrl,
                "profile-image",
                "original.jpg",
                86400000L,
                R.drawable.nophoto_user_big,
                b ->
                    menuButtonImageView.setImageBitmap(ExtBitmapKt.cutToCircleBitmap(b, getColor(R.color.dark_gray))));
        }
    }

    /**
     * A null or zero remote version never counts as new. Otherwise the version counts as new only
     * when it exceeds the one stored when the survey was last shown: remote 5 against stored 3 is
     * new, and 5 against stored 5 is not.
     */
    private boolean isNewSurveySatisfactionVersion(Integer version) {
        int newestSurveySatisfactionVersion = 0;
        if (version != null) {
            newestSurveySatisfactionVersion = version;
        }
        return newestSurveySatisfactionVersion != 0 &&
                newestSurveySatisfactionVersion > PrefUtils.getKeySurveySatisfactionDate(getApplicationContext());
    }

    /**
     * Connects the drawer's three subjects to navigation on the main thread: pushing a fragment,
     * starting an intent, and opening a content URL in the main container. An intent with no
     * matching activity is caught and only logged.
     */
    private void createMenuDrawer(){
        mDrawerLayout = findViewById(R.id.drawer_layout);
        pushFragmentDisposable = mDrawerLayout.getPushFragmentSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment -> pushFragment(this, fragment));
        startActivityDisposable = mDrawerLayout.getStartActivitySubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    try {
                        startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        e.printStackTrace();
                    }
                });
        startContentDetailDisposable = mDrawerLayout.getStartContentDetailSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentUrl -> URLUtils.startContentDetailWithUrl(getApplicationContext(), contentUrl, true, R.id.main_frag_container));

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                getActivity(),  mDrawerLayout, R.string.open, R.string.close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        };

        mDrawerLayout.addDrawerListener(drawerToggle);
    }

    /**
     * Reconciles the tab strip with the stored favorite list. Layout is recommend tab at 0, car
     * tabs at 1 to n in list order, then the add tab. Existing tabs and child fragments are reused
     * by their model tag, so pages keep their state across refreshes.
     */
    private void refreshTab(){
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        FavoriteCarListDto openTabItem = PrefUtils.getOpenTabItem(getContext());
        List<FavoriteCarListDto> list = PrefUtils.getFavoriteCarList(getContext());

        if (fragmentList.isEmpty()){
            RecommendTabFragment fragment = null;

            // After re-creation the child fragment manager may still hold a recommendation
            // fragment; reusing it avoids a second instance for the same page.
            for (int i =0; i < getChildFragmentManager().getFragments().size();i++) {
                Fragment recommendFragment = getChildFragmentManager().getFragments().get(i);
                if (recommendFragment instanceof RecommendTabFragment) {
                    fragment = (RecommendTabFragment)recommendFragment;
                    break;
                }
            }

            if (Objects.isNull(fragment)) {
                fragment = RecommendTabFragment.newInstance();
            }

            // The recommend and add tabs are created only on the first build; later refreshes only
            // insert, move or remove car tabs between them.
            fragmentList.add(fragment);
            tabLayout.addTab(tabLayout.newTab().setText(RECOMMEND_TAB_NAME));
            tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.icon_add_tab));
            LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
            linearLayout.getChildAt(1).setBackgroundColor(getResources().getColor(R.color.v3_blue));
        }

        int widthTabPoint = 0;
        for (int i = 0; i < list.size(); i++) {
            FavoriteCarListDto item = list.get(i);

            if (item == null) {
                continue;
            }

            String name = item.getModelName();
            // The code name is appended in brackets unless it is empty, "該当なし" or "-"; for example
            // model "X" with code "Y1" gives "X [Y1]".
            if (!TextUtils.isEmpty(item.getModelCodeName()) && !item.getModelCodeName().equals("該当なし") && !item.getModelCodeName().equals("-")) {
                name += " [" + item.getModelCodeName() + "]";
            }

            // タブが既にあるか確認
            int tabIndex = -1;
            LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
            // The search skips child 0 (recommend) and the last child (add tab), and matches on
            // the tag set by addFavoriteCarTab.
            for (int j = 1; j < linearLayout.getChildCount() - 1; j++) {
                final TabLayout.Tab tab = tabLayout.getTabAt(j);
                final String modelIdString = item.getModelId() + "_" + item.getModelCodeId();
                boolean equals = Objects.equals(tab.getTag(), modelIdString);
                if (equals) {
                    tabIndex = j;
                    break;
                }
            }
            FavoriteCarFragment fragment = null;
            //フラグメント情報の取得
            for (int j =0; j < getChildFragmentManager().getFragments().size();j++){
                final Fragment frgCar = getChildFragmentManager().getFragments().get(j);
                if (frgCar instanceof FavoriteCarFragment
                        && ((FavoriteCarFragment)frgCar).getFragmentTag().equals(item.getModelId() + "_" + item.getModelCodeId())) {
                    fragment = (FavoriteCarFragment)frgCar;
                    break;
                }
            }
            // A car without a tab gets one inserted at list index + 1. A tab found at a different
            // position is removed and re-inserted there. For example, with tabs [rec, B, A, +] and
            // list [A, B], A is found at 2, moved to 1, and B is then already at 2.
            if (tabIndex < 0) {
                if (fragment == null) {
                    fragment = FavoriteCarFragment.newInstance(item.getModelId(), item.getModelCodeId());
                }
                addFavoriteCarTab(tabLayout, i, fragment, name, item);
            } else {
                if (tabIndex != i + 1){
                    //フラグメントが無い場合はフラグメントリストから取得する
                    if (fragment == null) {
                        fragment = (FavoriteCarFragment) fragmentList.get(tabIndex);
                    }
                    fragmentList.remove(tabIndex);
                    tabLayout.removeTabAt(tabIndex);
                    addFavoriteCarTab(tabLayout, i, fragment, name, item);
                }
            }

            // The first list entry equal to the saved open tab decides the tab selected at the
            // end; 0 means the recommend tab.
            if (widthTabPoint == 0) {
                if (openTabItem != null) {
                    if (item.equals(openTabItem)) {
                        widthTabPoint = i + 1;
                    }
                }
            }
        }

        //使われていないフラグメントの破棄
        while (list.size() + 1 < fragmentList.size()) {
            int removePoint = list.size() + 1;
            fragmentList.remove(removePoint);
            tabLayout.removeTabAt(removePoint);
        }
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        int tabItemCount =  linearLayout.getChildCount();

        // With fewer than 12 strip children the add tab keeps its normal size. At 10 car tabs it
        // is shrunk to 0 by 0 so no further cars can be added from the strip.
        if (tabItemCount < MAX_TAB_SIZE + 2) {
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View item = tabStrip.getChildAt(linearLayout.getChildCount() - 1);
            if (item != null) {
                item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        } else {
            //タブ数が上限に達した場合は追加タブのサイズを0にして隠す
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View item = tabStrip.getChildAt(linearLayout.getChildCount() - 1);
            if (item != null) {
                item.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            }
        }

        // The old listeners are cleared before the new adapter and listener are attached, so a
        // refresh does not stack duplicate handlers on the pager and tab strip.
        viewPager.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();

        // A new adapter is built on every refresh because it copies fragmentList when created and
        // does not see later changes to it.
        ListPagerAdapter adapter = new ListPagerAdapter(getChildFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // API 24 の端末のみオフスクリーン数を1にする
        int offscreenLimit = (Build.VERSION.SDK_INT == 24) ? 1 : 2;
        viewPager.setOffscreenPageLimit(offscreenLimit);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page tabs switch the pager and send a page view. The text-less add tab opens the
                // editor and reselects the tab of the current page, so the strip does not stay on
                // a tab with no page.
                if (tab.getText() != EDIT_TAB_NAME) {
                    viewPager.setCurrentItem(tab.getPosition());
                    sendPV();
                } else {
                    FavoriteCarListActivity.startActivity(getActivity());
                    tabLayout.getTabAt(viewPager.getCurrentItem()).select();
                    ListPagerAdapter viewPacerAdapter = adapter;
                    Fragment page = viewPacerAdapter.findFragmentByPosition(viewPager, viewPager.getCurrentItem());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //お気に入り車種タブの長押しで編集画面を開く
        for (int i = 1; i < linearLayout.getChildCount() - 1; i++) {
            View tabItem = linearLayout.getChildAt(i);
            tabItem.setOnLongClickListener(v -> {
                FavoriteCarListActivity.startActivity(getActivity());
                return false;
            });
        }
        // A start-home extra forces the recommend tab. It is removed so that later refreshes fall
        // back to the saved tab again.
        if(getIntent().getBooleanExtra("KEY_IS_START_HOME", false)){
            widthTabPoint = 0;
            getIntent().removeExtra("KEY_IS_START_HOME");
        }

        // A dynamic-link URL in the intent is opened once and then removed, so a later refresh
        // does not open it again.
        final String dynamicLinkURL = getIntent().getStringExtra("KEY_DYNAMIC_LINK_URL");
        if (dynamicLinkURL != null) {
            getIntent().removeExtra("KEY_DYNAMIC_LINK_URL");
            URLUtils.startContentDetailWithUrl(this.getActivity(), dynamicLinkURL, false, 0);
        }

        tabLayout.getTabAt(widthTabPoint).select();
        viewPager.setCurrentItem(widthTabPoint);
    }

    @Override
    public void onBackPressed(){

        // Back first closes an open drawer. Otherwise the app bar is expanded and the press is
        // passed to the visible page, using the same position-to-type casts as the
        // bottom-navigation handler.
        if(isOpenedMenu()){
            closeMenuView();
            return;
        }

        TabLayout tabLayout = this.findViewById(R.id.tabLayout);
        Fragment fragment = fragmentList.get(tabLayout.getSelectedTabPosition());

        AppBarLayout appBarLayout = findViewById(R.id.appBar);
        appBarLayout.setExpanded(true,true);

        if (tabLayout.getSelectedTabPosition() == 0) {
            ((RecommendTabFragment)fragment).backPress();
        } else {
            ((FavoriteCarFragment)fragment).backPress();
        }
    }

    /**
     * Keeps fragmentList and the tab strip aligned by inserting both at i+1, appending when that
     * index is past the end. The model tag set here is what refreshTab matches on later.
     */
    private void addFavoriteCarTab(TabLayout tabLayout, int i, Fragment fragment, String name, FavoriteCarListDto item) {
        final int tabIndex = i + 1;
        if (tabIndex > fragmentList.size()) {
            fragmentList.add(fragment);
        }
        else {
            fragmentList.add(tabIndex, fragment);
        }
        final String modelIdString = item.getModelId() + "_" + item.getModelCodeId();
        if (tabIndex > tabLayout.getTabCount()) {
            tabLayout.addTab(tabLayout.newTab().setText(name).setTag(modelIdString));
        }
        else {
            tabLayout.addTab(tabLayout.newTab().setText(name).setTag(modelIdString), tabIndex);
        }
    }

    /**
     * Serves pages from a private copy of the fragment list. FragmentStatePagerAdapter lets
     * off-screen pages have their views and state released and restored.
     */
    private class ListPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments;

        private ListPagerAdapter (FragmentManager fm, List<Fragment> fragments){
            super(fm);
            this.fragments = new ArrayList<>(fragments);
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public int getCount() {
            return fragments.size();
        }


        /**
         * instantiateItem returns the fragment already attached for that position or creates it,
         * so this can be used to reach the live page.
         */
        public Fragment findFragmentByPosition(ViewPager viewPager,int position) {
            return (Fragment) instantiateItem(viewPager, position);
        }

    }
    /**
     * Null-safe so it can be called before createMenuDrawer has run.
     */
    public boolean isOpenedMenu(){
        if(mDrawerLayout != null){
            return mDrawerLayout.isOpen();
        }
        return false;
    }
    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    public void openMenuView(){
        mDrawerLayout.openDrawer();
        // The unread count is refreshed whenever the drawer is opened, in addition to the refresh
        // on count events.
        mDrawerLayout.refreshNotifyCnt();
    }
    public void closeMenuView(){
        if(isOpenedMenu()){
            mDrawerLayout.closeDrawer();
        }
    }

    /**
     * The agreement check runs first and asynchronously, independent of the rest. A logged-out
     * user whose last registration prompt was more than 1,209,600,000 ms (14 days) ago gets that
     * prompt and the time is recorded; the method then returns so no survey dialog appears in the
     * same launch.
     */
    private void judgeAndShowDialog() {
        showYahooAgreementDialogFragment();
        long timeMillis = new Date(System.currentTimeMillis()).getTime();
        if (PrefUtils.getStartUpTop(getApplicationContext()) &&
            !PrefUtils.isLogin(getApplicationContext()) &&
                (timeMillis > PrefUtils.getKeyNewResisterRecommendDate(getApplicationContext()) + (14 * 24 * 3600 * 1000))
        ) {
            showNewResisterRecommendFragment();
            PrefUtils.setKeyNewResisterRecommendDate(getApplicationContext(), timeMillis);
            return; // 新規レコメンダイアログ表示の際には、他のダイアログを表示しない
        }

        final String configUserSatisfaction = RemoteConfigManager.INSTANCE.getString(RemoteConfigType.USER_SATISFACTION_ANDROID);
        Integer satisfactionVersion = ConvertUtils.toIntegerOrNull(configUserSatisfaction);

        // When the update check for the given version passes, the bottom bar update is flagged and
        // a new survey is deferred to the next launch. Otherwise a new survey is shown right after
        // an update to the current version name, or on a later launch when the deferred flag is
        // set, which is cleared once used.
        if (PrefUtils.getStartUpTop(getApplicationContext())) {
            if (ReleasePopupUtils.isUpdatedToTargetVer("3.16.2", getApplicationContext())) {
                isUpdatedForBottomTab = true;
                if (isNewSurveySatisfactionVersion(satisfactionVersion)) {
                    PrefUtils.setIsShowSurveySatisfactionNextOpenApp(getApplicationContext(), true);
                }
            } else if (isNewSurveySatisfactionVersion(satisfactionVersion)) {
                // アップデート後最初の起動時
                // 次回ダイアログ表示アプリでも、アップデート後の起動でもないが、次回起動時にダイアログ表示フラグがある場合
                if (ReleasePopupUtils.isUpdatedToTargetVer(ReleasePopupUtils.getVersionName(getApplicationContext()), getApplicationContext())) {
                    showSurveySatisfactionDialog(satisfactionVersion);
                } else if (PrefUtils.getIsShowSurveySatisfactionNextOpenApp(getApplicationContext())) {
                    showSurveySatisfactionDialog(satisfactionVersion);
                    PrefUtils.removeIsShowSurveySatisfactionNextOpenApp(getApplicationContext());
                }
            }
        }
    }

    private void showReleasePopupDialog() {
        final FragmentManager fragmentManager = getFragmentManager();
        ReleasePopupDialog releaseDialog = new ReleasePopupDialog();
        releaseDialog.setPage1clickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupLatestTalksActivity
                    .GroupLatestTalksActivityIntent
                    .createIntent(getApplicationContext())
                    .setFlagActivityNewTask(true)
                    .startActivity();
                releaseDialog.dismiss();
            }
        });
        releaseDialog.show(fragmentManager, ReleasePopupDialog.class.getSimpleName());
    }

    private void showNewResisterRecommendFragment() {
        try {
            FragmentManager fragmentManager = getParentFragmentManager();
            NewResisterRecommendFragment releaseDialog = new NewResisterRecommendFragment();
            releaseDialog.show(fragmentManager, NewResisterRecommendFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void showYahooAgreementDialogFragment() {
        // The check is made only for logged-in users. The dialog is shown when the response asks
        // for it (show flag 1) and the linked-account status is present but not 1; a missing body
        // or any failure shows nothing.
        if (PrefUtils.isLogin(getApplicationContext())) {
            final YahooAgreementRepository repository = new YahooAgreementRepository(App.instance.minkaraComponent.minkaraAPI());
            compositeDisposable.add(
                repository.getAgreementStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        (Response<AgreementStatusResponse> response) -> {
                            AgreementStatusResponse agreementStatus = response.body();
                            if (agreementStatus != null &&
                                agreementStatus.getShowDialog() != null &&
                                agreementStatus.getShowDialog() == 1 &&
                                agreementStatus.getYIdRelation() != null &&
                                agreementStatus.getYIdRelation().getStatus() != null &&
                                agreementStatus.getYIdRelation().getStatus() != 1
                            ) {
                                final FragmentManager fragmentManager = getParentFragmentManager();
                                final YIdAgreementDialogFragment dialog = new YIdAgreementDialogFragment();
                                dialog.show(fragmentManager, YIdAgreementDialogFragment.class.getSimpleName());
                            }
                        },
                        (throwable) -> {

                        },
                        () -> {}
                    )
            );
        }
    }

    /**
     * The version is stored before showing, so isNewSurveySatisfactionVersion reports it as not
     * new afterwards and the same survey is not offered again. getParentFragmentManager throws
     * IllegalStateException when the fragment is not attached; that case is logged and no dialog
     * is shown.
     */
    private void showSurveySatisfactionDialog(Integer version) {
        // ダイアログ表示と同時にバージョン情報を保存
        if (version != null) {
            PrefUtils.setKeySurveySatisfactionDate(getApplicationContext(), version);
        }
        try {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            final SurveySatisfactionPage1DialogFragment dialog = new SurveySatisfactionPage1DialogFragment();
            dialog.show(parentFragmentManager, SurveySatisfactionPage1DialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
