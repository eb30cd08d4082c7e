/*
 * Handles the model step of the favourite-car picker. It supplies the grade fragment that opens
 * next and the Bundle that fragment receives. Its flags tell CarModelSelectBaseFragment to hide
 * the all-makers entry, to use grade selection and to go back after a pick.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelBean;

/**
 * 車選択（車種）画面
 */
public class FavoriteCarModelSelectFragment extends CarModelSelectBaseFragment {

	// 車詳細（グレード）Fragmentを生成
	@Override
	protected CarModelCodeSelectBaseFragment getNewCarModelCodeSelectFragmentInstance() {
		return new FavoriteCarModelCodeSelectFragment();
	}

	// 車詳細（グレード）Fragmentへ渡すBundleを生成
	@Override
	protected Bundle createBundle(CarModelBean model, String url) {
		CarSelectBean maker = new CarSelectBean(Integer.toString(model
				.getMakerId()), model.getMakerName());
		CarSelectBean modelBean = new CarSelectBean(Integer.toString(model
				.getId()), model.getName());
		// No grade has been picked yet at this step, so the grade slot gets id "-1" and an empty
		// name instead of being left out of the Bundle.
		CarSelectBean modelCode = new CarSelectBean(
				Integer.toString(-1), "");
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_CAR_MAKER", maker);
		bundle.putSerializable("KEY_CAR_MODEL", modelBean);
		bundle.putSerializable("KEY_CAR_MODELCODE", modelCode);
		bundle.putSerializable("KEY_IMAGE_URL", model
				.getImageUrl());
		return bundle;
	}

	// 「すべて」メーカーを表示するか
	@Override
	protected boolean useMakerAll() {
		return false;
	}

	// グレード選択を使用するか
	@Override
	protected boolean useCarModelCode() {
		return true;
	}

	// 選択後に前の画面へ戻るか
	@Override
	protected boolean isSelectAndBack() {
		return true;
	}

	@Override
	protected String getNaviTitle(int carType) {
		return getMyString(R.string.title_BelovedCarModelSelectFragment_carmaker);
	}

	@Override
	protected String getScreenNameForGA(int carType) {
		// Only carType 2 picks the _bikemaker screen name. Any other value, 0 or negative
		// included, gets the _carmaker one.
		if (carType == 2) {
			return getMyString(R.string.screen_BelovedCarModelSelectFragment_bikemaker);
		} else {
			return getMyString(R.string.screen_BelovedCarModelSelectFragment_carmaker);
		}

	}
}
