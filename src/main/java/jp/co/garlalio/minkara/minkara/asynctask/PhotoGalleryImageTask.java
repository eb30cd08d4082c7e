/*
 * Downloads the image for one page of a ViewPager gallery and saves it to the app cache under a
 * name derived from the page position. It then records the cached path and a "progress hidden"
 * flag in the PhotoGalleryFragment's per-position arrays and asks the adapter to redraw. The
 * constructor's position indexes both arrays, so it must lie within their length.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import jp.co.garlalio.minkara.minkara.PhotoGalleryFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmapKt;

import kotlin.Pair;

public class PhotoGalleryImageTask extends AsyncTask<String, Void, Bitmap> {

	private int position;
	private PagerAdapter adapter;
	private String contentsId;
    private Context context;
	private Fragment fragment;
	
	public PhotoGalleryImageTask(Context context, Fragment fragment, int position, PagerAdapter adapter, String contentsId){
		this.context = context;
		this.position = position;
		this.adapter = adapter;
		this.contentsId = contentsId;
		this.fragment = fragment;
	}
	
	@Override
     protected void onPreExecute() {
         super.onPreExecute();
         // When cancelled here, onPostExecute never runs, so this page's progress flag stays
         // unset.
         if ( !CommonUtils.isConnected(context) ) {
 			cancel(true);
 			Toast.makeText(context, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
         }
     }

	
	@Override
	protected Bitmap doInBackground(String... param) {
		return ImageUtils.getBitmapFromURL(param[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bmp) {
		super.onPreExecute();
		
		if (bmp != null) {

			// The helper returns a success flag and the saved path; the path is stored only when
			// the flag is true.
			Pair<Boolean, String> pair = ExtBitmapKt.saveImageToAppCacheFolder(bmp, PhotoUtils.getPhotoName(position));
            if (pair.getFirst()) {
                String path = pair.getSecond();

                if (fragment instanceof PhotoGalleryFragment) {
					PhotoGalleryFragment f = (PhotoGalleryFragment) fragment;
                    f.getPathArray()[position] = path;
				}
            }
		}

		// The flag is set even when the download or save failed, so the page stops showing
		// progress either way.
		if (fragment instanceof PhotoGalleryFragment) {
			PhotoGalleryFragment f = (PhotoGalleryFragment) fragment;
			f.getProgressInvisibleArray()[position] = true;
		}
		// Redrawing makes the pager re-read the path and progress arrays for the page.
		adapter.notifyDataSetChanged();
	}

}
