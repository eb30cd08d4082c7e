/*
 * Lets the user pick a parts item by walking a four-level tree (large category, small category,
 * maker, item) or by typing a maker and item name freely, and returns the choice to the previous
 * screen as a PartsCategoryBean under "KEY_PARTS_CATEGORY_BEAN". Levels 0 and 1 come from
 * MasterDataDao. Maker and item lists come from requests to get.aspx, and setList turns each JSON
 * response into rows according to the tree level current when the response arrives. A keyword
 * field swaps the tree list for PartsSearchListView, and two auto-complete fields request prefix
 * suggestions while the user types. Shared flags (treeLevel, isNodata, isSearch,
 * treeLevelFreeStart, isInit) decide what displayInput shows and what onBackPressed restores.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PartsCategoryListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用品カテゴリリスト画面
 */
public class PartsCategoryListFragment extends BaseFragment implements OnItemClickListener {

    /* カテゴリ確認ダイアログ */
    private static final int DIALOG_CATEGORY_REDIRECT = 65;

    /* カテゴリツリーのレベル. 0:L 1:S 2:MAKER 3:PRODUCT */
    private int treeLevel;

    /* カテゴリ選択結果保持用 */
    private String categoryLId;
    /**
     * Ids and names chosen while walking the tree. setKeywordPlaceholder builds the search hint
     * from the names, and at item level they are copied into the returned bean. onBackPressed
     * clears the pair for the level it returns to.
     */
    private String categoryLName;
    private String categorySId;
    private String categorySName;

    /* カテゴリメーカー結果保持用 */
    private String makerId;
    /**
     * Used as the hint prefix at level 3, and as the locked maker text when the free-input area
     * opens at item level.
     */
    private String makerName;

    /* フリーインプット選択時 */
    private boolean isFreeInput;

    /* カテゴリツリー途中でデータ無しない時 */
    private int treeLevelFreeStart = -1;

    /**
     * Rows currently bound to listView; replaced on each level change.
     */
    private ArrayList<PartsCategoryBean> list;
    private ListView listView;
    /**
     * One adapter is kept per level so onBackPressed can put an earlier list back without
     * reloading: masterAdapterL for level 0, masterAdapterS for level 1 and apiAdapterL (makers)
     * for level 2. apiAdapterS holds the item list shown at level 3.
     */
    private PartsCategoryListAdapter masterAdapterL;
    private PartsCategoryListAdapter masterAdapterS;
    private PartsCategoryListAdapter apiAdapterL;
    private PartsCategoryListAdapter apiAdapterS;
    /**
     * Keyword field. watchHandler swaps between the tree list and the search results as its text
     * changes.
     */
    protected EditText freeInputTxt;
    /**
     * Free-input maker and item fields with prefix suggestions, capped at 50 and 100 characters in
     * onCreateView.
     */
    private AutoCompleteTextView freeMakerInputTxt;
    private AutoCompleteTextView freePartsInputTxt;
    private PartsSearchListView listSearchView;
    /**
     * Parameters of the most recent request, overwritten before every task is started.
     */
    private List<NameValuePair> para;
    /**
     * Ids from the last picked suggestion. When these are set, onClickBtn uses them instead of the
     * ids chosen by browsing. The text watchers clear them once the user edits the field again.
     */
    private String suggestCategorylId;
    private String suggestCategorysId;
    private String suggestMakerId;
    private String suggestPartsId;

    /**
     * True once the free-input state is reached: no search results, a "0" sentinel row, or a
     * restored free-input bean. treeLevelFreeStart holds the level where that began, or -1 for
     * none. Together the two drive displayInput and the unwinding in onBackPressed.
     */
    private boolean isNodata;
    /**
     * Set while a maker or item list request is running. Taps at levels 1 and 2 are ignored until
     * getListListener clears it, so a double tap starts only one request.
     */
    private boolean isGetListListenerProcessed = false;

    /**
     * True once PartsSearchListView has reported a result for a keyword search.
     */
    private boolean isSearch;

    /**
     * Most recent request task. Cancelling the progress dialog cancels this one.
     */
    private BaseTask task = null;
    /**
     * While true, the prefix text watchers return at once. Text set by code therefore neither
     * sends suggestion requests nor clears suggestion ids.
     */
    private boolean isInit = false;

    /**
     * Category looked up from KEY_CATEGORY_ID. The confirmation dialog reads it and passes it to
     * transitionMakerList.
     */
    PartsCategoryBean partsCategoryBean = null;

    @Override
    public String getTitle() {
        return getString(R.string.title_PartsCategoryListL);
    }

