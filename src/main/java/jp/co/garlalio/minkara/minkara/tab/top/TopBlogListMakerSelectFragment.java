/*
 * Lets the user pick a car maker and model for the blog list by giving the shared maker-selection
 * base the screens, bundle, titles and back stack tags it asks for. The chosen maker and model are
 * wrapped as BelovedCarSelectBean values under KEY_CAR_MAKER and KEY_CAR_MODEL, the same keys
 * TopBlogListModelSelectFragment uses. Vehicle type 1 selects the car strings, and every other
 * value selects the bike strings.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class TopBlogListMakerSelectFragment extends CarMakerSelectBaseFragment {
    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        // Both factories keep navigation within this blog list pair of maker and model screens.
        return new TopBlogListMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new TopBlogListModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean cmmb) {
        
        // The maker bean takes the maker's id and name, and the model bean takes the model's id
        // and name, both read from the same selected entry.
        BelovedCarSelectBean maker = new BelovedCarSelectBean(cmmb.getMakerId(), cmmb.getMakerName());
        BelovedCarSelectBean model = new BelovedCarSelectBean(cmmb.getModelId(), cmmb.getModelName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", maker);
        bundle.putSerializable("KEY_CAR_MODEL", model);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int vehicleType) {
        // Only 1 means car. Any other vehicle type, including unexpected ones, gets the bike
        // title.
        if (vehicleType == 1) {
            return getMyString(R.string.title_TopBlogMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_TopBlogMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int vehicleType) {
        if (vehicleType == 1) {
            return getMyString(R.string.screen_TopBlogMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_TopBlogMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getFragmentTag() {
        // The fragment tag and the previous back stack tag are fixed strings that the base class
        // uses for this screen.
        return "TAG_TOPBLOG_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_BLOG_TOP";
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
        //ルートのフラグメントではない。
        return false;
    }
}
