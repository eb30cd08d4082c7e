/*
 * Drives a two-page pick list for one car model. Page 1 loads and shows sales models, and page 2
 * loads and shows the grades of the model chosen on page 1. getAdapter starts the web request for
 * the current page and gives the list adapter a fresh bean list, which the load callbacks then
 * fill and refresh. A click writes the chosen model into the first id and name of the search
 * condition, or the grade into the second. That first id is what page 2 sends to fetch grades,
 * while the car id and model code id are carried to the next page's fragment through the setters.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SalesAndGradeBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * モデル・グレード選択リスト
 */
public class SalesAndGradeSelectListFragment extends BaseSelectListFragment
{

    /**
     * Rows of the current page: sales rows on page 1, grade rows on page 2. The adapter reads it
     * by position, and the load callbacks append to it.
     */
    private ArrayList<SalesAndGradeBean> salesAndGradeBeans;

    /**
     * モデル画面からの引数
     */
    private int cid;
    private int modelcodeid;

    /**
     * 通信関連
     */
    private BaseTask salesTask;
    /**
     * Each task is kept so that a newer request of the same kind can cancel the earlier one.
     */
    private BaseTask gradeTask;

    private class SalesAndGradeSelectListAdapter extends SelectListAdapter<SalesAndGradeBean> {

        public SalesAndGradeSelectListAdapter(
                Context context, List<SalesAndGradeBean> objects, int type) {
            super(context, objects, type);
        }

        @Override
        protected String getMainLabel(int position, int page) {
            // Page 1 shows the model name followed by a wave dash, and page 2 shows the grade
            // name. Any other page gets an empty label, and the sub label is always empty.
            if (page == 1) {
                return salesAndGradeBeans.get(position).getSalesName() + "\u301c";
            } else if (page == 2) {
                return salesAndGradeBeans.get(position).getGradeName();
            } else {
                return "";
            }
        }

        @Override
        protected String getSubLabel(int position, int page) {
            return "";
        }
    }

    public SalesAndGradeSelectListFragment() {
        super();

        // Each id is read only when the bundle exists and has its key. Otherwise it stays 0 until
        // setCid or setModelcodeid is called, as getNextFragment does.
        if ((baseBundle != null && baseBundle.containsKey("KEY_CID"))) {
            cid = baseBundle.getInt("KEY_CID");
        }
        if ((baseBundle != null && baseBundle.containsKey("KEY_CAR_MODELCODE_ID"))) {
            modelcodeid = baseBundle.getInt("KEY_CAR_MODELCODE_ID");
        }
    }

    /**
     * Setter
     */
    public void setCid(int cid) {
        this.cid = cid;
    }
    public void setModelcodeid(int modelcodeid) {
        this.modelcodeid = modelcodeid;
    }

    /**
     * アダプタ取得
     */
    @Override
    protected SelectListAdapter<?> getAdapter(SearchConditionItemBean conditionFromModel, int page) {

        if (page == 1) {
            requestSalesList();
        } else if (page == 2) {
            // The first id was stored by the page 1 click in getSearchConditionItemFromListItem,
            // so grades are fetched for the model chosen there.
            requestGradeList(conditionFromModel.getFirstId());
        }

        // The adapter and the load callbacks share this list. It starts empty, and rows appear
        // once a callback adds them and calls notifyDataSetChanged.
        this.salesAndGradeBeans = new ArrayList<>();

        return new SalesAndGradeSelectListAdapter(getApplicationContext(), salesAndGradeBeans, page);
    }

