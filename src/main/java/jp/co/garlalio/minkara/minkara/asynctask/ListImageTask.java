/*
 * Loads one bitmap from a URL in the background and puts it into the given ImageView, falling back
 * to a default drawable resource when no bitmap comes back.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;

public class ListImageTask extends AsyncTask<String, Void, Bitmap> {
	
	private Activity activity;
	private ImageView image;
	private int defaultImageId;

	public ListImageTask(Activity pActivity, ImageView pImage, int pDefaultImageId) {
		activity = pActivity;
		image = pImage;
		defaultImageId = pDefaultImageId;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if(CommonUtils.isConnected(activity)) {
		} else {
			// Cancelling here means onPostExecute does not run, so the ImageView keeps its current
			// image, not the default one.
			cancel(true);
			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		// Only the first execute argument is read as the image URL.
		return ImageUtils.getBitmapFromURL(urls[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A null bitmap shows the resource defaultImageId instead.
		if(result == null) {
			// 画像が取れなかったらダミーを表示
			image.setImageResource(defaultImageId);
		}else{
			image.setImageBitmap(result);
	    }
	}


}
