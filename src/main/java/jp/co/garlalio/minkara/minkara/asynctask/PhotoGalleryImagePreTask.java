/*
 * Downloads one bitmap from a URL in the background and hands the result, or null, to an
 * ImageTaskListener on the main thread.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class PhotoGalleryImagePreTask extends AsyncTask<String, Void, Bitmap> {

	private Activity activity;
	private ImageTaskListener listener;

    public PhotoGalleryImagePreTask(Activity activity, ImageTaskListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // With a null activity the connectivity check is skipped and the download goes ahead.
        // Offline, the progress dialog is dismissed and the task cancelled.
        if (activity != null && !CommonUtils.isConnected(activity)) {
			activity.dismissDialog(DialogConst.PROGRESS);
            cancel(true);
            Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
        }
    }

	@Override
	protected Bitmap doInBackground(String... param) {
		// An empty URL returns null without a network call, and the listener still receives that
		// null.
		if (StringUtils.isEmpty(param[0])) return null;
		return ImageUtils.getBitmapFromURL(param[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bmp) {
        super.onPreExecute();
        // The listener is called without a null check, so one must be supplied.
        listener.onPostExecute(bmp);
	}
}
