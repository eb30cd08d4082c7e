/*
 * Model-code step of the owned-car picker. After a code is chosen, it opens
 * BelovedCarTypeSelectFragment with a bundle that holds maker, model and code as id/name beans,
 * the numeric model and code ids, and FROM_BELOVEDCAR as the source marker.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;

/**
 * 愛車登録画面の車種選択画面（車種詳細一覧）
 */
public class BelovedCarModelCodeSelectFragment extends CarModelCodeSelectBaseFragment {

    @Override
    protected BaseFragment getNextFragment() {
        return new BelovedCarTypeSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarModelCodeListBean item, String codeCode) {
        BelovedCarSelectBean carMaker = new BelovedCarSelectBean(Integer.toString(item.getMakerId()), item.getMakerName());
        BelovedCarSelectBean carModel = new BelovedCarSelectBean(Integer.toString(item.getModelId()), item.getModelName());
        // Id -1 is the row for "no matching code"; its name is set to the Japanese for "not
        // applicable" before being copied, which also changes the list item itself.
        if (item.getId() == -1) {
            item.setName("該当なし");
        }
        BelovedCarSelectBean carModelCode = new BelovedCarSelectBean(Integer.toString(item.getId()), item.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        bundle.putSerializable("KEY_CAR_MODELCODE", carModelCode);

        bundle.putInt("KEY_FROM_CONTENT", IntentConst.FROM_BELOVEDCAR);
        // Ids are parsed back from the beans' strings; for example, model id 123 becomes "123" and
        // then 123 again, and code -1 arrives as -1.
        bundle.putInt("KEY_CAR_MODEL_ID", Integer.parseInt(carModel.getId()));
        bundle.putInt("KEY_CAR_MODELCODE_ID", Integer.parseInt(carModelCode.getId()));
        return bundle;
    }

    @Override
    protected String getNaviTitle(int genreId) {
        // One title and one analytics name are used whatever the genre.
        return getMyString(R.string.title_BelovedCarModelCodeSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int genreId) {
        return getMyString(R.string.screen_BelovedCarModelCodeSelectFragment);
    }

    @Override
    protected boolean isSetHistory() {
        // Both base flags are off for this step.
        return false;
    }

    @Override
    protected boolean isSelectAndBack() {
        return false;
    }

}
