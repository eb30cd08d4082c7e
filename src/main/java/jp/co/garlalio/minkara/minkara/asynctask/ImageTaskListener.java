/*
 * Callback that receives a Bitmap when an image load finishes.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.graphics.Bitmap;

public interface ImageTaskListener {
	
	public void onPostExecute(Bitmap result);

}
