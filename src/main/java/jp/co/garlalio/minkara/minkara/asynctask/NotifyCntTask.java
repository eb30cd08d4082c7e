/*
 * Fetches unread and draft counters from a web API in the background, using the URL passed to
 * execute and the parameter list given to the constructor. When the response status falls in the
 * regular range, it stores the counters in static fields of SystemState and posts a NotifyCntEvent
 * on RxBus so subscribers can refresh. With no network the task is cancelled before the request
 * starts, so onPostExecute does not run.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyCntTask extends AsyncTask<String, Void, JSONObject> {
	
	private Context context;
	private List<NameValuePair> para;

	public NotifyCntTask(Context context, List<NameValuePair> para) {
		this.context = context;
		this.para = para;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if ( !CommonUtils.isConnected(context) ) {
			cancel(true);
		}
	}

	@Override
	protected JSONObject doInBackground(String... param) {
		return WebAPIUtils.getJSONData(param[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject json) {
		super.onPostExecute(json);
		if (json != null) {
			try {
				int status = json.getInt("status");
				// The range check is inclusive at both ends. A response outside it is ignored, so
				// the counters keep their previous values.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					PrefUtils.saveAuthticket(context, json);
					
					// Each getInt throws JSONException when its key is missing. Counters assigned
					// before the failing key keep their new values, later ones keep their old
					// values, and no event is posted.
					SystemState.totalCnt = json.getInt("total");
					SystemState.commentCnt = json.getInt("comment");
					SystemState.messageCnt = json.getInt("message");
					SystemState.draftMessageCnt = json.getInt("draftmessage");
					SystemState.draftCnt = json.getInt("draft");
					SystemState.notifyCnt = json.getInt("notify");
					// Only the value 1 means true; any other number means false.
					SystemState.showPromotionInMenu = json.getInt("showpromotioninmenu") == 1 ? true : false;
					// The event is posted after every counter is set, so subscribers read a
					// complete set from SystemState.
					RxBus.post(new NotifyCntEvent());

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Empty marker type with no data; receivers read the counts from SystemState.
	 */
	public class NotifyCntEvent {
	}
}
