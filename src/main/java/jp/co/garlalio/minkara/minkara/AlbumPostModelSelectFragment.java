/*
 * Builds the result of the album-post model screen. It turns the chosen model's maker and model
 * into two selection beans under the keys the maker screen also uses. It picks bike or car text
 * from the type id.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

//車種選択画面のFragment
public class AlbumPostModelSelectFragment extends CarModelSelectBaseFragment {

    //前の画面へ渡すBundle作成
    @Override
    protected Bundle createBundle(CarModelBean carModelBean, String imageUrl) {
        //選択したメーカー情報
        BelovedCarSelectBean carMaker = new BelovedCarSelectBean(String.valueOf(carModelBean.getMakerId()), carModelBean.getMakerName());
        //選択した車種情報
        BelovedCarSelectBean carModel = new BelovedCarSelectBean(String.valueOf(carModelBean.getId()), carModelBean.getName());
        // String.valueOf turns the numeric ids into text, so id 123 is stored as "123".
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_CAR_MAKER", carMaker);
        bundle.putSerializable("KEY_CAR_MODEL", carModel);
        return bundle;
    }

    @Override
    protected String getNaviTitle(int typeId) {
        //2:バイク
        if(typeId == 2){
            // Only typeId 2 gives bike text and every other value gives car text. For typeId 0
            // this screen shows car text while the maker screen shows bike text.
            return getMyString(R.string.title_AlbumPostModelSelectFragment_bikemaker);
        }else{
            return getMyString(R.string.title_AlbumPostModelSelectFragment_carmaker);
        }

    }

    @Override
    protected String getScreenNameForGA(int typeId) {
        //2:バイク
        if(typeId == 2){
            // The same typeId 2 check as the title, so the screen name and title always agree.
            return getMyString(R.string.screen_AlbumPostModelSelectFragment_bikemaker);
        }else{
            return getMyString(R.string.screen_AlbumPostModelSelectFragment_carmaker);
        }

    }

    @Override
    protected boolean isSelectAndBack() {
        return true;
    }
}
