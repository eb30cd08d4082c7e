/*
 * Shows car makers in an expandable list grouped by the country entries of a web response, above a
 * header with horizontal strips of the user's aisha cars, past model picks and, when enabled,
 * related models. onCreateView builds the view once, reads vtype, wires the radio group and starts
 * the maker request. onResume and canceled results rebuild the header through refreshHeaderArea,
 * which may start a second request for aisha cars and reads the stored history. Both requests
 * share one progress dialog, and each listener closes it only when the other request is absent,
 * pending or finished. A maker tap opens its model list; a model tap in any strip goes through
 * onSelectModel.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meetme.android.horizontallistview.HorizontalListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.CarSelectFromBelovedCarArrayAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.base.FragmentManageActivity;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerCountryBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.ModelTopMakerSelectFragment;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.tab.partsnote.PartsNoteCarMakerSelectFragment;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.HistoryUtil;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListView;
import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.repository.FamilyModelRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.FamilyModelCarInfo;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 車種マスタから車種を選択する／しないを設定できる車種選択フラグメント.
 */
public abstract class CarMakerSelectBaseFragment extends CarSelectBaseFragment implements ExpandableListView.OnChildClickListener, ExpandableDraggableListView.OnDragListener {

    /**
     * Draggable list taken from the clipListBody layout; this fragment is both its child-click and
     * drag listener, and createListViewIfNeed re-attaches the header to it.
     */
    public ExpandableDraggableListView carMakerListView;

    /**
     * インナーバリュー.
     */
    private int vtype = 1;

    /**
     * 車種リストのリスト.
     */
    private ArrayList<CarMakerCountryBean> carMakerList = new ArrayList<>();

    /**
     * 車種リストのアダプタ.
     */
    private CarMakerListAdapter adap = null;

    /**
     * アイシャ車種タスク.
     */
    private BaseTask myCarTask;

    /**
     * タスク.
     */
    private BaseTask task;

    /**
     * レイアウト.
     */
    private LayoutInflater mInflater;

    /**
     * ユーザID.
     */
    private String mUserId;

    /**
     * 自動的に車種の次へ進む
     */
    protected CarMakerModelBean autoJumpCarMakerModel;

    /**
     * 車種選択後、Fragmentに対して遷移を実施しない場合だけtrueとする.
     */
    protected boolean carSelectSkipFrag;

    /**
     * アイシャ車種一覧.
     */
    ArrayList<CarMakerModelBean> aishaList;

    /**
     * 過去に選択した車種一覧.
     */
    ArrayList<CarMakerModelBean> historyList;

    /**
     * Only delegates; Android recreates fragments through a public no-argument constructor, so
     * subclasses rely on it.
     */
    public CarMakerSelectBaseFragment() {
        super();
    }

    /**
     * アイシャ車種リストリストビュー.
     */
    private HorizontalListView aishaListView;

    /**
     * アイシャ車種リストアダプター.
     */
    private CarSelectFromBelovedCarArrayAdapter aishaAdapter;

    /**
     * 過去に選択した車種のリストビュー.
     */
    private HorizontalListView historyListView;

    /**
     * 過去に選択した車種のアダプター.
     */
    private CarSelectFromBelovedCarArrayAdapter historyAdapter;

    /**
     * Shared header holding the aisha, history and related strips. It is inflated in onCreateView
     * only when vtype is not 2, which is why onResume and onFragmentResult skip refreshHeaderArea
     * for vtype 2.
     */
    private LinearLayout headerViewContainer;

    /**
     * 関連車種取得の購読.
     */
    private Disposable disposable;

    /**
     * Depends on vtype, so it gives the argument-based title only once onCreateView has read the
     * arguments.
     */
    @Override
    public String getTitle() {

        return getNaviTitle(vtype);
    }

    @Override
    protected String getScreenName() {
        // The analytics screen name is derived from the same vtype as the title.
        return getScreenNameForGA(vtype);
    }

    /**
     * Subclasses map a vtype value to the screen name reported to analytics.
     */
    protected abstract String getScreenNameForGA(int type);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept because the adapter's group and child views and the header are inflated later with
        // this inflater.
        mInflater = inflater;

        // Runs before the cached-view check, so it runs on every call, even when the cached view
        // is returned.
        preCreateView();

