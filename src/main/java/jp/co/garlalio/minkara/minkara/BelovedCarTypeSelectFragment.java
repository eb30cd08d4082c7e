/*
 * Builds the arguments and return data for the screen that picks a car type for the user's own
 * car. For each chosen list item, createBundle packs the model ids and a selection bean for the
 * next grade-selection screen. When that screen returns OK, the handler adds the maker, model and
 * model-code beans held by the base class and returns the combined data to this screen's caller.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTypeListBean;

/**
* @file BelovedCarTypeSelectFragment.java
* @brief 愛車の車種選択画面のFragmentクラス
*/

public class BelovedCarTypeSelectFragment extends CarTypeSelectBaseFragment {
    @Override
    protected boolean useCarSalesList() {
        return true;
    }

    @Override
    protected CarSalesAndGradeSelectBaseFragment getNewCarSalesAndGradeSelectBaseFragmentInstance() {
        return new BelovedCarSalesAndGradeSelectListFragment();
    }

    @Override
    protected Bundle createBundle(CarTypeListBean bean) {
        CarSelectBean carType = new CarSelectBean(Integer.toString(bean.getId()), bean.getName());
        // Ids of zero or less keep their id string but get an empty name; for example, id 0 gives
        // the bean "0" with name "".
        if (bean.getId() <= 0) {
            carType.setName("");
        }
        Bundle bundle = new Bundle();

        bundle.putInt("KEY_CAR_MODEL_ID", bean.getModelId());
        bundle.putInt("KEY_CAR_MODELCODE_ID", bean.getModelCodeId());
        bundle.putSerializable("KEY_CAR_TYPE", carType);

        return bundle;
    }

    @Override
    public void onFragmentResult(int fragmentId, int resultCode, Bundle data) {
        super.onFragmentResult(fragmentId, resultCode, data);

        // Returns early on any result other than OK, so cancelled or failed child screens leave
        // this screen open and do not touch data.
        if (resultCode != Activity.RESULT_OK) return;

        // isSelectAndBack is hard-wired to true here, so every OK result is forwarded upward and
        // this screen closes.
        if (isSelectAndBack()) {
            data.putSerializable("KEY_CAR_MAKER", makerBean);
            data.putSerializable("KEY_CAR_MODEL", modelBean);
            data.putSerializable("KEY_CAR_MODELCODE", modelCodeBean);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }
    @Override
    protected String getNaviTitle() {
        return getMyString(R.string.title_BelovedCarTypeSelectFragment);
    }

    @Override
    protected String getScreenNameForGA() {
        return getMyString(R.string.screen_BelovedCarTypeSelectFragment);
    }
}
