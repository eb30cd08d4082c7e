/*
 * Maker selection step for the top album search: it plugs itself and
 * TopAlbumListModelSelectFragment into the base maker selector and uses aisha without its history.
 * It returns to the album top back-stack entry. createBundle passes maker and model as
 * BelovedCarSelectBean values under the two usual keys, with no model code. Titles reuse the top
 * blog strings, while the analytics screen names are album-specific.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.CarModelSelectBaseFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

public class TopAlbumListMakerSelectFragment extends CarMakerSelectBaseFragment {

    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new TopAlbumListMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new TopAlbumListModelSelectFragment();
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected boolean getUseAisha() {
        return true;
    }

    @Override
    protected boolean getUseAishaHistory() {
        return false;
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean carMakerModelBean) {
        // Ids go straight into the beans with no empty check.
        BelovedCarSelectBean makerBean = new BelovedCarSelectBean(carMakerModelBean.getMakerId(), carMakerModelBean.getMakerName());
        BelovedCarSelectBean modelBean = new BelovedCarSelectBean(carMakerModelBean.getModelId(), carMakerModelBean.getModelName());
        Bundle b = new Bundle();
        b.putSerializable("KEY_CAR_MAKER", makerBean);
        b.putSerializable("KEY_CAR_MODEL", modelBean);

        return b;
    }

    @Override
    protected String getNaviTitle(int type) {
        // Type 1 means car; all other types get the bike strings.
        if (type == 1) {
            return getMyString(R.string.title_TopBlogMakerSelectFragment_car);
        }
        return getMyString(R.string.title_TopBlogMakerSelectFragment_bike);
    }

    @Override
    protected String getScreenNameForGA(int type) {
        if (type == 1) {
            return getMyString(R.string.screen_TopAlbumMakerSelectFragment_car);
        }
        return getMyString(R.string.screen_TopAlbumMakerSelectFragment_bike);
    }

    @Override
    protected String getFragmentTag() {
        return "TAG_TOPALBUM_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        // Back-stack entry tied to the album top screen.
        return "BACKSTACK_TAG_ALBUM_TOP";
    }

    @Override
    protected boolean isSelectAndBack(){
        return true;
    }
}
