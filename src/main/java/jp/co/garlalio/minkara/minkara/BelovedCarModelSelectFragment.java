/*
 * Model step of the owned-car picker. It turns a chosen model into a bundle of maker and model
 * id/name beans and names BelovedCarModelCodeSelectFragment as the step that follows.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

/**
 * 愛車登録画面の車種選択画面（車種一覧）
 */
public class BelovedCarModelSelectFragment extends CarModelSelectBaseFragment {

    @Override
    protected Bundle createBundle(CarModelBean item, String code) {
        // Numeric ids are turned into strings for the beans; for example, maker id 5 is stored as
        // "5".
        CarSelectBean carMaker = new CarSelectBean(Integer.toString(item.getMakerId()), item.getMakerName());
        CarSelectBean carModel = new CarSelectBean(Integer.toString(item.getId()), item.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        return bundle;
    }

    @Override
    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        return new BelovedCarModelCodeSelectFragment();
    }

    @Override
    protected boolean useMakerAll() {
        // There is no all-makers row, and the model-code step is switched on.
        return false;
    }

    @Override
    protected boolean useCarModelCode() {
        return true;
    }

    @Override
    protected String getNaviTitle(int genreId) {
        return getMyString(R.string.title_BelovedCarModelSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int genreId) {
        // Genre 2 gives the bike analytics name; every other genre, 1 included, gives the car
        // name.
        if(genreId == 2) {
            return getMyString(R.string.screen_BelovedCarModelSelectFragment_bikemaker);
        } else  {
            return getMyString(R.string.screen_BelovedCarModelSelectFragment_carmaker);
        }
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

}
