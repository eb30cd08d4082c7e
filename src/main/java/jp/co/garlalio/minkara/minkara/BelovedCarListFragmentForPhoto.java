/*
 * Car picker for photos; it only gives its own title and leaves selection and closing to the base
 * list.
 */
package jp.co.garlalio.minkara.minkara;

public class BelovedCarListFragmentForPhoto extends BelovedCarListFragment {

	@Override
	public String getTitle() {
		return getString(R.string.title_BelovedCarListActivityForPhoto);
	}


	@Override
	public void finish() {
		super.finish();
	}
}
