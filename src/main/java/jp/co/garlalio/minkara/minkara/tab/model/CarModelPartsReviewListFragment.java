/*
 * Parts review list for a car model. The shared content-list base does all loading and wiring, and
 * this subclass supplies only the title, screen name, analytics content label and model_parts_list
 * layout.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import jp.co.garlalio.minkara.minkara.R;

public class CarModelPartsReviewListFragment extends CarModelContentListFragment {

    @Override
    protected String getTitleText() {
        return getMyString(R.string.common_parts_review);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CarModelPartsReviewListFragment);
    }

    @Override
    protected String getModelContents(){
        return getMyString(R.string.analytics_parts);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.model_parts_list;
    }
}
