/*
 * Sends a like request as JSON and reports to a TaskListener; a LikeTaskListener also gets onError
 * on each failure path. onPreExecute cancels and shows a toast when offline, and doInBackground
 * fetches from the first execute argument. onPostExecute checks in turn for a null result, an
 * httpstatus response, a regular status and a non-regular status. A non-regular response goes to
 * the listener before handleError shows a message, which needs the activity constructor.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeTask extends AsyncTask<String, Void, JSONObject> {


	private Activity activity;
	private Context context;
	private TaskListener listener;
	private List<NameValuePair> para;
	private Boolean showDialog = true;

	public LikeTask(Activity pActivity, List<NameValuePair> pPara, TaskListener pListener) {
		activity = pActivity;
		// The application context is used for toasts, connectivity checks and ticket saving; the
		// activity is kept only for handleError.
		context = pActivity.getApplicationContext();
		para = pPara;
		listener = pListener;
	}

    /**
     * With this constructor activity stays null, so handleError shows nothing for non-regular
     * statuses.
     */
    public LikeTask(Context context, List<NameValuePair> para, TaskListener listener){
        this.context = context;
        this.para = para;
        this.listener = listener;
    }


protected void onPreExecute() {
	super.onPreExecute();

	if(CommonUtils.isConnected(context)) {
	}else{
    cancel(true);
	Toast.makeText(context, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
    // Only a LikeTaskListener receives onError; a plain TaskListener gets no callback when
    // offline.
    if (listener instanceof LikeTaskListener) {
    ((LikeTaskListener) listener).onError();
    }

	}
}

@Override
protected JSONObject doInBackground(String... url) {
	return WebAPIUtils.getJSONData(url[0], para);
}

@Override
protected void onPostExecute(JSONObject result) {
	super.onPostExecute(result);
    if(result == null) {
    Toast.makeText(context, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
    if(listener instanceof LikeTaskListener) {
    ((LikeTaskListener) listener).onError();
    }

	}else {
	try {
		// An httpstatus response shows a message by code and never reaches onPostExecute of the
		// listener.
		if (result.has("httpstatus")) {
			WebAPIUtils.callHttpStatusMessage(context, result.getInt("httpstatus"));
			if (listener instanceof LikeTaskListener) {
			((LikeTaskListener) listener).onError();
			}
        }else {
        	int status = result.getInt("status");
        	if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
				// Statuses above REGULAR but within the range still succeed, after the server's
				// err text is shown.
				if (status != WebAPIConst.RESULT_STATUS_REGULAR) Toast.makeText(context, result.getString("err"), Toast.LENGTH_LONG).show();
				// トークンの保存
				PrefUtils.saveAuthticket(context, result);
				if (listener != null) {
					listener.onPostExecute(result);
				}
			} else {
				// A non-regular status still reaches the listener's onPostExecute, so the listener
				// must check status itself; the error message follows.
				if (listener != null) {
					listener.onPostExecute(result);
				}
				handleError(result);
			}
		}
	} catch (JSONException e) {
		// A missing status or err lands here; only a LikeTaskListener is told.
		if(listener instanceof LikeTaskListener) {
         ((LikeTaskListener)listener).onError();
  	    }
		e.printStackTrace();
	}
	}
	}

protected void handleError(JSONObject result) {
    if (activity != null) {
      WebAPIUtils.callJsonStatusMessage(activity, result);
	}
}

}
