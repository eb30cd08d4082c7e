/*
 * Model step of the parts/note car search: it turns on the model-code step, supplied by
 * PartsNoteCarModelCodeSelectFragment, and the maker-wide choice. createBundle always leaves the
 * model code blank and adds an image URL only for a model with a positive id. The title and screen
 * name use bike text for type 2 and car text for any other type.
 */
package jp.co.garlalio.minkara.minkara.tab.partsnote;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

public class PartsNoteCarModelSelectFragment extends CarModelSelectBaseFragment {

    @Override
    protected boolean useCarModelCode() {
        return true;
    }

    @Override
    protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
        return new PartsNoteCarModelCodeSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarModelBean carModelBean, String mModelName) {
        // Non-positive ids become empty strings rather than "0". For example, maker id 12 and
        // model id 0 give "12" and "", which leaves the model unset.
        String makerId = "";
        if (carModelBean.getMakerId() > 0) {
            makerId = Integer.toString(carModelBean.getMakerId());
        }
        String modelId = "";
        if (carModelBean.getId() > 0) {
            modelId = Integer.toString(carModelBean.getId());
        }
        CarSelectBean makerBean = new CarSelectBean(makerId,
                carModelBean.getMakerName());
        CarSelectBean modelBean = new CarSelectBean(modelId,
                carModelBean.getName());
        // Always blank at this step, yet still written, so all three keys are present.
        CarSelectBean modelCodeBean = new CarSelectBean("", "");

        Bundle b = new Bundle();
        b.putSerializable("KEY_CAR_MAKER", makerBean);
        b.putSerializable("KEY_CAR_MODEL", modelBean);
        b.putSerializable("KEY_CAR_MODELCODE", modelCodeBean);
        // KEY_IMAGE_URL is written only when the model id is positive, so a receiver must cope
        // with it being absent.
        if (carModelBean.getId() > 0) {
            b.putSerializable("KEY_IMAGE_URL", carModelBean.getImageUrl());
        }

        return b;
    }

    @Override
    protected boolean useMakerAll() {
        return true;
    }


    @Override
    protected String getNaviTitle(int type) {
        // Type 2 selects bike text; any other value, including 1, selects car text.
        if (type == 2) {
            return getMyString(R.string.title_PartsNoteCarModelSelectFragment_bikemaker);
        } else {
            return getMyString(R.string.title_PartsNoteCarModelSelectFragment_carmaker);
        }
    }

    @Override
    protected String getScreenNameForGA(int type) {
        if (type == 2) {
            return getMyString(R.string.screen_PartsNoteCarModelSelectFragment_bikemaker);
        } else {
            return getMyString(R.string.screen_PartsNoteCarModelSelectFragment_carmaker);
        }
    }
    @Override
    protected boolean isSelectAndBack(){
        return true;
    }
}
