package jp.co.garlalio.minkara.minkara.tab.top;

import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;

public class BlogSearchConditionSettingFragment extends SearchConditionSettingFragment {
    @Override
    protected void setOwnershipVisivility(SearchConditionItemBean carModelPartsNoteSearchBean2) {
        // Both -1 and 0 count as unset. The ownership view shows when either the first or second
        // id holds any other value.
        if (((carModelPartsNoteSearchBean2.getFirstId() != -1 && carModelPartsNoteSearchBean2.getFirstId() != 0) ||
                (carModelPartsNoteSearchBean2.getSecondId() != -1
                        && carModelPartsNoteSearchBean2.getSecondId() != 0))) {
            showOwnershipView();
        } else {
            hideOwnershipView();
        }
    }

}
