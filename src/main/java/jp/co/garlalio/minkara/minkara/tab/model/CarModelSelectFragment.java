/*
 * Configures the shared maker and model selection screen for this tab: category 2 uses the
 * bike-maker title and analytics screen name, and every other category uses the car-maker ones.
 * The next step is a CarModelCodeSelectFragment. The screen shows the post menu button with zero
 * bottom margin, uses model codes and leaves out the all-makers choice. A chosen model is packed
 * into a bundle holding maker, model and image URL.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

public class CarModelSelectFragment extends CarModelSelectBaseFragment {
    @Override
    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        return new CarModelCodeSelectFragment();
    }

    @Override
    protected String getNaviTitle(int selectedCategory) {
        if (selectedCategory == 2) {
            return getMyString(R.string.title_CarModelSelectFragment_bikemaker);
        } else {
            return getMyString(R.string.title_CarModelSelectFragment_carmaker);
        }
    }

    @Override
    protected String getScreenNameForGA(int selectedCategory) {
        if (selectedCategory == 2) {
            return getMyString(R.string.screen_CarModelSelectFragment_bikemaker);
        } else {
            return getMyString(R.string.screen_CarModelSelectFragment_carmaker);
        }
    }

    @Override
    protected int getPostMenuBtnBottomMargin() {
        return 0;
    }

    @Override
    public boolean needPostMenuBtn() {
        return true;
    }

    @Override
    protected boolean isSelectAndBack() {
        return false;
    }

    @Override
    protected boolean useCarModelCode() {
        return true;
    }

    @Override
    protected boolean useMakerAll() {
        return false;
    }

    @Override
    protected Bundle createBundle(CarModelBean carModelBean, String activityName) {
        // Maker and model ids are turned into strings and paired with their names; the image URL
        // is stored as it is under its own key.
        CarSelectBean makerBean = new CarSelectBean(Integer.toString(carModelBean.getMakerId()), carModelBean.getMakerName());
        CarSelectBean modelBean = new CarSelectBean(Integer.toString(carModelBean.getId()), carModelBean.getName());

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", makerBean);
        bundle.putSerializable("KEY_CAR_MODEL", modelBean);
        bundle.putSerializable("KEY_IMAGE_URL", carModelBean.getImageUrl());

        return bundle;
    }
}
