/*
 * Builds the Bundle for the car detail screen from a chosen grade row, and sets the flags that
 * CarModelCodeSelectBaseFragment reads. createBundle turns maker, model and grade into three
 * CarSelectBean id/name pairs. Integer IDs become strings, so maker 12 becomes "12". The pairs go
 * under the KEY_CAR_* keys along with the row's image URL.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean;

/**
 * 車選択（グレード）画面
 */
public class FavoriteCarModelCodeSelectFragment extends
		CarModelCodeSelectBaseFragment {

	// 車詳細Fragmentへ渡すBundleを生成
	@Override
	protected Bundle createBundle(CarModelCodeListBean modelCode, String url) {
		CarSelectBean maker = new CarSelectBean(Integer.toString(modelCode
				.getMakerId()), modelCode.getMakerName());
		CarSelectBean model = new CarSelectBean(Integer.toString(modelCode
				.getModelId()), modelCode.getModelName());

		// グレードIDが-1の場合は「該当なし」と表示する
		if (modelCode.getId() == -1) {
			// This writes into the passed bean itself, so the caller's row keeps the new name too.
			// It must run before code is built below, or the old name would be copied.
			modelCode.setName("\u8a72\u5f53\u306a\u3057");
		}
		CarSelectBean code = new CarSelectBean(Integer.toString(modelCode
				.getId()), modelCode.getName());
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_CAR_MAKER", maker);
		bundle.putSerializable("KEY_CAR_MODEL", model);
		bundle.putSerializable("KEY_CAR_MODELCODE", code);
		bundle.putSerializable("KEY_IMAGE_URL", modelCode
				.getImageUrl());
		return bundle;
	}

	/**
	 * 「すべて」を表示するか
	 */
	@Override
	protected boolean useModelAll() {
		return true;
	}

	/**
	 * 選択後に前の画面へ戻るか
	 */
	@Override
	protected boolean isSelectAndBack() {
		return true;
	}

	/**
	 * 選択した車名を履歴として保存するか
	 */
	@Override
	protected boolean isSetHistory() {
		return true;
	}

	@Override
	protected String getNaviTitle(int carType) {
		return getMyString(R.string.title_BelovedCarModelCodeSelectFragment_carmaker);
	}

	@Override
	protected String getScreenNameForGA(int carType) {
		return getMyString(R.string.screen_BelovedCarModelCodeSelectFragment);
	}
}
