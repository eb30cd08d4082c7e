/*
 * Model-code step of the parts/note car search: it turns the chosen model-code row into the three
 * CarSelectBean entries used across the flow, converting integer ids to strings. The title and
 * screen name ignore the type argument.
 */
package jp.co.garlalio.minkara.minkara.tab.partsnote;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarModelCodeSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean;

public class PartsNoteCarModelCodeSelectFragment extends CarModelCodeSelectBaseFragment {
    @Override
    protected Bundle createBundle(CarModelCodeListBean carModelCodeListBean, String mDeliverName) {
        // Maker and model ids are converted without a range check, so an id of 0 becomes "0".
        CarSelectBean makerBean = new CarSelectBean(Integer.toString(carModelCodeListBean.getMakerId()),
                carModelCodeListBean.getMakerName());
        CarSelectBean modelBean = new CarSelectBean(Integer.toString(carModelCodeListBean.getModelId()),
                carModelCodeListBean.getModelName());
        CarSelectBean modelCodeBean = null;
        // An id of 0 or below gives an empty id and name, so receivers see a blank model code
        // rather than "0" or "-1".
        if (carModelCodeListBean.getId() > 0) {
            modelCodeBean = new CarSelectBean(Integer.toString(carModelCodeListBean.getId()),
                    carModelCodeListBean.getName());
        } else {
            modelCodeBean = new CarSelectBean("", "");
        }

        Bundle b = new Bundle();
        b.putSerializable("KEY_CAR_MAKER", makerBean);
        b.putSerializable("KEY_CAR_MODEL", modelBean);
        b.putSerializable("KEY_CAR_MODELCODE", modelCodeBean);

        return b;
    }

    @Override
    protected String getNaviTitle(int type) {
        return getMyString(R.string.title_BelovedCarModelCodeSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int type) {
        return getMyString(R.string.screen_PartsNoteCarModelSelectFragment_modelcode);
    }

    @Override
    protected boolean useModelAll() {
        return true;
    }
    @Override
    protected boolean isSelectAndBack(){
        return true;
    }
}
