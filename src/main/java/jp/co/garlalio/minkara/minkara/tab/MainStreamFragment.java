/*
 * Shows one of three stream lists at a time, chosen by header segment buttons and kept as a 0/1/2
 * state in a StreamBean that is saved to preferences. It also wires a side menu drawer, a
 * notification badge, a circular user icon and a car selector around those lists. onCreateView
 * builds the views once and reads the saved state. The first onResume has no previous login state,
 * so it calls getStream to show and refresh a list and createMenuDrawer to build the drawer.
 * Results from child fragments and from the car selector activity come back through
 * onFragmentResult, while RxBus events from elsewhere update the badge, scroll position, icon and
 * a follow snack bar.
 */
package jp.co.garlalio.minkara.minkara.tab;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.FrgStreamListView;
import jp.co.garlalio.minkara.minkara.MessageSendFragment;
import jp.co.garlalio.minkara.minkara.NotifyListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.SettingFragment;
import jp.co.garlalio.minkara.minkara.StreamListView;
import jp.co.garlalio.minkara.minkara.StreamSettingFragment;
import jp.co.garlalio.minkara.minkara.asynctask.NotifyCntTask;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.StreamBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.dialog.AppReviewDialog;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.ActionLogUtils;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView;
import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent;
import jp.co.garlalio.minkara.minkarakt.model.ProfilePostCompleteActionEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.StreamRecommendUserFollowEvent;
import jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout;
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

import org.json.JSONObject;

/**
 * Implements OnTouchListener only so it can attach itself to the three lists; onTouch returns
 * false, so the lists still scroll and handle clicks themselves.
 */
