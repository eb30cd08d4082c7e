/*
 * Maker step of the car picker used when registering an owned car. It fills in the pieces
 * CarMakerSelectBaseFragment asks for: a new instance of itself, BelovedCarModelSelectFragment as
 * the model step, the bundle built from a chosen maker/model row, the titles and analytics names
 * by genre, and fixed tags and flags.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

/**
 * 愛車登録画面の車種選択画面（メーカー一覧）
 */
public class BelovedCarMakerSelectFragment extends CarMakerSelectBaseFragment {
    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new BelovedCarMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new BelovedCarModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean item) {
        // Maker and model each become an id/name pair, stored under KEY_CAR_MAKER and
        // KEY_CAR_MODEL.
        BelovedCarSelectBean carMaker = new BelovedCarSelectBean(item.getMakerId(), item.getMakerName());
        BelovedCarSelectBean carModel = new BelovedCarSelectBean(item.getModelId(), item.getModelName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int genreId) {
        // Genre 1 gives the car title; any other genre, such as 2, gives the bike title.
        if (genreId == 1) {
            return getMyString(R.string.title_BelovedCarMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_BelovedCarMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int genreId) {
        // Uses the same genre split as the title: 1 is car and any other value is bike.
        if(genreId == 1) {
            return getMyString(R.string.screen_BelovedCarMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_BelovedCarMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getFragmentTag() {
        // Fixed tag strings handed to the base fragment.
        return "TAG_BELOVEDCAR_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_BELOVEDCAR_SELECTCAR";
    }

    @Override
    protected boolean isSelectAndBack() {
        // All four base flags are constants here; selection returns back, and the screen is not a
        // tab root and uses neither Aisha list.
        return true;
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected boolean getUseAisha() {
        return false;
    }

    @Override
    protected boolean getUseAishaHistory() {
        return false;
    }
}
