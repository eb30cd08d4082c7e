/*
 * Runs a two-level selection list in which page 1 lists sales entries and page 2 lists grades for
 * the chosen sales entry, both fetched from the web API. onCreateView reads the arguments and
 * calls getAdapter. getAdapter starts the request for the current page and returns an adapter over
 * a new empty list, which the load callbacks fill before they refresh the list and the "all" row.
 * A tap stores the chosen id and name in the shared searchItemBean. It then either pushes the
 * subclass's next fragment for a result or hands the bean back and finishes. Results from the next
 * page are forwarded up, so a final choice unwinds the whole chain.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.SalesAndGradeBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the analytics screen name, whether the "all" row advances a page
 * (useAllToNext), and the fragment for the next page.
 */
public abstract class CarSalesAndGradeSelectBaseFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * The two request fields are kept so that a new request first cancels the one still held for
     * the same list.
     */
    private BaseTask salesTask;
    private BaseTask gradeTask;
    /**
     * The list is shared by the adapter and both load callbacks, and getAdapter replaces it with a
     * new empty list on each call.
     */
    private ArrayList<SalesAndGradeBean> salesAndGradeBeans;

    /**
     * Stays -1 unless the arguments carry KEY_SEARCH_CONTENT.
     */
    protected int fromContent = -1;

    SelectListAdapter<?> adapter;

    /**
     * 1 is the sales page and 2 the grade page, copied from searchItemBean in onCreateView.
     */
    protected int page = 0;
    protected SearchConditionItemBean searchItemBean;
    private int modelID;
    private int modelCodeID;
    private int cid;
    private CarSelectBean typeBean;

    public CarSalesAndGradeSelectBaseFragment() {
        // Takes effect only if baseBundle already exists here; onCreateView reads KEY_CID again.
        if (baseBundle != null && baseBundle.containsKey("KEY_CID")) {
            cid = baseBundle.getInt("KEY_CID");
        }
    }

    /**
     * A value set here is overwritten in onCreateView when the arguments hold KEY_CAR_TYPE or
     * KEY_CID.
     */
    public void setCid(int type) {
        cid = type;
    }

    @Override
    protected String getScreenName() {

        return getScreenNameForGA(page);
    }

    protected abstract String getScreenNameForGA(int page);

    /**
     * Page numbers other than 1 and 2 start no request, so their list stays empty.
     */
    protected SelectListAdapter<?> getAdapter(SearchConditionItemBean searchConditionItemBean, int pageNum) {
        /*
         * ページに応じてリストを取得する
         */
        if (pageNum == 1) {
            requestSalesList();
        } else if (pageNum == 2) {
            // The first id is the sales entry picked on page 1, or -1 when the "all" row cleared
            // it before moving to page 2.
            requestGradeList(searchConditionItemBean.getFirstId());
        }

        // The callbacks append to whatever list this field holds when they run, so the adapter and
        // the callbacks share this one list.
        salesAndGradeBeans = new ArrayList<SalesAndGradeBean>();

        return new SalesAndGradeSelectListAdapter(getApplicationContext(),
                salesAndGradeBeans, pageNum);
    }

    private void requestSalesList() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> paras;
        TaskListener listener;

        // The request is keyed by model id, model code id and cid, all taken from the arguments in
        // onCreateView.
        paras = WebAPIUtils.getCarSalesListPara(getApplicationContext(),
                modelID, modelCodeID, cid);

        if (salesTask != null) {
            salesTask.cancel(true);
        }
        listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                onLoadSalesSucceeded(json);
            }
        };
        salesTask = new BaseTask(getActivity(), paras, listener);
        salesTask.execute(url);
    }

    private void requestGradeList(int salesId) {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> paras;
        TaskListener listener;

        paras = WebAPIUtils.getCarGradeListPara(getApplicationContext(),
                modelID, modelCodeID, cid, salesId);

        // Cancelling first means a quick second call does not leave two grade requests held at
        // once.
        if (gradeTask != null) {
            gradeTask.cancel(true);
        }
        listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject json) {
                onLoadGradeSucceeded(json);
            }
        };
        gradeTask = new BaseTask(getActivity(), paras, listener);
        gradeTask.execute(url);
    }

    /**
     * サービスから取得した発売データをリストに格納する
     *
     * @param json
     */
    private void onLoadSalesSucceeded(JSONObject json) {
        try {
            // A missing "items" key or a bad element throws; entries added before the failure stay
            // in the list, and the list is not notified.
            JSONArray itemsArray = json.getJSONArray("items");

            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject object = itemsArray.getJSONObject(i);
                SalesAndGradeBean bean = new SalesAndGradeBean();
                bean.setSalesWithJSON(object);
                salesAndGradeBeans.add(bean);
            }

            // The "all" row title is rebuilt once the item count is known, replacing the one set
            // in onCreateView.
            setCellAll(searchItemBean.getUseCellAll(), itemsArray.length());

            /*
             * 更新を通知する
             */
            notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onLoadGradeSucceeded(JSONObject json) {

        try {
            JSONArray itemsArray = json.getJSONArray("items");

            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject object = itemsArray.getJSONObject(i);
                SalesAndGradeBean bean = new SalesAndGradeBean();
                // A positive first id means one sales entry was chosen. Otherwise, for example -1
                // after "all" on page 1, each item is read by setGradeSalesWithJSON.
                if (searchItemBean.getFirstId() > 0) {
                    bean.setGradeWithJSON(object);
                } else {
                    bean.setGradeSalesWithJSON(object);
                }
                salesAndGradeBeans.add(bean);
            }

            setCellAll(searchItemBean.getUseCellAll(), itemsArray.length());
            notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Mutates and returns the bean it is given. Page 1 fills the first level, page 2 the second,
     * and any other page leaves the bean as it was.
     */
    protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean searchConditionItemBean, AdapterView<?> view, int position, int pageNom) {

        Object object = view.getItemAtPosition(position);
        SalesAndGradeBean bean = (SalesAndGradeBean) object;
        if (pageNom == 1) {
            searchConditionItemBean.setFirstId(bean.getSalesId());
            searchConditionItemBean.setFirstName(bean.getSalesName());
        } else if (pageNom == 2) {
            searchConditionItemBean.setSecondId(bean.getGradeId());
            searchConditionItemBean.setSecondName(bean.getGradeName());
        }
        return searchConditionItemBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();

        // A cached view is returned as it is, so coming back to this fragment neither rebuilds the
        // list nor sends a new request.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.select_list_activity);

        if (baseBundle.containsKey("KEY_SEARCH_CONDITION_ITEM_BEAN")) {
            searchItemBean = ((SearchConditionItemBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN"));
            page = searchItemBean.getPageNum();
        } else {
            // Without a bean in the arguments, a default condition bean is built and the page is
            // read from it.
            searchItemBean = new SearchConditionItemBean("発売年月", 2, true);
            page = searchItemBean.getPageNum();
        }
        if (baseBundle.containsKey("KEY_SEARCH_CONTENT")) {
            fromContent = baseBundle.getInt("KEY_SEARCH_CONTENT");
        }
        if (baseBundle.containsKey("KEY_CAR_MODEL_ID")) {
            modelID = baseBundle.getInt("KEY_CAR_MODEL_ID");
        }
        if (baseBundle.containsKey("KEY_CAR_MODELCODE_ID")) {
            modelCodeID = baseBundle.getInt("KEY_CAR_MODELCODE_ID");
        }
        if (baseBundle.containsKey("KEY_CAR_TYPE")) {
            typeBean = (CarSelectBean) baseBundle.getSerializable("KEY_CAR_TYPE");
            // Throws NumberFormatException if the type id is not numeric.
            cid = Integer.parseInt(typeBean.getId());
        }
        // KEY_CID is read last, so it wins over the cid taken from the car type.
        if (baseBundle != null && baseBundle.containsKey("KEY_CID")) {
            cid = baseBundle.getInt("KEY_CID");
        }

        ListView listView = (ListView) findViewById(R.id.select_list);
        // Creating the adapter also starts the API request for this page.
        adapter = getAdapter(searchItemBean, page);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Sets a first title for the "all" row before any data arrives; the load callbacks set it
        // again.
        setCellAll(searchItemBean.getUseCellAll(), listView.getCount());

        findViewById(R.id.selectlist_titletext, TextView.class).setText(searchItemBean.getSearchItemName() + " を選択");

        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the base page-view handling on each resume after onFragmentResult set the
        // flag.
        notSendPVonBase = false;
    }

    /**
     * リスト更新の通知
     */
    protected void notifyDataSetChanged() {
        // The adapter is only set in onCreateView, so this must not run before that.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the "all" row. Tapping it either clears the current level and moves on, or
     * clears this and deeper levels and returns the bean.
     */
    private void setCellAll(boolean use, int listLength) {
        final View allRow = findViewById(R.id.select_list_row_all);
        if (use) {
            allRow.setVisibility(View.VISIBLE);
            TextView mainLabel = (TextView) allRow
                    .findViewById(R.id.select_list_row_label_main);
            mainLabel.setText(getCellAllTitle(searchItemBean, listLength));

            TextView subLabel = (TextView) allRow
                    .findViewById(R.id.select_list_row_label_sub);
            subLabel.setVisibility(View.GONE);
            allRow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Example: on page 1 with 2 as the max page and useAllToNext true, the first
                    // id becomes -1 and page 2 opens with all grades.
                    if (page < searchItemBean.getMaxPageNum() && useAllToNext()) {
                        /*
                         * 選択した階層の選択をクリアする
                         */
                        if (page <= 1) {
                            searchItemBean.setFirstName("");
                            searchItemBean.setFirstId(-1);
                        } else if (page <= 2) {
                            searchItemBean.setSecondName("");
                            searchItemBean.setSecondId(-1);
                        } else if (page <= 3) {
                            searchItemBean.setThirdName("");
                            searchItemBean.setThirdId(-1);
                        }
                        startNextPage();
                    } else {
                        // Example: "all" on page 2 clears the second and third levels, keeps the
                        // first, and resets the bean's page to 1 before returning it.
                        Bundle bundle = new Bundle();
                        /*
                         * 選択した階層以下の選択をクリアする
                         */
                        if (page <= 1) {
                            searchItemBean.setFirstName("");
                            searchItemBean.setFirstId(-1);
                        }
                        if (page <= 2) {
                            searchItemBean.setSecondName("");
                            searchItemBean.setSecondId(-1);
                        }
                        if (page <= 3) {
                            searchItemBean.setThirdName("");
                            searchItemBean.setThirdId(-1);
                        }
                        searchItemBean.setPageNum(1);
                        bundle.putSerializable(
                                "KEY_SEARCH_CONDITION_ITEM_BEAN",
                                searchItemBean);
                        bundle.putSerializable("KEY_CAR_TYPE", typeBean);
                        setResult(Activity.RESULT_OK, bundle);
                        finish();
                    }
                }
            });

        } else {
            allRow.setVisibility(View.GONE);
        }
    }

    protected String getCellAllTitle(SearchConditionItemBean bean, int listCount) {
        String cellAllTitle = "";

        // The title depends only on page. On page 2 with first name "X" it reads "X の全てを設定", and
        // pages 1 and 4 or above use the string resource.
        if (page == 1) {
            cellAllTitle = getString(R.string.search_condition_setting_nothing);
        } else if (page == 2) {
            cellAllTitle = bean.getFirstName() + " の全てを設定";
        } else if (page == 3) {
            cellAllTitle = bean.getFirstName() + " > " + bean.getSecondName() + " の全てを設定";
        } else {
            cellAllTitle = getString(R.string.search_condition_setting_nothing);
        }

        return cellAllTitle;
    }

    protected abstract boolean useAllToNext();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        searchItemBean = getSearchConditionItemFromListItem(searchItemBean, parent, position, page);

        // Below the max page the choice opens the next page; on the last page the bean and car
        // type go back to the caller.
        if (page < searchItemBean.getMaxPageNum()) {
            startNextPage();
        } else {
            Bundle bundle = new Bundle();

            bundle.putSerializable("KEY_CAR_TYPE", typeBean);
            bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
                    searchItemBean);
            setResult(Activity.RESULT_OK, bundle);
            finish();
        }
    }

    /**
     * 次階層に進む
     */
    private void startNextPage() {
        // Advances the shared bean's page. On a cancelled return, onFragmentResult sets it back to
        // this fragment's page.
        searchItemBean.setPageNum(page + 1);
        if (searchItemBean.getPageNum() == 2) {
            searchItemBean.setSearchItemName("グレード");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
                searchItemBean);
        bundle.putString("KEY_SCREEN_NAME", getScreenName());
        bundle.putInt("KEY_CAR_MODEL_ID", modelID);
        bundle.putInt("KEY_CAR_MODELCODE_ID", modelCodeID);
        if (typeBean != null) {
            bundle.putSerializable("KEY_CAR_TYPE", typeBean);
        }
        // The subclass picks the fragment class for the page after this one, and it is pushed with
        // this fragment's own request code.
        CarSalesAndGradeSelectBaseFragment nextFragment = getNextFragment(page);

        nextFragment.setArguments(bundle);
        pushFragmentForResult(this, nextFragment, bundle, baseBundle.getInt("KeyRequestCode"));
    }

    protected abstract CarSalesAndGradeSelectBaseFragment getNextFragment(int page);

    // サブFragmentから、Resultが帰って来た場合
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // On OK the flag is set before super runs, so the base sees it, and it is set again
        // afterwards for every result.
        if (resultCode == Activity.RESULT_OK) {
            notSendPVonBase = true;
        }
        super.onFragmentResult(requestCode, resultCode, data);
        notSendPVonBase = true;

        // Cancel with a matching request code puts the bean's page back to this page, undoing
        // startNextPage.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == baseBundle.getInt("KeyRequestCode")) {
                searchItemBean.setPageNum(page);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The chosen bean's page is reset to 1, and the data is passed on unchanged to this
            // fragment's own caller.
            SearchConditionItemBean bean = (SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
            bean.setPageNum(1);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back using this fragment's page rather than the bean's current value, and never
        // below page 1.
        if (searchItemBean.getPageNum() > 1) {
            searchItemBean.setPageNum(page - 1);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN",
                searchItemBean);
        setResult(Activity.RESULT_CANCELED, bundle);
        finish();
    }

    /**
     * Labels come from the outer list, which is the same list getAdapter passes in. Page 1 shows
     * the sales name with "〜" appended, page 2 shows the grade name, and sub labels are always
     * empty.
     */
    private class SalesAndGradeSelectListAdapter extends
            SelectListAdapter<SalesAndGradeBean> {
        public SalesAndGradeSelectListAdapter(Context context,
                                              List<SalesAndGradeBean> datas, int pageNum) {
            super(context, datas, pageNum);
        }

        @Override
        protected String getMainLabel(int position, int pageNum) {
            if (pageNum == 1) {
                return salesAndGradeBeans.get(position).getSalesName() + "〜";
            } else if (pageNum == 2) {
                return salesAndGradeBeans.get(position).getGradeName();
            } else {
                return "";
            }
        }

        @Override
        protected String getSubLabel(int position, int pageNum) {
            return "";
        }
    }
}
