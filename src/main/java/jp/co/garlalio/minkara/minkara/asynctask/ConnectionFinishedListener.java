/*
 * Callback contract for a connection's start, its success with a member id and a load flag, and
 * its failure carrying the same flag.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import org.json.JSONObject;

public interface ConnectionFinishedListener {
	public void onPreConnection();

	public void onConnectionSuccessed(JSONObject result, int memberId, boolean loadData);

	public void onConnectionFailed(boolean loadData);
}
