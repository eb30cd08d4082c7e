/*
 * One step of a select-list flow that lists model categories fetched from get.aspx for the cid,
 * modelcodeid and categoryindex set through the setters, which must be called before getAdapter
 * because the request reads them there. getAdapter starts the request and returns an adapter over
 * a list that is still empty. When the response is handled, its items are parsed into
 * ModelCategoryBean objects, appended to that same list, and the adapter is notified. A tapped
 * row's id and name are written into the search condition at layer 1, and the next layer is
 * another instance of this class.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.ModelCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelCategorySelectListFragment extends BaseSelectListFragment {

	private ArrayList<ModelCategoryBean> modelCategoryList;
	private BaseTask modelCategoryTask;

	/**
	 * All three are sent as request parameters, and categoryindex also selects the screen name.
	 */
	private int cid, modelcodeid, categoryindex;

	public void setCid(int cid) {
		this.cid = cid;
	}

	public void setModelcodeid(int modelcodeid) {
		this.modelcodeid = modelcodeid;
	}

	public void setCategoryindex(int categoryindex) {
		this.categoryindex = categoryindex;
	}

	@Override
	protected String getScreenName() {
		// The screen name depends on fromContent (note, beloved car or parts) and categoryindex (5
		// or 6). Any other combination falls back to the base name.
		switch (fromContent) {
			case WebAPIConst.CONTENTS_TYPE_NOTE:
				switch (categoryindex) {
					case 5:
						return getMyString(R.string.screen_ModelCategory5SelectListFragment_model_note);
					case 6:
						return getMyString(R.string.screen_ModelCategory6SelectListFragment_model_note);
				}
				break;
			case WebAPIConst.CONTENTS_TYPE_BELOVED_CAR:
				switch (categoryindex) {
					case 5:
						return getMyString(R.string.screen_ModelCategory5SelectListFragment_model_aisha);
					case 6:
						return getMyString(R.string.screen_ModelCategory6SelectListFragment_model_aisha);
				}
				break;
			case WebAPIConst.CONTENTS_TYPE_PARTS:
				switch (categoryindex) {
					case 5:
						return getMyString(R.string.screen_ModelCategory5SelectListFragment_model_parts);
					case 6:
						return getMyString(R.string.screen_ModelCategory6SelectListFragment_model_parts);
				}
				break;
		}
		return super.getScreenName();
	}

	@Override
	protected SelectListAdapter<?> getAdapter(SearchConditionItemBean bean, int line) {

		// The response handler appends to modelCategoryList, so it depends on the next line
		// assigning that field before the response is handled.
		requestModelCategoryList();

		modelCategoryList = new ArrayList<ModelCategoryBean>();

		// ListViewに表示するアイテムの準備
		return new ModelCategorySelectListAdapter(getApplicationContext(), modelCategoryList, line);
	}



	private void requestModelCategoryList() {
		final String url = StringUtils.concat(SystemState.URL_MAIN, "get.aspx");
		final List<NameValuePair> para = WebAPIUtils.getModelCategoryPara(getApplicationContext(), cid, modelcodeid,
				categoryindex);

		// A request still held from an earlier call is cancelled before a new one starts, because
		// each response appends to the shared list.
		if (modelCategoryTask != null) {
			modelCategoryTask.cancel(true);
		}
		TaskListener modelCategoryListener = new TaskListener() {
			@Override
			public void onPostExecute(JSONObject result) {
				onLoadModelCategorySucceeded(result);
			}
		};
		modelCategoryTask = new BaseTask(getActivity(), para, modelCategoryListener);
		modelCategoryTask.execute(url);
	}

	private void onLoadModelCategorySucceeded(JSONObject result) {
		try {
			final JSONArray array = result.getJSONArray("items");
			// Items are appended rather than replacing the list; a JSONException part way through
			// keeps the rows added so far and skips notifyDataSetChanged.
			for (int i = 0; i < array.length(); i++) {
				final JSONObject jsonItem = array.getJSONObject(i);
				final ModelCategoryBean modelCategory = new ModelCategoryBean();
				modelCategory.setAllElements(jsonItem);
				modelCategoryList.add(modelCategory);
			}
			notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean conditionItems,
			AdapterView<?> adapterView, int position, int layer) {
		ModelCategoryBean item = (ModelCategoryBean) adapterView.getItemAtPosition(position);
		// Only layer 1 writes into conditionItems, and item ids must be numeric strings for
		// Integer.valueOf; for other layers the bean is returned unchanged.
		switch (layer) {
			case 1:
				conditionItems.setFirstId(Integer.valueOf(item.getId()));
				conditionItems.setFirstName(item.getName());
				break;
		}

		return conditionItems;
	}

	@Override
	protected BaseSelectListFragment getNextFragment(int layer) {
		// The new instance has cid, modelcodeid and categoryindex at their default 0 until its
		// setters are called.
		return new ModelCategorySelectListFragment();
	}

	private class ModelCategorySelectListAdapter extends SelectListAdapter<ModelCategoryBean> {

		public ModelCategorySelectListAdapter(Context context, List<ModelCategoryBean> selectList, int line) {
			super(context, selectList, line);
		}

		@Override
		protected String getMainLabel(int position, int line) {
			switch (line) {
				case 1:
					ModelCategoryBean modelCategory = modelCategoryList.get(position);
					return modelCategory.getName();
			}
			return "";
		}

		@Override
		protected String getSubLabel(int position, int line) {
			return "";
		}
	};

}
