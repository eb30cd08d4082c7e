/*
 * Receives the JSON body once PhotoGalleryTask sees a regular status.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import org.json.JSONObject;

public interface TaskListener {
	public void onPostExecute(JSONObject json);
}
