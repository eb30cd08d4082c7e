/*
 * Shows a selectable list of note categories for one user and car, fetched from the web API.
 * getAdapter starts the request and gives the adapter a shared list that starts empty. When the
 * response arrives, the listener calls onLoadSucceeded, which turns each large category's items
 * into one row per small category, appends those rows to the list and refreshes the view. For a
 * chosen row, getSearchConditionItemFromListItem copies the large and small category IDs and names
 * into the search condition item it returns.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.UserPostNoteCategoryBean;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPostNoteCategorySelectListFragment extends BaseSelectListFragment {

	/**
	 * Holds the last request started, so a new request can cancel one that is still running.
	 */
	private BaseTask categoryTask;
	/**
	 * This list is shared by the adapter and onLoadSucceeded. It is created once in getAdapter and
	 * is only appended to, so a second load adds its rows after the existing ones.
	 */
	ArrayList<UserPostNoteCategoryBean> noteCategorySelectBeans;
	
	@Override
	protected SelectListAdapter<?> getAdapter(SearchConditionItemBean item,
			int type) {

		// The request is sent before the list exists. This depends on onLoadSucceeded being
		// reached through the listener after getAdapter has returned, because it appends to
		// noteCategorySelectBeans.
		requestAPI();

		if (noteCategorySelectBeans == null) {
			noteCategorySelectBeans = new ArrayList<UserPostNoteCategoryBean>();
		}
		return new UserPostPartsCategorySelectListAdapter(getApplicationContext(),
				noteCategorySelectBeans, type);
	}

	@Override
	protected SearchConditionItemBean getSearchConditionItemFromListItem(
			SearchConditionItemBean item, AdapterView<?> parent,
			int position, int type) {
		UserPostNoteCategoryBean partsCategorySelectBean = (UserPostNoteCategoryBean) parent
				.getItemAtPosition(position);
		// Only type 1 fills the item: the large category goes to the first slot and the small
		// category to the second. A non-numeric ID string makes Integer.valueOf throw
		// NumberFormatException. Any other type returns item unchanged.
		if (type == 1) {
			item.setFirstId(Integer.valueOf(partsCategorySelectBean.getlId()));
			item.setFirstName(partsCategorySelectBean.getlName());
			item.setSecondId(Integer.valueOf(partsCategorySelectBean.getmId()));
			item.setSecondName(partsCategorySelectBean.getmName());
		}
		return item;
	}

	private void requestAPI() {
		final String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
		final List<NameValuePair> params = WebAPIUtils.getUserPostListNoteCatePara(
				getApplicationContext(), userId, userCarId);

		if (categoryTask != null) {
			categoryTask.cancel(true);
		}
		TaskListener listener = new TaskListener() {
			@Override
			public void onPostExecute(JSONObject json) {
				onLoadSucceeded(json);
			}
		};
		categoryTask = new BaseTask(getActivity(), params, listener);
		categoryTask.execute(new String[] { url });
	}

	/**
	 * APIから取得できたカテゴリ一覧を画面に表示する.
	 *
	 * @param _json
	 *            カテゴリ一覧
	 */
	private void onLoadSucceeded(JSONObject _json) {
		try {
			final JSONArray categorylistArray = _json
					.getJSONArray("categorylist");
			// Two levels become flat rows. For example, two large categories with 3 and 2 items
			// give 5 rows, and each row repeats its parent's LargeCategoryID and
			// LargeCategoryName.
			for (int i = 0; i < categorylistArray.length(); i++) {
				final JSONObject categorylistObject = categorylistArray
						.getJSONObject(i);
				final JSONArray itemArray = categorylistObject
						.getJSONArray("items");
				final String lId = categorylistObject
						.getString("LargeCategoryID");
				final String lName = categorylistObject
						.getString("LargeCategoryName");
				for (int j = 0; j < itemArray.length(); j++) {
					final JSONObject serviceitemObject = itemArray
							.getJSONObject(j);

					final UserPostNoteCategoryBean noteCategoryBean = new UserPostNoteCategoryBean();
					noteCategoryBean.setlId(lId);
					noteCategoryBean.setlName(lName);
					noteCategoryBean.setmId(serviceitemObject
							.getString("SmallCategoryID"));
					noteCategoryBean.setmName(serviceitemObject
							.getString("SmallCategoryName"));
					// Count arrives as a string. A non-numeric value throws NumberFormatException,
					// which the JSONException handler below does not catch.
					noteCategoryBean.setCount(Integer.valueOf(serviceitemObject
							.getString("Count")));
					
					noteCategorySelectBeans.add(noteCategoryBean);
				}
			}
			// Runs once, after all rows are added. A missing key throws JSONException partway
			// through, which leaves the earlier rows in the list but skips this refresh.
			notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private class UserPostPartsCategorySelectListAdapter extends
			SelectListAdapter<UserPostNoteCategoryBean> {

		public UserPostPartsCategorySelectListAdapter(Context context,
				List<UserPostNoteCategoryBean> objects, int type) {
			super(context, objects, type);
		}

		@Override
		protected String getMainLabel(int position, int type) {
			// Reads the shared list directly, so position must index noteCategorySelectBeans. For
			// example, large "A" and small "B" give a two-line label: "A", then a full-width space
			// and "/B".
			return noteCategorySelectBeans.get(position).getlName() + " \n　/"
					+ noteCategorySelectBeans.get(position).getmName();
		}

		@Override
		protected String getSubLabel(int position, int type) {
			if (type == 1) {
				// For type 1 this shows the count with the 件 suffix, so 12 becomes "12件". Other
				// types leave the sub label empty.
				return noteCategorySelectBeans.get(position).getCount() + "件";
			} else {
				return "";
			}
		}

		@Override
		protected float getSubTextWeight() {
			return 0.2F;
		}

		@Override
		protected boolean useToNext() {
			return false;
		}
	}

	/**
	 * Selection ends at this list, so there is no further fragment to open.
	 */
	@Override
	protected BaseSelectListFragment getNextFragment(int type) {
		return null;
	}
}
