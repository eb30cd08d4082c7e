/*
 * Car list for fuel posting, with its own title; finish simply calls the parent's.
 */
package jp.co.garlalio.minkara.minkara;

/**
 * 燃費投稿用の愛車一覧Fragment
 */
public class BelovedCarListFragmentForFuel extends BelovedCarListFragment{

	@Override
	public String getTitle() {
		return getString(R.string.title_BelovedCarListActivityForFuel);
	}

	@Override
	public void finish() {
		super.finish();
	}

}
