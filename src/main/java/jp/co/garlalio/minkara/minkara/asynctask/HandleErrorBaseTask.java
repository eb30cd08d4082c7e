/*
 * BaseTask variant built with its last constructor flag set to true. Its handleError shows a
 * status message taken from the JSON response and then, when the handleError field is true, also
 * passes the failed result to the listener's onPostExecute.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class HandleErrorBaseTask extends BaseTask {

	public HandleErrorBaseTask(Activity pActivity,Context pContext, BaseFragment pFragment, List<NameValuePair> pPara, TaskListener pListener, Boolean pshowDialog) {
		super(pActivity, pContext, pFragment, pPara, pListener, pshowDialog, true);
	}

	@Override
	protected void handleError(JSONObject result) {
		// Without an activity no message is shown, but the listener can still receive the result.
		if (activity != null) {
			WebAPIUtils.callJsonStatusMessage(activity, result);
		}

		if (handleError && listener != null) {
			listener.onPostExecute(result);
		}
	}

}
