/*
 * Base activity for the app's screens: it reacts to login and logout notices, refreshes the EI
 * cookie, installs the security provider, and can wrap the content view with a bottom navigation
 * bar. Subscriptions to RxBus error, upgrade, report and throwable events are made in onResume and
 * disposed in onPause, so this activity acts on them only while resumed. onResume also sends page
 * views to the Yahoo logger and to Google Analytics and other analytics tools. Subclasses steer
 * this by overriding the screen-name and car/category getters and by setting the protected flags
 * before the first onResume.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.security.ProviderInstaller;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.extension.WindowInsetsHelper;
import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil;
import jp.co.garlalio.minkara.minkarakt.model.ErrorEvent;
import jp.co.garlalio.minkara.minkarakt.model.FALogger;
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel;
import jp.co.garlalio.minkara.minkarakt.model.MembersUtil;
import jp.co.garlalio.minkara.minkarakt.model.PVInfoModel;
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager;
import jp.co.garlalio.minkara.minkarakt.model.ReportEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent;
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger;
import jp.co.garlalio.minkara.minkarakt.model.UpGradeEvent;
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType;
import jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi.BottomNaviView;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.LogoutActionModel;
import jp.co.weltalin.android.customlog.CustomLogEICookieManager;
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerErrorInfo;
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerListener;

import org.json.JSONException;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance: an error toast from any activity cancels the one
     * still showing from another.
     */
    private static Toast errorToast;

    /**
     * When true, onResume skips sendPV; subclasses must set it in onCreate, before the first
     * onResume reads it.
     */
    protected boolean notSendPVonBase = false;
    /**
     * When true, onResume skips the EI cookie refresh; onCreate still refreshes it once.
     */
    protected boolean isManuallyAdviewInit = false;
    /**
     * Set by subscribeEvent and released by disposeEvent; each handler checks its own field so
     * events arriving after disposal do nothing.
     */
    private Disposable resultEvent = null;
    private Disposable upGradeEvent = null;
    private Disposable reportEvent = null;
    private Disposable throwableEvent = null;
    private LogoutActionModel logoutData;

    /**
     * Defaults to true, so the base class never builds the bottom bar unless a subclass sets this
     * to false.
     */
    protected boolean isManuallyBottomNavi = true;
    private BottomNaviView btmView;
    /**
     * These three values configure the BottomNaviView only when getBtmNavi first creates it; later
     * changes to the fields do not reach an existing bar.
     */
    protected int menuResId = BottomNaviView.Companion.getMenuDefault();
    protected int launchResId = BottomNaviView.Companion.getLaunchDefault();
    protected int btmPositon = BottomNaviView.Companion.getBtmPosDefault();
    /**
     * Filled lazily from the intent extras by getBtmPositon and handed to the bottom bar.
     */
    protected Bundle baseBundle = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ログイン/ログアウト通知を監視する
        logoutData = App.Companion.getLogoutData();
        // The activity is passed as owner; only the two action strings below are handled and any
        // other action is ignored.
        logoutData.observe(this, model -> {
            Timber.d("BaseActivity::logoutReceiver:%s", model.getAction());
            // ログイン通知
            if ("action.login_minkara".equals(model.getAction())) {
                onLoginMinkara();
            }
            // ログアウト通知
            if ("action.logout_minkara".equals(model.getAction())) {
                onLogoutMinkara();
            }
        });

        // EIクッキーを更新
        updateEICookie();

        // security Provider
        ProviderInstaller.installIfNeededAsync(BaseActivity.this.getApplicationContext(), new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
            }
            @Override
            public void onProviderInstallFailed(int i, Intent intent) {
            }
        });

        // ウィンドウインセットの設定
        WindowInsetsHelper.setupWindowInsets(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with disposeEvent in onPause, giving one set of subscriptions per resume.
        subscribeEvent();
        if (!isManuallyAdviewInit) { updateEICookie();}
        // On the first resume with isManuallyBottomNavi false, btmView is still null so the bar is
        // built; on later resumes isSuppressBottomNavi sees the bar, calls backAction and returns
        // true, so the content is not wrapped twice.
        if (!isSuppressBottomNavi()) {
            setupBottomNavi();
        }
        if (!notSendPVonBase) { sendPV(); }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposeEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CommonUtils.cleanupView(this.findViewById(android.R.id.content));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // ここに来る時は既にアプリが起動している状態(onCreateは通らない)
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // 通知画面へ遷移
            if (extras.containsKey("KEY_C2DM_MESSAGE") && extras.getString("KEY_C2DM_MESSAGE").equals(String.valueOf(29))) {
                // 遷移先URLが指定されている場合
                if (extras.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_OTHER_WITH_URL) {
                    String url = extras.getString("KEY_LAUNCH_SCREEN_URL");
                    if (!url.isEmpty()) {
                        URLBean urlBean = URLUtils.parseUrl(this, url);
                        // Stream URLs open the notification list here rather than going through
                        // the generic URL navigation.
                        if (urlBean.getUrlId() == URLBean.URLList.STREAM) {
                            startNotifyListFragment();
                        } else {
                            URLUtils.doNextPageAction(this, url, urlBean, false, false, 0);
                        }
                    }
                } else {
                    startNotifyListFragment();
                }
            }
            else if (extras.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_ALBUM) {
                toAlbumFromNotification(extras);
            }
            else if (extras.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_PARTS) {
                toPartsFromNotification(extras);
            }
        }
    }

    /**
     * Launch type 1 opens the album detail with the user id, type 2 opens the album post screen,
     * and any other type keeps a plain BaseFragment; the content id is set in every case, as "0"
     * when the extra is missing.
     */
    public void toAlbumFromNotification(Bundle extras) {
        URLBean urlBean = new URLBean();
        Bundle bundle = new Bundle();
        BaseFragment baseFragment = new BaseFragment();
        // 通知のタイプで遷移先を変える(1:アルバム詳細 2:アルバム投稿)
        if (extras.getInt("KEY_LAUNCH_TYPE") == 1) {
            baseFragment = DetailNewFragment.create();
            urlBean.setUrlId(URLBean.URLList.ALBUM_DETAIL);
            urlBean.setUserId(Integer.toString(extras.getInt("KEY_LAUNCH_USER_ID")));
        } else if (extras.getInt("KEY_LAUNCH_TYPE") == 2) {
            baseFragment = new AlbumPostFragment();
        }
        urlBean.setContentsId(Integer.toString(extras.getInt("KEY_LAUNCH_CONTENT_ID")));

        bundle.putSerializable("KEY_URL_BEAN", urlBean);
        baseFragment.setArguments(bundle);
        FragmentToActivityModel fragmentToActivityModel = new FragmentToActivityModel(baseFragment, 0, null, false);
        App.instance.startActivity(this, fragmentToActivityModel);
    }

    public void toPartsFromNotification(Bundle extras) {
        int content_id = extras.getInt("KEY_LAUNCH_CONTENT_ID");
        int user_id = extras.getInt("KEY_LAUNCH_USER_ID");
        // Passed as the request code for the parts detail screen.
        int REQUEST_CODE = -1;
        PartsDetailActivity.Companion.startActivity(this, content_id, user_id, REQUEST_CODE);
    }

    private void startNotifyListFragment() {
        NotifyListFragment fragment = new NotifyListFragment();
        FragmentToActivityModel fragmentToActivityModel
                = new FragmentToActivityModel(fragment, 0, null, false);
        App.instance.startActivity(this, fragmentToActivityModel);
    }

    /**
     * The error and upgrade subscriptions move delivery to the main thread, since they show toasts
     * or start the Play Store; the report and throwable subscriptions set no scheduler, so their
     * handlers run on whatever thread the bus emits on.
     */
    public void subscribeEvent() {
        resultEvent = RxBus.INSTANCE
                .filter(ErrorEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        restApiErrorEvent -> {
                            // Skips events already queued for the main thread when onPause
                            // disposed this subscription.
                            if (resultEvent != null && !resultEvent.isDisposed()) {
                                // Ignored events and events without a response show nothing.
                                if (!restApiErrorEvent.isIgnore()) {
                                    // Only events that carry an error response show its
                                    // message.
                                    if (restApiErrorEvent.getResponse() != null) {
                                        showError(restApiErrorEvent.getResponse().getMessage());
                                    }
                                }
                            }
                        },
                        throwable -> {

                        });

        upGradeEvent = RxBus.INSTANCE
                .filter(UpGradeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        event -> {
                            if (upGradeEvent != null && !upGradeEvent.isDisposed()) {
                                CommonUtils.sendPlayStore(this);
                            }
                        });

        reportEvent = RxBus.INSTANCE
                .filter(ReportEvent.class)
                .subscribe(
                        event -> {
                            if (reportEvent != null && !reportEvent.isDisposed()) {
                                // The crash report carries the subclass's screen name, which is ""
                                // unless getScreenName is overridden.
                                CrashlyticsUtil.Companion.sendCrashReport(getApplicationContext(), getScreenName(), event.getInnerMessage());
                            }
                        },
                        throwable -> {
                        });

        throwableEvent = RxBus.INSTANCE
                .filter(ThrowableEvent.class)
                .subscribe(
                        event -> {
                            if (throwableEvent != null && !throwableEvent.isDisposed()) {
                                if (!event.isIgnore()) {
                                    showError(event.getThrowable());
                                }
                            }
                        },
                        Throwable::printStackTrace);
    }

    /**
     * The first three fields are disposed without a null check, so subscribeEvent must have run
     * before this; only throwableEvent is checked and cleared.
     */
    public void disposeEvent() {
        resultEvent.dispose();
        upGradeEvent.dispose();
        reportEvent.dispose();

        if (throwableEvent!=null) {
            throwableEvent.dispose();
            throwableEvent = null;
        }
    }

    protected void showError(String errMsg) {
        // An empty message shows no toast.
        if (!StringUtils.isEmpty(errMsg)) {
            showToast(errMsg);
        }
    }

    protected void showError(final Throwable throwable) {
        // Rethrowing lets the catch clauses sort the throwable by type, e.g. a
        // SocketTimeoutException shows common_toast_err_connect. The specific clauses must stay
        // above Exception, which would otherwise catch JSONException too; the last clause covers
        // Errors.
        try {
            throw throwable;
        }catch (UnknownHostException e) {
            //ネット未接続
            showToast(getString(R.string.common_not_connected));
        }catch (SocketTimeoutException e) {
            showToast(getString(R.string.common_toast_err_connect));
        }catch (JSONException e) {
            //パースエラー
            showToast(getString(R.string.common_toast_err_parse));
        }catch (Exception e) {
            showToast(getString(R.string.common_toast_err_connect));
        }catch (Throwable e) {
            showToast(getString(R.string.common_toast_err_connect));
        }
    }

    private void showToast(String errMsg) {
        // Cancelling first makes a new error replace the current toast instead of queueing behind
        // it.
        if (errorToast != null) {
            errorToast.cancel();
        }

        // Built with the application context, so the static reference does not hold on to this
        // activity.
        errorToast = Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT);

        errorToast.show();
    }

    /**
     * Only one dialog is tracked at a time; its fragment tag is the dialog id as a string.
     */
    CustomDialogFragment dialog;

    /**
     * Any dialog already shown is dismissed first. The listener sends creation back to this
     * activity's onCreateDialog(int) and cancellation to onCancelDialog, and the id goes both into
     * the arguments under "KeyDialogId" and into the tag.
     */
    public void showDialogFragment(int dialogId) {
        FragmentManager fm = getSupportFragmentManager();

        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }

        this.dialog = new CustomDialogFragment();
        this.dialog.setCustomDialogFragmentListener(new CustomDialogFragment.CustomDialogFragmentListener() {

            @Override
            public Dialog onCreateDialog(int dialogId) {
                return BaseActivity.this.onCreateDialog(dialogId);
            }

            @Override
            public void onCancelDialog(int dialogId) {
                BaseActivity.this.onCancelDialog(dialogId);
            }

        });

        Bundle args = new Bundle();
        args.putInt("KeyDialogId", dialogId);

        this.dialog.setArguments(args);

        this.dialog.show(fm, Integer.toString(dialogId));
    }

    /**
     * Hook for subclasses; the base does nothing on cancel.
     */
    public void onCancelDialog(int dialogId) {

    }

    public void dismissDialogFragment(int dialogId) {
        if (this.dialog != null) {
            if (this.dialog.getTag() != null) {
                // The tag is the id set in showDialogFragment, so only the matching dialog is
                // closed: with dialog 3 showing, dismissDialogFragment(5) leaves it open.
                int iCurrentDialogID = Integer.valueOf(this.dialog.getTag());
                if (iCurrentDialogID == dialogId) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            }

        }
    }

    public void onClickFootter(View v) {

    }

    /**
     * Also has a side effect: when the bar already exists it calls backAction on it before
     * reporting true.
     */
    private boolean isSuppressBottomNavi() {
        // trueを返すとonResumeでbtmNaviを設定しない
        if (isManuallyBottomNavi) {
            return true;

        } else {
            if (btmView != null) {
                // btmNavi表示済み
                btmView.backAction();
                return true;
            }
        }

        return false;
    }

    protected BottomNaviView getBtmNavi() {
        // getBtmPositon here is not just for logging: with no bar yet it reads
        // KEY_POST_MENU_SELECTED_TAB from the intent and updates btmPositon, which setSelectPos
        // below then uses.
        Timber.tag(getClass().getSimpleName()).d("getBtmNavi(%d)", getBtmPositon());

        if (btmView != null) {
            return btmView;
        }

        // Created once and cached; later calls return the same view.
        btmView = new BottomNaviView(this);
        btmView.setMenuResId(menuResId);
        btmView.setLaunchResId(launchResId);
        btmView.setSelectPos(btmPositon);
        btmView.setBundle(baseBundle);
        btmView.setupBottomSheet(this, true);

        return btmView;
    }

    public BottomNaviView getBtmNaviNullable() {
        if (btmView != null) { return btmView; }
        return null;
    }

    protected void setupBottomNavi() {
        RelativeLayout mainLayout;
        View currentView;
        ViewGroup rootView;

        rootView = (ViewGroup)this.findViewById(android.R.id.content);
        // The first child of the content root is the layout set by setContentView; it is removed
        // before being re-added, because a view cannot have two parents.
        currentView = rootView.getChildAt(0);
        mainLayout = new RelativeLayout(this);
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.removeViewAt(0);

        BottomNaviView btmView = getBtmNavi();
        // Adding to a RelativeLayout turns both children's layout params into RelativeLayout
        // params, which the casts below rely on.
        mainLayout.addView(btmView);
        mainLayout.addView(currentView);
        rootView.addView(mainLayout);
        RelativeLayout.LayoutParams navParams = (RelativeLayout.LayoutParams)btmView.getLayoutParams();
        navParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        btmView.setLayoutParams(navParams);
        Timber.tag(this.getClass().getSimpleName()).d("[%s]btmNavi:%d", currentView.getClass().getSimpleName(), btmView.getId());
        RelativeLayout.LayoutParams currentParams = (RelativeLayout.LayoutParams) currentView.getLayoutParams();
        // Keeps the screen content above the bar instead of behind it.
        currentParams.addRule(RelativeLayout.ABOVE, btmView.getViewId());
        currentView.setLayoutParams(currentParams);

        // Runs after the bar is attached to the window.
        btmView.setNotifications();
    }

    public int getBtmPositon() {
        if (btmView != null) {
            // Once the bar exists it is the source of the position, e.g. after the user switches
            // tabs.
            btmPositon = btmView.getSelectPos();
        } else {
            if (baseBundle == null) {
                baseBundle = getIntent().getExtras();
            }

            if (baseBundle != null && baseBundle.containsKey("KEY_POST_MENU_SELECTED_TAB")) {
                // e.g. "StreamTabFragment" gives 2; without the key, btmPositon keeps its earlier
                // value.
                btmPositon = selectedTab2Idx(baseBundle.getString("KEY_POST_MENU_SELECTED_TAB"));
            }
        }

        return btmPositon;
    }

    public void setBtmPositon(int pos) {
        // Does nothing until the bar has been built; the position is then neither stored nor
        // applied.
        if (btmView != null) {
            btmPositon = pos;
            btmView.setSelectPos(btmPositon);
        }
    }

    protected int selectedTab2Idx(String name) {
        int pos = 0;
        if (name != null) {
            switch (name) {
                // default shares the case with "TopFragment", so an unknown or null name gives 0;
                // the mapping is the inverse of Idx2selectedTab for 0 to 4.
                default:
                case "TopFragment":
                    pos = 0;
                    break;
                case "ClipFragment":
                    pos = 1;
                    break;
                case "StreamTabFragment":
                    pos = 2;
                    break;
                case "CarTopFragment":
                    pos = 3;
                    break;
                case "PartsNote":
                    pos = 4;
                    break;
            }
        }
        return pos;
    }

    public String Idx2selectedTab(int idx) {
        String name;
        switch (idx) {
            // Out-of-range indexes, e.g. 7 or -1, give "TopFragment".
            default:
            case 0:
                name = "TopFragment";
                break;
            case 1:
                name = "ClipFragment";
                break;
            case 2:
                name = "StreamTabFragment";
                break;
            case 3:
                name = "CarTopFragment";
                break;
            case 4:
                name = "PartsNote";
                break;

        }
        return name;
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Only narrows the return type to the caller's view type; lookup is unchanged.
        return super.findViewById(id);
    }

    protected <T extends View> T findViewById(int id, Class<T> typeClazz) {
        // A view of another type throws ClassCastException; a missing view returns null.
        return typeClazz.cast(super.findViewById(id));
    }

    private void updateEICookie() {
        // A new manager is created on each call; syncing starts only after the cookie has been
        // generated, and start and failure are not acted on.
        CustomLogEICookieManager eiCookieManager = new CustomLogEICookieManager(this.getApplicationContext());
        eiCookieManager.setCustomLogEICookieManagerListener(new CustomLogEICookieManagerListener() {
            @Override
            public void onGenerateStart() {
            }

            @Override
            public void onGenerateSuccess() {
                eiCookieManager.startEICookieSync();
            }

            @Override
            public void onGenerateFail(CustomLogEICookieManagerErrorInfo error) {
            }
        });

        eiCookieManager.generateEICookie();
    }

    // User表示確認ログを送る
    protected void sendPV() {
        // Yahooアクセス解析にPV通知
        sendYahooPV();

        // GoogleAnalyticsにもPV通知
        Handler pvHandler = App.Companion.getPvHandler();
        if (pvHandler != null) {
            // Through the app's handler the Google Analytics send is queued and runs later on that
            // handler's thread; without one it runs immediately. The Yahoo send above always runs
            // first, on the calling thread.
            pvHandler.post(this::sendGoogleAnalyticsPV_Action);
        } else {
            sendGoogleAnalyticsPV_Action();
        }
    }

    // ユーザーの表示確認ログを送る
    private void sendYahooPV() {
        // スクリーン名が無い場合は送信しない
        if (StringUtils.isEmpty(getScreenName())) return;

        String className = "";
        try {
            // The anonymous class is declared in BaseActivity, so this always gives BaseActivity's
            // name, not the subclass's; the Google Analytics path uses getClass() instead.
            className = new Object() {}.getClass().getEnclosingClass().getName();
        } catch (Exception e) {
        }
        PVInfoModel pvInfoModel = new PVInfoModel(getScreenName(),
                className, getTabName(),
                null, getCarMaker(),
                null, getCarModel(),
                null, getCarModelCode(),
                null, getPartsCategoryL(),
                getPartsCategoryS(), getNoteCategoryL(),
                getNoteCategoryM(), getNoteCategoryS(),
                null, null,
                null, PrefUtils.getUserId(getApplicationContext()),
                null, null, null);
        ULTLogger.Companion.sendViewLog(getApplicationContext(), pvInfoModel);
    }

    // GoogleAnalyticsおよび各種analyticsツールへのPV通知
    private void sendGoogleAnalyticsPV_Action() {
        Bundle params = new Bundle();
        // 静的な情報送信
        boolean isLogin = PrefUtils.isLogin(getApplicationContext());
        AnalyticsUtils.setLoginState(this, isLogin);
        AnalyticsUtils.setLoginUserID(this, PrefUtils.getUserId(getApplicationContext()));
        // ABテスト パターンがある場合
        int typeAB = CommonUtils.getDecisionAB(getApplicationContext(), PrefUtils.isLogin(getApplicationContext()), PrefUtils.getUserId(getApplicationContext()));
        if (typeAB != 0) {
            AnalyticsUtils.setABTestState(this, getString(typeAB));
        }
        // アナリティクスの設定
        StringBuilder sb = new StringBuilder();
        // When SystemState.showGAScreen is on, sb collects a readable copy of what is sent, shown
        // as a toast at the end.
        if (SystemState.showGAScreen) {
            isLogin = PrefUtils.isLogin(getApplicationContext());
            if (isLogin) {
                sb.append("ログイン済み" + "\n");
            } else {
                sb.append("未ログイン" + "\n");
            }
        }
        // 詳細な情報送信 : タブ名送信
        String tabName = getTabName();
        // Each dimension is sent only when non-empty, so with the base getters returning "" none
        // of them is sent.
        if (!StringUtils.isEmpty(tabName)) {
            if (SystemState.showGAScreen) {
                sb.append("タブ名[" + tabName + "]" + "\n");
            }
            AnalyticsUtils.setTab(this, tabName);
        }
        // 詳細な情報送信 : メーカー送信
        String maker = getCarMaker();
        if (!StringUtils.isEmpty(maker)) {
            if (SystemState.showGAScreen) {
                sb.append("メーカー[" + maker + "]" + "\n");
            }
            AnalyticsUtils.setCarMaker(this, maker);
        }
        // 詳細な情報送信 : 車種名送信
        String model = getCarModel();
        if (!StringUtils.isEmpty(model)) {
            if (SystemState.showGAScreen) {
                sb.append("車種名[" + model + "]" + "\n");
            }
            AnalyticsUtils.setCarModel(this, model);
        }
        // 詳細な情報送信 : 型式名送信
        String modelCode = getCarModelCode();
        if (!StringUtils.isEmpty(modelCode)) {
            if (SystemState.showGAScreen) {
                sb.append("型式名[" + modelCode + "]" + "\n");
            }
            AnalyticsUtils.setCarModelCode(this, modelCode);
        }
        // 詳細な情報送信 : パーツカテゴリ大分類送信
        String partsCatL = getPartsCategoryL();
        if (!StringUtils.isEmpty(partsCatL)) {
            if (SystemState.showGAScreen) {
                sb.append("パーツカテゴリ:" + partsCatL + "/" + getPartsCategoryS() + "\n");
            }
            AnalyticsUtils.setPartsCategoryL(this, getPartsCategoryL());
        }
        // 詳細な情報送信 : パーツカテゴリ小分類送信
        String partsCatS = getPartsCategoryS();
        if (!StringUtils.isEmpty(partsCatS)) {
            AnalyticsUtils.setPartsCategoryS(this, getPartsCategoryS());
        }

        // 詳細な情報送信 : 整備カテゴリ大分類送信
        String noteCatL = getNoteCategoryL();
        if (!StringUtils.isEmpty(noteCatL)) {
            if (SystemState.showGAScreen) {
                sb.append("整備カテゴリ:" + noteCatL + "/" + getNoteCategoryM() + "/" + getNoteCategoryS() + "\n");
            }
            AnalyticsUtils.setNoteCategoryL(this, getNoteCategoryL());
        }
        // 詳細な情報送信 : 整備カテゴリ中分類送信
        String noteCatM = getNoteCategoryM();
        if (!StringUtils.isEmpty(noteCatM)) {
            AnalyticsUtils.setNoteCategoryM(this, getNoteCategoryM());
        }
        // 詳細な情報送信 : 整備カテゴリ小分類送信
        String noteCatS = getNoteCategoryS();
        if (!StringUtils.isEmpty(noteCatS)) {
            AnalyticsUtils.setNoteCategoryS(this, getNoteCategoryS());
        }

        // 詳細な情報送信 : 新規会員登録からの経過日数送信
        Integer elapsed = MembersUtil.Companion.getMembersDays(isLogin);
        if (elapsed != null) {
            if (SystemState.showGAScreen) {
                sb.append("新規会員登録からの経過日数: [" + elapsed + "]" + "\n");
            }
            AnalyticsUtils.setElapsedDayFromRegistration(this.getApplicationContext(), elapsed.toString());
        }
        // 新ユーザーインタフェースABテスト
        AnalyticsUtils.setFirebaseABTest(this, RemoteConfigManager.getBoolean(RemoteConfigType.SHOW_NEW_DETAIL) ? getString(R.string.event_label_new_ui) : getString(R.string.event_label_old_ui));
        // 画面遷移ログ :
        if (!StringUtils.isEmpty(getScreenName())) {
            FALogger.sendScreenName(getScreenName(), getClass().getName());
            AnalyticsUtils.sendScreenName(this, getScreenName());
            // 送信内容をトーストで表示
            if (SystemState.showGAScreen) {
                sb.insert(0, getScreenName() + "\n");
                App.instance.showGAToast(sb.toString(), this);
            }
        }
    }

    // タブ名の取得 空の場合はnull
    protected String getTabName() {
        String ans = null;
        // Null when there is no bar yet or the selected tab has an empty tag.
        if (btmView != null && !StringUtils.isEmpty(btmView.getTagOfSelectedTabName())) {
            ans=btmView.getTagOfSelectedTabName();
        }
        Timber.d("getTabName(%b) => %s", btmView!=null, ans);
        return ans;
    }

    protected void onLoginMinkara(){
    }

    protected void onLogoutMinkara(){
        // Subclasses that must stay open after logout override this.
        finish();   // BaseActivityではとりあえずfinishしておく
    }

    // ------------------------------------------
    // 以下、オーバーライドを期待するメソッド。
    // ------------------------------------------
    // 車両・カテゴリ情報の取得 サブクラスでオーバーライドする
    protected String getCarMaker() {
        // These base getters return "", which makes both analytics paths skip the related
        // dimension.
        return "";
    }
    protected String getCarModel(){
        return "";
    }
    protected String getCarModelCode(){
        return "";
    }
    protected String getNoteCategoryL(){
        return "";
    }
    protected String getNoteCategoryM(){
        return "";
    }
    protected String getNoteCategoryS(){
        return "";
    }
    protected String getPartsCategoryL(){
        return "";
    }
    protected String getPartsCategoryS(){
        return "";
    }
    // スクリーンネームの取得 サブクラスでオーバーライドする
    protected String getScreenName() {
        // With an empty screen name the Yahoo page view and the screen-name logs are not sent.
        return "";
    }
}
