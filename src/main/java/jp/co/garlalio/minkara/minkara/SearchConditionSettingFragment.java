/*
 * Builds a screen of search filter rows from a SearchConditionBean passed in the arguments, lets
 * the user change each condition, and returns the edited bean to the caller. Each row either opens
 * a list dialog built from string arrays or downloaded categories, or pushes a picker fragment or
 * SelectCarActivity. A picker's result comes back through onFragmentResult, keyed by request code.
 * Both paths write into the shared searchBean and then redraw the row label through
 * setSearchConditionName. The done button copies the keyword, cancels any running category
 * download and finishes with RESULT_OK. The reset button clears every condition that is not in
 * fixed-condition mode.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.GroupCarCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.GroupCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汎用
 * 検索絞り込み条件設定画面フラグメント
 *
 */
public class SearchConditionSettingFragment extends BaseFragment {
    /**
     * One row view per condition. Each stays null when its condition is absent from the bean, and
     * for most rows also when the condition is in fixed-condition mode. resetAction touches a row
     * only under the same checks that created it.
     */
    private View regionView;
    private View modelView;
    private View ownershipView;
    private View groupView;
    private View groupAttrView;
    private View partsView;
    private View noteView;
    private View blogView;
    private View salesView;
    private View cameraView;
    private View termView;
    private View carGenreView;
    private View pvrankingCategoryView;
    private View pvrankingDateView;
    private View modelCategory5View;
    private View modelCategory6View;

    /**
     * Option lists for the dialogs, loaded from resources on demand. Each id array is filled
     * together with its name array, so position which in a dialog picks matching entries.
     * prefArray is kept once loaded. The owner, genre, term and ranking category arrays are
     * reloaded before each dialog. The ranking date arrays are built by onClickPVRankingDate.
     */
    private String[] prefArray;
    private String[] carGenreArray;
    private String[] ownerIdArray;
    private String[] ownerNameArray;
    private String[] pvrankingCategoryIdArray;
    private String[] pvrankingCategoryNameArray;
    private String[] pvrankingDateIdArray;
    private String[] pvrankingDateNameArray;

    /**
     * Downloaded group categories. Index 0 of each bean array is an empty placeholder bean that
     * lines up with the "指定なし" label, so dialog positions and bean indexes match.
     */
    private GroupCategoryBean[] groupCategoryArray;
    /**
     * A one-element label array marks "not yet downloaded". createSearchItemViews and
     * groupCategoryListener start a download only while the length is 1. A dialog opened before
     * the download ends lists only this entry.
     */
    private String[] groupCategoryLabelArray = {"指定なし"};
    private GroupCarCategoryBean[] groupCarCategoryArray;
    private String[] groupCarCategoryLabelArray = {"指定なし"};

    /**
     * Loaded by onClickBlogPast before the TERM dialog, or lazily by resetAction when that dialog
     * was never opened.
     */
    private String[] termIdArray;
    private String[] termNameArray;

    /**
     * The condition bean read from the arguments. Every handler edits this same object, and the
     * done button returns it.
     */
    private SearchConditionBean searchBean;

    /**
     * The single download slot. It is reused for the group car category fetch that starts after
     * the group category result, so cancelTasks stops whichever of the two is current.
     */
    private BaseTask categoryTask;

    /**
     * Source content type from KEY_SEARCH_CONTENT. It stays -1 when absent, which sends
     * getScreenName to its default case and sends SelectCarActivity the blog list select type.
     */
    protected int fromContent= -1;

    /**
     * Maps fromContent to a screen name string. fromContent is read from the arguments in
     * onCreateView, so before that, or for any unlisted type, the default name is returned.
     */
    @Override
    protected String getScreenName() {
        switch (fromContent) {
            case WebAPIConst.CONTENTS_TYPE_PVRANKING:
                //ランキング
                return getMyString(R.string.screen_SearchConditionSettingFragment_pvranking);

            case WebAPIConst.CONTENTS_TYPE_ALBUM:
                //アルバム
                return getMyString(R.string.screen_SearchConditionSettingFragment_album);

            case WebAPIConst.CONTENTS_TYPE_BLOG:
                //ブログ
                return getMyString(R.string.screen_SearchConditionSettingFragment_model_blog);

            case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
                //あいしゃりょう
                return getMyString(R.string.screen_SearchConditionSettingFragment_model_aisha);

            case WebAPIConst.CONTENTS_TYPE_NOTE:
                //車種ノート
                return getMyString(R.string.screen_SearchConditionSettingFragment_model_note);

            case WebAPIConst.CONTENTS_TYPE_PARTS:
                //パーツ・アクセサリー
                return getMyString(R.string.screen_SearchConditionSettingFragment_model_parts);

            case WebAPIConst.CONTENTS_TYPE_REVIEW:
                //口コミ
                return getMyString(R.string.screen_SearchConditionSettingFragment_model_review);

            case WebAPIConst.CONTENTS_TYPE_GROUP:
                //グループ
                return getMyString(R.string.screen_SearchConditionSettingFragment_group);

            default:
                return getMyString(R.string.screen_SearchConditionSettingFragment);
        }
    }

