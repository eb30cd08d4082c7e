/*
 * Configures the shared year-and-grade list for the Q&A car picker: page 1 reports the sales
 * screen name and every other page the grade one. Each next page is a new instance of this same
 * class, whatever the page number.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import jp.co.garlalio.minkara.minkara.CarSalesAndGradeSelectBaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean

/**
 * 年式と等級を選択
 */
class QaQuestionCarSalesAndGradeSelectListFragment : CarSalesAndGradeSelectBaseFragment() {
    override fun getNextFragment(page: Int): CarSalesAndGradeSelectBaseFragment? {
        return QaQuestionCarSalesAndGradeSelectListFragment()
    }

    override fun useAllToNext(): Boolean {
        return true
    }

    override fun getCellAllTitle(bean: SearchConditionItemBean?, listCount: Int): String {
        // A non-empty list gets the unknown label; an empty one gets next on page 1, finish on
        // page 2 and an empty title on any other page.
        if (listCount > 0) {
            return getString(R.string.search_condition_setting_unknown)
        } else if (page == 1) {
            return getString(R.string.search_condition_setting_next)
        } else if (page == 2) {
            return getString(R.string.search_condition_setting_finish)
        }
        return ""
    }

    override fun getScreenNameForGA(page: Int): String? {
        return when(page) {
            1 -> {
            getMyString(R.string.screen_CarSalesAndGradeSelectBaseFragment_sales)
        }
            else -> getMyString(R.string.screen_CarSalesAndGradeSelectBaseFragment_grade) }
    }
}
