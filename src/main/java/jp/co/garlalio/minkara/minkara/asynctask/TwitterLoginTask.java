/*
 * Posts the Twitter login parameters to an API URL in the background and acts on the JSON status
 * that comes back. onPreExecute shows the owning activity's progress dialog, or cancels itself
 * with a toast when there is no connection. doInBackground fetches the JSON. onPostExecute
 * dismisses the dialog and then does one of three things: saves the auth ticket and notifies the
 * listener, sends the user to LoginActivity, or shows the server's error and finishes the
 * activity. The activity's own onCreateDialog resolves the dialog id DialogConst.PROGRESS.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.LoginActivity;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Twitterログインを行うタスククラス.
 *
 */
public class TwitterLoginTask extends AsyncTask<String, Void, JSONObject> {

    /** Activity. */
    private Activity activity;

    /**
     * リクエストパラメータ.
     */
    private List<NameValuePair> para;

    /** リスナー. */
    private TaskListener listener;

    /**
     * コンストラクタ.
     *
     * @param activity Activity
     * @param para リクエストパラメータ
     * @param listener TaskListener
     */
    public TwitterLoginTask(Activity activity, List<NameValuePair> para, TaskListener listener) {
        this.activity = activity;
        this.para = para;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (CommonUtils.isConnected(activity)) {
            activity.showDialog(DialogConst.PROGRESS);
        } else {
            // Once cancelled here, onPostExecute is not called, so dismissDialog(DialogConst.PROGRESS) never runs for
            // a dialog that was never shown.
            cancel(true);
            Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        // params[0] is the endpoint URL passed to execute; a null from getJSONData is treated as a
        // connection error in onPostExecute.
        return WebAPIUtils.getJSONData(params[0], para);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        // Runs before any result check so the dialog closes on every path, including the
        // JSONException path.
        activity.dismissDialog(DialogConst.PROGRESS);

        if (result == null) {
            // API実行失敗
            Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
        } else {
            try {
                // ステータスコードの取得
                int status = result.getInt("status");

                // Any status from RESULT_STATUS_REGULAR through RESULT_STATUS_REGULAR_END
                // inclusive counts as logged in. A status other than exactly RESULT_STATUS_REGULAR
                // also shows the err text before the ticket is saved.
                if (WebAPIConst.RESULT_STATUS_REGULAR <= status && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
                    // ステータスが2000番台の場合は認証チケットを保存
                    if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
                        Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();
                    }
                    PrefUtils.saveAuthticket(activity, result);
                    listener.onPostExecute(result);
                } else if (status == WebAPIConst.RESULT_STATUS_NOT_LOGIN
                        || status == 4013) {
                    // 4012, 4013は、ログイン画面に遷移
                    Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(activity, LoginActivity.class);

                    // The extra is false for RESULT_STATUS_NOT_LOGIN and true for the literal
                    // 4013. On this path the listener is not called and the current activity stays
                    // open under LoginActivity.
                    if (status == WebAPIConst.RESULT_STATUS_NOT_LOGIN) {
                        intent.putExtra("KEY_OUT_OF_DATE_TICKET", false);
                    } else {
                        intent.putExtra("KEY_OUT_OF_DATE_TICKET", true);
                    }

                    activity.startActivity(intent);
                } else {
                    // それ以外のステータス時はトーストで表示して終了
                    Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();
                    // Unlike the login path, any other status closes the activity without setting
                    // a result here.
                    activity.finish();
                }
            } catch (JSONException e) {
                // A missing status or err ends here with a stack trace and an error toast. The
                // dialog has already been dismissed.
                e.printStackTrace();
                Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
            }
        }
    }
}
