/*
 * Model step for the top album search: createBundle converts the chosen model's maker and model
 * ids to strings and wraps them with their names in BelovedCarSelectBean values. Titles reuse the
 * top blog strings, the screen names are album-specific, and type 2 selects bike text.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

public class TopAlbumListModelSelectFragment extends CarModelSelectBaseFragment {
    @Override
    protected Bundle createBundle(CarModelBean carModelBean, String mModelName) {
        // No range check is made, so an id of 0 or -1 is passed on as "0" or "-1".
        BelovedCarSelectBean makerBean = new BelovedCarSelectBean(Integer.toString(carModelBean.getMakerId()),
                carModelBean.getMakerName());
        BelovedCarSelectBean modelBean = new BelovedCarSelectBean(Integer.toString(carModelBean.getId()),
                carModelBean.getName());
        Bundle b = new Bundle();
        b.putSerializable("KEY_CAR_MAKER", makerBean);
        b.putSerializable("KEY_CAR_MODEL", modelBean);

        return b;
    }

    @Override
    protected String getNaviTitle(int type) {
        // Any type other than 2, including 1, gets the car text.
        if (type == 2) {
            return getMyString(R.string.title_TopBlogModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.title_TopBlogModelSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int type) {
        if (type == 2) {
            return getMyString(R.string.screen_TopAlbumModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.screen_TopAlbumModelSelectFragment_carmaker);
    }
    @Override
    protected boolean isSelectAndBack(){
        return true;
    }
}