    @Override
    protected String getScreenName() {
        // The screen name used for page-view logging follows the tree level (0 L, 1 S, 2 maker, 3
        // item). Any other level falls back to the base class.
        if(getTreeLevel() == 0 ) return getString(R.string.screen_PartsCategoryListFragment_l);
        if(getTreeLevel() == 1 ) return getString(R.string.screen_PartsCategoryListFragment_s);
        if(getTreeLevel() == 2 ) return getString(R.string.screen_PartsCategoryListFragment_maker);
        if(getTreeLevel() == 3 ) return getString(R.string.screen_PartsCategoryListFragment_product);
        return super.getScreenName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        preCreateView();

        // A view kept from an earlier call is returned as it is. The setup below, including the
        // restore from baseBundle, therefore runs once per fragment instance.
        if (baseView != null ) {
            return baseView;
        }

        // フラグを立てる(初期化時には通信しない)
        isInit = true;

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        //キーボードが全部表示されるのを阻止
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        //レイアウト
        setContentView(R.layout.parts_category_search_list);

        //ボタンのイベント登録
        setOnClickListeners();

        //カテゴリL
        listView = (ListView) findViewById(R.id.parts_category_list_listview);

        //フリー入力エリア
        freeInputTxt = (EditText) findViewById(R.id.parts_category_list_edit_txt_free_input);

        //カテゴリLリスト
        list = MasterDataDao.getPartsCategoryList(getApplicationContext(), 0, null);
        // Level 0 starts from master data with no parent bean. The adapter is kept in
        // masterAdapterL for back navigation.
        masterAdapterL = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
        listView.setAdapter(masterAdapterL);

        //フリー入力(メーカー・アイテム)
        freeMakerInputTxt = (AutoCompleteTextView) findViewById(R.id.parts_search_edit_txt_free_maker);
        CommonUtils.setEditTextMaxLength(freeMakerInputTxt, 50);
        freePartsInputTxt = (AutoCompleteTextView) findViewById(R.id.parts_search_edit_txt_free_parts);
        CommonUtils.setEditTextMaxLength(freePartsInputTxt, 100);
        isSearch = false;

        listSearchView = (PartsSearchListView)findViewById(R.id.parts_search_listview);
        listSearchView.setOnItemClickListener(this);

        // Called by PartsSearchListView when a keyword search finishes. Zero results records the
        // current level in treeLevelFreeStart and turns on no-data mode, which displayInput(true,
        // true) shows as that level's free-input layout. Any other count shows the result list.
        listSearchView.setPsListener(new PartsSearchListView.PartsSearchListViewListener() {
            @Override
            public void finishSetList(int resultCount) {

                isSearch = true;

                if (resultCount == 0) {
                    treeLevelFreeStart = getTreeLevel();
                    isNodata = true;
                } else {
                    isNodata = false;
                }

                displayInput(true, isNodata);
            }
        });

        //Doneボタンをクリックした時、キーボードを閉じる
        freeInputTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Both paths report the action as handled; only Done also hides the keyboard.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    closeSoftKeyboard();
                    return true;
                }

