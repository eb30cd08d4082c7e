/*
 * Drives one level of a three-level upgrade category picker built on BaseSelectListFragment.
 * getAdapter loads that level's rows from MasterDataDao, filtered by the ids already stored in the
 * search condition. getSearchConditionItemFromListItem then writes the tapped row's id and name
 * into the condition's first, second or third slot. Each level is a new instance of this class,
 * and its screen name follows from the previous one's.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;

public class NoteCategorySelectListFragment extends BaseSelectListFragment {
	/** リストアイテムリスト */
	private ArrayList<UpgradeCategoryBean> noteCategoryList;

	@Override
	protected String getScreenName() {
		String ret = "";

		// With no bundle this is treated as the first level. Otherwise the screen name passed in
		// advances one step: l_car gives m_car, m_car gives s_car, and anything else falls back to
		// l_car.
		if (baseBundle == null) {
			ret = getMyString(R.string.screen_UpgradeCategoryListFragment_l_car);
		} else {
			String preSc = baseBundle.getString("KEY_SCREEN_NAME");
			if (preSc != null && preSc.equals(getMyString(R.string.screen_UpgradeCategoryListFragment_l_car))) {
				ret = getMyString(R.string.screen_UpgradeCategoryListFragment_m_car);
			} else if (preSc != null && preSc.equals(getMyString(R.string.screen_UpgradeCategoryListFragment_m_car))) {
				ret = getMyString(R.string.screen_UpgradeCategoryListFragment_s_car);
			} else {
				ret = getMyString(R.string.screen_UpgradeCategoryListFragment_l_car);
			}
		}

		return ret;
	}

	@Override
	protected SelectListAdapter<?> getAdapter(SearchConditionItemBean searchCondition, int layer) {
		// DAO mode 0 lists the top level unfiltered, mode 1 filters by the chosen first id, mode 2
		// by first and second ids; the condition stores ints, so they are turned into strings for
		// the bean.
		if (layer == 1) {
			//第1階層
			noteCategoryList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 0, null);

		} else if (layer == 2) {
			//第2階層
			UpgradeCategoryBean ubean = new UpgradeCategoryBean();
			ubean.setlId(Integer.toString(searchCondition.getFirstId()));

			noteCategoryList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 1, ubean);

		} else if (layer == 3) {
			//第3階層
			UpgradeCategoryBean ubean = new UpgradeCategoryBean();
			ubean.setlId(Integer.toString(searchCondition.getFirstId()));
			ubean.setmId(Integer.toString(searchCondition.getSecondId()));

			noteCategoryList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 2, ubean);
		}

		return new noteCategorySelectListAdapter(getApplicationContext(), noteCategoryList, layer);
	}

	@Override
	protected SearchConditionItemBean getSearchConditionItemFromListItem(SearchConditionItemBean searchCondition,
			AdapterView<?> parent, int position, int layer) {

		// The string id is parsed with Integer.valueOf, so a non-numeric id throws
		// NumberFormatException; each layer sets only its own slot, keeping those chosen earlier.
		UpgradeCategoryBean ubean = (UpgradeCategoryBean) parent.getItemAtPosition(position);
		if (layer == 1) {
			searchCondition.setFirstId(Integer.valueOf(ubean.getlId()));
			searchCondition.setFirstName(ubean.getName());

		} else if (layer == 2) {
			searchCondition.setSecondId(Integer.valueOf(ubean.getmId()));
			searchCondition.setSecondName(ubean.getName());

		} else if (layer == 3) {
			searchCondition.setThirdId(Integer.valueOf(ubean.getsId()));
			searchCondition.setThirdName(ubean.getName());

		}

		return searchCondition;
	}

	@Override
	protected BaseSelectListFragment getNextFragment(int layer) {
		// The layer is not consulted, because getAdapter picks the query for whatever layer this
		// instance is shown at.
		BaseSelectListFragment ret = new NoteCategorySelectListFragment();
		return ret;
	}

	//***************************************************************
	//アダプタ
	//***************************************************************
	private class noteCategorySelectListAdapter extends SelectListAdapter<UpgradeCategoryBean> {
		/**
		 * コンストラクタ
		 *
		 * @param context
		 * @param list
		 * @param layer
		 */
		public noteCategorySelectListAdapter(Context context, List<UpgradeCategoryBean> list, int layer) {
			super(context, list, layer);
		}

		@Override
		protected String getMainLabel(int position, int layer) {
			if (layer == 1) {
				// Reads the fragment's noteCategoryList, the same list getAdapter handed to this
				// adapter.
				return noteCategoryList.get(position).getName();

			} else if (layer == 2) {
				return noteCategoryList.get(position).getName();

			} else if (layer == 3) {
				return noteCategoryList.get(position).getName();

			}

			return "";
		}

		@Override
		protected String getSubLabel(int position, int layer) {
			return "";
		}
	}

}
