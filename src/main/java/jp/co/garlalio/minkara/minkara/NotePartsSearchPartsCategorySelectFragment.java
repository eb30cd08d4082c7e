/*
 * Lets the user pick a parts category path, a maker and a part, then returns the pick to the
 * caller. onCreateView chooses one of three modes. With no bundle it shows master large
 * categories. With the history request code it shows the same list with up to three saved history
 * rows added. Otherwise it fetches a maker list for the small category passed in and shows a
 * free-input panel. treeLevel tracks the step (0 large category or pending maker list, 1 small
 * category, 2 maker, 3 item), and onItemClick, onClickBtn, setList and onBackPressed all read and
 * move it. Each finished pick puts a PartsCategoryBean under "KEY_PARTS_CATEGORY_BEAN" in
 * baseBundle, sets RESULT_OK and finishes.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.PartsCategoryListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 部品カテゴリ・メーカー・部品選択Fragment
 */
public class NotePartsSearchPartsCategorySelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * One ListView serves every level; each step swaps its adapter rather than creating a new
     * view.
     */
    private ListView listView;
    private LinearLayout freeInputLayout;

    // Listビュー表示用
    private ArrayList<PartsCategoryBean> list;

    // 参照用
    private PartsCategoryListAdapter masterAdapterL;  // masterデータからのCategoryLアダプター
    private PartsCategoryListAdapter masterAdapterS;  // masterデータからのCategorySアダプター
    /**
     * Kept after the maker list loads so onBackPressed can put the maker list back when leaving
     * the item level.
     */
    private PartsCategoryListAdapter apiAdapterL;     // apiデータからのメーカーアダプター
    private PartsCategoryListAdapter apiAdapterS;     // apiデータからのItemアダプター

    /**
     * Looked up only in the other-screen mode; onClickBtn and the item branch of setList read it,
     * so they rely on that mode.
     */
    private EditText freeInputTxt;

    // 選択したものを保持しておくための変数
    private String categorylId;
    /**
     * categorylId and categorysId are copied from the incoming bean and attached to every result
     * built at level 3; smallCategoryId holds the same value as categorysId and is what the API
     * requests send.
     */
    private String categorysId;
    /**
     * lName holds the large category name at levels 0–1 and the maker name (tapped or typed) at
     * levels 2–3; lId is the tapped large category id.
     */
    private String lName, lId;
    private String smallCategoryId;
    /**
     * -1 when the bundle carries no "KeyRequestCode".
     */
    private int reqCode;

    // BASETASK関連
    private BaseTask task;
    /**
     * Parameters of the most recent API request, rebuilt before each BaseTask.
     */
    private List<NameValuePair> para;

    // 階層保持
    private int treeLevel;

    /**
     * Receives each BaseTask's JSON result; setList then uses treeLevel to tell a maker response
     * from an item response.
     */
    private TaskListener getListListener = new TaskListener(){
        @Override
        public void onPostExecute(JSONObject result) {
            setList(result);
        }
    };

    @Override
    public String getTitle() {
        return getMyString(R.string.title_NotePartsSearchPartsCategorySelectFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_NotePartsSearchPartsCategorySelectFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When baseView already exists, it is returned as is, so none of the setup below reruns
        // and the current level, list and adapters are kept.
        preCreateView();
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the keyboard closed on entry, even though the free-input box may be on screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.parts_category_list);
        setOnClickListeners();

        // parentからinputされたBundleのcodeを保持しておく
        reqCode = baseBundle.getInt("KeyRequestCode", -1);

        // レイアウト初期化
        listView = (ListView) findViewById(R.id.parts_category_list_listview);

        // Bundleが無い場合はmasterデータを使う
        if (!hasBandle()) {
            // Top-level master categories; this list backs level 0 and is what onBackPressed
            // restores from level 1.
            list = MasterDataDao.getPartsCategoryList(getApplicationContext(), 0, null);

            masterAdapterL = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
            listView.setAdapter(masterAdapterL);

        // 部品履歴からの遷移はMasterを使う
        } else if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS){
            // Same master list as the no-bundle case; history rows are then inserted at its head
            // before the adapter is built.
            list = MasterDataDao.getPartsCategoryList(getApplicationContext(), 0, null);

            // 前回入力した部品を追加
            addPartsHistoryDataToList();

            masterAdapterL = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
            listView.setAdapter(masterAdapterL);
        // 他画面から遷移してきた場合
        } else {
            // 自由入力関連設定
            freeInputTxt = (EditText) findViewById(R.id.parts_category_list_edit_txt_free_input);
            // The box first asks for a maker name (up to 50 characters); it later switches to an
            // item name (up to 100).
            freeInputTxt.setHint(R.string.parts_review_post_not_found_maker);
            CommonUtils.setEditTextMaxLength(freeInputTxt, 50);
            freeInputLayout = (LinearLayout) findViewById(R.id.parts_category_layout_free_input);
            freeInputLayout.setVisibility(View.VISIBLE);

            // 遷移元から渡されたBeanを取得し、カテゴリIDを保持しておく
            Bundle extras = getIntent().getExtras();
            // Requires a PartsCategoryBean under this key in the intent extras; its small category
            // id drives both API requests.
            PartsCategoryBean bean = (PartsCategoryBean) extras.getSerializable("KEY_PARTS_CATEGORY_BEAN");
            categorylId = bean.getCategorylId();
            categorysId = bean.getCategorysId();
            smallCategoryId = bean.getCategorysId();
            // メーカー取得のBaseTask作成
            para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "pmaker", smallCategoryId, null, null);
            task = new BaseTask(getActivity(), this, para, getListListener);
            task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        }

        // Listviewのクリック判定の追加
        listView.setOnItemClickListener(this);

        return baseView;
    }

    @Override
    protected void setOnClickListeners() {
        // Only the free-input confirm button is routed to onClickBtn.
        setClickListener(R.id.parts_category_list_btn_free_input);
    }

    @Override
    public void onClickBtn(View v) {
        // 自由入力完了ボタン
        if (v.getId() == R.id.parts_category_list_btn_free_input) {
            // Blank or whitespace-only input shows a toast and leaves the level unchanged.
            if (StringUtils.isEmpty(freeInputTxt.getText().toString().trim())) {
                Toast.makeText(getApplicationContext(), R.string.validation_not_input, Toast.LENGTH_SHORT).show();
            // treeLevel=0,2(メーカー入力)→3(部品名入力)
            } else if (treeLevel == 2 || treeLevel == 0) {
                treeLevel = 2;
                lName = freeInputTxt.getText().toString().trim();
                freeInputTxt.setText("");
                freeInputTxt.setHint(R.string.parts_review_post_not_found_item);
                CommonUtils.setEditTextMaxLength(freeInputTxt, 100);
                listView.setAdapter(null);
                treeLevel++;
            // treeLevel=3(部品名入力)
            } else {
                // A typed item name: the bean has a maker name and category ids but no maker or
                // item id.
                PartsCategoryBean bean = new PartsCategoryBean();
                bean.setMakerName(lName);
                bean.setCategorylId(categorylId);
                bean.setCategorysId(categorysId);
                bean.setItemName(freeInputTxt.getText().toString().trim());
                baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bean);
                setResult(Activity.RESULT_OK, baseBundle);
                finish();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row's bean is the tapped item itself, so setters below change the adapter's own
        // object.
        PartsCategoryBean bean = (PartsCategoryBean) adapterView.getItemAtPosition(position);
        switch (treeLevel) {
            // treeLevel=0(CategoryL)
            case 0:
                // 以前入力した部品を選択した場合
                if (bean.getItemName() != null && bean.getItemName().contains("履歴")) {
                    baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bean);
                    baseBundle.putString("KEY_PARTS_CATEGORY", "");
                    setResult(Activity.RESULT_OK, baseBundle);
                    finish();
                } else {
                    lName = bean.getCategorylName();
                    lId = bean.getCategorylId();
                    // Loads the small categories under the tapped large one; in history mode a
                    // synthetic first row named "<large name> の全体を検索" lets the user search the
                    // whole large category.
                    list = MasterDataDao.getPartsCategoryList(getApplicationContext(), 1, bean);
                    // 部品履歴からの遷移の場合
                    if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS){
                        PartsCategoryBean wholeCategoryBean = new PartsCategoryBean();
                        wholeCategoryBean.setCategorylName(lName);
                        wholeCategoryBean.setCategorylId(lId);
                        wholeCategoryBean.setItemName(lName + " の全体を検索");
                        list.add(0, wholeCategoryBean);
                    }
                    masterAdapterS = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, list);
                    listView.setAdapter(masterAdapterS);
                    treeLevel++;
                }
                break;

            // treeLevel=1(CategoryS)
            case 1:
                // Ordinary small category rows (item name null or without the whole-category
                // suffix) get the remembered large category name and id; the synthetic
                // whole-category row already carries them.
                if (bean.getItemName() == null || (bean.getItemName() != null && !bean.getItemName().contains("の全体を検索"))) {
                    bean.setCategorylName(lName);
                    bean.setCategorylId(lId);
                }
                baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bean);
                baseBundle.putString("KEY_PARTS_CATEGORY", "");
                setResult(Activity.RESULT_OK, baseBundle);
                finish();
                break;

            // treeLevel=2(MAKER)
            case 2:

                // The tapped maker name is kept for the result, and the "partslist" request asks
                // for that maker's parts; treeLevel stays 2 until setList sets it to 3.
                lName = bean.getMakerName();
                para = WebAPIUtils.getPartsCategoryPara(getApplicationContext(), "partslist", smallCategoryId, bean.getMakerId(), null);

                task = new BaseTask(getActivity(), this, para, getListListener);
                task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));

                break;

            // treeLevel=3(Item)
            case 3:
                // The API row already holds item id and name; the maker name and incoming category
                // ids are added before returning.
                bean.setMakerName(lName);
                bean.setCategorylId(categorylId);
                bean.setCategorysId(categorysId);
                baseBundle.putSerializable("KEY_PARTS_CATEGORY_BEAN", bean);
                setResult(Activity.RESULT_OK, baseBundle);
                finish();
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.PROGRESS:
                // The progress dialog cannot be dismissed by an outside tap, but back cancels it,
                // and that cancels the running task.
                ProgressDialog pd = new ProgressDialog(getActivity());
                pd.setTitle(R.string.dialog_title_connecting);
                pd.setCanceledOnTouchOutside(false);
                pd.setCancelable(true);
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        NotePartsSearchPartsCategorySelectFragment.this.task.cancel(true);
                    }
                });
                return pd;
        }
        return super.onCreateDialog(id);
    }

    // MAKER、PARTSリスト設定用
    public void setList(JSONObject result){
        // Builds a fresh bean list from the "items" array, where each element gives "id" and
        // "name". treeLevel 0 stores them as makers, and anything else stores them as items.
        try {
            // A local list that shadows the field; it replaces the field only after every element
            // is read.
            ArrayList<PartsCategoryBean> list = new ArrayList<PartsCategoryBean>();
            JSONArray itemArray = result.getJSONArray("items");
            // メーカー
            if (treeLevel == 0) {
                for (int i = 0; i < itemArray.length(); i++) {
                    PartsCategoryBean bean = new PartsCategoryBean();
                    JSONObject item = itemArray.getJSONObject(i);
                    bean.setMakerId(item.getString("id"));
                    bean.setMakerName(item.getString("name"));
                    list.add(bean);
                }

                this.list = list;
                apiAdapterL = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, this.list);
                listView.setAdapter(apiAdapterL);

                // Jumps from 0 straight to 2, since the small category level is never shown in
                // this mode.
                treeLevel = 2;
            // 部品
            } else {
                for (int i = 0; i < itemArray.length(); i++) {
                    PartsCategoryBean bean = new PartsCategoryBean();
                    JSONObject item = itemArray.getJSONObject(i);
                    bean.setItemId(item.getString("id"));
                    bean.setItemName(item.getString("name"));
                    list.add(bean);
                }

                this.list = list;
                apiAdapterS = new PartsCategoryListAdapter(getApplicationContext(), R.layout.parts_category_list_row, this.list);
                listView.setAdapter(apiAdapterS);

                treeLevel = 3;
                // Resets the box to the item prompt, so the user can type an item when the wanted
                // one is not listed.
                freeInputTxt.setText("");
                freeInputTxt.setHint(R.string.parts_review_post_not_found_item);
                CommonUtils.setEditTextMaxLength(freeInputTxt, 100);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // At level 0 the default back action runs; otherwise the previous level's list is restored
        // and treeLevel drops by one.
        if (treeLevel > 0) {
            switch (treeLevel) {
                case 2:
                    super.onBackPressed();
                case 3:
                    // A null adapter means the maker was typed rather than chosen, so the typed
                    // name is put back in the box with the cursor placed in it.
                    if(listView.getAdapter() == null) {
                        freeInputTxt.setText(lName);
                        CommonUtils.setCursorEditText(freeInputTxt);
                    }
                    // Whichever way the maker was set, the maker list, hint and 50-character limit
                    // come back.
                    listView.setAdapter(apiAdapterL);
                    freeInputTxt.setHint(R.string.parts_review_post_not_found_maker);
                    CommonUtils.setEditTextMaxLength(freeInputTxt, 50);
                    break;
                case 1:
                    // In history mode masterAdapterL still includes the history rows.
                    listView.setAdapter(masterAdapterL);
                    break;
            }
            treeLevel--;
        } else {
            super.onBackPressed();
        }
    }

    // 前回入力した部品の履歴を入れる
    private void addPartsHistoryDataToList(){
        // Up to three saved history slots; a slot whose stored name is null adds no row.
        String[] strListPartsHistory1 = null;
        String[] strListPartsHistory2 = null;
        String[] strListPartsHistory3 = null;
        String[] strListPartsHistoryId1 = null;
        String[] strListPartsHistoryId2 = null;
        String[] strListPartsHistoryId3 = null;

        // 取得した部品履歴をFragment変数に展開
        if (PrefUtils.getNotePartsSearchPartsCategoryHistory1(getApplicationContext()) != null) {
            // The name splits on " > " into at most two parts (large, then small), and the id
            // string splits on ";" the same way. For example, "Engine > Oil" with "10;20" gives
            // ["Engine","Oil"] and ["10","20"]. The id string is expected whenever the name exists
            // and has at least as many parts.
            strListPartsHistory1 = PrefUtils.getNotePartsSearchPartsCategoryHistory1(getApplicationContext()).split(" > ", 2);
            strListPartsHistoryId1 = PrefUtils.getNotePartsSearchPartsCategoryHistoryId1(getApplicationContext()).split(";", 2);
        }
        if (PrefUtils.getNotePartsSearchPartsCategoryHistory2(getApplicationContext()) != null) {
            strListPartsHistory2 = PrefUtils.getNotePartsSearchPartsCategoryHistory2(getApplicationContext()).split(" > ", 2);
            strListPartsHistoryId2 = PrefUtils.getNotePartsSearchPartsCategoryHistoryId2(getApplicationContext()).split(";", 2);
        }
        if (PrefUtils.getNotePartsSearchPartsCategoryHistory3(getApplicationContext()) != null) {
            strListPartsHistory3 = PrefUtils.getNotePartsSearchPartsCategoryHistory3(getApplicationContext()).split(" > ", 2);
            strListPartsHistoryId3 = PrefUtils.getNotePartsSearchPartsCategoryHistoryId3(getApplicationContext()).split(";", 2);
        }

        // 取得した部品履歴をリストに表示
        if (strListPartsHistory1 != null && strListPartsHistory1.length >= 2) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴1：" + strListPartsHistory1[0] + " > " + strListPartsHistory1[1]);
            bean.setCategorylName(strListPartsHistory1[0] + ";" + strListPartsHistory1[1]);
            bean.setCategorylId(strListPartsHistoryId1[0]);
            bean.setCategorysId(strListPartsHistoryId1[1]);
            // Slots go in at indexes 0, 1 and 2, so with all three present they lead the list in
            // order. If slot 1 is absent, slot 2 lands after the first master row.
            list.add(0, bean);
        } else if (strListPartsHistory1 != null && strListPartsHistory1.length >= 1) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴1：" + strListPartsHistory1[0]);
            bean.setCategorylName(strListPartsHistory1[0]);
            bean.setCategorylId(strListPartsHistoryId1[0]);
            list.add(0, bean);
        }

        // Same handling as slot 1, inserted at index 1.
        if (strListPartsHistory2 != null && strListPartsHistory2.length >= 2) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴2：" + strListPartsHistory2[0] + " > " + strListPartsHistory2[1]);
            bean.setCategorylName(strListPartsHistory2[0] + ";" + strListPartsHistory2[1]);
            bean.setCategorylId(strListPartsHistoryId2[0]);
            bean.setCategorysId(strListPartsHistoryId2[1]);
            list.add(1, bean);
        } else if (strListPartsHistory2 != null && strListPartsHistory2.length >= 1) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴2：" + strListPartsHistory2[0]);
            bean.setCategorylName(strListPartsHistory2[0]);
            bean.setCategorylId(strListPartsHistoryId2[0]);
            list.add(1, bean);
        }

        // Same handling as slot 1, inserted at index 2.
        if (strListPartsHistory3 != null && strListPartsHistory3.length >= 2) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴3：" + strListPartsHistory3[0] +  " > " + strListPartsHistory3[1]);
            bean.setCategorylName(strListPartsHistory3[0] + ";" + strListPartsHistory3[1]);
            bean.setCategorylId(strListPartsHistoryId3[0]);
            bean.setCategorysId(strListPartsHistoryId3[1]);
            list.add(2, bean);
        } else if (strListPartsHistory3 != null && strListPartsHistory3.length >= 1) {
            PartsCategoryBean bean = new PartsCategoryBean();
            bean.setItemName("履歴3：" + strListPartsHistory3[0]);
            bean.setCategorylName(strListPartsHistory3[0]);
            bean.setCategorylId(strListPartsHistoryId3[0]);
            list.add(2, bean);
        }
    }
}
