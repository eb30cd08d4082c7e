/*
 * Sends an HTTP GET to the first URL passed to execute on a background thread, then on the UI
 * thread hands a non-null response to the optional listener and always logs it.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.os.AsyncTask;

import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

/**
 * HTTP GETリクエストを送信するタスク
 */
public class AnalyticalTask extends AsyncTask<String, Void, String> {

    private AnalyticalTaskListener listener;

    public interface AnalyticalTaskListener{
        void onPostExecute(String result);
    }

	public AnalyticalTask(AnalyticalTaskListener listener){
		super();
        this.listener = listener;
	}

	public AnalyticalTask(){
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... params) {
		// Only params[0] is read; executing with no arguments throws
		// ArrayIndexOutOfBoundsException.
		return WebAPIUtils.requestHttpGet(params[0]);
	}

	@Override
	protected void onPostExecute(String result) {
        // The no-argument constructor leaves listener null, so such tasks only log the response.
        if (result != null && listener != null) {
            listener.onPostExecute(result);
        }
	    Log.i("AnalyticalTask", "レスポンス=" + result);
		super.onPostExecute(result);
	}

}
