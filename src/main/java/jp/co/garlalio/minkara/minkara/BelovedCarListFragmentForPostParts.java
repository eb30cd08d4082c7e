/*
 * Car picker for posted parts: choosing a car closes the screen with RESULT_OK and a bundle
 * holding the chosen bean under KEY_BELOVED_CAR_LIST_BEAN.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;

import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;

public class BelovedCarListFragmentForPostParts extends BelovedCarListFragment {

	@Override
	public String getTitle() {
		return getString(R.string.title_BelovedCarListActivityForPostParts);
	}

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void jumpToContentsPostFragment(BelovedCarListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_BELOVED_CAR_LIST_BEAN", bean);
        // The result is set before finish is called, so the caller receives the bean.
        setResult(Activity.RESULT_OK, bundle);
        finish();
    }
}