    /**
     * Builds the screen once. When baseView already exists it is returned as is, which keeps the
     * existing rows and edits. The bean is read before the rows are built because every row reads
     * it. fromContent is read afterwards, which works because it is used only in click handlers
     * and getScreenName. Without KEY_SEARCH_CONDITION_BEAN no rows are built and searchBean stays
     * null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_search_condition);
        setOnClickListeners();

        if (baseBundle.containsKey("KEY_SEARCH_CONDITION_BEAN")) {
            searchBean = (SearchConditionBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_BEAN");
            setKeyword();
            createSearchItemViews();
        }

        if (baseBundle.containsKey("KEY_SEARCH_CONTENT")) {
            fromContent = baseBundle.getInt("KEY_SEARCH_CONTENT");
        }

        // setRightBtn captures the searchBean reference at this point, so the done button returns
        // the same object that every handler edits.
        setRightBtn(searchBean);
        setResetBtn();

        return baseView;
    }
    /**
     * Clears the base class flag notSendPVonBase, which onFragmentResult sets to true.
     */
    @Override
    public void onResume() {
        super.onResume();
        notSendPVonBase = false;
    }
    /**
     * Applies a picker's result to the matching condition by request code and redraws that row.
     * Result codes other than RESULT_OK and RESULT_CANCELED are also ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Set before the result code checks, so it becomes true even for a cancelled result.
        notSendPVonBase = true;
        // A cancelled picker leaves the conditions untouched.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of SelectCarActivity started from the model row with
                // REQUEST_CODE_CAR_SELECT. The maker name is always copied, but the maker id is
                // copied only when it is non-empty, so an empty id keeps the previous first id.
                case IntentConst.REQUEST_CODE_CAR_SELECT:
                    BelovedCarSelectBean maker = (BelovedCarSelectBean) data.getSerializable("KEY_CAR_MAKER");
                    SearchConditionItemBean model = searchBean.model;
                    if (maker.getId() != null && !maker.getId().isEmpty()) {
                        model.setFirstId(Integer.valueOf(maker.getId()));
                    }
                    model.setFirstName(maker.getName());
                    // A maker id of "-1" clears the model part without reading KEY_CAR_MODEL;
                    // otherwise an empty model id also clears it. Example: maker id "12" with
                    // model id "" gives firstId 12, secondId -1 and secondName null.
                    if (!maker.getId().equals("-1")) {
                        BelovedCarSelectBean carmodel  = (BelovedCarSelectBean) data.getSerializable("KEY_CAR_MODEL");
                        if (!carmodel.getId().equals("")) {
                            model.setSecondId(Integer.valueOf(carmodel.getId()));
                            model.setSecondName(carmodel.getName());
                        } else {
                            model.setSecondId(-1);
                            model.setSecondName(null);
                        }

                    } else {
                        model.setSecondId(-1);
                        model.setSecondName(null);
                    }
                    searchBean.model = model;
                    setSearchConditionName(modelView, searchBean.model);
                    // The model changed, so the ownership visibility hook runs again.
                    setOwnershipVisivility(searchBean.model);
                    break;

                // Each remaining case replaces the whole item bean with the one returned under
                // KEY_SEARCH_CONDITION_ITEM_BEAN and redraws that row's label.
                case IntentConst.REQUEST_CODE_PARTS_CATEGORY:
                    searchBean.partsCategory = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(partsView, searchBean.partsCategory);
                    break;

                case IntentConst.REQUEST_CODE_NOTE_CATEGORY:
                    searchBean.noteCategory = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(noteView, searchBean.noteCategory);
                    break;

                case IntentConst.REQUEST_CODE_BLOG_CATEGORY:
                    searchBean.blogCategory = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(blogView, searchBean.blogCategory);
                    break;

                case IntentConst.REQUEST_CODE_SALES_AND_GRADE:
                    searchBean.salesAndGrade = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(salesView, searchBean.salesAndGrade);
                    break;

                case IntentConst.REQUEST_CODE_CAMERA_SELECT:
                    searchBean.camera = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(cameraView, searchBean.camera);
                    break;

                case IntentConst.REQUEST_CODE_TERM:
                    searchBean.term = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(termView, searchBean.term);
                    break;

                case IntentConst.REQUEST_CODE_PVRANKING_CATEGORY:
                    searchBean.pvrankingCategory = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(pvrankingCategoryView, searchBean.pvrankingCategory);
                    break;

                case IntentConst.REQUEST_CODE_PVRANKING_DATE:
                    searchBean.pvrankingDate = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(pvrankingDateView, searchBean.pvrankingDate);
                    break;

                // The label is written to termView, which the blogpast row took over when it was
                // built. A first name of the form Y/M is shown as Y年M月. A null or empty name shows
                // the search_condition_setting_nothing string.
                case IntentConst.REQUEST_CODE_USER_POST_BLOG_PAST:
                    searchBean.blogpast = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    TextView searchConditionPast = (TextView) termView.findViewById(R.id.search_item_label);
                    if (searchBean.blogpast.getFirstName() != null && !searchBean.blogpast.getFirstName().isEmpty()) {//月指定
                        searchConditionPast.setText(searchBean.blogpast.getFirstName().replace("/", "年") + "月");
                    } else {//過去指定なし
                        searchConditionPast.setText(getMyString(R.string.search_condition_setting_nothing));
                    }
                    break;
                case IntentConst.REQUEST_CODE_MODEL_CATEGORY5:
                    searchBean.modelCategory5 = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(modelCategory5View, searchBean.modelCategory5);
                    break;
                case IntentConst.REQUEST_CODE_MODEL_CATEGORY6:
                    searchBean.modelCategory6 = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
                    setSearchConditionName(modelCategory6View, searchBean.modelCategory6);
                    break;
            }
        }
    }

    /**
     * The keyword is read from the edit text only here, so typing changes nothing in the bean
     * until done is pressed. A running category download is cancelled before setResult and finish.
     */
    private void setRightBtn(final SearchConditionBean bean) {
        LinearLayout done_btn = (LinearLayout) findViewById(R.id.search_condition_setting_done_btn);
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle loginBundle = new Bundle();
                if (searchBean.isUseKeyWord()) {
                    EditText keywordEdit = (EditText)findViewById(R.id.search_keyword_edittext);
                    bean.setKeyword(keywordEdit.getText().toString());
                }
                // Same key that onCreateView reads, so the caller receives the edited bean under
                // the name it sent it.
                loginBundle.putSerializable("KEY_SEARCH_CONDITION_BEAN", bean);

                cancelTasks();
                setResult(Activity.RESULT_OK, loginBundle);
                finish();
            }
        });
    }

    private void setResetBtn() {

        LinearLayout reset_btn = (LinearLayout) findViewById(R.id.serach_clear_condition);
        reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resetAction();
            }
        });
    }

    /**
     * Clears the keyword, then resets each present condition and relabels its row. Conditions in
     * fixed-condition mode keep their values and have no row. The camera and both ranking
     * conditions are reset even in fixed-condition mode, matching their rows, which are built
     * without that check. Ends by rerunning the ownership visibility hook for the cleared model.
     */
    private void resetAction() {
        // Cleared in the bean even when the keyword area is hidden.
        searchBean.setKeyword("");
        if (searchBean.isUseKeyWord()) {
            EditText keywordEdit = (EditText)findViewById(R.id.search_keyword_edittext);
            keywordEdit.setText("", TextView.BufferType.EDITABLE);
        }
        if (searchBean.model != null && !searchBean.model.isFixConditionMode()) {
            searchBean.model.reset();
            TextView searchConditionLabel = (TextView) modelView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        if (searchBean.blogCategory != null && !searchBean.blogCategory.isFixConditionMode()) {
            searchBean.blogCategory.reset();
            TextView searchConditionLabel = (TextView) blogView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.groupCategory != null && !searchBean.groupCategory.isFixConditionMode()) {
            searchBean.groupCategory.reset();
            TextView searchConditionLabel = (TextView) groupView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.groupCarCategory != null && !searchBean.groupCarCategory.isFixConditionMode()) {
            searchBean.groupCarCategory.reset();
            TextView searchConditionLabel = (TextView) groupAttrView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.noteCategory != null && !searchBean.noteCategory.isFixConditionMode()) {
            searchBean.noteCategory.reset();
            TextView searchConditionLabel = (TextView) noteView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.partsCategory != null && !searchBean.partsCategory.isFixConditionMode()) {
            searchBean.partsCategory.reset();
            TextView searchConditionLabel = (TextView) partsView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.region != null && !searchBean.region.isFixConditionMode()) {
            searchBean.region.reset();
            TextView searchConditionLabel = (TextView) regionView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.salesAndGrade != null && !searchBean.salesAndGrade.isFixConditionMode()) {
            searchBean.salesAndGrade.reset();
            TextView searchConditionLabel = (TextView) salesView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        if (searchBean.ownership != null && !searchBean.ownership.isFixConditionMode()) {
            searchBean.ownership.reset();
            TextView searchConditionLabel = (TextView) ownershipView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        // Term resets its label to the first entry of blog_filter_term_name rather than to the
        // nothing string. The arrays are loaded here when no TERM dialog has loaded them yet.
        if (searchBean.term != null && !searchBean.term.isFixConditionMode()) {
            searchBean.term.reset();
            if (termIdArray == null) {
                termIdArray = getStringArray(R.array.blog_filter_term_id);
            }
            if (termNameArray == null) {
                termNameArray = getStringArray(R.array.blog_filter_term_name);
            }
            TextView searchConditionLabel = (TextView) termView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(termNameArray[0]);
        }
        // No fixed-condition check here, matching the camera row, which exists whenever the camera
        // bean is non-null.
        if (searchBean.camera != null) {
            searchBean.camera.reset();
            TextView searchConditionLabel = (TextView) cameraView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        // Runs after the term block and writes the same termView label, so when both term and
        // blogpast exist the label ends with the nothing string.
        if (searchBean.blogpast != null && !searchBean.blogpast.isFixConditionMode()) {
            searchBean.blogpast.reset();
            TextView searchConditionName = (TextView) termView.findViewById(R.id.search_item_label);
            searchConditionName.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        if (searchBean.carGenre != null && !searchBean.carGenre.isFixConditionMode()) {
            searchBean.carGenre.reset();
            TextView searchConditionLabel = (TextView) carGenreView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        // The ranking category is reset and then set to firstId 1 with the first name of
        // pvranking_filter_category_name. This is not the cleared state that the dialog uses for
        // id 0.
        if (searchBean.pvrankingCategory != null) {
            searchBean.pvrankingCategory.reset();
            if (pvrankingCategoryIdArray == null) {
                pvrankingCategoryIdArray = getStringArray(R.array.pvranking_filter_category_id);
            }
            if (pvrankingCategoryNameArray == null) {
                pvrankingCategoryNameArray = getStringArray(R.array.pvranking_filter_category_name);
            }
            searchBean.pvrankingCategory.setFirstId(1);
            searchBean.pvrankingCategory.setFirstName(getStringArray(R.array.pvranking_filter_category_name)[0]);
            TextView searchConditionLabel = (TextView) pvrankingCategoryView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(pvrankingCategoryNameArray[0]);
        }
        // The last-seven-days lists are rebuilt first, so index 0 is the newest allowed day. Its
        // id is "1" unless yesterday is the excluded date, in which case it is "2". The lists
        // always hold six or seven entries, because the one excluded date can match at most one
        // day, so index 0 exists.
        if (searchBean.pvrankingDate != null) {
            searchBean.pvrankingDate.reset();
            onClickPVRankingDate(searchBean);
            searchBean.pvrankingDate.setFirstId(Integer.parseInt(pvrankingDateIdArray[0]));
            searchBean.pvrankingDate.setFirstName(pvrankingDateNameArray[0]);
            TextView searchConditionLabel = (TextView) pvrankingDateView.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(pvrankingDateNameArray[0]);
        }
        if (searchBean.modelCategory5 != null && !searchBean.modelCategory5.isFixConditionMode()) {
            searchBean.modelCategory5.reset();
            TextView searchConditionLabel = (TextView) modelCategory5View.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }
        if (searchBean.modelCategory6 != null && !searchBean.modelCategory6.isFixConditionMode()) {
            searchBean.modelCategory6.reset();
            TextView searchConditionLabel = (TextView) modelCategory6View.findViewById(R.id.search_item_label);
            searchConditionLabel.setText(getMyString(R.string.search_condition_setting_nothing));
        }

        setOwnershipVisivility(searchBean.model);
    }

    /**
     * Fills the keyword field from the bean and hides the soft keyboard whenever the field loses
     * focus. When the bean does not use a keyword, the whole keyword area is hidden instead and no
     * listener is attached.
     */
    private void setKeyword() {
        if (searchBean.isUseKeyWord() && searchBean.getKeyword() != null) {
            EditText keywordEdit = (EditText)findViewById(R.id.search_keyword_edittext);
            keywordEdit.setText(searchBean.getKeyword());
        }
        if (searchBean.isUseKeyWord()) {
            EditText keywordEdit = (EditText)findViewById(R.id.search_keyword_edittext);
            View.OnFocusChangeListener focus_listener = new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // Hidden against the window token of the view that lost focus.
                        // HIDE_NOT_ALWAYS leaves the keyboard up if it was forced open.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            };

            keywordEdit.setOnFocusChangeListener(focus_listener);
        } else  {
            findViewById(R.id.serach_keyword_base).setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row per condition to serach_items_base, and the order of the blocks below is the
     * order of rows on screen. Most rows go through createSearchItemView. The model, ownership,
     * term and blogpast rows are inflated inline with the same null and fixed-condition checks.
     * The camera and ranking rows are built whenever their bean is non-null.
     */
    private void createSearchItemViews() {
        LinearLayout searchItemsLayout = (LinearLayout) findViewById(R.id.serach_items_base);
        //ブログカテゴリ
        blogView = createSearchItemView(searchItemsLayout, searchBean.blogCategory, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickBlogCategory(searchBean);
            }
        });

        //グループカテゴリ
        groupView = createSearchItemView(searchItemsLayout, searchBean.groupCategory, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(DialogConst.GROUP_CATEGORY);
            }
        });
        // Group categories are downloaded at most once per load, and a running task is not
        // restarted. The request goes to get.aspx under SystemState.URL_MAIN with parameters from
        // WebAPIUtils. Its result arrives in groupCategoryListener.
        if (searchBean.groupCategory != null && groupCategoryLabelArray.length == 1) {
            if (categoryTask == null || categoryTask.getStatus() != AsyncTask.Status.RUNNING) {
                categoryTask = new BaseTask(getActivity(), this,
                        WebAPIUtils.getGroupCategoryListPara(getApplicationContext()),
                        groupCategoryListener);
                categoryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
            }
        }

        //都道府県
        regionView = createSearchItemView(searchItemsLayout, searchBean.region, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Loaded once and kept. Entry 0 is replaced by "指定なし", so index 0 means no
                // prefecture and the PREF dialog stores the list index itself as the region id.
                if (prefArray == null) {
                    prefArray = getStringArray(R.array.prefecture_array);
                    prefArray[0] = "指定なし";
                }
                showDialog(DialogConst.PREF);
            }
        });

        //車種
        if (searchBean.model != null && !searchBean.model.isFixConditionMode()) {
            // Inlined copy of createSearchItemView. modelView stays null when the model is absent
            // or fixed.
            modelView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) modelView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.model.getSearchItemName());
            setSearchConditionName(modelView, searchBean.model);
            modelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.model);
                    // This REQUEST_CODE_SELECT_CAR travels inside the bundle only. The request code
                    // handled on return is the REQUEST_CODE_CAR_SELECT passed to
                    // startActivityForResult.
                    bundle.putInt("KEY_REQUEST_CODE", IntentConst.REQUEST_CODE_SELECT_CAR);
                    Intent intent = new Intent(getContext(), SelectCarActivity.class);
                    //Bundleをセット
                    intent.putExtra("extra-key-bundle", bundle);
                    // The selection type sent to SelectCarActivity depends on the source screen:
                    // album, group, or the blog list otherwise. The request code is always
                    // REQUEST_CODE_CAR_SELECT, which matches the case in onFragmentResult.
                    switch (fromContent) {
                        case WebAPIConst.CONTENTS_TYPE_ALBUM:
                            intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_TOP_ALBUM_LIST);
                            startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT);
                            break;
                        case WebAPIConst.CONTENTS_TYPE_GROUP:
                            intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_TOP_GROUP_LIST);
                            startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT);
                            break;
                        default:
                            intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_TOP_BLOG_LIST);
                            startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT);
                            break;
                    }
                }
            });
            searchItemsLayout.addView(modelView);
        }

        //所有者
        if (searchBean.ownership != null && !searchBean.ownership.isFixConditionMode()) {
            ownershipView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) ownershipView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.ownership.getSearchItemName());
            setSearchConditionName(ownershipView, searchBean.ownership);
            ownershipView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The id and name arrays are reloaded on every tap before the dialog is shown,
                    // so the OWNERSHIP dialog reads matching arrays.
                    ownerIdArray = getStringArray(R.array.beloved_car_info_post_ownership_id_with_noselection);
                    ownerNameArray = getStringArray(R.array.beloved_car_info_post_ownership_name_with_noselection);
                    showDialog(DialogConst.OWNERSHIP);
                }
            });
            searchItemsLayout.addView(ownershipView);
        }

        //パーツカテゴリ
        partsView = createSearchItemView(searchItemsLayout, searchBean.partsCategory, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickPartsCategory(searchBean);
            }
        });

        //車種ノートカテゴリ
        noteView = createSearchItemView(searchItemsLayout, searchBean.noteCategory, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickNoteCategory(searchBean);
            }
        });

        //ジャンル
        carGenreView = createSearchItemView(searchItemsLayout, searchBean.carGenre, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloaded on each tap. The dialog stores the list position as the genre id, so
                // the resource order defines the ids.
                carGenreArray = getStringArray(R.array.beloved_car_info_post_genre_with_noselection);
                showDialog(DialogConst.CAR_GENRE);
            }
        });

        //車種カテゴリ5
        modelCategory5View = createSearchItemView(searchItemsLayout, searchBean.modelCategory5, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Category 5 and category 6 open the same list fragment, told apart by the
                // category index, and return under REQUEST_CODE_MODEL_CATEGORY5 and
                // REQUEST_CODE_MODEL_CATEGORY6.
                ModelCategorySelectListFragment fragment = new ModelCategorySelectListFragment();
                // Passes the bean's cid and model code id through setters, and the current item
                // bean and fromContent through the argument bundle.
                fragment.setCid(searchBean.getCid());
                fragment.setModelcodeid(searchBean.getModelcodeid());
                fragment.setCategoryindex(5);
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_SEARCH_CONTENT",fromContent);
                bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.modelCategory5);
                fragment.setArguments(bundle);
                pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_MODEL_CATEGORY5);
            }
        });
        //車種カテゴリ6
        modelCategory6View = createSearchItemView(searchItemsLayout, searchBean.modelCategory6, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ModelCategorySelectListFragment fragment = new ModelCategorySelectListFragment();
                fragment.setCid(searchBean.getCid());
                fragment.setModelcodeid(searchBean.getModelcodeid());
                fragment.setCategoryindex(6);
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_SEARCH_CONTENT",fromContent);
                bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.modelCategory6);
                fragment.setArguments(bundle);
                pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_MODEL_CATEGORY6);
            }
        });
        //愛車情報　掲載車種名/グレード
        salesView = createSearchItemView(searchItemsLayout, searchBean.salesAndGrade, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the category pickers, cid and model code id are passed both through
                // setters and in the bundle as KEY_CID and KEY_CAR_MODELCODE_ID.
                SalesAndGradeSelectListFragment fragment = new SalesAndGradeSelectListFragment();
                fragment.setCid(searchBean.getCid());
                fragment.setModelcodeid(searchBean.getModelcodeid());
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.salesAndGrade);
                bundle.putInt("KEY_SEARCH_CONTENT", fromContent);

                bundle.putInt("KEY_CID", searchBean.getCid());
                bundle.putInt("KEY_CAR_MODELCODE_ID", searchBean.getModelcodeid());
                fragment.setArguments(bundle);
                pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_SALES_AND_GRADE);
            }
        });

        //グループ属性
        groupAttrView = createSearchItemView(searchItemsLayout, searchBean.groupCarCategory, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows whatever labels groupCarCategoryListener has stored. Before that download
                // ends, only the "指定なし" entry is listed.
                showDialog(DialogConst.GROUP_CAR_CATEGORY);
            }
        });
        // Built whenever a camera condition exists, even in fixed-condition mode.
        // CameraSelectFragment returns under REQUEST_CODE_CAMERA_SELECT.
        if (searchBean.camera != null) {
            cameraView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) cameraView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.camera.getSearchItemName());
            setSearchConditionName(cameraView, searchBean.camera);
            cameraView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CameraSelectFragment fragment = new CameraSelectFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.camera);
                    fragment.setArguments(bundle);
                    pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_CAMERA_SELECT);
                }
            });
            searchItemsLayout.addView(cameraView);
        }
        //ブログ期間
        if (searchBean.term != null && !searchBean.term.isFixConditionMode()) {
            termView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) termView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.term.getSearchItemName());
            setSearchConditionName(termView, searchBean.term);
            termView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onClickBlogPast(searchBean);
                }
            });
            searchItemsLayout.addView(termView);
        }
        if (searchBean.blogpast != null && !searchBean.blogpast.isFixConditionMode()) {
            termView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) termView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.blogpast.getSearchItemName());
            setSearchConditionName(termView, searchBean.blogpast);
            termView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onClickBlogPast(searchBean);
                }
            });
            searchItemsLayout.addView(termView);
        }
        //ランキングカテゴリ
        if (searchBean.pvrankingCategory != null) {
            pvrankingCategoryView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) pvrankingCategoryView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.pvrankingCategory.getSearchItemName());
            setSearchConditionName(pvrankingCategoryView, searchBean.pvrankingCategory);
            pvrankingCategoryView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both arrays are reloaded together so the ids and names read by the
                    // PVRANKING_CATEGORY dialog stay index-aligned.
                    pvrankingCategoryIdArray = getStringArray(R.array.pvranking_filter_category_id);
                    pvrankingCategoryNameArray = getStringArray(R.array.pvranking_filter_category_name);
                    showDialog(DialogConst.PVRANKING_CATEGORY);
                }
            });
            searchItemsLayout.addView(pvrankingCategoryView);
        }
        //ランキング期間
        if (searchBean.pvrankingDate != null) {
            pvrankingDateView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) pvrankingDateView.findViewById(R.id.search_item_name);
            itemName.setText(searchBean.pvrankingDate.getSearchItemName());
            setSearchConditionName(pvrankingDateView, searchBean.pvrankingDate);
            pvrankingDateView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The date list is rebuilt on every tap, so it is relative to the current day
                    // by the time the dialog reads it.
                    onClickPVRankingDate(searchBean);
                    showDialog(DialogConst.PVRANKING_DATE);
                }
            });
            searchItemsLayout.addView(pvrankingDateView);
        }

        // Runs once after all rows exist, so the hook can reach ownershipView.
        setOwnershipVisivility(searchBean.model);
    }

    /**
     * Inflates a search_condition_item row, sets its name and current label, attaches the listener
     * and appends the row to layout. When item is null or in fixed-condition mode, it adds nothing
     * and returns null, and callers store that null in the row field.
     */
    private View createSearchItemView(LinearLayout layout, SearchConditionItemBean item, View.OnClickListener listener) {
        View itemView = null;
        if (item != null && !item.isFixConditionMode()) {
            itemView = getInflater().inflate(R.layout.search_condition_item, null);
            TextView itemName = (TextView) itemView.findViewById(R.id.search_item_name);
            itemName.setText(item.getSearchItemName());
            setSearchConditionName(itemView, item);
            itemView.setOnClickListener(listener);
            layout.addView(itemView);
        }
        return itemView;
    }

    /**
     * 絞り込み項目の選択文字列をセット
     *
     * @param itemView
     * @param item
     */
    private void setSearchConditionName(View itemView, SearchConditionItemBean item) {
        // Joins the non-empty names with " > ", stopping at the first missing level. First "A",
        // second "B" and third "" shows "A > B". A missing second name hides the third even when
        // the third is set. An empty first name shows the search_condition_setting_nothing string.
        // item must be non-null.
        String firstName = item.getFirstName();
        String secondName = item.getSecondName();
        String thirdName = item.getThirdName();

        TextView searchConditionName = (TextView) itemView.findViewById(R.id.search_item_label);

        if (firstName != null && !firstName.isEmpty()) {
            if (secondName != null && !secondName.isEmpty()) {
                if (thirdName != null && !thirdName.isEmpty()) {
                    searchConditionName.setText(firstName + " > " + secondName + " > " + thirdName);
                } else {
                    searchConditionName.setText(firstName + " > " + secondName);
                }
            } else {
                searchConditionName.setText(firstName);
            }
        } else {
            searchConditionName.setText(getMyString(R.string.search_condition_setting_nothing));
        }
    }

    /**
     * Builds one list dialog per DialogConst id from the arrays that the row click loaded just
     * before showDialog. Each item listener writes the choice into searchBean and redraws the row
     * label. which is the position in the shown array, so each id array must stay aligned with its
     * name array.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DialogConst.GROUP_CATEGORY:
                AlertDialog.Builder groupBuilder = new AlertDialog.Builder(getActivity());
                groupBuilder.setItems(groupCategoryLabelArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Position 0 is the placeholder and resets the condition. Other positions
                        // read the bean at the same index and parse its id string to int.
                        if (which == 0) {
                            searchBean.groupCategory.reset();
                            setSearchConditionName(groupView, searchBean.groupCategory);
                        } else {
                            searchBean.groupCategory.setFirstId(Integer.parseInt(groupCategoryArray[which].getId()));
                            searchBean.groupCategory.setFirstName(groupCategoryArray[which].getName());
                            setSearchConditionName(groupView, searchBean.groupCategory);
                        }
                    }
                });
                return groupBuilder.create();


            case DialogConst.GROUP_CAR_CATEGORY:
                AlertDialog.Builder groupAttrBuilder = new AlertDialog.Builder(getActivity());
                groupAttrBuilder.setItems(groupCarCategoryLabelArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same mapping as the group category dialog, applied to the group car
                        // category condition and its row.
                        if (which == 0) {
                            searchBean.groupCarCategory.reset();
                            setSearchConditionName(groupAttrView, searchBean.groupCarCategory);
                        } else {
                            searchBean.groupCarCategory.setFirstId(Integer.parseInt(groupCarCategoryArray[which].getId()));
                            searchBean.groupCarCategory.setFirstName(groupCarCategoryArray[which].getName());
                            setSearchConditionName(groupAttrView, searchBean.groupCarCategory);
                        }
                    }
                });

                return groupAttrBuilder.create();


            case DialogConst.PREF:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(prefArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            searchBean.region.reset();
                            setSearchConditionName(regionView, searchBean.region);
                        } else {
                            // Example: choosing position 13 stores firstId 13 and prefArray[13] as
                            // the name.
                            searchBean.region.setFirstId(which);
                            searchBean.region.setFirstName(prefArray[which]);
                            setSearchConditionName(regionView, searchBean.region);
                        }
                    }
                });
                return builder.create();

            case DialogConst.CAR_GENRE:
                AlertDialog.Builder genreBuilder = new AlertDialog.Builder(getActivity());
                genreBuilder.setItems(carGenreArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No selection is detected by the label text, not by the index, and any
                        // other entry's index becomes the id. Example: for labels 指定なし, X, Y,
                        // choosing Y stores firstId 2 and name Y.
                        if (carGenreArray[which].equals("指定なし")) {
                            searchBean.carGenre.setFirstId(-1);
                            searchBean.carGenre.setFirstName(null);
                        } else {
                            searchBean.carGenre.setFirstId(which);
                            searchBean.carGenre.setFirstName(carGenreArray[which]);
                        }
                        setSearchConditionName(carGenreView, searchBean.carGenre);
                    }
                });
                return genreBuilder.create();

            case DialogConst.OWNERSHIP:
                AlertDialog.Builder ownershipBuilder = new AlertDialog.Builder(getActivity());
                ownershipBuilder.setItems(ownerNameArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Here the no-selection entry is the one whose id string parses to 0. It
                        // maps to firstId -1 and a null name.
                        int id = Integer.parseInt(ownerIdArray[which]);
                        if (id == 0) {
                            //未指定
                            searchBean.ownership.setFirstId(-1);
                            searchBean.ownership.setFirstName(null);
                        } else {
                            //保有する
                            searchBean.ownership.setFirstId(id);
                            searchBean.ownership.setFirstName(ownerNameArray[which]);
                        }
                        setSearchConditionName(ownershipView, searchBean.ownership);
                    }
                });

                return ownershipBuilder.create();

            case DialogConst.TERM:
                AlertDialog.Builder blogFilerBuilder = new AlertDialog.Builder(getActivity());
                blogFilerBuilder.setItems(termNameArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //選択した期間を保持
                        searchBean.term.setFirstId(Integer.parseInt(termIdArray[which]));
                        searchBean.term.setFirstName(termNameArray[which]);
                        setSearchConditionName(termView, searchBean.term);
                    }
                });

                return blogFilerBuilder.create();
            case DialogConst.PVRANKING_CATEGORY:
                AlertDialog.Builder pvrankingCategoryBuilder = new AlertDialog.Builder(getActivity());
                pvrankingCategoryBuilder.setItems(pvrankingCategoryNameArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Id 0 means no category and stores firstId -1 with a null name. Other
                        // entries keep their parsed id and name.
                        int id = Integer.parseInt(pvrankingCategoryIdArray[which]);
                        if (id == 0) {
                            searchBean.pvrankingCategory.setFirstId(-1);
                            searchBean.pvrankingCategory.setFirstName(null);
                        } else {
                            searchBean.pvrankingCategory.setFirstId(id);
                            searchBean.pvrankingCategory.setFirstName(pvrankingCategoryNameArray[which]);
                        }
                        setSearchConditionName(pvrankingCategoryView, searchBean.pvrankingCategory);
                    }
                });
                return pvrankingCategoryBuilder.create();
            case DialogConst.PVRANKING_DATE:
                AlertDialog.Builder pvrankingDateBuilder = new AlertDialog.Builder(getActivity());
                pvrankingDateBuilder.setItems(pvrankingDateNameArray, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The ids are the day offsets built by onClickPVRankingDate, and the names
                        // are their date texts.
                        int id = Integer.parseInt(pvrankingDateIdArray[which]);
                        if (id == 0) {
                            searchBean.pvrankingDate.setFirstId(-1);
                            searchBean.pvrankingDate.setFirstName(null);
                        } else {
                            searchBean.pvrankingDate.setFirstId(id);
                            searchBean.pvrankingDate.setFirstName(pvrankingDateNameArray[which]);
                        }
                        setSearchConditionName(pvrankingDateView, searchBean.pvrankingDate);
                    }
                });
                return pvrankingDateBuilder.create();
            // The back key can cancel this dialog, but a touch outside it cannot.
            case DialogConst.PROGRESS:
                ProgressDialog pd = new ProgressDialog(getActivity());
                pd.setTitle(R.string.dialog_title_connecting);
                pd.setCanceledOnTouchOutside(false);
                pd.setCancelable(true);
                return pd;
            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * The body is empty in this class. It runs after the model changes, after reset and after the
     * rows are built. It is protected, so a subclass may override it and use hideOwnershipView and
     * showOwnershipView.
     */
    protected void setOwnershipVisivility(SearchConditionItemBean model) {
    }

    /**
     * Also resets the ownership condition, so a hidden row carries no value. Needs ownershipView
     * and searchBean.ownership to be non-null, which holds only when the ownership row was built.
     * The row label is not redrawn.
     */
    protected void hideOwnershipView() {
        ownershipView.setVisibility(View.GONE);
        searchBean.ownership.reset();
    }

    protected void showOwnershipView() {
        ownershipView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the current parts item bean. The result returns through REQUEST_CODE_PARTS_CATEGORY
     * in onFragmentResult.
     */
    protected void onClickPartsCategory(SearchConditionBean bean) {
        PartsCategorySelectListFragment fragment = new PartsCategorySelectListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", bean.partsCategory);
        fragment.setArguments(bundle);
        pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_PARTS_CATEGORY);
    }

    /**
     * Reads the note item from searchBean rather than from bean. Both are the same object when
     * called from createSearchItemViews.
     */
    protected void onClickNoteCategory(SearchConditionBean bean) {
        NoteCategorySelectListFragment fragment = new NoteCategorySelectListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.noteCategory);
        fragment.setArguments(bundle);
        pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_NOTE_CATEGORY);
    }

    /**
     * Also passes fromContent to the blog category list. The result returns under
     * REQUEST_CODE_BLOG_CATEGORY.
     */
    protected void onClickBlogCategory(SearchConditionBean bean) {
        BlogCategorySelectListFragment fragment = new BlogCategorySelectListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchBean.blogCategory);
        bundle.putInt("KEY_SEARCH_CONTENT",fromContent);
        fragment.setArguments(bundle);
        pushFragmentForResult(SearchConditionSettingFragment.this, fragment, bundle, IntentConst.REQUEST_CODE_BLOG_CATEGORY);
    }

    /**
     * Reloads the term id and name arrays before TERM is shown. Both the term row and the blogpast
     * row call it.
     */
    protected void onClickBlogPast(SearchConditionBean bean) {
        termIdArray = getStringArray(R.array.blog_filter_term_id);
        termNameArray = getStringArray(R.array.blog_filter_term_name);
        showDialog(DialogConst.TERM);
    }

    /**
     * Builds ranking date choices for the seven days before today, newest first. The id is the day
     * offset i as text, and the name is yyyy/MM/dd with a zero-padded month and day. A date equal
     * to getNotUseForPvrankingDate is skipped, which leaves a gap: excluding the date three days
     * back gives ids 1, 2, 4, 5, 6, 7. The bean supplies only that excluded date.
     */
    protected void onClickPVRankingDate(SearchConditionBean bean) {
        List<String> idList = new ArrayList<String>();
        List<String> nameList = new ArrayList<String>();
        for(int i = 1;i < 8;i++) {
            // A fresh calendar for each day keeps the offsets from adding up: i days are
            // subtracted from now, not from the previous day.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i * -1);
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            // Formatted the same way as the name, so the comparison with the excluded date matches
            // the displayed text.
            String date = y + "/" + String.format("%1$02d", m) + "/" + String.format("%1$02d", d);

            if (bean.getNotUseForPvrankingDate() == null || !bean.getNotUseForPvrankingDate().equals(date)) {
                nameList.add(y + "/" +  String.format("%1$02d", m) + "/" + String.format("%1$02d", d));
                idList.add(String.valueOf(i));
            }
        }
        pvrankingDateIdArray = idList.toArray(new String[0]);
        pvrankingDateNameArray = nameList.toArray(new String[0]);
    }

    /**
     * Stops a running category download before the base class handles back. No result is set here.
     */
    @Override
    public void onBackPressed() {
        cancelTasks();
        super.onBackPressed();
    }

    /**
     * Cancels only while RUNNING, with interruption allowed. A finished or never-started task is
     * left alone.
     */
    private void cancelTasks() {
        if (categoryTask != null && categoryTask.getStatus() == AsyncTask.Status.RUNNING) {
            categoryTask.cancel(true);
        }
    }

    /** グループカテゴリ取得Listener */
    private TaskListener groupCategoryListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject results) {

            try {
                List<GroupCategoryBean> list = new ArrayList<GroupCategoryBean>();

                JSONArray array = results.getJSONArray("items");
                int len = array.length();
                if (len != 0) {
                    for (int i = 0; i < len; i++) {
                        JSONObject result = array.getJSONObject(i);
                        GroupCategoryBean bean = new GroupCategoryBean();
                        bean.setAllElements(result);
                        list.add(bean);
                    }
                }
                // Inserted after parsing, so each bean index matches its dialog position.
                list.add(0, new GroupCategoryBean());
                groupCategoryArray = list.toArray(new GroupCategoryBean[list.size()]);
                groupCategoryLabelArray = new String[list.size()];

                for (int i = 0; i < groupCategoryArray.length; i++) {
                    if (i == 0) {
                        groupCategoryLabelArray[i] = "指定なし";
                    } else {
                        GroupCategoryBean cat = groupCategoryArray[i];
                        groupCategoryLabelArray[i] = cat.getName() + " (" + cat.getCount() + ")";
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (searchBean.groupCarCategory != null && groupCarCategoryLabelArray.length == 1) {
                categoryTask = new BaseTask(getActivity(), SearchConditionSettingFragment.this,
                        WebAPIUtils.getGroupCarCategoryListPara(getApplicationContext()),
                        groupCarCategoryListener);
                categoryTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
            }
        }
    };

    /** グループ属性カテゴリ取得Listener */
    private TaskListener groupCarCategoryListener = new TaskListener() {
        @Override
        public void onPostExecute(JSONObject results) {

            try {
                List<GroupCarCategoryBean> list = new ArrayList<GroupCarCategoryBean>();

                JSONArray array = results.getJSONArray("items");
                int len = array.length();
                if (len != 0) {
                    for (int i = 0; i < len; i++) {
                        JSONObject result = array.getJSONObject(i);
                        GroupCarCategoryBean bean = new GroupCarCategoryBean();
                        bean.setAllElements(result);
                        list.add(bean);
                    }
                }
                list.add(0, new GroupCarCategoryBean());
                groupCarCategoryArray = list.toArray(new GroupCarCategoryBean[list.size()]);
                groupCarCategoryLabelArray = new String[list.size()];

                for (int i = 0; i < groupCarCategoryArray.length; i++) {
                    if (i == 0) {
                        groupCarCategoryLabelArray[i] = "指定なし";
                    } else {
                        GroupCarCategoryBean cat = groupCarCategoryArray[i];
                        groupCarCategoryLabelArray[i] = cat.getName();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
