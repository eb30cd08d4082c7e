/*
 * Wraps a ConnectionAPITaskSub, built by the create factory from a URL, parameters and a listener,
 * and puts a connectivity check in front of it. The context comes from the inner task's
 * getContextVia. execute starts the inner task only when that context is non-null and the device
 * is connected; otherwise it calls the inner task's onConnectionFailed with NOT_CONNECTED without
 * starting it. cancel, getStatus and setDeleteMuteUser forward to the inner task, and
 * showErrorToast turns a failure status into a toast.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionAPITask {
    public interface ConnectionAPITaskListener {
        void onPreConnection();

        void onConnectionSucceeded(JSONObject result);

        void onConnectionFailed(JSONObject result, ConnectionFailedStatus status);

        Context getContextVia();
    }

    /**
     * showErrorToast gives NOT_CONNECTED and BAD_HTTP_STATUS their own messages and shows a
     * generic connection-error toast for the rest.
     */
    public enum ConnectionFailedStatus {
        NOT_CONNECTED,
        RESULT_NULL,
        BAD_HTTP_STATUS,
        NOT_REGULAR_STATUS,
        JSON_EXCEPTION
    }

    private ConnectionAPITaskSub mConnectionAPITaskSub;

    /**
     * Private, so instances come only from create, which always passes a newly built inner task.
     */
    private ConnectionAPITask(ConnectionAPITaskSub connectionAPITaskSub) {
        mConnectionAPITaskSub = connectionAPITaskSub;
    }

    /**
     * ConnectionAPITaskのインスタンスを生成して返す。
     *
     * @param url
     * @param para
     * @param listener
     * @return ConnectionAPITaskのインスタンス
     */
    public static ConnectionAPITask create(String url, List<NameValuePair> para, ConnectionAPITaskListener listener) {
        return new ConnectionAPITask(new ConnectionAPITaskSub(url, para, listener));
    }

    /**
     * 接続時にエラーが発生したらトーストにエラー内容を表示する。
     *
     * @param result
     * @param status
     */
    public void showErrorToast(JSONObject result, ConnectionFailedStatus status) {
        // With no context there is nowhere to show a toast, so the call does nothing.
        Context context = mConnectionAPITaskSub.getContextVia();
        if (context == null) {
            return;
        }

        showErrorToast(context, result, status);
    }

    /**
     * 接続時にエラーが発生したらトーストにエラー内容を表示する。
     *
     * @param context
     * @param result
     * @param status
     */
    public static void showErrorToast(Context context, JSONObject result, ConnectionFailedStatus status) {
        if (status == ConnectionFailedStatus.NOT_CONNECTED) {
            Toast.makeText(context, R.string.common_not_connected, Toast.LENGTH_LONG).show();
        } else if (status == ConnectionFailedStatus.BAD_HTTP_STATUS){
            try {
                // BAD_HTTP_STATUS expects result to hold an httpstatus int; if it is absent, the
                // generic connection-error toast is shown instead.
                WebAPIUtils.callHttpStatusMessage(context, result.getInt("httpstatus"));
            } catch (JSONException e) {
                Toast.makeText(context, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 非同期処理を実行します。
     */
    public void execute() {
        if (mConnectionAPITaskSub != null) {
            Context context = mConnectionAPITaskSub.getContextVia();
            // The null check comes first so isConnected never receives null; either failure takes
            // the same NOT_CONNECTED path.
            if (context != null && CommonUtils.isConnected(context)) {
                mConnectionAPITaskSub.execute();
            } else {
                // Called directly on the caller's thread before any background work, with a null
                // result.
                mConnectionAPITaskSub.onConnectionFailed(null, ConnectionFailedStatus.NOT_CONNECTED);
            }
        }
    }

    /**
     * 非同期処理をキャンセルします。
     *
     * @param mayInterruptIfRunning
     */
    public void cancel(boolean mayInterruptIfRunning) {
        if (mConnectionAPITaskSub != null) {
            mConnectionAPITaskSub.cancel(mayInterruptIfRunning);
        }
    }

    /**
     * 非同期処理の状態を返す。
     *
     * @return 非同期処理の状態
     */
    public AsyncTask.Status getStatus() {
        if (mConnectionAPITaskSub != null) {
            return mConnectionAPITaskSub.getStatus();
        }

        // null is returned only when no inner task is held.
        return null;
    }

    public void setDeleteMuteUser(boolean deleteMuteUser) {
        if (mConnectionAPITaskSub != null) {
            mConnectionAPITaskSub.deleteMuteUser = deleteMuteUser;
        }
    }
}
