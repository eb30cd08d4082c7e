/*
 * Builds the blog list's model-selection result bundle, holding the chosen maker and model as
 * BelovedCarSelectBean values under KEY_CAR_MAKER and KEY_CAR_MODEL.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

public class TopBlogListModelSelectFragment extends CarModelSelectBaseFragment {
    @Override
    protected Bundle createBundle(CarModelBean cmb, String modelIds) {
        
        // The bean takes string ids, so the integer maker and model ids are converted with
        // Integer.toString; for example, 12 becomes "12".
        BelovedCarSelectBean maker = new BelovedCarSelectBean(Integer.toString(cmb.getMakerId()), cmb.getMakerName());
        BelovedCarSelectBean model = new BelovedCarSelectBean(Integer.toString(cmb.getId()), cmb.getName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", maker);
        bundle.putSerializable("KEY_CAR_MODEL", model);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int vehicleType) {
        // Here 2 selects the bike-maker strings and any other type the car-maker strings. This is
        // the opposite default of the maker screen, which tests for 1.
        if (vehicleType == 2) {
            return getMyString(R.string.title_TopBlogModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.title_TopBlogModelSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int vehicleType) {
        if (vehicleType == 2) {
            return getMyString(R.string.screen_TopBlogModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.screen_TopBlogModelSelectFragment_carmaker);
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

}
