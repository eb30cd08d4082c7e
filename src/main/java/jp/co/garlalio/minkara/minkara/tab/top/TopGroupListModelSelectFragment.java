/*
 * Adapts a shared car-model selection screen for the top group list. It fetches page 1 of the
 * model list from the main API's get.aspx endpoint. Once a model is picked, it hands the maker and
 * the model back as two BelovedCarSelectBean entries in a Bundle. Titles and screen names split on
 * vtype: the bike strings for VTYPE_BIKE and the car strings for every other value.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import java.util.List;

import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class TopGroupListModelSelectFragment extends CarModelSelectBaseFragment {
    /**
     * バンドル作成
     */
    @Override
    protected Bundle createBundle(CarModelBean selectedModel, String nextPage) {

        // Ids that are zero or negative stay as empty strings, while the names pass through
        // unchanged; a model with maker id 0 and id 57 yields maker id "" and model id "57".
        String makerId = "", modelId = "";
        if (selectedModel.getMakerId() > 0) {
            makerId = Integer.toString(selectedModel.getMakerId());
        }
        if (selectedModel.getId() > 0) {
            modelId = Integer.toString(selectedModel.getId());
        }
        BelovedCarSelectBean maker = new BelovedCarSelectBean(makerId, selectedModel.getMakerName());
        BelovedCarSelectBean model = new BelovedCarSelectBean(modelId, selectedModel.getName());

        Bundle bundle = new Bundle();

        bundle.putSerializable("KEY_CAR_MAKER", maker);
        bundle.putSerializable("KEY_CAR_MODEL", model);

        return bundle;
    }

    /**
     * フラグメントキーから画面名取得
     */
    @Override
    protected String getNaviTitle(int vtype) {
        // VTYPE_BIKE selects the bike titles. Every other vtype, including unknown ones, falls
        // back to the car titles.
        switch (vtype) {
            case VTYPE_BIKE:
                return getMyString(R.string.title_TopGroupModelSelectFragment_bikemaker);
            default:
                return getMyString(R.string.title_TopGroupModelSelectFragment_carmaker);
        }
    }

    /**
     * フラグメントキーから画面名（GA用）を決定
     */
    @Override
    protected String getScreenNameForGA(int vtype) {
        // Same split as getNaviTitle, but picked from the screen-name strings instead of the title
        // strings.
        switch (vtype) {
            case VTYPE_BIKE:
                return getMyString(R.string.screen_TopGroupModelSelectFragment_bikemaker);
            default:
                return getMyString(R.string.screen_TopGroupModelSelectFragment_carmaker);
        }
    }

    @Override
    protected void requestLoadCarModelList() {
        // 現在タスク中のものがあったら、キャンセル
        if (task != null) {
            // Cancelling and clearing the running task first means the field holds at most one
            // model-list request at a time.
            task.cancel(true);
            task = null;
        }

        // The page is fixed at 1, and the list is filtered by the inherited vtype and key fields.
        List<NameValuePair> nameValueList = WebAPIUtils.getCarModelListPara(getApplicationContext(), 1, vtype, key);

        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject jsonObject) {
                onLoadModelListSuccessed(jsonObject);
            }
        };

        task = new BaseTask(getActivity(), this, nameValueList, listener);
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        task.execute(url);
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

    @Override
    protected boolean useMakerAll() {
        return true;
    }
}
