/*
 * Base activity variant that, in onCreate, turns off the bottom bar, the onResume EI cookie
 * refresh and automatic page-view sending.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

public class BaseActivityNoBottom extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreate Only!
		isManuallyBottomNavi = true;
		isManuallyAdviewInit = true;
		notSendPVonBase = true;
	}
	
}
