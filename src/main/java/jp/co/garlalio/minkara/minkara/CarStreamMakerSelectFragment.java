/*
 * Configures the maker list for car-stream selection. It supplies the maker and model fragment
 * classes, bundles the tapped entry as maker and model beans, and picks titles and screen names by
 * cid. It marks the screen as not a tab root and as one that returns after a selection, with aisha
 * enabled but aisha history disabled.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class CarStreamMakerSelectFragment extends CarMakerSelectBaseFragment {

    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        // Further maker lists opened from this screen use this same class.
        return new CarStreamMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new CarStreamModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean clickedMaker) {
        // The maker bean gets an empty id and only a name, while the model bean carries the tapped
        // entry's model id and name.
        BelovedCarSelectBean makerBean = new BelovedCarSelectBean("", clickedMaker.getMakerName());
        BelovedCarSelectBean modelBean = new BelovedCarSelectBean(clickedMaker.getModelId(), clickedMaker.getModelName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", makerBean);
        bundle.putSerializable("KEY_CAR_MODEL", modelBean);

        return bundle;
    }

    @Override
    protected String getNaviTitle(int cid) {
        // Only cid 1 gets the car title; any other value gets the bike title.
        return cid == 1 ? getMyString(R.string.title_CarStreamMakerSelectFragment_car) :
                getMyString(R.string.title_CarStreamMakerSelectFragment_bike);
    }

    @Override
    protected boolean getUseAishaHistory() {
        return false;
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected String getFragmentTag() {
        return "TAG_CARSTREAM_MODEL_SELECT";
    }

    @Override
    protected String getScreenNameForGA(int cid) {
        // Screen names follow the same cid rule as the title.
        return cid == 1 ? getMyString(R.string.screen_CarStreamMakerSelectFragment_car) :
                getMyString(R.string.screen_CarStreamMakerSelectFragment_bike);
    }

    @Override
    protected String getPreviousBackStackTag() {
        // Names the back-stack entry for the car-stream selection.
        return "BACKSTACK_TAG_CARSTREAM_SELECTCAR";
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }


}
