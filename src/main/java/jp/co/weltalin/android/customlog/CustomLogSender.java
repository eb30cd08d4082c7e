/*
 * Requests are built on the caller's thread but finished and posted on the worker, so the device
 * values reflect send time rather than call time. Nothing comes back to the caller. JSON, IO and
 * HTTP failures only reach Logger2, and no request is retried.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.weltalin.customlogpv.lib.PlayServices;

/**
 * 画面閲覧ログとイベントログを組み立て、ログホストへ送る。
 * 渡されたキーと値は CustomLogULTUtil の規則で検査し、使えないものは USAGE ログを出して送らない。
 * 端末側の値（appv: アプリバージョン, dpr: 画面密度, aid: 広告ID, viewtime: 送信時刻の秒）はこのクラスが付ける。
 * 送信は1本のバックグラウンドスレッドで順に行い、EI クッキーがあればクッキーとして付ける。
 * リクエストは JSON の POST: {"type":"view"|"event", "page"?, "event"?, "pageParams":{...}, "ult":{...}}。
 */
public class CustomLogSender {
    /** ログホスト。ローカルで動かすときは hosts の設定でこのホスト名をこの機械に向ける。 */
    static final String LOG_URL = "https://customlog.example/ult";
    /**
     * Static, so all instances share one worker. A slow response delays every log queued behind
     * it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;

    public CustomLogSender(Context context) {
        LogContext.getInstance().setContext(context);
        this.context = LogContext.getInstance().context;
    }

    /**
     * 画面閲覧ログを送る。
     *
     * @param pageName   画面名（空なら page を付けずに送る）
     * @param pageParams ページパラメータ（null 可）
     * @param ultParams  ULT のキーと値（null 可）
     */
    public void logView(String pageName, Map<String, String> pageParams, Map<String, String> ultParams) {
        try {
            JSONObject request = new JSONObject();
            request.put("type", "view");
            // A null or "" name leaves the "page" key out entirely rather than sending it empty.
            if (pageName != null && !pageName.isEmpty()) {
                request.put("page", pageName);
            }
            JSONObject page = new JSONObject();
            if (pageParams != null) {
                for (Map.Entry<String, String> e : pageParams.entrySet()) {
                    // An invalid entry is dropped on its own; valid entries in the same map are
                    // still sent.
                    if (CustomLogULTUtil.isValidPageParamKey(e.getKey())
                            && CustomLogULTUtil.isValidVariableValue(e.getValue())) {
                        page.put(e.getKey(), e.getValue());
                    }
                }
            }
            request.put("pageParams", page);
            // false selects the standard key rule; logEvent uses the custom-key rule instead.
            request.put("ult", ultParams(ultParams, false));
            send(request);
        } catch (JSONException e) {
            Logger2.exception("CustomLogSender.logView", e);
        }
    }

    /**
     * イベントログを送る。イベント名が空なら送らない。
     */
    public void logEvent(String eventName, Map<String, String> eventData) {
        if (eventName == null || eventName.isEmpty()) {
            Logger2.log(Logger2.LogLevel.USAGE, Logger2.LogCategory.PRMCONTEXT, "イベント名としてnullまたは空文字は設定できません。");
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("type", "event");
            request.put("event", eventName);
            // Event requests still carry an empty pageParams object, which send fills with device
            // values.
            request.put("pageParams", new JSONObject());
            request.put("ult", ultParams(eventData, true));
            send(request);
        } catch (JSONException e) {
            Logger2.exception("CustomLogSender.logEvent", e);
        }
    }

    /**
     * A null map yields an empty object, so "ult" is present in every request.
     */
    private static JSONObject ultParams(Map<String, String> params, boolean custom) throws JSONException {
        JSONObject ult = new JSONObject();
        if (params == null) return ult;
        for (Map.Entry<String, String> e : params.entrySet()) {
            boolean validKey = custom
                    ? CustomLogULTUtil.isValidCustomKey(e.getKey())
                    : CustomLogULTUtil.isValidKey(e.getKey());
            if (validKey && CustomLogULTUtil.isValidVariableValue(e.getValue())) {
                ult.put(e.getKey(), e.getValue());
            }
        }
        return ult;
    }

    private void send(final JSONObject request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Both builders always put pageParams, so this lookup finds it.
                    JSONObject page = request.getJSONObject("pageParams");
                    page.put("appv", CustomLogULTUtil.getAppVersion());
                    page.put("dpr", CustomLogULTUtil.getDisplayDensity());
                    // The advertising ID lookup runs here on the worker, not on the caller's
                    // thread.
                    page.put("aid", PlayServices.getAdvertisingId(context));
                    // Example: 1700000000123 ms / 1000 gives "1700000000", whole seconds with the
                    // remainder truncated.
                    page.put("viewtime", Long.toString(System.currentTimeMillis() / 1000));
                    byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);

                    connection = (HttpURLConnection) new URL(LOG_URL).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    // Read at send time, so a value generated after logView or logEvent was called
                    // but before the send is still attached.
                    String ei = CustomLogEICookieManager.getEICookie(context);
                    if (ei != null) {
                        connection.setRequestProperty("Cookie", CustomLogEICookieManager.COOKIE_NAME + "=" + ei);
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                    int code = connection.getResponseCode();
                    // Statuses of 400 and above use the error stream. The body is closed without
                    // being read; only the status is logged.
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    if (in != null) in.close();
                    // For example, 204 logs at DEBUG and 500 logs at ERROR.
                    Logger2.log(code < 400 ? Logger2.LogLevel.DEBUG : Logger2.LogLevel.ERROR,
                            Logger2.LogCategory.SEND, "ログ送信 status=" + code);
                } catch (IOException | JSONException e) {
                    Logger2.exception("CustomLogSender.send", e);
                } finally {
                    // Runs even when the write or the status read throws, so the connection is
                    // always released.
                    if (connection != null) connection.disconnect();
                }
            }
        });
    }
}
