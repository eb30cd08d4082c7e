/*
 * Configures the car maker selection used to pick a maker and model for the top group list. The
 * two factory methods supply new maker and model selection screens. createBundle packs the chosen
 * pair as separate beans under "KEY_CAR_MAKER" and "KEY_CAR_MODEL". A view type of 1 selects the
 * car title and screen name, and any other value selects the bike ones.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class TopGroupListMakerSelectFragment extends CarMakerSelectBaseFragment {

    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new TopGroupListMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new TopGroupListModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean selectedBean) {
        // One selected entry is split into two id-and-name beans, one for the maker and one for
        // the model.
        BelovedCarSelectBean carMaker = new BelovedCarSelectBean(selectedBean.getMakerId(), selectedBean.getMakerName());
        BelovedCarSelectBean carModel = new BelovedCarSelectBean(selectedBean.getModelId(), selectedBean.getModelName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int viewType) {
        // 1: 車、それ以外: バイク
        if (viewType == 1) {
            return getMyString(R.string.title_TopGroupMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_TopGroupMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int viewType) {
        // Same car/bike split as the title, applied to the analytics screen name.
        if (viewType == 1) {
            return getMyString(R.string.screen_TopGroupMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_TopGroupMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getFragmentTag() {
        return "TAG_TOPGROUP_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        // Back stack tag of the group top screen.
        return "BACKSTACK_TAG_GROUP_TOP";
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }

    @Override
    protected boolean getUseAishaHistory() {
        return false;
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }
}
