/*
 * Builds a one-level picker of the months in which a user has blog posts. getAdapter starts a
 * background request and at once returns an adapter bound to a list that the request's callback
 * fills later. onLoadSucceeded appends one entry per returned item and then refreshes the list.
 * The adapter and the callback share the blogCategoryBeans field. Picking a row copies that
 * month's raw string into the search condition when selectType is 1, and no further level follows.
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
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPostBlogPastSelectListFragment extends BaseSelectListFragment {

    /**
     * The adapter's backing list and this field are the same object, so rows appended here by
     * onLoadSucceeded become the adapter's rows and are looked up by index in getMainLabel.
     */
    ArrayList<BlogCategoryBean> blogCategoryBeans;
    /**
     * Remembers the latest request so the next call to requestAPI can cancel it before starting
     * another.
     */
    private BaseTask categoryTask;

    @Override
    protected SelectListAdapter<?> getAdapter(SearchConditionItemBean searchConditionItemBean, int selectType) {
        requestAPI();

        // The callback appends to this list, so it must exist before any result is delivered. It
        // is kept across calls rather than replaced, and emptied so the new fetch starts afresh.
        if (blogCategoryBeans == null) {
            blogCategoryBeans = new ArrayList<>();
        } else {
            blogCategoryBeans.clear();
        }

        SelectListAdapter<BlogCategoryBean> adapter = new UserPostPartsCategorySelectListAdapter(getApplicationContext(), blogCategoryBeans, selectType);

        return adapter;
    }

    private class UserPostPartsCategorySelectListAdapter extends SelectListAdapter<BlogCategoryBean> {

        public UserPostPartsCategorySelectListAdapter(Context context, List<BlogCategoryBean> objects, int selectType) {
            super(context, objects, selectType);
        }

        @Override
        protected String getMainLabel(int num, int selectType) {
            // Reads from the outer field rather than from the adapter's own list; this works
            // because the constructor received that same list.
            return blogCategoryBeans.get(num).getName();
        }

        @Override
        protected String getSubLabel(int num, int selectType) {
            return "";
        }

        @Override
        protected boolean useToNext() {
            return false;
        }

        @Override
        protected float getSubTextWeight() {
            return 0.2f;
        }

    }

    @Override
    protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean searchConditionItemBean, AdapterView<?> parent, int position, int selectType) {
        // Each row is a BlogCategoryBean whose id is the raw month string from the response, for
        // example "2015/3", not the displayed label.
        BlogCategoryBean categoryBean = (BlogCategoryBean) parent.getItemAtPosition(position);
        // Only select type 1 writes the chosen month; any other type returns the bean unchanged.
        if (selectType == 1) {
            searchConditionItemBean.setFirstName(categoryBean.getId());
        }

        return searchConditionItemBean;
    }

    @Override
    protected BaseSelectListFragment getNextFragment(int position) {
        // Returning null ends the selection at this level.
        return null;
    }

    private void requestAPI(){
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        final List<NameValuePair> listvalues = WebAPIUtils.getUserPostListBlogPastPara(getApplicationContext(), userId);

        // Cancels any earlier request before starting a new one, so that only the most recent
        // fetch is meant to fill the list.
        if (categoryTask != null) {
            categoryTask.cancel(true);
        }

        TaskListener taskListener = new TaskListener() {

            @Override
            public void onPostExecute(JSONObject jsonObject) {
                onLoadSucceeded(jsonObject);
            }

        };

        categoryTask = new BaseTask(getActivity(), listvalues, taskListener);
        categoryTask.execute(url);
    }

    private void onLoadSucceeded(JSONObject result) {
        try {
            // The response must have an "items" array whose entries each carry a string "past".
            // Otherwise a JSONException skips the refresh, and rows added before the failure stay
            // in the list.
            JSONArray brands = result.getJSONArray("items");

            for (int i = 0; i < brands.length(); i++) {
                JSONObject brand = brands.getJSONObject(i);
                BlogCategoryBean blogCategoryBean = new BlogCategoryBean();
                String past = brand.getString("past");
                // Every slash is replaced. For example, "2015/3" becomes "2015年3月", while the id
                // keeps "2015/3".
                String name = past.replace("/", "年") + "月";
                blogCategoryBean.setId(past);
                blogCategoryBean.setName(name);
                blogCategoryBeans.add(blogCategoryBean);
            }

            // The list is refreshed once, after all rows have been appended.
            notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
