/*
 * Supplies the album photo post version of the model-selection base. A picked model is returned as
 * maker and model id-name beans under KEY_CAR_MAKER and KEY_CAR_MODEL, matching the maker-select
 * screen, and titles and analytics screen names switch on the target value.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

/**
 * でじカーアルバムの車種選択ページ。<br/>
 */
public class AlbumPhotoPostModelSelectFragment extends CarModelSelectBaseFragment {
    @Override
    protected Bundle createBundle(CarModelBean carModelBean, String targetBikeMakerName) {
        // The model bean's integer ids are converted to strings, so this screen hands back the
        // same string-id bean type as the maker-select screen.
        BelovedCarSelectBean makerBean =
                new BelovedCarSelectBean(Integer.toString(carModelBean.getMakerId()),
                        carModelBean.getMakerName());
        BelovedCarSelectBean modelBean =
                new BelovedCarSelectBean(Integer.toString(carModelBean.getId()),
                        carModelBean.getName());

        Bundle args = new Bundle();
        args.putSerializable("KEY_CAR_MAKER", makerBean);
        args.putSerializable("KEY_CAR_MODEL", modelBean);
        return args;
    }

    @Override
    protected String getNaviTitle(int target) {
        // Target 2 selects the bike-maker strings, and any other value falls through to the
        // car-maker ones, both here and in getScreenNameForGA.
        if (target == 2) {
            return getMyString(R.string.title_AlbumPostModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.title_AlbumPostModelSelectFragment_carmaker);
    }

    @Override
    protected String getScreenNameForGA(int target) {
        if (target == 2) {
            return getMyString(R.string.screen_AlbumPhotoPostModelSelectFragment_bikemaker);
        }
        return getMyString(R.string.screen_AlbumPhotoPostModelSelectFragment_carmaker);
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }
}
