/*
 * Fills in the hooks of the shared maker-selection flow for choosing a favorite vehicle. Each hook
 * returns a fixed setting or the matching favorite subclass, and createBundle packs the chosen
 * maker, model and model code.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class FavoriteCarMakerFragment extends CarMakerSelectBaseFragment{
    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        // Returns this same class, so a maker screen created through this hook keeps these
        // overrides.
        return new FavoriteCarMakerFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance(){
        return new FavoriteCarModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean carItem) {
        // Each level goes into the bundle as an id and name pair under its own key, and the
        // thumbnail URL goes under KEY_IMAGE_URL.
        CarSelectBean carMaker   = new CarSelectBean(carItem.getMakerId(), carItem.getMakerName());
        CarSelectBean carModel   = new CarSelectBean(carItem.getModelId(), carItem.getModelName());
        CarSelectBean carModelCode     = new CarSelectBean(carItem.getModelcodeId(), carItem.getModelcodeName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        bundle.putSerializable("KEY_CAR_MODELCODE", carModelCode);
        bundle.putSerializable("KEY_IMAGE_URL", carItem.getThumbnailUrl());

        return bundle;
    }

    @Override
    protected String getNaviTitle(int carOrBike){
        // Only 1 gives the car title; any other value, including 0, gets the bike title.
        if (carOrBike == 1) {
            return getMyString(R.string.title_CarStreamMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_CarStreamMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int carOrBike){
        // Same split as getNaviTitle (1 versus everything else), here for the analytics screen
        // name.
        if (carOrBike == 1) {
            return getMyString(R.string.screen_CarStreamMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_CarStreamMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getFragmentTag() {
        // Reuses the CARSTREAM tag and back-stack names.
        return "TAG_CARSTREAM_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_CARSTREAM_SELECTCAR";
    }

    @Override
    protected boolean isSelectAndBack(){
        // Selecting an entry returns to the previous screen instead of going deeper.
        return true;
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }

    @Override
    protected boolean getUseAishaHistory() {
        return true;
    }
}
