/*
 * Drives a two-level picker of parts categories read from MasterDataDao. Level 1 lists the top
 * categories, and level 2 lists the subcategories of the level-1 ID already stored in the
 * search-condition bean. getAdapter loads the list into partsCategoryList, the inner adapter reads
 * its labels from that list, and a tap writes the chosen ID and name into the bean's first or
 * second slot. getNextFragment supplies a fresh instance for the following level.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;
import jp.co.garlalio.minkara.minkara.util.Log;

public class PartsCategorySelectListFragment extends BaseSelectListFragment {

	/**
	 * Shared with the adapter; getAdapter replaces it only for levels 1 and 2, so any other level
	 * reuses the last list.
	 */
	private ArrayList<PartsCategoryBean> partsCategoryList;

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_PartsCategorySelectListFragment);
	}

	@Override
	protected SelectListAdapter<?> getAdapter(SearchConditionItemBean conditionItemBean,int conditionLevel) {
		if(conditionLevel == 1) {
			partsCategoryList = MasterDataDao.getPartsCategoryList(getApplicationContext(), 0, null);
		}else if(conditionLevel == 2) {
			// Level 2 filters by the first-level ID chosen earlier, passed as a string inside a
			// bean.
			PartsCategoryBean bean = new PartsCategoryBean();
			bean.setCategorylId(Integer.toString(conditionItemBean.getFirstId()));
			partsCategoryList = MasterDataDao.getPartsCategoryList(getApplicationContext(), 1, bean);
		}
		return new PartsCategorySelectListAdapter(getApplicationContext(), partsCategoryList, conditionLevel);
	}

	private class PartsCategorySelectListAdapter extends SelectListAdapter<PartsCategoryBean> {

		public PartsCategorySelectListAdapter(Context context, List<PartsCategoryBean> list, int conditionLevel) {
			super(context, list, conditionLevel);
		}

    @Override
    protected String getMainLabel(int position,int conditionLevel) {
    	// Labels come from the fragment's list by position; getAdapter passes that same list to
    	// the adapter, so the positions agree.
    	if (conditionLevel == 1) {
    		return partsCategoryList.get(position).getCategorylName();
    	} else if (conditionLevel == 2) {
    		return partsCategoryList.get(position).getCategorysName();
    	} else {
    		return "";
    	}
    }

		@Override
		protected String getSubLabel(int position,int conditionLevel) {
			// No second line of text is shown at any level.
			return "";
		}
	}

	@Override
	protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean itemBean,
			AdapterView<?> parent, int position, int conditionLevel) {
		PartsCategoryBean partsCategoryItem = (PartsCategoryBean) parent.getItemAtPosition(position);
		if(conditionLevel == 1) {
			Log.i("minkara", "L cateId = " + partsCategoryItem.getCategorylId());
			// IDs are stored as strings and must be decimal integers here, or Integer.valueOf
			// throws NumberFormatException.
			itemBean.setFirstId(Integer.valueOf(partsCategoryItem.getCategorylId()));
			//noinspection ConstantConditions
			itemBean.setFirstName(partsCategoryItem.getCategorylName());
		} else if(conditionLevel == 2) {
			itemBean.setSecondId(Integer.valueOf(partsCategoryItem.getCategorysId()));
			itemBean.setSecondName(partsCategoryItem.getCategorysName());
		}
		return itemBean;
	}

	@Override
	protected BaseSelectListFragment getNextFragment(int level) {
		// Each level is shown by a new instance of this same class.
		return new PartsCategorySelectListFragment();
	}

}
