/*
 * Search-condition screen whose only change is when the ownership view shows: it appears when a
 * model item has a first or second id set.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;

public class BlogSearchConditionSettingFragment extends SearchConditionSettingFragment {
    @Override
    protected void setOwnershipVisivility(SearchConditionItemBean model) {
        // Both -1 and 0 count as unset. For example, firstId 0 with secondId 5 shows the view,
        // while -1 with 0 hides it.
        if (((model.getFirstId() != -1 && model.getFirstId() != 0) ||
                (model.getSecondId() != -1
                        && model.getSecondId() != 0))) {
            showOwnershipView();
        } else {
            hideOwnershipView();
        }
    }

}
