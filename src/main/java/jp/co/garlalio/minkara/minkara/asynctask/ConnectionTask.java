/*
 * Template for a one-shot Web API AsyncTask. onPreExecute checks connectivity; doInBackground
 * calls the subclass's doInBackgroundLoadData with the URL and parameters from the constructor.
 * onPostExecute routes a null result to onConnectionFailed and anything else to
 * onConnectionSuccessed. Subclasses override these hooks, and the defaults show toasts through the
 * held context.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;

import org.apache.commons.httpclient.NameValuePair;

/**
 * 共通のWebAPIを撃ったときの共通の部分だけを継承したクラス
 *
 */
public abstract class ConnectionTask<T> extends AsyncTask<String, Integer, T>{

	private String mUrl;
	private List<NameValuePair> mPara;

	public ConnectionTask(Context context, String url, List<NameValuePair> para) {
		mContext = context;
		mUrl = url;
		mPara = para;
	}

	protected void onPreExecute() {
		super.onPreExecute();

		// The connectivity check uses the context held at this moment; offline goes to
		// onNotConnected instead of onPreConnection.
		if(CommonUtils.isConnected(mContext)) {
			onPreConnection();
		} else {
			onNotConnected();
		}
	}

	@Override
	protected T doInBackground(String... params) {
		// The execute arguments are ignored; the constructor's URL and parameters are always used.
		return doInBackgroundLoadData(mUrl, mPara);
	}

	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);

		if(result == null) {
			onConnectionFailed();
		} else {
			Log.v("ConnectionCarviewAPI onPostExecute");
			onConnectionSuccessed(result);
		}
	}

	/** 未接続の場合 */
	protected void onNotConnected() {
		// Cancelling in onPreExecute means onPostExecute is not called, so neither success nor
		// failure hooks run; AsyncTask calls onCancelled instead.
		cancel(true);
		Toast.makeText(mContext, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
	}
	
	/** 接続が成功したときの通信 */
	protected void onPreConnection() {
    }


	/** WebAPIを接続して帰ってきた結果をチェック */
    protected void onConnectionSuccessed(T result) {
    }


	/** 接続に失敗したとき */
	protected void onConnectionFailed() {
		Toast.makeText(mContext, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
	}

	/**
	 * コンテキスト外でGetするメソッド
	 * @return Context コンテキスト取得
	 */
	public Context getContext(){
		return mContext;

	}
	/**
	 * Contextの差し替え
	 * @param pContext
	 */
	public void setContext(Context pContext) {
		// Replacing the context affects every later toast and connectivity check, including those
		// in onPostExecute.
		mContext = pContext;
	}

	/** WebAPIを接続するメソッド */
	protected abstract T doInBackgroundLoadData(String url, List<NameValuePair> para);

	/**
	 * Set in the constructor; every toast and the connectivity check read whichever context is
	 * current at that moment.
	 */
	private Context mContext;
}