public class MainStreamFragment extends BaseFragment implements View.OnTouchListener {
    /**
     * Static, so one value is shared by every instance; when it is true onResume starts the stored
     * bkAnatherTaskIntent again on each resume, and when it is false onResume drops the intent.
     */
    public static boolean usedBkAnatherTaskIntent = false;
    /**
     * These three drawer subscriptions are replaced each time createMenuDrawer runs.
     */
    Disposable startActivityDisposable;
    Disposable startContentDetailDisposable;
    Disposable pushFragmentDisposable;
    private Intent bkAnatherTaskIntent;
    private FrgStreamListView streamCarListView;
    private FrgStreamListView streamMintomoListView;
    private FrgStreamListView streamFollowListView;
    /**
     * Points at whichever of the three lists getStream last made visible; comment posts, stream
     * setting results, the refresh menu item and auth failures act on this list only.
     */
    private FrgStreamListView showingStreamListView;
    /**
     * Holds the selected stream (0 follow, 1 mintomo, 2 car model) and the chosen maker and model;
     * getStream writes it back to preferences on every switch.
     */
    private StreamBean streamBean;
    private Button carTypeBtn;
    private LinearLayout carTypeLayout;
    private Disposable noifyCntEventDisposable;
    private Disposable recommendUserDisposable;
    /**
     * onBackPressed removes the last entry while this list holds more than one, and only then
     * falls back to the base behaviour.
     */
    private ArrayList<WebView> webviewList = new ArrayList<WebView>();
    /**
     * Cancelled in stopTasks on pause and when the progress dialog is cancelled.
     */
    private AsyncTask<String, Void, JSONObject> task;
    private Button settingButton;
    private FrameLayout headerLayout;
    /**
     * Login state seen at the last onResume; it stays null until the first resume, so that first
     * resume always counts as a change.
     */
    private Boolean isLoggedIn = null;
    private ImageView menuButtonImageView = null;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MenuDrawerLayout mDrawerLayout;
    /**
     * Starts true so the first onResume loads the icon; login and a finished profile post set it
     * again, and onResume clears it once setUserIcon has run.
     */
    private boolean isLoadLoginUserIconOnOpen = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-selecting bottom tab type 2 scrolls the list that matches the current state back to
        // the top; other tab types, and events that arrive before streamBean is loaded, are
        // ignored. This subscription lasts until onDestroy.
        compositeDisposable.add(
                RxBus.INSTANCE.filter(OnClickBottomNavigatorEvent.class)
                .subscribe(event -> {
                    if (event.tabType != 2) return;
                    if (streamBean == null ) return;
                    switch (streamBean.getState()) {
                        case 0:
                            if (streamFollowListView != null) {
                                scrollToTop(streamFollowListView, MAX_SCROLL_TO_TOP_COUNT);
                            }
                            break;
                        case 1:
                            if (streamMintomoListView != null) {
                                scrollToTop(streamMintomoListView, MAX_SCROLL_TO_TOP_COUNT);
                            }
                            break;
                        case 2:
                            if (streamCarListView != null) {
                                scrollToTop(streamCarListView, MAX_SCROLL_TO_TOP_COUNT);
                            }
                            break;
                    }
                }));
        // A finished profile post only raises the flag, so the menu icon is fetched again on the
        // next onResume rather than at once; errors are ignored.
        compositeDisposable.add(
                RxBus.INSTANCE.filter(ProfilePostCompleteActionEvent.class)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(event -> {
                           isLoadLoginUserIconOnOpen = true;
                       }, throwable -> {
                            // NO OP
                       }));
    }

    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // preCreateView runs on every call, including the calls that return the cached view below.
        preCreateView();

        Bundle mainStreamBundle = this.getArguments();

        // 親フラグメントのview確認
        if (baseView != null) {
            // The base view outlives onDestroyView, so when the fragment returns, the same
            // hierarchy, lists and listeners are reused and none of the setup below runs again.
            return baseView;
        }

        baseView = super.onCreateView(inflater,container,savedInstanceState);


        setContentView(R.layout.fragment_main);

        setOnClickListeners();

        headerLayout = (FrameLayout) findViewById(R.id.main_layout_header);
        // bringToFront moves the header above its sibling views in drawing order.
        headerLayout.bringToFront();

        carTypeBtn = (Button)findViewById(R.id.main_btn_car_type);
        carTypeLayout = (LinearLayout)findViewById(R.id.main_layout_car_type);

        settingButton = (Button)findViewById(R.id.settingButton);
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSettingButton(view);
            }
        });

        streamFollowListView = (FrgStreamListView) findViewById(R.id.streamFriendListView);
        streamMintomoListView = (FrgStreamListView) findViewById(R.id.streamMintomoListView);
        streamCarListView = (FrgStreamListView) findViewById(R.id.streamCarListView);


        // リストのセットアップ
        streamFollowListView.setParentActivity(getActivity());
        streamMintomoListView.setParentActivity(getActivity());
        streamCarListView.setParentActivity(getActivity());

        streamFollowListView.setFragmentResId(container.getId());
        streamMintomoListView.setFragmentResId(container.getId());
        streamCarListView.setFragmentResId(container.getId());


        streamFollowListView.setFromFragment(this);
        streamMintomoListView.setFromFragment(this);
        streamCarListView.setFromFragment(this);


        // Each list gets its own listener instances: a finished load refreshes the drawer's
        // notification count, and the start of a page load may bring up the app review dialog.
        streamFollowListView.setOnStreamLoadFinishedListener(new OnStreamLoadingListener());
        streamMintomoListView.setOnStreamLoadFinishedListener(new OnStreamLoadingListener());
        streamCarListView.setOnStreamLoadFinishedListener(new OnStreamLoadingListener());

        streamFollowListView.setOnStreamLoadStartListener(new OnStartLoadingListener());
        streamMintomoListView.setOnStreamLoadStartListener(new OnStartLoadingListener());
        streamCarListView.setOnStreamLoadStartListener(new OnStartLoadingListener());

        // タッチイベントの追加
        streamFollowListView.setOnTouchListener(this);
        streamMintomoListView.setOnTouchListener(this);
        streamCarListView.setOnTouchListener(this);

        // The lists report page views through gaListener, which forwards them to this fragment's
        // sendPV, so the screen name comes from the current state.
        streamFollowListView.setGaListener(gaListener);
        streamMintomoListView.setGaListener(gaListener);
        streamCarListView.setGaListener(gaListener);

        // This only reads the saved state; no list is refreshed until getStream runs, and the
        // first onResume is what calls it.
        streamBean = PrefUtils.getStreamState(getApplicationContext());

        if (mainStreamBundle != null) {
            if (mainStreamBundle.containsKey("KEY_STREAM_STATE")) {
                // An argument value overrides the saved state for this instance only; it reaches
                // preferences when getStream saves the bean.
                streamBean.setState(mainStreamBundle.getInt("KEY_STREAM_STATE"));
            }
        }

        setSubHeaderView(findViewById(R.id.main_sub_header));

        return baseView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //通知カウント更新イベントを受け取る
        noifyCntEventDisposable = RxBus.INSTANCE.filter(NotifyCntTask.NotifyCntEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<NotifyCntTask.NotifyCntEvent>) event -> {
                    setNotifyIcon();
                    mDrawerLayout.refreshNotifyCnt();
                    if(SystemState.showPromotionInMenu) {
                        findViewById(R.id.main_btn_menu_promotion).setVisibility(View.VISIBLE);
                    }else{
                        findViewById(R.id.main_btn_menu_promotion).setVisibility(View.GONE);
                    }
                    mDrawerLayout.setPromotionIcon();
                }, throwable -> {

                });

        // Shows the follow snack bar only for events marked as messages; other follow events are
        // ignored here.
        recommendUserDisposable = RxBus.INSTANCE.filter(StreamRecommendUserFollowEvent.class)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<StreamRecommendUserFollowEvent>() {
                                            @Override
                                            public void accept(StreamRecommendUserFollowEvent event) throws Exception {
                                                if (event.isMessage()) {
                                                    showFollowedSnackBar(event.getUserId(), event.getUserName());
                                                }
                                            }
                                        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the subscriptions made in onViewCreated, so that a view reused from the
        // cached baseView does not receive each event twice.
        noifyCntEventDisposable.dispose();
        recommendUserDisposable.dispose();
    }

    @Override
    protected void onLoginMinkara() {
        // After login the saved state is read again and its list reloaded, the post button is
        // shown, and the icon is marked for reload at the next resume.
        streamBean = PrefUtils.getStreamState(getApplicationContext());
        getStream(streamBean.getState());
        showPostMenuBtn();
        isLoadLoginUserIconOnOpen = true;
        super.onLoginMinkara();
    }

    /**
     * Routes the drawer's fragment pushes, activity starts and content URLs to this fragment on
     * the main thread. Each call disposes the previous subscriptions, subscribes again and replaces
     * the stored disposables.
     */
    private void createMenuDrawer() {
        mDrawerLayout = (MenuDrawerLayout) findViewById(R.id.drawer_layout);
        // Without these disposals, each call would add another subscriber to the drawer's
        // subjects, and every drawer action would push a fragment or start an activity once for
        // each earlier call.
        if (pushFragmentDisposable != null) pushFragmentDisposable.dispose();
        if (startActivityDisposable != null) startActivityDisposable.dispose();
        if (startContentDetailDisposable != null) startContentDetailDisposable.dispose();
        pushFragmentDisposable = mDrawerLayout.getPushFragmentSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(fragment -> pushFragment(this, fragment));

        startActivityDisposable = mDrawerLayout.getStartActivitySubject()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(intent -> startActivity(intent));

        startContentDetailDisposable = mDrawerLayout.getStartContentDetailSubject()
                                            .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // A content URL opens its detail screen in main_frag_container, with true
                        // passed as the third argument.
                        URLUtils.startContentDetailWithUrl(getApplicationContext(), url, true, R.id.main_frag_container);
                    });

        // The open, close and state callbacks of the toggle do nothing; only slide events reach
        // the base class, and the toggle is then registered as a drawer listener.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
                MainStreamFragment.this.getActivity(),
                mDrawerLayout,
                R.string.open,
                R.string.close) {

            // ドロワーが閉じたときの処理
            public void onDrawerClosed(View drawerView) {

            }

            // ドロワーが開いたときの処理
            public void onDrawerOpened(View drawerView) {

            }

            // ステートが変更されたときの処理
            public void onDrawerStateChanged(int newState) {

            }

            // スライドされたhときの処理
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        // ドロワーリスナーの追加
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    @Override
    public void onResume() {
        // The badge is set from the shared count before anything else, so it shows the latest
        // known value even before the count task below finishes.
        setNotifyIcon();
        // The flag is set before super.onResume() and an explicit sendPV() follows, so the page
        // view is sent here with the screen name of the current stream.
        notSendPVonBase = true;
        super.onResume();
        sendPV();
        // Example: with the flag true and an intent stored, the intent is started now and kept for
        // later resumes; with the flag false, the intent is cleared on the next line.
        if (bkAnatherTaskIntent != null && MainStreamFragment.usedBkAnatherTaskIntent) {
            startActivity(bkAnatherTaskIntent);
        }

        if (!MainStreamFragment.usedBkAnatherTaskIntent) bkAnatherTaskIntent = null;

        if (baseBundle != null) {
            // The push notification request code is removed from the arguments after one resume,
            // so later resumes do not see it.
            if (baseBundle.getInt("KeyRequestCode") == IntentConst.REQUEST_CODE_FROM_PUSH_NOTIFICATION) {
                baseBundle.remove("KeyRequestCode");
            }
        }

        // Keeps the previous value for comparison; null then true, or true then false, both count
        // as a change, while true then true skips the rebuild.
        final Boolean needLaggedMenu = isLoggedIn;
        isLoggedIn = PrefUtils.isLogin(getApplicationContext());
        // The main content is shown and the not-logged-in placeholder hidden whatever the login
        // state is.
        findViewById(R.id.layout_wrapper).setVisibility(View.VISIBLE);
        findViewById(R.id.not_logged_in_my_page_include).setVisibility(View.GONE);

        // On a change, the current stream is reloaded and the drawer rebuilt; the drawer enters
        // no-car mode when its car count is zero or less, and login mode otherwise.
        if (isLoggedIn != needLaggedMenu) {
            getStream(streamBean.getState());
            createMenuDrawer();
            mDrawerLayout.refreshNotifyCnt();
            if (mDrawerLayout.numberOfCar <= 0) {
                mDrawerLayout.setNoCarMode();
            } else {
                mDrawerLayout.setLoginMode();
            }
            mDrawerLayout.setUserName();
        }

        // Runs on every resume and relies on the drawer that the branch above created on the first
        // resume.
        mDrawerLayout.callNotifyCntTask();
        mDrawerLayout.fetchUserCar();
        // The icon is reloaded only when a resume, a login or a profile post has flagged it, not
        // on every resume.
        if (isLoadLoginUserIconOnOpen) {
            setUserIcon();
            isLoadLoginUserIconOnOpen = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the pending task and any load in all three lists, not only in
        // the visible one.
        stopTasks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bottom navigation and profile post subscriptions made in onCreate.
        compositeDisposable.dispose();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        // As in onResume, this flag is set before calling the base class.
        notSendPVonBase = true;
        super.onFragmentResult(requestCode, resultCode, bundle);

        // A cancel from settings while logged out goes to the registration screen, and a cancel
        // from login finishes the host activity; both return without touching the drawer or the
        // lists.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                switch (requestCode) {
                    case IntentConst.REQUEST_CODE_SETTING:
                        if (!PrefUtils.isLogin(getApplicationContext())) {
                            App.instance.startNewRegisterActivity();
                            return;
                        }
                        break;
                    case IntentConst.REQUEST_CODE_LOGIN:
                        // アクティビティ破棄
                        getActivity().finish();
                        return;
                }
                break;
        }
        // Every other result refreshes the drawer's notification count, provided the drawer
        // already exists.
        if (mDrawerLayout != null) mDrawerLayout.callNotifyCntTask();

        switch (resultCode) {
            case Activity.RESULT_OK:
                FrgStreamListView streamListView = null;


                switch (requestCode) {
                    // コメントの投稿後
                    case IntentConst.REQUEST_CODE_STREAM_COMMENT:
                        // The returned position tells the visible list which row's comments to
                        // update.
                        int position = bundle.getInt("KEY_STREAM_POSITION");
                        streamListView = showingStreamListView;
                        streamListView.commentPostBack(position);
                        break;

                    // 車種設定
                    case IntentConst.REQUEST_CODE_CAR_SELECT:
                        BelovedCarSelectBean maker = (BelovedCarSelectBean)bundle.getSerializable("KEY_CAR_MAKER");
                        BelovedCarSelectBean model = (BelovedCarSelectBean)bundle.getSerializable("KEY_CAR_MODEL");
                        // Switches to the car stream and labels the button with maker and model
                        // joined by a slash; getStream(2) below then saves the bean and sets the
                        // label again in its own format.
                        streamBean.setState(2);
                        carTypeBtn.setText(
                                StringUtils.concat(maker.getName(), "/", model.getName())
                        );
                        streamBean.setMaker(maker);
                        streamBean.setModel(model);
                        getStream(2);
                        break;
                    // 設定画面からの戻り
                    case IntentConst.REQUEST_CODE_STREAM_SETTING:
                        streamListView = showingStreamListView;
                        streamListView.refresh(streamBean);
                        break;
                    // 通知からの戻り
                    case IntentConst.REQUEST_CODE_NOTIFY:
                        // Coming back from the notification list sets the shared count to zero,
                        // and setNotifyIcon then hides the badge.
                        SystemState.notifyCnt = 0;
                        setNotifyIcon();
                        break;
                    // ログイン画面からの戻り
                    case IntentConst.REQUEST_CODE_LOGIN:
                        // A login result reloads the saved state and rebuilds the drawer only when
                        // the login succeeded.
                        if (PrefUtils.isLogin(getApplicationContext())) {
                            streamBean = PrefUtils.getStreamState(getApplicationContext());
                            getStream(streamBean.getState());
                            createMenuDrawer();
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the car selector is forwarded; the bundle stored under KEY_BUNDLE
        // goes to onFragmentResult, which sets the car stream from the maker and model in it.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // リクエストコード等セット
                Bundle bundle = new Bundle();
                switch (requestCode) {
                    // 車種設定画面
                    case IntentConst.REQUEST_CODE_CAR_SELECT:
                        bundle = data.getBundleExtra("KEY_BUNDLE");
                        onFragmentResult(requestCode, resultCode, bundle);
                        break;
                    default:
                        break;
                }
            default:
                break;

        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // The progress dialog can be dismissed with back but not by touching outside it, and
            // dismissing it cancels task.
            case DialogConst.PROGRESS:
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                // Fills the dialog_getting format with the common stream name.
                dialog.setMessage(String.format(
                        getString(R.string.dialog_getting),
                        getString(R.string.common_stream))
                );
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });
                return dialog;
            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * The default image appears at once as a circle; for logged-in users the profile image is then
     * fetched through a cache and swapped in when the callback runs.
     */
    void setUserIcon(){
        if (menuButtonImageView == null) menuButtonImageView = (ImageView) findViewById(R.id.main_btn_menu_main_menu);

        menuButtonImageView.setImageBitmap(
                ExtBitmapKt.cutToCircleBitmap(
                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.nophoto_user_big),
                        getColor(R.color.dark_gray)
                )
        );

        // Logged-out users keep the default image.
        if (!PrefUtils.isLogin(getApplicationContext())) return;
        String imageUrl = "";
        String fileName = "";
        String cacheKey = "";
        // The query carries the current time formatted to the second, so calls made in different
        // seconds build different URLs.
        imageUrl = String.format("https://cdn.snsimg.example/carlife/images/User/%s/p1.jpg?tm=%s",
                        PrefUtils.getUserId(getApplicationContext()),
                        new SimpleDateFormat("yyyyMMddhhmmss").format(new Date()));
        fileName = "original.jpg";
        cacheKey = "profile-image";


        ExtImageView.fetchImageUrlWithCache(
                getApplicationContext(),
                imageUrl,
                cacheKey,
                fileName,
                86400000L,
                R.drawable.nophoto_user_big,
                bitmap -> {
                    // The fetched bitmap is cropped to a circle with the same dark gray used for
                    // the placeholder.
                    menuButtonImageView.setImageBitmap(ExtBitmapKt.cutToCircleBitmap(bitmap, getColor(R.color.dark_gray)));
                }
        );

    }

    /** トップまでスクロール */
    private static final int MAX_SCROLL_TO_TOP_COUNT = 15;
    /**
     * Pause between scroll attempts.
     */
    private static final int SCROLL_TO_TOP_DELAY_MILLIS = 100;
    /**
     * Smooth scrolling can stop short on a long list, so the call repeats every 100 ms while the
     * first visible row is above 0, at most count more times. Example: a count of 15 gives up to
     * 16 smoothScrollToPosition(0) calls over about 1.5 s; if row 0 is visible after the first
     * call, the chain stops there.
     */
    private void scrollToTop(final FrgStreamListView scrollView, final int count) {
        scrollView.smoothScrollToPosition(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count > 0 && scrollView.getFirstVisiblePosition() > 0) {
                    scrollToTop(scrollView, count -1);
                }
            }
        }, SCROLL_TO_TOP_DELAY_MILLIS);
    }

    /**
     * Opens the notification list as a child fragment in main_frag_container with
     * REQUEST_CODE_NOTIFY, so its result clears the badge in onFragmentResult.
     */
    private void startNotifyListActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTIFY);
        NotifyListFragment fragment = new NotifyListFragment();
        fragment.setArguments(bundle);
        pushFragmentToChild(this, fragment, R.id.main_frag_container);
    }

    /**
     * Opens settings with REQUEST_CODE_SETTING; cancelling it while logged out leads to
     * registration in onFragmentResult.
     */
    private void startSettingsActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_SETTING);
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        pushFragmentToChild(this, fragment, R.id.main_frag_container);
    }

    @Override
    protected String getScreenName() {
        // Any state outside 0 to 2 reports the follow screen name.
        switch (streamBean.getState()) {
            case 0:
                return getMyString(R.string.screen_MainFragment_follow);
            case 1:
                return getMyString(R.string.screen_MainFragment_mintomo);
            case 2:
                return getMyString(R.string.screen_MainFragment_car);
        }
        return getMyString(R.string.screen_MainFragment_follow);
    }

    private class OnStreamLoadingListener implements StreamListView.OnStreamLoadFinishedListener {
        @Override
        public void onLoadFinished(boolean isFirstTime) {
            // Every finished load, from any of the three lists, refreshes the drawer's
            // notification count.
            if (mDrawerLayout != null)  mDrawerLayout.callNotifyCntTask();
        }
        @Override
        public void onAuthFailed(JSONObject json) {
            // Shows the status message from the response, then stops the refresh indicator on the
            // visible list, whichever list reported the failure.
            WebAPIUtils.callJsonStatusMessage(getActivity(), json);
            showingStreamListView.completeRefreshing();
        }
    }

    private class OnStartLoadingListener implements StreamListView.OnStreamLoadStartListener {
        @Override
        public void onLoadStart(int pageNumber) {
            // The page number being loaded goes to the check; when the check passes, the dialog is
            // shown and the show date is recorded for later checks.
            if (ActionLogUtils.checkAppReviewToShow(getApplicationContext(), pageNumber)) {
                showAppReviewDialog();
                ActionLogUtils.setAppReviewDialogShowDate(getApplicationContext());
            }
        }
    }

    private void onClickFollowHeaderButton() {
        // Clears the already-shown flag before switching streams.
        NewRegisterBaseActivity.Companion.setAlreadyShow(false);
        getStream(0);
        sendPV();
    }

    private void onClickMintomoHeaderButton() {
        NewRegisterBaseActivity.Companion.setAlreadyShow(false);
        getStream(1);
        sendPV();
    }

    private void onClickCarHeaderButton() {
        // The car stream needs both a maker and a model; without them the selector opens for a
        // result, and the stream changes only when a car comes back through onActivityResult.
        if (streamBean.getMaker() != null && streamBean.getModel() != null) {
            NewRegisterBaseActivity.Companion.setAlreadyShow(false);
            getStream(2);
            sendPV();
        } else {
            Bundle b = new Bundle();
            b.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
            Intent i = new Intent(getContext(), SelectCarActivity.class);
            i.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_CAR_STREAM);
            i.putExtra("extra-key-bundle", b);
            startActivityForResult(i, IntentConst.REQUEST_CODE_CAR_SELECT);
        }
    }

    private void getStream(int selectListType) {
        // The state is saved first and the buttons and lists are updated after it, and the refresh
        // at the end uses the updated bean. All three segment buttons are reset to their
        // unselected drawables first, so only the chosen one ends up highlighted.
        this.streamBean.setState(selectListType);
        Log.v("");
        PrefUtils.setStreamState(getApplicationContext(), streamBean);

        // The car label row stays hidden unless state 2 is chosen.
        carTypeLayout.setVisibility(View.GONE);
        ((Button) findViewById(R.id.main_btn_menu_follow)).setBackgroundResource(R.drawable.btn_3seg_left_flat);
        ((Button) findViewById(R.id.main_btn_menu_follow)).setSelected(false);
        ((Button) findViewById(R.id.main_btn_menu_mintomo)).setBackgroundResource(R.drawable.btn_3seg_center_flat);
        ((Button) findViewById(R.id.main_btn_menu_mintomo)).setSelected(false);
        ((Button) findViewById(R.id.main_btn_menu_car_type)).setBackgroundResource(R.drawable.btn_3seg_right_flat);
        ((Button) findViewById(R.id.main_btn_menu_car_type)).setSelected(false);

        switch (streamBean.getState()) {
            case 0:
                ((Button) findViewById(R.id.main_btn_menu_follow)).setBackgroundResource(R.drawable.btn_3seg_left_flat_on);
                ((Button) findViewById(R.id.main_btn_menu_follow)).setSelected(true);
                streamFollowListView.setVisibility(View.VISIBLE);
                streamMintomoListView.setVisibility(View.GONE);
                streamCarListView.setVisibility(View.GONE);
                showingStreamListView = streamFollowListView;
                break;
            case 1:
                ((Button) findViewById(R.id.main_btn_menu_mintomo)).setBackgroundResource(R.drawable.btn_3seg_center_flat_on);
                ((Button) findViewById(R.id.main_btn_menu_mintomo)).setSelected(true);
                streamFollowListView.setVisibility(View.GONE);
                streamMintomoListView.setVisibility(View.VISIBLE);
                streamCarListView.setVisibility(View.GONE);
                showingStreamListView = streamMintomoListView;
                break;
            case 2:
                carTypeLayout.setVisibility(View.VISIBLE);
                // A missing bean, maker, model or name becomes an empty string.
                String maker = (streamBean != null && streamBean.getMaker() != null && streamBean.getMaker().getName() != null) ? streamBean.getMaker().getName() : "";
                String model = (streamBean != null && streamBean.getModel() != null && streamBean.getModel().getName() != null) ? streamBean.getModel().getName() : "";

                // Example: when both names are present they are joined by concatChar with a space
                // argument; when the model name is empty the placeholder label asking for a car is
                // shown; when only the maker name is empty the model name appears alone.
                if (!maker.isEmpty() && !model.isEmpty()) {
                    model = StringUtils.concatChar(" ", maker, model);
                } else if (model.isEmpty()) {
                    model = "車種を選択";
                }

                carTypeBtn.setText(model);
                ((Button) findViewById(R.id.main_btn_menu_car_type)).setBackgroundResource(R.drawable.btn_3seg_right_flat_on);
                ((Button) findViewById(R.id.main_btn_menu_car_type)).setSelected(true);
                streamFollowListView.setVisibility(View.GONE);
                streamMintomoListView.setVisibility(View.GONE);
                streamCarListView.setVisibility(View.VISIBLE);
                showingStreamListView = streamCarListView;
                break;
        }
        // A state outside 0 to 2 leaves visibility unchanged and refreshes whichever list was
        // assigned to showingStreamListView before.
        showingStreamListView.refresh(streamBean);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press before anything else.
        if (isOpenedMenu()) {
            closeMenuView();
            return;
        }
        if (webviewList.size() > 1) {
            webviewList.remove(webviewList.size() - 1);
        } else {
            super.onBackPressed();
        }
    }

    public void setNotifyIcon() {
        TextView badge = (TextView) findViewById(R.id.main_btn_notify_badge);
        if (badge != null) {
            // Example: a count of 3 shows "3", a count of 10 or more shows the
            // common_notify_cnt_over string, and 0 or below hides the badge and clears its text.
            if (SystemState.notifyCnt > 0) {
                badge.setVisibility(View.VISIBLE);
                if (SystemState.notifyCnt < 10) {
                    badge.setText(String.valueOf(SystemState.notifyCnt));
                } else {
                    badge.setText(getString(R.string.common_notify_cnt_over));
                }
            } else {
                badge.setVisibility(View.GONE);
                badge.setText(null);
            }
        }
    }

    private boolean onClickOpenMenuSelected(MenuItem item) {
        openMenuView();
        return true;
    }

    private boolean onClickUpdateSelected(MenuItem item) {
        // A manual refresh is ignored while the visible list is already loading.
        if (!showingStreamListView.isLoading()) {
            showingStreamListView.refresh(streamBean);
        }
        return true;
    }

    private boolean onClickNewStackSelected(MenuItem item) {
        startNotifyListActivity();
        return true;
    }

    private boolean onClickSettingsSelected(MenuItem item) {
        startSettingsActivity();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known menu id is handled and returns true; any other id goes to the base class.
        switch (item.getItemId()) {
            case R.id.menu_newstack:
                return onClickNewStackSelected(item);
            case R.id.menu_update:
                return onClickUpdateSelected(item);
            case R.id.menu_openmenu:
                return onClickOpenMenuSelected(item);
            case R.id.menu_settings:
                return onClickSettingsSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handed to each list so the list can trigger this fragment's page view.
     */
    GARequestListener gaListener = new GARequestListener() {
        @Override
        public void sendPV() {
            MainStreamFragment.this.sendPV();
        }
    };

    private void onClickSettingButton(View v) {
        StreamSettingFragment fragment = new StreamSettingFragment();
        Bundle bundle = new Bundle();
        // Passes the current state so the settings screen knows which list it configures; an OK
        // result then refreshes the visible list.
        bundle.putInt("KEY_SELECT_LIST", streamBean.getState());
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_STREAM_SETTING);
        fragment.setArguments(bundle);
        pushFragmentToChild(this, fragment, R.id.main_frag_container);
    }

    public boolean isOpenedMenu() {
        // Returns false until createMenuDrawer has set the drawer.
        return mDrawerLayout != null && mDrawerLayout.isOpen();
    }

    public void openMenuView() {
        // Opening the drawer also refreshes its notification count.
        mDrawerLayout.openDrawer();
        // 通知件数更新
        mDrawerLayout.refreshNotifyCnt();
    }

    public void closeMenuView() {
        if (isOpenedMenu()) mDrawerLayout.closeDrawer();
    }

    @Override
    protected void setOnClickListeners() {
        // Clicks on these ids arrive in onClickBtn below; main_btn_menu_car_type is the segment
        // button, and main_btn_car_type is the label in the car row.
        setClickListener(R.id.main_btn_menu_main_menu);
        setClickListener(R.id.main_btn_menu_follow);
        setClickListener(R.id.main_btn_menu_mintomo);
        setClickListener(R.id.main_btn_menu_car_type);
        setClickListener(R.id.main_btn_car_type);
        setClickListener(R.id.main_btn_menu_4);
    }

    @Override
    protected void onClickBtn(View v) {

        switch (v.getId()){
            case R.id.main_btn_menu_main_menu:
                openMenuView();
                break;
            case R.id.main_btn_menu_follow:
                onClickFollowHeaderButton();
                break;
            case R.id.main_btn_menu_mintomo:
                onClickMintomoHeaderButton();
                break;
            case R.id.main_btn_menu_car_type:
                onClickCarHeaderButton();
                break;
            // The car label opens the selector every time, even when a car is already chosen,
            // unlike the segment button.
            case R.id.main_btn_car_type:
                Bundle bundle = new Bundle();
                bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
                Intent i = new Intent(getContext(), SelectCarActivity.class);
                i.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_CAR_STREAM);
                i.putExtra("extra-key-bundle", bundle);
                startActivityForResult(i, IntentConst.REQUEST_CODE_CAR_SELECT);
                break;
            // Opens the same notification list as the options menu item.
            case R.id.main_btn_menu_4:
                startNotifyListActivity();
                break;
        }
    }

    private void stopTasks() {

        // task is checked because it may never have been set.
        if (task != null) {
            task.cancel(true);
        }

        // ストリーム読み込み中断
        streamCarListView.cancelLoading();
        streamFollowListView.cancelLoading();
        streamMintomoListView.cancelLoading();
    }

    private void showAppReviewDialog() {
        // The analytics event is logged before the dialog is shown.
        AnalyticsUtils.appReviewAction(getActivity(), getString(R.string.event_label_app_review_show));
        AppReviewDialog dialog = new AppReviewDialog();
        FragmentManager fm = getFragmentManager();
        dialog.show(fm, "AppReviewDialog");
    }

    @Override
    public boolean needPostMenuBtn() {
        return PrefUtils.isLogin(getApplicationContext());
    }

    private void showFollowedSnackBar(final String userId, final String userName) {
        // Attached to the activity's content view, with the follow message formatted around the
        // user name.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                getString(R.string.follow_notes, userName),
                Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(R.string.common_send), view -> {
            // The analytics label depends on the current stream; a state outside 0 to 2 logs
            // nothing but still opens the message screen.
            switch (streamBean.getState()) {
                case 0:
                    AnalyticsUtils.click(getApplicationContext(),
                            getString(R.string.event_label_stream_follow_snack_send));
                    break;
                case 1:
                    AnalyticsUtils.click(getApplicationContext(),
                            getString(R.string.event_label_stream_mintomo_snack_send));
                    break;
                case 2:
                    AnalyticsUtils.click(getApplicationContext(),
                            getString(R.string.event_label_stream_car_model_snack_send));
                    break;
            }
            startMessageSend(userId, userName);
        });
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        // Allows up to 10 lines of white text so long names are not cut off.
        snackBarTextView.setMaxLines(10);
        snackBarTextView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    private void startMessageSend(final String userId, final String userName) {
        // The message screen receives the followed user's id and name as its parent id and name,
        // and it is pushed through pushFragment rather than into main_frag_container.
        BaseFragment fragment = new MessageSendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_PARENT_ID", userId);
        bundle.putString("KEY_PARENT_NAME", userName);
        fragment.setArguments(bundle);
        pushFragment(this, fragment);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning false leaves every touch to the list it came from.
        return false;
    }
}
