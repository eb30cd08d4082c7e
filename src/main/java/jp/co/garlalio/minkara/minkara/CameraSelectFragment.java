/*
 * Lets the user pick a camera in two steps: a maker at level 1, then a model of that maker at
 * level 2, with both lists fetched from the web API. The base class asks getAdapter for each
 * level's list. getAdapter starts the matching request and returns an adapter over a fresh empty
 * list, which the request callback fills before refreshing the view. The chosen name is written
 * into the search condition item, and the level 2 request uses the maker name stored there at
 * level 1.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BlogCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.CameraMakerModelBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * カメラ選択画面
 */
public class CameraSelectFragment extends BaseSelectListFragment {

    private BaseTask blogCategoryTask;

    private ArrayList<BlogCategoryBean> blogCategoryList;

    /**
     * Rows for the current level, shared by the adapter and the load callbacks; the callbacks
     * append to whatever list this field holds when the response arrives.
     */
    private ArrayList<CameraMakerModelBean> cameraMakerModelBeans;

    private int cid;

    /**
     * Kept so that an earlier request of the same kind can be cancelled before a new one starts.
     */
    private BaseTask makerTask;
    private BaseTask modelTask;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CameraSelectFragment);
    }

    @Override
    protected SelectListAdapter<?> getAdapter(SearchConditionItemBean searchConditionItem, int level) {
        //リスト読み込み
        if(level==1) {
            // Requests run through BaseTask and report back in a callback; the list created just
            // below is the one those callbacks append to.
            requestMakerList();
        }else if(level==2){
            requestModelList(searchConditionItem.getFirstName());
        }

        cameraMakerModelBeans = new ArrayList<>();

        return new CameraMakerModelSelectListAdapter(getApplicationContext(), cameraMakerModelBeans, level);
    }
    @Override
    protected SearchConditionItemBean getSearchConditionItemFromListItem(
            SearchConditionItemBean item, AdapterView<?> parent, int position, int level) {
        CameraMakerModelBean cameraMakerModelBean = (CameraMakerModelBean)parent.getItemAtPosition(position);
        // Makers and models are chosen by name, so the ids are set to 0 and the name carries the
        // choice; the level 2 request reads the level 1 name back through getFirstName.
        if (level == 1) {
            item.setFirstId(0);
            item.setFirstName(cameraMakerModelBean.getCameraMaker());
        }else if (level == 2) {
            item.setSecondId(0);
            item.setSecondName(cameraMakerModelBean.getCameraModel());
        }
        return item;
    }

    @Override
    protected BaseSelectListFragment getNextFragment(int level) {
        // This one class serves both levels; the level it shows arrives through getAdapter.
        return new CameraSelectFragment();
    }

    private class CameraMakerModelSelectListAdapter extends SelectListAdapter<CameraMakerModelBean> {

        public CameraMakerModelSelectListAdapter(Context context, List<CameraMakerModelBean> cameraMakers,int level) {
            super(context, cameraMakers,level);
        }

        @Override
        protected String getMainLabel(int position, int level) {
            // Labels are read from the outer field by position; a level other than 1 or 2 gets an
            // empty label.
            if(level==1) {
                return cameraMakerModelBeans.get(position).getCameraMaker();
            }else if(level==2){
                return cameraMakerModelBeans.get(position).getCameraModel();
            }
            return "";
        }

        @Override
        protected String getSubLabel(int position, int level) {
            return "";
        }
    }

    private void requestMakerList(){
        // Makers and models come from the same get.aspx endpoint and differ only in the parameter
        // set.
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> para = WebAPIUtils.getCameraMakerPara(getApplicationContext());

        if(makerTask != null){
            makerTask.cancel(true);
        }
        TaskListener listener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject json) {
                onLoadMakerSucceeded(json);
            }
        };
        makerTask = new BaseTask(getActivity(), para, listener);
        makerTask.execute(url);
    }

    private void onLoadMakerSucceeded(JSONObject json){
        try {

            // A response without an items array throws JSONException, which is only printed. Rows
            // added before a failing entry stay in the list, and no refresh happens.
            JSONArray items = json.getJSONArray("items");

            for(int i = 0; i < items.length(); i++){
                JSONObject item = items.getJSONObject(i);

                CameraMakerModelBean cameraMakerModelBean = new CameraMakerModelBean();
                cameraMakerModelBean.setMakerWithJSON(item);
                cameraMakerModelBeans.add(cameraMakerModelBean);
            }
            notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestModelList(String maker){
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> para = WebAPIUtils.getCameraModelPara(getApplicationContext(),maker);

        if(modelTask != null){
            modelTask.cancel(true);
        }
        TaskListener listener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject json) {
                onLoadModelSucceeded(json);
            }
        };
        modelTask = new BaseTask(getActivity(), para, listener);
        modelTask.execute(url);
    }

    private void onLoadModelSucceeded(JSONObject json){
        try {

            JSONArray items = json.getJSONArray("items");

            // Same parsing as the maker load, but each entry fills the model field of the bean.
            for(int i = 0; i < items.length(); i++){
                JSONObject item = items.getJSONObject(i);

                CameraMakerModelBean cameraMakerModelBean = new CameraMakerModelBean();
                cameraMakerModelBean.setModelWithJSON(item);
                cameraMakerModelBeans.add(cameraMakerModelBean);
            }
            notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
