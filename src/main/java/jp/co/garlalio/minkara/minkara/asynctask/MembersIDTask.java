/*
 * BaseTask whose background step fetches JSON from the first execute argument with the parameters
 * held by BaseTask; all other behaviour comes from BaseTask.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;

import java.util.List;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class MembersIDTask extends BaseTask {

	public MembersIDTask(Activity pActivity, BaseFragment pFragment, List<NameValuePair> pPara,
			TaskListener pListener) {
		super(pActivity, pFragment, pPara, pListener);
	}

	@Override
	protected JSONObject doInBackground(String... url) {
		return WebAPIUtils.getJSONData(url[0], para);
	}

}
