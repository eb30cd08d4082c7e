/*
 * Downloads a single bitmap while the fragment shows a progress dialog, then dismisses the dialog
 * and gives a non-null image to the fragment. A PhotoFragment receives it through setImage; any
 * other fragment is cast to BlogPostFragment and receives it through setMainImage. Offline, or
 * with a null fragment, the task is cancelled with a toast.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.BlogPostFragment;
import jp.co.garlalio.minkara.minkara.PhotoFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;

public class PhotoTask extends AsyncTask<String, Void, Bitmap> {

	private Activity activity;
	private BaseFragment fragment;
	
	public PhotoTask(Activity activity, BaseFragment fragment){
		this.activity = activity;
		this.fragment = fragment;
	}
	
	@Override
     protected void onPreExecute() {
         super.onPreExecute();
         if ( !CommonUtils.isConnected(activity) || fragment == null) {
 			cancel(true);
 			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
         } else {
 			if(fragment != null) {
 				fragment.showDialog(DialogConst.PROGRESS);
 			} else {
 				activity.showDialog(DialogConst.PROGRESS);
 			}
         }
     }

	@Override
	protected Bitmap doInBackground(String... param) {
		return ImageUtils.getBitmapFromURL(param[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bmp) {
		super.onPostExecute(bmp);
		
		// The dialog is dismissed before the null check, so a failed download still clears the
		// spinner.
		if (fragment != null) {
			fragment.dismissDialog(DialogConst.PROGRESS);
		} else {
			activity.dismissDialog(DialogConst.PROGRESS);
		}
		
		if (bmp != null) {
			// Any fragment that is not a PhotoFragment is cast to BlogPostFragment, so callers
			// must pass one of these two types.
			if(fragment instanceof PhotoFragment){
				((PhotoFragment)fragment).setImage(bmp);
			} else {
				((BlogPostFragment)fragment).setMainImage(bmp);
			}
		}
	}

}