    /**
     * モデル一覧を取得
     */
    private void requestSalesList() {
        String salesUrl = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> params = WebAPIUtils.getSalesPara(
                getApplicationContext(), this.cid, this.modelcodeid);

        // Any earlier sales request still held is cancelled before the new one starts. The grade
        // request below does the same with its own task.
        if(salesTask != null) salesTask.cancel(true);
        TaskListener taskListener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                onLoadSalesSucceeded(json);
            }
        };
        salesTask = new BaseTask(getActivity(), params, taskListener);
        salesTask.execute(salesUrl);
    }

    /**
     * グレード一覧を取得
     */
    private void requestGradeList(int salesId) {
        String gradeUrl = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> params = WebAPIUtils.getGradePara(
                getApplicationContext(), cid, salesId);

        if(gradeTask != null) gradeTask.cancel(true);
        TaskListener taskListener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) { onLoadGradeSucceeded(json);}
        };
        gradeTask = new BaseTask(getActivity(), params, taskListener);
        gradeTask.execute(gradeUrl);

    }

    /**
     * 通信完了後の処理
     */
    private void onLoadSalesSucceeded(JSONObject json) {
        try {
            // A response without an items array throws JSONException and leaves the list empty. A
            // bad entry partway through keeps the rows already added but skips
            // notifyDataSetChanged.
            JSONArray jsonArr = json.getJSONArray("items");
            for (int idx = 0; idx < jsonArr.length(); idx++) {

                JSONObject tmpJson;
                tmpJson = jsonArr.getJSONObject(idx);

                SalesAndGradeBean salesBean = new SalesAndGradeBean();
                salesBean.setSalesWithJSON(tmpJson);
                salesAndGradeBeans.add(salesBean);
            }
            notifyDataSetChanged();

        } catch (JSONException e) { e.printStackTrace(); }
    }
    /**
     * Parses the response the same way as onLoadSalesSucceeded, but reads each item as a grade
     * into the shared list.
     */
    private void onLoadGradeSucceeded(JSONObject json) {
        try {
            JSONArray jsonArr = json.getJSONArray("items");

            for (int idx = 0; idx < jsonArr.length(); idx++) {
                JSONObject tmpJson;
                tmpJson = jsonArr.getJSONObject(idx);

                SalesAndGradeBean gradeBean = new SalesAndGradeBean();
                gradeBean.setGradeWithJSON(tmpJson);
                salesAndGradeBeans.add(gradeBean);
            }

            notifyDataSetChanged();

        } catch (JSONException e) { e.printStackTrace(); }

    }

    /**
     * リストアイテムクリック時
     */
    @Override
    protected SearchConditionItemBean getSearchConditionItemFromListItem(
            SearchConditionItemBean conditionFromModel, AdapterView<?> parent, int position, int page) {

        SalesAndGradeBean item = (SalesAndGradeBean) parent.getItemAtPosition(position);
        if (page == 1) {
            // Page 1 sets the first id and name from the model, and page 2 sets the second id and
            // name from the grade. Other pages return the condition unchanged.
            conditionFromModel.setFirstId(Integer.valueOf(item.getSalesId()));
            conditionFromModel.setFirstName(item.getSalesName());
        } else if (page == 2) {
            conditionFromModel.setSecondId(Integer.valueOf(item.getGradeId()));
            conditionFromModel.setSecondName(item.getGradeName());
        }

        return conditionFromModel;
    }

    /**
     * 遷移先Fragmentの取得
     */
    @Override
    protected BaseSelectListFragment getNextFragment(int fromContent) {
        // The next page is a new instance of this fragment with the same car and model code ids,
        // so its requests carry the same parameters.
        SalesAndGradeSelectListFragment nextFragment = new SalesAndGradeSelectListFragment();
        nextFragment.setCid(cid);
        nextFragment.setModelcodeid(modelcodeid);

        return nextFragment;
    }

    /**
     * グレード画面の「モデル全グレードで検索」の表示
     */
    @Override
    protected String getCellAllTitle(SearchConditionItemBean conditionFromModel) {
        // Branches on the page field, not on the condition. For example, a model named A on page 2
        // gives the row text "A 全グレードで検索".
        if(this.page == 1) {
            return getMyString(R.string.search_condition_setting_nothing);
        } else if(this.page == 2) {
            return conditionFromModel.getFirstName() + " 全グレードで検索";
        } else {
            return "";
        }
    }

    @Override
    protected String getScreenName() {
        // The screen name depends on the content type that opened the list: review, beloved car,
        // note or parts. Any other value uses the base name.
        if (fromContent == WebAPIConst.CONTENTS_TYPE_REVIEW) {
            return getMyString(R.string.screen_SalesAndGradeSelectListFragment_model_review);
        } else if (fromContent == WebAPIConst.CONTENTS_TYPE_BELOVED_CAR) {
            return getMyString(R.string.screen_SalesAndGradeSelectListFragment_model_aisha);
        } else if (fromContent == WebAPIConst.CONTENTS_TYPE_NOTE) {
            return getMyString(R.string.screen_SalesAndGradeSelectListFragment_model_note);
        } else if (fromContent == WebAPIConst.CONTENTS_TYPE_PARTS) {
            return getMyString(R.string.screen_SalesAndGradeSelectListFragment_model_parts);
        } else {
            return super.getScreenName();
        }
    }
}
