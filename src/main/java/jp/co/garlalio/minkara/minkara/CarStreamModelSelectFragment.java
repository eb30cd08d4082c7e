/*
 * Configures the model list for car-stream selection. It converts the tapped model into maker and
 * model beans whose int ids are stored as strings. It also chooses the bike or car title and
 * screen name by cid, and marks the screen as one that returns after a selection.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

public class CarStreamModelSelectFragment extends CarModelSelectBaseFragment {
    @Override
    protected Bundle createBundle(CarModelBean model, String modelCategory){
        // Unlike the maker screen, both beans carry ids here, converted from ints to strings.
        BelovedCarSelectBean makerBean = new BelovedCarSelectBean(Integer.toString(model.getMakerId()), model.getMakerName());
        BelovedCarSelectBean modelBean = new BelovedCarSelectBean(Integer.toString(model.getId()), model.getName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", makerBean);
        bundle.putSerializable("KEY_CAR_MODEL", modelBean);

        return bundle;
    }

    @Override
    protected String getNaviTitle(int cid) {
        // Only cid 2 selects the bike-maker text; every other cid gets the car-maker text, the
        // reverse test of the maker screen.
        return cid == 2 ? getMyString(R.string.title_CarStreamModelSelectFragment_bikemaker) :
                getMyString(R.string.title_CarStreamModelSelectFragment_carmaker);
    }

    @Override
    protected boolean isSelectAndBack(){ return true; }

    @Override
    protected String getScreenNameForGA(int cid) {
        return cid == 2 ? getMyString(R.string.screen_CarStreamModelSelectFragment_bikemaker) :
                getMyString(R.string.screen_CarStreamModelSelectFragment_carmaker);
    }
}
