/*
 * Fills in the hooks of the shared maker-selection base for the album photo post flow. A new
 * instance of itself serves as the maker step and AlbumPhotoPostModelSelectFragment as the model
 * step. The chosen maker and model are wrapped as two id-name beans under KEY_CAR_MAKER and
 * KEY_CAR_MODEL, the same keys the model-select screen writes. The flags mark the screen as
 * select-and-back and not a tab root.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

/**
 * でじカーアルバムのメーカー選択ページ。<br/>
 */
public class AlbumPhotoPostMakerSelectFragment extends CarMakerSelectBaseFragment {
    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        return new AlbumPhotoPostMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        return new AlbumPhotoPostModelSelectFragment();
    }

    @Override
    protected Bundle createBundle(CarMakerModelBean carMakerModelBean) {
        // Maker and model ids and names are copied as given into separate beans, one for each key.
        BelovedCarSelectBean makerBean =
                new BelovedCarSelectBean(carMakerModelBean.getMakerId(),
                        carMakerModelBean.getMakerName());
        BelovedCarSelectBean modelBean =
                new BelovedCarSelectBean(carMakerModelBean.getModelId(),
                        carMakerModelBean.getModelName());

        Bundle args = new Bundle();
        args.putSerializable("KEY_CAR_MAKER", makerBean);
        args.putSerializable("KEY_CAR_MODEL", modelBean);
        return args;
    }

    @Override
    protected String getFragmentTag() {
        return "TAG_ALBUM_PHOTO_POST_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_ALBUM_PHOTO_POST";
    }

    @Override
    protected String getNaviTitle(int target) {
        // A target of 1 picks the car title, and every other value picks the bike title;
        // getScreenNameForGA branches the same way.
        if (target == 1) {
            return getMyString(R.string.title_AlbumPostMakerSelectFragment_car);
        } else {
            return getMyString(R.string.title_AlbumPostMakerSelectFragment_bike);
        }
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
    protected String getScreenNameForGA(int target) {
        if (target == 1) {
            return getMyString(R.string.screen_AlbumPhotoPostMakerSelectFragment_car);
        } else {
            return getMyString(R.string.screen_AlbumPhotoPostMakerSelectFragment_bike);
        }
    }

    @Override
    protected boolean isTabRootFragment() {
        return false;
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }
}
