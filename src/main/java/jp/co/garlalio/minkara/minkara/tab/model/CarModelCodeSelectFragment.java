/*
 * Lets the user pick a car model code, then opens the next screen for that model as a tab root. On
 * selection it records the maker and model in history and packs the item's ids, names and image
 * URL into a Bundle. It marks that Bundle with KEY_IS_TAB_ROOT and pushes the fragment from
 * getNextFragment, expecting a result under REQUEST_CODE_CAR_SELECT.
 */
package jp.co.garlalio.minkara.minkara.tab.model;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;

public class CarModelCodeSelectFragment extends CarModelCodeSelectBaseFragment {

    @Override
    protected boolean useModelAll() {
        return true;
    }

    @Override
    protected String getNaviTitle(int modelId) {
        // Returns the same title for every modelId; the argument is not used.
        return getMyString(R.string.title_BelovedCarModelCodeSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int modelId) {
        return getMyString(R.string.screen_CarModelCodeSelectFragment);
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }

    @Override
    protected void onSelectModelCode(CarModelCodeListBean item,Boolean isFirst) {
        // メーカー・車種の履歴に追加
        addMakerModelHistory(item);

        Bundle b = createBundle(item,item.getMakerName());

        BaseFragment fragment = getNextFragment();

        // This is the same Bundle object as b, not a copy. The tab-root flag is added to it, and
        // it is passed both as the fragment's arguments and to pushFragmentForResult.
        Bundle openFragmentBundle = b;
        openFragmentBundle.putBoolean("KEY_IS_TAB_ROOT",true);

        fragment.setArguments(openFragmentBundle);
        pushFragmentForResult(this, fragment, openFragmentBundle, IntentConst.REQUEST_CODE_CAR_SELECT);
    }

    @Override
    protected Bundle createBundle (CarModelCodeListBean item,String makerName){
        Bundle b = new Bundle();
        b.putInt("KEY_CID", item.getModelId());
        // Joins maker and model with one space; maker X and model Y give "X Y".
        b.putString("KEY_CAR_MAKER_MODEL", item.getMakerName() + " " + item.getModelName());
        b.putString("KEY_CAR_MODEL", item.getModelName());
        b.putString("KEY_CAR_MAKER", item.getMakerName());
        b.putInt("KEY_CAR_MODELCODE_ID", item.getId());
        b.putString("KEY_CAR_MODELCODE", item.getName());
        b.putString("KEY_IMAGE_URL", item.getImageUrl());
        return b;
    }
}
