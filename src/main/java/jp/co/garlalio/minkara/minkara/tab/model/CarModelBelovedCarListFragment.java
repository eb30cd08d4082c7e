/*
 * Shows the beloved-car list for one car model and adds a demo-car strip to the list header. When
 * the base fragment asks for its extra API calls, requestDemoCar fetches demo cars for the current
 * cid and cancels any earlier request it still holds. The response is parsed into DemoCarBean
 * objects, and setDemoCar rebuilds the header strip from them. The header group and title are
 * hidden when there are no demo cars, and each cell opens its link through the grid item click
 * listener.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.DemoCarBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 車種コンテンツ「愛車」一覧ページ
 */
public class CarModelBelovedCarListFragment extends CarModelContentListFragment {

    /**
     * Latest demo-car request, kept so that the next request can cancel it.
     */
    BaseTask demoCarApiTask;
    /**
     * Replaced on each response and read by setDemoCar.
     */
    ArrayList<DemoCarBean> demoCarBeans;
    LinearLayout democarContainer;

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelBelovedCarListFragment);
    }

    @Override
    protected void requestOtherAPIs() {
        requestDemoCar();
    }

    private void requestDemoCar() {
        String urlString = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> para = WebAPIUtils.getDemoCarPara(getApplicationContext(), cid);

        // A request still held from an earlier call is cancelled before the new one is created.
        if (demoCarApiTask != null) {
            demoCarApiTask.cancel(true);
        }

        TaskListener innerLstener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject jobj) {
                onLoadModelCarSucceeded(jobj);
            }
        };

        demoCarApiTask = new BaseTask(getActivity(), para, innerLstener);
        demoCarApiTask.execute(urlString);
    }

    /**
     * デモカーデータ読み込み完了
     */
    private void onLoadModelCarSucceeded(JSONObject jobj) {
        // A fresh list is made for each response, so beans from an earlier load never mix in.
        demoCarBeans = new ArrayList<DemoCarBean>();
        try {
            //jsonデータをbeanに格納
            JSONArray itemArray = jobj.getJSONArray("items");
            for (int i = 0; i < itemArray.length(); i++) {
                JSONObject rssJson = itemArray.getJSONObject(i);
                DemoCarBean bean = new DemoCarBean(rssJson);
                demoCarBeans.add(bean);
            }
            // Runs only when every item parsed. On a JSONException the trace is printed and the
            // header keeps its previous cells, while demoCarBeans holds the items parsed before
            // the error.
            setDemoCar();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setDemoCar() {
        democarContainer = (LinearLayout) listView.headerView.findViewById(R.id.model_aisha_list_header_democar_base);
        // Cleared first, so a repeat load replaces the cells rather than appending to them.
        democarContainer.removeAllViews();
        // With no demo cars, both the group and its title are hidden and nothing is inflated.
        if (demoCarBeans.size() == 0) {
            listView.headerView.findViewById(R.id.model_aisha_list_header_democar_group).setVisibility(View.GONE);
            listView.headerView.findViewById(R.id.model_aisha_list_header_democar_title).setVisibility(View.GONE);
            return;
        }
        listView.headerView.findViewById(R.id.model_aisha_list_header_democar_group).setVisibility(View.VISIBLE);
        listView.headerView.findViewById(R.id.model_aisha_list_header_democar_title).setVisibility(View.VISIBLE);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (DemoCarBean bean : demoCarBeans) {
            View v = inflater.inflate(R.layout.model_aisha_democar_cell, null);
            NoImageAsyncImageView image = (NoImageAsyncImageView) v.findViewById(R.id.model_aisha_democar_cell_image);
            image.loadThumbanail(bean.getImageUrl());
            TextView username = (TextView) v.findViewById(R.id.model_aisha_democar_cell_text);
            username.setText(bean.getUserName());
            // Built once per cell: the first character of the bean's url is dropped and the rest
            // is appended to URL_HOME, so "/car/9/" becomes URL_HOME + "car/9/".
            final String fullUrl = SystemState.URL_HOME + bean.getUrl().substring(1);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Demo-car clicks go to the fragment's grid item listener, which receives the
                    // absolute URL built above.
                    onGridListItemClickListener.onClickGridListItem(fullUrl);
                }
            });

            democarContainer.addView(v);
        }
    }

    @Override
    protected String getTitleText() {
        return getMyString(R.string.common_belovedcar);
    }

    @Override
    protected String getModelContents() {
        return getMyString(R.string.analytics_aisha);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.model_car_list;
    }
}
