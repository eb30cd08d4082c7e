/*
 * Sets up the shared maker-selection screen for the album-post flow. It supplies the fragments to
 * create for a fresh maker screen and for the next model screen, picks car or bike text by type
 * id, and fixes the tags and flags the base class reads. createBundle packs the chosen maker and
 * model into the bundle passed on.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean;

//メーカー選択画面のFragment

public class AlbumPostMakerSelectFragment extends CarMakerSelectBaseFragment {
    @Override
    protected CarMakerSelectBaseFragment getNewCarMakerSelectFragmentInstance() {
        // A fresh instance of this same class, so a new maker screen keeps the album-post settings
        // below.
        return new AlbumPostMakerSelectFragment();
    }

    @Override
    protected CarModelSelectBaseFragment getNewCarModelSelectFragmentInstance() {
        // Pairs this maker screen with the album-post model screen, whose createBundle writes the
        // same two keys.
        return new AlbumPostModelSelectFragment();
    }

    //車種選択画面へ渡すBundle作成
    @Override
    protected Bundle createBundle(CarMakerModelBean carMakerModelBean) {
        //選択したメーカー情報
        BelovedCarSelectBean carMaker = new BelovedCarSelectBean(carMakerModelBean.getMakerId(), carMakerModelBean.getMakerName());
        //選択した車種情報(画像なし)
        BelovedCarSelectBean carModel = new BelovedCarSelectBean(carMakerModelBean.getModelId(), carMakerModelBean.getModelName());
        // Uses the same KEY_CAR_MAKER and KEY_CAR_MODEL keys as AlbumPostModelSelectFragment, so
        // the receiver reads one format from either screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int typeId) {
        //1:車
        if (typeId == 1) {
            // Only typeId 1 gives the car title; 2 or any other value, such as 0, falls through to
            // the bike title.
            return getMyString(R.string.title_AlbumPostMakerSelectFragment_car);
        }else {
            return getMyString(R.string.title_AlbumPostMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getScreenNameForGA(int typeId) {
        //1:車
        if (typeId == 1) {
            // Same split as the title: 1 is car and any other value is bike.
            return getMyString(R.string.screen_AlbumPostMakerSelectFragment_car);
        }else {
            return getMyString(R.string.screen_AlbumPostMakerSelectFragment_bike);
        }
    }

    @Override
    protected String getFragmentTag() {
        return "TAG_ALBUM_POST_MODEL_SELECT";
    }

    @Override
    protected String getPreviousBackStackTag() {
        return "BACKSTACK_TAG_ALBUM_POST";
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
    protected boolean isTabRootFragment(){
        return false;
    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }
}
