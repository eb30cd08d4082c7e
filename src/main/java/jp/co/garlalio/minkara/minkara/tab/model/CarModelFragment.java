/*
 * Shows one car model's page. It reads the model ids from baseBundle, asks the server for the
 * model's top data, builds a row of upper-menu segments, and hosts the chosen content list in a
 * child container. The server response flows from requestCarTop into onLoadCarTopSucceeded, which
 * must build the menu before setMainView, because selecting a menu item walks topMenuItems. Menu
 * clicks and child-fragment callbacks all go through onClickUpperMenuItem, which replaces the
 * child and records it in selectedFragment. searchConditionBean is shared between that path, the
 * search-settings screen it pushes, and onFragmentResult, which hands the edited conditions back
 * to selectedFragment.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.TermSearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.view.carModel.CarModelTopFragment;
import jp.co.garlalio.minkara.minkarakt.view.carModel.NotePostInfo;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class CarModelFragment extends BaseFragment {
    /**
     * Only the most recent car-top request; requestCarTop cancels it before starting a new one.
     */
    private BaseTask carTopTask;
    /**
     * Parsed server response for this model; stays null until the first request succeeds, and the
     * menu, the child arguments and the blog search defaults all read it.
     */
    protected CarTopBean carTopBean = null;
    /**
     * Model id from KEY_CID; it stays 0 when that key is missing, and then no request is made.
     */
    protected int cid = 0;
    /**
     * Model-code id from KEY_CAR_MODELCODE_ID, read only when KEY_CID is also present; a value
     * above 0 allows the code suffix in the title.
     */
    protected int modelcodeid = 0;
    protected int contentType = 0;
    private LinearLayout menuContainerLayout;
    // 各コンテンツ選択時に格納される選択検索条件
    private SearchConditionBean searchConditionBean;
    /**
     * Every menu segment in display order, each tagged with its content id as an Integer; the
     * selection logic compares these tags with the chosen content id.
     */
    private ArrayList<LinearLayout> topMenuItems;
    private int ID_CAR_TOP_FRAGMENT = 100;

    /**
     * Child fragment that is currently shown; onFragmentResult sends new search conditions to it
     * by checking its runtime type.
     */
    BaseFragment selectedFragment;

    /**
     * Holds the RxBus subscription made in onCreate so onDestroy can dispose it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for bottom-navigator taps; tab type 3 asks the topmost fragment in the parent
        // manager to scroll back to the top, if it implements ScrollToTopListener.
        compositeDisposable.add(RxBus.INSTANCE.filter(OnClickBottomNavigatorEvent.class).subscribe(event -> {
            if (event.tabType == 3) {
                try {
                    // getParentFragmentManager throws IllegalStateException when the fragment is
                    // not attached; the catch below covers only that exception and just logs it.
                    FragmentManager fManager = getParentFragmentManager();
                    Fragment f = fManager.getFragments().get(fManager.getFragments().size() - 1);
                    if (f instanceof ScrollToTopListener) {
                        ((ScrollToTopListener)f).scrollToTop();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before the cache check, so it runs on every view creation, including ones that
        // return the cached view.
        preCreateView();

        // キャッシュされたビューが存在すれば再利用する
        if (baseView != null) {
            // Returning the cached view skips the request and the title setup, so the menu and
            // child built earlier are kept as they were.
            return baseView; // キャッシュしたビューを使い回す場合
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.model_content_base);
        setOnClickListeners();

        // The car-top request is only made when a model id is supplied; without KEY_CID the page
        // shows only the header.
        if (baseBundle.containsKey("KEY_CID")==true) {

            cid = baseBundle.getInt("KEY_CID");

            if (baseBundle.containsKey("KEY_CAR_MODELCODE_ID")==true) {
                modelcodeid = baseBundle.getInt("KEY_CAR_MODELCODE_ID");
            }

            requestCarTop();
        }

        // トップバーのタイトルにメーカー・モデルを表示
        if (baseBundle.containsKey("KEY_CAR_MAKER_MODEL")==true) {
            String titleStr = baseBundle.getString("KEY_CAR_MAKER_MODEL");

            if (baseBundle.containsKey("KEY_CAR_MODELCODE")==true) {
                String code = baseBundle.getString("KEY_CAR_MODELCODE");

                // The model code is appended only when a model-code id was read and the code is
                // non-empty, for example "Maker Model" plus code "ABC" gives "Maker Model [ABC]".
                if (modelcodeid>0 &&
                        StringUtils.isNotEmpty(code)==true) {
                    titleStr += " ["+code+"]";
                }
            }

            setTitle(titleStr);

        }
        return baseView;
    }

    @Override
    public void onResume() {
        // スーパークラスのonResumeではPVを送信しないようフラグを一時的に変更する
        notSendPVonBase = true;
        super.onResume();
        notSendPVonBase = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends the RxBus subscription, so scroll-to-top events stop reaching this
        // fragment after it is destroyed.
        compositeDisposable.dispose();
    }

    /**
     * Records the maker from the bundle for analytics as a side effect, then returns the
     * base-class value unchanged.
     */
    @Override
    protected String getCarMaker() {
        // 車種トップ表示の場合でメーカー指定あり
        if(baseBundle != null && baseBundle.containsKey("KEY_CAR_MAKER")) {
            String maker = baseBundle.getString("KEY_CAR_MAKER");
            // メーカーを設定する
            AnalyticsUtils.setCarMaker(getActivity(), maker);
        }
        return super.getCarMaker();
    }

    /**
     * Records the model name from the bundle for analytics, then returns the base-class value
     * unchanged; unlike getCarMaker it expects baseBundle to be non-null.
     */
    @Override
    protected String getCarModel() {
        // 車種トップ表示の場合で車種名指定あり
        if(baseBundle.containsKey("KEY_CAR_MODEL")) {
            String model = baseBundle.getString("KEY_CAR_MODEL");
            // 車種を設定する
            AnalyticsUtils.setCarModel(getActivity(), model);
        }
        return super.getCarModel();
    }

    // 車種情報(コンテンツ数など)をリクエストする
    private void requestCarTop() {

        // リクエストURLとパラメータを指定
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        // Request parameters are built from cid and modelcodeid, so both must be set before this
        // runs.
        List<NameValuePair> lstRequest = WebAPIUtils.getCarTop(getApplicationContext(), cid, modelcodeid);

        // 実行中のタスクがあればキャンセルする
        BaseTask task = carTopTask;
        if (task != null) {
            // Cancelling the earlier task keeps a slower, older response from rebuilding the menu
            // after a newer one.
            task.cancel(true);
        }

        // Only the success callback is handled here; no menu or child is built unless
        // onPostExecute delivers a result.
        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject result) {
                onLoadCarTopSucceeded(result);
            }
        };

        // タスクを作成してリクエストをかける
        task = new BaseTask(getActivity(), lstRequest, listener);
        task.execute(url);
        carTopTask = task;
    }

    // 車種情報をリクエストして取得した場合
    private void onLoadCarTopSucceeded(JSONObject result) {
        // Menu must be built before the main view, because setMainView can select a menu item, and
        // the selection code iterates topMenuItems.
        carTopBean = new CarTopBean(result);

        // 取得した車種情報から表示内容を作成
        // ・アッパーメニュー
        setUpperMenu();
        // ・車種トップコンテンツ
        setMainView();
    }

    /**
     * Adds segments in this order: top, ranking, the filtered server contents in response order,
     * then blog. Does nothing when carTopBean is null.
     */
    private void setUpperMenu() {

        if (carTopBean != null) {

            // コンテナを取得
            menuContainerLayout = (LinearLayout)findViewById(R.id.model_top_menu_container);

            // メニューのコンテンツを定義
            ArrayList<CarTopBean.ContentsCount> contentOptions = carTopBean.getContentsCount();

            // メニューアイテムの初期化
            topMenuItems = new ArrayList<>();

            // メニューセグメントの幅を画面サイズに応じて可変に
            int minWidth = CommonUtils.dpToPixel(55.0f, this.getApplicationContext());
            // Picks the widest segment width that still exceeds the minimum by trying screen/7,
            // /6.5, /5.5 and /4.5, then falls back to the minimum. For example, a 1080 px screen
            // with a 165 px minimum gives 154 (too small), then 166.15, which is truncated to 166.
            int width = CommonUtils.getDisplayWidth(getApplicationContext());
            // Integer division; the later steps use double division and then truncate to int.
            int width1 = width / 7;
            if (width1>minWidth) width = width1;
            else {
                double width2 = width/6.5;
                if (width2>minWidth) width = (int)width2;
                else {
                    width2 = width/5.5;
                    if (width2>minWidth) width = (int)width2;
                    else {
                        width2 = width/4.5;
                        if (width2>minWidth) width = (int)width2;
                        else {
                            width = minWidth;
                        }
                    }
                }
            }
            final int menuSegmentWidth = width;

            // 部品・整備・愛車・口コミのみメニューに表示する
            ArrayList<CarTopBean.ContentsCount> menuContents = new ArrayList<>();
            // Keeps only parts, note, beloved-car and review counts, so other content types from
            // the server never get a segment of their own.
            for(int i = 0; i < contentOptions.size(); i++) {
                CarTopBean.ContentsCount co = contentOptions.get(i);
                switch (co.content){
                    case WebAPIConst.CONTENTS_TYPE_PARTS:
                    case WebAPIConst.CONTENTS_TYPE_NOTE:
                    case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                    case WebAPIConst.CONTENTS_TYPE_REVIEW:
                        menuContents.add(co);
                        break;
                    default:
                        break;
                }
            }

            // トップメニューセグメント
            {
                LinearLayout linearLayout = (LinearLayout) getInflater().inflate(R.layout.model_top_menu_item, null);
                ImageView menuImg = (ImageView)linearLayout.findViewById(R.id.top_menu_icon);
                // Top starts with the blue icon and the light-gray background, so it looks
                // selected before any click, which matches the child setMainView shows by default.
                menuImg.setImageResource(CommonUtils.getIconBlueResId(-1));
                TextView menuTxt = (TextView)linearLayout.findViewById(R.id.top_menu_title);
                menuTxt.setText("トップ");
                TextView countTxt = (TextView)linearLayout.findViewById(R.id.top_menu_count);
                countTxt.setText(null);
                linearLayout.findViewById(R.id.model_top_menu).setBackgroundColor(getColor(R.color.light_gray));

                // -1 is the id for the top content; getNextFragment sends it to its default
                // branch, and setRightBtn hides the right button for it.
                linearLayout.setTag(-1);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickUpperMenuItem(v, -1, 0, null);
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(menuSegmentWidth, CommonUtils.dpToPixel(50.0f, this.getApplicationContext()), 1.0f);
                menuContainerLayout.addView(linearLayout, layoutParams);
                topMenuItems.add(linearLayout);
            }
            // ランキングセグメント
            {
                LinearLayout linearLayout = (LinearLayout) getInflater().inflate(R.layout.model_top_menu_item, null);
                ImageView menuImg = (ImageView)linearLayout.findViewById(R.id.top_menu_icon);
                menuImg.setImageResource(CommonUtils.getIconWhiteResId(WebAPIConst.CONTENTS_TYPE_PVRANKING));
                TextView menuTxt = (TextView)linearLayout.findViewById(R.id.top_menu_title);
                menuTxt.setText("ランキング");
                TextView countTxt = (TextView)linearLayout.findViewById(R.id.top_menu_count);
                countTxt.setText("");

                linearLayout.setTag(WebAPIConst.CONTENTS_TYPE_PVRANKING);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ranking passes sub-category 8 directly; the other segments pass 0, which
                        // onClickUpperMenuItem also turns into 8.
                        onClickUpperMenuItem(v, WebAPIConst.CONTENTS_TYPE_PVRANKING, 8, null);
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(menuSegmentWidth, CommonUtils.dpToPixel(50.0f, this.getApplicationContext()), 1.0f);
                menuContainerLayout.addView(linearLayout, layoutParams);
                topMenuItems.add(linearLayout);
            }

            for(int i = 0; i < menuContents.size(); i++) {

                final CarTopBean.ContentsCount item = menuContents.get(i);

                // アッパーメニューアイテムの作成
                LinearLayout linearLayout = (LinearLayout) getInflater().inflate(R.layout.model_top_menu_item, null);
                linearLayout.setTag(item.content);
                ImageView menuImg = (ImageView)linearLayout.findViewById(R.id.top_menu_icon);
                menuImg.setImageResource(CommonUtils.getIconWhiteResId(item.content));
                TextView menuTxt = (TextView)linearLayout.findViewById(R.id.top_menu_title);
                menuTxt.setText(getTitle(item.content));
                // A count of 0 or less leaves the badge empty instead of showing a zero.
                if (item.count>0) {
                    TextView countTxt = (TextView)linearLayout.findViewById(R.id.top_menu_count);
                    countTxt.setText(CommonUtils.getNumberFormattedString(item.count));
                }
                else {
                    TextView countTxt = (TextView)linearLayout.findViewById(R.id.top_menu_count);
                    countTxt.setText("");
                }

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final so the listener can capture it, and each segment reopens
                        // its own content id.
                        onClickUpperMenuItem(v, item.content, 0, null);
                    }
                });

                // メニュー・アイテムを各セルに追加
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(menuSegmentWidth, CommonUtils.dpToPixel(50.0f, this.getApplicationContext()), 1.0f);
                menuContainerLayout.addView(linearLayout, layoutParams);
                topMenuItems.add(linearLayout);
            }

            // ブログセグメント
            {
                LinearLayout linearLayout = (LinearLayout) getInflater().inflate(R.layout.model_top_menu_item, null);
                ImageView menuImg = (ImageView)linearLayout.findViewById(R.id.top_menu_icon);
                menuImg.setImageResource(CommonUtils.getIconWhiteResId(WebAPIConst.CONTENTS_TYPE_BLOG));
                TextView menuTxt = (TextView)linearLayout.findViewById(R.id.top_menu_title);
                menuTxt.setText("ブログ");
                TextView countTxt = (TextView)linearLayout.findViewById(R.id.top_menu_count);
                countTxt.setText("");

                linearLayout.setTag(WebAPIConst.CONTENTS_TYPE_BLOG);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickUpperMenuItem(v, WebAPIConst.CONTENTS_TYPE_BLOG, 0, null);
                    }
                });

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(menuSegmentWidth, CommonUtils.dpToPixel(50.0f, this.getApplicationContext()), 1.0f);
                menuContainerLayout.addView(linearLayout, layoutParams);
                topMenuItems.add(linearLayout);
            }

        }
    }

    /**
     * Shows the first child after the response arrives. It shows either the content named by
     * KEY_CONTENTS_ID through the normal menu-click path, or the car top child with the car-top
     * data.
     */
    private void setMainView() {

        final LinearLayout topFragmentContainer = (LinearLayout)findViewById(R.id.model_top_fragment_container);

        // Stops when the fragment is detached, because the steps below need the activity and the
        // fragment manager.
        if (getActivity()==null) return;

        // コンテンツIDに応じた子Fragmentを作成する
        setRightBtn(-1);
        setCarSelectionBtn();

        // コンテンツ指定のクエリの場合
        if (baseBundle.containsKey("KEY_CONTENTS_ID")==true) {

            int contentsId = baseBundle.getInt("KEY_CONTENTS_ID");

            // 指定されたコンテンツのメニューを選択した状態で表示する
            LayoutInflater inflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A freshly inflated item is passed only to fill the view argument; the highlight is
            // chosen by comparing each segment's tag with contentsId, not by this view.
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.model_top_menu_item, null);
            onClickUpperMenuItem(linearLayout, contentsId, 0, null);

        }
        // コンテンツ指定のクエリじゃない場合
        else {

            // レスポンスのBeanを、子Fragmentに渡す
            Bundle args = new Bundle();
            args.putSerializable("KEY_CAR_TOP_BEAN", carTopBean);
            args.putInt("KEY_CID", cid);
            args.putInt("KEY_CAR_MODELCODE_ID", modelcodeid);

            // Only the ranking and car-review request codes are passed through to the child; any
            // other or missing code becomes the car-model-top code.
            if (baseBundle.containsKey("KeyRequestCode")==true && baseBundle.getInt("KeyRequestCode")==IntentConst.REQUEST_CODE_MDEL_PV_RANKING) {
                args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_MDEL_PV_RANKING);
            }
            else if (baseBundle.containsKey("KeyRequestCode")==true && baseBundle.getInt("KeyRequestCode")==IntentConst.REQUEST_CODE_MODEL_CAR_REVIEW) {
                args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_MODEL_CAR_REVIEW);
            }
            else {
                args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_MODEL_TOP);
            }

            // 車種トップの表示
            BaseFragment fragment = getNextFragment(-1, 0);
            selectedFragment = fragment;

            fragment.setArguments(args);
            FragmentTransaction ft = this.getFragmentManager().beginTransaction();

            ft.replace(R.id.model_top_fragment_container, fragment, fragment.getClass().getSimpleName());

            // Commits even if the host state has already been saved; in that case the child swap
            // can be lost on restore instead of throwing.
            ft.commitAllowingStateLoss();
        }
    }

    // アッパーメニューアイテムをクリックした場合
    private void onClickUpperMenuItem(View v, int contentId, int subContentCategory, SearchConditionBean searchConditionBean) {
        // Convenience overload for callers without note-post info.
        onClickUpperMenuItem(v, contentId, subContentCategory, searchConditionBean, null);
    }

    // アッパーメニューアイテムをクリックした場合
    private void onClickUpperMenuItem(View v, int contentId, int subContentCategory, SearchConditionBean searchConditionBean, NotePostInfo notePostInfo) {

        // コンテンツが切り替わる度に SearchConditionBean を初期化する
        this.searchConditionBean = null;

        // Relies on topMenuItems already being built, because the reset step iterates it without a
        // null check.
        setMenuItemSelection(v, contentId);

        // レスポンスのBeanを、サブFragmentに渡す
        Bundle args = new Bundle();
        args.putSerializable("KEY_CAR_TOP_BEAN", carTopBean);
        args.putInt("KEY_CID", cid);
        args.putInt("KEY_CAR_MODELCODE_ID", modelcodeid);
        // 0 stands for no sub-category and is replaced by 8, so the top, blog and content segments
        // all send 8.
        if (subContentCategory == 0) {
            subContentCategory = 8;
        }
        args.putInt("KEY_CONTENT_TYPE", subContentCategory);

        final BaseFragment fragment = getNextFragment(contentId, subContentCategory);
        selectedFragment=fragment;

        // 引数の検索条件がNULLの場合
        if(searchConditionBean == null) {
            // 各アッパーメニュー選択時の検索条件をセット
            this.searchConditionBean = getSearchConditionBean(this.searchConditionBean, contentId, cid);
        }
        // 引数に検索条件があればそれを適用
        else {
            this.searchConditionBean = searchConditionBean;
        }
        args.putSerializable("KEY_SEARCH_CONDITION_BEAN", this.searchConditionBean);
        // notePostInfo may be null; that is what every menu-segment click passes.
        args.putSerializable("KEY_NOTE_POST_INFO", notePostInfo);

        fragment.setArguments(args);

        FragmentTransaction ft = this.getFragmentManager().beginTransaction();
        // Unlike setMainView, the child is added without a tag.
        ft.replace(R.id.model_top_fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Creates the child for a content id and wires its callbacks back to this fragment: pushing a
     * fragment, going back, opening search settings, or switching content. Any id without its own
     * case, such as -1, gets the car top child.
     */
    private BaseFragment getNextFragment(int contentId, int subContentCategory) {
        // 選択したコンテンツIDを保持する
        baseBundle.putInt("KEY_CONTENTS_ID", contentId);

        BaseFragment fragment = null;
        switch (contentId) {
            //車種トップ
            default:
                fragment = new CarModelTopFragment();
                ((CarModelTopFragment)fragment).setOnPushFragmentListener(new CarModelTopFragment.OnPushFragmentListener() {
                    @Override
                    public void onPushFragment(BaseFragment fragment) {
                        pushFragment(CarModelFragment.this, fragment);
                    }
                });
                ((CarModelTopFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelTopFragment)fragment).setOnSwitchContentTabListener(new CarModelTopFragment.OnSwitchContentTabListener() {
                    @Override
                    public void onSwitchContents(int selectedContentId, int contentCategory, SearchConditionBean searchConditionBean, NotePostInfo notePostInfo) {
                        // A passed null view is fine, because selection uses the content id only;
                        // this lets the top child switch tabs with preset conditions and note-post
                        // info.
                        onClickUpperMenuItem(null, selectedContentId, contentCategory, searchConditionBean, notePostInfo);
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_BLOG:
                fragment = new CarModelBlogListFragment();
                ((CarModelBlogListFragment)fragment).setOnModelBlogListItemClickListener(new CarModelBlogListFragment.OnModelBlogListItemClickListener() {
                    @Override
                    public void onClickItem(BaseFragment fragment) {
                        pushFragment(CarModelFragment.this, fragment);
                    }
                });
                ((CarModelBlogListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelBlogListFragment)fragment).setOnCarModelBlogSearchBtnClickListener(new CarModelBlogListFragment.OnCarModelBlogSearchBtnClickListener() {
                    @Override
                    public void onClickSearchBtn() {
                        // contentId is an effectively final parameter, so each search listener
                        // opens settings for the content it was created for.
                        toSearchConditionSettingFragment(contentId);
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:
                fragment = new CarModelPartsReviewListFragment();
                ((CarModelPartsReviewListFragment)fragment).setOnGridListItemClickListener(new CarModelPartsReviewListFragment.OnGridListItemClickListener() {
                    @Override
                    public void onClickGridListItem(String url) {
                        showContentDetail(url);
                    }
                });
                ((CarModelPartsReviewListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelPartsReviewListFragment)fragment).setOnClickSearchBtnListener(new CarModelPartsReviewListFragment.OnClickSearchBtnListener() {
                    @Override
                    public void onClickSearchBtn() {
                        toSearchConditionSettingFragment(contentId);
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:
                fragment = new CarModelNoteListFragment();
                ((CarModelNoteListFragment)fragment).setOnGridListItemClickListener(new CarModelNoteListFragment.OnGridListItemClickListener() {
                    @Override
                    public void onClickGridListItem(String url) {
                        showContentDetail(url);
                    }
                });
                ((CarModelNoteListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelNoteListFragment)fragment).setOnClickSearchBtnListener(new CarModelNoteListFragment.OnClickSearchBtnListener() {
                    @Override
                    public void onClickSearchBtn() {
                        toSearchConditionSettingFragment(contentId);
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                fragment = new CarModelReviewListFragment();
                ((CarModelReviewListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelReviewListFragment)fragment).setOnClickCarModelReviewSearchBtnListener(new CarModelReviewListFragment.OnClickCarModelReviewSearchBtnListener() {
                    @Override
                    public void onClickSearchBtn() {
                        toSearchConditionSettingFragment(contentId);
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_PVRANKING:
                fragment = new CarModelRankingListFragment();
                ((CarModelRankingListFragment)fragment).setOnModelPvRankingListItemClickListener(new CarModelRankingListFragment.OnModelPvRankingListItemClickListener() {
                    @Override
                    public void onClickItem(BaseFragment fragment) {
                        // Known URL types open their own activities instead of pushing the
                        // fragment; a missing URL bean or any other type is pushed normally.
                        URLBean urlBean = (URLBean) fragment.getArguments().getSerializable("KEY_URL_BEAN");
                        if(urlBean != null) {
                            //部品レビューの場合
                            if (urlBean.getUrlId() == URLBean.URLList.PARTS_DETAIL) {
                                // The ids must be numeric strings, because Integer.parseInt throws
                                // NumberFormatException otherwise. Parts detail takes contents,
                                // user, then beloved-car id.
                                PartsDetailActivity.Companion.startActivity(getMyActivity(),
                                        Integer.parseInt(urlBean.getContentsId()),
                                        Integer.parseInt(urlBean.getUserId()),
                                        Integer.parseInt(urlBean.getBelovedCarId()));
                            }
                            //整備手帳の場合
                            else if (urlBean.getUrlId() == URLBean.URLList.NOTE_DETAIL) {
                                // Note detail takes contents, beloved-car, then user id, an order
                                // different from the parts call above.
                                NoteDetailActivity.Companion.startActivity(
                                        getMyActivity(),
                                        Integer.parseInt(urlBean.getContentsId()),
                                        Integer.parseInt(urlBean.getBelovedCarId()),
                                        Integer.parseInt(urlBean.getUserId()),
                                        false,
                                        false);
                            }
                            //プロフィールの場合
                            else if (urlBean.getUrlId() == URLBean.URLList.PROFILE) {
                                GarageActivity.Companion.startGarageActivity(
                                        getMyActivity(),
                                        urlBean.getUserId(),
                                        null);
                            }
                            //愛車プロフィール詳細の場合
                            else if (urlBean.getUrlId() == URLBean.URLList.CAR_PROFILE_DETAIL) {
                                GarageActivity.Companion.startGarageActivity(
                                        getMyActivity(),
                                        urlBean.getUserId(),
                                        urlBean.getBelovedCarId());
                            }
                            //その他の場合は通常画面遷移
                            else {
                                pushFragment(CarModelFragment.this, fragment);
                            }
                        }
                        else {
                            pushFragment(CarModelFragment.this, fragment);
                        }
                    }
                });
                ((CarModelRankingListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                fragment = new CarModelBelovedCarListFragment();
                ((CarModelBelovedCarListFragment)fragment).setOnGridListItemClickListener(new CarModelBelovedCarListFragment.OnGridListItemClickListener() {
                    @Override
                    public void onClickGridListItem(String url) {
                        showContentDetail(url);
                    }
                });
                ((CarModelBelovedCarListFragment)fragment).setOnBackBtnListener(new CarModelFragment.OnBackBtnListener() {
                    @Override
                    public void onBackPress() {
                        onBackPressed();
                    }
                });
                ((CarModelBelovedCarListFragment)fragment).setOnClickSearchBtnListener(new CarModelBelovedCarListFragment.OnClickSearchBtnListener() {
                    @Override
                    public void onClickSearchBtn() {
                        toSearchConditionSettingFragment(contentId);
                    }
                });
                //親Activityをセットする
                BelovedCarGridListSwitchView.setParentActivity(getActivity());
                break;
        }
        return fragment;
    }

    /**
     * Returns the given bean unchanged when it is non-null; otherwise it builds a default bean for
     * the content type. Top, ranking and any other id get an empty bean.
     */
    private SearchConditionBean getSearchConditionBean(SearchConditionBean searchConditionBean, int contentId, int cid) {
        // 引数が存在しない場合のみ生成する
        if(searchConditionBean == null) {
            searchConditionBean = new SearchConditionBean();
            switch (contentId) {
                case WebAPIConst.CONTENTS_TYPE_BLOG:
                    SearchConditionItemBean blogCategory = new SearchConditionItemBean("ブログカテゴリ", 1);
                    SearchConditionItemBean modelConditionItem = new SearchConditionItemBean("車種", 1);
                    // The model condition is filled in from carTopBean and marked fixed, so this
                    // branch needs a loaded response; the brand is the first level and the model
                    // the second.
                    modelConditionItem.setFirstId(carTopBean.getBrandId());
                    modelConditionItem.setFirstName(carTopBean.getBrandName());
                    modelConditionItem.setSecondId(cid);
                    modelConditionItem.setSecondName(carTopBean.getName());
                    modelConditionItem.setFixConditionMode(true);
                    SearchConditionItemBean ownership = new SearchConditionItemBean("所有形態", 1);
                    // The term condition starts at the first entry of the blog term-name array
                    // resource.
                    TermSearchConditionItemBean term = new TermSearchConditionItemBean(getStringArray(R.array.blog_filter_term_name)[0], "期間", 1);

                    searchConditionBean.blogCategory = blogCategory;
                    searchConditionBean.model = modelConditionItem;
                    searchConditionBean.ownership = ownership;
                    searchConditionBean.term = term;

                    break;
                case WebAPIConst.CONTENTS_TYPE_NOTE:
                    SearchConditionItemBean noteCategory = new SearchConditionItemBean("整備カテゴリ", 3);
                    SearchConditionItemBean modelCategory5th = new SearchConditionItemBean("追加条件1", 1);
                    SearchConditionItemBean modelCategory6th = new SearchConditionItemBean("追加条件2", 1);
                    SearchConditionItemBean salesAndGrade = new SearchConditionItemBean("発売年月・グレード", 2);

                    searchConditionBean.noteCategory = noteCategory;
                    searchConditionBean.salesAndGrade = salesAndGrade;
                    searchConditionBean.modelCategory5 = modelCategory5th;
                    searchConditionBean.modelCategory6 = modelCategory6th;
                    // Note, parts and beloved-car defaults all carry both cid and modelcodeid; the
                    // review default below sets only cid.
                    searchConditionBean.setCid(cid);
                    searchConditionBean.setModelcodeid(modelcodeid);

                    break;
                case WebAPIConst.CONTENTS_TYPE_PARTS:
                    SearchConditionItemBean partsCategory = new SearchConditionItemBean("パーツカテゴリ", 2);
                    // These locals are declared in the CONTENTS_TYPE_NOTE branch. All cases of a switch share
                    // one scope, so here they are only reassigned.
                    modelCategory5th = new SearchConditionItemBean("追加条件1", 1);
                    modelCategory6th = new SearchConditionItemBean("追加条件2", 1);
                    salesAndGrade = new SearchConditionItemBean("発売年月・グレード", 2);

                    searchConditionBean.partsCategory = partsCategory;
                    searchConditionBean.salesAndGrade = salesAndGrade;
                    searchConditionBean.modelCategory5 = modelCategory5th;
                    searchConditionBean.modelCategory6 = modelCategory6th;
                    searchConditionBean.setCid(cid);
                    searchConditionBean.setModelcodeid(modelcodeid);

                    break;
                case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                    modelCategory5th = new SearchConditionItemBean("追加条件1", 1);
                    modelCategory6th = new SearchConditionItemBean("追加条件2", 1);
                    SearchConditionItemBean carGenre = new SearchConditionItemBean("ジャンル", 1);
                    salesAndGrade = new SearchConditionItemBean("発売年月・グレード", 2);

                    searchConditionBean.salesAndGrade = salesAndGrade;
                    searchConditionBean.modelCategory5 = modelCategory5th;
                    searchConditionBean.modelCategory6 = modelCategory6th;
                    searchConditionBean.carGenre = carGenre;
                    searchConditionBean.setCid(cid);
                    searchConditionBean.setModelcodeid(modelcodeid);
                    break;
                case WebAPIConst.CONTENTS_TYPE_REVIEW:
                    // Review uses only the release-date and grade condition.
                    salesAndGrade = new SearchConditionItemBean("発売年月・グレード", 2);

                    searchConditionBean.salesAndGrade = salesAndGrade;
                    searchConditionBean.setCid(cid);
                    break;
            }
        }
        return searchConditionBean;
    }

    // 最上部にタイトルを表示する
    private void setTitle(String title) {
        TextView headerTxt = (TextView)findViewById(R.id.model_content_header_title);
        headerTxt.setText(title);
    }

    // メニューに応じたタイトルを取得する
    private String getTitle(int contentId) {

        String title = "";

        switch (contentId) {
            default:		    // コンテンツ : "車種TOP"
                title = getMyString(R.string.title_CarModelTopFragment);
                break;
            case WebAPIConst.CONTENTS_TYPE_BLOG:		    // コンテンツ : "ブログ"
                title = getMyString(R.string.common_blog);
                break;
            case WebAPIConst.CONTENTS_TYPE_PARTS:		// コンテンツ : "部品"
                title = getMyString(R.string.common_parts);
                break;
            case WebAPIConst.CONTENTS_TYPE_NOTE:		    // コンテンツ : "整備"
                title = getMyString(R.string.common_note);
                break;
            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:	// コンテンツ : "愛車"
                title = getMyString(R.string.common_belovedcar);
                break;
            case WebAPIConst.CONTENTS_TYPE_REVIEW:		// コンテンツ : "口コミ"
                title = getMyString(R.string.common_review);
                break;
        }
        return title;
    }

    // 選択されたアッパーメニューを青色にするなど装飾
    private void setMenuItemSelection(View selectedView, int selectedContentId) {

        // 一旦すべてのメニューの装飾をリセット
        resetMenuItemSelections();

        if (topMenuItems!=null) {

            // The null check here does not protect the reset call above, which already iterated
            // the list.
            Iterator iterator = topMenuItems.iterator();

            while (iterator.hasNext()) {
                LinearLayout item = (LinearLayout)iterator.next();

                ImageView iconImg = (ImageView)item.findViewById(R.id.top_menu_icon);
                // Every segment's tag is set from an int, so the Integer cast holds for all items
                // built by setUpperMenu.
                if (((Integer)item.getTag()).intValue()==selectedContentId) {
                    iconImg.setImageResource(CommonUtils.getIconBlueResId(((Integer)item.getTag()).intValue()));
                    ((LinearLayout)item.findViewById(R.id.model_top_menu)).setBackgroundColor(getColor(R.color.light_gray));
                }
                else {
                    ((LinearLayout)item.findViewById(R.id.model_top_menu)).setBackgroundColor(getColor(R.color.mid_gray));
                }
            }
        }
    }

    /**
     * Sets each segment's icon back to its white variant; backgrounds are left to
     * setMenuItemSelection.
     */
    private void resetMenuItemSelections() {

        Iterator iterator = topMenuItems.iterator();

        while (iterator.hasNext()) {
            LinearLayout item = (LinearLayout)iterator.next();
            ImageView iconImg = (ImageView)item.findViewById(R.id.top_menu_icon);
            iconImg.setImageResource(CommonUtils.getIconWhiteResId(((Integer)item.getTag()).intValue()));
        }
    }

    // Rightボタンのセットアップ
    private void setRightBtn(final int contentId) {

        // トップの場合はRightボタンを表示しない
        if (contentId == -1) {
            ((ImageButton)findViewById(R.id.model_content_header_right_btn)).setVisibility(View.GONE);
        }
        else {
            ((ImageButton)findViewById(R.id.model_content_header_right_btn)).setVisibility(View.VISIBLE);
            ((ImageButton)findViewById(R.id.model_content_header_right_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // contentId is captured as final, so the button opens settings for the content
                    // that was shown when it was set up.
                    onClickRightBtn(contentId);
                }
            });
        }
    }

    // 車種選択ボタンをセット
    private void setCarSelectionBtn() {

        // Only the key's presence is checked, not its value.
        if (baseBundle.containsKey("KEY_IS_TAB_ROOT")==true) {
            final ImageButton carSelectBtn = (ImageButton)findViewById(R.id.model_content_header_car_selection_btn);
            carSelectBtn.setVisibility(View.VISIBLE);
            carSelectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result code tells the caller that the user wants to pick a different car
                    // before this screen closes.
                    setResult(IntentConst.RESULT_CODE_CAR_SELECT);
                    finish();
                }
            });
            ViewTreeObserver vto = carSelectBtn.getViewTreeObserver();
            // The listener is never removed, so on every layout pass the title's left padding is
            // set to the button's current width.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final TextView headerTxt = (TextView)findViewById(R.id.model_content_header_title);
                    headerTxt.setPadding(carSelectBtn.getWidth(),0,0,0);
                }
            });
        }
    }

    // SearchConditionSettingFragmentへ遷移
    public void toSearchConditionSettingFragment(int contentId) {
        SearchConditionSettingFragment searchConditionFragment = new SearchConditionSettingFragment();
        // 検索条件を生成
        this.searchConditionBean = getSearchConditionBean(this.searchConditionBean, contentId, this.cid);
        Bundle args = new Bundle();
        args.putSerializable("KEY_SEARCH_CONDITION_BEAN", this.searchConditionBean);
        args.putInt("KEY_SEARCH_CONTENT", contentId);
        searchConditionFragment.setArguments(args);

        // 設定画面のfragmentをpush
        pushFragmentForResult(CarModelFragment.this, searchConditionFragment, args, IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    // Rightボタン押下時の処理を行う
    private void onClickRightBtn(int contentId) {
        // SearchConditionSettingFragmentに遷移するのみ
        SearchConditionSettingFragment searchConditionFragment = new SearchConditionSettingFragment();
        // 検索条件を生成
        this.searchConditionBean = getSearchConditionBean(this.searchConditionBean, contentId, this.cid);
        Bundle args = new Bundle();
        args.putSerializable("KEY_SEARCH_CONDITION_BEAN", this.searchConditionBean);
        args.putInt("KEY_SEARCH_CONTENT", contentId);
        searchConditionFragment.setArguments(args);

        // 設定画面のfragmentをpush
        pushFragmentForResult(CarModelFragment.this, searchConditionFragment, args, IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING);
    }

    // コンテント詳細画面を表示する
    private void showContentDetail(String url) {
        // Passes this fragment's view id along with the URL when opening the detail screen.
        URLUtils.startContentDetailWithUrl(getApplicationContext(), url, true, getId());
    }

    // 遷移先の画面から戻ってきたら実行
    @Override
    public void onFragmentResult(final int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Stops the base class from sending a page view for this return; it is not reset to false
        // in this method.
        notSendPVonBase = true;

        // A cancelled child result is passed on as this fragment's own cancelled result, and
        // nothing else is updated.
        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED);
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntentConst.REQUEST_CODE_SEARCH_CONDITION_SETTING) {
                // The returned bean replaces the stored one, so the next trip to settings starts
                // from these conditions.
                final SearchConditionBean newSearchConditionBean = (SearchConditionBean) data.getSerializable("KEY_SEARCH_CONDITION_BEAN");
                this.searchConditionBean = newSearchConditionBean;
                // 各コンテンツ毎に処理を変える

                // 部品・整備・愛車
                if(selectedFragment instanceof CarModelContentListFragment) {
                    // 検索結果の反映等行う
                    ((CarModelContentListFragment) selectedFragment).setSearchConditionBean(newSearchConditionBean);
                    ((CarModelContentListFragment) selectedFragment).refresh();
                }
                // 口コミ
                if(selectedFragment instanceof CarModelReviewListFragment) {
                    // 検索結果の反映等行う
                    ((CarModelReviewListFragment) selectedFragment).setSearchConditionBean(this.searchConditionBean);
                    ((CarModelReviewListFragment) selectedFragment).refresh();
                }
                //ブログ
                if(selectedFragment instanceof CarModelBlogListFragment) {
                    ((CarModelBlogListFragment) selectedFragment).onFinishSerchSetting(this.searchConditionBean);
                }
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            case DialogConst.PROGRESS:
                // Blocking progress dialog: neither back nor an outside touch can dismiss it.
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setTitle(R.string.dialog_title_connecting);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                return dialog;
            default:break;
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onBackPressed() {

        // 車種選択をスキップする指定の場合はActivityを終了する
        if (baseBundle.getBoolean("KEY_IS_CAR_SELECT_SKIP", false)) {
            this.getMyActivity().finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    //ネストされたFragmentから、親のXMLのBackBtnを有効にするインターフェース
    public interface OnBackBtnListener extends EventListener {
        void onBackPress();
    }
}
