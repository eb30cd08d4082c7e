/*
 * Shows one level of blog categories fetched from the web API. getAdapter starts the request and
 * then hands the adapter a fresh empty list, which is the same list the response handler later
 * fills before refreshing the view. Only depth 1 produces labels or writes into the search
 * condition. Selecting an item opens another instance of this same fragment.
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
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 【機能概要】<br/>
 * ブログカテゴリ一覧画面Fragment<br/>
 */
public class BlogCategorySelectListFragment extends BaseSelectListFragment {

	/**
	 * Blogカテゴリ一覧
	 */
	private ArrayList<BlogCategoryBean> blogCategoryList;
    private BaseTask blogCategoryTask;

	@Override
	protected String getScreenName() {
		// Fragment生成元判別
		boolean fromHome = fromContent != WebAPIConst.CONTENTS_TYPE_BLOG;
		if (fromHome) {
			// HOME画面から来るとき
			return getMyString(R.string.screen_BlogCategorySelectListFragment_home);
		} else {
            return getMyString(R.string.screen_BlogCategorySelectListFragment_car);
		}
	}

	@Override
	protected SelectListAdapter<?> getAdapter(
			SearchConditionItemBean searchConditionItem, int depth) {
		// 一覧情報再取得
		requestBlogCategoryList();

		blogCategoryList = new ArrayList<BlogCategoryBean>();
		return new BlogCategorySelectListAdapter(getApplicationContext(),
				blogCategoryList, depth);
	}

	@Override
	protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean searchConditionItem,
			AdapterView<?> parent, int position, int depth) {
		BlogCategoryBean bean = (BlogCategoryBean)parent.getItemAtPosition(position);
		// At any other depth the condition is returned unchanged.
		if(depth == 1){
			searchConditionItem.setFirstId(Integer.valueOf(bean.getId()));
			searchConditionItem.setFirstName(bean.getName());
		}
		// 条件作成
		return searchConditionItem;
	}

	@Override
	protected BaseSelectListFragment getNextFragment(int size) {
		/** Blogカテゴリ */
		return new BlogCategorySelectListFragment();
	}

    private class BlogCategorySelectListAdapter extends SelectListAdapter<BlogCategoryBean>{

		public BlogCategorySelectListAdapter(Context context,
				List<BlogCategoryBean> list, int depth) {
			super(context, list, depth);
		}

		@Override
		protected String getMainLabel(int position, int depth) {
			// Depths other than 1 show empty labels.
			switch(depth){
			case 1:
				return blogCategoryList.get(position).getName();
			default:
				return "";
			}
		}

		@Override
		protected String getSubLabel(int position, int depth) {
			switch(depth){
			case 1:
				// The sub label is the category's count, formatted by CommonUtils.
				return CommonUtils.getNumberFormattedString(blogCategoryList.get(position).getCount());
			default:
				return "";
			}
		}
   }

    private void requestBlogCategoryList() {
        String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
        List<NameValuePair> params = WebAPIUtils.getBlogCategoryPara(getApplicationContext());
        // Asks any earlier request to cancel before a new one replaces it in the field, so only
        // the latest task is tracked.
        if (blogCategoryTask != null) {
            blogCategoryTask.cancel(true);
        }

        TaskListener listener = new TaskListener() {
            @Override
            public void onPostExecute(JSONObject jsonObject) {
                onLoadBlogCategorySucceeded(jsonObject);
            }
        };

        blogCategoryTask = new BaseTask(getActivity(), params, listener);
        blogCategoryTask.execute(url);
    }

    /**
     * Each element of the "items" array is filled through setAllElements and appended in order. If
     * "items" is missing or an element is not an object, a JSONException is logged. In that case,
     * beans appended before the failure stay in the list but notifyDataSetChanged is not called.
     */
    private void onLoadBlogCategorySucceeded(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            BlogCategoryBean bean = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataJson = jsonArray.getJSONObject(i);
                bean = new BlogCategoryBean();
                bean.setAllElements(dataJson);
                // 配列へ格納
                blogCategoryList.add(bean);
            }
            // 一覧更新
            notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
