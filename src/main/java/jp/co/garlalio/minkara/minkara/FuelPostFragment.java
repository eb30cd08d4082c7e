/*
 * Form screen for creating a fuel record, editing one, or finishing a draft of one, for a car; it
 * validates input, works out fuel economy and mileage, and posts the record to update.aspx.
 * onCreateView picks one of three starts from its arguments (a saved draft, a car for a new
 * record, or an existing record to edit), sets apiState to match, and starts background requests
 * whose listeners fill the form and the station history. A station comes either from the history
 * list or from a separate search screen, and choosing one clears the other. prepareSave and
 * sendPost read whichever is live, and FuelBean objects carry the form between drafts, auto-save
 * and saved instance state.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.bean.FuelBean;
import jp.co.garlalio.minkara.minkara.bean.GsSearchBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.constants.SystemConst;
import jp.co.garlalio.minkara.minkara.db.FuelDao;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayout;
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener;

import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.lang3.BooleanUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuelPostFragment extends AutoSavePostFragment implements AnnotationMessageLayoutListener {

    /**
     * Input views are looked up once in onCreateView. The layout_* rows below switch background
     * between the required, filled and error drawables as validation runs.
     */
    private TextView input_fuelDate;
    private EditText input_mileage;
    private EditText input_amount;
    private TextView input_fueltype;
    private EditText input_price;
    private EditText input_odo;
    private EditText input_title;
    private TextView input_comment;
    private TextView input_lastodo;
    private TextView input_calc_fuel;
    private TextView input_historygs;
    private TextView input_gssearch;
    private LinearLayout layout_mileage;
    private LinearLayout layout_amount;
    private LinearLayout layout_title;

    /**
     * Only checkOnPost sets these to true, when a field fails. While a flag is true, the
     * focus-loss handlers leave the error background in place instead of switching back to the
     * required one, and a valid value clears the flag.
     */
    private boolean is_empty_mileage = false;
    private boolean is_empty_amount = false;
    private boolean is_empty_title = false;

    /**
     * The selected fuel date. month follows Calendar and starts at 0, so the text shows month+1:
     * January is stored as 0 and shown as 1. These three fields also seed the date picker.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Display names and ids of the fuel types, read from parallel resource arrays.
     * fuelTypePosition indexes both, so the two arrays must keep the same length and order.
     */
    private String[] fuelTypeNameArray;
    private String[] fuelTypeArray;
    // Only the "選択しない" placeholder until a station history has been read, so that the history
    // dialog and the return from the station search work without one.
    private String[] historyGsNameArray = {"選択しない"};
    /**
     * Parallel to historyGsNameArray. Index 0 is always the placeholder, with id "0" and an empty
     * address, and real stations start at index 1.
     */
    private String[] historyGsIdArray = {"0"};
    private String[] historyGsAddressArray = {""};
    /**
     * fuelTypePosition starts at 0, the first fuel type, which is also what the new-record path
     * shows. historyGsPosition indexes all three history arrays.
     */
    private int fuelTypePosition;
    private int historyGsPosition;

    /**
     * The date picker keeps this in step with year, month and day.
     */
    private Calendar calendar;

    /**
     * The station picked on the search screen, or loaded from a draft or from the server. These
     * fields are emptied whenever a history entry is chosen, and regionId goes back to "0".
     */
    private String gsStoreCd;
    private String gsStoreName;
    private String gsStoreAddress;
    private String regionId = "0";
    /**
     * The station picked from the history list, copied from the history arrays at
     * historyGsPosition. When it is the placeholder entry, prepareSave and sendPost use the
     * searched station instead.
     */
    private String historyGsStoreCd;
    private String historyGsStoreName;
    private String historyGsStoreAddress;

    /**
     * Every path in this class sets this to "0", whichever history entry is chosen.
     */
    private String historyRegionId;

    /**
     * postBean is the record that gets posted, and its draft id decides which draft
     * deleteTemporary removes. autoSaveBean is a separate bean used only by the periodic
     * auto-save, so the manual draft and the auto-save draft are stored and deleted independently.
     */
    private FuelBean postBean;
    private FuelBean autoSaveBean;

    /**
     * Set in the car and edit paths from the arguments. In the edit path it supplies the user, car
     * and contents ids for the detail request.
     */
    private URLBean urlBean;
    /**
     * Holds the request started most recently. The progress dialog's cancel listener cancels only
     * this one, so when two requests start back to back only the second can be cancelled.
     */
    private AsyncTask<String, Void, JSONObject> task;

    /**
     * Parameters for the station history request (common parameters, cmd historygs, the user id,
     * gettype 0). They are built once in onCreateView and reused by every history request.
     */
    List<NameValuePair> historyGsPara;
    /**
     * Filled by historyGsListerner, which adds the placeholder first and then each station in the
     * response before copying the lists into the history arrays.
     */
    private List<String> historyGsIdList = new ArrayList<String>();
    private List<String> historyGsNameList = new ArrayList<String>();
    private List<String> historyGsAddressList = new ArrayList<String>();

    /**
     * Analytics label passed in by the caller. When it is non-empty it replaces the default label
     * sent for a new post.
     */
    private String insertItemGAEventTag="";

    /**
     * Records which start the form came from: NEW for a car, DRAFT for a saved draft, EDIT for a
     * server record. It decides the history preselection rule and the analytics label sent on
     * post.
     */
    private SystemConst.API_STATE apiState = SystemConst.API_STATE.NEW; //新規投稿状態

    /**
     * Raw odometer value of the previous record, taken from the server or a draft. It may be
     * empty; calcMileage and setLastOdo treat the default label text as no value.
     */
    private String lastOdo;//直前の積算

    /**
     * prepareSave stores isSelectHistory in drafts as "1" or "0". After restoreFuelBean,
     * isSelectHistoryString holds that value so historyGsListerner can reapply a draft's history
     * choice.
     */
    private boolean isSelectHistory;//履歴のガソリンスタンドを選択しているかどうか
    private String isSelectHistoryString;//下書きから復元した選択状態

	@Override
	public String getTitle() {
		return getMyString(R.string.title_FuelPostFragment);
	}

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_FuelPostFragment);
    }

    /**
     * If baseView already exists it is returned at once, so the lookups, listeners and requests
     * below run only on the first call for this fragment instance. Views and the parallel arrays
     * must be bound before restoreFuelBean or any listener uses them, and historyGsPara must be
     * built before a history request starts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        if (baseView != null) {
            return baseView;
        }
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fuel_post);

        setOnClickListeners();
        AnnotationMessageLayout annotationMessageLayout = (AnnotationMessageLayout) findViewById(R.id.annotation_message_area);
        annotationMessageLayout.setLinkOnClickListener(this);

        input_odo = (EditText)findViewById(R.id.fuel_post_edit_txt_odo);
        // Each numeric field has its own filter. When the odometer loses focus, mileage is
        // recomputed from lastOdo, and that in turn recomputes fuel economy.
        input_odo.setFilters(new InputFilter[]{odoInputFilter});
        input_odo.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                calcMileage();
            }
        });
        // 燃料種類
        fuelTypeNameArray = getStringArray(R.array.fueltype_array_name);
        fuelTypeArray = getStringArray(R.array.fueltype_array_id);
        input_fuelDate = (TextView)findViewById(R.id.fuel_post_txt_fueldate);
        input_mileage = (EditText)findViewById(R.id.fuel_post_edit_txt_mileage);
        layout_mileage = (LinearLayout) findViewById(R.id.fuel_post_layout_mileage);
        input_mileage.setFilters(new InputFilter[]{mileageInputFilter});
        layout_mileage.setBackgroundResource(R.drawable.cell_textbox_required);
        // On losing focus, the economy figure is refreshed and the row background updated
        // silently, because checkMileage(false) shows no toast.
        input_mileage.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                calcFuel();
                if(checkMileage(false)) {
                    layout_mileage.setBackgroundResource(R.drawable.cell_textbox_onoff);
                    is_empty_mileage = false;
                }else {
                    if(!is_empty_mileage) {
                        layout_mileage.setBackgroundResource(R.drawable.cell_textbox_required);
                    }
                }
            }
        });
        input_amount = (EditText)findViewById(R.id.fuel_post_edit_txt_amount);
        layout_amount = (LinearLayout)findViewById(R.id.fuel_post_layout_amount);
        input_amount.setFilters(new InputFilter[]{amountInputFilter});
        layout_amount.setBackgroundResource(R.drawable.cell_textbox_required);
        // Same pattern as mileage, using checkAmount and is_empty_amount.
        input_amount.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                calcFuel();
                if(checkAmount(false)) {
                    layout_amount.setBackgroundResource(R.drawable.cell_textbox_onoff);
                    is_empty_amount = false;
                }else {
                    if(!is_empty_amount) {
                        layout_amount.setBackgroundResource(R.drawable.cell_textbox_required);
                    }
                }
            }
        });

        input_fueltype = (TextView)findViewById(R.id.fuel_post_txt_fueltype);

        input_price = (EditText)findViewById(R.id.fuel_post_edit_txt_price);
        // Price is capped at 5 characters and gets no input filter here.
        CommonUtils.setEditTextMaxLength(input_price, 5);

        input_title = (EditText)findViewById(R.id.fuel_post_txt_title);
        layout_title = (LinearLayout)findViewById(R.id.fuel_post_layout_title);
        layout_title.setBackgroundResource(R.drawable.cell_textbox_required);
        // The title is only checked for being non-empty, with no format rule.
        input_title.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                if(StringUtils.isNotEmpty(input_title.getText().toString())) {
                    layout_title.setBackgroundResource(R.drawable.cell_textbox_onoff);
                    is_empty_title = false;
                }else {
                    if(!is_empty_title) {
                        layout_title.setBackgroundResource(R.drawable.cell_textbox_required);
                    }
                }
            }
        });

        input_comment = (TextView)findViewById(R.id.fuel_post_txt_comment);
        input_lastodo = (TextView)findViewById(R.id.fuel_post_txt_lastodo);
        // Shown by default. The edit path, and drafts of an existing record, hide it.
        input_lastodo.setVisibility(View.VISIBLE);
        input_calc_fuel = (TextView)findViewById(R.id.fuel_post_txt_amount);
        input_historygs = (TextView)findViewById(R.id.fuel_post_txt_historygs);
        input_gssearch = (TextView)findViewById(R.id.fuel_post_txt_gssearch);
        // Touching the form background hides the keyboard. Returning false lets the touch go on to
        // other handlers.
        findViewById(R.id.fuel_post_layout_main).setOnTouchListener((view, motionEvent) -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                closeSoftKeyboard();
            }
            return false;
        });
        // Defaults the date fields to today. The date text is set only in the car path; the other
        // paths take it from the draft or the server.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH); //0　はじまり
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Both beans start with the current user id. The draft path then replaces postBean with
        // the stored draft.
        postBean = new FuelBean();
        postBean.setUserId(PrefUtils.getUserId(getApplicationContext()));
        autoSaveBean = new FuelBean();
        autoSaveBean.setUserId(PrefUtils.getUserId(getApplicationContext()));

        // history gs parameters.
        historyGsPara = new ArrayList<>();
        WebAPIUtils.setCommonPara(getApplicationContext(), historyGsPara);
        historyGsPara.add(new NameValuePair("cmd", "historygs"));
        historyGsPara.add(new NameValuePair("userid", PrefUtils.getUserId(getApplicationContext())));
        historyGsPara.add(new NameValuePair("gettype", "0"));

        // An analytics label found in the arguments is recorded as a click when the screen opens.
        String gaLabel = baseBundle.getString("KEY_GA_LABEL");
        if(StringUtils.isNotEmpty(gaLabel)) {
            AnalyticsUtils.click(getActivity(), gaLabel);
        }
        // After recreation only the history arrays come back here. The beans and form values are
        // restored in onViewStateRestored, and no request is started, so the form keeps what was
        // saved.
        if(savedInstanceState!=null){
            historyGsIdArray = savedInstanceState.getStringArray("KEY_FUEL_HISTORY_GS_SEARCH");
            historyGsNameArray = savedInstanceState.getStringArray("KEY_FUEL_HISTORY_GS_NAME_ARRAY");
            historyGsAddressArray = savedInstanceState.getStringArray("KEY_FUEL_HISTORY_GS_ADDRESS_ARRAY");
        } else if(baseBundle!=null){
            // Draft path: the form is filled from the stored draft first, so gsStoreName and
            // isSelectHistoryString are already set when the history response arrives and is
            // matched against them.
            if(baseBundle.containsKey("KEY_DRAFT_ID")) {//下書きからのやつ
                int draftId = baseBundle.getInt("KEY_DRAFT_ID");
                postBean = FuelDao.getFuel(getApplicationContext(), draftId);
                restoreFuelBean(postBean);

                // A draft without a contents id is a new record, so auto-save stays on. A draft
                // with one came from an existing record, since setFuelBeanFromWeb sets that id, so
                // the previous-odometer line is hidden.
                if(StringUtils.isEmpty(postBean.getContentsId())) {
                    setAutoSaveEnable(true);
                } else {
                    input_lastodo.setVisibility(View.GONE);
                }
                apiState = SystemConst.API_STATE.DRAFT;//下書き状態
                String[] param_h = new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")};
                task = new BaseTask(getActivity(), this, historyGsPara, historyGsListerner);
                task.execute(param_h);


            } else if(baseBundle.containsKey("KEY_BELOVED_CAR_LIST_BEAN")) { // クルマ詳細からのやつ
                // New-record path: both beans get the car id, a title and today's date are
                // prefilled, the first fuel type is shown, and then the previous record and the
                // station history are fetched.
                BelovedCarListBean beloved = (BelovedCarListBean) baseBundle.getSerializable("KEY_BELOVED_CAR_LIST_BEAN");
                postBean.setUserCarId(beloved.getId());
                autoSaveBean.setUserCarId(beloved.getId());

                // タイトルの自動設定
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy'/'MM'/'dd");
                // The title becomes the fuel label, a space and today as yyyy/MM/dd. Its row is
                // marked filled because it now has text.
                Date date = new Date();
                input_title.setText(StringUtils.concat(getMyString(R.string.common_fuel), " ", sdf.format(date)));
                layout_title.setBackgroundResource(R.drawable.cell_textbox_onoff);

                //燃料種類は先頭の項目
                input_fueltype.setText(fuelTypeNameArray[0]);
                // 現在の日付
                input_fuelDate.setText(StringUtils.concatChar("/", year, month+1, day));

                urlBean = (URLBean)baseBundle.getSerializable("KEY_URL_BEAN");
                if(baseBundle.containsKey("KEY_INSERT_GAEVENTTAG")) {
                    insertItemGAEventTag = baseBundle.getString("KEY_INSERT_GAEVENTTAG");
                }

                //前回値の呼び出し
                List<NameValuePair> parameters = WebAPIUtils.getLastFuelPara(getApplicationContext(), "0", PrefUtils.getUserId(getApplicationContext()), beloved.getId());

                // 前回値とガソリンスタンドのヒストリーを取得
                String[] param = new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")};
                // Both requests share the same URL array. Afterwards task points at the history
                // request.
                task = new BaseTask(getActivity(), this, parameters, lastodoListerner);
                task.execute(param);
                task = new BaseTask(getActivity(), this, historyGsPara, historyGsListerner);
                task.execute(param);
                setAutoSaveEnable(true);

            } else if(baseBundle.containsKey("KEY_URL_BEAN")) { // 給油編集
                // Edit path: only the detail request starts here. setFuelBeanFromWeb fills the
                // form and then starts the history request, so the history match sees the server's
                // station name.
                urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
                List<NameValuePair> parameters = WebAPIUtils.getFuelPara(getApplicationContext(), "0", urlBean.getUserId(), urlBean.getBelovedCarId(), urlBean.getContentsId());

                apiState = SystemConst.API_STATE.EDIT;//編集状態
                String[] param = new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")};
                task = new BaseTask(getActivity(), this, parameters, detailListener);
                task.execute(param);
                input_lastodo.setVisibility(View.GONE);
                postBean.setUserCarId(urlBean.getBelovedCarId());
            }
        }


        // 自動保存の下書きIDをリセット
        PrefUtils.setAutoSaveFuelDraftId(getApplicationContext(), 0);

        return baseView;
    }

    /**
     * 直前積算をWEBからセットする
     */
    private TaskListener lastodoListerner = new TaskListener() {
        // Handles the previous-record response in the new-record path. odo becomes lastOdo and is
        // shown formatted; a missing odo shows the default text. A fuel type id that matches
        // fuelTypeArray preselects that type, otherwise the first type stays selected. A JSON
        // error is only printed.
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                if (result.has("odo")) {
                    lastOdo = result.getString("odo");
                    setLastOdo();
                } else {
                    input_lastodo.setText(getMyString(R.string.fuel_post_lastodo_default));
                }
                if (result.has("fueltype")) {
                    String fueltype = result.getString("fueltype");
                    if(!StringUtils.isEmpty(fueltype)) {
                    //該当するポジションを探す
                        for(int i=0; i<fuelTypeArray.length; i++) {
                            // The server's fuel type id is matched against the id array, and the
                            // name at the same index is shown.
                            if(fuelTypeArray[i].equals(fueltype)) {
                                fuelTypePosition = i;
                                //ポジション決定
                                input_fueltype.setText(fuelTypeNameArray[fuelTypePosition]);
                                break;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 給油詳細をWEBからセットする
     */
    private TaskListener detailListener = new TaskListener() {
        // Hands the server's record to setFuelBeanFromWeb.
        @Override
        public void onPostExecute(JSONObject result) {
            setFuelBeanFromWeb(result);
        }
    };

    /**
     * historyGsをセットします
     */
    private TaskListener historyGsListerner = new TaskListener() {
        // Builds the history lists from the historygs array with the placeholder always at index
        // 0, picks historyGsPosition according to apiState, and copies the chosen entry into the
        // historyGs* fields. If the historygs key is missing, getJSONArray throws before anything
        // is added, so the arrays stay as they were.
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                JSONArray historyGsValue = result.getJSONArray("historygs");
                int gsLength = historyGsValue.length();
                historyGsIdList.add("0");
                historyGsNameList.add("選択しない");
                historyGsAddressList.add("");
                if(gsLength > 0) {
                    for (int i = 0; i < historyGsValue.length(); i++) {
                        JSONObject historyGsObject = historyGsValue.getJSONObject(i);
                        historyGsIdList.add(historyGsObject.getString("gsstorecd"));
                        historyGsNameList.add(historyGsObject.getString("gsstorename"));
                        historyGsAddressList.add(historyGsObject.getString("gsstoreaddress"));
                    }
                }
                switch(apiState) {
                    case NEW:
                        // New record: if there is any history, the first returned station (index
                        // 1) is preselected as a history choice and the searched-station fields
                        // are cleared. For example, two stations in the response give three-entry
                        // lists and position 1.
                        historyGsPosition = (gsLength>0) ? 1 : 0;  //配列の0番目は「選択しない」
                        isSelectHistory = (gsLength>0) ? true : false;
                        gsStoreCd = "";
                        gsStoreName = "";
                        gsStoreAddress = "";
                        regionId = "0";
                        break;
                    case DRAFT:
                        // Draft: the history choice is reapplied only when the draft saved "1" and
                        // has a station name. prepareSave wrote the history station into the
                        // bean's station fields, so the name is looked up in the history list and
                        // the search fields are cleared.
                        if (isSelectHistoryString.equals("1")) {//選択している
                            if (StringUtils.isNotEmpty(gsStoreName)) {
                                //渡された給油スタンドが選択中のリストに含まれているなら、その位置がhistoryGsPosition
                                historyGsPosition = historyGsNameList.indexOf(gsStoreName);
                                isSelectHistory = true;
                                input_gssearch.setText("");
                                gsStoreCd = "";
                                gsStoreName = "";
                                gsStoreAddress = "";
                                regionId = "0";
                            }else {//なければリストに含まれない
                                historyGsPosition = 0;
                                isSelectHistory = false;
                            }
                        }else{
                            historyGsPosition = 0;
                            isSelectHistory = false;
                        }
                        break;
                    // Edit: a station name from the server is looked up by name in the history
                    // list and treated as a history choice, which clears the search fields.
                    // Without a name the placeholder stays selected.
                    case EDIT:
                        if(StringUtils.isNotEmpty(gsStoreName)) {
                            //渡された給油スタンドが選択中のリストに含まれているなら、その位置がhistoryGsPosition
                            historyGsPosition = historyGsNameList.indexOf(gsStoreName);
                            isSelectHistory = true;
                            input_gssearch.setText("");
                            gsStoreCd = "";
                            gsStoreName = "";
                            gsStoreAddress = "";
                            regionId = "0";
                        }else {//なければリストに含まれない
                            historyGsPosition = 0;
                            isSelectHistory = false;
                        }
                        break;
                }

                // The arrays are used by the history dialog, onFragmentResult and
                // onSaveInstanceState; until this response is read they hold only the placeholder.
                historyGsIdArray = historyGsIdList.toArray(new String[historyGsIdList.size()]);
                historyGsNameArray = historyGsNameList.toArray(new String[historyGsNameList.size()]);
                historyGsAddressArray = historyGsAddressList.toArray(new String[historyGsAddressList.size()]);
                // Copies the chosen entry into the fields that prepareSave and sendPost read.
                // historyRegionId is always "0".
                input_historygs.setText(historyGsNameArray[historyGsPosition]);
                historyGsStoreCd = historyGsIdArray[historyGsPosition];
                historyGsStoreName = historyGsNameArray[historyGsPosition];
                historyGsStoreAddress = historyGsAddressArray[historyGsPosition];
                historyRegionId = "0";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 給油登録成功時の処理だよ
     */
    private TaskListener postListener = new TaskListener() {
        // Runs after the update request returns. It deletes the manual draft held by postBean,
        // reports RESULT_OK, turns auto-save off and deletes its draft, finishes the screen, then
        // shows a toast.
        @Override
        public void onPostExecute(JSONObject result) {
            // 下書き削除
            deleteTemporary();
            setResult(Activity.RESULT_OK);

            setAutoSaveEnable(false);
            deleteTemporaryAutoSaveData();
            finish();
            Toast.makeText(getApplicationContext(), R.string.common_wait_replication, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 走行距離のフィルター
     */
    private InputFilter mileageInputFilter = new InputFilter(){
        // Limits mileage to digits with at most one dot, at most 7 digits before it and 2 after.
        // Only the first inserted character is checked for digit or dot. Returning "" drops an
        // insertion (and leaves a deletion as it is); null accepts the edit as typed. Example:
        // with "1234567" entered, "8" is dropped but "." is accepted, and with "12.34" another
        // digit after the dot is dropped.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String tmp = dest.toString();
            if((source!=null && source.length()>0 && !Character.isDigit(source.charAt(0)) && !(source.charAt(0)=='.')) ||
                    (source!=null && source.length()>0 && tmp.contains(".") && source.charAt(0)=='.')) {
                return "";
            }

            int textLength = tmp.length();

            // A dot cannot start an empty field.
            if(tmp.equalsIgnoreCase("") && source!=null && !source.toString().equalsIgnoreCase("") && source.charAt(0)=='.'){
                return "";
            }

            if(!tmp.equalsIgnoreCase("")) {
                // Without a dot, the integer part is full at 7 digits. The insertion is still let
                // through when it equals the current text.
                if (textLength == 7 && source != null && !source.toString().equalsIgnoreCase("") && !(source.charAt(0)=='.') && !tmp.contains(".") && !(source.toString().equals(tmp))) {
                    return "";
                }

                if(tmp.contains(".")) {
                    // separterPoint is the index just after the dot. So separterPoint-1 is the
                    // dot's own index, and dstart <= separterPoint-1 means the edit falls in the
                    // integer part.
                    int separterPoint = tmp.indexOf(".")+1;
                    if(textLength > separterPoint) {
                        String integer = tmp.substring(0, (separterPoint-1));
                        String decimal = tmp.substring(separterPoint);
                        int interLength = integer.length();
                        int decimalLength = decimal.length();

                        // Deleting the dot while decimals follow returns ".", which puts the dot
                        // back. Example: in "12.5", deleting at index 2 keeps "12.5" instead of
                        // giving "125".
                        if(source!=null && source.toString().equals("") && source.length()==0 && !decimal.equals("")  && dstart == (separterPoint-1)) {
                            return ".";
                        }
                        if(interLength >= 7 && dstart <= (separterPoint-1)) {
                            return "";
                        }
                        if(decimalLength >= 2 && dstart > (separterPoint-1)) {
                            return "";
                        }
                    }
                    // Covers a trailing dot with no decimals yet, such as "1234567.", where the
                    // block above is skipped.
                    if(textLength >= 7 && dstart <= (separterPoint-1)) {
                        if(tmp.substring(0, (separterPoint-1)).length() >= 7) {
                            return "";
                        }
                    }
                }
            }
            return null;
        }
    };

    /**
     * 給油量のフィルター
     */
    private InputFilter amountInputFilter = new InputFilter(){
        // Same rules as the mileage filter, with the integer part capped at 3 digits. "123"
        // refuses a fourth digit but accepts "." and then two decimals, up to "123.45".
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String tmp = dest.toString();
            if((source!=null && source.length()>0 && !Character.isDigit(source.charAt(0)) && !(source.charAt(0)=='.')) ||
                    (source!=null && source.length()>0 && tmp.contains(".") && source.charAt(0)=='.')) {
                return "";
            }

            int textLength = tmp.length();

            if(tmp.equalsIgnoreCase("") && source!=null && !source.toString().equalsIgnoreCase("") && source.charAt(0)=='.'){
                return "";
            }

            if(!tmp.equalsIgnoreCase("")) {
                // 3-digit integer limit for the amount when there is no dot.
                if (textLength == 3 && source != null && !source.toString().equalsIgnoreCase("") && !(source.charAt(0)=='.') && !tmp.contains(".") && !(source.toString().equals(tmp))) {
                    return "";
                }

                if(tmp.contains(".")) {
                    int separterPoint = tmp.indexOf(".")+1;
                    if(textLength > separterPoint) {
                        String integer = tmp.substring(0, (separterPoint-1));
                        String decimal = tmp.substring(separterPoint);
                        int interLength = integer.length();
                        int decimalLength = decimal.length();

                        // As in the mileage filter, deleting the dot ahead of decimals puts it
                        // back.
                        if(source!=null && source.toString().equals("") && source.length()==0 && !decimal.equals("")  && dstart == (separterPoint-1)) {
                            return ".";
                        }
                        if(interLength >= 3 && dstart <= (separterPoint-1)) {
                            return "";
                        }
                        if(decimalLength >= 2 && dstart > (separterPoint-1)) {
                            return "";
                        }
                    }
                    // Trailing-dot case, such as "123.", for the 3-digit limit.
                    if(textLength >= 3 && dstart <= (separterPoint-1)) {
                        if(tmp.substring(0, (separterPoint-1)).length() >= 3) {
                            return "";
                        }
                    }
                }
            }
            return null;
        }
    };

    /**
     * 積算距離のフィルター
     */
    private InputFilter odoInputFilter = new InputFilter(){
        // Same rules and limits as the mileage filter: up to 7 integer digits and 2 decimals, so
        // "1234567.89" is the longest value accepted.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String tmp = dest.toString();
            if((source!=null && source.length()>0 && !Character.isDigit(source.charAt(0)) && !(source.charAt(0)=='.')) ||
                    (source!=null && source.length()>0 && tmp.contains(".") && source.charAt(0)=='.')) {
                return "";
            }

            int textLength = tmp.length();

            if(tmp.equalsIgnoreCase("") && source!=null && !source.toString().equalsIgnoreCase("") && source.charAt(0)=='.'){
                return "";
            }

            if(!tmp.equalsIgnoreCase("")) {
                if (textLength == 7 && source != null && !source.toString().equalsIgnoreCase("") && !(source.charAt(0)=='.') && !tmp.contains(".") && !(source.toString().equals(tmp))) {
                    return "";
                }

                if(tmp.contains(".")) {
                    int separterPoint = tmp.indexOf(".")+1;
                    if(textLength > separterPoint) {
                        String integer = tmp.substring(0, (separterPoint-1));
                        String decimal = tmp.substring(separterPoint);
                        int interLength = integer.length();
                        int decimalLength = decimal.length();

                        if(source!=null && source.toString().equals("") && source.length()==0 && !decimal.equals("")  && dstart == (separterPoint-1)) {
                            return ".";
                        }
                        if(interLength >= 7 && dstart <= (separterPoint-1)) {
                            return "";
                        }
                        if(decimalLength >= 2 && dstart > (separterPoint-1)) {
                            return "";
                        }
                    }
                    if(textLength >= 7 && dstart <= (separterPoint-1)) {
                        if(tmp.substring(0, (separterPoint-1)).length() >= 7) {
                            return "";
                        }
                    }
                }
            }
            return null;
        }
    };

    /**
     * Saves the history arrays and three beans: a snapshot of the current form built by
     * prepareSave, postBean (which may carry a draft or contents id) and autoSaveBean.
     */
    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putStringArray("KEY_FUEL_HISTORY_GS_SEARCH", historyGsIdArray);
        outState.putStringArray("KEY_FUEL_HISTORY_GS_NAME_ARRAY", historyGsNameArray);
        outState.putStringArray("KEY_FUEL_HISTORY_GS_ADDRESS_ARRAY", historyGsAddressArray);
        FuelBean fuelBean = new FuelBean();
        prepareSave(fuelBean);
        outState.putSerializable("KEY_FUEL_SAVE_BEAN", fuelBean);
        outState.putSerializable("KEY_FUEL_POST_BEAN", postBean);
        outState.putSerializable("KEY_AUTO_SAVE_DATA_BEAN", autoSaveBean);
    }

    /**
     * Restores the beans saved in onSaveInstanceState and refills the form from the snapshot. It
     * runs after onCreateView, which on recreation restored only the history arrays.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState != null){
            autoSaveBean = (FuelBean)savedInstanceState.getSerializable("KEY_AUTO_SAVE_DATA_BEAN");
            postBean = (FuelBean)savedInstanceState.getSerializable("KEY_FUEL_POST_BEAN");
            FuelBean fuelBean = (FuelBean)savedInstanceState.getSerializable("KEY_FUEL_SAVE_BEAN");
            if(null != fuelBean) {
                restoreFuelBean(fuelBean);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // google analytics用のフラグを戻す
        notSendPVonBase = false;
    }

    /**
     * Opens the terms screen with its accept button shown.
     */
    @Override
    public void onClickTermsLink() {
        // 利用規約に飛ばす
        BaseFragment termsFragment = new TermsFlagment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true);
        termsFragment.setArguments(bundle);
        pushFragment(this, termsFragment);
    }

    @Override
    public void onClickGuidelineLink() {
        URLUtils.startContentDetailWithUrl(getApplicationContext(), getString(R.string.url_post_guideline), true, getId());
    }

    /**
     * Acts only on RESULT_OK. The comment screen's text replaces the comment, and a searched
     * station fills the search fields and resets the history choice to the placeholder.
     * notSendPVonBase set here is set back to false in onResume.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        notSendPVonBase = true;
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case IntentConst.REQUEST_CODE_COMMENT:// コメントから戻ってきた
                        input_comment.setText(data.getString("KEY_COMMENT"));

                        break;
                    case IntentConst.REQUEST_CODE_FUELGSSEARCH://ガソリンスタンドサーチから戻ってきた
                        // The searched station's region id is kept as a string for the post.
                        GsSearchBean gsSearchBean = (GsSearchBean) data.getSerializable("KEY_FUEL_GS_SEARCH");
                        input_gssearch.setText(gsSearchBean.getGsStoreName());
                        gsStoreCd = gsSearchBean.getGsStoreCd();
                        gsStoreName = gsSearchBean.getGsStoreName();
                        gsStoreAddress = gsSearchBean.getGsStoreAddress();
                        regionId = String.valueOf(gsSearchBean.getRegionId());

                        // A searched station replaces any history choice: the history selection
                        // goes back to the placeholder, which the history arrays always hold.
                        historyGsPosition = 0;  //配列の0番目は「選択しない」
                        input_historygs.setText(historyGsNameArray[historyGsPosition]);
                        historyGsStoreCd = historyGsIdArray[historyGsPosition];
                        historyGsStoreName = historyGsNameArray[historyGsPosition];
                        historyGsStoreAddress = historyGsAddressArray[historyGsPosition];
                        historyRegionId = "0";
                        isSelectHistory = false;
                        break;
                }
                break;
        }
    }

    /**
     * Builds the managed dialogs by id. Ids not handled here fall through to the base class.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        AlertDialog.Builder builder;
        ProgressDialog progressDialog;
        DatePickerDialog.OnDateSetListener listener;
        switch (id) {
            case DialogConst.PROGRESS://通信中
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setTitle(R.string.dialog_title_connecting);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                // Cancelling the progress dialog cancels whichever request task holds at that
                // moment.
                progressDialog.setOnCancelListener(dialogInterface -> task.cancel(true));
                return progressDialog;

            case DialogConst.DATE://日付
                // A future date is refused with a toast and leaves the date unchanged. Otherwise
                // year, month (0-based) and day, the calendar and the text are updated together.
                listener = (datePicker, myyear, monthOfYear, dayOfMonth) -> {
                    if (DateUtils.isFuture(myyear, monthOfYear, dayOfMonth)){
                        Toast.makeText(getApplicationContext(), R.string.blog_post_cant_setting_future_date, Toast.LENGTH_SHORT).show();
                    } else {
                        year = myyear;
                        month = monthOfYear;
                        day = dayOfMonth;
                        calendar.set(myyear, monthOfYear, dayOfMonth);
                        input_fuelDate.setText(StringUtils.concatChar("/",  year, month+1, day));
                    }
                };
                // Opens on the current year, month and day. onClickBtn removes this dialog before
                // each show, so it is rebuilt with the latest values.
                dialog = new DatePickerDialog(getActivity(), listener, year, month, day);
                return dialog;

            case DialogConst.FUELTYPE://燃料種類
                // The tapped index selects both the name shown and the id index, because the
                // arrays are parallel.
                DialogInterface.OnClickListener fuelTypListener = (dialogInterface, which) -> {
                    fuelTypePosition = which;
                    input_fueltype.setText(fuelTypeNameArray[fuelTypePosition]);
                };
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(fuelTypeNameArray, fuelTypListener);
                dialog = builder.create();
                return dialog;

            case DialogConst.COMMON_POST_BACK://保存
                // Back dialog: item 0 saves postBean as a draft and finishes only if saving
                // worked; item 1 leaves without saving. In both cases the auto-save draft is
                // deleted.
                DialogInterface.OnClickListener onClickListener = (dialogInterface, which) -> {
                    switch (which) {
                        case 0:
                            if(saveTemporary()) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                            deleteTemporaryAutoSaveData();
                            break;
                        case 1:
                            finish();
                            deleteTemporaryAutoSaveData();
                            break;
                    }
                };
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(R.array.common_post_back_array, onClickListener);
                dialog = builder.create();
                return dialog;
            case DialogConst.HISTORYGS://ガソリンスタンド履歴
                // Choosing an entry copies it into the history fields and clears the searched
                // station. isSelectHistory is set to true for every entry, index 0 included, while
                // prepareSave and sendPost fall back to the search fields when the name is the
                // placeholder.
                DialogInterface.OnClickListener historyGsListener = (dialogInterface, which) -> {
                    historyGsPosition = which;
                    input_historygs.setText(historyGsNameArray[historyGsPosition]);
                    historyGsStoreCd = historyGsIdArray[historyGsPosition];
                    historyGsStoreName = historyGsNameArray[historyGsPosition];
                    historyGsStoreAddress = historyGsAddressArray[historyGsPosition];
                    historyRegionId = "0";

                    //テキストをクリアしておく＝今回の給油スタンド検索がむなしくなる
                    input_gssearch.setText("");
                    isSelectHistory = true;
                    gsStoreCd = "";
                    gsStoreName = "";
                    gsStoreAddress = "";
                    regionId = "0";
                };
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(historyGsNameArray, historyGsListener);
                dialog = builder.create();
                return dialog;

            case DialogConst.COMMON_POST://投稿
                // Item 0 validates with checkOnPost, sends an analytics event chosen by apiState
                // (for a new record a caller-supplied tag replaces the label), and posts. Item 1
                // saves a draft, as in the back dialog.
                DialogInterface.OnClickListener postListener = (dialogInterface, which) -> {
                    switch (which) {
                        case 0: // 投稿
                            if(checkOnPost()) {
                                switch(apiState) {
                                    case NEW : //新規投稿
                                        // 投稿された際にGA投稿APIを呼ぶ
                                        if(!insertItemGAEventTag.isEmpty()){
                                            AnalyticsUtils.sendAction(getMyActivity(), getString(R.string.event_category_user_action), getString(R.string.fuel_post_ga_action), insertItemGAEventTag, null);
                                        }else {
                                            AnalyticsUtils.sendAction(getMyActivity(), getString(R.string.event_category_user_action), getMyString(R.string.fuel_post_ga_action), getMyString(R.string.fuel_post_ga_label_new), null);
                                        }
                                        break;
                                    case DRAFT : //下書きから
                                        AnalyticsUtils.sendAction(getMyActivity(), getString(R.string.event_category_user_action), getMyString(R.string.fuel_post_ga_action), getMyString(R.string.fuel_post_ga_label_edit), null);
                                        break;
                                    case EDIT : //編集から
                                        AnalyticsUtils.sendAction(getMyActivity(), getString(R.string.event_category_user_action), getMyString(R.string.fuel_post_ga_action), getMyString(R.string.fuel_post_ga_label_draft), null);
                                        break;
                                }
                                sendPost();
                            }
                            break;
                        case 1://下書き
                            if(saveTemporary()) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                            deleteTemporaryAutoSaveData();
                            break;
                    }
                };
                builder = new AlertDialog.Builder(getActivity());
                builder.setItems(R.array.common_post_post_array, postListener);
                dialog = builder.create();
                return dialog;
        }
        return super.onCreateDialog(id);

    }

    /**
     * 給油量と走行距離から燃費を計算する
     */
    private void calcFuel() {
        // Shows mileage divided by amount to two decimals, for example 450 and 30 give 15.00. The
        // figure is cleared when either field is empty or either value is not above zero.
        if(StringUtils.isEmpty(input_mileage.getText().toString().trim()) || StringUtils.isEmpty(input_amount.getText().toString().trim())) {
            input_calc_fuel.setText("");
            return;
        }
        float miles = Float.valueOf(input_mileage.getText().toString().trim());
        float amount = Float.valueOf(input_amount.getText().toString().trim());
        if(miles > 0 && amount > 0) {
            float calc = miles / amount;
            if(calc > 0) {
                input_calc_fuel.setText(Html.fromHtml(getMyString(R.string.fuel_post_fuel_format, String.format("%.2f", calc))));
            }else {
                input_calc_fuel.setText("");
            }
        }else {
            input_calc_fuel.setText("");
        }
    }

    /**
     * Fills mileage with the odometer reading minus lastOdo when that difference is above zero,
     * then refreshes economy. Example: lastOdo "12000" and odometer 12450.5 give "450.50". With no
     * previous reading, an empty odometer or a difference of zero or less, mileage is left as it
     * is.
     */
    private void calcMileage() {
        if(StringUtils.isEmpty(lastOdo) || lastOdo.equals(getMyString(R.string.fuel_post_lastodo_default))) {
            return;
        }

        if(StringUtils.isEmpty(input_odo.getText().toString())) {
            return;
        }

        try{
            float last_miles = Float.valueOf(lastOdo);
            float current_miles = Float.valueOf(input_odo.getText().toString().trim());
            float calc = current_miles - last_miles;
            if(calc > 0) {
                input_mileage.setText("");
                input_mileage.setText(String.format("%.2f", calc));
                layout_mileage.setBackgroundResource(R.drawable.cell_textbox_onoff);
                is_empty_mileage = false;

                // 距離から燃費
                calcFuel();
            }
        }catch(NumberFormatException nfe) {
            // A value that cannot be parsed clears the mileage field.
            input_mileage.setText("");
        }
    }

    /**
     * 下書き保存
     */
    private boolean saveTemporary() {
        // Saves postBean as a draft and reports the outcome in a toast. Callers finish the screen
        // only when this returns true.
        boolean result = saveTemporary(postBean);

        if(result) {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft, Toast.LENGTH_SHORT).show();
            return true;
        }else {
            Toast.makeText(getApplicationContext(), R.string.common_save_draft_fail, Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * 下書き自動保存
     * @return 成功したら true
     */
    private boolean saveTemporaryAutoSaveData() {
        // Saves autoSaveBean and records its draft id in preferences, reading the id from the bean
        // after FuelDao.setFuel. Nothing is recorded if saving fails.
        boolean result = saveTemporary(autoSaveBean);
        if(result) {
            int autoSaveId = autoSaveBean.getDraftId();
            PrefUtils.setAutoSaveFuelDraftId(getApplicationContext(), autoSaveId);
            return true;
        }else {
            return false;
        }
    }

    /**
     * 下書き保存
     * @param fuelBean 保存対象
     * @return 成功したら true
     */
    private boolean saveTemporary(FuelBean fuelBean) {
        // Copies the form into the bean and then stores it. The bean's other fields, such as its
        // ids, are left as they were.
        prepareSave(fuelBean);
        return FuelDao.setFuel(getApplicationContext(), fuelBean);
    }

    /**
     * 給油登録
     */
    private void sendPost() {
        // Copies the form into postBean without trimming, unlike prepareSave, and posts it to
        // update.aspx; postListener handles the response. The history station is sent when one
        // other than the placeholder is chosen, otherwise the searched station, which may be
        // empty.
        postBean.setFuelDate(input_fuelDate.getText().toString());
        postBean.setMileage(input_mileage.getText().toString());
        postBean.setAmount(input_amount.getText().toString());
        postBean.setFueltype(fuelTypeArray[fuelTypePosition]);
        postBean.setPrice((StringUtils.isEmpty(input_price.getText().toString())) ? "" : input_price.getText().toString());
        postBean.setOdo((StringUtils.isEmpty(input_odo.getText().toString())) ? "" : input_odo.getText().toString());
        postBean.setTitle(input_title.getText().toString());
        postBean.setComment((StringUtils.isEmpty(input_comment.getText().toString())) ? "" : input_comment.getText().toString());

        if(StringUtils.isNotEmpty(historyGsStoreName) && !historyGsStoreName.equals("選択しない")) {
            postBean.setGsStoreCd(historyGsStoreCd);
            postBean.setGsStoreName(historyGsStoreName);
            postBean.setGsStoreAddress(historyGsStoreAddress);
            postBean.setRegionId(historyRegionId);
        }else {
            postBean.setGsStoreCd(gsStoreCd);
            postBean.setGsStoreName(gsStoreName);
            postBean.setGsStoreAddress(gsStoreAddress);
            postBean.setRegionId(regionId);
        }
        List<NameValuePair> parameters = WebAPIUtils.getFuelPostPara(getApplicationContext(), postBean);
        String[] param = new String[]{StringUtils.concat(SystemState.URL_MAIN, "update.aspx")};
        task = new BaseTask(getActivity(), this, parameters, postListener);
        task.execute(param);

    }

    /**
     * webから取得した給油詳細をセットする
     */
    private void setFuelBeanFromWeb(JSONObject result) {
        // Fills postBean's ids and the form from the server record, marks the required rows as
        // filled, and then starts the history request, so the EDIT match runs with this record's
        // station name. A missing key stops filling at that point, and the history request is then
        // not started.
        try {
            postBean.setContentsId(result.getString("id"));
            postBean.setUserCarId(result.getString("usercarid"));
            input_fuelDate.setText(result.getString("fueldate"));
            is_empty_mileage = false;
            is_empty_amount = false;
            is_empty_title = false;
            input_mileage.setText(result.getString("mileage"));
            layout_mileage.setBackgroundResource(R.drawable.cell_textbox_onoff);
            input_amount.setText(result.getString("amount"));
            layout_amount.setBackgroundResource(R.drawable.cell_textbox_onoff);
            calcFuel();
            String fueltype = result.getString("fueltype");
            if(!StringUtils.isEmpty(fueltype)) {
                //該当するポジションを探す
                for(int i=0; i<fuelTypeArray.length; i++) {
                    if(fuelTypeArray[i].equals(fueltype)) {
                        fuelTypePosition = i;
                        //ポジション決定
                        input_fueltype.setText(fuelTypeNameArray[fuelTypePosition]);
                        break;
                    }
                }
            }
            input_odo.setText(result.getString("odo"));
            input_price.setText(result.getString("price"));
            input_title.setText(result.getString("title"));
            layout_title.setBackgroundResource(R.drawable.cell_textbox_onoff);
            // Windows line breaks in the comment text become plain \n.
            input_comment.setText(result.getString("text").replace("\r\n", "\n"));
            gsStoreCd = result.getString("gsstorecd");
            gsStoreName = result.getString("gsstorename");
            input_gssearch.setText(gsStoreName);
            gsStoreAddress = result.getString("gsstoreaddress");
            regionId = result.getString("gsregion");
            String[] param_h = new String[]{StringUtils.concat(SystemState.URL_MAIN, "get.aspx")};
            task = new BaseTask(getActivity(), this, historyGsPara, historyGsListerner);
            task.execute(param_h);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ファイルから取得したFuelBeanをセットする
     */
    private void restoreFuelBean(FuelBean bean) {
        // Fills the form from a stored bean, either a draft or saved state. Mileage, amount and
        // title rows are marked filled only when they have text, the fuel type is matched by id,
        // and a missing region id becomes "0". History fields are not set here; the draft's
        // history flag is kept in isSelectHistoryString for historyGsListerner.
        input_fuelDate.setText(bean.getFuelDate());
        input_mileage.setText(bean.getMileage());
        if (StringUtils.isNotEmpty(input_mileage.getText().toString())) {
            layout_mileage.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_mileage = false;
        }

        input_amount.setText(bean.getAmount());
        if (StringUtils.isNotEmpty(input_amount.getText().toString())) {
            layout_amount.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_amount = false;
        }

        calcFuel();
        String fueltype = bean.getFueltype();
        if (!StringUtils.isEmpty(fueltype)) {
            //該当するポジションを探す
            for (int i = 0; i < fuelTypeArray.length; i++) {
                if (fuelTypeArray[i].equals(fueltype)) {
                    fuelTypePosition = i;
                    //ポジション決定
                    input_fueltype.setText(fuelTypeNameArray[fuelTypePosition]);
                    break;
                }
            }
        }
        input_odo.setText(bean.getOdo());
        // lastOdo is taken from the bean rather than the server, so a draft keeps the previous
        // reading that prepareSave stored with it.
        lastOdo = bean.getLastOdo();
        setLastOdo();
        input_price.setText(bean.getPrice());
        input_title.setText(bean.getTitle());
        if (StringUtils.isNotEmpty(input_title.getText().toString())) {
            layout_title.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_title = false;
        }

        input_comment.setText(bean.getComment());

        // ガソリンスタンド
        gsStoreCd = bean.getGsStoreCd();
        gsStoreName = bean.getGsStoreName();
        input_gssearch.setText(bean.getGsStoreName());
        gsStoreAddress = bean.getGsStoreAddress();
        regionId = StringUtils.isEmpty(bean.getRegionId()) ? "0" : bean.getRegionId();
        isSelectHistoryString = bean.getIsSelectHistory();
    }

    /**
     * Writes the trimmed form values into the given bean for drafts and instance state. The
     * station comes from the history selection unless its name is empty or the placeholder, and
     * isSelectHistory is stored as "1" or "0" through BooleanUtils.toInteger.
     */
    private void prepareSave(FuelBean fuelBean) {
        fuelBean.setFuelDate(input_fuelDate.getText().toString().trim());
        fuelBean.setMileage(input_mileage.getText().toString().trim());
        fuelBean.setAmount(input_amount.getText().toString().trim());
        fuelBean.setFueltype(fuelTypeArray[fuelTypePosition]);
        fuelBean.setOdo(input_odo.getText().toString().trim());
        fuelBean.setLastOdo(lastOdo);
        fuelBean.setPrice(input_price.getText().toString().trim());
        fuelBean.setTitle(input_title.getText().toString().trim());
        fuelBean.setComment(input_comment.getText().toString().trim());

        if(StringUtils.isNotEmpty(historyGsStoreName) && !historyGsStoreName.equals("選択しない")) {
            fuelBean.setGsStoreCd(historyGsStoreCd);
            fuelBean.setGsStoreName(historyGsStoreName);
            fuelBean.setGsStoreAddress(historyGsStoreAddress);
            fuelBean.setRegionId(historyRegionId);
        }else {
            fuelBean.setGsStoreCd(gsStoreCd);
            fuelBean.setGsStoreName(gsStoreName);
            fuelBean.setGsStoreAddress(gsStoreAddress);
            fuelBean.setRegionId(regionId);
        }
        fuelBean.setIsSelectHistory(Integer.toString(BooleanUtils.toInteger(isSelectHistory)));//1なら選択してるってことよ
    }

    /**
     * 下書き削除
     * 投稿成功時に呼び出す
     */
    public void deleteTemporary() {
        // postBean's draft id decides which draft is removed.
        deleteTemporary(postBean);
    }

    /**
     * Deletes the auto-save draft, resets its stored id to 0 and calls setAutoSaveEnable(false).
     */
    public void deleteTemporaryAutoSaveData() {
        deleteTemporary(autoSaveBean);
        PrefUtils.setAutoSaveFuelDraftId(getApplicationContext(), 0);
        setAutoSaveEnable(false);
    }

    /**
     * Does nothing for null. The temporary folder for the draft id is removed only if the database
     * delete reports success.
     */
    public void deleteTemporary(FuelBean target) {
        if(target == null) {
            return;
        }
        boolean result = FuelDao.deleteFuel(getApplicationContext(), target.getDraftId());
        if(result) {
            // The path is the app path, "temporary", the draft id and a trailing slash, giving
            // each draft its own folder.
            String dirPath = StringUtils.concat(FileUtils.getAplPath(), "temporary", "/", target.getDraftId(), "/");
            FileUtils.deleteFile(dirPath);
        }
    }

    /**
     * Back asks whether to save or discard only when isChangeEditData finds input; otherwise the
     * base class handles back.
     */
    @Override
    public void onBackPressed() {
        // Dialog表示とする
        if(isChangeEditData()) {
            showDialog(DialogConst.COMMON_POST_BACK);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 編集された入力項目があるか否か
     * @return 有効な入力項目があれば true
     */
    private boolean isChangeEditData() {
        // True when the title, mileage, date or amount has text; price, odometer and comment are
        // not checked. In the new-record path the title and date are prefilled, so this is true
        // from the start.
        return !StringUtils.isEmpty(input_title.getText().toString())
                || !StringUtils.isEmpty(input_mileage.getText().toString())
                || !StringUtils.isEmpty(input_fuelDate.getText().toString())
                || !StringUtils.isEmpty(input_amount.getText().toString());
    }

    @Override
    protected void autoSave() {
        // Auto-save writes only when isChangeEditData is true.
        if(isChangeEditData()) {
            saveTemporaryAutoSaveData();
        }
    }

    @Override
    protected void setOnClickListeners() {
        setClickListener(R.id.fuel_post_btn_post);
        setClickListener(R.id.fuel_post_layout_fueldate);
        setClickListener(R.id.fuel_post_layout_fueltype);
        setClickListener(R.id.fuel_post_layout_title);
        setClickListener(R.id.fuel_post_layout_comment);
        setClickListener(R.id.fuel_post_layout_historygs);
        setClickListener(R.id.fuel_post_layout_gssearch);
    }

    @Override
    protected void onClickBtn(View v) {

        // Only the comment screen fills this bundle; the station search receives it empty.
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.fuel_post_btn_post:
                showDialog(DialogConst.COMMON_POST);
                break;
            case R.id.fuel_post_layout_fueldate://日付
                // Removing the managed dialog makes onCreateDialog build a new date picker from
                // the current date fields.
                getActivity().removeDialog(DialogConst.DATE);
                showDialog(DialogConst.DATE);
                break;
            case R.id.fuel_post_layout_fueltype://燃料種類
                showDialog(DialogConst.FUELTYPE);
                break;
            case R.id.fuel_post_layout_comment://コメント
                BaseFragment commentFragment = new CommonCommentFragment();
                b.putString("KEY_FUEL_COMMENT", input_comment.getText().toString());
                // The current comment goes out under KEY_FUEL_COMMENT, and the result comes back
                // in onFragmentResult under KEY_COMMENT.
                pushFragmentForResult(this, commentFragment, b, IntentConst.REQUEST_CODE_COMMENT);
                break;
            case R.id.fuel_post_layout_historygs:// gasstation history
                showDialog(DialogConst.HISTORYGS);
                break;
            case R.id.fuel_post_layout_gssearch:// gasstation search.
                BaseFragment fuelGsSearchFragment = new FuelGsSearchFragment();
                pushFragmentForResult(this, fuelGsSearchFragment, b, IntentConst.REQUEST_CODE_FUELGSSEARCH);
                break;
        }
    }

    /**
     * ポスト可能かをチェック
     * @return true: 投稿可能
     */
    private boolean checkOnPost() {
        // Checks date, mileage, amount and title in that order and gives each row the error or
        // filled background. result is passed into the later checks, so only the first failure
        // shows a toast. Example: an empty date toasts, and an empty mileage after it gets the
        // error background with no second toast.
        boolean result = true;
        if(StringUtils.isEmpty(input_fuelDate.getText().toString())) {
            result = false;
            Toast.makeText(getApplicationContext(), R.string.validation_fueldate, Toast.LENGTH_LONG).show();
        }

        // 走行距離チェック
        if(!checkMileage(result)) {
            result = false;
            layout_mileage.setBackgroundResource(R.drawable.cell_textbox_error);
            is_empty_mileage = true;
        }else {
            layout_mileage.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_mileage = false;
        }

        // 給油量チェック
        if(!checkAmount(result)) {
            result = false;
            layout_amount.setBackgroundResource(R.drawable.cell_textbox_error);
            is_empty_amount = true;
        }else {
            layout_amount.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_amount = false;
        }

        // タイトルチェック
        if(StringUtils.isEmpty(input_title.getText().toString())) {
            // The title shows its own toast only when every earlier check passed.
            if(result) {
                Toast.makeText(getApplicationContext(), R.string.validation_title, Toast.LENGTH_LONG).show();
            }
            result = false;
            layout_title.setBackgroundResource(R.drawable.cell_textbox_error);
            is_empty_title = true;
        }else {
            layout_title.setBackgroundResource(R.drawable.cell_textbox_onoff);
            is_empty_title = false;
        }
        return result;
    }

    /**
     * 走行距離のチェックを行う
     * @param result true ならエラー時にトーストを表示する
     * @return true: OK
     */
    private boolean checkMileage(boolean result) {
        // Valid means a number above zero; an empty field and a non-number get different messages.
        // With result false nothing is shown, which is how the focus listeners call it.
        if(StringUtils.isEmpty(input_mileage.getText().toString())) {
            if(result) {
                Toast.makeText(getApplicationContext(), R.string.validation_mileage, Toast.LENGTH_LONG).show();
            }
            return false;
        }
        try {
            float mileage = Float.valueOf(input_mileage.getText().toString());
            if(mileage <= 0) {
                if(result) {
                    Toast.makeText(getApplicationContext(), R.string.validation_mileage2, Toast.LENGTH_LONG).show();
                }
                return false;
            }
            return true;
        }catch(NumberFormatException nfe) {
            if(result) {
                Toast.makeText(getApplicationContext(), R.string.validation_mileage2, Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * 給油量のチェックを行う
     * @param result true ならエラー時にトーストを表示する
     * @return true: OK
     */
    private boolean checkAmount(boolean result) {
        // Same rules as checkMileage, applied to the amount with its own messages.
        if(StringUtils.isEmpty(input_amount.getText().toString())) {
            if(result) {
                Toast.makeText(getApplicationContext(), R.string.validation_amount, Toast.LENGTH_LONG).show();
            }
            return false;
        }
        try {
            float amount = Float.valueOf(input_amount.getText().toString());
            if(amount <= 0) {
                if(result) {
                    Toast.makeText(getApplicationContext(), R.string.validation_amount2, Toast.LENGTH_LONG).show();
                }
                return false;
            }
            return true;
        }catch(NumberFormatException nfe) {
            if(result) {
                Toast.makeText(getApplicationContext(), R.string.validation_amount2, Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    // 前回積算を表示する
    private void setLastOdo() {
        // Shows lastOdo to two decimals through the format string, so "12000" appears as 12000.00.
        // The default text is shown when lastOdo is empty, equals that text, or is not a number.
        if(StringUtils.isEmpty(lastOdo) || lastOdo.equals(getMyString(R.string.fuel_post_lastodo_default))) {
            input_lastodo.setText(getMyString(R.string.fuel_post_lastodo_default));
        }else {
            try{
                BigDecimal tmp = new BigDecimal(lastOdo);
                input_lastodo.setText(Html.fromHtml(getMyString(R.string.fuel_post_lastodo_format, String.format("%.2f", tmp))));
            } catch(NumberFormatException nfe) {
                input_lastodo.setText(getMyString(R.string.fuel_post_lastodo_default));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reaching this handler hides the keyboard; returning false leaves the event
        // unconsumed.
        closeSoftKeyboard();
        return false;
    }

    private void closeSoftKeyboard(){
        // Hides the keyboard using the window token of the currently focused view. Nothing happens
        // when no view has focus.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if(getActivity() != null && getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * テーマ属性からリソースIDを取得する
     * @param attr 属性
     * @param context コンテキスト
     * @return リソースID
     */
    private int getResourceID(int attr, Context context) {
        // Resolves attr in the context's theme, following references, and returns the resource id
        // it points to.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value , true);
        return value.resourceId;
    }
}
