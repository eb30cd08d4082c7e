/*
 * Blog category picker on top of BaseSelectListFragment with a single level. Building the adapter
 * starts a web request for the user's blog categories and returns an adapter over a list that
 * stays empty until the response arrives. onLoadSucceeded appends each returned item's id, name
 * and count and refreshes the list. A level-1 selection copies the id and name into the search
 * condition bean, and getNextFragment returns null with useToNext false.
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

/**
 * マイページ情報投稿 ブログ登録ブログカテゴリ選択クラス.
 */
public class UserPostBlogCategorySelectListFragment extends BaseSelectListFragment {

    /**
     * The previous request is cancelled before a new one starts, so only the latest one's listener
     * is expected to append.
     */
    private BaseTask categoryTask;
	ArrayList<BlogCategoryBean> blogCategoryBeans;

    @Override
    protected SelectListAdapter<?> getAdapter(SearchConditionItemBean bean, int level) {
		// The request starts before the list exists on the first call; the response is handled
		// later through the listener, which appends to this same list object.
		requestAPI();
		if (blogCategoryBeans == null) {
			blogCategoryBeans = new ArrayList<>();
		}
		return new UserPostPartsCategorySelectListAdapter(getApplicationContext(), blogCategoryBeans, level);
    }

    @Override
    protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean bean, AdapterView<?> parent, int position, int level) {
		BlogCategoryBean selectedCategory = (BlogCategoryBean)parent.getItemAtPosition(position);

        switch(level) {
        case 1:
			// The id string is parsed as an Integer, so a non-numeric id throws here; other levels
			// return the bean unchanged.
			bean.setFirstId(Integer.valueOf(selectedCategory.getId()));
			bean.setFirstName(selectedCategory.getName());
            break;
        }
        return bean;
    }

	private void requestAPI() {
		String url = StringUtils.concat(SystemState.URL_MAIN,
			"get.aspx");
		// userId comes from the base class and selects whose categories are fetched.
		List<NameValuePair> param = WebAPIUtils.getUserPostListBlogCatePara(getApplicationContext(), userId);

		if (categoryTask != null) {
			categoryTask.cancel(true);
		}
		TaskListener listener = new TaskListener() {
			@Override
			public void onPostExecute(JSONObject obj) {
				onLoadSucceeded(obj);
			}
		};
		categoryTask = new BaseTask(getActivity(), param, listener);
		categoryTask.execute(url);
	}

	private void onLoadSucceeded(JSONObject obj) {
		try {
			JSONArray jsonArray;
			// A missing "items" array throws JSONException, which is caught below: the list stays
			// as it was and no refresh happens. A bad item mid-array leaves the earlier items
			// appended but unrefreshed.
			jsonArray = obj.getJSONArray("items");
			for (int j = 0; j < jsonArray.length(); j++) {
				JSONObject data = jsonArray.getJSONObject(j);
				BlogCategoryBean categoryBean = new BlogCategoryBean();
				String id = data.getString("id");
				String name = data.getString("name");
				String count = data.getString("count");

				categoryBean.setId(id);
				categoryBean.setName(name);
				// Count arrives as a string and is parsed; a non-numeric value throws
				// NumberFormatException, which this catch does not cover.
				categoryBean.setCount(Integer.valueOf(count));
				blogCategoryBeans.add(categoryBean);
			}
			notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

    @Override
    protected BaseSelectListFragment getNextFragment(int level) {
        return null;
    }

	private class UserPostPartsCategorySelectListAdapter extends SelectListAdapter<BlogCategoryBean> {

		public UserPostPartsCategorySelectListAdapter(Context context,
													   List<BlogCategoryBean> blogCategoryBeans, int level) {
			super(context, blogCategoryBeans, level);
		}

		@Override
		protected String getMainLabel(int position, int level) {
			// Reads the outer blogCategoryBeans field, the same list passed to the constructor in
			// getAdapter.
			return blogCategoryBeans.get(position).getName();
		}

		protected String getSubLabel(int position, int level) {
			// At level 1 a count of 12 shows as "12件"; other levels show no sub label.
			return level == 1 ? blogCategoryBeans.get(position).getCount() + "件" : "";
		}

		protected float getSubTextWeight() {
			return 0.2f;
		}

		@Override
		protected boolean useToNext() {
			return false;
		}

	}
}
