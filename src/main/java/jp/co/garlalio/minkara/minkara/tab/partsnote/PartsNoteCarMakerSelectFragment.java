/*
 * Maker selection step of the parts/note car search: it plugs the parts/note maker, model and
 * model-code fragments into the base maker selector and turns on the relative, aisha and
 * aisha-history options. When an entry is picked, createBundle packs maker, model and model code
 * into three CarSelectBean values under fixed keys. Titles and analytics screen names depend on
 * the type. The container id, fragment tag and previous back-stack tag bind the step to the
 * parts/note search container.
 */
package jp.co.garlalio.minkara.minkara.tab.partsnote;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class PartsNoteCarMakerSelectFragment extends CarMakerSelectBaseFragment {

    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new PartsNoteCarMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new PartsNoteCarModelSelectFragment();
    }

    @Override
    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        return new PartsNoteCarModelCodeSelectFragment();
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected boolean getUseRelative() {
        return true;
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }

    @Override
    protected boolean getUseAishaHistory() {
        return true;
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean carMakerModelBean) {
        // Ids and names are copied straight from the bean with no empty check, unlike in the model
        // and model-code steps.
        CarSelectBean makerBean = new CarSelectBean(carMakerModelBean.getMakerId(), carMakerModelBean.getMakerName());
        CarSelectBean modelBean = new CarSelectBean(carMakerModelBean.getModelId(), carMakerModelBean.getModelName());
        CarSelectBean modelCodeBean = new CarSelectBean(carMakerModelBean.getModelcodeId(), carMakerModelBean.getModelcodeName());
        Bundle b = new Bundle();
        // The model and model-code steps write these same three keys, so every step hands back a
        // bundle of the same shape.
        b.putSerializable("KEY_CAR_MAKER", makerBean);
        b.putSerializable("KEY_CAR_MODEL", modelBean);
        b.putSerializable("KEY_CAR_MODELCODE", modelCodeBean);

        return b;
    }

    @Override
    protected String getNaviTitle(int type) {
        // Type 1 gets the car title; every other value, not just 2, gets the bike title.
        if (type == 1) {
            return getMyString(R.string.title_PartsNoteCarMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_PartsNoteCarMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int type) {
        // Same split as the title: only 1 is car.
        if (type == 1) {
            return getMyString(R.string.screen_PartsNoteCarMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_PartsNoteCarMakerSelectFragment_bike);
        }
    }

    @Override
    protected boolean isSelectAndBack(){
        return true;
    }
    @Override
    protected int getContainerId() {
        return R.id.note_parts_search_container;
    }

    @Override
    protected String getFragmentTag() {
        // Any lookup by tag must use this exact string.
        return "TAG_PAERS_NOTE_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_PARTSNOTESEARCH_SELECTCAR";
    }
}