                return true;
            }
        });

        this.freeInputTxt.addTextChangedListener(this.watchHandler);

        initAutoComplete();

        //カテゴリL
        listView.setOnItemClickListener(this);

        // Starts in plain browsing state: tree list visible, search list and no-data parts hidden.
        displayInput(false, false);

        // 前画面から入っている場合は前画面のデータを表示 
        if (baseBundle != null) {
            //フリー入力の場合
            if (baseBundle.containsKey("KEY_PARTS_CATEGORY_BEAN")) {
                PartsCategoryBean bean = (PartsCategoryBean) baseBundle.getSerializable("KEY_PARTS_CATEGORY_BEAN");
                if (bean != null) {
                    // A saved free-input result is restored only when its item id is empty or "0".
                    // A bean with a real item id is left alone here.
                    if  ((StringUtils.isEmpty(bean.getItemId()) || bean.getItemId().equals("0"))) {

                        categoryLId = bean.getCategorylId();
                        categorySId = bean.getCategorysId();

                        // A real maker id opens the screen at item level (3) with the maker fixed.
                        // Otherwise it opens at maker level (2) with the maker field editable.
                        // treeLevelFreeStart records the same level so that back navigation knows
                        // where free input began.
                        if (!(StringUtils.isEmpty(bean.getMakerId()) || bean.getMakerId().equals("0"))) {
                            makerId = bean.getMakerId();
                            setTreeLevel(3);
                            treeLevelFreeStart = 3;
                        } else {
                            makerId = null;
                            setTreeLevel(2);
                            treeLevelFreeStart = 2;
                        }

                        // フリー入力として表示する場合
                        isNodata = true;
                        displayInput(false, isNodata);
                        isFreeInput = true;
                        // isInit is still true here, so these setText calls send no suggestion
                        // requests. They also replace the maker text that displayInput set from
                        // makerName at level 3.
                        freeMakerInputTxt.setText(bean.getMakerName());
                        freePartsInputTxt.setText(bean.getItemName());
                    }
                }
            }

            //カテゴリIDが渡された時
            if (baseBundle.containsKey("KEY_CATEGORY_ID")) {

                // The int id is turned into a string for the master-data lookup. If a category is
                // found, a dialog asks whether to jump to its maker list.
                partsCategoryBean = MasterDataDao.getPartsCategory(getApplicationContext(), String.valueOf(baseBundle.getInt("KEY_CATEGORY_ID")));

                if (partsCategoryBean != null) {
                    showDialog(DIALOG_CATEGORY_REDIRECT);
                }
            }

            //カテゴリ情報とメーカーが渡された時
            if (baseBundle.containsKey("KEY_CATEGORY_INFO") && baseBundle.containsKey("KEY_PARTS_MAKER_NAME") && baseBundle.containsKey("KEY_PARTS_MAKER_ID")) {

                // With category info plus maker: a large category raises the level by one, a small
                // category requests its makers, and the maker then requests its items. Both
                // requests go out together, and setList reads each response by the level current
                // when it arrives. task ends up holding the second request.
                CategoryInfo categoryInfo = (CategoryInfo) baseBundle.getSerializable("KEY_CATEGORY_INFO");
                String makerNameIn = baseBundle.getString("KEY_PARTS_MAKER_NAME");
                int makerIdIn = baseBundle.getInt("KEY_PARTS_MAKER_ID");

                if (categoryInfo != null) {
                    if (categoryInfo.getLargeCategoryName( ) != null && categoryInfo.getLargeCategoryId() != null) {
                        categoryLName = categoryInfo.getLargeCategoryName();
                        categoryLId = categoryInfo.getLargeCategoryId().toString();
                        setTreeLevel(getTreeLevel() + 1);
                    }

                    if (categoryInfo.getSmallCategoryName() != null && categoryInfo.getSmallCategoryId() != null) {
                        categorySName = categoryInfo.getSmallCategoryName();
                        categorySId = categoryInfo.getSmallCategoryId().toString();
                        para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "pmaker", categorySId, null, null);

                        task = new BaseTask(getActivity(), this, para, getListListener);
                        this.isGetListListenerProcessed = true;
                        task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});
                    }

                    if (makerNameIn != null) {
                        makerName = makerNameIn;
                        makerId = Integer.toString(makerIdIn);

                        // categorySId here is the one set just above when the small category was
                        // present; otherwise it keeps its earlier value.
                        para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "partslist", categorySId, makerId, null);

                        task = new BaseTask(getActivity(), this, para, getListListener);
                        this.isGetListListenerProcessed = true;
                        task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});
                    }

                }
            } else if (baseBundle.containsKey("KEY_CATEGORY_INFO")) {

                // Category info without maker is handled the same way up to the maker list
                // request.
                CategoryInfo categoryInfo = (CategoryInfo) baseBundle.getSerializable("KEY_CATEGORY_INFO");
                String makerNameIn = baseBundle.getString("KEY_PARTS_MAKER_NAME");
                int makerIdIn = baseBundle.getInt("KEY_PARTS_MAKER_ID");

                if (categoryInfo != null) {
                    if (categoryInfo.getLargeCategoryName( ) != null && categoryInfo.getLargeCategoryId() != null) {
                        categoryLName = categoryInfo.getLargeCategoryName();
                        categoryLId = categoryInfo.getLargeCategoryId().toString();
                        setTreeLevel(getTreeLevel() + 1);
                    }

                    if (categoryInfo.getSmallCategoryName() != null && categoryInfo.getSmallCategoryId() != null) {
                        categorySName = categoryInfo.getSmallCategoryName();
                        categorySId = categoryInfo.getSmallCategoryId().toString();
                        para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "pmaker", categorySId, null, null);

                        task = new BaseTask(getActivity(), this, para, getListListener);
                        this.isGetListListenerProcessed = true;
                        task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});
                    }

                }
            }
        }

        // フラグを戻す
        isInit = false;

        return baseView;
    }


    //フリー入力のオートコンプリートの初期化処理
    private void initAutoComplete() {

        //フリー入力サジェスト　メーカー
        freeMakerInputTxt.setThreshold(200);
        // A threshold of 200 characters keeps the widget's own filter from opening the dropdown.
        // The list starts with an empty adapter and is opened by setAutoCompleteList after a
        // server response.
        freeMakerInputTxt.addTextChangedListener(this.prefixMakerHandler);
        PartsPrefixListAdapter makerAdapter = new PartsPrefixListAdapter(getApplicationContext(), R.layout.autocomplete_list_row, new ArrayList<PartsCategoryBean>());
        freeMakerInputTxt.setAdapter(makerAdapter);
        freeMakerInputTxt.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int pos, long arg3) {
                // Picking a maker stores only its id. The text is set under isInit so that
                // prefixMakerHandler does not clear the id just stored.
                PartsCategoryBean bean = (PartsCategoryBean) adapterView.getItemAtPosition(pos);

                isInit = true;
                suggestMakerId = bean.getMakerId();
                freeMakerInputTxt.setText(bean.getMakerName());

                CharSequence text = freeMakerInputTxt.getText();
                // Puts the caret at the end of the filled text.
                freeMakerInputTxt.setSelection(text.length());
                isInit = false;

                freeMakerInputTxt.dismissDropDown();
            }
        });

        //フリー入力サジェスト 商品名
        freePartsInputTxt.setThreshold(200);
        freePartsInputTxt.addTextChangedListener(this.prefixPartsHandler);
        PartsPrefixListAdapter partsAdapter = new PartsPrefixListAdapter(getApplicationContext(), R.layout.autocomplete_list_row, new ArrayList<PartsCategoryBean>());
        freePartsInputTxt.setAdapter(partsAdapter);
        freePartsInputTxt.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int pos, long arg3) {

                // Picking an item fills both fields and every suggestion id from the row. Pressing
                // the free-input button afterwards returns this item with its own category and
                // maker.
                PartsCategoryBean bean = (PartsCategoryBean) adapterView.getItemAtPosition(pos);

                isInit = true;
                suggestCategorylId = bean.getCategorylId();
                suggestCategorysId = bean.getCategorysId();
                suggestMakerId = bean.getMakerId();
                suggestPartsId = bean.getItemId();
                freeMakerInputTxt.setText(bean.getMakerName());
                freePartsInputTxt.setText(bean.getItemName());

                CharSequence text = freePartsInputTxt.getText();
                freePartsInputTxt.setSelection(text.length());
                isInit = false;

                freePartsInputTxt.dismissDropDown();

                //そのまま投稿できるように値セット
                categoryLId = bean.getCategorylId();
                // Names are copied as well because onClickBtn takes category names only from these
                // fields, never from the suggestion ids.
                categoryLName = bean.getCategorylName();
                categorySId = bean.getCategorysId();
                categorySName = bean.getCategorysName();
            }
        });
    }

    /**
     *
     * 画面クリック時のイベント(戻るボタン以外)
     *
     * @param v 押下されたビュー
     */
    @Override
    public void onClickBtn(View v) {

        switch (v.getId()) {

            // フリー入力ボタン
            case R.id.parts_search_btn_free_input:

                // Both texts are trimmed, so input made only of spaces fails validation and shows
                // the matching toast.
                if (StringUtils.isEmpty(freeMakerInputTxt.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_maker_text, Toast.LENGTH_LONG).show();
                } else if (StringUtils.isEmpty(freePartsInputTxt.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), R.string.validation_parts_text, Toast.LENGTH_LONG).show();
                } else {
                    // Each id prefers the picked suggestion over the browsed selection. The maker
                    // id falls back to "0" when neither exists. The item id is "0" unless a
                    // suggestion was picked, which is the form onCreateView restores as a
                    // free-input bean.
                    PartsCategoryBean Bean = new PartsCategoryBean();
                    if (StringUtils.isNotEmpty(suggestCategorylId)) {
                        Bean.setCategorylId(suggestCategorylId);
                    } else {
                        Bean.setCategorylId(categoryLId);
                    }
                    Bean.setCategorylName(categoryLName);
                    if (StringUtils.isNotEmpty(suggestCategorysId)) {
                        Bean.setCategorysId(suggestCategorysId);
                    } else {
                        Bean.setCategorysId(categorySId);
                    }
                    Bean.setCategorysName(categorySName);
                    if (StringUtils.isNotEmpty(suggestMakerId)) {
                        Bean.setMakerId(suggestMakerId);
                    } else if (StringUtils.isNotEmpty(makerId)) {
                        Bean.setMakerId(makerId);
                    } else {
                        Bean.setMakerId("0");
                    }
                    if (StringUtils.isNotEmpty(suggestPartsId)) {
                        Bean.setItemId(suggestPartsId);
                    } else {
                        Bean.setItemId("0");
                    }
                    Bean.setMakerName(freeMakerInputTxt.getText().toString().trim());
                    Bean.setItemName(freePartsInputTxt.getText().toString().trim());

                    // A fresh bundle is returned here, while the item-level path in onItemClick
                    // returns baseBundle.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", Bean);

                    // 前画面にデータ返す
                    setResult(Activity.RESULT_OK, bundle);

                    finish();
                }

                break;

            // テキストをクリアするボタン
            case R.id.parts_search_btn_free_input_clear:

                // Disabled fields are left untouched, so at item level the locked maker name
                // survives a clear.
                if(freePartsInputTxt.isEnabled()) {
                    freePartsInputTxt.setText("");
                }

                if (freeMakerInputTxt.isEnabled()) {
                    freeMakerInputTxt.setText("");
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View arg1, int pos, long arg3) {

        PartsCategoryBean bean;

        // The same listener serves the tree list and the keyword search list; the two are told
        // apart by view id.
        switch(adapterView.getId()) {

            case R.id.parts_category_list_listview:

                bean = (PartsCategoryBean) adapterView.getItemAtPosition(pos);

                switch(getTreeLevel()) {
                    case 0 : //L選択時

                        categoryLId = bean.getCategorylId();
                        categoryLName = bean.getCategorylName();

                        // Level 1 rows come from master data filtered by the picked large
                        // category. The adapter is kept in masterAdapterS for back navigation.
                        list = MasterDataDao.getPartsCategoryList(getApplicationContext(), 1, bean);
                        masterAdapterS = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);

                        listView.setAdapter(masterAdapterS);
                        // The level is raised after categoryLName is set, because setTreeLevel
                        // builds the search hint from it.
                        setTreeLevel(getTreeLevel() + 1);

                        //画面遷移分送信する
                        sendPV();

                        // In no-data mode the free-input area is refreshed for the new level.
                        if (isNodata) {
                            displayInput(true, isNodata);
                        }

                        break;

                    case 1 : //S選択時
                        // Ignored while a list request is running.
                        if (this.isGetListListenerProcessed) {
                            return;
                        }

                        categorySName = bean.getCategorysName();
                        categorySId = bean.getCategorysId();

                        // In no-data mode no maker request is sent; the level moves to 2 and the
                        // free-input area is shown. Otherwise setList moves to level 2 when the
                        // maker response arrives.
                        if (isNodata) {
                            setTreeLevel(getTreeLevel() + 1);
                            displayInput(true, isNodata);
                        } else {
                            para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "pmaker", categorySId, null, null);

                            task = new BaseTask(getActivity(), this, para, getListListener);
                            this.isGetListListenerProcessed = true;
                            task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});
                        }

                        break;

                    case 2 : //メーカー選択時
                        if (this.isGetListListenerProcessed) {
                            return;
                        }

                        // The "0" row is the sentinel that setList appends after the real makers.
                        // Choosing it opens free input with no maker.
                        if (bean.getMakerId().equals("0")) {

                            //「商品がありません」を表示
                            displayInput(false, true);
                            makerId = null;

                        } else {
                            makerName = bean.getMakerName();
                            makerId = bean.getMakerId();

                            // setList moves to level 3 when the item list arrives.
                            para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "partslist", categorySId, bean.getMakerId(), null);

                            task = new BaseTask(getActivity(), this, para, getListListener);
                            this.isGetListListenerProcessed = true;
                            task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});
                        }

                        break;

                    case 3 : //商品選択時

                        // Item id "0" is the sentinel row appended by setList.
                        if (bean.getItemId().equals("0")) {

                            //「商品がありません」を表示
                            displayInput(false, true);

                        } else {
                            // Item rows carry only item fields and the large category id, so the
                            // browsed maker and category are copied in before returning.
                            bean.setMakerId(makerId);
                            bean.setMakerName(makerName);

                            bean.setCategorylId(categoryLId);
                            bean.setCategorylName(categoryLName);
                            bean.setCategorysId(categorySId);
                            bean.setCategorysName(categorySName);

                            baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bean);

                            // 前画面にデータ返す
                            setResult(Activity.RESULT_OK, baseBundle);

                            finish();
                        }

                        break;

                    default:
                        break;
                }
                break;

            case R.id.parts_search_listview:

                //ヘッダー位置の場合は何もしない
                if (pos < listView.getHeaderViewsCount()) {
                    return;
                }

                // Search rows are PartsCategoryBeanForSearch. A real row is returned as it is
                // under the same key as tree selections.
                PartsSearchListView.PartsCategoryBeanForSearch bnForSearch = (PartsSearchListView.PartsCategoryBeanForSearch)adapterView.getItemAtPosition(pos);

                if (bnForSearch.getMakerId().equals("0")) { // 「他のメーカー」が選択された場合

                    //「商品がありません」を表示  メーカー表示側で選択した時と同じ処理を行う
                    isNodata = true;
                    displayInput(false, isNodata);

                } else {

                    baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bnForSearch);

                    // 前画面にデータ返す
                    setResult(Activity.RESULT_OK, baseBundle);

                    finish();
                }

                break;

            default:

                break;
        }
    }


    /**
     *
     * ダイアログ生成
     *
     * @return Dialog ダイアログ
     */
    @Override
    protected Dialog onCreateDialog(int dialogId) {
        Dialog dialog;

        switch (dialogId) {

            //通信中のダイアログ
            case DialogConst.PROGRESS:
                // Cancelling the connecting dialog cancels the request held in task, which is the
                // one started most recently.
                ProgressDialog progressDialog = new ProgressDialog(getActivity());

                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                });

                dialog = progressDialog;
                break;

            case DIALOG_CATEGORY_REDIRECT:
                AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());

                ab.setTitle(R.string.dialog_title_category_select_confirm);
                // Shows the large and small category names on two lines. No only closes the dialog
                // and leaves the screen at its current level.
                ab.setMessage(partsCategoryBean.getCategorylName() + "\n" + partsCategoryBean.getCategorysName());
                ab.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        transitionMakerList(partsCategoryBean);
                    }
                });
                ab.setNegativeButton(R.string.dialog_btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog = ab.create();
                break;

            default:
                dialog = super.onCreateDialog(dialogId);
                break;
        }

        return dialog;
    }

    /**
     *
     * カテゴリ指定で遷移してきた場合メーカーリストの表示をする
     *
     * @param partsCategoryBean 選択されたカテゴリ
     */
    private void transitionMakerList(PartsCategoryBean partsCategoryBean) {
        // categoryLName & categorySNameを表示の為に保持
        categoryLName = partsCategoryBean.getCategorylName();
        categorySName = partsCategoryBean.getCategorysName();
        // The names are set first because setTreeLevel reads categoryLName for the hint. From
        // level 0 this moves to level 1.
        setTreeLevel(getTreeLevel() + 1);
        sendPV();
        categoryLId = partsCategoryBean.getCategorylId();
        categorySId = partsCategoryBean.getCategorysId();
        // The small-category adapter is built but not shown. It is kept so that going back from
        // the maker list shows the small categories of this large category.
        masterAdapterS = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, MasterDataDao.getPartsCategoryList(getApplicationContext(), 1, partsCategoryBean));
        // The maker list is then requested as if the small category had been tapped; setList moves
        // to level 2 on the response.
        para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "pmaker", categorySId, null, null);
        task = new BaseTask(getActivity(), this, para, getListListener);
        this.isGetListListenerProcessed = true;
        task.execute(new String[] { StringUtils.concat(SystemState.URL_MAIN, "get.aspx") });
    }

    /**
     *
     * 画面サーバー通信リスナー
     */
    private TaskListener getListListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            setList(json);
            // The in-flight flag is cleared after setList, also when parsing failed, so taps work
            // again.
            isGetListListenerProcessed = false;
        }
    };

    /**
     * オートコンプリート メーカー 通信リスナー
     */
    private TaskListener getPrefixMakerListListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            setAutoCompleteList(json, true);
        }
    };

    /**
     * オートコンプリート 商品名 通信リスナー
     */
    private TaskListener getPrefixPartsListListener = new TaskListener() {

        @Override
        public void onPostExecute(JSONObject json) {
            setAutoCompleteList(json, false);
        }
    };

    /**
     * 商品・自由入力
     */
    private TextWatcher watchHandler = new TextWatcher() {

        //入力時
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty keyword brings the tree list back. Any text hides it and asks
            // PartsSearchListView to search within the current large, small and maker selection,
            // passing null for any not chosen yet.
            String keyword = freeInputTxt.getText().toString();

            if (! StringUtils.isNotEmpty(keyword)) {

                openListView();

            } else {

                openSearchList();

                //検索結果の表示
                listSearchView.refresh(keyword, categoryLId, categorySId, makerId);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * 商品サジェスト・メーカー
     */
    private TextWatcher prefixMakerHandler = new TextWatcher() {


        //入力時
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 値をセットする時に処理しない
            if (isInit) {

                return;
            }

            // Editing the maker after a pick drops every suggestion id, so a later submit falls
            // back to the browsed ids.
            if (StringUtils.isNotEmpty(suggestMakerId)) {

                suggestCategorylId = null;
                suggestCategorysId = null;
                suggestMakerId = null;
                suggestPartsId = null;
            }

            // A request is sent only from two characters on: "A" sends nothing and "AB" sends a
            // prefixmaker request. Every further keystroke starts its own task and replaces task.
            if (s.length() > 1) {
                para = WebAPIUtils.getPartsMakerPrefixSearchPara(getApplicationContext(), "prefixmaker", s.toString());

                task = new BaseTask(getContext(), para, getPrefixMakerListListener);
                task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     * 商品サジェスト・商品名
     */
    private TextWatcher prefixPartsHandler = new TextWatcher() {

        //入力時
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 値をセットする時に処理しない
            if (isInit) {

                return;
            }

            // Editing the item after picking one drops the item and category ids but keeps
            // suggestMakerId, so the maker pick still filters the next request.
            if (StringUtils.isNotEmpty(suggestPartsId)) {

                suggestCategorylId = null;
                suggestCategorysId = null;
                suggestPartsId = null;
            }

            if (s.length() > 1) {

                //メーカーが選ばれていたら
                if (StringUtils.isNotEmpty(suggestMakerId)) {
                    // Suggestions are limited to the picked maker if there is one, else to the
                    // maker chosen by browsing, which may be null.
                    para = WebAPIUtils.getPartsPrefixSearchWithMakerPara(getApplicationContext(), "prefixparts", suggestMakerId, s.toString());

                    //メーカー以前に選ばれたものがある場合
                } else {
                    para = WebAPIUtils.getPartsPrefixSearchWithMakerPara(getApplicationContext(), "prefixparts", makerId, s.toString());

                }

                task = new BaseTask(getContext(), para, getPrefixPartsListListener);
                task.execute(new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")});

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    /**
     *
     * 画面のリストに対するセット
     *
     */
    public void setList(JSONObject json) {

        try {

            ArrayList<PartsCategoryBean> listIn = new ArrayList<>();
            JSONArray items = json.getJSONArray("items");

            // The response is read by tree level: at level 1 it is a maker list, and at any other
            // level it is an item list.
            int selectiveSection = getTreeLevel();

            if( selectiveSection == 1) {

                for (int i = 0; i < items.length(); i++) {

                    PartsCategoryBean bean = new PartsCategoryBean();

                    JSONObject item = items.getJSONObject(i);

                    // Maker rows carry only maker id and name, with no image.
                    bean.setMakerId(item.getString("id"));
                    bean.setMakerName(item.getString("name"));
                    bean.partsImageUrl = null;

                    listIn.add(bean);
                }

                // A sentinel maker with id "0" and the free-area label is always appended last,
                // even when items is empty. onItemClick opens free input for it.
                PartsCategoryBean bean = new PartsCategoryBean();

                bean.setMakerId("0");
                bean.setMakerName(getString(R.string.parts_review_post_list_free_area_text));

                listIn.add(bean);

                list = listIn;
                apiAdapterL = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
                listView.setAdapter(apiAdapterL);
                // Level 2 is set after the maker list is bound; the title and hint follow through
                // setTreeLevel.
                setTreeLevel(2);
                sendPV();

            } else {

                 for (int i = 0; i < items.length(); i++) {

                    PartsCategoryBean bean = new PartsCategoryBean();

                    JSONObject item = items.getJSONObject(i);

                    // Item rows get the large category id and show an image only when "imageurl"
                    // is present.
                    bean.setItemId(item.getString("id"));
                    bean.setItemName(item.getString("name"));

                    bean.setCategorylId(categoryLId);
                    bean.setShowPartsImage(true);

                    if (item.has("imageurl")) {

                        bean.partsImageUrl = item.getString("imageurl");

                    } else {

                        bean.partsImageUrl = null;

                    }

                    listIn.add(bean);
                 }

                 // A sentinel item with id "0" is appended last and handled in onItemClick like
                 // the maker sentinel.
                 PartsCategoryBean bean = new PartsCategoryBean();

                 bean.setItemId("0");
                 bean.setItemName(getString(R.string.parts_review_post_list_free_area_text));

                 listIn.add(bean);

                 list = listIn;
                 apiAdapterS = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
                 listView.setAdapter(apiAdapterS);
                 setTreeLevel(3);
                 sendPV();
                 // Clearing the keyword also fires watchHandler, which shows the tree list again.
                 freeInputTxt.setText("");

            }


        } catch (JSONException e) {
            // On malformed JSON nothing on screen changes and the level stays where it was.
            e.printStackTrace();
        }
    }

    /**
     *
     * オートコンプリートのリストに対するセット
     *
     */
    public void setAutoCompleteList(JSONObject json, boolean isMaker) {

        try {
            ArrayList<PartsCategoryBean> listIn = new ArrayList<>();
            // A missing "items" array throws and is caught below, leaving the current suggestions
            // in place.
            JSONArray items = json.getJSONArray("items");

            if (isMaker) { // メーカー

                for (int i = 0; i < items.length(); i++) {

                    PartsCategoryBean bean = new PartsCategoryBean();

                    JSONObject item = items.getJSONObject(i);

                    bean.setMakerId(item.getString("id"));
                    bean.setMakerName(item.getString("name"));

                    listIn.add(bean);
                }

                // Each response replaces the field's adapter with a new one.
                PartsPrefixListAdapter adapter = new PartsPrefixListAdapter(getApplicationContext(), R.layout.autocomplete_list_row, listIn);

                freeMakerInputTxt.setAdapter(adapter);

                // The dropdown opens only when there are results, it is not already open, and the
                // field still holds two or more characters, which matches the request rule in the
                // text watchers.
                if(listIn.size() > 0 && freeMakerInputTxt.isPopupShowing() == false && freeMakerInputTxt.getText().length() > 1) {
                    freeMakerInputTxt.showDropDown();
                }

            } else { // 商品名

                for (int i = 0; i < items.length(); i++) {

                    PartsCategoryBean bean = new PartsCategoryBean();

                    JSONObject item = items.getJSONObject(i);

                    // Item suggestions carry the maker and both categories, so
                    // PartsPrefixListAdapter shows them with the full row layout.
                    bean.setMakerId(item.getString("makerid"));
                    bean.setMakerName(item.getString("makername"));
                    bean.setItemId(item.getString("id"));
                    bean.setItemName(item.getString("name"));
                    bean.setCategorylId(item.getString("categorylid"));
                    bean.setCategorylName(item.getString("categorylname"));
                    bean.setCategorysId(item.getString("categorysid"));
                    bean.setCategorysName(item.getString("categorysname"));

                    listIn.add(bean);
                }

                PartsPrefixListAdapter adapter = new PartsPrefixListAdapter(getApplicationContext(), R.layout.autocomplete_list_row, listIn);

                freePartsInputTxt.setAdapter(adapter);

                if(listIn.size() > 0 && freePartsInputTxt.isPopupShowing() == false && freePartsInputTxt.getText().length() > 1) {
                    freePartsInputTxt.showDropDown();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * 戻るボタン押下時の処理
     *
     */
    @Override
    public void onBackPressed() {

        //フリー入力から来た場合と、カテゴリ情報付きで来た場合は前画面に戻る
        if (isFreeInput || baseBundle.containsKey("KEY_CATEGORY_INFO")) {

            super.onBackPressed();

        } else {

            // Leaving the level where free input began, or having none, ends no-data mode. For
            // example, with treeLevelFreeStart 2, going back from level 3 keeps no-data mode for
            // level 2, and going back from level 2 clears it.
            if ((this.treeLevelFreeStart >= getTreeLevel()) || (this.treeLevelFreeStart == -1)) {

                this.isNodata = false;
                treeLevelFreeStart = -1;
            }

            // Without no-data mode, the keyword search state is dropped too.
            if (!this.isNodata) {

                this.isSearch = false;
            }

            if (getTreeLevel() > 0) {

                setTreeLevel(getTreeLevel() - 1);
                // displayInput runs after the level is lowered, so it lays out the level being
                // returned to.
                displayInput(this.isSearch, this.isNodata);


                // The kept adapter for that level is put back and the selection made at that level
                // is cleared. For example, going back from level 2 shows masterAdapterS and clears
                // the small category.
                switch (getTreeLevel()) {

                    case 0:
                        listView.setAdapter(masterAdapterL);
                        categoryLId = null;
                        categoryLName = null;
                        break;

                    case 1:
                        listView.setAdapter(masterAdapterS);
                        categorySId = null;
                        categorySName = null;break;

                    case 2:
                        listView.setAdapter(apiAdapterL);
                        makerId = null;
                        makerName = null;
                        break;

                    default:
                        break;
                }
                sendPV();

            } else {
                // At level 0 the screen closes.
                super.onBackPressed();
            }
        }
    }

    public int getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(int treeLevel) {
        // Every level change also refreshes the header title and the search hint, so the names the
        // hint uses must be set before calling this.
        this.treeLevel = treeLevel;
        setHeaderTitle();
        setKeywordPlaceholder();
    }

    /**
     * ヘッダータイトル設定
     */
    private void setHeaderTitle() {

        // ヘッダーのタイトルを設定
        TextView textView = (TextView) findViewById(R.id.headerTitleText);

        // Levels outside 0 to 3 leave the title unchanged.
        switch (getTreeLevel()) {
            case 0: //L選択時
                textView.setText(R.string.title_PartsCategoryListL);
                break;
            case 1: //S選択時
                textView.setText(R.string.title_PartsCategoryListS);
                break;
            case 2: //メーカー選択時
                textView.setText(R.string.title_PartsCategoryListMaker);
                break;
            case 3: //商品選択時
                textView.setText(R.string.title_PartsCategoryListItem);
                break;
            default:
            break;
        }
    }

    private void setKeywordPlaceholder() {

        // 検索欄のヒントを設定
        FocusManagableEditText et = (FocusManagableEditText) findViewById(R.id.parts_category_list_edit_txt_free_input);

        // This suffix is appended to the name chosen at the previous level; at level 2, for
        // example, the hint is categorySName followed by it.
        String mess = "内で検索";
        switch (getTreeLevel()) {
            case 0: //L選択時
                et.setHint(R.string.parts_review_post_free_word_search2);
                break;
            case 1: //S選択時
                et.setHint(this.categoryLName + mess);
                break;
            case 2: //メーカー選択時
                et.setHint(this.categorySName + mess);
                break;
            case 3: //商品選択時
                et.setHint(this.makerName + mess);
                break;
            default:
                break;
        }
    }


    /**
     *
     * ビューのクリックリスナ設定
     */
    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.parts_search_btn_free_input);
        setClickListener(R.id.parts_search_btn_free_input_clear);
    }

    //検索結果・データ無しに応じて入力エリアとリストの表示を切り替える
    private void displayInput(boolean isSearch, boolean isNodata) {

        // Four layouts: search with no data shows the free input for the level; search with data
        // shows the results; no search with no data shows the free input for the level; plain
        // browsing shows the tree list.
        if (isSearch) {

            if (isNodata) {

                listSearchView.setVisibility(View.GONE);

                // Levels 0 and 1 keep the tree list visible with their master adapter, while
                // levels 2 and 3 hide it and show the free-input scroll area.
                switch (getTreeLevel()) {

                    // L選択時
                    case 0:
                        findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.VISIBLE);
                        findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        freeMakerInputTxt.setEnabled(true);
                        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(masterAdapterL);
                        break;

                    // S選択時
                    case 1:
                        // When free input began at level 0, the message and free-input bar are
                        // hidden at level 1.
                        if(treeLevelFreeStart == 0) {
                            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.VISIBLE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        }
                        freeMakerInputTxt.setEnabled(true);
                        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(masterAdapterS);
                        break;

                    // メーカー選択時
                    case 2:
                        //treeLevelFreeStartが２つ以上だったら表示。それ以外の場合はメーカーの表示側と同じため非表示
                        if(treeLevelFreeStart < 2) {
                            findViewById(R.id.headerTitleText3).setVisibility(View.GONE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.headerTitleText3).setVisibility(View.VISIBLE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        }
                        freeMakerInputTxt.setEnabled(true);
                        findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
                        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        break;

                    // 商品選択時
                    case 3:
                        
                        if(treeLevelFreeStart < 2) { //メーカーなしの場合がfreeStartが2になるため
                            findViewById(R.id.headerTitleText3).setVisibility(View.GONE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.headerTitleText3).setVisibility(View.VISIBLE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        }
                            // At item level the maker field is locked to the browsed maker. isInit
                            // keeps prefixMakerHandler from reacting to this text.
                            freeMakerInputTxt.setEnabled(false);
                            isInit = true;
                            freeMakerInputTxt.setText(makerName);
                            isInit = false;
                            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
                            findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }

            } else {

                // When search results were found, only the search list and the keyword bar stay
                // visible.
                findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
                findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                listSearchView.setVisibility(View.VISIBLE);
            }

        } else {

            listSearchView.setVisibility(View.GONE);
            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
            findViewById(R.id.headerTitleText3).setVisibility(View.GONE);

            if (isNodata) {

                // These defaults are overridden below for levels 0 and 1, which show the tree list
                // again.
                findViewById(R.id.parts_category_layout_free_input).setVisibility(View.GONE);
                findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

                switch (getTreeLevel()) {

                    // L選択時
                    case 0:
                        findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.VISIBLE);
                        findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        freeMakerInputTxt.setEnabled(true);
                        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(masterAdapterL);
                        break;

                    // S選択時
                    case 1:
                        if(treeLevelFreeStart == 0) {
                            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.VISIBLE);
                            findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                        }
                        freeMakerInputTxt.setEnabled(true);
                        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(masterAdapterS);
                        break;

                    // メーカー選択時
                    case 2:
                        // At maker level the maker field is emptied and left editable.
                        freeMakerInputTxt.setEnabled(true);
                        freeMakerInputTxt.setText("");
                        break;

                    // 商品選択時
                    case 3:
                        freeMakerInputTxt.setEnabled(false);
                        isInit = true;
                        freeMakerInputTxt.setText(makerName);
                        isInit = false;
                        break;

                    default:
                        break;
                }
            } else {

                findViewById(R.id.parts_category_layout_free_input).setVisibility(View.VISIBLE);
                findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     *
     * キーボードを閉じるメソッド
     */
    private void closeSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Does nothing when no view has focus.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Used by watchHandler for a non-empty keyword, and openListView for an empty one.
     */
    private void openSearchList(){
        findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        listSearchView.setVisibility(View.VISIBLE);
    }

    private void openListView(){
        findViewById(R.id.parts_category_list_nodata_message).setVisibility(View.GONE);
        findViewById(R.id.parts_search_layout_free_input_scroll_area).setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        listSearchView.setVisibility(View.GONE);
    }

    /**
     * Row adapter shared by both suggestion dropdowns.
     */
    private class PartsPrefixListAdapter extends ArrayAdapter<PartsCategoryBean> {

        private int resourceId;
        private LayoutInflater inflater;

        public PartsPrefixListAdapter(Context context, int resource, List<PartsCategoryBean> objects) {
            super(context, resource, objects);

            resourceId = resource;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewgroup) {

            View returnView = view;
            // A recycled row is reused; a new one is inflated only when none is given.
            if ( returnView == null) {
                returnView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resourceId, null);
            }

            TextView makerOnlyTxt = (TextView)returnView.findViewById(R.id.autocomplete_makeronly_txt);
            TextView makerTxt = (TextView)returnView.findViewById(R.id.autocomplete_maker_txt);
            TextView nameTxt = (TextView)returnView.findViewById(R.id.autocomplete_parts_txt);
            TextView catTxt = (TextView)returnView.findViewById(R.id.autocomplete_category_txt);

            PartsCategoryBean bean = getItem(position);

            // Rows missing either category name use the maker-only layout, as maker suggestions
            // from setAutoCompleteList do. Item suggestions show the maker, the item and "large >
            // small" as the category line.
            if (StringUtils.isEmpty(bean.getCategorylName()) || StringUtils.isEmpty(bean.getCategorysName())) {
                makerOnlyTxt.setVisibility(View.VISIBLE);
                makerTxt.setVisibility(View.GONE);
                nameTxt.setVisibility(View.GONE);
                catTxt.setVisibility(View.GONE);

                makerOnlyTxt.setText(bean.getMakerName());

            } else {
                makerOnlyTxt.setVisibility(View.GONE);
                makerTxt.setVisibility(View.VISIBLE);
                nameTxt.setVisibility(View.VISIBLE);
                catTxt.setVisibility(View.VISIBLE);

                makerTxt.setText(bean.getMakerName());
                nameTxt.setText(bean.getItemName());
                catTxt.setText(bean.getCategorylName() + " > " + bean.getCategorysName());
            }

            return returnView;
        }
    }

}
