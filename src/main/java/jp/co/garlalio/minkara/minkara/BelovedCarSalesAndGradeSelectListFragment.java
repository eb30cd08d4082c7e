/*
 * Sales-period and grade step of the owned-car picker, built on
 * CarSalesAndGradeSelectBaseFragment. The next step is a new instance of this same class, so one
 * class serves every stage. The base's page and nextCellType values decide which labels, button
 * titles and analytics names are shown. Labels come from salesAndGradeBeans, looked up by row
 * position.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.bean.SalesAndGradeBean;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;

/**
 * 愛車登録画面・車種詳細選択画面（愛車登録仕様）
 */
public class BelovedCarSalesAndGradeSelectListFragment extends CarSalesAndGradeSelectBaseFragment {

    /**
     * The inner adapter reads its labels from this list by position, so it has to hold at least as
     * many entries as the adapter has rows.
     */
    private ArrayList<SalesAndGradeBean> salesAndGradeBeans;
    private BaseTask salesTask;
    private BaseTask gradeTask;

    @Override
    protected boolean useAllToNext() {
        // The all row is allowed to lead to the next step.
        return true;
    }

    @Override
    protected String getScreenNameForGA(int nextCellType) {
        // Type 1 gives the sales analytics name; any other type gives the grade name.
        if (nextCellType == 1) {
            return getMyString(R.string.screen_BelovedCarSalesSelectFragment);
        } else  {
            return getMyString(R.string.screen_BelovedCarGradeSelectFragment);
        }
    }

    private class SalesAndGradeSelectListAdapter extends SelectListAdapter<SalesAndGradeBean> {

        public SalesAndGradeSelectListAdapter(Context context,
                                              List<SalesAndGradeBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        protected String getMainLabel(int position, int nextCellType) {
            if(nextCellType == 1) {
                // A sales row shows the sales name followed by "〜"; a grade row shows the grade
                // name, and any other type gets an empty label.
                return salesAndGradeBeans.get(position).getSalesName() + "〜";
            } else if(nextCellType == 2) {
                return salesAndGradeBeans.get(position).getGradeName();
            }
            return "";
        }

        @Override
        protected String getSubLabel(int position, int nextCellType) {
            // Rows never show a sub label.
            return "";
        }
    }

    @Override
    protected BelovedCarSalesAndGradeSelectListFragment getNextFragment(int nextCellType) {
        return new BelovedCarSalesAndGradeSelectListFragment();
    }

    @Override
    protected String getCellAllTitle(SearchConditionItemBean item, int position) {
        // Any row after the first gets the "unknown" text; the first row reads "next" on page 1,
        // "finish" on page 2, and is empty on any other page.
        if(position > 0) {
            return getString(R.string.search_condition_setting_unknown);
        }
        if(page == 1) {
            return getString(R.string.search_condition_setting_next);
        } else  if (page == 2) {
            return getString(R.string.search_condition_setting_finish);
        }
        return "";
    }
}