        // The view is built only once; a later call, such as on returning from the back stack,
        // hands back the same view without starting a new request.
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.activity_car_maker_list);

        // Without a vtype argument the field keeps its default of 1.
        if (baseBundle.containsKey("vtype")) {

            vtype = baseBundle.getInt("vtype", 1);
        }

        // Keeps the header drawn above the list that shares its layout.
        findViewById(R.id.header).bringToFront();

        RadioGroup rg = (RadioGroup) findViewById(R.id.car_catalog_radio_btn);

        final ExpandableDraggableListLayout dragableListLayout = (ExpandableDraggableListLayout) findViewById(R.id.clipListBody);
        carMakerListView = dragableListLayout.getDraggableListView();
        // Child taps go to onChildClick, which opens the model list of the tapped maker.
        carMakerListView.setOnChildClickListener(this);
        carMakerListView.setOnDragListener(this);
        carMakerListView.setHeaderDividersEnabled(false);

        PrefUtils.getUserId(getApplicationContext());
        // The right button is checked before the listener is attached, so this initial check
        // starts no fragment switch.
        if (vtype == 2) {
            rg.check(R.id.car_catalog_radio_btn_right);
        } else {
            // Inflated only once per fragment instance; with a null parent the list supplies
            // layout parameters when it is added as a header.
            if (headerViewContainer == null) {
                headerViewContainer = (LinearLayout) mInflater.inflate(R.layout.car_maker_list_view_header, null);
            }
        }

        // 国産外車選択
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Each change builds a fresh instance of the same screen with ltype 1 and, for the two
            // known buttons, the vtype of the tapped one, carrying over any KEY_CAR_MODEL_BUNDLE.
            Bundle args = new Bundle();
            BaseFragment fragment = getNewCarMakerSelectFragmentInstance();
            args.putInt("ltype", 1);
            if (baseBundle.containsKey("KEY_CAR_MODEL_BUNDLE")) {
                args.putBundle("KEY_CAR_MODEL_BUNDLE", baseBundle.getBundle("KEY_CAR_MODEL_BUNDLE"));
            }

            switch (checkedId) {
                case R.id.car_catalog_radio_btn_left:
                    args.putInt("vtype", 1);
                    break;
                case R.id.car_catalog_radio_btn_right:
                    args.putInt("vtype", 2);
                    break;
                default:
                    break;
            }
            // Any other checked id leaves the arguments without a vtype, so no switch is made for
            // it.
            if (checkedId == R.id.car_catalog_radio_btn_left || checkedId == R.id.car_catalog_radio_btn_right) {
                // A tab root replaces itself under its own tag; elsewhere the current back stack
                // entry is replaced so back navigation skips this screen.
                if (isTabRootFragment()) {
                    fragment.setArguments(args);
                    switchFragment(CarMakerSelectBaseFragment.this, fragment, getFragmentTag());
                } else {
                    switchFragmentForNonRoot(args, fragment);
                }
            }
        });

        // Stored so getUserId can return it; refreshHeaderArea reads the id again from
        // preferences.
        setUserId(PrefUtils.getUserId(getActivity().getApplicationContext()));

        // Runs only on first creation, because a cached view returns before reaching this line.
        requestLoadCarMakerList();

        // Set after vtype is read so the title matches the chosen tab.
        findViewById(R.id.title, TextView.class).setText(getTitle());

        return baseView;
    }

    @Override
    public void onStop() {

        super.onStop();
        // Disposes the related-models subscription so its callback no longer fills the header
        // after the fragment stops.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 非ルート階層で同じ階層のフラグメントを置き換える.
     *
     * @param args     遷移先に渡す引数
     * @param fragment 遷移先フラグメント
     */
    private void switchFragmentForNonRoot(Bundle args, BaseFragment fragment) {
        // 非ルート階層の場合
        BaseFragment prevFrag = ((FragmentManageActivity) getMyActivity()).getSelectedTabPreviousFragment();
        // When the activity has no previous fragment for the tab, this fragment itself supplies
        // the result listener.
        if (prevFrag == null) {
            prevFrag = this;
        }

        //遷移時にリスナーを登録する
        if (resultListener != null) {
            // The new screen reports to this fragment's listener if one is set, otherwise to the
            // previous fragment's, so results reach the same receiver as before the switch.
            fragment.setOnFragmentResultListner(resultListener);
        } else {
            fragment.setOnFragmentResultListner(prevFrag.getOnFragmentResultListener(prevFrag));
        }
        // Forwards this screen's request code so the replacement answers with the same code.
        args.putInt("KeyRequestCode", getRequestCode());
        fragment.setArguments(args);


        FragmentManager manager = getFragmentManager();
        // The replacement goes into the same container this fragment occupies.
        int id = getId();

        //同じ階層のBackスタックを削除して遷移する
        FragmentTransaction transaction = manager.beginTransaction();
        // Pops up to and including the entry named by getPreviousBackStackTag, then adds the new
        // fragment under that same name, so back from it lands where back from this screen would
        // have.
        manager.popBackStack(this.getPreviousBackStackTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(id, fragment);
        transaction.addToBackStack(this.getPreviousBackStackTag());
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass.
        super.onCreate(savedInstanceState);
    }

    /**
     * ヘッダー領域を更新する.
     */
    public void refreshHeaderArea() {

        // With an empty user id the aisha strip is hidden and myCarTask is cleared, so the history
        // auto-jump check below treats aisha as unused.
        if (PrefUtils.getUserId(getApplicationContext()).isEmpty()) {
            // ユーザーIDが取得できない場合のみアイシャを非表示にする
            headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_list).setVisibility(View.GONE);
            headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_area).setVisibility(View.GONE);
            myCarTask = null;
        } else if (getUseAisha()) {
            if (this.getMyActivity() != null) {
                // A non-null myCarTask means the aisha request was already made, so it is sent at
                // most once until the user id turns empty.
                if (null == myCarTask) {
                    List<NameValuePair> param = WebAPIUtils.getCarInfoPara(this.getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()), "0", 30);
                    myCarTask = new BaseTask(this.getMyActivity(), this, param, getMyCarListListener,
                            false, true);
                    // Both this request and the maker request keep this dialog; whichever listener
                    // finishes last removes it.
                    showDialog(DialogConst.PROGRESS);
                    String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
                    myCarTask.execute(url);
                }
            }
        }
        if (this.getUseAishaHistory()) {
            // setHistoryHeaderView reloads the stored history and rebuilds its strip only when it
            // changed.
            setHistoryHeaderView();
            // アイシャを使っていない場合のみ、History一番目
            if (null == myCarTask && this.historyList != null && this.historyList.size() > 0
                    && this.baseBundle.containsKey("KeyRequestCode") && baseBundle.getInt("KeyRequestCode") == IntentConst.REQUEST_CODE_MDEL_PV_RANKING) {
                // With no aisha request and the PV ranking request code, the newest history entry
                // is queued; onResume calls this method first and then consumes
                // autoJumpCarMakerModel right away.
                this.autoJumpCarMakerModel = this.historyList.get(0);
            }
        }
        if (getUseRelative()) {
            // The related strip needs both the subclass switch and a KEY_CAR_MODEL_ID_LIST
            // argument.
            if (null != baseBundle.getString("KEY_CAR_MODEL_ID_LIST")) {
                setRelativeHeaderView(baseBundle.getString("KEY_CAR_MODEL_ID_LIST"));
            }
        }
    }

    /**
     * 車種リストビューを必要があれば作成する.
     */
    private void createListViewIfNeed() {
        // The adapter is dropped first so the header can be re-added before an adapter is set
        // again; adap is therefore always rebuilt below.
        if (carMakerListView.getAdapter() != null) {
            adap = null;
            carMakerListView.setAdapter((ExpandableListAdapter) null);
        }
        // Removes the earlier copy of the header so it appears only once after being added again.
        if (carMakerListView.getHeaderViewsCount() > 0) {
            carMakerListView.removeHeaderView(headerViewContainer);
        }
        carMakerListView.addHeaderView(headerViewContainer);

        if (adap == null) {
            adap = new CarMakerListAdapter();
            carMakerListView.setAdapter(adap);

            // A new adapter starts collapsed, so every group is expanded again; before the maker
            // list arrives there are no groups and onLoadMakerListSuccessed expands them later.
            if (carMakerList.size() > 0) {
                // すべてのグループを開く
                for (int i = 0; i < adap.getGroupCount(); i++) {
                    carMakerListView.expandGroup(i);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // vtype 2 has no header, so there is nothing to refresh.
        if (this.vtype != 2) {
            refreshHeaderArea();
        }
        // 自動選択する車種があれば自動的に次へ進む
        if (null != this.autoJumpCarMakerModel) {
            // True marks an automatic selection; manual taps in the strips set it back to false
            // before selecting.
            this.carSelectSkipFrag = true;
            // The progress dialog is removed before navigating away on the automatic pick.
            removeDialog(DialogConst.PROGRESS);
            onSelectModel(this.autoJumpCarMakerModel);
            // Cleared so the automatic selection fires only once.
            this.autoJumpCarMakerModel = null;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS:
                if (this.getActivity() != null) {
                    final ProgressDialog progDialog = new ProgressDialog(this.getActivity());
                    progDialog.setTitle(R.string.dialog_title_connecting);
                    progDialog.setCanceledOnTouchOutside(false);
                    // Back can cancel the dialog; cancelling stops only the maker-list task, and
                    // only while it is running.
                    progDialog.setCancelable(true);
                    progDialog
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (task != null) {
                                        if (task.getStatus() == AsyncTask.Status.RUNNING) {
                                            task.cancel(true);
                                        }
                                    }
                                }
                            });
                    // When there is no activity the case falls through to the superclass default.
                    return progDialog;
                }

            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * データ受信後のリスナ.
     */
    private TaskListener getMyCarListListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject jsonRoot) {

            try {
                // The dialog is removed only when the maker request is absent, pending or
                // finished, or this response failed; while the maker request runs, its own
                // listener removes it.
                if (task == null || task.getStatus() == AsyncTask.Status.FINISHED || task.getStatus() == AsyncTask.Status.PENDING || jsonRoot == null) {
                    removeDialog(DialogConst.PROGRESS);
                }

                if (jsonRoot != null) {
                    // A missing items array throws JSONException, which the catch below handles by
                    // hiding the aisha strip.
                    JSONArray items = jsonRoot.getJSONArray("items");

                    ArrayList<CarMakerModelBean> getdata = new ArrayList<>();
                    if (items.length() > 0 || !CommonUtils.isEqualArrayList(getdata, aishaList)) {
                        aishaList = getdata;
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject itemsList = items.getJSONObject(i);
                            CarMakerModelBean model = new CarMakerModelBean();

                            // getString throws on any missing key and stops the parse, while id
                            // uses optString and becomes empty when absent.
                            String brandid = itemsList.getString("brandid");
                            String modelid = itemsList.getString("modelid");
                            String modelcodeid = itemsList.getString("modelcodeid");
                            String brandname = itemsList.getString("brandname");
                            String modelname = itemsList.getString("modelname");
                            String modelcodename = itemsList.getString("modelcodename");
                            String imageurl = itemsList.getString("imageurl");

                            model.id = itemsList.optString("id");

                            model.setMakerName(brandname);
                            model.setMakerId(brandid);
                            model.setModelName(modelname);
                            model.setModelId(modelid);
                            model.setModelcodeId(modelcodeid);
                            model.setModelcodeName(modelcodename);
                            model.setThumbnailUrl(imageurl);

                            // Entries are kept in response order, so index 0 is the first car
                            // returned and the one auto-selected below.
                            aishaList.add(model);
                        }

                        // The strip view is looked up and its click listener set once; later
                        // responses only replace its adapter.
                        if (aishaListView == null) {
                            aishaListView = headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_list);
                            aishaListView.setVisibility(View.VISIBLE);
                            aishaListView
                                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> l,
                                                                View v, int position, long id) {
                                            // A manual tap is not an automatic pick; the chosen
                                            // model is also recorded in the stored history.
                                            carSelectSkipFrag = false;
                                            CarMakerModelBean model = (CarMakerModelBean) l.getItemAtPosition(position);
                                            onSelectModel(model);
                                            // 車種履歴
                                            addMakerModelHistory(model);
                                        }

                                    });
                        }

                        // アイシャリストが空の場合
                        if (aishaList == null || aishaList.size() <= 0) {
                            // For an empty result the whole area and the strip are hidden
                            // together.
                            headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_area).setVisibility(View.GONE);
                            aishaListView.setVisibility(View.GONE);
                        } else {
                            headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_area).setVisibility(View.VISIBLE);
                            aishaListView.setVisibility(View.VISIBLE);
                        }

                        CarMakerModelBean[] data = aishaList.toArray(new CarMakerModelBean[0]);
                        // A new adapter is built from an array snapshot, so later changes to
                        // aishaList show only after the next response.
                        aishaAdapter = new CarSelectFromBelovedCarArrayAdapter(getApplicationContext(), 0, data, false);

                        aishaListView.setAdapter(aishaAdapter);
                    }
                    // Re-attaches the header and rebuilds the list so the changed strip is shown.
                    createListViewIfNeed();

                    // 要求コードに応じて先頭の車種へ自動的に進む
                    if (CarMakerSelectBaseFragment.this.baseBundle.containsKey("KeyRequestCode") && baseBundle.getInt("KeyRequestCode") == IntentConst.REQUEST_CODE_MDEL_PV_RANKING) {
                        // アイシャ優先
                        if (null != CarMakerSelectBaseFragment.this.aishaList && CarMakerSelectBaseFragment.this.aishaList.size() > 0) {
                            // For the PV ranking code the first aisha car wins over the first
                            // history entry; the pick is selected at once and then cleared.
                            CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = CarMakerSelectBaseFragment.this.aishaList.get(0);
                        } else if (null != CarMakerSelectBaseFragment.this.historyList && CarMakerSelectBaseFragment.this.historyList.size() > 0) {
                            // 車種選択の履歴があれば、1つ目を選択する
                            CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = CarMakerSelectBaseFragment.this.historyList.get(0);
                        }
                        // When neither list has entries, nothing is selected.
                        if (CarMakerSelectBaseFragment.this.autoJumpCarMakerModel != null) {
                            onSelectModel(CarMakerSelectBaseFragment.this.autoJumpCarMakerModel);
                        }
                        CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = null;
                    } else if (CarMakerSelectBaseFragment.this.baseBundle.containsKey("KeyRequestCode") && baseBundle.getInt("KeyRequestCode") == IntentConst.REQUEST_CODE_MODEL_CAR_REVIEW) {
                        // アイシャ優先
                        if (null != CarMakerSelectBaseFragment.this.aishaList && CarMakerSelectBaseFragment.this.aishaList.size() > 0) {
                            // The car review code follows the same rule: first aisha car, else
                            // first history entry, selected at once and then cleared.
                            CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = CarMakerSelectBaseFragment.this.aishaList.get(0);
                        } else if (null != CarMakerSelectBaseFragment.this.historyList && CarMakerSelectBaseFragment.this.historyList.size() > 0) {
                            // 車種選択の履歴があれば、1つ目を選択する
                            CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = CarMakerSelectBaseFragment.this.historyList.get(0);
                        }
                        if (CarMakerSelectBaseFragment.this.autoJumpCarMakerModel != null) {
                            onSelectModel(CarMakerSelectBaseFragment.this.autoJumpCarMakerModel);
                        }
                        CarMakerSelectBaseFragment.this.autoJumpCarMakerModel = null;
                    }
                } else {
                    // A null response means the request failed, so a connection error toast is
                    // shown.
                    Toast.makeText(getApplicationContext(),
                            R.string.common_toast_err_connect,
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Any parse or view error hides only the aisha strip and is printed.
                headerViewContainer.findViewById(R.id.car_maker_list_view_aisha_list).setVisibility(View.GONE);
                e.printStackTrace();
            }

        }
    };

    /**
     * history列のヘッダーを設定する。
     * <p>
     * 更新する必要があれば現状の部品を削除して作成し直す。
     */
    private void setHistoryHeaderView() {
        // Subclasses that turn history off get no history strip.
        if (!getUseAishaHistory()) {
            return;
        }
        //-- 履歴セット
        ArrayList<CarMakerModelBean> getdata = HistoryUtil.getMakerModelhistory(getApplicationContext());

        // The strip is rebuilt only when the stored history differs from what is shown, so
        // repeated resumes with an unchanged history leave it alone.
        if (!CommonUtils.isEqualArrayList(getdata, historyList)) {
            historyList = getdata;
            if (null != historyList && historyList.size() > 0) {
                //-- あれば、リスト表示
                headerViewContainer.findViewById(R.id.car_maker_list_view_history_area).setVisibility(View.VISIBLE);
                if (historyListView == null) {
                    // Only on first setup, while historyListView is null, and only for
                    // ModelTopMakerSelectFragment added under that exact tag, is the newest entry
                    // queued for automatic selection.
                    if (this instanceof ModelTopMakerSelectFragment && "ModelTopMakerSelectFragment".equals(this.getTag())) {
                        this.autoJumpCarMakerModel = historyList.get(0);
                    }
                    historyListView = headerViewContainer.findViewById(R.id.car_maker_list_view_history_list);
                    historyListView
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                                    CarMakerModelBean bean = (CarMakerModelBean) l.getItemAtPosition(position);
                                    // Routed through a protected method so subclasses can change
                                    // what a history tap does.
                                    onHistoryListItemClick(bean);
                                }
                            });
                }
                historyListView.setVisibility(View.VISIBLE);

                CarMakerModelBean[] data = historyList.toArray(new CarMakerModelBean[0]);
                // Rebuilt from a snapshot array whenever the history changed.
                historyAdapter = new CarSelectFromBelovedCarArrayAdapter(getApplicationContext(), 0, data, true);
                historyListView.setAdapter(historyAdapter);
            } else {
                //-- 無ければ、ヘッダ表示OFF
                if (null != headerViewContainer) {
                    // historyのヘッダーエリアを非表示にする。
                    headerViewContainer.findViewById(R.id.car_maker_list_view_history_area).setVisibility(View.GONE);
                }
            }

            // Runs only when the history changed, re-attaching the header and rebuilding the list.
            createListViewIfNeed();
        }
    }

    /**
     * 過去選択車種履歴がクリックされた場合のイベントを処理する
     *
     * @param model 選択車種.
     */
    protected void onHistoryListItemClick(CarMakerModelBean model) {
        // A history tap is manual, so skipping is turned off before selecting; the pick is then
        // stored again in the history.
        this.carSelectSkipFrag = false;
        onSelectModel(model);

        // 車種履歴
        addMakerModelHistory(model);
    }

    /**
     * 車種履歴をつける.
     *
     * @param model 車種モデル.
     */
    private void addMakerModelHistory(CarMakerModelBean model) {
        // 車種履歴
        String modeCodeName = "";
        // Stays 0 when the model code id is null or not a number, because the parse exception is
        // swallowed.
        int modelCodeId = 0;
        try {
            modelCodeId = Integer.parseInt(model.getModelcodeId());
        } catch (Exception e) {
            // do nothing
        }
        // The code name is stored only for a positive numeric code id with a non-empty name; for
        // "0" or "abc" an empty name is stored, with the raw id still passed.
        if (modelCodeId > 0) {
            if (StringUtils.isNotEmpty(model.getModelcodeName())) {
                modeCodeName = model.getModelcodeName();
            }
        }

        HistoryUtil.addMakerModelHistory(this.getApplicationContext(), model.getMakerName(), model.getMakerId(), model.getModelName(), model.getModelId(), modeCodeName, model.getModelcodeId(), model.getThumbnailUrl());
    }

    /**
     * 関連車種のヘッダーを設定する。
     *
     * @param categoryIds 車種IDリスト
     */
    private void setRelativeHeaderView(String categoryIds) {
        // A new repository is created on each call from the app's shared API component.
        final FamilyModelRepository familyModelRepository = new FamilyModelRepository(App.instance.minkaraComponent.minkaraAPI());
        // The fetch runs on the IO scheduler and results arrive on the main thread; the
        // subscription is kept so onStop can dispose it.
        disposable = familyModelRepository.getFamilyModel(categoryIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The strip is shown only for a non-empty item list; otherwise the header is
                    // left untouched.
                    if (response.body() != null && response.body().getItems() != null && response.body().getItems().size() > 0) {
                        //-- あれば、リスト表示
                        headerViewContainer.findViewById(R.id.car_maker_list_view_relative_area).setVisibility(View.VISIBLE);
                        HorizontalListView relativeListView = headerViewContainer.findViewById(R.id.car_maker_list_view_relative_list);
                        relativeListView.setVisibility(View.VISIBLE);

                        List<FamilyModelCarInfo> carInfoList = response.body().getItems();
                        CarMakerModelBean[] data = new CarMakerModelBean[carInfoList.size()];
                        for (int i = 0; i < carInfoList.size(); i++) {
                            FamilyModelCarInfo familyModelCarInfo = carInfoList.get(i);
                            CarMakerModelBean bean = new CarMakerModelBean();
                            // Maker and model ids are turned into strings; model code fields are
                            // left unset on these beans.
                            bean.setMakerId(familyModelCarInfo.getMakerId().toString());
                            bean.setMakerName(familyModelCarInfo.getMakerName());
                            bean.setModelId(familyModelCarInfo.getModelId().toString());
                            bean.setModelName(familyModelCarInfo.getModelName());
                            bean.setThumbnailUrl(familyModelCarInfo.getThumbnailUrl());
                            data[i] = bean;
                        }
                        CarSelectFromBelovedCarArrayAdapter adapter = new CarSelectFromBelovedCarArrayAdapter(getApplicationContext(), 0, data, false);
                        relativeListView.setAdapter(adapter);
                        relativeListView.setOnItemClickListener((adapterView, view, i, l) -> {
                            CarMakerModelBean bean = (CarMakerModelBean) adapterView.getItemAtPosition(i);
                            // The base factory returns null, so a subclass enabling getUseRelative
                            // must override it to return a fragment.
                            CarModelCodeSelectBaseFragment carModelCodeSelectBaseFragment = getNewCarModelCodeSelectFragmentInstance();
                            Bundle args = this.createBundle(bean);
                            // Tapping a related model always replaces the current back stack entry
                            // with the model code screen using REQUEST_CODE_CAR_SELECT, whether or
                            // not this is a tab root.
                            args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
                            // 遷移する
                            carModelCodeSelectBaseFragment.setArguments(args);
                            this.switchFragmentForNonRoot(args, carModelCodeSelectBaseFragment);
                            // 車種履歴
                            this.addMakerModelHistory(bean);

                            // The analytics click event is sent only from the parts note subclass.
                            if (this instanceof PartsNoteCarMakerSelectFragment) {
                                AnalyticsUtils.sendAction(this.getApplicationContext(), this.getMyString(R.string.event_category_user_action), this.getMyString(R.string.event_action_click), this.getMyString(R.string.event_label_parts_note_relative_car_area), null);
                            }
                        });
                    }
                }, throwable -> Log.d(this.getClass().getSimpleName(), throwable.toString()), () -> Log.d(this.getClass().getSimpleName(), "complete"));
    }

    /**
     * 選択車種から遷移先に渡すBundleを作成する
     *
     * @param args 選択車種.
     * @return 車種情報を含むBundle
     */
    protected abstract Bundle createBundle(CarMakerModelBean args);

    /**
     * 車種が選択された場合の処理を行う.
     *
     * @param model 選択車種モデル.
     */
    protected void onSelectModel(CarMakerModelBean model) {
        String TAG = getClass().getSimpleName();
        Timber.tag(TAG).d("onSelectModel:%s", model);

        // The subclass decides what the next screen or caller receives for the chosen model.
        final Bundle args = createBundle(model);

        // True returns the bundle as an OK result and closes; false pushes the next fragment with
        // the bundle.
        if (this.isSelectAndBack()) {
            this.setResult(Activity.RESULT_OK, args);
            finish();
        } else {
            BaseFragment fragment = getNextFragment();
            fragment.setArguments(args);
            pushFragment(this, fragment);
        }
    }

    /**
     * 車種選択並びに、選択後の動作の設定を行う.
     * 子クラスで下記を返す
     * return true;  選択し元の画面に戻る
     * return false; 選択してグループに応じて次のメニューに遷移する
     *
     * @return 車種選択で選択後、呼び出し元の選択Fragmentに戻る場合true.
     */
    protected abstract boolean isSelectAndBack();

    /**
     * 車種選択後の遷移先Fragmentを返す.
     *
     * @return 車種選択後の遷移先Fragment. isSelectAndBackがtrueのときは無視される.
     */
    protected BaseFragment getNextFragment() {
        // Default next screen; subclasses may return another one.
        return new CarModelFragment();
    }

    /**
     * アイシャ情報参照／非参照の制御を行う.
     *
     * @return アイシャ情報参照.
     */
    protected abstract boolean getUseAisha();

    /**
     * 家族システムリンク情報参照／非参照の制御を行う.
     *
     * @return 家族システムリンク情報参照.
     */
    protected boolean getUseRelative() {
        // Related models are off unless a subclass turns them on.
        return false;
    }

    /**
     * 選択履歴情報参照／非参照の制御を行う.
     *
     * @return 選択履歴情報参照.
     */
    protected boolean getUseAishaHistory() {
        // The history strip is on unless a subclass turns it off.
        return true;
    }

    /**
     * 車種リストの取得の為のHTTP通信開始するのに合わせて、vtypeに基づき、HTTPパラメータを生成し、  通信をスタートする
     */
    private void requestLoadCarMakerList() {

        // Cancels any running maker request so only the newest response fills the list.
        if (task != null) {
            task.cancel(true);
            task = null;
        }

        List<NameValuePair> getData;
        // The request parameters depend on vtype, so each tab loads its own maker list.
        getData = WebAPIUtils.getCarMakerListPara(this.getActivity().getApplicationContext(), vtype);

        TaskListener listener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject jsonRoot) {
                onLoadMakerListSuccessed(jsonRoot);
            }

        };

        // タスク作成
        task = new BaseTask(this.getActivity(), this, getData, listener, false,
                true);
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        // The dialog is shown after execute and removed by the listener rule in
        // onLoadMakerListSuccessed.
        showDialog(DialogConst.PROGRESS);
    }

    /**
     * 車種リストの取得の為のHTTP通信をスタートし、接続成功時のイベントを行う
     *
     * @param jsonRoot Jsonでのデータオブジェクト
     */
    private void onLoadMakerListSuccessed(JSONObject jsonRoot) {
        // Mirrors the aisha listener: the dialog is removed unless the aisha request is still
        // running.
        if (myCarTask == null || myCarTask.getStatus() == AsyncTask.Status.FINISHED || myCarTask.getStatus() == AsyncTask.Status.PENDING || jsonRoot == null) {
            removeDialog(DialogConst.PROGRESS);
        }

        if (jsonRoot != null) {
            ArrayList<CarMakerCountryBean> carList = convertJsonToCarMakerCountryArray(jsonRoot);
            // A parse failure returns null and keeps the previous list, but the adapter is still
            // refreshed and expanded.
            if (carList != null) {
                carMakerList = carList;
            }

            // Either notifies the existing adapter or creates one, then expands every group, since
            // new groups arrive collapsed.
            if (adap != null) {
                adap.notifyDataSetChanged();
            } else {
                adap = new CarMakerListAdapter();
                carMakerListView.setAdapter(adap);
            }
            // すべてのグループを開く
            for (int i = 0; i < adap.getGroupCount(); i++) {
                carMakerListView.expandGroup(i);
            }
        } else {
            // A null response means the request failed, so a connection error toast is shown.
            Toast.makeText(getApplicationContext(),
                    R.string.common_toast_err_connect,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 戻り値がJsonString型のCarMakerListに対応して、Listに変換するメソッド
     *
     * @param jsonRoot 変換元のJSON
     * @return 変換後のList
     */
    private ArrayList<CarMakerCountryBean> convertJsonToCarMakerCountryArray(JSONObject jsonRoot) {
        JSONArray items;
        ArrayList<CarMakerCountryBean> returnValue = new ArrayList<>();
        try {
            // Each element of the country array becomes one group; a missing array or a bad
            // element makes the whole conversion return null.
            items = jsonRoot.getJSONArray("country");
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemsList = items.getJSONObject(i);
                returnValue.add(new CarMakerCountryBean(itemsList));
            }
            // An empty country array gives an empty list, which clears the groups.
            return returnValue;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 選択メーカーの車種一覧へ遷移する
     *
     * @param maker メーカーのBean型オブジェクト
     */
    public void startCarModelList(CarMakerBean maker) {
        Bundle bundle = new Bundle();
        // key carries the maker id, and the maker itself goes in as a serializable object.
        bundle.putInt("ltype", 1);
        bundle.putInt("vtype", vtype);
        bundle.putInt("key", maker.getId());
        bundle.putSerializable("KEY_CAR_MAKER", maker);
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
        CarModelSelectBaseFragment nextFragment = this.getNewCarModelSelectFragmentInstance();
        nextFragment.setArguments(bundle);
        // A tab root pushes into its child container; elsewhere the result comes back to
        // onFragmentResult under REQUEST_CODE_CAR_SELECT.
        if (isTabRootFragment()) {
            pushFragmentToChild(this, nextFragment, getContainerId());
        } else {
            this.pushFragmentForResult(this, nextFragment, bundle, IntentConst.REQUEST_CODE_CAR_SELECT);
        }
    }

    protected int getContainerId() {
        // Child container used by tab roots for the model list; subclasses may use another.
        return R.id.car_maker_list_fragment_container;
    }

    /**
     * Used by the radio group to build the other tab's screen.
     */
    protected abstract CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance();

    /**
     * Chooses between child-container and back-stack-replacing navigation.
     */
    protected abstract boolean isTabRootFragment();

    /**
     * Supplies the model list opened when a maker is tapped.
     */
    protected abstract CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance();

    /**
     * フラグメントのタグを返す
     */
    protected abstract String getFragmentTag();

    /**
     * 戻り先のBackスタックのタグを返す
     */
    protected abstract String getPreviousBackStackTag();

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Children are CarMakerBean entries of the country group; returning false leaves the click
        // unconsumed.
        startCarModelList((CarMakerBean) adap.getChild(groupPosition, childPosition));
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // An OK result is passed through unchanged when this screen only selects and returns.
        super.onFragmentResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (this.isSelectAndBack()) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // After a cancel the header is refreshed, since the history may have changed on the
            // next screen.
            if (vtype != 2) {
                refreshHeaderArea();
            }
        }
    }

    /**
     * 車種リストアダプタクラス
     */
    private class CarMakerListAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Reads the current carMakerList each time, so replacing the field and notifying the
            // adapter is enough to show new data.
            return carMakerList.get(groupPosition).getCarMakerItems().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions within the group.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // コンバートビューがnullの場合は新規作成
            if (convertView == null) {
                // Views are recycled; every field used is set again below, so reuse shows no stale
                // text.
                convertView = mInflater.inflate(R.layout.car_maker_list_view_child_item, null);
            }
            CarMakerBean item = (CarMakerBean) getChild(groupPosition, childPosition);

            View sortButton = convertView
                    .findViewById(R.id.listSortButton);

            TextView titleText = convertView
                    .findViewById(R.id.titleText);

            AsyncImageView thumbnailImage = convertView
                    .findViewById(R.id.thumbnailImage);

            // サムネイルは表示しない
            thumbnailImage.setVisibility(View.GONE);

            titleText.setText(item.getName());
            sortButton.setVisibility(View.GONE);
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group without an item list reports zero children.
            ArrayList<CarMakerBean> list = carMakerList.get(groupPosition).getCarMakerItems();
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return carMakerList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return carMakerList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.car_maker_list_view_group_item, null);
            }
            CarMakerCountryBean group = (CarMakerCountryBean) getGroup(i);
            final ImageView groupImage = convertView
                    .findViewById(R.id.groupImage);
            final TextView groupText = convertView.findViewById(R.id.groupText);
            // The group icon is a flag image loaded from app assets by the group's file name.
            setImageFromAssets(groupImage, group.getFilename());
            groupText.setText(group.getName());
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    public String getUserId() {
        // Holds the id set in onCreateView from preferences.
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setImageFromAssets(ImageView view, String fileName) {
        // Assets are looked up under images/flag, for example images/flag/x.png for a file name
        // x.png.
        String filePath = "images/flag/" + fileName;

        AssetManager asm = getContext().getResources().getAssets();

        // try-with-resources closes the asset stream even when decoding fails.
        try (InputStream is = asm.open(filePath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);

            view.setImageBitmap(bitmap);
        } catch (IOException e) {
            // A missing file is only logged, so a recycled group view keeps the flag it showed
            // before.
            Log.e("err", e.toString());
        }
    }

    /**
     * Left empty, so drag events change nothing in the list.
     */
    @Override
    public void onDrop(int originalGroupPos, int originalChildPos, int dragGroupPos, int dragChildPos) {

    }

    /**
     * Subclasses map a vtype value to the navigation title.
     */
    protected abstract String getNaviTitle(int type);

    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        // Returns null by default; see the rule noted in setRelativeHeaderView.
        return null;
    }
}
